/*
 * Binds a measured-info picture item to its layout and redraws it when the item's tab changes.
 * setData stores the item, wires the picture click to openPreview, sets the first row visibility,
 * runs bindInfo and then data binding; onPropertyChanged reruns only bindInfo. bindInfo has two
 * modes. Without temperatureVO it shows the picture at tabIndex. With it, it shows a fixed local
 * icon and fills up to three info rows from the gear table at tabIndex. mData holds the bound item
 * so getReactiveDataIfExist can return it.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoPicBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoPicViewHolder(private val binding: LayoutMotoMeasuredInfoPicBinding) : DataBindingViewHolder<MotoMeasuredInfoPicVO, LayoutMotoMeasuredInfoPicBinding>(binding),
        IReactiveViewHolder<MotoMeasuredInfoPicVO> {

    companion object {
        @JvmStatic
        private fun openPreview(vo: MotoMeasuredInfoPicVO?,
                                binding: LayoutMotoMeasuredInfoPicBinding,
                                view: View) {
            // Nothing opens when the item is null, when it has no pictures, or when no front
            // activity is available.
            vo ?: return
            if (vo.picUrl.isNotEmpty()) {
                MainApplication.currentFrontendActivity?.apply {
                    get()?.apply {
                        val imageList = mutableListOf<ImageInfo>()
                        vo.picUrl.forEach {
                            if (!it.imgUrl.isNullOrEmpty()) {
                                imageList.add(it)
                            }
                        }
                        // The preview list drops entries with empty URLs, so tabIndex is shifted
                        // left by the number of empty entries before it. For example, with picUrl
                        // [A, empty, B, C] and tabIndex 2, take(2) holds one empty entry, so
                        // selected is 1, which points at B in imageList [A, B, C].
                        val selected = vo.tabIndex - vo.picUrl.take(vo.tabIndex.coerceAtLeast(0)).count { it.imgUrl.isNullOrEmpty() }
                        // This clamps to the last image. On the same list, tabIndex 5 gives
                        // selected 4, which is clamped to 2.
                        val index = if (selected >= imageList.lastIndex) imageList.lastIndex else selected
                        ImgPreviewContainerActivity.startSimple(
                                this,
                                AllImagesDto.newBuilder()
                                        .images(imageList)
                                        .collectState(0)
                                        .build(),
                                index, binding.ivPic)
                    }
                }
            }
        }
    }

    /**
     * Fired when the item's tabIndex changes. Only bindInfo runs; in temperature mode it sets the
     * row visibility again for the new gear.
     */
    override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfoPicVO?, propertyId: Int) {
        bindInfo(vo)
    }

    override fun setData(data: MotoMeasuredInfoPicVO?) {
        super.setData(data)
        mData = data
        // The listener captures this data, so each rebind replaces it with one for the new item.
        binding.ivPic.setOnClickListener {
            openPreview(data, binding, it)
        }
        // This is only the starting visibility. bindInfo below then decides whether ivPic shows,
        // and in temperature mode it sets the rows again for the current gear.
        data?.run {
            if (data.temperatureVO == null) {
                binding.llInfo1.gone()
                binding.llInfo2.gone()
                binding.llInfo3.gone()
            } else {
                binding.ivPic.visible()
                binding.llInfo1.visible()
                binding.llInfo2.visible()
                binding.llInfo3.visible()
            }
        }
        // This must run on every bind so a reused holder does not keep the previous item's picture
        // or row texts.
        bindInfo(data)
        binding.vo = data
        binding.vh = this@MotoMeasuredInfoPicViewHolder
        binding.executePendingBindings()
    }


    private fun bindInfo(vo: MotoMeasuredInfoPicVO?) {
       vo?.let {
          if (it.temperatureVO == null) {
              val index = it.tabIndex
              // An out-of-range tabIndex and a null URL both end as an empty string, which hides
              // the picture. For example, tabIndex 3 with two pictures hides ivPic.
              var url = ""
              if (index in 0 until it.picUrl.size) {
                  url = it.picUrl[it.tabIndex].imgUrl ?: ""
              }
              if (url.isEmpty()) {
                  binding.ivPic.gone()
              } else {
                  binding.ivPic.visible()
                  ImageLoader.adapterLoadImg2(binding.ivPic, url, 6)
              }
          } else {
              // Temperature mode ignores picUrl and always shows the bundled temperature drawable.
              ImageLoader.Factory
                      .with(binding.ivPic)
                      .loadLocalIdPic(binding.ivPic, R.drawable.ic_moto_measured_wendu)

             // Rows stay hidden unless the selected gear has an entry for them.
             binding.llInfo1.gone()
             binding.llInfo2.gone()
             binding.llInfo3.gone()
             val gearIndex = vo.tabIndex
             vo.temperatureVO?.let {
                 it.voTableList?.let { tableList ->
                     if (tableList.isNotEmpty() && gearIndex in 0 until tableList.size) {
                         val gearItem = tableList[gearIndex]
                         // Rows 1 to 3 take the first entry whose index is 0, 1 or 2. Later
                         // duplicates and entries with other index values are never shown, and
                         // each row's text is title followed by ext.
                         gearItem.list.filter { info -> info.index == 0 }.apply {
                             if (this.isNotEmpty()) {
                                 binding.tvInfo1.text = this[0].title + this[0].ext
                                 binding.tvDesc1.text = this[0].desc
                                 binding.llInfo1.visible()
                             } else {
                                 binding.llInfo1.gone()
                             }
                         }

                         gearItem.list.filter { info -> info.index == 1 }.apply {
                             if (this.isNotEmpty()) {
                                 binding.tvInfo2.text = this[0].title + this[0].ext
                                 binding.tvDesc2.text = this[0].desc
                                 binding.llInfo2.visible()
                             } else {
                                 binding.llInfo2.gone()
                             }
                         }

                         gearItem.list.filter { info -> info.index == 2 }.apply {
                             if (this.isNotEmpty()) {
                                 binding.tvInfo3.text = this[0].title + this[0].ext
                                 binding.tvDesc3.text = this[0].desc
                                 binding.llInfo3.visible()
                             } else {
                                 binding.llInfo3.gone()
                             }
                         }
                     }
                 }
             }
         }
       }
    }

    /**
     * This is the last item passed to setData. It is null before the first bind or after binding
     * null.
     */
    var mData: MotoMeasuredInfoPicVO? = null

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoPicVO>? {
        return mData
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
