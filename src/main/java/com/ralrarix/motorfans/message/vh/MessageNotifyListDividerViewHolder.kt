/*
 * Binds one divider row of the message list that shows four count badges and wires four entry
 * views to click listeners built from the creator. setData keeps the item, shows or hides each
 * badge from the entity's counts, attaches the listeners and pushes the item into the layout
 * binding. The item is kept in mData so the reactive list framework can read it back through
 * getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.message.vh

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMessageNotifyListDividerBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MessageNotifyListDividerViewHolder(private val binding: AppVhMessageNotifyListDividerBinding,
                                         private val creator: MessageNotifyListDividerVHCreator)
    : DataBindingViewHolder<MessageNotifyListDividerVO2, AppVhMessageNotifyListDividerBinding>(binding)
        , IReactiveViewHolder<MessageNotifyListDividerVO2> {

    var mData: MessageNotifyListDividerVO2? =null

    override fun onPropertyChanged(sender: Observable?, data: MessageNotifyListDividerVO2, propertyId: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun setData(data: MessageNotifyListDividerVO2?) {
        super.setData(data)
        this.mData =data
        // When data is null the badges keep whatever visibility the previous item left, while the
        // listeners and the binding are still updated.
        data?.let {
            updateCntText(it.entity.getSysMsgCnt(), binding.tvOfficial)
            updateCntText(it.entity.getUserMsgCnt(), binding.tvInteraction)
            updateCntText(it.entity.getActivityMsgCnt(), binding.textOfficialAct)
            updateCntText(it.entity.getKefuMsgCnt(), binding.textCustomerAct)
        }

        // New listener objects are made on every bind, and each one holds only the creator.
        binding.llOfficial.setOnClickListener(OfficialClickListener(creator))
        binding.llInteraction.setOnClickListener(InteractionClickListener(creator))
        binding.llCustomer.setOnClickListener(CustomerClickListener(creator))
        binding.viewOfficialAct.setOnClickListener(OfficialActClickListener(creator))
        binding.vo =data
        binding.executePendingBindings()
    }

     /**
      * A count of zero or less hides the badge with gone, so it takes no space; a positive count
      * shows it.
      */
     fun updateCntText(messageCnt: Int, cntText: TextView) {
        if (messageCnt > 0) {
            cntText.visible()
            cntText.text=""
        } else {
            cntText.gone()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until the first setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MessageNotifyListDividerVO2>? = mData
}
