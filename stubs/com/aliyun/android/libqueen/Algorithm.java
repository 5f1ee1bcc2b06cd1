/* Stand-in for the Queen beauty engine (com.aliyun.android.libqueen): the rendering engine is not rebuilt; the
 * face-detection callback type (its one method keeps the SDK's short name). */
package com.aliyun.android.libqueen;

public class Algorithm {
    public interface OnAlgDetectListener {
        int a(int status, Object data);
    }
}
