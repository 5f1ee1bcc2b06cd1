/* Stand-in for the Queen beauty engine (com.aliyun.android.libqueen): the rendering engine is not rebuilt; the
 * kinds of downloadable material. */
package com.aliyun.android.libqueen;

public class QueenMaterial {
    public enum MaterialType { STICKER, MAKEUP, LUT, BACKGROUND }
}
