/*
 * Builds the sub-item row of a maintenance list: a subtitle plus a horizontal nested RecyclerView
 * of value cells filled from getItemInfo().contentVOList. The holder is a private inner class, so
 * it reads itemInteract straight from the creator. setData recolours the subtitle by
 * isEmptyContent, rebuilds the nested list in one transaction, and underlines the subtitle when
 * the entry has an essay id. The click listener, set once per holder, reads mData at click time
 * and passes a non-empty essayId to onSubTitleEssayClick.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentItemBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 说明 : 车型保养项目之子项目对应VHCreator
 */
class MaintainContentItemVHCreator constructor(val itemInteract: MaintainContentItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MaintainContentItemVO2, AppVhMaintainContentItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMaintainContentItemBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_maintain_content_item,
            parent,
            false)

        // vh and itemInteract are put on the binding before return so layout expressions can use
        // them before the first setData.
        val vh = MaintainContentItemViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

    /**
     * 子项目标题样式及内容列表处理
     */
    private inner class MaintainContentItemViewHolder(binding: AppVhMaintainContentItemBinding)
        : DataBindingViewHolder<MaintainContentItemVO2, AppVhMaintainContentItemBinding>(binding),
        IReactiveViewHolder<MaintainContentItemVO2> {

        /**
         * Last bound VO, null until setData; the click listener and getReactiveDataIfExist both
         * read it.
         */
        var mData: MaintainContentItemVO2? = null

        override fun getReactiveDataIfExist(): ReactiveData<out MaintainContentItemVO2>? {
            return mData
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun onPropertyChanged(observable: Observable?, data: MaintainContentItemVO2, propertyId: Int) {

        }

        override fun setData(data: MaintainContentItemVO2?) {
            super.setData(data)
            mData = data

            binding!!.vh = this@MaintainContentItemViewHolder
            // With null data only vo is cleared; the subtitle colour, text and nested items keep
            // the previous bind's state.
            if (mData == null) {
                binding.vo = data
                binding.executePendingBindings()
                return
            }

            // Only the subtitle is recoloured here; the empty flag also goes into every value Impl
            // for the nested cells.
            if (mData!!.isEmptyContent()) {
                binding.vSubTitleTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
            } else {
                binding.vSubTitleTV.setTextColor(context.resources.getColor(R.color.c111111_1E1F24))
            }
            // Clear and refill run in one transaction with notifyChanged after it ends; a null
            // contentVOList leaves the nested list empty.
            dataSet.startTransaction()
            dataSet.clearAllData()
            mData!!.getItemInfo().contentVOList?.let {
                for (vo in it) {
                    dataSet.add(MaintainContentValueVO2.Impl(vo, mData!!.isEmptyContent()))
                }
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()

            // Without an essay id the name is plain text; otherwise an underline span covers the
            // whole name, e.g. a 4-character name gets a span from 0 to 4.
            if (mData!!.getItemInfo().emptyEssayId()) {
                binding.vSubTitleTV.text = mData!!.getItemInfo().name
            } else {
                val span = SpannableString(mData!!.getItemInfo().name)
                span.setSpan(UnderlineSpan(), 0, mData!!.getItemInfo().name?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.vSubTitleTV.text = span
            }

            // Called after the refill so it acts on the new items.
            itemInteract?.let { itemInteract.setRecyclerViewScroll(binding.vItemContentRV) }
            binding.vo = data
            binding.executePendingBindings()
        }

        /**
         * Declared below setData, but property initializers and init blocks run in source order,
         * so dataSet is already assigned when the init block below uses it.
         */
        private val dataSet: PandoraRealRvDataSet<MaintainContentValueVO2.Impl> = PandoraRealRvDataSet<MaintainContentValueVO2.Impl>(Pandora.real())
        init {
            // The creator must be registered before setData adds any Impl.
            dataSet.registerDVRelation(MaintainContentValueVO2.Impl::class.java, MaintainContentValueVHCreator(MaintainContentItemValueInteract()))
            val vAdapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, vAdapter)
            binding!!.vItemContentRV.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Binding the data set to this adapter lets notifyChanged in setData reach the
                // nested list.
                adapter = vAdapter
                // 不绘制分割线
                addItemDecoration(Divider.generalRvDividerPlus(context,
                    0,
                    R.drawable.recyclerview_divider_05) {
                    // False for every position, so no divider is drawn.
                    false
                })
                itemInteract?.let { itemInteract.obtainRecyclerView(binding.vItemContentRV) }
            }
            // A null essayId does nothing, and an empty one is mapped to null, so "" gives no
            // callback while "12" calls onSubTitleEssayClick("12").
            binding.vSubTitleTV.setOnClickListener {
                mData?.getItemInfo()?.essayId?.let { rawId ->
                    val essayId = if (rawId.isNotEmpty()) rawId else null
                    essayId?.let { id -> itemInteract?.onSubTitleEssayClick(id) }
                }
            }
        }

        /**
         * A holder coming back on screen can be attached without setData, so the scroll is
         * reapplied here as well.
         */
        override fun onViewAttachedToWindow() {
            super.onViewAttachedToWindow()
            itemInteract?.let { itemInteract.setRecyclerViewScroll(binding!!.vItemContentRV) }
        }
    }
}
