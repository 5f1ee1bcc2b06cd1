/*
 * Routes a retrofit callback to outcome hooks: a 2xx response goes to onSuccess, any other status
 * to the abstract onFailure overload with a null body, a cancelled call to onCancel, and any other
 * thrown error to onThrow, which logs it unless overridden. onFinish runs last on every path, so
 * cleanup belongs there.
 */
package com.zenderen.android.http;

import com.zenderen.android.log.L;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A retrofit callback split by outcome: success or failure by HTTP status, cancel, or a thrown
 * error; onFinish follows each of them.
 */
public abstract class ApiResponseHandler<T> implements Callback<T> {

    public abstract void onSuccess(int statusCode, Call<T> call, Headers headers, T body);

    public abstract void onFailure(int statusCode, Call<T> call, Headers headers, T body);

    public abstract void onFinish(Call<T> call);

    public void onCancel(Call<T> call) {
    }

    public void onThrow(Throwable t) {
        L.e(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.code(), call, response.headers(), response.body());
        } else {
            onFailure(response.code(), call, response.headers(), null);
        }
        onFinish(call);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The null check keeps a null call away from isCanceled, so that case is treated as a
        // thrown error.
        if (call != null && call.isCanceled()) {
            onCancel(call);
        } else {
            onThrow(t);
        }
        onFinish(call);
    }
}
