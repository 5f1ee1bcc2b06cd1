/*
 * Callbacks that an article video item uses to report window and full-screen clicks and playback
 * start or resume, with the item's position and its non-null VO.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import org.jetbrains.annotations.NotNull;

public interface EssayVideoItemInteract {

    void clickToWindow();

    void clickToFullScreen();

    void onPlayStart(int pos, @NotNull EssayVideoVO2 vo);

    void onPlayResume(int pos, @NotNull EssayVideoVO2 vo);
}
