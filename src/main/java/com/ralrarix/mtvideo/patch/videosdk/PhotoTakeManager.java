package com.ralrarix.mtvideo.patch.videosdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the one listener waiting for the photo taken on the recording screen, as
 * EditorManagerInstance does for videos.
 */
public class PhotoTakeManager {

    @Nullable
    private static PhotoTakeManager INSTANCE;

    @Nullable
    private TakeListener listener;

    public static synchronized PhotoTakeManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PhotoTakeManager();
        }
        return INSTANCE;
    }

    private PhotoTakeManager() {
    }

    /**
     * Only the listener is cleared, and the instance stays for later reuse.
     */
    public void release() {
        listener = null;
    }

    public void setListener(@Nullable TakeListener listener) {
        this.listener = listener;
    }

    public interface TakeListener {
        void onSuccess(@NonNull String path);

        void onFailed(String e);
    }
}
