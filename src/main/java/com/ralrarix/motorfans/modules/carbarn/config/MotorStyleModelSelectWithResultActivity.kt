/*
 * Reuses the select screen but returns the picked entry to the caller instead of opening the
 * modify page. The caller starts it for a result with request code 1001, a title and ids, so the
 * parent's loadConfigs always takes the network path. initView keeps the parent setup and swaps in
 * the given title. handlerJump builds a MotorStyleModelEntity, puts it in the result intent and
 * finishes.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import android.app.Activity
import android.content.Intent
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

class MotorStyleModelSelectWithResultActivity : MotorStyleModelSelectActivity() {

    /**
     * Falls back to an empty title when the extra is missing.
     */
    private val titleStr: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_TITLE) ?: ""
    }

    companion object {
        const val EXT_TITLE = "ext_title"

        fun startActivity(activity: Activity, title: String, ids: String) {
            val intent = Intent(activity, MotorStyleModelSelectWithResultActivity::class.java)
            intent.putExtra(EXT_TITLE, title)
            intent.putExtra(MotorStyleModelSelectActivity.EXT_USEDMOTOR_IDS, ids)
            activity.startActivityForResult(intent, 1001)
        }
    }

    override fun initView() {
        super.initView()
        // This runs after super.initView, so setTitle(titleStr) overrides the parent's fixed
        // title.
        motor_style_model_select_bar?.displayLeft(com.zennerel.emotofine.R.drawable.login_close) { finish() }
        motor_style_model_select_bar?.hideRight()
        motor_style_model_select_bar?.setTitle(titleStr)
        motor_style_model_select_bar?.hideDivider()

    }

    /**
     * Unlike the parent, a null entity still returns RESULT_OK, with null or zero fields.
     */
    override fun handlerJump(configEntity: MotorConfigEntity?) {

        val seriesStyleModelEntity = MotorStyleModelEntity().apply {
            goodsCarName = configEntity?.goodName
            // The nullable toString turns a missing brandInfo or brandId into the text "null".
            brandId = configEntity?.brandInfo?.brandId.toString()
            brandName = configEntity?.brandInfo?.brandName
            // Defaults to 0 when the entity or its carId is null.
            carId = configEntity?.carId?:0
            carName = configEntity?.carName

        }

        val intent: Intent = Intent().putExtra("key_seri_style_model_entity", seriesStyleModelEntity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
