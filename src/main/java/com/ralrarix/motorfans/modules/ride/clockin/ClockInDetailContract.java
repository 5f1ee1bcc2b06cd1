/*
 * View callbacks for a clock-in detail screen: one receives a loaded detail bean, the other shows
 * or hides a note view.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean;

import org.jetbrains.annotations.NotNull;

public interface ClockInDetailContract {
    interface View extends ICommonView {
        void getDetail(@NotNull ClockInDetailBean bean);
        void showNoteView(boolean show);
    }
}
