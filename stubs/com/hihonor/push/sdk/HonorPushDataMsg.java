/* Stand-in for Honor push (com.hihonor.push.sdk): no push service is reached; the device never counts as
 * supported. A pushed message. */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private String data;

    public String getData() { return data; }
}
