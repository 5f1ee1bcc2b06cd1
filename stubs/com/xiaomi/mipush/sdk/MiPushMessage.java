/* Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): no push service is reached, so nothing registers. A pushed message. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;
    private String title;

    public String getContent() { return content; }
    public String getTitle() { return title; }
}
