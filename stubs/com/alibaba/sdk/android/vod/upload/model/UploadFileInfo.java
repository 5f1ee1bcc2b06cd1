/* Stand-in for the VOD upload SDK (com.alibaba.sdk.android.vod.upload): no storage service is reached. One file to upload and its state. */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_FAILURE = 3;

    private final String filePath;
    private final VodInfo vodInfo;
    private int status = STATUS_WAITING;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() { return filePath; }
    public VodInfo getVodInfo() { return vodInfo; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    @Override
    public String toString() {
        return "UploadFileInfo{" + filePath + ", status=" + status + "}";
    }
}
