/*
 * Builds RecyclerView holders for recommended zone items by inflating a data-bound layout and
 * wrapping its binding in a holder that is also reactive. The holder and the interaction callback
 * are stored on the binding before the holder is returned, so layout expressions can reach both.
 * setData keeps the item, then sets the add buttons, the owner-apply views and the expert badge,
 * and finally binds the item. A property change with id 997 runs setData again. The addEnabled
 * flag and config.marginEnd passed to the constructor apply to every holder this creator makes.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneIndexRecommItemVHCreator(
    private val itemInteract: ZoneIndexRecommItemItemInteract?,
    private val addEnabled: Boolean = true,
    private val config: ZoneIndexRecItemConfig = ZoneIndexRecItemConfig()
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneIndexRecommItemVO2, AppVhZoneIndexRecommItemBinding> {
        val binding: AppVhZoneIndexRecommItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_zone_index_recomm_item,
            parent,
            false
        )
        val vh =  object:DataBindingViewHolder<ZoneIndexRecommItemVO2, AppVhZoneIndexRecommItemBinding>(binding), IReactiveViewHolder<ZoneIndexRecommItemVO2>{


            private var data: ZoneIndexRecommItemVO2? = null

            init {
                // Only a positive marginEnd is applied; zero or negative keeps the layout's own
                // margin. The safe cast skips the change when the root's params are not margin
                // params, and reassigning layoutParams makes the view request a layout with the
                // new margin.
                if (config.marginEnd > 0) {
                    (binding.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        marginEnd = config.marginEnd
                        binding.rootView.layoutParams = this
                    }
                }
            }


            override fun setData(data: ZoneIndexRecommItemVO2?) {
                super.setData(data)
                this.data = data

                // A null item skips all visibility work, but binding.vo is still set to null
                // below.
                data?.let { each ->

                    when (each) {
                        is ZoneIndexRecommItemVO2.Impl2 -> {
                            binding.btnAdd.gone()
                            binding.btnAdd1.gone()
                        }
                        else -> {
                            binding.btnAdd.visible()
                            binding.btnAdd1.visible()
                        }
                    }

                    // Both branches below set both buttons, so this block decides the final state:
                    // with addEnabled false both are hidden; otherwise status 1 shows only
                    // btnAdd1, and status 0 or any other value, such as 2, shows only btnAdd.
                    if (!addEnabled) {
                        binding.btnAdd.gone()
                        binding.btnAdd1.gone()
                    } else {
                        when (each.status) {
                            0 -> {
                                binding.btnAdd.visible()
                                binding.btnAdd1.gone()
                            }
                            1 -> {
                                binding.btnAdd.gone()
                                binding.btnAdd1.visible()
                            }
                            else -> {
                                binding.btnAdd.visible()
                                binding.btnAdd1.gone()
                            }
                        }
                    }

                    // Exactly one of the two views is shown: ownerApplyStatus 0 shows
                    // zhaozoneMain, and any other value shows noZhaozoneMain.
                    if (each.ownerApplyStatus == 0) {
                        binding.noZhaozoneMain.gone()
                        binding.zhaozoneMain.visible()
                    } else {
                        binding.noZhaozoneMain.visible()
                        binding.zhaozoneMain.gone()
                    }


                    // If the helper returns null, the badge keeps whatever image the reused holder
                    // last had. A positive resource id is shown, and zero or a negative id clears
                    // the image.
                    AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(
                        each.certifyList
                    )?.let {
                        if (it > 0) {
                            binding.mImageExpert.setImageResource(it)
                        } else {
                            binding.mImageExpert.setImageDrawable(null)
                        }
                    }
                }

                // executePendingBindings applies the new vo now instead of on the next frame, so
                // the bound views update within this call.
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property id 997 is the only one that triggers a full rebind; every other id is
            // ignored.
            override fun onPropertyChanged(
                observable: Observable?,
                data: ZoneIndexRecommItemVO2,
                i: Int
            ) {
                when(i){
                    997 -> setData(data)
                }
            }

            // Returns the stored item itself, so ZoneIndexRecommItemVO2 must be a ReactiveData; it
            // is null until setData receives an item.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneIndexRecommItemVO2>? = data

            // Setting mData only replaces the stored reference and does not redraw the row.
            var mData: ZoneIndexRecommItemVO2?
                get() = data
                set(value) {
                    data = value
                }
        }

        // These are set once per holder, not per bind, so recycled rows keep the same holder and
        // callback.
        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }
}
