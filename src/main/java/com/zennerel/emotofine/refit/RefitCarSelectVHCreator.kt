/*
 * Builds the data-binding view holder for one car row and forwards its button taps to the dialog's
 * item callback. Each holder wires its two button listeners once, at creation. setData, called on
 * every bind, stores the current VO and loads the image, title and subtitle from its bean. It
 * shows each button only when the bean's matching status flag is true. Taps read the stored VO at
 * click time, so a rebound holder reports its current row. A null VO or a null callback drops the
 * tap.
 */
package com.zennerel.emotofine.refit

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitCarSelectStyleItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCarSelectVHCreator(private val itemInteract: RefitCarSelectItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCarSelectVO, AppVhRefitCarSelectStyleItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitCarSelectStyleItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_refit_car_select_style_item, parent, false)
        // The anonymous holder also serves as the reactive view holder and returns its current VO
        // as the reactive data.
        val vh = object : DataBindingViewHolder<RefitCarSelectVO, AppVhRefitCarSelectStyleItemBinding>(binding), IReactiveViewHolder<RefitCarSelectVO> {
            var mData: RefitCarSelectVO? = null

            init {
                // exteriorBtn reports modify_posture and appearanceBtn reports modify_goods. The
                // dialog routes only modify_goods to goods publishing.
                binding.exteriorBtn.setOnClickListener(this::onPostureClick)
                binding.appearanceBtn.setOnClickListener(this::onGoodsClick)
            }

            override fun onPropertyChanged(sender: Observable?, data: RefitCarSelectVO, propertyId: Int) {
            }

            override fun setData(data: RefitCarSelectVO?) {
                super.setData(data)
                mData = data
                // Rebinds the holder variable and flushes pending bindings before the direct view
                // writes below.
                binding.setVh(this)
                binding.executePendingBindings()
                mData?.run {
                    ImageLoader.adapterLoadImg(binding.img, getItemInfo()?.img)

                    binding.title.text = getItemInfo()?.carName
                    binding.subTitle.text = getItemInfo()?.subTitle()

                    // A null bean or a null flag hides the button.
                    binding.exteriorBtn.setVisible(getItemInfo()?.pubModifyPostureStatusBoo() ?: false)
                    binding.appearanceBtn.setVisible(getItemInfo()?.pubModifyGoodsStatusBoo() ?: false)
                }

            }

            private fun onPostureClick(view: View) {
                mData?.let {
                    itemInteract?.onItemClick(it, "modify_posture")
                }
            }

            private fun onGoodsClick(view: View) {
                mData?.let {
                    itemInteract?.onItemClick(it, "modify_goods")
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitCarSelectVO>? {
                return mData
            }
        }
        binding.vh = vh
        return vh
    }
}
