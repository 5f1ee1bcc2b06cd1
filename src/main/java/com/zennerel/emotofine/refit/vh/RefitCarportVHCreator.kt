/*
 * Builds the view holder for a carport row showing an image, a name, an optional badge and a more
 * icon. setData reads the goods entry first and the riding position second, then sets the more
 * icon from isMore and flushes the binding. setAdBageStr picks the badge view from the tag type.
 * The holder keeps the last bound object to hand back as reactive data. The shared interaction
 * callback goes into the binding at creation.
 */
package com.zennerel.emotofine.refit.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitCarportBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class RefitCarportVHCreator(private val itemInteract: RefitCarportItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCarportVO2, AppVhRefitCarportBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitCarportBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_carport, parent, false
        )

        val vh = object : DataBindingViewHolder<RefitCarportVO2, AppVhRefitCarportBinding>(binding),
            IReactiveViewHolder<RefitCarportVO2> {

            // Null until the first setData. Returned by getReactiveDataIfExist.
            var mData: RefitCarportVO2? = null

            override fun setData(data: RefitCarportVO2?) {
                super.setData(data)
                this.mData = data
                val goodVOS = data?.goodVOS
                if (goodVOS != null) {

                    ImageLoader.adapterLoadImg(binding.img, goodVOS.goodsUrl)
                    binding.content.text = (goodVOS.goodsName)
                    binding.vAdBageTV.text
                    // Missing tag fields become empty strings, which fall through to the branch
                    // that hides both badge views.
                    setAdBageStr(goodVOS.tagType ?: "", goodVOS.tagName ?: "")

                }

                // This block runs after the goods block, so when both are present the riding
                // position's image, name and badge replace the goods ones. When both are null,
                // these views keep whatever they showed before.
                val ridingPosition = data?.ridingPosition
                if (ridingPosition != null) {

                    ImageLoader.adapterLoadImg(binding.img, ridingPosition.sketchImg)
                    binding.content.text = ((ridingPosition.name ?: ""))
                    setAdBageStr(ridingPosition.tagType ?: "", ridingPosition.tagName ?: "")

                }

                // Shown only when isMore is exactly true, so a null item hides the icon.
                binding.moreIcon.setVisible(data?.isMore == true)

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

            }

            override fun onPropertyChanged(
                sender: Observable?, data: RefitCarportVO2, propertyId: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportVO2>? {
                return mData
            }

            val buryPointContext = object : BuryPointContextWrapper() {
                // Supplies no extra context pairs for any point key.
                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }


            // "1"/"3": image badge loaded from tagName; "2": text badge showing tagName
            fun setAdBageStr(tagType: String, tagName: String) {
                // Every branch sets both badge views: one shown and one hidden, or both hidden for
                // an unknown type. A recycled row therefore never shows both badges.
                when (tagType) {
                    "1", "3" -> {
                        binding?.vAdBg?.visible()
                        binding?.vAdBageTV?.gone()
                        ImageLoader.adapterLoadImg(binding?.vAdBg, tagName)
                    }

                    "2" -> {
                        binding?.vAdBg?.gone()
                        binding?.vAdBageTV?.visible()
                        binding?.vAdBageTV?.setDefaultText(tagName)
                    }

                    else -> {
                        //未知type，按无处理
                        binding?.vAdBg?.gone()
                        binding?.vAdBageTV?.gone()
                    }
                }
            }

        }
        // Set once at creation, so the layout has the holder and the callback (which may be null)
        // before the first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
