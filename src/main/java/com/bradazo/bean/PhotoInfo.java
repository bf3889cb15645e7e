package com.bradazo.bean;

/**
 * One picture of the device's gallery: its file path, its index in the scan and whether it is
 * selected.
 */
public class PhotoInfo {
    private final String path;
    private final int index;
    private boolean checked;

    public PhotoInfo(String path, int index) {
        this.path = path;
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * @return true when both are the same picture (same path)
     */
    public boolean compareTo(PhotoInfo other) {
        return other != null && path != null && path.equals(other.path);
    }
}
