/*
 * Passes the outcome of an edit to one listener through a single, lazily created instance. A
 * caller gets the instance, sets a listener, and later successCallback or failedCallback forward
 * to it. Both do nothing when no instance exists yet or no listener is set. release clears the
 * listener but keeps the instance.
 */
package com.aliyun.svideo.editor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.bean.EditResultBean;

public class EditorManagerInstance {


    @Nullable
    private static EditorManagerInstance INSTANCE;

    @Nullable
    private EditorListener listener;

    /**
     * Synchronized so that concurrent first calls create just one instance.
     */
    public static synchronized EditorManagerInstance getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EditorManagerInstance();
        }
        return INSTANCE;
    }

    /**
     * Reads the field directly instead of calling getInstance, so reporting a result never creates
     * the instance.
     */
    public static void successCallback(@NonNull EditResultBean resultBean) {
        EditorManagerInstance instance = INSTANCE;
        if (instance != null && instance.listener != null) {
            instance.listener.onSuccess(resultBean);
        }
    }
    public void failedCallback(String msg) {
        EditorManagerInstance instance = INSTANCE;
        if (instance != null && instance.listener != null) {
            instance.listener.onFailed(msg);
        }
    }

    private EditorManagerInstance() {
    }

    public void release() {
        listener = null;
    }
    public void setListener(@Nullable EditorListener listener) {
        this.listener = listener;
    }

    public interface EditorListener {
        /**
         * 成功
         * @param resultBean Result
         */
        void onSuccess(@NonNull EditResultBean resultBean);

        /**
         * 失败
         * @param msg 错误
         */
        void onFailed(String msg);
    }
}
