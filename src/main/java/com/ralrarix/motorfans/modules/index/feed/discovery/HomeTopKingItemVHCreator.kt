/*
 * Inflates the top-king tile through data binding and returns an anonymous holder that is both a
 * DataBindingViewHolder and a reactive holder. setData binds the VO, reports the show, loads the
 * cover image, fills the name and badge, and wires the click to the interact callbacks. The
 * interact may be null, which silences both callbacks.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingItemBinding
import com.ralrarix.motorfans.spdao.DayNightDao
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeTopKingItemVHCreator(
    private val interact:HomeTopKingItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeTopKingItemVO2, AppVhHomeTopKingItemBinding> {

        val binding: AppVhHomeTopKingItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_home_top_king_item,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<HomeTopKingItemVO2, AppVhHomeTopKingItemBinding>(binding),
            IReactiveViewHolder<HomeTopKingItemVO2> {

            // This is the last bound VO, which getReactiveDataIfExist hands back.
            var mData: HomeTopKingItemVO2? = null

            override fun setData(data: HomeTopKingItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // This flushes the vh/vo binding now, so the layout's expressions run before the
                // direct view writes below rather than after them.
                binding.executePendingBindings()

                if (data != null) {
                    data.getAdInfoBean()?.let {
                        // This fires on every setData, so rebinding the same item reports it
                        // again.
                        interact?.onItemShow(bindingAdapterPosition,data)
                        if (!TextUtils.isEmpty(it.coverImage)) {

                            // Any string containing "http" is loaded as a URL with center crop and
                            // 6px rounded corners, falling back to DayNightDao's failure image.
                            // Any other value must be a decimal drawable resource id, e.g.
                            // "2131230890", because toInt rejects anything else.
                            if(it.coverImage!!.contains("http")){
                                ImageLoader.Factory.with(context).custom(binding.itemTopIcon)
                                    .load(it.coverImage)
                                    .error(DayNightDao.getLoadFailedImageId())
                                        .transforms(CenterCrop(), RoundedCorners(6))
                                    .into(binding.itemTopIcon)
                            }else{
                                binding.itemTopIcon.setImageResource(it.coverImage!!.toInt())
                            }
                        } else {
                            // Clearing the Glide request keeps a pending load from a previously
                            // bound item from landing in this recycled view.
                            Glide.with(binding.itemTopIcon).clear(binding.itemTopIcon)
                            binding.itemTopIcon.setImageDrawable(null)
                        }

                        binding.itemTopName.text = it.adName
                        binding.vAdBageTV.setData(it)

                        // The listener is replaced on every bind and captures the current data.
                        // The position is read when the click happens, not when the item is bound.
                        binding.itemTopContainer.setOnClickListener {
                            interact?.onItemClick(context,bindingAdapterPosition,data)
                        }

                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: HomeTopKingItemVO2,
                i: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeTopKingItemVO2>? {
                // The VO is itself ReactiveData, so the bound item is returned directly.
                return mData
            }

        }

        // Setting vh and interact at creation lets layout expressions reach them before any data
        // is bound.
        binding.vh = vh
        binding.itemInteract = interact
        return vh

    }

}
