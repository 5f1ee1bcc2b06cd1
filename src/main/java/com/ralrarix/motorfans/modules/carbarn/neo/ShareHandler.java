/*
 * Builds the share content for the new-motorcycle list and opens the share sheet. onShare runs
 * doShare inside SafetyKt.safe. The text is taken from the fragment's page-1 motorList, and the
 * link URL carries the month passed as currDate.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import share.ShareListener;

import com.ralrarix.motorfans.common.ui.share.More;

import ext.SafetyKt;

import kotlin.Unit;

public class ShareHandler implements ShareListener {

    public final NeoMotorListFragment fragment;

    public ShareHandler(NeoMotorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShare(String currTitle, String currDate) {
        SafetyKt.safe(() -> doShare(currTitle, currDate));
    }

    @SuppressWarnings("SpellCheckingInspection")
    public final Unit doShare(String currTitle, String currDate) {
        String content = "参数配置信息全知晓，速来看";
        // The custom text is used only when the list holds more than two items, even though only
        // the first two are read. Otherwise the fixed default text is used.
        if (null != fragment.motorList &&
                fragment.motorList.size() > 2) {
            // Joins the first item's brand and name, a space, the second item's brand and name and
            // a period, then the first item's goodTime and a fixed suffix. For non-future lists
            // that goodTime has already lost its year prefix in appendData.
            content = fragment.motorList.get(0).brandName + fragment.motorList.get(0).goodName
                    + " " + fragment.motorList.get(1).brandName + fragment.motorList.get(1).goodName + "."
                    + fragment.motorList.get(0).goodTime + "..参数配置信息全知晓，速来看";
        }
        More.ShareConfig config = new More.ShareConfig(
                currTitle,
                content,
                "",
                "https://m.carsite.example/new-car/market?month=" + currDate + "&share=1",
                null,
                0
        );
        config.type = 7;
        config.wechatMiniPath = "/pages/webview/webview?url=https://m.carsite.example/home-rank";
        config.wechatMiniId = "YOUR_WECHAT_MINI_ID";
        More.of(config, new ShareContextWrapper(null))
                .show(fragment.getActivity());
        // Returns null as the Unit value the lambda passed to SafetyKt.safe expects.
        return null;
    }

}
