/*
 * Builds a RecyclerView row holder for a user record that is either muted or removed. It inflates
 * a data-bound layout, creates an anonymous holder, and wires the holder and the optional
 * interaction callback into the binding. On each setData the holder keeps the item and pushes it
 * into the layout's vo variable. It then loads the avatar, writes the formatted time and picks
 * which of two sections to show from the item's type.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUserZoneJinRemoveBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserZoneJinRemoveVHCreator(
    val itemInteract: UserZoneJinRemoveItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserZoneJinRemoveVO2, AppVhUserZoneJinRemoveBinding> {
        // Inflated with attachToParent false, because RecyclerView attaches row views itself.
        val binding = DataBindingUtil.inflate<AppVhUserZoneJinRemoveBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_user_zone_jin_remove,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<UserZoneJinRemoveVO2, AppVhUserZoneJinRemoveBinding>(
            binding
        ), IReactiveViewHolder<UserZoneJinRemoveVO2> {

            var mData: UserZoneJinRemoveVO2? = null

            override fun setData(data: UserZoneJinRemoveVO2?) {
                super.setData(data)
                this.mData = data

                binding.vo = data
                // Applies vo at once rather than on the next frame, so the manual view updates
                // below run after the binding pass.
                binding.executePendingBindings()

                mData?.let {
                    ImageLoader.adapterLoadAvatar(binding.zonelImager, it.getImageUrl())
                    binding.createtime.setText(it.getTime())

                    // Type 1 shows the jinyanLin section and hides removejiaoLin; every other
                    // type, including 0 or negative values, does the reverse.
                    if (it.getType() == 1) {
                        binding.jinyanLin.visible()
                        binding.removejiaoLin.gone()
                    } else {
                        binding.jinyanLin.gone()
                        binding.removejiaoLin.visible()
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserZoneJinRemoveVO2>? {
                // Returns the last item passed to setData, or null before the first bind.
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: UserZoneJinRemoveVO2,
                i: Int
            ) {

            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
