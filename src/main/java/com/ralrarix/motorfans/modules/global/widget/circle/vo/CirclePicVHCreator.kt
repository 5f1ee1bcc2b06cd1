/*
 * Creates the holder for a picture row. Each setData stores the item, adjusts the play icon and
 * the duration label from the first media entry, then hands the item to the binding. The
 * interaction callback is attached once at creation and may be null.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCirclePicBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CirclePicVHCreator(private val interact: CirclePicItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CirclePicVO2, AppVhCirclePicBinding> {
        val binding: AppVhCirclePicBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_circle_pic, parent, false)
        val vh: DataBindingViewHolder<CirclePicVO2, AppVhCirclePicBinding> =
            object : DataBindingViewHolder<CirclePicVO2, AppVhCirclePicBinding>(binding) {
                var mData: CirclePicVO2? = null
                // Only type "2" and type "6" on the first media entry change visibility: "2" hides
                // both views and "6" shows both. A null item, a null or empty list, a null first
                // entry or any other type leaves them as an earlier bind set them.
                fun initVisi(vo: CirclePicVO2?) {
                    if (vo != null && vo.getMediaInfo() != null && vo.getMediaInfo()!!.getOrNull(0) != null) {
                        val type = vo.getMediaInfo()!![0]!!.type
                        if ("2" == type) {
                            binding!!.itemVideoImgStart.gone()
                            binding.itemVideoTvCoverDuration.gone()
                        } else if ("6" == type) {
                            binding!!.itemVideoImgStart.visible()
                            binding.itemVideoTvCoverDuration.visible()
                        }
                    }
                }

                override fun setData(data: CirclePicVO2?) {
                    super.setData(data)
                    this.mData = data
                    // Runs before vo is assigned, so visibility already matches the new item when
                    // the binding updates.
                    initVisi(data)
                    binding.vo = data
                }
            }
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }


}
