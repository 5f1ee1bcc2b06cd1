/*
 * Handles a file download, handing the finished file to the owning WebActivity to load as injected
 * script and reporting failures to the tracking log.
 */
package com.ralrarix.motorfans.home;

import android.util.Pair;

import com.zenderen.android.http.AsyncFileResponseHandler;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JsInjectDownloadHandler extends AsyncFileResponseHandler {

    public final WebActivity webActivity;

    /**
     * file and append go straight to the base handler, which controls where and how the body is
     * written.
     */
    public JsInjectDownloadHandler(WebActivity activity, File file, boolean append) {
        super(file, append);
        webActivity = activity;
    }

    @Override
    public void onFailure(int statusCode, Call<ResponseBody> call) {
        // The reported code is always "400"; statusCode is not sent.
        MotorLogManager.track("S_00000000000082",
                Pair.create("apptype", "20001"),
                Pair.create("code", "400"),
                Pair.create("msg", "注入js下载失败")
        );
    }

    @Override
    public void onFinish(Call<ResponseBody> call) {
        super.onFinish(call);
    }

    /**
     * Left empty, so progress is not surfaced.
     */
    @Override
    public void onProgress(Call<ResponseBody> call, long down, long total) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, File file) {
        webActivity.loadInjectJs(file);
    }
}
