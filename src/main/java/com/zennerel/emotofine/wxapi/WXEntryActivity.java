/*
 * Receives callbacks from the WeChat Open SDK through the app-wide IWXAPI. Messages opened from
 * WeChat are parsed and routed to a screen in the app, and every other request and response is
 * forwarded to the share/login helper. The activity finishes after each callback, so it never
 * stays on screen.
 */
package com.zennerel.emotofine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getWXAPI().handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        MainApplication.getWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq instanceof ShowMessageFromWX.Req && baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            // messageExt is expected to hold a ContentBean as JSON. A parse or navigation failure
            // is logged and the activity still finishes.
            String data = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            try {
                IntentUtil.toIntent(this, GsonUtil.fromJson(data, ContentBean.class));
            } catch (Exception e) {
                L.e(e);
            }
        }else {
            WxShareAndLoginUtils.getInstance().onReq(baseReq);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WxShareAndLoginUtils.getInstance().onResp(baseResp);
        finish();
    }
}
