/*
 * Opens the brand chooser for vehicle certification on the main thread, with the brand, model and
 * pattern steps all enabled. The JSON argument is parsed into NotFoundBean, and only its
 * showNotFound value changes the setup.
 */
package com.ralrarix.motorfans.home

import android.text.TextUtils
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 车辆认证：打开品牌/车型选择页
 */
internal suspend fun AndroidWebInterface.vehicleCertification(showNotFound: String) {
    withContext(Dispatchers.Main){
        run {
            val notFoundBean: WebActivity.NotFoundBean =
                    GsonUtil.fromJson(showNotFound, WebActivity.NotFoundBean::class.java)
            // In the brand step, manual entry is on only when showNotFound equals the string
            // "true" exactly, so "True", "1" or null leave it off. The model step allows model
            // search and stopped-sale models, with the search hint shown.
            val config = MotorChooseConfig(
                    MotorChooseConfig.BrandChooseConfig.newBuilder()
                            .withAction("")
                            .withReplaceIndex(0)
                            .withFinishOnCancel(false)
                            .withEnable(true)
                            .withFrom("车辆认证")
                            .withEnableManual(TextUtils.equals(notFoundBean.showNotFound, "true"))
                            .build(),
                    MotorChooseConfig.ModelChooseConfig.newBuilder()
                            .withEnable(true)
                            .withModelSearch(true)
                            .withSupportStopSale(true)
                            .withModelSearchStr("搜索车型")
                            .build(),
                    MotorChooseConfig.PatternChooseConfig.newBuilder()
                            .withEnable(true)
                            .build())
            // Starts the chooser from webBase's activity with request code 10012. Nothing in this
            // function waits for or reads the chooser's result.
            BrandChooseActivity.Starter.start(webBase.getAppCompatActivity(), "",
                    10012, config)
        }
    }
}
