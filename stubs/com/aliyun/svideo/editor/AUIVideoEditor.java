/* Stand-in for the short-video editor kit's entry point. The editor engine (native rendering) is
 * not part of this build: starting it reports a failure to the waiting EditorManagerInstance
 * listener, so the caller is not left waiting. */
package com.aliyun.svideo.editor;

import android.app.Activity;

import java.util.ArrayList;

public final class AUIVideoEditor {
    private AUIVideoEditor() {
    }

    public static void startEditor(Activity activity, ArrayList<String> videoPaths) {
        EditorManagerInstance.getInstance().failedCallback("video editor unavailable");
    }
}
