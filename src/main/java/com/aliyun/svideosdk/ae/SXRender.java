/*
 * Forwards render lifecycle events (start, progress, result, cancel) from any thread to an
 * SXRenderListener on the main thread. Each notify method posts a message to a main-looper
 * Handler, and handleMessage dispatches it by its what code. If no listener is set, the message is
 * dropped.
 */
package com.aliyun.svideosdk.ae;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SXRender implements Handler.Callback {

    public static final int MESSAGE_POST_START = 1;
    public static final int MESSAGE_POST_PROGRESS = 2;
    public static final int MESSAGE_POST_RESULT = 3;
    public static final int MESSAGE_POST_CANCEL = 4;

    public final Handler mHandler;
    public SXRenderListener mRenderListener;

    public SXRender() {
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages arriving with no listener are dropped, not queued.
        if (mRenderListener == null) {
            return false;
        }

        switch (msg.what) {
            case MESSAGE_POST_START:
                mRenderListener.onStart();
                break;
            case MESSAGE_POST_PROGRESS:
                mRenderListener.onUpdate((Integer) msg.obj);
                break;
            case MESSAGE_POST_RESULT:
                Bundle bundle = msg.getData();
                mRenderListener.onFinish(bundle.getBoolean("success"), bundle.getString("msg"));
                break;
            case MESSAGE_POST_CANCEL:
                mRenderListener.onCancel();
                break;
        }

        return false;
    }

    public void notifyUiProgress(float progress) {
        // Converts a 0–1 fraction to a capped percentage, for example 0.456 gives 45 and 1.2 gives
        // 100. Negative values are not clamped.
        int pro = (int) (progress * 100);
        pro = Math.min(100, pro);
        Message message = mHandler.obtainMessage(MESSAGE_POST_PROGRESS, pro);
        mHandler.sendMessage(message);
    }

    public void notifyUiResult(boolean success, String msg) {
        Message message = mHandler.obtainMessage(MESSAGE_POST_RESULT);
        // Success and message travel in the Bundle under keys that handleMessage reads back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("msg", msg);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    public void notifyUiCancel() {
        mHandler.sendEmptyMessage(MESSAGE_POST_CANCEL);
    }

    public void notifyUiStart() {
        mHandler.sendEmptyMessage(MESSAGE_POST_START);
    }

    public void setRenderListener(SXRenderListener listener) {
        mRenderListener = listener;
    }
}
