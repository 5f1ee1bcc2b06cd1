/*
 * Builds reactive view holders for RefitCaseRightContentVO2 entries from
 * app_vh_refit_case_right_content. setData loads the logo image and title from the item's
 * refitIndexBean, applies the selected look, then fills and flushes the binding. A tap on
 * parentLayout reports the stored item and the holder's current bindingAdapterPosition to
 * itemInteract. When the bound item raises PROP_REFIT_CASE_SELECT, onPropertyChanged re-reads
 * isSelect and toggles the selection background and icon. This lets selection change on screen
 * without a full rebind.
 */
package com.zennerel.emotofine.refit.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitCaseRightContentBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible

class RefitCaseRightContentVHCreator(
        private val itemInteract: RefitCaseRightContentItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseRightContentVO2, AppVhRefitCaseRightContentBinding> {
        val binding: AppVhRefitCaseRightContentBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_case_right_content,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<RefitCaseRightContentVO2, AppVhRefitCaseRightContentBinding>(binding),
                IReactiveViewHolder<RefitCaseRightContentVO2> {

            override fun onPropertyChanged(sender: Observable?, data: RefitCaseRightContentVO2, propertyId: Int) {
               // Only the selection property is handled; every other property id is ignored.
               when(propertyId){
                   RefitCaseRightContentVO2.Impl.PROP_REFIT_CASE_SELECT -> {
                       // Reads isSelect from mData, the item last passed to setData, not from the
                       // data argument.
                       this.mData?.let {
                           setSelectUi(it.isSelect)
                       }
                   }

                   else -> {

                   }
               }

            }

            var mData: RefitCaseRightContentVO2? = null

            init {
                binding.parentLayout.setOnClickListener {
                    handleClick(this@RefitCaseRightContentVHCreator, it)
                }
            }

            override fun setData(data: RefitCaseRightContentVO2?) {
                super.setData(data)
                this.mData = data
                data?.let {
                    // If refitIndexBean is null, the image, title and selection look keep what the
                    // previous item left on the recycled holder.
                    it.refitIndexBean?.let{
                        ImageLoader.adapterLoadImg(binding.img,it.logoBg())
                        binding.content.text = it.title
                        setSelectUi(data.isSelect)
                    }
                }
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            private fun handleClick(vh: RefitCaseRightContentVHCreator, view: View) {
                mData?.let {
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has
                    // no adapter position, for example while it is being removed. Receivers must
                    // handle that value.
                    vh.itemInteract?.selectItem(it, bindingAdapterPosition)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseRightContentVO2>?
                    = mData

            // do your self-defined job below

            fun setSelectUi(select : Boolean){
                // Selected shows both selectBg and selectIcon. Unselected uses gone rather than
                // invisible, so neither view takes layout space.
                if(select){
                    binding.selectBg?.let { visible(it) }
                    binding.selectIcon?.let { visible(it) }
                }else{
                    binding.selectBg?.let { gone(it) }
                    binding.selectIcon?.let { gone(it) }
                }
            }

        }
        // Set before any data arrives, so layout expressions can use the holder from the start.
        binding.vh = vh
        // The layout receives the same itemInteract the click handler uses, and it may be null.
        binding.setItemInteract(itemInteract)
        return vh
    }
}
