/* Stand-in for the short-video SDK's VideoQuality: output quality levels, best first. */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    SSD, HD, SD, LD, PD, EPD
}
