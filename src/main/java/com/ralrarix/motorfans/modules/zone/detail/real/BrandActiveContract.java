package com.ralrarix.motorfans.modules.zone.detail.real;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

/**
 * The brand activity list of a zone.
 */
public interface BrandActiveContract {
    interface View extends ICommonView {
        /**
         * Sent as "hoop_id" with each activity click.
         */
        @NotNull
        String getHoopId();
    }
}
