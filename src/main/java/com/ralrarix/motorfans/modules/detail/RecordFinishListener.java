package com.ralrarix.motorfans.modules.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What RecordPublishPresenter asks the detail page when it records a read: which post, where the
 * reader came from, and whether the post was read to the end.
 */
public interface RecordFinishListener {
    @NonNull
    String getEssayId();

    @Nullable
    String adId();

    @Nullable
    String fromPage();

    @Nullable
    String getSourceFromType();

    boolean isReadFinish();
}
