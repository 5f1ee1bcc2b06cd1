/*
 * Listener for an ad dialog. onNotReady and onNoData take no arguments, and the show, click and
 * close events each carry the ad's AdInfoBean.
 */
package com.ralrarix.motorfans.business.ad.manager;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import org.jetbrains.annotations.NotNull;

/**
 * desc: 广告对话框行为动作监听
 */
public interface AdDialogActionListener {
    void onNotReady();

    void onNoData();

    void onShow(@NotNull AdInfoBean adInfoBean);

    void onClick(@NotNull AdInfoBean adInfoBean);

    void onClose(@NotNull AdInfoBean adInfoBean);
}
