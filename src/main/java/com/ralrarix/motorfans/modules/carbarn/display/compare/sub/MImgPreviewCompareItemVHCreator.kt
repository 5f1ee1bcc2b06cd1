/*
 * Builds the list holders that show one image-comparison item. It inflates the data-bound layout
 * and attaches a compare-button listener. On each setData it shows either an empty-text
 * placeholder or the loaded image, then picks colour-strip mode or compare-button mode from scene.
 * The holder keeps the last bound item in mData, which both the click listener and
 * getReactiveDataIfExist read, so a click acts on whatever item was bound most recently.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.sub

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMImgPreviewCompareItemBinding

import android.view.View

import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * other modal's 图片对比引导页adapter的vh_creator
 */
class MImgPreviewCompareItemVHCreator(
    val itemInteract: MImgPreviewCompareItemItemInteract?,
    val scene:Int
) : ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MImgPreviewCompareItemVO2, AppVhMImgPreviewCompareItemBinding> {
        // The layout is inflated with attachToParent false, so the view comes back unattached to
        // parent.
        val binding:AppVhMImgPreviewCompareItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_m_img_preview_compare_item,parent,false)
        val vh : DataBindingViewHolder<MImgPreviewCompareItemVO2, AppVhMImgPreviewCompareItemBinding> =
            object :
                DataBindingViewHolder<MImgPreviewCompareItemVO2, AppVhMImgPreviewCompareItemBinding>(
                    binding), IReactiveViewHolder<MImgPreviewCompareItemVO2> {

                var mData: MImgPreviewCompareItemVO2? = null

                init {
                    // The listener is set once per holder and reads mData only at click time. It
                    // does nothing when itemInteract is null, when mData, itemInfo or carId is
                    // null, or when carId is an empty string.
                    binding.vCompareBtn.setOnClickListener { if(null!=itemInteract){
                        mData?.itemInfo?.carId?.let {id->
                            if(id.isNotEmpty()) {
                                itemInteract.onCarCompareClick(id)
                            }
                        }
                    } }

                }

                override fun setData(data: MImgPreviewCompareItemVO2?) {
                    super.setData(data)
                    this.mData = data

                    // vh is assigned here as well as at creation, so the layout always points at
                    // this holder.
                    binding.vh = this
                    binding.vo = data

                    data?.let { data ->
                        if(data.itemInfo?.orgUrl.isNullOrEmpty()){
                            binding.vEmptyTV.visible()
                            binding.vItemIV.gone()
                        }else{
                            binding.vEmptyTV.gone()
                            binding.vItemIV.visible()
                            ImageLoader.loadImgQuick(binding.vItemIV, data.itemInfo?.orgUrl, R.color.transparent)
                        }
                        binding.vColorTV.text = data.titleStr
                        // scene为1时展示颜色选择，隐藏对比按钮
                        if(scene==1){
                            // INVISIBLE keeps the compare button's space in the layout, while the
                            // other branch uses GONE for vColorIV so it takes no space.
                            binding.vCompareBtn.visibility = View.INVISIBLE
                            binding.vColorIV.visibility = View.VISIBLE
                            // With a null or empty imgList, only the background is set to
                            // transparent and vColorIV.setData is not called.
                            if(data.itemInfo?.imgList.isNullOrEmpty()){
                                binding.vColorIV.setBackgroundResource(R.drawable.transparent)
                            }else{
                                binding.vColorIV.setData(data.itemInfo?.imgList)
                            }
                        }else{
                            binding.vCompareBtn.visibility = View.VISIBLE
                            binding.vColorIV.visibility = View.GONE
                        }
                    }
                    // This applies the vh and vo variables at once rather than on a later frame,
                    // so the bound views match this item before they are drawn.
                    binding.executePendingBindings()
                }

                // The body is empty, so property changes relayed from the item have no visible
                // effect on this holder.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: MImgPreviewCompareItemVO2,
                    propertyId: Int
                ) {

                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // This is null until the first setData call.
                override fun getReactiveDataIfExist(): ReactiveData<out MImgPreviewCompareItemVO2>? {
                    return mData
                }

            }
        binding.vh = vh
        // Every holder from this creator gets the same itemInteract instance.
        binding.itemInteract = itemInteract
        return vh
    }
}
