/*
 * Receives the download of a page-injection script for WebActivity. The base handler writes the
 * response into the given file; a successful response hands that file to the activity's
 * loadInjectFile, and a failure only logs a tracking event, so nothing is injected.
 */
package com.ralrarix.motorfans.home;

import android.util.Pair;

import com.zenderen.android.http.AsyncFileResponseHandler;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InjectJsDownloadHandler extends AsyncFileResponseHandler {
    private final WebActivity activity;

    public InjectJsDownloadHandler(WebActivity activity, File saveFile, boolean append) {
        super(saveFile, append);
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, File file) {
        activity.loadInjectFile(file);
    }

    @Override
    public void onProgress(Call<ResponseBody> call, long progress, long total) {

    }

    @Override
    public void onFailure(int code, Call<ResponseBody> call) {
        // jsInjected in the activity stays false here, so a later onPageFinished may start the
        // injection again.
        MotorLogManager.track("S_00000000000082", Pair.create("apptype", "20001"), Pair.create("code", "400"), Pair.create("msg", "注入js下载失败"));
    }

    @Override
    public void onFinish(Call<ResponseBody> call) {
        super.onFinish(call);

    }
}
