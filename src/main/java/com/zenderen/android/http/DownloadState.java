package com.zenderen.android.http;

/**
 * Progress of a download: bytes received so far out of the total.
 */
public class DownloadState {

    private final long downloadSize;
    private final long totalSize;

    public DownloadState(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
