/*
 * Builds the view holder for one dealer-shop card: a horizontal strip of up to six car cards, plus
 * a "see more" card when there are more, and the shop's age, address, distance and contact icons.
 * `createViewHolder` inflates the binding and makes a holder that owns its own nested data set and
 * adapter. Each `setData` call refills that data set inside a transaction and then refreshes the
 * shop fields. Taps on inner cards go through two delegates to the creator's optional
 * `itemInteract`; the "see more" delegate reads the shop id from the holder's current data.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence.widget

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.databinding.AppVhAgencyItemBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyVO2
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Both arguments are shared by every holder this creator makes, and are also passed on to the
 * inner car and "see more" creators.
 */
class AgencyItemVHCreator(val itemInteract: AgencyItemItemInteract?,val buryPointContext: BuryPointContextWrapper)  : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyItemVO2, AppVhAgencyItemBinding> {
        val mBinding: AppVhAgencyItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_agency_item, parent, false)
        // Each holder is its own anonymous class, so the nested data set, adapter and item
        // decorations are created once per holder and reused across rebinds.
        val holder=object : DataBindingViewHolder<AgencyItemVO2, AppVhAgencyItemBinding>(mBinding), IReactiveViewHolder<AgencyItemVO2> {
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            // Holds the last bound value so `getReactiveDataIfExist` can return it; the "see more"
            // delegate relies on this to find the shop id.
            var mData: AgencyItemVO2? = null

            init {
                dataSet.registerDVRelation(UsedMotorGoodAgencyVO2.Impl::class.java, UsedMotorGoodAgencyVHCreator(agencyItemDelegate(this@AgencyItemVHCreator),buryPointContext))
                dataSet.registerDVRelation(UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl::class.java,
                        UsedMotorDetailsAgencyCarItemSeeMoreVHCreator(seeMoreDelegate(this@AgencyItemVHCreator,this),buryPointContext))
                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                mBinding.recyclerMotor.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                mBinding.recyclerMotor.adapter = adapter
                // Every card except the first (position 0) gets a 15dp left margin, so the strip
                // starts flush.
                mBinding.recyclerMotor.addItemDecoration(Divider.LeftMarginItemDecoration(getDp(15)
                ) { it != 0})
                // A 7dp right margin goes on the "see more" card and on the card just before it.
                mBinding.recyclerMotor.addItemDecoration(Divider.RightMarginItemDecoration(getDp(
                        7)){
                    dataSet.getItem(it) is UsedMotorDetailsAgencyCarItemSeeMoreVO2||dataSet.getItem(it+1) is UsedMotorDetailsAgencyCarItemSeeMoreVO2
                })
            }

            override fun setData(data: AgencyItemVO2?) {
                super.setData(data)
                mData=data
                data?.apply {
                    // Caps the strip at six cars, for example: 9 cars give 6 car cards plus "see
                    // more"; exactly 6 give 6 cards and no "see more". Past six, `return@forEach`
                    // skips the remaining items rather than stopping the loop.
                    val targetList = mutableListOf<DataSet.Data>()
                    val list = mList()
                    targetList.clear()
                    // `setData` and the optional `add` run between `startTransaction` and
                    // `endTransaction`, so the adapter sees the refill as one change.
                    dataSet.startTransaction()
                    list.forEach {
                        if (targetList.size>=6) return@forEach
                        targetList.add(UsedMotorGoodAgencyVO2.Impl(it))
                    }
                    dataSet.setData(targetList)
                    if (list.size>6) dataSet.add(UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl())
                    dataSet.endTransaction()
                    // The age label shows only above 2, so a shop age of 3 shows "3年老店". The text
                    // is still set when the label is hidden.
                    mBinding.vShopAgeTV.visibility= if (getIntShopAge()>2) View.VISIBLE else View.GONE
                    mBinding.vShopAgeTV.text="${getIntShopAge()}年老店"
                }
                val oriData = data?.getOriData()
                // Province, city, district and street are joined with no separator. The result is
                // turned from em labels into font labels and then parsed as HTML, so highlight
                // markup in the address renders as styled text.
                mBinding.tvAddress.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable(
                        StringUtil.null2Empty(TextUtils.concat(
                                oriData?.getProvince(),
                                oriData?.getCity(),
                                oriData?.getDistrict(),
                                oriData?.getAddress()
                        ).toString())))
                // A null or empty distance shows the fixed text "导航" instead of a kilometre
                // figure.
                val distance = CommonUtil.isNull(oriData?.getDistance())
                if (distance.isNullOrEmpty())
                    mBinding.tvDistance.setText("导航")
                else
                    mBinding.tvDistance.setText(context.getString(R.string.car_agency_distance_km, distance).toString())
                // The phone and WeChat icons each appear only when their field is non-blank; null
                // counts as blank here.
                mBinding.imgPhone.visibility = if (oriData?.tel?.isNotBlank() == true) View.VISIBLE else View.GONE
                mBinding.llWeChat.visibility = if (oriData?.merchantWechat?.isNotBlank() == true) View.VISIBLE else View.GONE
                // `vo` is assigned after the manual view updates, and `executePendingBindings`
                // applies the layout's bindings right away instead of on the next frame.
                mBinding.vo = data
                mBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: AgencyItemVO2, propertyId: Int) {
            }
        }
        // The layout reaches the holder and the interact through these variables, so they must be
        // set before the holder is returned.
        mBinding.vh=holder;
        mBinding.itemInteract=itemInteract;
        return holder;
    }
}

/**
 * Passes a tap on one of the shop's car cards on to the creator's interact.
 */
private fun agencyItemDelegate(creator: AgencyItemVHCreator) = object : UsedMotorGoodAgencyItemInteract {
    override fun onItemClick(entity: UsedMotorGoodAgencyVO2) {
        creator.itemInteract?.onUsedMotorItemClick(entity)
    }
}

/**
 * Passes a tap on "see more" on to the creator's interact, with the id of the shop the card shows
 * at tap time (null when none).
 */
private fun seeMoreDelegate(creator: AgencyItemVHCreator, holder: IReactiveViewHolder<AgencyItemVO2>) =
    object : UsedMotorDetailsAgencyCarItemSeeMoreItemInteract {
        // When the creator has no `itemInteract`, the tap is silently ignored.
        override fun onSeeMoreClick() {
            creator.itemInteract?.onSeeMoreClick((holder.reactiveDataIfExist as? AgencyItemVO2)?.getShopId())
        }
    }
