/*
 * Builds the rows of a brand picker grid, each showing a brand logo and name, or a text-only "不限"
 * cell, and highlights the row when it is selected. createViewHolder inflates the data-binding
 * layout and wraps it in a local view-holder class. The list framework then pushes a
 * UsedMotorDrawBrandItemVO2 through setData, which sets visibility, backgrounds, colors and the
 * image from the item's brand, select flag and strFrom. Clicks go back through itemInteract with
 * the item's current select value, and the holder itself never changes select. setSpecialStyle
 * switches every holder this creator builds to a compact look, which is checked on each bind.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDrawBrandItemBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.global.binding.toPx
import ext.loadImg
import java.io.Serializable
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import android.util.Pair

/**
 * itemInteract may be null, in which case clicks on a row do nothing.
 */
class UsedMotorDrawBrandItemVHCreator(
    private val itemInteract: UsedMotorDrawBrandItemItemInteract?,
    parentContext: BuryPointContextWrapper
    ) : ViewHolderCreator(),
    Serializable {

    private val parentContext=parentContext
    /**
     * Set only by setSpecialStyle and never reset; it is read during each setData, so calling
     * setSpecialStyle after items are bound affects only later binds.
     */
    private var isSpecial = false

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDrawBrandItemVO2, AppVhUsedMotorDrawBrandItemBinding> {
        val binding: AppVhUsedMotorDrawBrandItemBinding = DataBindingUtil
            .inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_draw_brand_item, parent, false)

        class BrandItemViewHolder : DataBindingViewHolder<UsedMotorDrawBrandItemVO2, AppVhUsedMotorDrawBrandItemBinding>(binding), IReactiveViewHolder<UsedMotorDrawBrandItemVO2> {

            var mData: UsedMotorDrawBrandItemVO2? = null

            // Child tracking context: init wraps it in the creator's parentContext, it adds no
            // data of its own (an empty list), and it is exposed to the layout as bp.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? = emptyList()
            }

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
                // Reads mData at click time, so the callback gets whichever item was last bound;
                // before the first bind, or with no itemInteract, the click does nothing.
                binding.vCantainerLL.setOnClickListener {
                    if (mData != null) {
                        if (null != itemInteract) {
                            itemInteract.onSelectChanged(mData!!.select, mData!!)
                        }
                    }
                }
            }

            /*内容条目刷新*/
            override fun setData(t: UsedMotorDrawBrandItemVO2?) {
                super.setData(t)
                mData = t
                binding.vh = this@BrandItemViewHolder
                binding.vo = t
                // Flushes pending binding expressions now, so the manual view changes below run
                // after them and are not overwritten by a later binding pass.
                binding.executePendingBindings()
                if (mData != null) {
                    //不限品牌
                    if (mData!!.brandEntity.brandName.contains("不限")) {
                        // When strFrom is exactly "1" the label is a single line; any other value
                        // gives the two-line label. Both cases hide the logo and the name.
                        if("1".equals(t?.strFrom)) {
                            binding.tvNoFilter.visibility = View.VISIBLE
                            binding.tvNoFilter.text = "不限"
                            binding.vBrandIV.visibility = View.GONE
                            binding.vBrandTV.visibility = View.GONE
                        }else {
                            binding.tvNoFilter.visibility = View.VISIBLE
                            binding.tvNoFilter.text = "不限\n品牌"
                            binding.vBrandIV.visibility = View.GONE
                            binding.vBrandTV.visibility = View.GONE
                        }
                    } else {
                        binding.tvNoFilter.visibility = View.GONE
                        binding.vBrandIV.visibility = View.VISIBLE
                        binding.vBrandTV.visibility = View.VISIBLE
                    }
                    //图片背景
                    if (mData!!.select) {
                        binding.vCantainerLL.setBackgroundResource(R.drawable.shape_used_motor_filter_select_radius_3);
                        binding.tvNoFilter.setBackgroundResource(R.drawable.shape_used_motor_filter_select_radius_3);
                        binding.vBrandTV.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                        binding.tvNoFilter.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                    } else {
                        binding.vCantainerLL.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent);
                        binding.tvNoFilter.setBackgroundResource(com.zennerel.emotofine.R.color.cf8f9fb);
                        binding.vBrandTV.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))
                        binding.tvNoFilter.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))
                    }
                    //品牌图标
                    if (mData!!.brandEntity.brandId == -1) {
                        binding.vBrandIV.setImageResource(R.drawable.brand_no_filter)
                    } else if (mData!!.brandEntity.brandLogo != null) {
                        binding.vBrandIV.loadImg(mData!!.brandEntity.brandLogo)
                    }
                    //品牌名称
                    binding.vBrandTV.text = mData!!.brandEntity.brandName
                }

                // Runs after the selection colors above, so in special style the name's text color
                // set there is replaced; the 35 size is converted to pixels using parent.
                if(isSpecial){
                    val   size=35.toPx(parent)
                    binding.vBrandIV.layoutParams.width=size
                    binding.vBrandIV.layoutParams.height=size
                    val   layoutParams =binding.vBrandIV.layoutParams is LinearLayout.LayoutParams
                    binding.vBrandTV.textSize=11F
                    binding.vBrandTV.textColor(colorRes = com.zennerel.emotofine.R.color.c111e36_cdddddd)
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this);
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDrawBrandItemVO2>? {
                return mData
            }

            // Left empty, so property changes forwarded from the item do not redraw the row; the
            // view only updates through setData.
            override fun onPropertyChanged(sender: Observable?, reactiveData: UsedMotorDrawBrandItemVO2, fieldId: Int) {

            }


        }

        // The binding gets the holder and itemInteract once here, while setData reassigns vh on
        // every bind.
        val viewHolder: BrandItemViewHolder = BrandItemViewHolder()
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

    fun setSpecialStyle(){
        isSpecial = true
    }

}
