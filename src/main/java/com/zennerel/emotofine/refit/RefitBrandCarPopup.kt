/*
 * Shows a drop-down of vehicle models for a brand and reports the picked goods entry to a
 * listener. init fills one data set in a fixed order: a synthetic unrestricted entry first, then
 * the normal goods, then a separator row and the virtual goods when any exist. notifyData gives
 * every goods row the same chosen entry and mirrors it in selectedGoods. Selecting a row marks it,
 * forwards the entry and dismisses, while tapping the shadow dismisses with no callback.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingPopupWindow
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.databinding.RefitBrandCarPopupBinding
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import com.zennerel.emotofine.refit.vh.RefitBrandCarItemInteract
import com.zennerel.emotofine.refit.vh.RefitBrandCarLineVHCreator
import com.zennerel.emotofine.refit.vh.RefitBrandCarLineVO2
import com.zennerel.emotofine.refit.vh.RefitBrandCarVHCreator
import com.zennerel.emotofine.refit.vh.RefitBrandCarVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitBrandCarPopup private constructor(
    context: Context, var carList: RefitBrandCarBean,
    binding: RefitBrandCarPopupBinding, width: Int,
    height: Int,
    ) :
    DataBindingPopupWindow<RefitBrandCarPopupBinding>(context, binding, width, height) {

    /**
     * Receives the chosen entry, which may be null if a row passes null.
     */
    private var selectListener: ((RefitBrandCarBean.BrandCarBean.GoodsInfoVo?) -> Unit) ?= null

    /**
     * Holds rows of two kinds, goods rows and separator rows, and each kind is registered below
     * with its own holder creator.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    private var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null

    /**
     * Last known choice, written by notifyData and showAsDropDown. Nothing shown here reads it.
     */
    private var selectedGoods:RefitBrandCarBean.BrandCarBean.GoodsInfoVo?=null

    init {
        setBackgroundDrawable(ColorDrawable())
        initDataSet()
        setOnClickListener()
        binding.executePendingBindings()
    }
    private fun setOnClickListener() {
        binding.vShadowView.setOnClickListener { dismiss() }
    }

    override fun bindView() {
    }

    fun create(context: Context?, carList: RefitBrandCarBean): RefitBrandCarPopup {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflaterWrapper.from(context!!),
            R.layout.refit_brand_car_popup, null, false
        ) as RefitBrandCarPopupBinding
        return RefitBrandCarPopup(
            context, carList, binding,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Inflates the layout with no parent and builds a full-width popup whose height wraps its
         * content.
         */
        fun create(
            context: Context,carList: RefitBrandCarBean
        ): RefitBrandCarPopup {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.refit_brand_car_popup, null, false
            ) as RefitBrandCarPopupBinding
            return RefitBrandCarPopup(
                context, carList, binding,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun setContentViewId(): Int = R.layout.refit_brand_car_popup

    fun setOnSelectClickListener(listener: ((RefitBrandCarBean.BrandCarBean.GoodsInfoVo?) -> Unit)?) {
        selectListener = listener
    }

    fun initDataSet() {
        dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).also {
            adapter = RvAdapter2(it)
            it.registerDVRelation(RefitBrandCarVO2.Impl::class.java,
                RefitBrandCarVHCreator(object : RefitBrandCarItemInteract{
                    // The rows are re-marked before the listener runs and the popup is dismissed
                    // last.
                    override fun selectTab(vo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo?) {
                        notifyData(vo)
                        selectListener?.invoke(vo)
                        dismiss()
                    }
                })
            )
            // Separator rows get no interaction handler, so they cannot trigger a selection.
            it.registerDVRelation(RefitBrandCarLineVO2.Impl::class.java, RefitBrandCarLineVHCreator())
            adapter?.let { rvAdapter ->
                Pandora.bind2RecyclerViewAdapter(it.dataSet, rvAdapter)
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = rvAdapter
            }
        }

        // Leading entry that stands for "any model"
        dataSet?.let {
            // This entry sets only goodsName and leaves goodsId unset. It always sits at position
            // 0, which is the position showAsDropDown scrolls to for an entry without an id.
            it.add(
                RefitBrandCarVO2.Impl(RefitBrandCarBean.BrandCarBean().apply {
                    goodsInfoVos = mutableListOf<RefitBrandCarBean.BrandCarBean.GoodsInfoVo>().apply {
                        add(RefitBrandCarBean.BrandCarBean.GoodsInfoVo().apply {
                            goodsName = "不限车型"
                        })
                    }
                }))
        }

        // A null or empty list adds nothing. Normal goods follow the leading entry directly, with
        // no separator.
        carList.normalBrandGoods?.takeIf { it.isNotEmpty() }?.let { list ->
            dataSet?.addAll(list.map {
                RefitBrandCarVO2.Impl(it)
            })
        }
        // The separator is added only when virtual goods exist. One leading entry, three normal
        // and two virtual goods give 1 + 3 + 1 + 2 = 7 rows; with no virtual goods the list ends
        // at 4.
        carList.virtualBrandGoods?.takeIf { it.isNotEmpty() }?.let { list ->
            dataSet?.add(RefitBrandCarLineVO2.Impl())
            dataSet?.addAll(list.map {
                RefitBrandCarVO2.Impl(it)
            })
        }

        dataSet?.notifyChanged()
    }
    fun notifyData(goodsInfoVo:RefitBrandCarBean.BrandCarBean.GoodsInfoVo?){
        // Every goods row receives the same chosen entry. The safe cast skips separator rows.
        dataSet?.dataSet?.forEachIndexed { _, data ->
            (data as? RefitBrandCarVO2.Impl)?.let {
                it.selectData= goodsInfoVo
            }
        }

        dataSet?.notifyChanged()
        selectedGoods= goodsInfoVo
    }
    fun showAsDropDown(anchor: View?,carList: RefitBrandCarBean.BrandCarBean.GoodsInfoVo?) {
        selectedGoods=carList
        // A null entry or a null or blank goodsId stands for the leading unrestricted row, so the
        // list is scrolled to the top. Otherwise the scroll position is kept, and the row marks
        // stay as notifyData last set them.
        if(carList?.goodsId.isNullOrBlank()){
            binding.recycler.scrollToPosition(0)
        }
        PopupUtil.showAsDropDown(this, anchor, 0, 0)
    }
}
