/* Stand-in for the face-verify SDK (com.alipay.face): no verification service is reached. Told the verification result. */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
