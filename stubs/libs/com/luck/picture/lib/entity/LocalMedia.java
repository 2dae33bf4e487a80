// Stand-in for PictureSelector 2.x (not served by any registry): one picked or shown media item.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPictureType() {
        return pictureType;
    }
}
