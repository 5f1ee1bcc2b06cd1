/* Stand-in for the short-video kit's crop screen. The crop engine is not part of this build: the
 * screen closes at once with RESULT_CANCELED, which reaches the caller's onActivityResult. */
package com.aliyun.svideo.snap.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideo.base.AliyunSnapVideoParam;

public class AliyunVideoCropActivity extends Activity {
    public static final String VIDEO_PATH = "video_path";
    public static final String MAX_DURATION = "max_duration";

    public static void startCropForResult(Activity activity, AliyunSnapVideoParam param, int requestCode, long durationMillis) {
        Intent intent = new Intent(activity, AliyunVideoCropActivity.class);
        intent.putExtra(VIDEO_PATH, param.getPath());
        intent.putExtra(MAX_DURATION, durationMillis);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
