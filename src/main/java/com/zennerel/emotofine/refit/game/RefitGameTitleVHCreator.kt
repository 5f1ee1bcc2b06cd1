/*
 * Creates the rows of the title history list: each row inflates its layout, becomes an anonymous
 * reactive view holder and shows one RefitGameTitleVO2. createViewHolder runs once per row, and
 * setData runs on each bind, writing the month and title text before updating the layout's vh and
 * vo variables.
 */
package com.zennerel.emotofine.refit.game

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitGameTitleBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitGameTitleVHCreator(val itemInteract: RefitGameTitleItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitGameTitleVO2, AppVhRefitGameTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitGameTitleBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_game_title,
            parent,
            false)

        val vh = object : DataBindingViewHolder<RefitGameTitleVO2, AppVhRefitGameTitleBinding>(binding),
            IReactiveViewHolder<RefitGameTitleVO2> {

            // Most recently bound item, handed back by getReactiveDataIfExist; null before the
            // first bind.
            var mData: RefitGameTitleVO2? = null

            override fun onPropertyChanged(sender: Observable?, data: RefitGameTitleVO2, propertyId: Int) {
                TODO("not implemented")
            }

            override fun setData(data: RefitGameTitleVO2?) {
                super.setData(data)
                mData = data
                // Text is written only when the item carries a bean; a null item leaves both views
                // as they were.
                if(data?.titleHistoryBean != null){
                    binding?.time?.text = data?.titleHistoryBean?.challengeMonth
                    binding?.title?.text = data?.titleHistoryBean?.title
                }
                binding.vh = this
                // executePendingBindings applies these at once, so the row matches the new item
                // within the same frame.
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<RefitGameTitleVO2>? {
                return mData
            }
        }
        // Assigned at creation so the layout has the holder and the interaction object before any
        // data arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
