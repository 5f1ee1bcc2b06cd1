/*
 * Reactive subscriber for responses that extend AmapData. Each result goes either to onSuccess or
 * to onFailure as a RetrofitException. onNext compares the status string with HTTP_SUCCESS_STR.
 * onError maps HTTP, I/O and parse exceptions to numeric codes and sends anything else through
 * onUnknownError. Subclasses override onSuccess and onFailure; the default onFailure only prints
 * the stack trace.
 */
package com.ralrarix.motorfans.http;

import android.text.TextUtils;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.JsonParseException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.util.UnknownFormatConversionException;

import org.json.JSONException;

import retrofit2.HttpException;

public class AmapRetrofitSubscriber<T extends AmapData> extends DisposableSubscriber<T> {

    @Override
    public void onComplete() {
        L.d("request onComplete");
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // HTTP errors keep the server's status code, so a caller can tell, say, a 404 apart from
        // the fixed codes used in the branches below.
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            onFailure(new RetrofitException(httpException.code(), t.getMessage()));
        } else if (t instanceof IOException) {
            onFailure(new RetrofitException(999, t.getMessage()));
        } else if (t instanceof UnknownFormatConversionException
                || t instanceof JSONException || t instanceof JsonParseException) {
            onFailure(new RetrofitException(1001, t.getMessage()));
        } else {
            onUnknownError(t);
        }
    }

    /**
     * Final, so every throwable that onError cannot classify reaches onFailure with the same fixed
     * code.
     */
    public final void onUnknownError(Throwable t) {
        onFailure(new RetrofitException(1000, t.getMessage()));
    }

    /**
     * 默认处理
     */
    public void onFailure(RetrofitException e) {
        e.printStackTrace();
    }

    /**
     * code != AmapData.HTTP_SUCCESS_STR ,统一处理
     */
    public void onFailureCode(T t) {
        // CommonUtil.toInt converts the status string to the failure code, and the failure carries
        // the server's info text.
        onFailure(new RetrofitException(CommonUtil.toInt(t.status), t.info));
    }

    @Override
    public void onNext(T response) {
        // Null responses are dropped silently: neither onSuccess nor any failure hook runs.
        if (null == response) {
            return;
        }
        if (TextUtils.equals(AmapData.HTTP_SUCCESS_STR, response.status)) {
            try {
                onSuccess(response);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                onError(new RetrofitException(CommonUtil.toInt(response.status), response.info));
            }
        } else {
            onFailureCode(response);
        }
    }



    /**
     * HTTP 返回成功
     */
    public void onSuccess(T response) {
    }

    public void onTokenInvalid() {
    }
}
