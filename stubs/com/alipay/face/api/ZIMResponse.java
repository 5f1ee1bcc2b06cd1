/* Stand-in for the face-verify SDK (com.alipay.face): no verification service is reached. A verification result: 1000 means verified. */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
