package com.ralrarix.motorfans.data.push.helper;

import android.text.TextUtils;

import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.zenderen.android.http.RxSchedulers;

/**
 * Marks the notice behind an opened push as read, so it does not stay unread in the message
 * list.
 */
public final class UpdateMsgStatusController {

    private static final String STATUS_READ = "1";

    private static final UpdateMsgStatusController INSTANCE = new UpdateMsgStatusController();

    private UpdateMsgStatusController() {
    }

    public static UpdateMsgStatusController getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is sent without a user and a notice id.
     */
    public void updateMsgStatus(String userId, String notifyId, String notifyType) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(notifyId)) return;
        MotorMessageApi.Factory.getInstance()
                .messageSetRead(userId, notifyId, STATUS_READ)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>());
    }
}
