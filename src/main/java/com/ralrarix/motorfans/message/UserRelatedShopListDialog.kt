/*
 * Bottom-sheet dialog that lists shops related to a user in a RecyclerView backed by a Pandora
 * data set. The data set and adapter are created with the dialog, so shops can be added through
 * notifyDataChanged independently of onCreate. onCreate inflates the layout, binds the data set to
 * the adapter, and maps each item type to its view holder creator. Tapping a shop logs its id,
 * opens the agency detail screen and closes the dialog.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogChatDetailUserRelatedShopListBinding
import com.ralrarix.motorfans.message.vh.UserRelatedShopItemInteract
import com.ralrarix.motorfans.message.vh.UserRelatedShopVHCreator
import com.ralrarix.motorfans.message.vh.UserRelatedShopVO2
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.bean.UserRelatedShopBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserRelatedShopListDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {
    private lateinit var binding: DialogChatDetailUserRelatedShopListBinding
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    val adapter = RvAdapter2(dataSet)

    /**
     * Appends each shop as a new item and never clears the set, so calling this twice with the
     * same list shows every shop twice.
     */
    fun notifyDataChanged(shopList: List<UserRelatedShopBean>) {
        shopList.forEach {
            dataSet.add(UserRelatedShopVO2.Impl(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(context), R.layout.dialog_chat_detail_user_related_shop_list, null, false)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }

        // Links the underlying data set to the adapter so that later additions reach the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // Maps each UserRelatedShopVO2.Impl item to its view holder creator; the click handler
        // logs the shop id, opens that shop's detail page, then dismisses.
        dataSet.registerDVRelation(UserRelatedShopVO2.Impl::class.java, UserRelatedShopVHCreator(object : UserRelatedShopItemInteract {
            override fun onItemClick(item: UserRelatedShopVO2) {
                item.shopInfoData.let {
                    MotorLogManager.track("A_XX0175003302", Pair("shop_id", "${it.shopId}"))

                    AgencyDetailActivity.actionStart(context, "${it.shopId}")
                    dismiss()
                }
            }
        }))

        binding.rvUserRelatedShopList.apply {
            // The qualified this is needed because inside apply a bare context or adapter would
            // resolve to the RecyclerView's own properties; here the dialog's context and adapter
            // are used instead.
            layoutManager = LinearLayoutManager(this@UserRelatedShopListDialog.context)
            adapter = this@UserRelatedShopListDialog.adapter
        }
    }
}
