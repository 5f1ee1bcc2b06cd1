/*
 * Creates the row view for one agency car item in the used-motor details list and fills it from a
 * UsedMotorDetailsAgencyCarItemVO2. createViewHolder inflates the layout through the
 * tracking-aware inflater, builds a local holder class, and gives the binding that holder and the
 * optional interact callback. On each setData the holder loads the first image, writes the brand
 * and car text, and stores itself and the vo on the binding before flushing it. Each holder's
 * tracking context is wrapped by the creator's parentContext, so every row shares that parent.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAgencyCarItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorDetailsAgencyCarItemVHCreator constructor(val interact: UsedMotorDetailsAgencyCarItemItemInteract?, val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailsAgencyCarItemVO2, AppVhUsedMotorDetailsAgencyCarItemBinding> {
        // Inflated against the parent so layout params resolve, but not attached, because the list
        // attaches item views itself.
        val c = DataBindingUtil.inflate<AppVhUsedMotorDetailsAgencyCarItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_details_agency_car_item, parent, false)

        class AgencyCarVh(private val c: AppVhUsedMotorDetailsAgencyCarItemBinding)
            : DataBindingViewHolder<UsedMotorDetailsAgencyCarItemVO2, AppVhUsedMotorDetailsAgencyCarItemBinding>(c)
                , IReactiveViewHolder<UsedMotorDetailsAgencyCarItemVO2> {
            // Per-row tracking context that supplies an empty list of pairs for any key, so it
            // adds no data of its own.
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(contextKey: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            init {
                // Done once per holder; the binding keeps this same context for every item the
                // holder later shows.
                buryPointContext.wrapBy(parentContext)
                c.bp = buryPointContext
            }

            override fun setData(vo: UsedMotorDetailsAgencyCarItemVO2?) {
                super.setData(vo)
                // Kept so the reactive lookup below can return the last bound item; a null vo
                // clears it.
                mData = vo
                ImageLoader.adapterLoadImg2(c.ivTab1, vo?.tabImg1, 6)

                // Reads from mData, which is the same object as vo at this point, so both
                // null-safe reads yield null text parts when vo is null.
                c.tvTabName1.setBrandCarInfo(mData?.carportName, mData?.carportGoodsName)
                // Set again on every bind, even though createViewHolder already set it, so the
                // binding always points at this holder.
                c.vh = this
                c.vo = vo
                // Applies the new variables now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                c.executePendingBindings()
            }

            var mData: UsedMotorDetailsAgencyCarItemVO2? = null
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDetailsAgencyCarItemVO2>? {
                // Null until the first setData, then whichever vo was bound last.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: UsedMotorDetailsAgencyCarItemVO2, i: Int) {
                TODO("not implemented")
            }

        }

        // The holder is built first so that the binding can be given it before the list ever calls
        // setData.
        val o = AgencyCarVh(c)
        c.vh = o
        // May be null; the layout receives it exactly as the creator was given it.
        c.itemInteract = interact
        return o
    }

}
