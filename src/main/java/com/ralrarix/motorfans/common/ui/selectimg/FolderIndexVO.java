package com.ralrarix.motorfans.common.ui.selectimg;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder (media bucket) of the picker's folder list and the media in it; the camera folder
 * is the one that collects everything.
 */
public class FolderIndexVO {

    private final String bucketName;
    private final boolean camera;
    private final List<ISelectMediaVO> list = new ArrayList<>();

    public FolderIndexVO(String bucketName, boolean camera) {
        this.bucketName = bucketName;
        this.camera = camera;
    }

    public String getBucketName() {
        return bucketName;
    }

    public boolean isCamera() {
        return camera;
    }

    public List<ISelectMediaVO> getList() {
        return list;
    }
}
