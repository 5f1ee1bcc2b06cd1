/*
 * Handles an external launch that passes a ContentBean as JSON in the extra string. If it parses,
 * IntentUtil routes to it. Otherwise the main screen opens, receiving the e_a action string when
 * one is present. All the work happens in onCreate, and the activity shows no UI and finishes
 * right after dispatching.
 */
package com.ralrarix.motorfans.h5;

import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.IntentUtil;

/**
 * 外部调起APP时，总是打开本界面，本界面不展示任何UI，执行完逻辑后，立刻finish掉自身；
 * 逻辑包含：
 * ① 解析外部调起APP是传递过来的参数，并跳转到具体地点
 */
public class OuterOpenActivity extends BaseActivity{

    public final String logTag = "OuterOpenActivity";

    /**
     * Intent extra key that is read only when no ContentBean could be parsed; a non-empty value
     * goes to MTMainActivity.newInstanceEnergyAction instead of the plain main screen.
     */
    public static final String ENERGY_ACTION = "e_a";

    @Override
    public int setContentViewId() {
        return 0;
    }

    @Override
    public boolean needLayout() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(logTag,"====== onCreate  = "+Process.myPid());
        String extra = getIntent().getStringExtra("extra");
        L.d(logTag,"data = "+extra);
        ContentBean contentBean = null;
        if (!TextUtils.isEmpty(extra)){
            // Any exception from parsing, not only a JSON syntax error, is logged and leaves the
            // bean null, so a malformed extra falls back to the main-screen branch.
            try {
                contentBean = GsonUtil.fromJson(extra,ContentBean.class);
            }catch (Exception e){
                L.e(e);
            }
        }
        if (contentBean==null){
            String action = getIntent().getStringExtra(ENERGY_ACTION);
            L.d(logTag,"action = " + action);
            if (TextUtils.isEmpty(action))MTMainActivity.newInstance(this);
            else MTMainActivity.newInstanceEnergyAction(this, action);
        }else{
            IntentUtil.toIntent(this,contentBean);
        }
        // Finishes in the same onCreate call, after the next screen has been started.
        this.finish();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }
}
