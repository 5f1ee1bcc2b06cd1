/*
 * Receives WeChat Pay results through its own IWXAPI, which it creates from the app id in
 * resources. It turns the SDK's error code into a PayEvent and posts it on the default EventBus
 * for pay screens to pick up. The activity always finishes after a response.
 */
package com.zennerel.emotofine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.wxutil.PayEvent;
import com.zennerel.emotofine.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	public static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    public IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	// The API is created here, before the first handleIntent, so onNewIntent relies on
    	// onCreate having run first.
    	wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wechat_id));
    	wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        // The response's type is not checked before logging, so every response is logged,
        // including ones that are not payments.
        L.i("onPayFinish, errCode = " + resp.errCode);
        PayEvent payEvent = new PayEvent();
        // Only pay responses post an event. Any other response type just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 marks success, -1 failure and -2 a cancel, and each sets payResult to the same
            // code along with a fixed message. Any other code posts the event with none of these
            // fields set.
            switch (resp.errCode) {
                case 0:
                    payEvent.isSuccess = true;
                    payEvent.infoType = "wx";
                    payEvent.payResult = 0;
                    payEvent.payInfo = "支付成功";
                    break;
                case -1:
                    payEvent.isSuccess = false;
                    payEvent.infoType = "wx";
                    payEvent.payResult = -1;
                    payEvent.payInfo = "支付失败";
                    break;
                case -2:
                    payEvent.isSuccess = false;
                    payEvent.infoType = "wx";
                    payEvent.payResult = -2;
                    payEvent.payInfo = "支付取消";
                    break;
            }
            EventBus.getDefault().post(payEvent);
        }
        finish();
	}
}
