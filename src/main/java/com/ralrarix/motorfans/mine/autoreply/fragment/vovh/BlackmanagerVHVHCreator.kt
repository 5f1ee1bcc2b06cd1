/*
 * Builds the list-row view holder for one blocked-entry item, using a data-binding layout. It
 * inflates the binding and wraps it in an anonymous holder that keeps the current item. On each
 * setData it pushes the item into the binding, then in code chooses which of the two image views
 * to show by user type and sets the name text. The holder and the interaction callback are written
 * into the binding so layout expressions can reach them.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhBlackmanagerVHBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 容器协调者创建者
 */
class BlackmanagerVHVHCreator(val itemInteract: BlackmanagerVHItemInteract?) : ViewHolderCreator() {

    /**
     * Runs once per created row, not per bind; all per-item work happens later in setData.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BlackmanagerVHVO2, AppVhBlackmanagerVHBinding> {
        // The parent is passed only so layout parameters resolve; false leaves attaching the view
        // to the list.
        val binding = DataBindingUtil.inflate<AppVhBlackmanagerVHBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_blackmanager_v_h,
            parent,
            false
        )
        val vh = object :
            DataBindingViewHolder<BlackmanagerVHVO2, AppVhBlackmanagerVHBinding>(binding),
            IReactiveViewHolder<BlackmanagerVHVO2> {

            // Keeps the last bound item so getReactiveDataIfExist can return it; it stays null
            // until the first setData.
            var mData:BlackmanagerVHVO2?=null

            override fun setData(data: BlackmanagerVHVO2?) {
                super.setData(data)
                mData=data
                binding.vo = data
                // Forces pending binding expressions to run now rather than on the next frame, so
                // the row reflects the new item immediately when reused.
                binding.executePendingBindings()

                mData?.let {
                    // Type 0 loads the avatar into ivUser and hides ivMerchant; any other value,
                    // such as 1, loads the image into ivMerchant with a placeholder and hides
                    // ivUser. Both branches set both views, so a recycled row never shows the
                    // previous item's image view.
                    if (it.getUserType()==0){
                        //用户
                        ImageLoader.adapterLoadAvatar(binding.ivUser,it.getImageUrl())
                        binding.ivUser.visible()
                        binding.ivMerchant.gone()
                    }else{
                        //商家
                        ImageLoader.adapterLoadImgWithHolder(binding.ivMerchant,it.getImageUrl(),6,com.zennerel.emotofine.R.drawable.agency_moren)
                        binding.ivUser.gone()
                        binding.ivMerchant.visible()

                    }
                    // getTitle never returns null, so an item without a name shows empty text.
                    binding.blackName.text=it.getTitle()
                }


            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: BlackmanagerVHVO2,
                propertyId: Int,
            ) {

            }

            // Exposes the item bound by setData as the reactive data, or null if nothing has been
            // bound yet.
            override fun getReactiveDataIfExist(): ReactiveData<out BlackmanagerVHVO2>? = mData

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Set after the holder exists because the holder's constructor needs the binding first.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
