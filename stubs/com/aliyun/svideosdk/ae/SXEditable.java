/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): an editable property of a template. */
package com.aliyun.svideosdk.ae;

public class SXEditable {
    public String name;
    public String path;
}
