/*
 * Lists the two page kinds a small-video container can show.
 */
package com.ralrarix.motorfans.modules.detail.video.container;

public enum SmallVideoContainerPageType {
    VIDEO,
    USER_INFO
}
