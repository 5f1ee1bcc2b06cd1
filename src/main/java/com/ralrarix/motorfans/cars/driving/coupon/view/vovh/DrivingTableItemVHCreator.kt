/*
 * Builds RecyclerView holders for a driving-table row. Each holder inflates the row layout through
 * data binding. On setData it fills the title, rebuilds one text cell per content string with thin
 * dividers between them, and shows or hides the action icon. Taps on the icon go to the optional
 * DrivingTableItemInteract with the item and its current adapter position. The holder keeps the
 * last bound item so it can return it as its reactive data.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.LayoutDrivingTableItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingTableItemVHCreator(val itemInteract:DrivingTableItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingTableItemVO, LayoutDrivingTableItemBinding> {
        // Passing false for attaching leaves the new view unattached, so the RecyclerView can add
        // it itself.
        val binding = DataBindingUtil.inflate<LayoutDrivingTableItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_driving_table_item,
            parent,
            false
        )
        return object: DataBindingViewHolder<DrivingTableItemVO, LayoutDrivingTableItemBinding>(binding),
            IReactiveViewHolder<DrivingTableItemVO>{
            var mData:DrivingTableItemVO? = null
            override fun setData(vo: DrivingTableItemVO?) {
                super.setData(vo)
                this.mData = vo

                vo?.let {
                    binding.tvTitle.text = vo.title
                    // Holders are reused, so cells from an earlier item are cleared before
                    // rebuilding; for example, three strings yield three cells and two dividers,
                    // five children in all.
                    binding.llContent.removeAllViews()
                    vo?.contentList?.forEachIndexed { i, it ->
                        binding.llContent.addView(LayoutInflater.from(context).inflate(R.layout.layout_driving_table_content_item,null).apply {
                            findViewById<AppCompatTextView>(R.id.tvContent).run {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    weight = 1f
                                }
                                gravity = Gravity.LEFT
                                // Zero width with weight 1 lets a LinearLayout parent divide width
                                // by weight rather than by text length.
                                setWidth(0)
                                text = it
                            }
                        })
                        // Dividers go only between cells, never after the last one; an empty list
                        // adds nothing.
                        if(i!=vo.contentList.lastIndex){


                            binding.llContent.addView(View(context).apply {
                                layoutParams = LinearLayout.LayoutParams(UiUtil.dip2px(0.5f), LinearLayout.LayoutParams.MATCH_PARENT)
                                setBackgroundColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.ceaeaea))
                            })
                        }
                    }
                    binding.ivAction.setOnClickListener {
                        // The position is read when the icon is tapped, not when the item is
                        // bound.
                        itemInteract?.clickAction(vo,absoluteAdapterPosition)
                    }
                    // A value of -1 means no icon; any other type shows it, and GONE also removes
                    // the icon's space.
                    if (vo.actionType != -1) {
                        binding.ivAction.visibility = View.VISIBLE
                    }else{
                        binding.ivAction.visibility = View.GONE
                    }
                }
                // These calls run even for a null item, so the binding is given null as well.
                binding.setVo(vo)
                binding.setVh(this)
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Left empty, so property changes reported here do not update the views.
            override fun onPropertyChanged(
                sender: Observable?,
                vo: DrivingTableItemVO?,
                propertyId: Int
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DrivingTableItemVO>? {
                // This is null until setData has run once.
                return mData
            }
        }
    }
}
