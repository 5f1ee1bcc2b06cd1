/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): when a replaceable asset shows. */
package com.aliyun.svideosdk.ae;

public class SXTemplateAssetTimeRange {
    public String key;
    public float start;
    public float end;
}
