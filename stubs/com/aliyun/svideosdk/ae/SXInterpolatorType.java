/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): keyframe easings; the ordinal goes to the engine. */
package com.aliyun.svideosdk.ae;

public enum SXInterpolatorType {
    LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT
}
