/*
 * Builds view holders for rows of a complaint's progress timeline and renders each row from its
 * item type. createViewHolder inflates the row layout, creates the inner holder and puts the
 * holder and the shared itemInteract into the binding. The holder's tracking context is linked to
 * the creator's parentContext and exposed to the layout as bp. setData binds the item and then
 * makes three visibility passes in a fixed order: a per-type switch, an override for the last
 * step, and a final content-text rule. Each later pass can undo the one before it, so the order
 * decides what finally shows.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhComplaintScheduleItemBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * desc   : 投诉列表-投诉进度
 */
class ComplaintScheduleItemVHCreator(
    private val itemInteract: ComplaintScheduleItemItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * The layout is inflated with the parent for layout params but not attached to it, leaving
     * attachment to the list.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ComplaintScheduleItemVO2, AppVhComplaintScheduleItemBinding> {
        val binding: AppVhComplaintScheduleItemBinding           = DataBindingUtil.inflate<AppVhComplaintScheduleItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_complaint_schedule_item, parent, false)
        val vh : DataBindingViewHolder<ComplaintScheduleItemVO2, AppVhComplaintScheduleItemBinding> =
                ComplaintScheduleItemViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    private inner class ComplaintScheduleItemViewHolder(binding: AppVhComplaintScheduleItemBinding) : DataBindingViewHolder<ComplaintScheduleItemVO2,AppVhComplaintScheduleItemBinding>(binding),
            IReactiveViewHolder<ComplaintScheduleItemVO2> {
        /**
         * Adds no key-value pairs of its own; it is linked to parentContext in init and handed to
         * the layout as bp.
         */
        private val buryPointContext = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                return emptyList()
            }
        }
        /**
         * Holds the item from the last setData call, for the type 6 author check and for
         * getReactiveDataIfExist.
         */
        var mData: ComplaintScheduleItemVO2? = null

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun onPropertyChanged(
            observable: Observable?,
            data: ComplaintScheduleItemVO2,
            propertyId: Int
        ) {
            TODO("not implemented")
        }
        override fun setData(o: ComplaintScheduleItemVO2?) {
            super.setData(o)
            mData = o
            binding.vh = this
            binding.vo = o
            // Pending bindings are flushed first, so the manual visibility changes below run after
            // the layout's binding expressions.
            binding.executePendingBindings()

            // 判断进度图标，及隐藏/显示
            when(o?.item?.type){
                0 ->{
                    binding.viewFirst.visibility = View.VISIBLE
                    binding.viewNormal.visibility =View.GONE
                    binding.viewLast.visibility = View.GONE
                    binding.tvReplay.visibility = View.GONE
                }
                1,4 ->{
                    binding.tvContent.visibility = View.VISIBLE
                    binding.viewFirst.visibility = View.GONE
                    binding.viewNormal.visibility =View.VISIBLE
                    binding.viewLast.visibility = View.GONE
                    binding.tvReplay.visibility = View.GONE
                }
                2 ->{
                    binding.tvExamineSuccess.visibility = View.VISIBLE
                    binding.viewFirst.visibility = View.GONE
                    binding.viewNormal.visibility =View.VISIBLE
                    binding.viewLast.visibility = View.GONE
                    binding.tvReplay.visibility = View.GONE
                }
                3 ->{
                    binding.tvExamineFail.visibility = View.VISIBLE
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.tvContent.visibility = View.VISIBLE
                    binding.viewFirst.visibility = View.GONE
                    binding.viewNormal.visibility =View.VISIBLE
                    binding.viewLast.visibility = View.GONE
                    binding.tvReplay.visibility = View.GONE
                }
                6 ->{
                    // The star-rating entry shows only when max is not 7 and the author id equals
                    // the logged-in uid in string form. For example, with max 6, autherId "42" and
                    // uid 42 it is shown; with max 7 it is hidden.
                    if (
                            ((mData?.max != 7) && (mData?.autherId == IUserInfoHolder.userInfo.uid.toString()))
                    ) {
                        binding.tvSetStar.visibility = View.VISIBLE
                    } else {
                        binding.tvSetStar.visibility = View.GONE
                    }
                    binding.viewFirst.visibility = View.GONE
                    binding.viewNormal.visibility =View.VISIBLE
                    binding.viewLast.visibility = View.GONE
                    binding.tvReplay.visibility = View.GONE
                }
                5 ->{
                    binding.tvContent.visibility = View.GONE
                    binding.viewFirst.visibility = View.GONE
                    binding.tvReplay.visibility = View.VISIBLE
                    binding.viewNormal.visibility =View.VISIBLE
                    binding.viewLast.visibility = View.GONE
                }
                7 ->{
                    binding.rlBottom.visibility = View.VISIBLE
                    val layoutParams : ViewGroup.LayoutParams = binding.viewDian.layoutParams
                    // The type 7 dot is resized to 19dp square and given the success drawable.
                    layoutParams.height = Utility.dip2px(19f)
                    layoutParams.width = Utility.dip2px(19f)
                    binding.viewDian.layoutParams = layoutParams
                    binding.viewDian.setImageDrawable(context.resources.getDrawable(R.drawable.time_axis_success))
                    binding.tvContent.visibility = View.GONE
                    // The content is read as a number and doubled for the bar. For example,
                    // content "4.5" gives a score of 9.0.
                    o?.item?.content?.let { binding.scoreBar.score = it.toFloat()*2 }//设置评分
                    binding.viewFirst.visibility = View.GONE
                    binding.viewNormal.visibility =View.GONE
                    binding.viewLast.visibility = View.VISIBLE
                    binding.tvReplay.visibility = View.GONE
                }
            }
            // A row whose type equals max is treated as the final step, so the end marker replaces
            // whatever the switch chose. For example, with max 5 a type 5 row shows viewLast, not
            // viewNormal. With a null item both sides are null and compare equal.
            if(o?.item?.type == o?.max){
                binding.viewLast.visibility = View.VISIBLE
                binding.viewNormal.visibility =View.GONE
                binding.viewFirst.visibility = View.GONE
            }

            //根据内容及类型显示/隐藏内容文本
            if (!o?.item?.content.isNullOrEmpty()) {
                if(o?.item?.type == 7){
                    binding.tvContent.visibility = View.GONE
                }else if(o?.item?.type == 5){
                    binding.tvContent.visibility = View.GONE
                }else{
                    binding.tvContent.visibility = View.VISIBLE
                }
            } else {
                binding.tvContent.visibility = View.GONE
            }
            // A null createTime sets the text to null, which leaves the time view empty.
            binding.tvTime.text = o?.item?.createTime?.toLong()?.let { TimeUtil.getTime(it) }
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns the item last passed to setData, or null before the first bind.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out ComplaintScheduleItemVO2>? {
            return mData
        }
    }
}
