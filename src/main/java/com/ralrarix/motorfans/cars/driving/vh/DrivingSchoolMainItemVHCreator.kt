/*
 * Renders one driving-school row: the shop logo, name and address, a wrapping list of tag chips
 * and a vertical list of price types. Each inner list has its own Pandora data set and RvAdapter2.
 * The holder builds both lists once in init, using the creator's isDisplayLocation and
 * itemInteract. Every setData then clears and refills both data sets inside a transaction from the
 * row's ExamEnrollDTO and shows or hides sections by isVipStyle. Taps on a tag and touches on the
 * tag list both lead to dispatchItemClick, which reports the row currently bound.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolMainItemBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingSchoolMainItemVHCreator(
        val itemInteract: DrivingSchoolMainItemItemInteract?,
        val isDisplayLocation: Boolean = true
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingSchoolMainItemVO2, AppVhDrivingSchoolMainItemBinding> {

        val binding: AppVhDrivingSchoolMainItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_school_main_item,
                parent,
                false
        )

        // The holder keeps the creator so it can read isDisplayLocation and itemInteract later;
        // binding.itemInteract is set once for each inflated row.
        val viewHolder = DrivingSchoolMainItemViewHolder(binding, this)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

    private class DrivingSchoolMainItemViewHolder(
            val itemBinding: AppVhDrivingSchoolMainItemBinding,
            creator: DrivingSchoolMainItemVHCreator)

        : DataBindingViewHolder<DrivingSchoolMainItemVO2, AppVhDrivingSchoolMainItemBinding>(itemBinding),
            IReactiveViewHolder<DrivingSchoolMainItemVO2> {

        /**
         * Each holder owns its own two data sets, so inner lists are never shared between rows;
         * they are filled only in setData.
         */
        private val tagDataSet: PandoraRealRvDataSet<DrivingSchoolTagVO2.Impl> = PandoraRealRvDataSet(Pandora.real())
        private val typeDataSet: PandoraRealRvDataSet<DrivingSchoolTypeVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

        init {
            itemBinding?.vTagRV?.apply {
                // A tap on the tag list reports the whole row: the list hands its touches to the
                // row, since a RecyclerView never reports its own clicks, and a tag hands on its
                // click. Nothing happens if no data is bound yet or itemInteract is null.
                setOnTouchListener { _, event -> itemBinding.root.onTouchEvent(event) }
                tagDataSet.registerDVRelation(
                        DrivingSchoolTagVO2.Impl::class.java,
                        DrivingSchoolTagVHCreator(object : DrivingSchoolTagInteract {
                            override fun onItemClick() {
                                // Forwards to the companion with this holder, the creator and the
                                // tag RecyclerView itself as the view.
                                dispatchItemClick(this@DrivingSchoolMainItemViewHolder, creator, this@apply)
                            }
                        })
                )

                val adapter2 = RvAdapter2(tagDataSet)
                // Linking the data set to the adapter lets the notifyChanged calls in setData
                // refresh this list.
                Pandora.bind2RecyclerViewAdapter(tagDataSet.dataSet, adapter2)
                this.adapter = adapter2

                // ROW with WRAP and FLEX_START lays tags left to right and starts a new line when
                // the next tag does not fit.
                val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(this.context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager.flexWrap = FlexWrap.WRAP
                this.layoutManager = layoutManager

                // Location visibility is fixed per creator when the holder is made; setData
                // changes only its text.
                itemBinding.vLocationTV.visibility = if (creator.isDisplayLocation) View.VISIBLE else View.GONE

            }

            itemBinding?.vPriceRV?.apply {
                typeDataSet.registerDVRelation(
                        DrivingSchoolTypeVO2.Impl::class.java,
                        DrivingSchoolTypeVHCreator(object : DrivingSchoolTypeInteract {})
                )

                val adapter2 = RvAdapter2(typeDataSet)
                Pandora.bind2RecyclerViewAdapter(typeDataSet.dataSet, adapter2)
                this.adapter = adapter2

                this.layoutManager = LinearLayoutManager(this.context)

                // The divider asks isLastItem for each index; with three types, only index 2
                // answers true.
                this.addItemDecoration(Divider.generalRvDividerPlus(
                        this.context,
                        1,
                        R.drawable.divider_trans_8dp
                ) { index ->
                    return@generalRvDividerPlus isLastItem(this@DrivingSchoolMainItemViewHolder, index)
                })
            }
        }


        var mData: DrivingSchoolMainItemVO2? = null

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out DrivingSchoolMainItemVO2>? {
            return mData
        }

        override fun onPropertyChanged(sender: Observable?, data: DrivingSchoolMainItemVO2, notifyId: Int) {
        }

        override fun setData(data: DrivingSchoolMainItemVO2?) {
            super.setData(data)
            mData = data

            itemBinding.vh = this
            itemBinding.vo = data

            // Bindings are flushed before the direct view updates below, so those writes come
            // after them.
            itemBinding.executePendingBindings()


            /*更新子项*/
            mData?.run {
                ImageLoader.adapterLoadImg(itemBinding.vShopIV, this.item.logo)
                itemBinding?.vShopNameTV?.apply {
                    this.text = item.shopName
                }

                itemBinding?.vLocationTV?.apply {
                    this.text = this@run.strAddress()
                }

                // Clearing and refilling between startTransaction and endTransaction, then one
                // notifyChanged, rebuilds the tags for this row, so a recycled holder does not
                // keep the previous row's tags.
                tagDataSet.apply {
                    this.startTransaction()
                    clearAllData()

                    // The image tag, with item null and displayTagIV true, comes before all
                    // service-type tags; a null drivingServiceTypeVO leaves only that tag, or no
                    // tag at all.
                    if (item.isDisplayShopTagImage) {
                        add(DrivingSchoolTagVO2.Impl(
                                item = null,
                                displayTagIV = true
                        ))
                    }

                    this@run.item.drivingServiceTypeVO?.forEach {
                        add(DrivingSchoolTagVO2.Impl(
                                item = it
                        ))
                    }
                    this.endTransaction()
                    this.notifyChanged()
                }

                typeDataSet.apply {
                    this.startTransaction()
                    clearAllData()

                    // A null types list leaves the price list empty.
                    this@run.item.types?.forEach {
                        add(DrivingSchoolTypeVO2.Impl(
                                item = it
                        ))
                    }

                    this.endTransaction()
                    this.notifyChanged()
                }

                // VIP rows show tags and prices, and other rows show vNotVipTV instead, so only
                // one of the two styles is visible at a time.
                itemBinding?.vTagRV?.visibility = if (this.item.isVipStyle) View.VISIBLE else View.GONE

                itemBinding?.vPriceRV?.visibility = if (this.item.isVipStyle) View.VISIBLE else View.GONE

                itemBinding?.vNotVipTV?.visibility = if (this.item.isVipStyle) View.GONE else View.VISIBLE

                // Removes every "市" from the city name, so "Hangzhou市" becomes "Hangzhou"; a null
                // city gives empty text.
                itemBinding?.vAgencyLocationTV?.text = item.city?.replace("市", "") ?: ""

                // The image container needs both the row's isDisplayCity flag and VIP style; if
                // either is false, it is hidden.
                itemBinding?.vImgContainerLL?.visibility = if (isDisplayCity && this.item.isVipStyle) View.VISIBLE else View.GONE
            }
        }


        companion object {
            /**
             * Reads the holder's mData when the tap happens, so the callback gets the row shown
             * now, not the one bound when the listener was made.
             */
            fun dispatchItemClick(vh: DrivingSchoolMainItemViewHolder, creator: DrivingSchoolMainItemVHCreator, view: View) {
                vh.mData?.run {
                    creator.itemInteract?.onItemClick(this)
                }
            }

            fun isLastItem(vh: DrivingSchoolMainItemViewHolder, index: Int): Boolean {
                // Compares against the current type count: a count of 3 gives true only for index
                // 2. With an empty set, count - 1 is -1, so no index matches.
                return index == vh.typeDataSet.count - 1
            }
        }
    }
}
