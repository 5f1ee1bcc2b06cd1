/*
 * Binds a rental price container row to a layout that holds two nested RecyclerViews, one for
 * normal prices and one for festival prices. The constructor gives each list a data set, registers
 * the row types it may hold, binds it to an RvAdapter2 and adds a divider decoration. On every
 * setData call, both lists are rebuilt from info.rentalCarPriceDetailVO inside transactions.
 * Property-change callbacks are accepted but do nothing, so content changes only through setData.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMRentalPriceContainerBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVO2
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalPriceVO2
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalNormalPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalNormalPriceVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MRentalPriceContainerViewHolder(private val binding: AppVhMRentalPriceContainerBinding) :
    DataBindingViewHolder<MRentalPriceContainerVO2, AppVhMRentalPriceContainerBinding>(binding),
    IReactiveViewHolder<MRentalPriceContainerVO2> {

    /**
     * Holds the last value passed to setData and is what getReactiveDataIfExist returns.
     */
    var mData: MRentalPriceContainerVO2? = null

    /**
     * This set holds only RentalNormalPriceVO2.Impl rows.
     */
    val normalPriceDataSet = PandoraRealRvDataSet<RentalNormalPriceVO2.Impl>(Pandora.real())
    /**
     * This is a wrapper set whose content comes from the sub data sets added to it in init.
     */
    val festivalDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    /**
     * This is the one sub set the constructor attaches to festivalDataSet.
     */
    val sharedDataSet=Pandora.real<DataSet.Data>()

    init {
        // Maps the row class to the creator the adapter uses to build its view holder.
        normalPriceDataSet.registerDVRelation(
            RentalNormalPriceVO2.Impl::class.java,
            RentalNormalPriceVHCreator()
        )

        val normalPriceAdapter = RvAdapter2(normalPriceDataSet)
        // Links the data set to the adapter, so that notifyChanged in setData refreshes the list.
        Pandora.bind2RecyclerViewAdapter(normalPriceDataSet.dataSet,
            normalPriceAdapter)

        binding.vNormalPriceRV.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = normalPriceAdapter
            // Adds a 1px divider. The lambda receives a row position, and returning false keeps
            // the divider for that row.
            addItemDecoration(
                Divider.generalRvDividerPlus(
                    this.context,
                    1, R.drawable.divider_1px_dddddd
                ) {
                    isNormalPriceDividerHidden(it)
                }
            )
        }

        festivalDataSet.addSub(sharedDataSet)

        festivalDataSet.run {
            registerDVRelation(
                RentalFestivalNormalPriceVO2.Impl::class.java,
                RentalFestivalNormalPriceVHCreator()
            )
            // Both festival row types are registered because either branch in setData may fill
            // this list.
            registerDVRelation(
                RentalFestivalPriceVO2.Impl::class.java,
                RentalFestivalPriceVHCreator()
            )
        }

        val festivalAdapter = RvAdapter2(festivalDataSet)
        Pandora.bind2RecyclerViewAdapter(festivalDataSet.dataSet,
            festivalAdapter)

        binding.vFestivalRV.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = festivalAdapter
            addItemDecoration(
                Divider.generalRvDividerPlus(
                    this.context,
                    1, R.drawable.divider_1px_dddddd
                ) {
                    isFestivalPriceDividerHidden(it)
                }
            )
        }
    }

    override fun setData(data: MRentalPriceContainerVO2?) {
        super.setData(data)
        mData = data

        // executePendingBindings evaluates the layout expressions right away instead of on the
        // next frame, so a reused holder shows the new vo at once.
        binding.vh=this
        binding.vo=data
        binding.executePendingBindings()
        // When data is null, both lists keep their previous rows because nothing is cleared.
        mData?.run {
            // This is null when rentalCarPriceDetailVO is null, which leaves the normal list
            // cleared and empty.
            val normalPrices = info.rentalCarPriceDetailVO?.generatorNormalPriceData()

            normalPriceDataSet.run {
                // The clear and the adds are grouped in one transaction, and only after
                // endTransaction does notifyChanged tell the adapter.
                startTransaction()
                clearAllData()
                normalPrices?.forEach {
                    add(RentalNormalPriceVO2.Impl(it))
                }
                endTransaction()
                notifyChanged()
            }

            festivalDataSet.run {
                startTransaction()
                clearAllData()
                // When the detail is null, null == true is false, so the else branch runs. There,
                // the safe call yields null and the list stays empty.
                if (info.rentalCarPriceDetailVO?.isFestivalNormalConfig() == true) {// 节假日没有独立价格
                    info.rentalCarPriceDetailVO?.generatorFestivalData()?.forEach {
                        add(RentalFestivalNormalPriceVO2.Impl(it))
                    }
                } else {
                    info.rentalCarPriceDetailVO?.generatorSpecialFestivalPriceList()?.forEach {
                        // Items are added as they are, so their classes must match a relation
                        // registered above.
                        add(it)
                    }
                }

                endTransaction()
                notifyChanged()
            }
        }
    }

    companion object {

        /**
         * Both predicates return false for every position, so every row gets a divider.
         */
        fun isNormalPriceDividerHidden(i: Int): Boolean {
            return false
        }

        fun isFestivalPriceDividerHidden(i: Int): Boolean {
            return false
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MRentalPriceContainerVO2>? {
        return mData
    }

    /**
     * Changes are ignored here, and the view updates only when setData is called again.
     */
    override fun onPropertyChanged(observable: Observable?, data: MRentalPriceContainerVO2
        , propertyId: Int) {

    }
}
