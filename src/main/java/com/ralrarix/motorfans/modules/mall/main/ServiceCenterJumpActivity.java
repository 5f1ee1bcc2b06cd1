/*
 * A routed activity with no layout that opens the mall's online customer-service chat through
 * ShoppingCartManager and then closes itself.
 */
package com.ralrarix.motorfans.modules.mall.main;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager;
import com.sankuai.waimai.router.annotation.RouterUri;

import org.jetbrains.annotations.Nullable;

/**
 * 在线客服
 * */
@RouterUri(path = {"/qysession"},exported = true)

public final class ServiceCenterJumpActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ShoppingCartManager().sendMallServiceMessage("https://wap.shop.example","","","",this);
        // finish runs straight after the call, so the activity does not stay on the back stack.
        finish();
    }
}
