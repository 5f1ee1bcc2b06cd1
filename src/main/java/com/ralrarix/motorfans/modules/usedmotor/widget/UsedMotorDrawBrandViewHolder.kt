/*
 * Shows the brand filter row: a three-column grid of brand items plus a "more" entry with the
 * current brand text. setData copies the model's brand list into an inner Pandora data set, sets
 * the label's text and color from displayStr, and marks the item matching selectBrandId. Tapping
 * an item goes through the item callback, which updates the model's selectBrandId and displayStr,
 * reselects items in the inner list and refreshes it. Tapping the more entry passes the current
 * display text to the creator's callback. Both paths work on mData, so a tap changes no model
 * until setData has run.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDrawBrandBinding
import com.zennerel.emotofine.R
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class UsedMotorDrawBrandViewHolder(creator: UsedMotorDrawBrandVHCreator, private val binding: AppVhUsedMotorDrawBrandBinding)
    : DataBindingViewHolder<UsedMotorDrawBrandVO2, AppVhUsedMotorDrawBrandBinding>(binding),
        IReactiveViewHolder<UsedMotorDrawBrandVO2> {

    var mData: UsedMotorDrawBrandVO2? = null

    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(
            Pandora.real()
    )

    /**
     * A tracking context with no entries of its own, chained under the creator's context through
     * wrapBy.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }.apply {
        wrapBy(creator.buryPointContext)
    }

    init {
        binding.bp = buryPointContext
        // Callback for the grid items. It closes over creator, mData and dataSet.
        val itemInteract = object : UsedMotorDrawBrandItemItemInteract {
            override fun onSelectChanged(select: Boolean, vo: UsedMotorDrawBrandItemVO2) {
                creator.itemInteract?.onBrandSelect(true, vo)
                // Only a select of true writes the id. The loop below runs for either value and
                // marks the item by id equality.
                if (select) {
                    mData?.apply {
                        selectBrandId = vo.brandEntity.brandId
                    }
                }
                // Only the item whose brand id matches the tapped one stays selected. The item
                // with brand id -1, when selected, clears displayStr instead of showing a name.
                dataSet.realDataSet.forEach {
                    (it as UsedMotorDrawBrandItemVO2.Impl).select = it.brandEntity.brandId == vo.brandEntity.brandId
                    if (it.select && it.brandEntity.brandId == -1) {
                        mData?.apply {
                            displayStr = null
                        }
                    } else if (it.select) {
                        // The label is written here directly, because the refresh below covers
                        // only the inner item list.
                        binding.vMoreBrandSlectCarTV.text = it.brandEntity.brandName
                        mData?.apply {
                            displayStr = it.brandEntity.brandName
                        }
                        binding.vMoreBrandSlectCarTV.setTextColor(ContextCompat.getColor(context,R.color.cff3c08))
                    }
                }
                dataSet.notifyChanged()
            }

        }

        // Maps brand item models to their creator so the inner adapter can build item holders. The
        // items use a default tracking context, not this holder's.
        dataSet.registerDVRelation(
                UsedMotorDrawBrandItemVO2.Impl::class.java,
                UsedMotorDrawBrandItemVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
        )

        val rvAdapter = RvAdapter2(dataSet)
        // Connects the real data set to the adapter before the adapter is attached to the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)

        val manager = GridLayoutManager(context, 3)

        binding.vBrandRV.layoutManager = manager
        binding.vBrandRV.adapter = rvAdapter

        binding.vMoreBrandLL.setOnClickListener {
            if (null != creator.itemInteract) {
                // Passes the current display text, which is null before any data is set.
                creator.itemInteract.onMoreClick(mData?.displayStr)
            }

        }
    }

    override fun setData(data: UsedMotorDrawBrandVO2?) {
        super.setData(data)
        mData = data

        binding.vh = this
        binding.vo = data
        // Applies the bindings at once, so the layout reflects vo before the label and list
        // changes made by hand below.
        binding.executePendingBindings()

        mData?.also { vo->
            dataSet.setData(vo.brandList)
            dataSet.notifyChanged()

            // Hides the grid when the model has no brands.
            binding.vBrandRV.visibility = if (dataSet.count > 0) View.VISIBLE else View.GONE
            // A non-null displayStr is shown in the highlight color. A null one falls back to the
            // "更多" label in the plain color.
            vo.displayStr?.also {
                binding.vMoreBrandSlectCarTV.text = vo.displayStr ?: "更多"
                binding.vMoreBrandSlectCarTV.setTextColor(ContextCompat.getColor(context,R.color.cff3c08))
            }?:run {
                binding.vMoreBrandSlectCarTV.text = "更多"
                binding.vMoreBrandSlectCarTV.setTextColor(ContextCompat.getColor(context,R.color.th24))
            }

            // Recomputes every item's select flag from selectBrandId. For example, id 5 selects
            // only the brand with id 5, and a null id clears all flags.
            vo.selectBrandId?.also { selectBrandId ->
                dataSet.realDataSet.forEach {
                    (it as UsedMotorDrawBrandItemVO2.Impl).select = it.brandEntity.brandId == selectBrandId
                }
                dataSet.notifyChanged()
            } ?: run {
                dataSet.realDataSet.forEach {
                    (it as UsedMotorDrawBrandItemVO2.Impl).select = false
                }
                dataSet.notifyChanged()
            }
        }

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Exposes the bound model as the reactive data. It is null before setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDrawBrandVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: UsedMotorDrawBrandVO2, propertyId: Int) {

    }
}
