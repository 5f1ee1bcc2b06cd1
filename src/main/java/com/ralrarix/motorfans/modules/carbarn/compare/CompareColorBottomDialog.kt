/*
 * A full-height bottom sheet that lists a car's colors in a two-column grid. The secondary
 * constructor copies the given colors and makes the sheet non-cancelable. initView then sets a
 * count title, links CarColorDisplayVO2.Impl items to CarColorDisplayVHCreator, binds the data set
 * to an RvAdapter2 and fills it. Two clickable views both dismiss the sheet.
 */
package com.ralrarix.motorfans.modules.carbarn.compare

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppCompareColorBottomDialogBinding
import com.ralrarix.motorfans.modules.carbarn.color.CarColorDisplayVHCreator
import com.ralrarix.motorfans.modules.carbarn.color.CarColorDisplayVO2
import com.ralrarix.motorfans.modules.global.api.CarColor

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CompareColorBottomDialog : BaseBottomSheetDialog<AppCompareColorBottomDialogBinding> {

    constructor(context: Context, themeResId: Int = 0) : super(context, themeResId)

    override fun setDialogHeight(): Int {
        // Height is the screen height minus the status bar, converted with toInt; for example 2400
        // minus 80 gives a 2320 px sheet.
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

    override fun setContentViewId(): Int {
        return R.layout.app_compare_color_bottom_dialog
    }

    val colorList = ArrayList<CarColor>()

    /**
     * With cancel disabled, back and outside taps do not close the sheet, so the two click
     * listeners in initListener are the only dismiss paths shown here.
     */
    constructor(context: Context, config: List<CarColor>) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.colorList.addAll(config)

        this.setCancelable(false)
    }

    override fun initListener() {
        binding.vTopStateView.setOnClickListener { dismiss() }
        binding.vCloseFL.setOnClickListener { dismiss() }
    }

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun initView() {

        // The title shows the color count, so five colors give 共5色 and an empty list gives 共0色.
        binding.vTitleTV.text = "共${colorList.size}色"

        binding.vRecyclerView.layoutManager = GridLayoutManager(context,2)
        // The relation must be registered before items are added, otherwise the data set has no
        // creator for CarColorDisplayVO2.Impl rows.
        dataSet.registerDVRelation(CarColorDisplayVO2.Impl::class.java,CarColorDisplayVHCreator())
        val adapter=RvAdapter2(dataSet)
        // The binding is made first, and items are added to the data set only afterwards.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        for (color in colorList) {
            dataSet.add(CarColorDisplayVO2.Impl(color))
        }
        // Setting the item animator to null turns off RecyclerView change animations for this
        // grid.
        binding.vRecyclerView.itemAnimator = null
        binding.vRecyclerView.adapter = adapter
    }
}
