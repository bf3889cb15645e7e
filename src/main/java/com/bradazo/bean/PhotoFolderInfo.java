package com.bradazo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery folder: its name and its pictures (the list is kept and changed in place).
 */
public class PhotoFolderInfo {
    private final String folderName;
    private List<PhotoInfo> photos;

    public PhotoFolderInfo(String folderName, List<PhotoInfo> photos) {
        this.folderName = folderName;
        this.photos = photos == null ? new ArrayList<>() : photos;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos == null ? new ArrayList<>() : photos;
    }

    public int getImageCounts() {
        return photos.size();
    }

    /**
     * @return the path of the folder's first picture (its cover), or null when it is empty
     */
    public String getTopImagePath() {
        return photos.isEmpty() ? null : photos.get(0).getPath();
    }
}
