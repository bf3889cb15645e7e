/*
 * Serializable holder for one image's id, paths, grouping strings and a selection flag that starts
 * false.
 */
package com.ralvotro.multiphotopicker.model;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private static final long serialVersionUID = -7188270558443739436L;

    public String imageId;

    public String thumbnailPath;

    public String sourcePath;

    public String imageClassify;

    public String imageClassifyId;

    public boolean isSelected = false;
}
