/*
 * Lists car styles for one tab of a color filter screen. newInstance stores the style list and an
 * all-tab flag in arguments, which are read lazily on first access. initView registers view
 * holders for item and header types, binds the data set to an adapter and adds dividers. initData
 * fills the list via handlerData, using the color and car id from the hosting activity, which
 * onAttach captures if it implements ColorConditionContract.Parent. Clicking an item hands its
 * itemInfo to that parent.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityCarCoditionCarColorBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description:颜色筛选-按车型
 */
class ColorConditionCarStyleFragment : DataBindingFragment<AppActivityCarCoditionCarColorBinding>() {

     /**
      * Null when the activity does not implement the contract; clicks then do nothing, and
      * handlerData binds a null color and carId.
      */
     var parent: ColorConditionContract.Parent? = null

    /**
     * Null when arguments are absent or the value is not an ArrayList; handlerData then binds
     * nothing.
     */
    private val carStyleListLazy = lazy {
        arguments?.getSerializable(EXTRA_LIST) as? java.util.ArrayList<MotorStyleModelEntity>
    }

    /**
     * False when no arguments were set.
     */
    private val allStyleSelectTabLazy = lazy {
        arguments?.getBoolean(EXTRA_ALL) ?: false
    }

    /**
     * Created with the fragment, so it exists before initView registers relations on it.
     */
    val dataSet: ColorConditionCarStyleDataSet = ColorConditionCarStyleDataSet()

    val carStyleList: java.util.ArrayList<MotorStyleModelEntity>?
        get() = carStyleListLazy.value

    val isAllStyleSelectTab: Boolean
        get() = allStyleSelectTabLazy.value

    companion object {

        const val EXTRA_LIST = "extra_list"

        const val EXTRA_ALL = "extra_all"

        /**
         * isAll defaults to false, so no leading entry is shown unless a caller asks for one.
         */
        fun newInstance(
            styleList: java.util.ArrayList<MotorStyleModelEntity>,
            isAll: Boolean = false
        ) = ColorConditionCarStyleFragment().apply {
            val bundle = Bundle()
                .apply {
                    putSerializable(EXTRA_LIST, styleList)
                    putBoolean(EXTRA_ALL, isAll)
                }
            arguments = bundle
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_car_codition_car_color
    }

    override fun getIntentInfo() {

    }

    /**
     * Reads parent, which onAttach sets before this runs.
     */
    override fun initData() {
        handlerData()
    }

    override fun initListener() {}

    override fun bindBuryPointContext() {

    }

    override fun initView() {
        binding?.also {
            it.recyclerView?.apply {

                layoutManager = LinearLayoutManager(this@ColorConditionCarStyleFragment.context)

                // Relations are registered before the adapter is bound and before handlerData adds
                // items.
                dataSet.registerDVRelation(
                    MotorStyleItemVO2.Impl::class.java,
                    MotorStyleItemVHCreator(object : MotorStyleItemItemInteract {
                        override fun onItemClick(vo: MotorStyleItemVO2) {
                            this@ColorConditionCarStyleFragment.parent?.bindSelectCarStyle(vo.itemInfo)
                        }
                    })
                )

                dataSet.registerDVRelation(
                    MotorStyleColorSectionVO2.Impl::class.java,
                    MotorStyleColorSectionVHCreator()
                )

                val adapter = RvAdapter2(dataSet)

                // Binds the wrapper's combined list, so changes in all three sub lists reach the
                // adapter.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

                this.adapter = adapter

                itemAnimator = null

                // The predicate returns true for a position whose own item or next item is a
                // section header; e.g. a header at 3 makes positions 2 and 3 return true.
                addItemDecoration(Divider.generalRvDividerPlus(
                    this@ColorConditionCarStyleFragment.context,
                    1,
                    com.zennerel.emotofine.R.drawable.divider_trans_10dp
                ) { position ->
                    if (dataSet.getDataByIndex(position + 1) is MotorStyleColorSectionVO2.Impl
                        || dataSet.getDataByIndex(position) is MotorStyleColorSectionVO2.Impl
                    )
                        true
                    else
                        false

                })
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? ColorConditionContract.Parent
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {

    }

    /**
     * Safe to call again to rebuild the list, because bindData clears it first; the color and
     * carId are fetched from the parent on each call.
     */
    fun handlerData() {
        val color: CarColor? = parent?.useSelectColorInfo()

        val carId = parent?.useSelectCarId()
        carStyleList?.run {
            dataSet.bindData(
                color,
                carId,
                isAllStyleSelectTab,
                this
            )
        }
    }

}
