/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): a replaceable asset of a template. */
package com.aliyun.svideosdk.ae;

public class SXTemplateAsset {
    public String key;
    public String path;
    public int type;
}
