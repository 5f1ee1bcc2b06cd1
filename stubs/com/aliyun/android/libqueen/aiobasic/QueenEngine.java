/* Stand-in for the Queen beauty engine (com.aliyun.android.libqueen): the rendering engine is not rebuilt; the
 * basic edition's engine, which keeps its settings as the full one does. */
package com.aliyun.android.libqueen.aiobasic;

public class QueenEngine extends com.aliyun.android.libqueen.QueenEngine {
}
