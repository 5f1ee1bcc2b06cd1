/*
 * Builds a list row for a DrivingDetailShopInfoVO2 item. The creator inflates the data-bound
 * layout and returns an anonymous holder, which first runs the layout's bindings and then sets the
 * visibility of the distance, VIP, service tag, WeChat and phone parts by hand from the item's
 * ExamEnrollDTO. The one itemInteract given to the creator is put on every binding it inflates.
 * Each holder keeps only its own last bound item.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailShopInfoBinding
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is passed unchanged to each binding this creator inflates, so all
 * rows share the same instance.
 */
class DrivingDetailShopInfoVHCreator(

    internal val itemInteract: DrivingDetailShopInfoItemInteract?
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailShopInfoVO2, AppVhDrivingDetailShopInfoBinding> {

        // attachToRoot is false because the list attaches the row itself; the inflater is obtained
        // through LayoutInflaterWrapper from the parent's context.
        val binder = DataBindingUtil.inflate<AppVhDrivingDetailShopInfoBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_driving_detail_shop_info,
            parent, false
        )

        val vh = object : DataBindingViewHolder<DrivingDetailShopInfoVO2, AppVhDrivingDetailShopInfoBinding>(
            binder
        ),
            IReactiveViewHolder<DrivingDetailShopInfoVO2> {

            // Last item given to setData; null until the first bind, and null again after binding
            // null.
            var mData: DrivingDetailShopInfoVO2? = null

            // Binds in a fixed order: store the item, hand the holder and item to the layout,
            // flush the bindings, then adjust the views by hand.
            override fun setData(data: DrivingDetailShopInfoVO2?) {
                super.setData(data)
                this.mData = data

                binder.vh = this
                binder.vo = data

                // Flushing the layout expressions here means the manual view changes below run
                // after them.
                binder.executePendingBindings()
                // Skipped when data is null, so the views keep whatever state the previous item
                // left.
                this.mData?.apply {
                    //距离
                    if (
                        AgencyHelper.isDisplayAgencyDistance(context)
                        && !itemInfo.distance.isNullOrEmpty()
                    ) {
                        // Shown only when the helper allows distances and the DTO's distance is
                        // non-empty; e.g. distance "3.5" shows "3.5km", while null or "" clears
                        // and hides the view.
                        binder?.vAgencyDistanceTV?.text = itemInfo.distance + "km"
                        binder?.vAgencyDistanceTV?.visibility = View.VISIBLE
                    } else {
                        binder?.vAgencyDistanceTV?.text = ""
                        binder?.vAgencyDistanceTV?.visibility = View.GONE
                    }
                    //vip
                    binder?.vVipContainerLL?.visibility =
                        if (itemInfo.isVipStyle) View.VISIBLE else View.GONE
                    //服务类型
                    binder?.vTagTv?.visibility =
                        if (itemInfo.strServiceType().isEmpty()) View.GONE else View.VISIBLE
                    //微信
                    binder?.vWeChatLL?.visibility =
                        if (itemInfo.supportWechat()) View.VISIBLE else View.GONE
                    //微信分割线
                    binder?.vWechatDividerView?.visibility =
                        if (itemInfo.supportWechat()) View.VISIBLE else View.GONE
                    //电话
                    binder?.vPhoneLL?.visibility =
                        if (itemInfo.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Exposes the bound item as reactive data; null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out DrivingDetailShopInfoVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: DrivingDetailShopInfoVO2,
                i: Int
            ) {

            }

        }
        // Set here as well as in setData so layout expressions using vh or itemInteract have
        // values before any item is bound.
        binder.vh = vh
        binder.itemInteract = itemInteract
        return vh
    }

}
