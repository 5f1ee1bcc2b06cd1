/*
 * Creates the data-binding view holder for one zone search row. The holder draws a
 * ZoneSearchItemVO2 in setData and picks which views to show from the item's status fields. It
 * also acts as the item's reactive holder: when the item reports property 997, the holder redraws
 * itself from that same item. The interaction handler given to the creator is shared by every
 * holder it creates.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneSearchItemBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneSearchItemVHCreator(
    private val itemInteract: ZoneSearchItemItemInteract?
):ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneSearchItemVO2, AppVhZoneSearchItemBinding> =
        let {
            // attachToRoot is false because the recycler view adds the row to the parent itself.
            val binding = DataBindingUtil.inflate<AppVhZoneSearchItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_zone_search_item, parent, false
            )
            val vh = object : DataBindingViewHolder<ZoneSearchItemVO2, AppVhZoneSearchItemBinding>(binding),
                IReactiveViewHolder<ZoneSearchItemVO2> {
                // The last item passed to setData, returned by getReactiveDataIfExist. It stays
                // null until the first bind.
                var mData:ZoneSearchItemVO2? = null
                override fun onPropertyChanged(ov: Observable?, vo: ZoneSearchItemVO2, i: Int) {
                    // property id notified by ZoneSearchItemVO2.Impl.updateStatus
                    if (i == 997){
                        setData(vo)
                    }
                }

                override fun setData(vo: ZoneSearchItemVO2?) {
                    super.setData(vo)
                    this.mData =vo
                    if (vo != null) {
                        // An ownerApplyStatus of 0 shows zhaozoneMain and hides noZhaozoneMain,
                        // and any other value swaps them.
                        if (vo.getOwnerApplyStatus() ==0){
                            gone(binding.noZhaozoneMain)
                            visible(binding.zhaozoneMain)
                        }else{
                            visible(binding.noZhaozoneMain)
                            gone(binding.zhaozoneMain)
                        }
                        // Status 1 shows only btnAdd1. A status of 0 or any other value shows
                        // btnAdd, so for example status 2 draws the same as 0.
                        when(vo.getStatus()){
                            0 -> {
                                visible(binding.btnAdd)
                                gone(binding.btnAdd1)
                            }
                            1 -> {
                                gone(binding.btnAdd)
                                visible(binding.btnAdd1)
                            }
                            else -> {
                                visible(binding.btnAdd)
                                gone(binding.btnAdd1)
                            }
                        }

                    }
                    // takeIf keeps only a positive resource id. Otherwise the image is cleared, so
                    // a reused holder does not keep the previous row's badge.
                    AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(vo?.getCertifyList())
                        .takeIf { it > 0 }
                        ?.let {
                            binding.mImageExpert.setImageResource(it)
                        }?:binding.mImageExpert.setImageDrawable(null)
                    binding.vo = vo
                    // Applies the bound values to the views now instead of on the next frame, so a
                    // reactive redraw shows at once.
                    binding.executePendingBindings()

                }



                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out ZoneSearchItemVO2>? = mData
            }
            // The holder and the interaction handler are set on the binding once per holder, not
            // once per item.
            binding.vh = vh
            binding.itemInteract = itemInteract
            vh
        }

}
