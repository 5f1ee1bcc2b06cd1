/*
 * Binds the zone preview header, showing up to four recent joiners as an overlapping horizontal
 * avatar row and a gender icon for the zone owner, then hands the value object to data binding.
 * setData turns each ZoneMemberEntity into a GuestBean through getGuestBean, keeps the first four
 * and passes them to the SimpleGuestsAdapter that init attaches once. The last bound value is kept
 * in mData and also returned as the reactive data. Property-change callbacks do nothing.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneMemberEntity
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZonePreviewHeadBinding
import com.ralrarix.motorfans.modules.mine.index.SimpleGuestsAdapter
import com.ralrarix.motorfans.modules.mine.index.bean.GuestBean
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ZonePreviewHeadVh(binding: AppVhZonePreviewHeadBinding, group: ViewGroup) : DataBindingViewHolder<ZonePreviewHeadVO2, AppVhZonePreviewHeadBinding>(binding), IReactiveViewHolder<ZonePreviewHeadVO2> {
    val adapter: SimpleGuestsAdapter
        get() = guestsAdapter

    private val guestsAdapter = SimpleGuestsAdapter()

    init {
        // A reversed horizontal layout places the first item at the right end. JoinListDecoration
        // then makes the items overlap.
        binding.joinListView.layoutManager = LinearLayoutManager(group.context, RecyclerView.HORIZONTAL, true)
        binding.joinListView.adapter = guestsAdapter
        binding.joinListView.addItemDecoration(JoinListDecoration())
    }


    /**
     * Holds the last value passed to setData, or null when nothing is bound.
     */
    var mData: ZonePreviewHeadVO2? = null

    private val viewBinding = binding

    override fun setData(data: ZonePreviewHeadVO2?) {
        super.setData(data)
        this.mData = data
        // A null value skips the list and gender updates, so those views keep their previous
        // state; only vo is cleared.
        if (null != data) {
            val lastJoinList = data.zoneInfo?.lastJoinList
            if (!lastJoinList.isNullOrEmpty()) {
                viewBinding.joinListView.visibility = View.VISIBLE
                val guestList:MutableList<GuestBean> = mutableListOf()
                for(l in lastJoinList){
                    guestList.add(getGuestBean(l))
                }
                // Caps the row at four avatars. For example, six joiners give items 0 to 3, and
                // three joiners are passed through as they are.
                if (guestList.size<=4){
                    guestsAdapter.setData(guestList)
                }else{
                    val guestSubList:MutableList<GuestBean> = mutableListOf()
                    for (index in 0 until 4){
                        guestSubList.add(guestList[index])
                    }
                    guestsAdapter.setData(guestSubList)
                }
            } else {
                // A null or empty join list hides the row.
                viewBinding.joinListView.visibility = View.GONE
            }
            // Values 2 and 1 each pick a different drawable; a null zoneInfo, a null sex or any
            // other value hides the icon.
            when (data.zoneInfo?.hoopOwnerSex) {
                2 -> {
                    viewBinding.gender.visible()
                    viewBinding.gender.setImageResource(R.drawable.icon_nvxing_default)
                }

                1 -> {
                    viewBinding.gender.visible()
                    viewBinding.gender.setImageResource(R.drawable.icon_nanxing_default)
                }

                else -> {
                    viewBinding.gender.gone()
                }
            }

        }
        // executePendingBindings applies the new vo immediately rather than waiting for the next
        // scheduled binding pass.
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    /**
     * The value is returned as ReactiveData, so ZonePreviewHeadVO2 must be a ReactiveData subtype
     * for this to compile.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ZonePreviewHeadVO2>? = mData


    override fun onPropertyChanged(sender: Observable?, data: ZonePreviewHeadVO2, propertyId: Int) {

    }


    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

    /**
     * A null item gives a bean with a null avatar and username, the gender string "null", and uid
     * 0.
     */
    fun getGuestBean(item: ZoneMemberEntity?): GuestBean {
        val guestBean = GuestBean()
        guestBean.avatar = item?.avatar
        guestBean.username = item?.username
        guestBean.gender = item?.gender.toString()
        guestBean.uid = item?.uid?:0
        return guestBean
    }
}
