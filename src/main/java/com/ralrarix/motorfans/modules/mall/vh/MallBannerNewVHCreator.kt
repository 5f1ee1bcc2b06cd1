/*
 * Builds the view holder for a mall banner row that shows up to two ad images from a
 * MallBannerNewVO2. createViewHolder inflates the data-binding layout and defines a local holder
 * class over it. Before returning, it wires that holder and the creator's itemInteract into the
 * binding. On each setData the holder loads the first one or two cover images and shows or hides
 * the banner layouts. It then reports the item to itemInteract.onAdShow, and finally pushes itself
 * and the data into the binding and flushes it.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallSelfBannerNewBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is handed to every binding this creator makes and receives the
 * onAdShow calls.
 */
class MallBannerNewVHCreator(val itemInteract: MallBannerNewItemInteract?) : ViewHolderCreator() {
      override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBannerNewVO2, AppVhMallSelfBannerNewBinding> {
          // attachToParent is false because the RecyclerView adds the item view to the parent
          // itself.
          val bd = DataBindingUtil.inflate<AppVhMallSelfBannerNewBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_self_banner_new, parent, false)

          class MallBannerNewViewHolder(private val viewBinding: AppVhMallSelfBannerNewBinding) : DataBindingViewHolder<MallBannerNewVO2, AppVhMallSelfBannerNewBinding>(viewBinding),
                  IReactiveViewHolder<MallBannerNewVO2>{

                  private var mData: MallBannerNewVO2? = null

                  override fun setData(data: MallBannerNewVO2?) {
                      super.setData(data)
                      this.mData = data

                      // An empty list becomes null so the image block is skipped. Both banner
                      // layouts are then hidden.
                      data?.adList?.let {
                          if (it.isEmpty()) {
                              null
                          } else {
                              it
                          }
                      }?.let {
                          viewBinding.apply {
                              ImageLoader.adapterLoadImg(banner1, it[0].coverImage) // 广告图1
                              // With exactly one ad only banner1 is shown. With two or more, both
                              // are shown and entries past index 1 are ignored; for example, a
                              // list of three ads loads items 0 and 1 and drops the third.
                              if (it.size < 2) { // 根据是否有广告2设置显示隐藏
                                  banner1Layout?.visible()
                                  banner2Layout?.gone()
                              } else {
                                  ImageLoader.adapterLoadImg(banner2, it[1].coverImage) // 广告图2
                                  banner1Layout?.visible()
                                  banner2Layout?.visible()
                              }
                          }
                      } ?: viewBinding.apply {
                          banner1Layout?.gone()
                          banner2Layout?.gone()
                      }
                      // This runs for any non-null item, including one with an empty ad list, so
                      // onAdShow fires on every bind of non-null data and not only when images
                      // were loaded.
                      this@MallBannerNewViewHolder.mData?.let {
                          // onAdShow
                          itemInteract?.onAdShow(it)
                      }
                      // vh and vo are set after the manual image work. executePendingBindings
                      // applies the layout expressions now instead of on the next frame, so the
                      // row is complete when setData returns.
                      viewBinding.vh = this
                      viewBinding.vo = data
                      viewBinding.executePendingBindings()
                  }

                  override fun accept(visitor: IViewHolder.Visitor) {
                      visitor.visit(this)
                  }

                  // Returns the last bound item, or null before the first setData or after null
                  // was bound.
                  override fun getReactiveDataIfExist(): ReactiveData<out MallBannerNewVO2>? {
                      return this.mData
                  }

                  // Property-change notifications are ignored; the row only changes on setData.
                  override fun onPropertyChanged(
                      observable: Observable?,
                      data: MallBannerNewVO2,
                      propertyId: Int
                  ) {
                  }

              }

          // vh is stored here as well, so layout expressions can reach the holder before any data
          // is bound.
          return MallBannerNewViewHolder(bd).apply {
              bd.vh=this
              bd.setItemInteract(itemInteract)
          }
      }



  }
