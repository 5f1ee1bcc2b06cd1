/*
 * A base class for a car preview bar widget that holds a CarBrand and a ContentBean, plus an
 * Interacts class that handles its button clicks. The WeChat and trial clicks both build a
 * LatAndLonEntity from the carport business location on Dispatchers.IO. The result then either
 * opens the agency's WeChat dialog or starts BookTestDriveActivity. Both paths read
 * AskPriceAdAgencyCache, and the trial path also writes its enable flag. The companion factories
 * build the block-style or line-style variant and attach a click listener wrapping the given
 * interacts.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.mvp.ICommonView
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import osp.leobert.android.uibinding.onDestroyOnce

abstract class CarportWidgetPreviewBarNormal<T : ViewDataBinding>(binding: T,
                                                                  val carBrand: CarBrand,
                                                                  val contentBean: ContentBean) : StatefulWidget<T>(binding) {

    open class Interacts<T : ViewDataBinding,
            W : CarportWidgetPreviewBarNormal<T>> {
        open fun onAskPriceClicked(widget: W) {}

        @CallSuper
        open fun onWeChatClicked(widget: W) {
            // Acts only when the cache holds an agency; otherwise the click does nothing.
            AskPriceAdAgencyCache.adInfoBean?.adAgencyVO?.let {
                val context = widget.rootView.context
                // If the view's context is a LifecycleOwner, its lifecycleScope is used, so the
                // job is cancelled with that owner; otherwise the job runs in defaultScope.
                val scope = (context as? LifecycleOwner)?.lifecycleScope ?: defaultScope
                scope.launch {
                    // The empty catch swallows any exception from createLocation, so the flow ends
                    // without emitting and no dialog is shown.
                    flow {
                        emit(createLocation())
                    }.flowOn(Dispatchers.IO)
                        .catch { }
                        .flowOn(Dispatchers.Main)
                        .collect(WeChatInfoCollector(widget, it))
                }
            }
        }

        @CallSuper
        open fun onTrailClicked(widget: W) {
            // When not logged in, this only opens login and returns, so the user must tap again
            // afterwards.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(widget.rootView.context)
                return
            }

            val context = widget.rootView.context
            val scope = (context as? LifecycleOwner)?.lifecycleScope ?: defaultScope
            scope.launch {
                flow {
                    emit(createLocation())
                }.flowOn(Dispatchers.IO)
                    .catch { }
                    .flowOn(Dispatchers.Main)
                    .collect { location ->
                        val ui = context as? ICommonView
                        val cache = AskPriceAdAgencyCache
                        val adAgencyVO = cache.adInfoBean?.adAgencyVO
                        // With no cached agency, enable is forced to true and the activity opens
                        // at once, without asking any shop.
                        if (adAgencyVO == null) {
                            cache.enable = true
                            BookTestDriveActivity.actionStart(widget.rootView.context,
                                widget.contentBean, widget.carBrand,
                                location, "")
                        } else {
                            // With an agency, this asks whether the shop has a trial motor for
                            // relatedId. The callback dismisses the loading dialog, records the
                            // answer in cache.enable, and only then opens the activity.
                            val disposable = cache.isShopHasTrialMotor(adAgencyVO.shopId.toString(),
                                widget.contentBean.relatedId) { enable ->
                                ui?.dismissLoadingDialog()
                                cache.enable = enable
                                BookTestDriveActivity.actionStart(widget.rootView.context,
                                    widget.contentBean, widget.carBrand,
                                    location, "")
                            }
                            // The loading dialog is shown only when a disposable comes back. Its
                            // disposal is tied to destruction of the binding's lifecycle owner, so
                            // a pending request is dropped with that owner.
                            if (disposable != null) {
                                ui?.showLoadingDialog("")
                                widget.binding.lifecycleOwner?.lifecycle?.onDestroyOnce {
                                    disposable.dispose()
                                }
                            }
                        }
                    }
            }
        }

        @CallSuper
        open fun onPhoneClicked(widget: W) {}

        /**
         * Holds the entity most recently built by createLocation; it stays null until the first
         * call and is overwritten on each call.
         */
        var location: LatAndLonEntity? = null

        /**
         * Copies city, province, latitude and longitude from the carport business into a new
         * entity, stores it in location and returns it. The flows above call it on the IO
         * dispatcher.
         */
        fun createLocation(): LatAndLonEntity {
            val b = BusinessLocationManager.SingleHolder.instance.getCarportBusiness()
            val positionBean = LatAndLonEntity()
            positionBean.city = b.cityName
            positionBean.province = b.provinceName
            positionBean.lat = b.latitude
            positionBean.lon = b.longitude
            this.location = positionBean
            return positionBean
        }

        /**
         * Collects the single location from the WeChat flow and shows the agency's WeChat dialog
         * for that location's city.
         */
        class WeChatInfoCollector<T : ViewDataBinding>(val widget: CarportWidgetPreviewBarNormal<T>,
                                                       private val adAgencyVO: AdAgencyVO) : FlowCollector<LatAndLonEntity> {
            override suspend fun emit(value: LatAndLonEntity) {
                AgencyHelper.displayAgencyWeChatInfoDialog(widget.rootView.context,
                    adAgencyVO.asAgency(), value.city, null)
            }
        }
    }

    companion object {

        /**
         * Builds the block-style widget and binds interacts to it. It hides the divider, and adds
         * the agency support button only when the cache holds an agency whose asAgency() is
         * non-null. It then applies the block style and wires the click listener.
         */
        fun createBlockStyle(context: Context,
                             carBrand: CarBrand,
                             contentBean: ContentBean,
                             interacts: BlockStyleInteracts): CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding> {
            val w2 = CarportWidgetPreviewBarNormal2(context, carBrand, contentBean)
            w2.binding.interact = interacts

            val adh = AskPriceAdAgencyCache.adInfoBean
            w2.binding.vBottomLL.dismissDividerLine()
            adh?.adAgencyVO?.let {
                val agency = it.asAgency()
                if (agency != null) {
                    w2.binding.vBottomLL.displayAgencySupportBtn(agency)
                }
            }
            w2.binding.vBottomLL.displayAsBlockStyle()
            w2.binding.vBottomLL.clickListener = BlockStyleClickListener(interacts, w2)
            return w2
        }

        /**
         * Builds the line-style widget; unlike the block style, it sets only the click listener
         * and does not assign binding.interact.
         */
        fun createLineStyle(context: Context,
                            carBrand: CarBrand,
                            contentBean: ContentBean,
                            interacts: LineStyleInteracts): CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal1Binding> {
            val w1 = CarportWidgetPreviewBarNormal1(context, carBrand, contentBean)
            w1.binding.vBottomLL.clickListener = LineStyleClickListener(interacts, w1)
            return w1
        }
    }
}
