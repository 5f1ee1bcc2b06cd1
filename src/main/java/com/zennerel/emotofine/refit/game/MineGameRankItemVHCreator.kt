/*
 * Builds data-bound holders for a rank row: it inflates the layout and creates a holder that is
 * also reactive. It then hands the holder and the optional itemInteract to the binding. Each
 * setData stores and binds the VO, writes the rank label, picks title colors and fills the medal
 * image row.
 */
package com.zennerel.emotofine.refit.game

import android.annotation.SuppressLint
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMineGameRankItemBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MineGameRankItemVHCreator(
    private val itemInteract: MineGameRankItemItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineGameRankItemVO2, AppVhMineGameRankItemBinding> {


        val binding = DataBindingUtil.inflate<AppVhMineGameRankItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mine_game_rank_item, parent, false
        )

        val vh = object :
            DataBindingViewHolder<MineGameRankItemVO2, AppVhMineGameRankItemBinding>(binding),
            IReactiveViewHolder<MineGameRankItemVO2> {

            var mData: MineGameRankItemVO2? = null

            // Adds an empty pair list of its own, and init links it to parentContext through
            // wrapBy.
            val buryPointContext = object : BuryPointContextWrapper() {


                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
            }

            override fun onPropertyChanged(sender: Observable?, data: MineGameRankItemVO2, propertyId: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun setData(data: MineGameRankItemVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)

                // A null VO or an index of zero or less shows the not-ranked label, while index 3
                // gives "第3名".
                if ((data?.index ?: 0) <= 0) {

                    binding.tvRankCount.setText("未上榜")
                } else {

                    binding.tvRankCount.setText("第" + (data?.index ?: 0) + "名")
                }

                // Only "1" and "2" are matched. Null or any other value gets a c111111 title over
                // a c999999 subtitle.
                val titleProvinceOrCity = data?.titleProvinceOrCity

                // With "2" the title gets the default color and the subtitle is set dark.
                if (titleProvinceOrCity == "1") {
                    binding?.title?.let { textColor(it, R.color.cff5500) }
                    binding?.subTitle?.let { textColor(it, R.color.c111111) }
                } else if (titleProvinceOrCity == "2") {
                    binding?.title?.let { textColor(it, R.color.c111111) }
                    binding?.subTitle?.let { textColor(it, R.color.c111111) }
                } else {
                    binding?.title?.let { textColor(it, R.color.c111111) }
                    binding?.subTitle?.let { textColor(it, R.color.c999999) }
                }

                val horizontalImageList = binding.horizontalImageList

                // toMutableList copies, so adapter changes never reach medalList. A null or empty
                // list clears images left from the holder's previous item.
                horizontalImageList.setImageUrls(mData?.medalList?.toMutableList())


                // Applies the bound vo now rather than on the next frame, so the row is complete
                // before it is measured.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MineGameRankItemVO2>? {
                return mData
            }

        }

        // The holder and the possibly null itemInteract are set once at creation, while setData
        // changes only vo.
        binding.setVh(vh)

        binding.setItemInteract(itemInteract)
        return vh
    }
}
