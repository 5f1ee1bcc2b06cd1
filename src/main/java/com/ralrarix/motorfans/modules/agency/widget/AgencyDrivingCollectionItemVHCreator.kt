/*
 * Builds the holder for one item in the agency's driving collection list. The card width is set
 * once, when the holder is created, so that two cards share the screen width left after fixed
 * margins. setData then binds the value object. After the binding is flushed, it writes the image,
 * title, coupon price and price tag visibility directly onto the views from the item's data.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingCollectionItemBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyDrivingCollectionItemVHCreator(val itemInteract: AgencyDrivingCollectionItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDrivingCollectionItemVO2, AppVhAgencyDrivingCollectionItemBinding> {
        val binding: AppVhAgencyDrivingCollectionItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_driving_collection_item,
                parent, false)

        val vh = object : DataBindingViewHolder<AgencyDrivingCollectionItemVO2, AppVhAgencyDrivingCollectionItemBinding>(binding),
                IReactiveViewHolder<AgencyDrivingCollectionItemVO2> {
            var mData: AgencyDrivingCollectionItemVO2? = null

            // Runs in the constructor before any data is bound, so the width is computed once per
            // holder rather than on every bind.
            init {
                initView()
            }


            private fun initView() {
                val vContainerCV = binding.vContainerCV
                val layoutParams = vContainerCV.layoutParams
                val screenWidth = ScreenUtil.getScreenWidth(getContext())
                // Takes the screen width, subtracts 44 and 31 converted with toPx, and halves the
                // result with integer division. For example, on a 1080 px screen where those
                // margins come to 132 and 93 px, the width is (1080 - 132 - 93) / 2 = 427.
                val width = ((screenWidth - 44.toPx(getContext())) - 31.toPx(getContext())) / 2
                layoutParams.width = width
                // Reassigning the params makes the view request a new layout with the changed
                // width.
                vContainerCV.layoutParams = layoutParams
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDrivingCollectionItemVO2>? {
                return mData
            }

            override fun setData(data: AgencyDrivingCollectionItemVO2?) {
                super.setData(data)
                mData = data

                // Sets the holder on the binding again on each bind, on top of the assignment made
                // when the holder is created.
                binding.vh = this
                binding.vo = mData

                // immediate refresh.
                binding.executePendingBindings()

                // These setters run after the flush, so they override any binding for the same
                // views; with null data they are skipped and the views keep what the previous item
                // set.
                mData?.let {
                    binding.vDrivingIV.setImageResource(it.getImageResource())
                    binding.vNameTV.setText(it.getTitle())

                    // The price is read from itemInfo as an integer, turned into a string and
                    // formatted by Transformation with fixed arguments.
                    binding.vCouponPriceTV.setText(Transformation.getPriceStrWithSymbolNoSpace(it.itemInfo.intGroupPrice().toString(), "", 0.8f, true, false))
                    // GONE rather than INVISIBLE, so the tag takes no space when the item is not a
                    // multiple type.
                    binding.vPriceTagTV.setVisibility(if (it.itemInfo.isMultipleType()) View.VISIBLE else View.GONE)
                }
            }

            override fun onPropertyChanged(observable: Observable?, data: AgencyDrivingCollectionItemVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
