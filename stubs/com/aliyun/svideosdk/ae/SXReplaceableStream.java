/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): a replaceable media stream of a template. */
package com.aliyun.svideosdk.ae;

public class SXReplaceableStream {
    public String name;
    public String path;
}
