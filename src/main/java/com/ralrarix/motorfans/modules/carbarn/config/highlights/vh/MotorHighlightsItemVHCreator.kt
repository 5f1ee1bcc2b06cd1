/*
 * Builds the view holder for one car-highlights list item: it inflates a data-binding layout and
 * wires a nested car-style list, an image banner and a collapsible description. setData fills
 * these views from a MotorHighlightsItemVO2 and sizes the banner from width and height suffixes in
 * the image URLs. Expand changes reach the holder later through onPropertyChanged, because the
 * holder implements IReactiveViewHolder and the VO notifies it. mData is the state shared by
 * setData and the click handlers, which forward the bound VO and absoluteAdapterPosition to
 * itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsItemBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.youth.banner.loader.ImageLoader
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型亮点
 */
class MotorHighlightsItemVHCreator(val itemInteract: MotorHighlightsItemItemInteract?,
                                   private val lifecycleOwner: LifecycleOwner) : ViewHolderCreator() {
    /**
     * Each call builds a new anonymous holder with its own nested data set and banner listeners;
     * the creator's itemInteract and lifecycleOwner are shared by every holder it makes.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorHighlightsItemVO2,
            AppVhMotorHighlightsItemBinding> {

        val binding = DataBindingUtil.inflate<AppVhMotorHighlightsItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_highlights_item,
                parent, false)
        val vh = object: DataBindingViewHolder<MotorHighlightsItemVO2,
                AppVhMotorHighlightsItemBinding>(binding), IReactiveViewHolder<MotorHighlightsItemVO2> {

            // Set only in setData, and read when a click happens, so a click before the first
            // bind, or after binding null, is ignored.
            var mData: MotorHighlightsItemVO2? = null
            // One data set per holder, emptied and refilled on every setData; its rows use a
            // creator whose interact adapter wraps this outer creator.
            val carStyleDataSet = PandoraRealRvDataSet<MotorHighlightsCarStyleVO2.Impl>(Pandora.real()).apply {
                registerDVRelation(MotorHighlightsCarStyleVO2.Impl::class.java,
                        MotorHighlightsCarStyleVHCreator(MotorHighlightsCarStyleInteractAdapter(this@MotorHighlightsItemVHCreator)))
            }

            init {
                val adapter = RvAdapter2(carStyleDataSet)
                binding.vCarStyleRv.layoutManager = LinearLayoutManager(context)
                binding.vCarStyleRv.adapter = adapter
                // The predicate is passed a position and compares it with the current count, so it
                // follows the list after each refill.
                binding.vCarStyleRv.addItemDecoration(Divider.generalRvDividerPlus(context,
                        1, com.zennerel.emotofine.R.drawable.divider_trans_5dp) {
                    i -> isLastStyleItem(i)
                })
                // The holder never flips isExpand itself; the list and arrow change only in
                // setData or when the VO notifies onPropertyChanged.
                binding.vCarStyleCntLL.setOnClickListener {
                    val data = mData
                    if (null != data) {
                        itemInteract?.onExpandClick(data, absoluteAdapterPosition)
                    }
                }
                val banner = binding.banner
                // The banner is registered as an observer of the owner's lifecycle while it is
                // attached to a window, so it follows that owner's lifecycle events.
                banner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        lifecycleOwner.lifecycle.addObserver(banner)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        lifecycleOwner.lifecycle.removeObserver(banner)
                    }
                })
                banner.run {
                    setBannerStyle(1)
                    setIndicatorGravity(6)
                    // it is the index of the clicked banner page, passed on together with the
                    // banner view and the bound VO.
                    setOnBannerListener {
                        val data = mData
                        if (null != data) {
                            itemInteract?.onBannerImgClick(banner, data, absoluteAdapterPosition, it)
                        }
                    }
                    // Each banner page is a plain ImageView, and the path's string form is handed
                    // to the app's own image loader.
                    setImageLoader(object : ImageLoader() {
                        override fun createImageView(context: Context?): ImageView {
                            return ImageView(context)
                        }

                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(imageView, path.toString())
                        }

                    })
                }

                // Writing the toggle state back into the VO lets setExpandState restore it when
                // this item is bound again.
                binding.vMotorMaxLineToggleTextView.onExpandStateChange = {
                    mData?.isDescExpand = it
                }


            }

            // This is the width each banner image is scaled to. It is initialised after the init
            // block but is first read from setData.
            val contentWidth = ScreenUtil.getScreenWidth(context) - Utility.dip2px(50f)
            private fun isLastStyleItem(i:Int) = (i == carStyleDataSet.count - 1)

            // Example: a URL ending in "?_750_500" with a contentWidth of 1000 gives 1000 * 500 /
            // 750 = 666.67, stored as 666. It returns null for a null or empty list and -1 when no
            // URL matches or both numbers fail to parse.
            private fun computePicHeight(itemInfo: MotorHighlightsContentEntity): Int? {
                if(itemInfo.imgLightList.isNullOrEmpty()){
                    return null
                } else {
                    var maxHeight = -1
                    // The regex matches an optional ? or &, then _width_height at the very end of
                    // the URL; group 1 is the width and group 2 the height.
                    val reg = "(?:\\?|&)?_(\\d+)_(\\d+)$".toRegex()
                    for(imgEntity in itemInfo.imgLightList ?: return null){
                        // A null URL becomes empty, and an empty string never matches, so the
                        // image is skipped.
                        val oldUrl = imgEntity.imgDetailUrl?:""
                        val lm = reg.find(oldUrl)?:continue
                        lm.groupValues[2].toIntOrNull()?.let { h-> lm.groupValues[1].toIntOrNull()?.let { w->
                            val fHeight = contentWidth * (h*1f/w)
                            L.d("MotorHighlightsItemVHCreator", "contentWidth = $contentWidth ,w = $w ," +
                                    "h = $h ," +
                                    "height = $fHeight")
                            // The tallest scaled image wins, so the banner is high enough for
                            // every page.
                            if(fHeight > maxHeight){ // 以最大值为准
                                maxHeight = fHeight.toInt()
                            }
                        }}
                    }
                    return maxHeight
                }
            }

            override fun setData(data: MotorHighlightsItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // This applies the binding expressions now, before the direct view changes below.
                binding.executePendingBindings()
                // With null data, only the bindings above run and every view keeps whatever the
                // previous item left.
                val realData = mData?:return
                // Banner 图片
                if(realData.itemInfo.imgLightList.isNullOrEmpty()){
                    binding.vBannerCV.gone()
                } else {
                    binding.vBannerCV.visible()
                    val picHeightItemInfo = computePicHeight(realData.itemInfo)
                    L.d("MotorHighlightsItemVHCreator", "picHeightItemInfo = $picHeightItemInfo")
                    // Both null and -1 fall through to the fixed 217dp height.
                    if(null != picHeightItemInfo && picHeightItemInfo>0){
                        val layoutParams = binding.vBannerCV.layoutParams
                        layoutParams.height = picHeightItemInfo
                        binding.vBannerCV.layoutParams = layoutParams
                    } else {
                        val layoutParams = binding.vBannerCV.layoutParams
                        layoutParams.height = Utility.dip2px(217f)
                        binding.vBannerCV.layoutParams = layoutParams
                    }
                    // The pages come from imgListData, while the height was derived from
                    // imgLightList.
                    binding.banner.setImages(realData.itemInfo.imgListData)
                    binding.banner.start()
                }
                // 相关内容
                if(realData.isExpand){
                    binding.vCarStyleRv.visibility = View.VISIBLE
                    binding.vCarCntArrowIV.setImageResource(R.drawable.ic_carport_highlights_arrow_up)
                } else {
                    binding.vCarStyleRv.visibility = View.GONE
                    binding.vCarCntArrowIV.setImageResource(R.drawable.ic_carport_highlights_arrow_down)
                }


                binding.vTitleTV.visibility = if(realData.itemInfo.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.vTitleTV.text = realData.itemInfo.title ?:""
                binding.vMotorMaxLineToggleTextView.visibility = if(realData.itemInfo.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.vMotorMaxLineToggleTextView.bindOriginText(realData.itemInfo.desc ?: "")
                binding.vMotorMaxLineToggleTextView.setExpandState(realData.isDescExpand)

                // Clearing and re-adding inside one transaction, then calling notifyChanged,
                // refreshes the nested adapter once. This happens even when the list is hidden.
                carStyleDataSet.startTransaction()
                carStyleDataSet.clearAllData()
                if(realData.itemInfo.configCarIdsVO.isNullOrEmpty()){
                    binding.vCarContainerLL.visibility = View.GONE
                } else {
                    binding.vCarContainerLL.visibility = View.VISIBLE
                    // The count shown is the size of configCarIdsVO, which is the same number of
                    // rows added below.
                    binding.vCarStyleCntTV.text = "共${realData.itemInfo.configCarIdsVO?.size}款车拥有该配置"
                    realData.itemInfo.configCarIdsVO?.forEach {
                        carStyleDataSet.add(MotorHighlightsCarStyleVO2.Impl(it))
                    }
                }
                carStyleDataSet.endTransaction()
                carStyleDataSet.notifyChanged()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // This exposes the currently bound VO so the reactive binding can attach this holder
            // to it.
            override fun getReactiveDataIfExist() = mData
            // Only PROPERTY_EXPAND_STYLE is handled; any other property id is ignored.
            override fun onPropertyChanged(observable: Observable?,
                                           t: MotorHighlightsItemVO2,
                                           propertyId: Int) {
                if(MotorHighlightsItemVO2.Impl.PROPERTY_EXPAND_STYLE == propertyId){
                    if(t.isExpand){
                        binding.vCarStyleRv.visibility = View.VISIBLE
                        binding.vCarCntArrowIV.setImageResource(R.drawable.ic_carport_highlights_arrow_up)
                    } else {
                        binding.vCarStyleRv.visibility = View.GONE
                        binding.vCarCntArrowIV.setImageResource(R.drawable.ic_carport_highlights_arrow_down)
                    }
                }
            }


        }
        // binding.vh is set here so the layout can reach the holder before the first setData,
        // which sets it again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh

    }
}
