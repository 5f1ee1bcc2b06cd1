/*
 * Builds the holder for one key/value row of a modification case. It inflates the row layout, and
 * on each setData it writes the row's key and value into two text views and gives the holder and
 * item to the binding. The creator's interaction object is attached once per holder, when the
 * holder is created. The bound item is itself the reactive data that the holder reports back.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyChildBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCaseModifyChildVHCreator(itemInteract: RefitCaseModifyChildItemInteract?) : ViewHolderCreator() {

    private val itemInteract: RefitCaseModifyChildItemInteract? = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseModifyChildVO2, AppVhRefitCaseModifyChildBinding> {
        // A fresh binding is inflated for each holder and not attached to parent, so the
        // RecyclerView attaches the view itself.
        val dataBinding: AppVhRefitCaseModifyChildBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_case_modify_child,
                parent,
                false
        )

        val viewHolder = object : DataBindingViewHolder<RefitCaseModifyChildVO2, AppVhRefitCaseModifyChildBinding>(dataBinding), IReactiveViewHolder<RefitCaseModifyChildVO2> {

            var mData: RefitCaseModifyChildVO2? = null

            // The body is empty, so property changes reported for the bound item leave the row as
            // it is until setData runs again.
            override fun onPropertyChanged(
                    sender: Observable?,
                    data: RefitCaseModifyChildVO2,
                    propertyId: Int
            ) {
            }

            override fun setData(data: RefitCaseModifyChildVO2?) {
                super.setData(data)
                this.mData = data
                // A null item sets both texts to empty strings, so a recycled row shows none of
                // the values of its previous item.
                dataBinding.key.text = data?.keyName ?: ""
                dataBinding.value.text = mData?.valueName ?: ""
                dataBinding.vh = this
                dataBinding.vo = data
                // Applies the vh and vo assignments immediately instead of waiting for the
                // binding's next scheduled pass.
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item implements ReactiveData itself, so the stored item is returned directly; it
            // is null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseModifyChildVO2>? {
                return mData
            }

        }

        // Set at creation so layout expressions can use the holder before any setData;
        // itemInteract may be null.
        dataBinding.vh = viewHolder
        dataBinding.itemInteract = itemInteract

        return viewHolder
    }

}
