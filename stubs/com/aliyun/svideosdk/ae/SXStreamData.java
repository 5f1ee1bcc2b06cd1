/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): a stream's value. */
package com.aliyun.svideosdk.ae;

public class SXStreamData<T> {
    public T value;
}
