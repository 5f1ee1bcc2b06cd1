/*
 * View callbacks for publishing a clock-in: one reports a draft-save outcome as a boolean, the
 * other receives a loaded detail bean.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean;

import org.jetbrains.annotations.NotNull;

public interface PublishClockInContract {
    interface View extends ICommonView {
        void saveDraft(boolean flag);
        void getDetail(@NotNull ClockInDetailBean bean);
    }
}
