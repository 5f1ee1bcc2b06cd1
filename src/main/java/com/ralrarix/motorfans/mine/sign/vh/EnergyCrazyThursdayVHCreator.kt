/*
 * Builds the data-bound row for one crazy-Thursday prize and keeps its countdown text in step with
 * the row model. On setData, the holder fills the image, name, price and join button from the
 * model's entity, then hands itself and the model to the binding. Later countdown ticks arrive
 * through onPropertyChanged, which rewrites only the time text and, once the countdown has ended,
 * the button. The holder keeps the last model so the framework can reach it through
 * getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyThursdayBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Desc：疯狂星期四item
 */
class EnergyCrazyThursdayVHCreator(private val itemInteract: EnergyCrazyThursdayItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EnergyCrazyThursdayVO2, AppVhEnergyCrazyThursdayBinding> {
        val binding =
                DataBindingUtil.inflate<AppVhEnergyCrazyThursdayBinding>(LayoutInflaterWrapper.from(parent.context)
                    , R.layout.app_vh_energy_crazy_thursday, parent, false)
        val vh = object : DataBindingViewHolder<EnergyCrazyThursdayVO2, AppVhEnergyCrazyThursdayBinding>(binding), IReactiveViewHolder<EnergyCrazyThursdayVO2> {

            var mData: EnergyCrazyThursdayVO2? = null

            override fun onPropertyChanged(
                observable: Observable?, data: EnergyCrazyThursdayVO2, propertyId: Int) {
                // timeStr is written first and then overwritten when timeShow is false, so an
                // ended countdown shows the drawn label and the detail button.
                binding?.time?.text = data.timeStr
                if (!data.timeShow) {
                    binding?.time?.text = "已开奖"
                    binding?.joinBtn?.setImageResource(R.drawable.crazy_thursday_detail_btn)
                }
            }

            override fun setData(data: EnergyCrazyThursdayVO2?) {
                super.setData(data)
                this.mData = data
                data?.entity?.let {
                    //中奖图片
                    ImageLoader.adapterLoadImg(binding?.goodsImg, it.goodsFirstImgInfo?.imgUrl)
                    //商品标题
                    binding.goodsName.text = it.snatchName ?: ""

                    //价格
                    if (it.goodsPrice.toDoubleOrNull() ?: 0.0 > 0.0) {
                        // A positive price gets a thousands separator. A zero, negative or
                        // unparsable price shows a masked value instead. The price view is made
                        // visible in both branches.
                        binding.price.text = "￥" + (Transformation.addThousandSeparator(it.goodsPrice) ?: "")
                        visible(binding.price)
                    } else {
                        visible(binding.price)
                        binding.price.text = "￥****"
                    }

                    val remainTime = it.remainTime.toLongOrNull() ?: 0
                    if (remainTime > 0) {

                        ImageLoader.adapterGifDrawable(binding.joinBtn
                            , R.drawable.crazy_thursday_join_btn)
                    } else {
                        binding.joinBtn?.setImageResource(R.drawable.crazy_thursday_detail_btn)
                        // Runs only when remainTime is not positive, and writes the label into the
                        // model so the layout shows it once vo is assigned below.
                        data.timeStr = "已开奖"
                    }
                }
                //item binding
                binding.vh = this
                // vo is assigned after the entity fields are filled and timeStr may have changed.
                // executePendingBindings then applies it at once rather than on the next frame.
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EnergyCrazyThursdayVO2>? {
                // Returns the last model passed to setData, or null before the first bind.
                return mData
            }
        }
        // Gives the layout the holder before any data arrives; setData sets it again on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
