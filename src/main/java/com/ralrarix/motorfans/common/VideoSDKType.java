/*
 * Lists the two video player SDK choices, each given a display label.
 */
package com.ralrarix.motorfans.common;

public enum VideoSDKType {
    DEFAULT("原生"),
    ALI("阿里");

    VideoSDKType(String des) {

    }
}
