/*
 * Handles taps on the bottom action bar of the image preview screen for one content item and logs
 * each tap. The ask-price and phone handlers first check AskPriceAdAgencyCache. When an ad agency
 * is cached, these taps go through that agency; otherwise they go through the regular ask-price
 * flow and the dealer list. Ask-price dialogs are opened through MotorImagePreviewFragment. The
 * phone, trail and WeChat handlers call the base class first and then add their own tracking.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.cars.agency.PhoneAgencyListBottomDialog
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import osp.leobert.android.tracker.pager.PagerChainTracker

class MotorImagePreviewFragmentBottomInfoWidget(
        private val bean:ContentBean,
        private val fragment: MotorImagePreviewFragment,
        private val context: Context
):BlockStyleInteracts() {
    override fun onAskPriceClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        val adAgencyVO = AskPriceAdAgencyCache.adInfoBean?.adAgencyVO
        // The style is looked up by related id and the current image's car id, or "-1" when there
        // is no image or car id; if no style is found, neither flow below opens anything.
        val style = GoodInfoCache.findStyleForAskPrice(widget.contentBean.relatedId,fragment.currentImage?.carId?:"-1")
        if (adAgencyVO == null) {
            AskPriceAdAgencyCache.enable=true
            fragment.activity?.run {
                if(this is AppCompatActivity){
                    // 普通询价
                    style?.let {
                        // goodId is overwritten with the related id as an int, or -1 when the
                        // related id is null.
                        it.goodId=widget.contentBean.relatedId?.toInt()?:-1
                        fragment.actionAskFirstStylePrice(context, it)
                    }
                }
            }
        } else {
            // 代理询价
            AskPriceAdAgencyCache.enable=true
            fragment.activity?.run {
                if(this is AppCompatActivity){
                    style?.let {
                        it.goodId=widget.contentBean.relatedId?.toInt()?:-1
                        fragment.displayAgencyAskPriceDialog(
                            context,
                            it,
                            adAgencyVO.asAgency()
                        )
                    }
                }
            }
        }

        // The penultimate page action is taken from three steps back, falling back to two steps
        // when that is blank; an empty string is logged if both are missing. This tracking runs
        // even when no dialog opened above.
        var pagePenult = PagerChainTracker.lastActionOfBeforePage(3)
        if (pagePenult.isNullOrBlank()) {
            pagePenult = PagerChainTracker.lastActionOfBeforePage(2)
        }
        MotorLogManager.track(
            "A_40279002704",
            android.util.Pair("car_id", bean.relatedId),
            android.util.Pair.create("fromeventid_penult", pagePenult ?: ""),
            android.util.Pair("currentCity", location?.city ?: "")
        )

    }

    override fun onPhoneClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        super.onPhoneClicked(widget)
        val adAgencyVO = AskPriceAdAgencyCache.adInfoBean?.adAgencyVO
        if(adAgencyVO==null){
            MotorLogManager.track("A_40279003152",
                android.util.Pair("car_id", bean.relatedId)
            )
            // 普通的询价列表
            GoodInfoCache.findStyleForAskPrice(widget.contentBean.relatedId,"-1").let {
                var dialog=PhoneAgencyListBottomDialog(
                    context,
                    widget.contentBean.relatedId,
                    it?.brandId,
                    1,fragment.viewLifecycleOwner.lifecycle )
                dialog.show()
            }
        }else{
            MotorLogManager.track("A_40279002932",
                android.util.Pair("car_id", bean.relatedId),
                android.util.Pair("currentCity", location?.city?:""),
                android.util.Pair("shop_id", AskPriceAdAgencyCache.adInfoBean?.adAgencyVO?.shopId?.toString()?:"")
            )
            // Both callbacks are empty, so nothing else happens here after the phone request.
            context.getAgencyPhoneWithOutDialog(
                adAgencyVO.shopId,
                {},
                {}
            )
        }
    }

    override fun onTrailClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        super.onTrailClicked(widget)
        MotorLogManager.track("A_40279002931",
            android.util.Pair("goods_id", bean.relatedId),
            android.util.Pair("currentCity", location?.city?:"")
        )
    }

    override fun onWeChatClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        super.onWeChatClicked(widget)
        // Logged only when an agency is cached; otherwise this tap gets no tracking beyond what
        // the base class does.
        AskPriceAdAgencyCache.adInfoBean?.adAgencyVO?.let {
            MotorLogManager.track("A_40279003102",
                android.util.Pair.create("shop_id", it.asAgency().shopId.toString()),
                android.util.Pair("car_id", bean.relatedId))
        }
    }
}
