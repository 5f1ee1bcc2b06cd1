/*
 * Builds the header row of a maintenance list: it inflates a data-bound layout and wraps it in a
 * holder class that hosts a horizontal nested RecyclerView of title cells. Each setData recolours
 * five text views and the drawable tint of vChangeTV, grey or dark depending on isEmptyContent,
 * then rebuilds the nested list from getContentVOList inside one transaction. The optional
 * itemInteract receives the nested RecyclerView once per holder through obtainRecyclerView, and
 * again through setRecyclerViewScroll on every bind and every attach.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentHeaderBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 每一项的顶部布局
 */
class MaintainContentHeaderVHCreator(val itemInteract: MaintainContentHeaderItemInteract?) : ViewHolderCreator() {
    /**
     * The holder class is local to this method, so callers only see it as the returned
     * DataBindingViewHolder; vh and itemInteract are set on the binding before returning so layout
     * expressions have them before the first setData.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MaintainContentHeaderVO2, AppVhMaintainContentHeaderBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhMaintainContentHeaderBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_maintain_content_header,
            parent,
            false)

        /**
         * 标题样式处理
         */
        class MaintainContentHeaderViewHolder(binding: AppVhMaintainContentHeaderBinding)
            : DataBindingViewHolder<MaintainContentHeaderVO2, AppVhMaintainContentHeaderBinding>(binding),
            IReactiveViewHolder<MaintainContentHeaderVO2> {

            // Last bound VO, null until setData runs; it is also what getReactiveDataIfExist hands
            // back.
            var mData: MaintainContentHeaderVO2? = null

            // Backs the nested title list; setData refills it with one
            // MaintainContentTitleVO2.Impl per content entry.
            val dataSet: PandoraRealRvDataSet<MaintainContentTitleVO2.Impl> = PandoraRealRvDataSet<MaintainContentTitleVO2.Impl>(Pandora.real())

            init {
                // The type-to-creator relation must exist before any Impl is added, or the nested
                // adapter has no creator for those items.
                dataSet.registerDVRelation(
                    MaintainContentTitleVO2.Impl::class.java,
                    MaintainContentTitleVHCreator(MaintainContentHeaderTitleInteract())
                )
                val adapter = RvAdapter2(dataSet)
                // Binding the data set to the adapter is what lets notifyChanged in setData reach
                // the nested RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding!!.vTitleRV.apply {
                    // The inner list stays out of the outer list's nested scrolling.
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                    // 不绘制分割线
                    addItemDecoration(Divider.generalRvDividerPlus(context,
                        0,
                        R.drawable.recyclerview_divider_05) {
                        // Returning false for every position is how the divider is suppressed.
                        false
                    })
                    // Runs once per holder, unlike setRecyclerViewScroll, which runs on every bind
                    // and attach.
                    itemInteract?.let { itemInteract.obtainRecyclerView(binding.vTitleRV) }
                }
            }

            override fun onViewAttachedToWindow() {
                super.onViewAttachedToWindow()
                // A holder coming back on screen can be attached without a new setData, so the
                // scroll state is reapplied here too.
                itemInteract?.let { itemInteract.setRecyclerViewScroll(binding!!.vTitleRV) }
            }

            override fun setData(data: MaintainContentHeaderVO2?) {
                super.setData(data)
                mData = data
                binding!!.vh = this
                // With null data only vo is cleared; colours and nested items keep whatever the
                // previous bind left.
                if (mData == null) {
                    binding.vo = data
                    binding.executePendingBindings()
                    return
                }
                // Both branches set the same five views and tint, so a recycled holder never keeps
                // the previous row's colour: empty rows use cb7bec0, others c111111_1E1F24.
                if (mData!!.isEmptyContent()) {
                    binding.vMainTitleTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
                    binding.vCheckTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
                    binding.vCleanTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
                    binding.vChangeTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
                    binding.vTitleTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
                    TextViewCompat.setCompoundDrawableTintList(binding.vChangeTV,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cb7bec0)))
                } else {
                    binding.vMainTitleTV.setTextColor(context.resources.getColor(R.color.c111111_1E1F24))
                    binding.vCheckTV.setTextColor(context.resources.getColor(R.color.c111111_1E1F24))
                    binding.vCleanTV.setTextColor(context.resources.getColor(R.color.c111111_1E1F24))
                    binding.vChangeTV.setTextColor(context.resources.getColor(R.color.c111111_1E1F24))
                    binding.vTitleTV.setTextColor(context.resources.getColor(R.color.c111111_1E1F24))
                    TextViewCompat.setCompoundDrawableTintList(binding.vChangeTV,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c111111_1E1F24)))
                }
                // Clear and refill happen inside one transaction, and notifyChanged comes after it
                // ends. For example, three content entries give three Impl items that share this
                // row's empty flag, and a null list leaves the nested list empty.
                dataSet.startTransaction()
                dataSet.clearAllData()
                mData!!.getContentVOList()?.let {
                    for (dto in it) {
                        dataSet.add(MaintainContentTitleVO2.Impl(dto, mData!!.isEmptyContent()))
                    }
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
                // Called after the refill so it acts on the new items.
                itemInteract?.let { itemInteract.setRecyclerViewScroll(binding.vTitleRV) }
                // vo is set last, and executePendingBindings applies it now instead of on the next
                // frame, so the row is laid out with current data.
                binding.vo = data
                binding.executePendingBindings()
            }

            // Property change events are received but ignored.
            override fun onPropertyChanged(observable: Observable?, data: MaintainContentHeaderVO2, propertyId: Int) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out MaintainContentHeaderVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }

        val vh = MaintainContentHeaderViewHolder(binding)
        binding!!.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
