/*
 * Handles the share action of the new-motorcycle list. It builds a More.ShareConfig whose web link
 * carries the chosen month, and whose description is built from the fragment's motorList. It then
 * shows the share dialog on the fragment's activity. onShareClick runs this through SafetyKt.safe.
 * ShareContextWrapper receives this callback and supplies the tracking data for the dialog.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import com.ralrarix.motorfans.common.ui.share.More;

import ext.SafetyKt;

import kotlin.Unit;

import listener.OnShareClickListener;

public class ShareCallback implements OnShareClickListener {
  private final NeoMotorListFragment fragment;

  public ShareCallback(NeoMotorListFragment fragment) {
    this.fragment = fragment;
  }

  private Unit shareMotorList(String pageTitle, String month) {
    String title = pageTitle;
    String description = "参数配置信息全知晓，速来看";
    // Needs more than two entries, although only the first two are used; a list of two keeps the
    // default text. With three entries, the text is brand0+good0, a space, brand1+good1, a dot,
    // goodTime0, then the fixed suffix.
    if (fragment.motorList != null && fragment.motorList.size() > 2) {
      description =
          fragment.motorList.get(0).brandName
              + fragment.motorList.get(0).goodName
              + " "
              + fragment.motorList.get(1).brandName
              + fragment.motorList.get(1).goodName;

      description += ".";
      description += fragment.motorList.get(0).goodTime;

      description += "..参数配置信息全知晓，速来看";
    }
    final String shareKey = "YOUR_WECHAT_MINI_PROGRAM_ID";

    More.ShareConfig config =
        new More.ShareConfig(
            title,
            description,
            "",
            "https://m.motor-site.example/new-car/market?month="
                + month
                + "&share=1",
            null,
            0);
    config.type = 7;
    config.wechatMiniPath = "/pages/webview/webview?url=https://m.motor-site.example/home-rank";
    config.wechatMiniId = shareKey;
    // The wrapper gives the dialog its tracking context for share events.
    More.of(config, new ShareContextWrapper(this)).show(fragment.getActivity());
    return null;
  }

  @Override
  public void onShareClick(String title, String month) {
    SafetyKt.safe(
        () -> {
          return shareMotorList(title, month);
        });
  }
}
