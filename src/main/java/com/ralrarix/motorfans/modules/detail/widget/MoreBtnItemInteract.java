package com.ralrarix.motorfans.modules.detail.widget;

/**
 * Click callbacks of the share-more row under a detail: the moto friends, WeChat and report buttons.
 */
public interface MoreBtnItemInteract {
    void motoLayoutListener();

    void wechatLayoutListener();

    void reportLayoutListener();
}
