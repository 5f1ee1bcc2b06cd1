/*
 * Builds the view holder for one motor-model zone row. The layout is inflated through
 * LayoutInflaterWrapper, and an anonymous holder both binds data and reacts to later changes. Each
 * holder owns a fresh tracking context that is chained to the creator's parentContext and handed
 * to the layout as bp. setData shows or hides the selection arrow, picks one of two owner-apply
 * views and sets the certification badge, then pushes the item into the binding. When the item's
 * observable fires property 997, which PublishMotorModelZoneVO2.Impl.updateStatus does, the whole
 * row is redrawn through setData.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMotorModelZonePublishBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PublishMotorModelZoneVHCreator(private val itemInteract: PublishMotorModelZoneItemInteract?,
                                      private val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PublishMotorModelZoneVO2, AppVhMotorModelZonePublishBinding> {
        // attachToRoot is false, so parent only supplies layout params and the view is not added
        // to it here.
        val viewBinding: AppVhMotorModelZonePublishBinding = DataBindingUtil
            .inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_motor_model_zone_publish, parent, false)
        val vh = object : DataBindingViewHolder<PublishMotorModelZoneVO2, AppVhMotorModelZonePublishBinding>(
            viewBinding
        ), IReactiveViewHolder<PublishMotorModelZoneVO2> {

            // One context per holder, so tracking data is not shared between rows.
            val buryPointContext = PublishMotorModelZoneBuryPointContext()

            var mData: PublishMotorModelZoneVO2? = null

            init {
                // The context is chained to the parent context before the layout receives it
                // through bp.
                buryPointContext.wrapBy(parentContext)
                viewBinding.bp = buryPointContext
            }

            // Only id 997 causes a rebind, and other ids are ignored. For example, updateStatus(2)
            // on the item notifies 997, arrives here and re-runs setData with the same item.
            override fun onPropertyChanged(observable: Observable?, data: PublishMotorModelZoneVO2, i: Int) {
                if (i == 997) {
                    setData(data)
                }
            }

            // A null item skips all view toggles but still clears vo in the binding. mData is kept
            // so that getReactiveDataIfExist can return the current item.
            override fun setData(data: PublishMotorModelZoneVO2?) {
                super.setData(data)
                this.mData = data
                data?.apply {
                    when (getSelect()) {
                        true -> viewBinding.ivAllow.visible()
                        else -> viewBinding.ivAllow.gone()
                    }
                    // A status of 0 shows zhaozoneCarmain and hides noZhaozoneCarmain. Any other
                    // value, such as 1 or -1, does the reverse.
                    when (getOwnerApplyStatus()) {
                        0 -> {
                            viewBinding.noZhaozoneCarmain.gone()
                            viewBinding.zhaozoneCarmain.visible()
                        }
                        else -> {
                            viewBinding.noZhaozoneCarmain.visible()
                            viewBinding.zhaozoneCarmain.gone()
                        }
                    }
                    // The badge is hidden when the list is empty or when the resolved drawable id
                    // is not positive.
                    if (getCertifyList().isNotEmpty()) {
                        val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableRes(getCertifyList())
                        if (certifyDrawableRes > 0) {
                            viewBinding.imageVerify.visible()
                            viewBinding.imageVerify.setImageResource(certifyDrawableRes)
                        } else {
                            viewBinding.imageVerify.gone()
                        }
                    } else {
                        viewBinding.imageVerify.gone()
                    }
                }
                viewBinding.vo = data
                // This evaluates the binding expressions now instead of on the next frame, so the
                // row is correct before it is drawn.
                viewBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out PublishMotorModelZoneVO2>? = mData
        }
        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }
}
