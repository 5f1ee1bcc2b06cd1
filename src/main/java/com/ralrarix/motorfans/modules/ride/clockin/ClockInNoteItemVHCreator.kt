/*
 * Inflates the note item layout through data binding and wraps it in an anonymous holder that is
 * also a reactive view holder. setData sets the praise icon and praise text, loads the cover and
 * avatar images, then puts the holder and value object into the binding and flushes it at once.
 * The creator's itemInteract is put into the binding once, when the holder is created. mData keeps
 * the last value so getReactiveDataIfExist can return it.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhClockInNoteItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ClockInNoteItemVHCreator(private val itemInteract: ClockInNoteItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ClockInNoteItemVO2, AppVhClockInNoteItemBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding: AppVhClockInNoteItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            com.ralrarix.motorfans.R.layout.app_vh_clock_in_note_item, parent, false
        )
        val h =
            object : DataBindingViewHolder<ClockInNoteItemVO2, AppVhClockInNoteItemBinding>(binding),
                IReactiveViewHolder<ClockInNoteItemVO2> {
                // Written on every setData, including null, and returned as the reactive data.
                var mData: ClockInNoteItemVO2? = null
                override fun setData(vo: ClockInNoteItemVO2?) {
                    super.setData(vo)
                    mData = vo

                    /**
                     * 点赞
                     */
                    if (vo?.bean != null && vo.bean!!.isPraise()) {
                        // The pressed icon is shown only when a bean exists and isPraise() is
                        // true; a null vo or bean falls to the other icon.
                        binding.praiseTv?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.footbar_zan_pre, 0, 0, 0)
                    }else{
                        binding.praiseTv?.setCompoundDrawablesWithIntrinsicBounds(
                            com.zennerel.emotofine.R.drawable.clock_in_note_praise, 0, 0, 0)
                    }
                 binding.praiseTv?.let{
                     // praiseCnt is parsed as an Int, and a null or non-numeric value counts as 0.
                     // For example, "12" shows 12, while "0" or "abc" shows the fixed label.
                     var praise = 0
                     if (vo?.bean?.praiseCnt!=null){
                         praise = vo.bean?.praiseCnt?.toIntOrNull() ?:0
                     }

                     if (praise > 0 ){
                         // Shows the original string, not the parsed number.
                         it.text = vo?.bean?.praiseCnt
                     }  else{
                         it.text = "点赞"
                     }
                 }
                    // Impl getters give an empty string when no URL exists; a null vo passes null.
                    ImageLoader.adapterLoadImg(binding.cover, vo?.coverImg)
                    ImageLoader.adapterLoadImg(binding.headImg, vo?.headImg)
                    binding.vh = this
                    binding.vo = vo
                    // Applies the bindings now instead of on the next frame, so a recycled row
                    // does not show its previous values briefly.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: ClockInNoteItemVO2,
                    fieldId: Int,
                ) {

                }

                override fun getReactiveDataIfExist(): ReactiveData<out ClockInNoteItemVO2>? {
                    return mData
                }
            }
        // Set here as well, so the binding has the holder before any data arrives.
        binding.vh = h
        // May be null; it is shared by every holder this creator builds.
        binding.itemInteract = itemInteract
        return h
    }

}
