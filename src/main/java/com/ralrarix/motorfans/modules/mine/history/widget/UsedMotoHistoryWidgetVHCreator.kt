/*
 * Builds the list row for one used-motorcycle entry in a browsing-history list. createViewHolder
 * inflates a data-binding layout and wraps it in an anonymous reactive view holder. It then links
 * the binding to that holder and to the interaction callback. Each setData call copies the value
 * object into the views, restyles the row for sold or unsold state, rebuilds the tag strip, and
 * shows or hides the selection checkbox according to the VO's booleanProvider flag. Click
 * listeners set in init read the stored mData, so a click before the first setData changes
 * nothing, and selectBtn toggles isSelect and reports the change to itemInteract.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.util.Pair
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutVhUsedMotoHistoryBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * itemInteract may be null; every call on it uses a safe call, so with null, clicks still flip
 * isSelect and the checkbox but notify nobody.
 */
class UsedMotoHistoryWidgetVHCreator(val itemInteract: UsedMotoHistoryItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotoHistoryVO2, LayoutVhUsedMotoHistoryBinding> {

        // The parent is passed only for layout parameters; attachToRoot is false so the list, not
        // this code, attaches the row.
        val item: LayoutVhUsedMotoHistoryBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.layout_vh_used_moto_history, parent, false)

        val vh: DataBindingViewHolder<UsedMotoHistoryVO2, LayoutVhUsedMotoHistoryBinding> = object : DataBindingViewHolder<UsedMotoHistoryVO2, LayoutVhUsedMotoHistoryBinding>(item), IReactiveViewHolder<UsedMotoHistoryVO2> {

            // Returns the last VO given to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotoHistoryVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Left empty, so property changes on the VO do not redraw the row; the views change
            // only when setData runs again.
            override fun onPropertyChanged(observable: Observable?, data: UsedMotoHistoryVO2, propertyId: Int) {

            }

            // Written by setData and read by every click handler and by selectBtn, so it always
            // names the row's current item.
            var mData: UsedMotoHistoryVO2? = null

            override fun setData(data: UsedMotoHistoryVO2) {
                super.setData(data)
                this.mData = data
                // Sets the layout's vh and vo variables; executePendingBindings at the end of
                // setData applies them at once.
                item.vh = (this)
                item.vo = (data)

                item.name.text = data.name()
                item.shangpaitime.text = data.allTips()
                item.fabutime.setText(data.fabutime())
                // A null money value is formatted as 0.
                item.ordercarNewmoney.setText(Transformation.getPriceStr(data.money() ?: 0))

                // The recommend badge shows only when isRecommend and isTop are both true; null
                // counts as false.
                if (data.isRecommend == true) {
                    if (data.isTop == true) {
                        item.itemIvRecommend.setVisibility(View.VISIBLE)
                    } else {
                        item.itemIvRecommend.setVisibility(View.GONE)
                    }
                } else {
                    item.itemIvRecommend.setVisibility(View.GONE)
                }

                // The card label shows only when isHasCard is true and getCard() is non-empty; an
                // empty card string hides it.
                if (data.isHasCard == true) {
                    if (data.getCard().length != 0) {
                        item.tvCard.setVisibility(View.VISIBLE)
                        item.tvCard.setText(data.getCard())
                    } else {
                        item.tvCard.setVisibility(View.GONE)
                    }
                } else {
                    item.tvCard.setVisibility(View.GONE)
                }

                var hasSold: Boolean = false
                // Only ifSell() == 1 counts as sold. The sold branch greys the text, shows
                // sixoaimg, lays a white filter with alpha 75 of 255 over quanimg and fades the
                // card to 0.4.
                if (data.ifSell() == 1) {
                    // 已售出
                    hasSold = true

                    item.sixoaimg.visible()

                    item.name.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                    item.shangpaitime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                    item.fabutime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                    item.ordercarNewmoney.setTextColor(ContextCompat.getColor(context, R.color.cFFB29D_c542A22))
                    item.ordercarRen.setTextColor(ContextCompat.getColor(context, R.color.cFFB29D_c542A22))

                    item.quanimg.setColorFilter(Color.argb(75, 255, 255, 255))

                    item.tvCard.setBackgroundResource(com.ralrarix.motorfans.R.drawable.icon_used_item_card_not_sell)
                    item.tvCard.setAlpha(0.4f)
                } else {
                    // 未售出
                    hasSold = false

                    // Rows are recycled, so every style the sold branch changes is set back here;
                    // without this a reused row would keep the sold look.
                    item.sixoaimg.gone()

                    item.name.setTextColor(ContextCompat.getColor(context, R.color.th1))
                    item.shangpaitime.setTextColor(ContextCompat.getColor(context, R.color.th5))
                    item.fabutime.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                    item.ordercarNewmoney.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                    item.ordercarRen.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                    // A fully transparent filter leaves quanimg unchanged.
                    item.quanimg.setColorFilter(Color.argb(0, 0, 0, 0))

                    item.tvCard.setBackgroundResource(com.ralrarix.motorfans.R.drawable.icon_used_item_card)
                    item.tvCard.setAlpha(1.0f)
                }

                // 绘制tag
                item.vTagRV.removeAllViews()
                // The tag list is rebuilt on every bind, and vTagRV is cleared just before it, so
                // a recycled row does not pile up old tags.
                val tags: ArrayList<String> = ArrayList()

                if (data.isNewGoods) {
                    // The "新上架" tag goes first, so it survives the three-tag limit below.
                    tags.add(0, "新上架")
                }

                val strTags = data.strProvideService()
                if (!strTags.isNullOrEmpty()) {
                    // Example: isNewGoods true and "A,B,C" give ["新上架","A","B","C"], which is cut
                    // to ["新上架","A","B"].
                    tags.addAll(strTags.split(","))
                }

                // subList is a view of the first three tags, not a copy.
                val dataRuntimeTags: List<String?> = if (tags.size > 3) {
                    tags.subList(0, 3)
                } else {
                    tags
                }

                for (it in dataRuntimeTags) {
                    // Each shown tag gets a freshly inflated view on every bind.
                    val tagRoot: View = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.app_vh_used_motor_item_tag, null)
                    val tagTV: TextView = tagRoot.findViewById(com.ralrarix.motorfans.R.id.vTagTV)
                    // "新上架" is blue only while the item is unsold and grey once sold; all other
                    // tags are always grey.
                    if (it == "新上架") {
                        if (hasSold) {
                            tagTV.setTextColor(Color.parseColor("#666D7F"))
                            setSimpleColoredShapeStroke(tagTV,
                                    R.color.th19, 1, listOf(2))
                        } else {
                            tagTV.setTextColor(Color.parseColor("#3A81CC"))
                            setSimpleColoredShapeStroke(tagTV,
                                    R.color.used_new_blue, 1, listOf(2))
                        }
                    } else {
                        tagTV.setTextColor(Color.parseColor("#666D7F"))
                        setSimpleColoredShapeStroke(tagTV,
                                R.color.th19, 1, listOf(2))
                    }
                    tagTV.setText(it)
                    item.vTagRV.addView(tagRoot)
                }

                // The balance-payment strip replaces the tag row only when placeStatus is 2 and
                // carBalancePayment is neither "0" nor ""; a null payment value also passes this
                // check.
                if (data.placeStatus() != null && data.placeStatus() == 2) {
                    if (data.carBalancePayment() != "0" && data.carBalancePayment() != "") {
                        item.remainedMoneyLot.setVisibility(View.VISIBLE)
                        item.vTagRV.gone()
                    } else {
                        item.remainedMoneyLot.setVisibility(View.GONE)
                        item.vTagRV.visible()
                    }
                } else {
                    item.remainedMoneyLot.setVisibility(View.GONE)
                    item.vTagRV.visible()
                }

                // booleanProvider.value true means selection mode: the checkbox area is shown and
                // its checked state follows isSelect, with null counting as unchecked.
                if (data.booleanProvider.value == true) {
                    item.vhCbFl.setVisibility(View.VISIBLE)
                    item.vhHistoryCb.setVisibility(View.VISIBLE)

                    if (data.isSelect == true) {
                        item.vhHistoryCb.setChecked(true)
                    } else {
                        item.vhHistoryCb.setChecked(false)
                    }
                } else {
                    item.vhCbFl.setVisibility(View.GONE)
                    item.vhHistoryCb.setVisibility(View.GONE)
                }

                // Flushes the pending binding changes now, so the recycled row shows this item
                // before it is drawn.
                item.executePendingBindings()
            }

            init {
                // A click on the checkbox frame toggles selection only once data is bound.
                item.vhCbFl.setOnClickListener {
                    if (null != mData) {
                        selectBtn()
                    }
                }

                // A row click opens the item only when booleanProvider.value is exactly false;
                // true or null toggles the selection instead.
                item.parent.setOnClickListener {
                    mData?.let {
                        if (it.booleanProvider.value == false) {
                            itemInteract?.onItemClick(it)
                        } else {
                            selectBtn()
                        }
                    }
                }

                // A CheckBox flips itself when clicked, and selectBtn then sets the checked state
                // again from isSelect, so the two stay in step.
                item.vhHistoryCb.setOnClickListener {
                    selectBtn()
                }
            }

            // A null isSelect counts as unselected and becomes true. When deselecting,
            // removeSelect runs before the box is unchecked; when selecting, the box is checked
            // before addSelect runs.
            fun selectBtn() {
                mData?.let {
                    if (it.isSelect == true) {
                        it.isSelect = false
                        itemInteract?.removeSelect(it)
                        item.vhHistoryCb.setChecked(false)
                    } else {
                        it.isSelect = true
                        item.vhHistoryCb.setChecked(true)
                        itemInteract?.addSelect(it)
                    }

                }
            }

            // Returns no context pairs, so the tracker gets no extra data from this row.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(childKey: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }
        }
        // Links the binding once at creation; setData later sets vh again to the same holder.
        item.vh = (vh)
        item.itemInteract = (itemInteract)
        return vh
    }
}
