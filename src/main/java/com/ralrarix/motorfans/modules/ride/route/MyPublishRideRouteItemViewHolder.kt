/*
 * Binds one of the user's published route items. It loads the cover image, then sets the
 * visibility of the review labels, edit button, audit reason and collect controls. These depend on
 * the entity's status and on the item's praise and collect flags. The steps run in order, and
 * later ones override earlier ones: editBtn, set from status, is hidden again whenever isPraise is
 * true. Pending bindings are executed immediately at the end, after all the manual view changes.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMyPublishRideRouteItemBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MyPublishRideRouteItemViewHolder(private val dataBinding: AppVhMyPublishRideRouteItemBinding) :
    DataBindingViewHolder<MyPublishRideRouteItemVO2, AppVhMyPublishRideRouteItemBinding>(dataBinding), IReactiveViewHolder<MyPublishRideRouteItemVO2> {


    override fun onPropertyChanged(sender: Observable?, data: MyPublishRideRouteItemVO2, propertyId: Int) {
    }

    var mData: MyPublishRideRouteItemVO2? = null

    override fun setData(data: MyPublishRideRouteItemVO2?) {
        super.setData(data)
        mData = data
        // vh and vo are assigned before the manual changes below, and vo may be null.
        dataBinding.vh = this
        dataBinding.vo = data
        data?.let {
            dataBinding.apply {
                ImageLoader.adapterLoadImg(cover, it.getRouteImage())
                // Status "1" shows reviewTv and hides editBtn. Status "3" and every other value
                // both hide the review labels and show editBtn. reviewPassTv is hidden in every
                // case.
                when (it.getEntity().status) {
                    "1" -> {
                        reviewTv?.visible()
                        reviewPassTv?.gone()
                        editBtn?.gone()
                    }
                    "3" -> {
                        reviewTv?.gone()
                        reviewPassTv?.gone()
                        editBtn?.visible()
                    }
                    else -> {
                        reviewTv?.gone()
                        reviewPassTv?.gone()
                        editBtn?.visible()
                    }
                }

                // Only status "3" shows the audit line. A null or blank auditReason falls back to
                // the fixed text: for example, a null reason gives "审核不通过：请联系客服".
                if (it.getEntity().status == "3") {
                    val reason = it.getEntity().auditReason ?: ""
                    val hintText = if (reason.isBlank()) "请联系客服" else reason
                    tvAuditReason?.visible()
                    // The range 0 to 6 spans exactly the six-character prefix "审核不通过：", including
                    // its full-width colon.
                    tvAuditReason?.text = SpanUtils.addBold2Label("审核不通过：$hintText",0,6)
                }else{
                    tvAuditReason?.gone()
                }

                // When isPraise is true, the collect controls replace editBtn whatever the status
                // is. isCollect then picks the "pre" icon if true and the "nor" icon otherwise.
                if (mData?.isPraise() == true) {
                    editBtn?.gone()
                    collectBtn?.visible()
                    collectTv?.visible()
                    if (mData?.isCollect() == true){
                        collectBtn.setImageResource(R.drawable.ride_route_collect_pre)
                    }else{
                        collectBtn.setImageResource(R.drawable.ride_route_collect_nor)
                    }
                }else{
                    collectBtn?.gone()
                    collectTv?.gone()
                }
            }
        }
        dataBinding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MyPublishRideRouteItemVO2>? = mData
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
