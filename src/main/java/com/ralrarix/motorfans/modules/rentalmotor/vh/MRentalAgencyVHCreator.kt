/*
 * Builds the view holder for a rental agency card. It inflates the data-bound layout and sets up a
 * nested horizontal RecyclerView, whose own data set maps car items and a "see more" item to their
 * creators. Each bind then fills in the address, distance, contact buttons and car strip from an
 * MRentalAgencyVO2. Both nested creators receive callbacks built from this creator and the holder.
 * The nested data set is created once per holder and refilled on every setData call.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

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
import com.ralrarix.motorfans.databinding.AppVhMRentalAgencyBinding
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreVO2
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
 * Every created holder's binding receives this optional interaction handler, and a null value is
 * passed through unchanged.
 */
class MRentalAgencyVHCreator(
    val itemInteract: MRentalAgencyItemInteract?
) : ViewHolderCreator() {

    /**
     * Inflates through LayoutInflaterWrapper without attaching to the parent (false). It returns
     * an anonymous holder that is also an IReactiveViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalAgencyVO2, AppVhMRentalAgencyBinding> {
        val binding = DataBindingUtil.inflate<AppVhMRentalAgencyBinding>(
            LayoutInflaterWrapper.from(parent.context)
            ,R.layout.app_vh_m_rental_agency, parent, false)
        val vh = object : DataBindingViewHolder<MRentalAgencyVO2, AppVhMRentalAgencyBinding>(binding)
            , IReactiveViewHolder<MRentalAgencyVO2> {

            // Keeps the last bound item so getReactiveDataIfExist can return it and setData can
            // skip filling the views when it is null.
            var mData: MRentalAgencyVO2? = null
            // The data set lives as long as the holder, so a recycled holder reuses it, and
            // setData must replace its contents rather than append to them.
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                // Impl classes are the registration keys, so items added to the data set must be
                // these exact Impl types to find a creator.
                dataSet.registerDVRelation(MRentalAgencyCarItemVO2.Impl::class.java,
                    MRentalAgencyCarItemVHCreator(MRentalAgencyCarCallback(this@MRentalAgencyVHCreator, this)))
                dataSet.registerDVRelation(UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl::class.java,
                    UsedMotorDetailsAgencyCarItemSeeMoreVHCreator(MRentalAgencyMoreCallback(
                        this@MRentalAgencyVHCreator, this),
                        BuryPointContextWrapper.createDefault()))
                val adapter = RvAdapter2(dataSet)
                // Ties the real data set to this adapter so that later change notifications on the
                // data set refresh the strip.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                // A horizontal, non-reversed layout makes the cars scroll sideways inside the
                // card.
                binding.recyclerMotor.layoutManager = LinearLayoutManager(context,
                    RecyclerView.HORIZONTAL,false)
                binding.recyclerMotor.adapter = adapter
            }

            // The binding is given vh and vo and flushed first, so the views set by hand below are
            // written after that flush.
            override fun setData(vo: MRentalAgencyVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vh = this
                binding.vo = vo
                binding.executePendingBindings()

                // When the item is null nothing below runs, and the views keep whatever the
                // previous bind put there.
                this.mData?.let {
                    // Province, city, district and street address are joined directly, with no
                    // separators between them.
                    val address = "${vo?.agency?.province}${vo?.agency?.city}" +
                            "${vo?.agency?.district}${vo?.agency?.address}"
                    // The text goes through the em-to-font label conversion and is then parsed as
                    // HTML, so highlight markup inside it renders as styled text.
                    binding.tvAddress.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable(
                        StringUtil.null2Empty(TextUtils.concat(address).toString())))
                    // A null or empty distance shows a fixed label; otherwise the distance fills
                    // the km format string.
                    binding.tvDistance.text =
                        if (vo?.agency?.distance.isNullOrEmpty()) "导航"
                        else context.getString(R.string.car_agency_distance_km, CommonUtil.isNull(it.agency.distance))
                    binding.tvWechat.text = "微信"
                    // Each contact button is shown only when its source field has non-blank text;
                    // otherwise it is set to GONE so it takes no space.
                    binding.tvWechat.visibility =if (!vo?.agency?.merchantWechat.isNullOrBlank()) View.VISIBLE else View.GONE
                    binding.tvPhone.visibility = if (!vo?.agency?.tel.isNullOrBlank()) View.VISIBLE else View.GONE
                    binding.tvPhone.text = "咨询"

                    // at most 6 cars, followed by a "see more" item when there are more
                    val tempList = mutableListOf<DataSet.Data>()
                    // For example, 9 cars give 6 car items plus one see-more item, exactly 6 cars
                    // give 6 items and no see-more item, and 0 cars give an empty list with the
                    // strip hidden.
                    val list = it.mList()
                    tempList.clear()
                    // setData replaces all previous content, so a recycled holder shows no
                    // leftover cars; the change is made inside a transaction and published
                    // afterwards by notifyChanged.
                    dataSet.startTransaction()
                    list.forEach { entity ->
                        if (tempList.size < 6) tempList.add(MRentalAgencyCarItemVO2.Impl(entity))
                    }
                    dataSet.setData(tempList)
                    if (list.size > 6) {
                        dataSet.add(UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl())
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                    // Visibility follows the size of the source list, not the number of items
                    // shown.
                    binding.recyclerMotor?.visibility = if (it.mList().isEmpty()) View.GONE else View.VISIBLE
                }
            }

            // Double dispatch: the visitor is handed this holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null before the first bind or after a null bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MRentalAgencyVO2>? {
                return mData
            }

            // Property changes are received but do nothing, so the card updates only when setData
            // runs again.
            override fun onPropertyChanged(
                observable: Observable?,
                data: MRentalAgencyVO2,
                propertyId: Int
            ) {

            }
        }
        // Setting vh here gives the binding a holder before the first setData; itemInteract is set
        // only here, once per holder.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
