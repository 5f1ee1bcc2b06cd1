/* Stand-in for Umeng share (com.umeng.socialize): no sharing service or client is reached here. The share platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WECHAT, QQ, QZONE, SINA
}
