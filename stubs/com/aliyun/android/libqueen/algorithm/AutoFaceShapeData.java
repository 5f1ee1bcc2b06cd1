/* Stand-in for the Queen beauty engine (com.aliyun.android.libqueen): the rendering engine is not rebuilt; the
 * face-pose result of automatic reshaping (status 0 searching, 1 adjusting, 2 matched). */
package com.aliyun.android.libqueen.algorithm;

public class AutoFaceShapeData {
    public int status;
    public float yaw;
    public float pitch;
}
