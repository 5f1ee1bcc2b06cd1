/*
 * Binds one refit case row: it loads the image and title, then rebuilds a nested list of key/value
 * child rows from the bean's brand name, attribute maps and price, in that order. The rows live in
 * dataSet, a per-holder data set created once in init and wired to the nested RecyclerView through
 * RvAdapter2. If there is more than one row, the nested list is shown; otherwise the single
 * key/value layout shows the lone row.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyListBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.backgroundColorRes
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCaseModifyListViewHolder constructor(private val itemBinding: AppVhRefitCaseModifyListBinding) :
    DataBindingViewHolder<RefitCaseModifyListVO2, AppVhRefitCaseModifyListBinding>(itemBinding),
    IReactiveViewHolder<RefitCaseModifyListVO2> {

    var mData: RefitCaseModifyListVO2? = null
    var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // Maps the child row class Impl to its view holder creator; the interaction object passed
        // in is an anonymous implementation that overrides nothing.
        dataSet.registerDVRelation(
            RefitCaseModifyChildVO2.Impl::class.java,
            RefitCaseModifyChildVHCreator(object : RefitCaseModifyChildItemInteract {})
        )
        itemBinding.rvParma.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val rvAdapter2 = RvAdapter2(dataSet)
        itemBinding.rvParma.adapter = rvAdapter2
        itemBinding.rvParma.addItemDecoration(Divider.generalRvDivider(context, RecyclerView.VERTICAL) {
            isBeyondCount(it)
        })
    }

    override fun setData(data: RefitCaseModifyListVO2?) {
        super.setData(data)
        mData = data
        if (data != null) {
            ImageLoader.adapterLoadImg(itemBinding.img, data.bean.url)
            itemBinding.title.setText(data.bean.modelName)

            // Rows are rebuilt from scratch on every bind because the holder, and so dataSet, is
            // reused across items. The adds are grouped between startTransaction and
            // endTransaction, and notifyChanged afterward refreshes the nested list.
            dataSet.clearAllData()
            dataSet.startTransaction()
            if (mData?.bean?.brandName?.isNotEmpty() == true) {
                dataSet.add(
                    RefitCaseModifyChildVO2.Impl(
                        "品牌",
                        mData?.bean?.brandName ?: ""
                    )
                )
            }
            // only attribute maps that keep at least one entry with both key and value set
            mData?.bean?.attrMap?.filter {
                // Example: a map with entries a=1 and b with an empty value is kept and
                // contributes only the row a/1, while a map in which every entry lacks a key or a
                // value is dropped.
                !it.isNullOrEmpty() &&
                        it.filter { entry -> entry.key.isNotEmpty() && entry.value.isNotEmpty() }.isNotEmpty()
            }?.takeIf { it.isNotEmpty() }?.forEach {
                dataSet.addAll(it
                    .filter { entry -> entry.key.isNotEmpty() && entry.value.isNotEmpty() }
                    .map { entry -> RefitCaseModifyChildVO2.Impl(entry.key, entry.value) })
            }
            // A null price counts as 0.0 and, like zero or a negative price, adds no row; a
            // positive price is passed through decimalPointAccuracy(2) and addThousandSeparator
            // and prefixed with ￥.
            if ((mData?.bean?.price ?: 0.0) > 0) {
                dataSet.add(
                    RefitCaseModifyChildVO2.Impl(
                        "价格",
                        "￥" + Transformation.addThousandSeparator(mData?.bean?.price.decimalPointAccuracy(2))
                    )
                )
            }
            dataSet.endTransaction()

            dataSet.notifyChanged()
            // Example: with only a brand name and a price of 0 there is one row, so the nested
            // list is hidden and the single layout shows the brand key and value.
            if (dataSet.dataSet.dataCount > 1) {
                itemBinding.rvParma.visible()
                itemBinding.singleLayout.gone()
            } else {
                itemBinding.rvParma.gone()
                itemBinding.singleLayout.visible()
                val cd = dataSet.dataSet.getDataByIndex(0)
                // If the first entry is not a child row, both texts are cleared so the reused
                // layout shows nothing stale.
                if (cd is RefitCaseModifyChildVO2.Impl) {
                    itemBinding.key.text = (cd).keyName
                    itemBinding.value.text = (cd).valueName

                } else {
                    itemBinding.key.text = ""
                    itemBinding.value.text = ""
                }
            }
            // Alternating background: even positions such as 0 and 2 get cF5FFE8, and odd ones get
            // white.
            if (bindingAdapterPosition % 2 == 0) {
                itemBinding.parentLayout.backgroundColorRes(R.color.cF5FFE8)
            } else {
                itemBinding.parentLayout.backgroundColorRes(R.color.white)
            }


        }
        // Runs even when data is null, so the layout variables are cleared too;
        // executePendingBindings applies them immediately rather than on the next frame.
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }

    /**
     * Divider predicate: true for nested positions at or past the row count, so with 3 rows it is
     * true for positions 3 and above.
     */
    private fun isBeyondCount(position: Int): Boolean {
        return position >= dataSet.count
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: RefitCaseModifyListVO2,
        propertyId: Int
    ) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseModifyListVO2>? {
        return mData
    }

}
