/*
 * Builds the section-title row used on the agency detail list. Its anonymous holder first binds
 * the title item. It then sets the title text from titleMap by the item's sectionType, shows or
 * hides the more view, and sets the row padding. The binding also receives the holder and the
 * optional interact callback.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTitleBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AgencyDetailTitleVHCreator(private val interact: AgencyDetailTitleItemInteract?):
    ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDetailTitleVO2, AppVhAgencyDetailTitleBinding> {

        val binding: AppVhAgencyDetailTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_agency_detail_title, parent, false)

        val vh = object : DataBindingViewHolder<AgencyDetailTitleVO2, AppVhAgencyDetailTitleBinding>(binding),
            IReactiveViewHolder<AgencyDetailTitleVO2> {
            var mData: AgencyDetailTitleVO2? = null
            override fun setData(data: AgencyDetailTitleVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.executePendingBindings()

                // These manual assignments run after executePendingBindings, so they are the last
                // writes to vTitleTV and vMoreTV in this call. A null item, or a sectionType that
                // has no entry in titleMap, gives an empty title rather than an error.
                binding.vTitleTV.text = data?.let { titleMap[it.sectionType] } ?: ""
                // The more view stays visible when the item is null or displayMoreIcon is true;
                // only an explicit false hides it.
                binding.vMoreTV.visibility = if (data?.displayMoreIcon != false) View.VISIBLE else View.GONE

                // Padding is reset on every bind, so a recycled row never keeps the previous
                // item's top padding. Each value is converted with toPx against contentView: 15
                // left and right, 5 at the bottom, and 15 at the top unless ignoreTopPadding makes
                // it 0.
                mData?.let { vo ->
                    val pxHor = 15.toPx(binding.contentView)
                    val pxTop = if(vo.ignoreTopPadding) 0 else 15.toPx(binding.contentView)
                    val pxBottom = 5.toPx(binding.contentView)
                    binding.contentView.setPadding(pxHor,pxTop,pxHor,pxBottom)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDetailTitleVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, t: AgencyDetailTitleVO2, propertyId: Int) {

            }

            // Each holder instance builds its own map. Lookup is by the TITLE_* constants, so the
            // insertion order, with DRIVING before RENTAL, does not affect which text a section
            // gets.
            val titleMap: Map<Int, String> =
                LinkedHashMap<Int, String>().apply {
                    put(AgencyDetailTitleVO2.Impl.TITLE_NC, "补贴")
                    put(AgencyDetailTitleVO2.Impl.TITLE_ON_SALE, "在售车型")
                    put(AgencyDetailTitleVO2.Impl.TITLE_SECOND, "二手摩托")
                    put(AgencyDetailTitleVO2.Impl.TITLE_TRIAL_RUN, "预约试驾")
                    put(AgencyDetailTitleVO2.Impl.TITLE_ACT, "商家活动")
                    put(AgencyDetailTitleVO2.Impl.TITLE_AGENCY, "优选商家")
                    put(AgencyDetailTitleVO2.Impl.TITLE_YKJ, "一口价")
                    put(AgencyDetailTitleVO2.Impl.TITLE_DRIVING, "驾校报名")
                    put(AgencyDetailTitleVO2.Impl.TITLE_RENTAL, "租车服务")
                }

        }

        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }


}
