/*
 * Subscriber that checks the ext JSON of a success-with-message result for task state. When ext
 * decodes to a TaskStateDTO with a non-empty taskName, it calls onSuccessAndNotifyTaskState;
 * otherwise it calls onSuccessButToast with the message. notifyTaskState runs the superclass
 * handling and then asks the top NotifyManager for a NormalTaskNotification.
 */
package com.ralrarix.motorfans.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.TaskStateDTO;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotification;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;

/**
 * 增加任务通知的Subscriber
 */
public class TaskNotifyRetrofitSubscriber<T> extends CommonRetrofitSubscriber<T> {

    /**
     * 解析Subscriber
     *
     * @param result 含任务解析，可升级回调 {@link #onSuccessAndNotifyTaskState(Object, TaskStateDTO, JsonElement)}
     */
    @Override
    public void handleSuccessButToast(Result<T> result) {
        JsonElement extJsonElement = result.ext;
        if (null != extJsonElement) {
            TaskStateDTO taskState = null;
            // A decode failure is logged and treated like no task, so the result still reaches
            // onSuccessButToast.
            try {
                taskState = GsonUtil.fromJson(extJsonElement, TaskStateDTO.class);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
            // Example: ext decodes but taskName is empty, so the plain toast path runs, with ext
            // still passed along.
            if (null == taskState || TextUtils.isEmpty(taskState.taskName)) {
                onSuccessButToast(result.value, result.msg, result.ext);
            } else {
                onSuccessAndNotifyTaskState(result.value, taskState, result.ext);
            }
        } else {
            // With no ext at all, the toast path gets a null ext.
            onSuccessButToast(result.value, result.msg, null);
        }
    }

    @Override
    public void notifyTaskState(@NonNull TaskStateDTO taskState) {
        super.notifyTaskState(taskState);
        NotifyManager topNm = NotifyManager.Companion.topNm();
        // topNm may be null; in that case no notification is requested.
        if (null != topNm) {
            NormalTaskNotification normalTaskNotification = new NormalTaskNotification(taskState);
            topNm.requestNotification(4, normalTaskNotification);
        }
    }


}
