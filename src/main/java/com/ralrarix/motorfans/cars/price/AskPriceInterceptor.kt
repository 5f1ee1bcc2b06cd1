/*
 * Intercepts routed ask-price requests, optionally offers login, then fills the request with an
 * AskExtraConfig built from its intent extras. When the remote config sets query_price_need_login
 * to 1, the user is logged out and no earlier ask is stored, the login chain is launched, and both
 * success and cancel carry on to handleRequest, so login is offered but never forced.
 * handleRequest either sends the user to the brand chooser or sets carId or goodId plus a scene on
 * the config. The current request and callback are also stored on RouterInitializer.
 */
package com.ralrarix.motorfans.cars.price

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.appinit.impl.RouterInitializer
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class AskPriceInterceptor : UriInterceptor {

    private var pendingCallback: UriCallback? = null

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // These are shared static fields, so each new interception overwrites the previous request
        // and callback.
        RouterInitializer.mCallback = callback
        RouterInitializer.mRequest = request
        //是否需要登录
        if (1 == IConfigsHolder.sConfigs.conf.query_price_need_login) {
            if (!IUserInfoHolder.userInfo.hasLogin()) {
                pendingCallback = callback
                //test if asked
                if (AskPriceLaunch.isAskedPrice()) {
                    handleRequest(request, callback)
                    return
                }
                LoginChainLaunch.launch(request.context, object : OnChainLoginCallBack {
                    override fun chainLoginSuccess() {
                        handleRequest(request, callback)
                    }

                    override fun chainLoginCancel() {
                        handleRequest(request, callback)
                    }
                })
                // Returning here keeps handleRequest from running before the login chain reports
                // back.
                return
            }
        }
        handleRequest(request, callback)
    }

    private fun handleRequest(request: UriRequest, callback: UriCallback) {
        if (request is DefaultUriRequest) {
            val config = AskExtraConfig()
            val extra = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
            //打开品牌选择页
            if ("1" == extra.getString("brandMotoOnly")) {
                // This branch returns before callback.onNext, so the routed request is not
                // continued from here.
                launchBrandChoose(request)
                return
            }
            // Missing or blank ids are skipped, and the key is removed from the extras once copied
            // into the config.
            extra.getString("id")?.takeIf { !it.isBlank() }?.let {
                config.carId = it
                config.scene = 1//说明是车系
                extra.remove("id")
            }
            // This runs after the id check, so when both keys are present carId and goodId are
            // both set and scene ends as 0.
            extra.getString("goodId")?.takeIf { !it.isBlank() }?.let {
                config.goodId = it
                config.scene = 0//说明是单车
                extra.remove("goodId")
            }
            // Requests that are not DefaultUriRequest get no config but still reach onNext.
            request.putExtra("extra_config", config)
        }
        callback.onNext()
    }

    private fun launchBrandChoose(request: UriRequest) {
        //品牌选择
        val brandConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(-1)
                .withUnlimited(false)
                .withEnableManual(false)
                .withFinishOnCancel(false)
                .withFrom("ask_price_brand")
                .withEnable(true)
                .build()
        //车型选择
        val modelConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(false)
                .withModelSearch(true)
                .withSupportStopSale(false)
                .withModelSearchStr("搜索车型")
                .build()
        //年限选择
        val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(false)
                .withFromAskPrice(1)
                .build()
        // canNotSelect is set on the built object because the builder chain above does not set it.
        patternConfig.canNotSelect = false

        (request.context as? AppCompatActivity)?.let {
            val chooseConfig = MotorChooseConfig(brandConfig, modelConfig, patternConfig)

            BrandChooseActivity.Starter.start(it, "",
                    BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR, chooseConfig)
        }
    }

}
