/*
 * Creates RecyclerView view holders for zone ranking rows. Each holder inflates a data-bound
 * layout, receives the creator's interaction callback, and on every bind stores the ZoneRankVO2,
 * loads its image and level icon, and flushes the binding. Tapping the image opens the user bio
 * screen with the uid of the last bound item.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhZoneRankBinding
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneRankVHCreator(
    itemInteract: ZoneRankItemInteract?,

    ) : ViewHolderCreator() {
    /**
     * Nullable and passed unchanged to every binding this creator inflates.
     */
    private val itemInteract: ZoneRankItemInteract?

    init {
        this.itemInteract = itemInteract
    }


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneRankVO2, AppVhZoneRankBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val viewBinding: AppVhZoneRankBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_zone_rank,
            parent,
            false
        )
        val viewHolder: DataBindingViewHolder<ZoneRankVO2, AppVhZoneRankBinding> =
            object : DataBindingViewHolder<ZoneRankVO2, AppVhZoneRankBinding>(viewBinding),
                IReactiveViewHolder<ZoneRankVO2> {

                // The last bound item, read by the click handler and by getReactiveDataIfExist.
                var mData: ZoneRankVO2? = null

                init {
                    viewBinding.img.setOnClickListener {
                        openUserBio(it)
                    }
                }

                private fun openUserBio(it: View) {
                    // Missing data, a missing uid or a non-numeric uid gives 0. For example, "42"
                    // gives 42 and "abc" gives 0.
                    val uid: Int = mData?.uid?.toIntOrNull() ?: 0
                    UserBio2Activity.startActivity(context, uid)
                }

                override fun setData(data: ZoneRankVO2?) {
                    super.setData(data)
                    mData = data
                    viewBinding.vh = this
                    viewBinding.vo = data
                    ImageLoader.adapterLoadImg(viewBinding.img, mData?.img)
                    // A level that is not numeric reaches initData as null.
                    viewBinding.icon.initData(mData?.level?.toIntOrNull(),mData?.ownerType)







                    // Applies vh and vo at once, so a recycled row does not show the previous
                    // item's values until the next frame.
                    viewBinding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ZoneRankVO2? {
                    return mData
                }

                // Property change notifications are ignored here.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: ZoneRankVO2,
                    propertyId: Int
                ) {

                }

            }

        viewBinding.vh = viewHolder
        viewBinding.itemInteract = itemInteract

        return viewHolder


    }

}
