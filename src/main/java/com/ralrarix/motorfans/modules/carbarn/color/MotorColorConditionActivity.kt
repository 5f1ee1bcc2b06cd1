/*
 * Screen where the user picks a color and a car style for one goods and sends both back to the
 * caller. The presenter's fetch leads to bindColorInfo, which fills a two-column color grid, and
 * to initCarStyleTab, which builds one pager tab per style group. Style fragments read the current
 * choice through useSelectCarId and useSelectColorInfo. They are told to refresh through
 * handlerData whenever the color or the style changes. A chosen style greys out the colors it
 * lacks, and the confirm button logs the choice and returns it as the result.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityCarportColorConditionBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.view.bar.BarStyle1

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorColorConditionActivity : DataBindingActivity<ActivityCarportColorConditionBinding>(),
    ColorConditionContract.View, ColorConditionContract.Parent {
    /**
     * Backing list of the color grid; batch edits are wrapped in startTransaction and
     * endTransaction.
     */
    private val colorDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Stays null until initPresenter runs, so the calls through ?. before that do nothing.
     */
    private var presenter: ColorConditionPresenter? = null

    /**
     * Falls back to the allColor entry (colorId -1) when the intent carries no color.
     */
    private var selectedColor: CarColor? = null

    /**
     * The chosen style's carId as a string; set from the intent, replaced by bindSelectCarStyle
     * and read when confirming.
     */
    internal var selectedCarId:String? = null

    private val goodId:String by lazy {
        intent.getStringExtra(EXTRA_GOOD_ID)?:""
    }


    /**
     * Builds the grid with allColor first and then each distinct color. A row is selected when its
     * colorId equals selectedColor's, and it is disabled when entity lacks that color.
     */
    override fun bindColorInfo(colorList:ArrayList<CarColor>,entity: MotorStyleModelEntity?) {
        colorDataSet.startTransaction()

        createColorItem(allColor,selectedColor,entity)?.run(colorDataSet::add)
        colorList.forEach {
            createColorItem(it,selectedColor,entity)?.run(colorDataSet::add)
        }
        colorDataSet.endTransaction()
    }

    /**
     * Records the style and enables or disables each color row for it. A null entity and the
     * allColor row are always enabled; any other row is enabled only if entity contains its
     * colorId. For example, a style without colorId 5 disables the row for 5. Attached style
     * fragments are then refreshed.
     */
    override fun bindSelectCarStyle(entity: MotorStyleModelEntity?) {
        selectedCarId = entity?.carId?.toString()
        colorDataSet.startTransaction()
        colorDataSet.realDataSet.forEach {
            (it as? ColorConditionVO2.Impl)?.run {
                val canEdit = entity?.isExistSelectColor(this.carColor.colorId)?:true
               this.setCanEdit(when{
                   this.content().colorId != -1 -> canEdit
                   else -> true
                })
            }
        }
        colorDataSet.endTransaction()
        // Redraws the grid so the changed edit flags show.
        colorDataSet.notifyChanged()
        for (fragment in supportFragmentManager.fragments) {
            (fragment as? ColorConditionCarStyleFragment)?.handlerData()
        }
    }

    // Placeholder entry meaning "no color filter"
    private val allColor = CarColor().apply {
        name = "全部颜色"
        // The code checks -1 as the "all colors" row, which is never disabled.
        colorId = -1
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing color, or one of another type, becomes allColor, so selectedColor is non-null
        // from here on.
        selectedColor = intent.getSerializableExtra(EXTRA_COLOR_SELECTED) as? CarColor ?: allColor
        selectedCarId = intent.getStringExtra(EXTRA_SELECT_STYLE_ID);

    }

    override fun initCarStyleTab(isEmpty: Boolean) {
        // The adapter shares the presenter's list, so it shows whatever tabs loadCarStyles added.
        val carInfoPair = presenter?.carInfoPair ?: return
        val adapter = MotorColorConditionAdapter(
            supportFragmentManager,
            carInfoPair
        )

        binding?.viewPager?.let { viewPager ->
            viewPager.adapter = adapter
            // Keeping every page alive lets the handlerData loops reach each tab's fragment.
            viewPager.offscreenPageLimit = adapter.count
            binding?.ftablayout?.run {
                setViewPager(viewPager)
                setCurrentTab(0)
                // Starts on the first tab, which holds every style.
                onPageSelected(0)
            }
        }
    }

    companion object {

        const val EXTRA_COLOR_SELECTED = "extra_color_selected"
        const val EXTRA_GOOD_ID = "extra_good_id"
        const val EXTRA_SELECT_STYLE_ID = "extra_select_style_id"

        const val RESULT_COLOR_SELECTED = "result_color_select"
        const val RESULT_CAR_SELECTED = "result_car_select"

        /**
         * Opens the screen for a result holding RESULT_COLOR_SELECTED and RESULT_CAR_SELECTED. A
         * null color starts it on allColor.
         */
        fun start(context: Activity, requestCode: Int, color: CarColor?, goodId:String, selectStyleId:String?) {
            context.startActivityForResult(
                Intent(context, MotorColorConditionActivity::class.java)
                    .putExtra(EXTRA_COLOR_SELECTED, color)
                    .putExtra(EXTRA_GOOD_ID, goodId)
                    .putExtra(EXTRA_SELECT_STYLE_ID, selectStyleId),
                requestCode
            )
        }

    }

    /**
     * Returns null only for a null color. A row is selected only when selectColor is given and has
     * the same colorId. Its edit flag is set only when entity is given: true for the -1 entry and
     * for colors entity contains, false otherwise.
     */
    private fun createColorItem(color: CarColor?,selectColor: CarColor?,entity: MotorStyleModelEntity?):ColorConditionVO2.Impl?{
        color?:return null

        return  ColorConditionVO2.Impl(color).apply {
            selectColor?.run {
                this@apply.selected = color.colorId == colorId
            }
            entity?.run{
                this@apply.setCanEdit(when{
                    -1 == color.colorId -> true
                    (!isExistSelectColor(color.colorId)) ->  false
                    else -> true
                })
            }
        }
    }

    private fun initColorList() {
        binding?.vColorRV?.run {
            this.layoutManager = FilterGridLayoutManager(this@MotorColorConditionActivity.context, 2)
            colorDataSet.registerDVRelation(
                ColorConditionVO2.Impl::class.java,
                ColorConditionVH2.Creator2 {
                    // Tapping the color that is already selected does nothing.
                    if (selectedColor != null && it.content().colorId == selectedColor?.colorId) {
                        return@Creator2
                    }
                    colorDataSet.startTransaction()
                    // Exactly the rows sharing the tapped colorId become selected; all others are
                    // cleared.
                    colorDataSet.realDataSet.forEach { item ->
                        (item as ColorConditionVO2.Impl).selected = item.content().colorId == it.content().colorId
                    }
                    colorDataSet.endTransaction()
                    // Updated before the fragments refresh so useSelectColorInfo returns the new
                    // color.
                    selectedColor = it.content()

                    for (fragment in supportFragmentManager.fragments) {
                        (fragment as? ColorConditionCarStyleFragment)?.handlerData()
                    }
                }
            )
            val rvAdapter = RvAdapter2(colorDataSet)
            Pandora.bind2RecyclerViewAdapter(colorDataSet.realDataSet, rvAdapter)
            this.itemAnimator = null
            this.adapter = rvAdapter
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.fetchStyleList()
    }

    override fun initListener() {
        binding?.viewSelect?.setOnClickListener {
            // Looks up the style again from the stored response. If there is no id or no match it
            // yields null, and the log reports "all" unless carId is positive.
            val carSelect = presenter?.getExtraCarStyle(selectedCarId,presenter?.originCarList ?: ArrayList());
            //A_40078001071
            MotorLogManager.track("A_40078001071",
                Pair("goods_id", goodId),
                Pair.create("color", selectedColor?.name),
                Pair.create("car_id", if ((carSelect?.carId?:0) > 0) carSelect?.goodsCarName else "all")
            )


            // The color may be the allColor entry, and the style entity may be null.
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra(
                        RESULT_COLOR_SELECTED,
                        selectedColor
                    )
                    .putExtra(RESULT_CAR_SELECTED,carSelect)
            )

            finish()
        }
    }

    override fun initPresenter() {
        // Passes selectedCarId as it stands now; the presenter uses it to preselect the style when
        // the data arrives.
        presenter = ColorConditionPresenter(this, goodId, selectedCarId)
    }

    override fun setContentViewId(): Int = R.layout.activity_carport_color_condition

    override fun useSelectCarId(): String? = selectedCarId

    override fun useSelectColorInfo(): CarColor?  = selectedColor

    override fun initView() {
        // Creates the presenter before the views it drives are set up.
        initPresenter()
        binding?.vContentFL?.let { stateView = StateView.bind(it) }
        binding?.vTitleBar?.run {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
            setTitle("选择款型/颜色")
        }
        initColorList()
    }
}
