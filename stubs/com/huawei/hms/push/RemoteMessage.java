/* Stand-in for Huawei push (com.huawei.hms.push): no push service is reached, so no token comes. A pushed message. */
package com.huawei.hms.push;

public class RemoteMessage {
    private String data;

    public String getData() { return data; }
}
