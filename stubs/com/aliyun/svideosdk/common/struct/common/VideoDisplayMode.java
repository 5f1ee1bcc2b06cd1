/* Stand-in for the short-video SDK's VideoDisplayMode: crop to fill (SCALE) or fit with bars (FILL). */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    SCALE, FILL
}
