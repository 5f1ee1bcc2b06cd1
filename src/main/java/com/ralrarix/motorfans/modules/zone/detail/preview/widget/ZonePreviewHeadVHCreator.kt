/*
 * Builds the view holder for the zone preview header, which inflates a data-bound layout and shows
 * a short row of recent joiners plus a gender icon for the owner. Inflation and list setup happen
 * once in the holder's init block. Each later setData call refills the guest adapter from the zone
 * info, toggles visibility, and then pushes the object into the binding. The holder keeps the last
 * bound object and hands it back as its reactive data.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneMemberEntity
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZonePreviewHeadBinding
import com.ralrarix.motorfans.modules.mine.index.SimpleGuestsAdapter
import com.ralrarix.motorfans.modules.mine.index.bean.GuestBean
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * The interaction callback may be null and is shared by every holder this creator makes, through
 * each binding.
 */
class ZonePreviewHeadVHCreator(val itemInteract:ZonePreviewHeadItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZonePreviewHeadVO2, AppVhZonePreviewHeadBinding> {

        val d: DataBindingViewHolder<ZonePreviewHeadVO2, AppVhZonePreviewHeadBinding> = object :
            DataBindingViewHolder<ZonePreviewHeadVO2, AppVhZonePreviewHeadBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.app_vh_zone_preview_head,
                    parent,
                    false
                )
            ), IReactiveViewHolder<ZonePreviewHeadVO2> {

            // Holds the most recently bound object, so getReactiveDataIfExist can return it.
            var mData: ZonePreviewHeadVO2? = null

            val adapter = SimpleGuestsAdapter()

            init {
                // The reverseLayout flag is true, so the first guest sits at the end edge and
                // later guests extend toward the start.
                binding.joinListView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, true)
                binding.joinListView.adapter = adapter
                binding.joinListView.addItemDecoration(JoinListDecoration())
            }

            // A null entity still yields a bean with null avatar and username, uid 0, and gender
            // set to the string "null", because toString is called on a null receiver.
            fun getGuestBean(entity: ZoneMemberEntity?): GuestBean {
                val bean = GuestBean()
                bean.avatar = entity?.avatar
                bean.username = entity?.username
                bean.gender = entity?.gender.toString()
                bean.uid = entity?.uid ?: 0

                return bean
            }

            override fun setData(data: ZonePreviewHeadVO2?) {
                super.setData(data)


                this.mData = data

                data?.apply {
                    val joinList = zoneInfo?.lastJoinList
                    // In the else branch, isNullOrEmpty lets joinList be treated as non-null.
                    if (joinList.isNullOrEmpty()){
                        binding.joinListView.visibility = View.GONE
                    }else{
                        binding.joinListView.visibility = View.VISIBLE

                        val guestBeans = ArrayList<GuestBean>(joinList.size)
                        joinList.forEach { entity -> guestBeans.add(getGuestBean(entity)) }
                        // Only the first four members are shown, so a list of 7 keeps the entries
                        // at indices 0 to 3.
                        if (guestBeans.size <= 4){
                            adapter.setData(guestBeans)
                        }else{
                            val list = ArrayList<GuestBean>()
                            for (i in 0 until 4){
                                list.add(guestBeans[i])
                            }

                            adapter.setData(list)
                        }
                    }

                    // A code of 2 shows the female icon and 1 shows the male icon; any other
                    // value, including null, hides the icon.
                    when(zoneInfo?.hoopOwnerSex){
                        2-> { // 女
                            binding.gender.visible()
                            binding.gender.setImageResource(R.drawable.icon_nvxing_default)
                        }
                        1-> { // 男
                            binding.gender.visible()
                            binding.gender.setImageResource(R.drawable.icon_nanxing_default)
                        }
                        else->{
                            binding.gender.gone()
                        }
                    }
                }

                // executePendingBindings applies the new object right away, so a recycled row does
                // not briefly show the previous zone.
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: ZonePreviewHeadVO2,
                propertyId: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out ZonePreviewHeadVO2>? {
                return mData
            }

        }

        // The holder and the callback are bound once per holder, not on each setData call.
        d.binding.vh = d
        d.binding.itemInteract = itemInteract

        return d
    }

}
