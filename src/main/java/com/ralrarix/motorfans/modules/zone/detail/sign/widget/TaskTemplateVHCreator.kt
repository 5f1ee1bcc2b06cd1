/*
 * Creates the recycler rows for task templates. It uses the same steps as the sign template
 * creator, with a different layout and item type. Each holder gets its own tracking context, which
 * is wrapped by the creator's context. The binding receives that context, the holder and the
 * shared interaction callback. On each setData the holder keeps the TaskTemplateVO2 it was given,
 * so getReactiveDataIfExist can return it, and the binding runs immediately.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTaskTemplateBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Both properties are internal so the local holder class can reach them through the creator's
 * outer this.
 */
class TaskTemplateVHCreator(internal val itemInteract: TaskTemplateItemInteract?, parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    internal val buryPointContext = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<TaskTemplateVO2, AppVhTaskTemplateBinding> {
        // Inflated without attaching, since the RecyclerView adds the row itself; parent only
        // supplies the layout params.
        val binding = DataBindingUtil.inflate<AppVhTaskTemplateBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_task_template,
                parent,
                false)
        class TaskTemplateViewHolder : DataBindingViewHolder<TaskTemplateVO2, AppVhTaskTemplateBinding>, IReactiveViewHolder<TaskTemplateVO2> {

            var mData: TaskTemplateVO2? = null

            // Holder-level tracking context that adds no context pairs; the constructor wraps it
            // under the creator's context.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                    return Collections.emptyList()
                }
            }

            constructor(binding: AppVhTaskTemplateBinding) : super(binding) {
                // The label picks the creator's context; unqualified, the name would resolve to
                // this holder's own field.
                buryPointContext.wrapBy(this@TaskTemplateVHCreator.buryPointContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: TaskTemplateVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data
                // Forces the binding to run now, so the recycled row reflects the new item before
                // it is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out TaskTemplateVO2>? {
                // Null before the first setData.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: TaskTemplateVO2, propertyId: Int) {

            }

        }
        val vh = TaskTemplateViewHolder(binding)
        // Set after construction because the holder must exist first; bp is already bound by the
        // constructor.
        binding.vh = vh
        binding.itemInteract = this@TaskTemplateVHCreator.itemInteract
        return vh
    }

}
