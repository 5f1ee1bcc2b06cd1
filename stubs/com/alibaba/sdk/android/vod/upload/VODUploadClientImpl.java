/* Stand-in for the VOD upload SDK (com.alibaba.sdk.android.vod.upload): no storage service is reached. start() tells each added file onUploadStarted (where the caller gives the upload
 * auth and address), then onUploadFailed with code "NoUploadService"; stop() drops what is not yet told. */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    public static final String NO_SERVICE = "NoUploadService";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setStatus(UploadFileInfo.STATUS_UPLOADING);
    }

    public void start() {
        final VODUploadCallback cb = callback;
        if (cb == null) return;
        for (final UploadFileInfo info : new ArrayList<>(files)) {
            if (info.getStatus() != UploadFileInfo.STATUS_WAITING) continue;
            main.post(() -> {
                cb.onUploadStarted(info);
                info.setStatus(UploadFileInfo.STATUS_FAILURE);
                cb.onUploadFailed(info, NO_SERVICE, "no upload service");
            });
        }
    }

    /** Drops the replies that start() has not yet told. */
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    public List<UploadFileInfo> listFiles() {
        return files;
    }
}
