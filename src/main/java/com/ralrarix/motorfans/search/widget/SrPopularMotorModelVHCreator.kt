/*
 * Builds the search-result row that lists a brand's popular motor models in a horizontal strip.
 * Each holder owns a nested RecyclerView fed by its own Pandora data set, where ItemModel entries
 * are drawn by the CarRecommendItemVH2 creator. The data set is bound to the adapter, so refilling
 * it updates the strip. setData replaces the strip's contents with the item's models, and tapping
 * a model logs an event and opens its detail page.
 */
package com.ralrarix.motorfans.search.widget

import android.graphics.Rect
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.vovh.CarRecommendItemVH2
import com.ralrarix.motorfans.cars.vovh.CarRecommendItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrPopularMotorModelBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrPopularMotorModelVHCreator constructor(itemInteract: SrPopularMotorModelItemInteract?) : ViewHolderCreator() {
    val itemInteract = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrPopularMotorModelVO2, AppVhSrPopularMotorModelBinding> {
        val binding: AppVhSrPopularMotorModelBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sr_popular_motor_model,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<SrPopularMotorModelVO2, AppVhSrPopularMotorModelBinding>(binding) {
            var mData: SrPopularMotorModelVO2? = null
            // There is one data set per holder, so a row recycled for another brand reuses it and
            // setData swaps its contents.
            val dataSet = PandoraRealRvDataSet<SrPopularMotorModelVO2.ItemModel>(Pandora.real())

            init {

                dataSet.registerDVRelation(SrPopularMotorModelVO2.ItemModel::class.java,
                        CarRecommendItemVH2.Creator(this::onItemClick))

                binding.vhSrPopularMotorRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = RvAdapter2(dataSet)
                binding.vhSrPopularMotorRv.adapter = adapter
                // Links the data set to the adapter so that later setData calls on the data set
                // are reflected in the strip without touching the adapter here.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                binding.vhSrPopularMotorRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                        val position = layoutParams.viewLayoutPosition

                        // Only the first item gets a 14dp left gap and only the last item gets a
                        // 4dp right gap. With a single item, position 0 matches first, so it gets
                        // 14dp on the left and no right gap.
                        if (position == 0) {
                            outRect.left = CommonUtil.dpToPx(context, 14f)
                            outRect.right = 0
                        }
                        else if (position + 1 == dataSet.count) {
                            outRect.left = 0
                            outRect.right = CommonUtil.dpToPx(context, 4f)
                        }
                        else {
                            outRect.left = 0
                            outRect.right = 0
                        }
                    }
                })

            }

            private fun onItemClick(vo: CarRecommendItemVO2) {
                // The tap is logged with the model's id as carid, and then the detail screen is
                // started with the same id.
                MotorLogManager.track("A_SS0038001270", Pair.create("carid", vo.id))
                MotorDetailActivity2.Starter.start(context, vo.id)
            }

            override fun setData(vo: SrPopularMotorModelVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vo = vo
                // With a null item, the nested list keeps whatever models it held before.
                vo ?: return
                dataSet.setData(vo.itemModels())
            }
        }
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
