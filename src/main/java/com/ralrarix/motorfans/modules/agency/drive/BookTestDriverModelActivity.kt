/*
 * Launches a brand-then-model chooser for a dealer as soon as it is created, and shows nothing of
 * its own. The picked model comes back in onActivityResult, is copied into a MotorModelEntity and
 * passed with the dealer to BookTestDriveActivity, and then this screen finishes. The dealer and
 * a-point come from the launching Intent and are read lazily.
 */
package com.ralrarix.motorfans.modules.agency.drive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity

class BookTestDriverModelActivity : Activity() {
    companion object {
        /**
         * Puts only the dealer in the Intent; with no EXTRA_A_POINT extra, aPoint later resolves
         * to the empty string.
         */
        @JvmStatic
        fun start(context: Context, agency: Agency) {
            val intent = Intent(context, BookTestDriverModelActivity::class.java)
            intent.putExtra(EXTRA_SHOP_ID, agency)
            context.startActivity(intent)
        }


        /**
         * Builds the three-stage chooser config and starts BrandChooseActivity for a result under
         * CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, which the given activity's onActivityResult must
         * handle. The brand stage is scoped to the dealer's shopId and tagged with aPoint, with
         * manual entry, search editing and reporting turned off.
         */
        @JvmOverloads
        fun startBrandAndModel(activity: Activity, agency: Agency, aPoint: String = "") {
            //跳转到找车相关参数配置
            val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                    .withAction(null).withFinishOnCancel(true).withEnableManual(false)
                    .withNotEnableSearchEdit(true)
                    .withEnable(true).withEnableReport(false)
                    .withShopId(agency.shopId.toString())
                    .withAPoint(aPoint)
                    .build()

            val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                    .withEnable(true)
                    .withModelSearch(true)
                    .withModelSearchStr("搜索车型")
                    .withTestDriver(true)
                    .build()

            // The pattern stage is switched off, so only a brand and a model are configured to be
            // chosen.
            val patternChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                    .withEnable(false)
                    .build()

            val chooseConfig = MotorChooseConfig(brandChooseConfig, modelChooseConfig, patternChooseConfig)

            val intent = Intent(activity, BrandChooseActivity::class.java)
            // The shop id and the finish-on-cancel flag also go in as separate extras alongside
            // the serialized config.
            intent.putExtra("extra_string_shop_id", "${agency.shopId}")
            intent.putExtra("extra_int_req_code", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR)
            intent.putExtra("extra_finish_on_cancel", true)
            intent.putExtra("seri_config", chooseConfig)
            activity.startActivityForResult(intent, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1)
        }

        const val EXTRA_SHOP_ID = "extra_agency"

        const val EXTRA_A_POINT = "extra_aPoint"

        /**
         * [aPoint] a点ID，默认为空
         */
        @JvmStatic
        fun start(context: Context, agency: Agency,aPoint:String = "") {
            val intent = Intent(context, BookTestDriverModelActivity::class.java)
            intent.putExtra(EXTRA_SHOP_ID, agency)
            intent.putExtra(EXTRA_A_POINT, aPoint)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to an empty Agency when the extra is missing or not an Agency, so shop is never
     * null.
     */
    val shop: Agency by lazy {
        val ag = intent.getSerializableExtra(EXTRA_SHOP_ID) as? Agency
        if (ag == null) Agency() else ag
    }

    val aPoint: String by lazy {
        intent.getStringExtra(EXTRA_A_POINT) ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 -> {
                    // The flow continues only on a non-null parse result; the brand, model,
                    // picture and price-range fields are copied into a new MotorModelEntity.
                    val returnCheck = BrandChooseActivity.Starter.parseResp(data)
                    if (returnCheck != null) {
                        val model = MotorModelEntity()
                        model.brandId = returnCheck.brandId
                        model.brandName = returnCheck.brandName
                        model.goodName = returnCheck.goodName
                        model.goodPic = returnCheck.goodPic
                        model.goodId = returnCheck.goodId
                        model.minPrice = returnCheck.minPrice
                        model.maxPrice = returnCheck.maxPrice

                        // Finishing after the hand-off keeps this screen out of the back stack.
                        BookTestDriveActivity.actionStart(this, model, shop, "")
                        finish()
                    }
                }
                else -> {
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling the chooser closes this screen too, since it has no content of its own.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startBrandAndModel(this, shop, aPoint)
    }
}
