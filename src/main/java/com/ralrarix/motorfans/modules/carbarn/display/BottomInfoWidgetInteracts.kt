/*
 * Handles the ask-price, phone, trial and WeChat buttons on the image preview's bottom bar. Each
 * handler checks AskPriceAdAgencyCache.adInfoBean for an advertised agency. With no agency it
 * falls back to a generic flow, such as a first-style price request or an agency list dialog. With
 * an agency it targets that agency directly. Every handler then logs a tracking event, and most
 * include the city from location or an empty string.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.cars.agency.PhoneAgencyListBottomDialog
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * bean supplies the car_id logged in every event, while widget.contentBean supplies the ids used
 * for the style lookups and the dialogs.
 */
class BottomInfoWidgetInteracts(
    private val bean: ContentBean,
    private val fragment: MotorImagePreviewFragment,
    private val context: Context
) : BlockStyleInteracts() {

    override fun onAskPriceClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        val adAgencyVO = AskPriceAdAgencyCache.adInfoBean?.adAgencyVO
        // With no current image, the car id falls back to "-1", the same value the phone path
        // passes for its style lookup.
        val carId = fragment.currentImage?.carId ?: "-1"
        val goodInfoEntity =
            GoodInfoCache.findStyleForAskPrice(widget.contentBean.relatedId, carId)
        // Both branches set enable to true and differ only in the target: a first-style price
        // request, or a price dialog for the cached agency. If the activity is not an
        // AppCompatActivity or no style is found, nothing opens, but the event below is still
        // tracked.
        if (null == adAgencyVO) {
            AskPriceAdAgencyCache.enable = true
            (fragment.activity as? AppCompatActivity)?.let {
                goodInfoEntity?.let { entity ->
                    entity.goodId = widget.contentBean.relatedId?.toInt() ?: -1
                    fragment.actionAskFirstStylePrice(context, entity)
                }
            }
        } else {
            AskPriceAdAgencyCache.enable = true
            (fragment.activity as? AppCompatActivity)?.let {
                goodInfoEntity?.let { entity ->
                    entity.goodId = widget.contentBean.relatedId?.toInt() ?: -1
                    fragment.displayAgencyAskPriceDialog(
                        context,
                        entity,
                        adAgencyVO!!.asAgency()
                    )
                }
            }
        }
        // The action from three pages back is preferred. If it is null or blank, the action from
        // two pages back is used, and if that is also null, an empty string is logged.
        var lastPageAction = PagerChainTracker.lastActionOfBeforePage(3)
        if (null == lastPageAction || lastPageAction.isBlank()) {
            lastPageAction = PagerChainTracker.lastActionOfBeforePage(2)
        }
        MotorLogManager.track(
            "A_40279002704",
            Pair.create("car_id", bean.relatedId),
            Pair.create("fromeventid_penult", lastPageAction ?: ""),
            Pair.create("currentCity", location?.city ?: "")
        )
    }

    override fun onPhoneClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        // The base handling runs first, and the logging and dialog follow it.
        super.onPhoneClicked(widget)
        val adAgencyVO = AskPriceAdAgencyCache.adInfoBean?.adAgencyVO
        if (null == adAgencyVO) {
            MotorLogManager.track("A_40279003152", Pair.create("car_id", bean.relatedId))
            // If no style is found, the brand id passed to the dialog is null.
            val entity = GoodInfoCache.findStyleForAskPrice(widget.contentBean.relatedId, "-1")
            // The dialog is bound to the fragment's view lifecycle rather than the fragment's own.
            val d = PhoneAgencyListBottomDialog(
                context,
                widget.contentBean.relatedId,
                entity?.brandId,
                1,
                fragment.viewLifecycleOwner.lifecycle
            )
            d.show()
        } else {
            MotorLogManager.track(
                "A_40279002932", Pair.create("car_id", bean.relatedId), Pair.create(
                    "currentCity",
                    location?.city ?: ""
                ),
                Pair.create(
                    "shop_id",
                    AskPriceAdAgencyCache.adInfoBean?.adAgencyVO?.shopId?.toString() ?: ""
                )
            )
            // The shop's phone is fetched with no picker dialog, and both callbacks here do
            // nothing.
            context.getAgencyPhoneWithOutDialog(adAgencyVO.shopId, { null }, {})
        }


    }

    override fun onTrailClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        // Only a tracking event is added after the base handling.
        super.onTrailClicked(widget)
        MotorLogManager.track(
            "A_40279002931", Pair.create("goods_id", bean.relatedId), Pair.create(
                "currentCity",
                location?.city ?: ""
            )
        )
    }

    override fun onWeChatClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        super.onWeChatClicked(widget)
        val adAgencyVO = AskPriceAdAgencyCache.adInfoBean?.adAgencyVO

        // WeChat clicks are tracked only when an agency is cached, and the shop id comes from its
        // asAgency conversion.
        if (null != adAgencyVO)
            MotorLogManager.track("A_40279003102",
                Pair.create("shop_id", adAgencyVO.asAgency().shopId.toString()),
                Pair.create("car_id", bean.relatedId))

    }


}
