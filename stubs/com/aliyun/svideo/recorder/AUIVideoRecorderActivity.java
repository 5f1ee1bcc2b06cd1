/* Stand-in for the short-video recorder kit's recording screen. The camera recorder engine is not
 * part of this build: the screen closes at once without a result. */
package com.aliyun.svideo.recorder;

import android.app.Activity;
import android.os.Bundle;

public class AUIVideoRecorderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
