package com.ralrarix.motorfans.modules.mall.main.home

import com.ralrarix.motorfans.business.ad.manager.AdDialogActionListener
import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * The mall home's pop-up ad callbacks: the ad window manager shows and closes the ad itself, so
 * the page reacts to none of them.
 */
class AdWindowActionListener : AdDialogActionListener {
    override fun onNotReady() {
    }

    override fun onNoData() {
    }

    override fun onShow(adInfoBean: AdInfoBean) {
    }

    override fun onClick(adInfoBean: AdInfoBean) {
    }

    override fun onClose(adInfoBean: AdInfoBean) {
    }
}
