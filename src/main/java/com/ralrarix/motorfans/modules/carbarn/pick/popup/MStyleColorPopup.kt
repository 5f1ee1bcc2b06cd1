/*
 * Shows a drop-down list of car colors in a two-column grid, with a leading entry that stands for
 * all colors. initView creates the data set and adapter, and showAsDrawDowns refills the list with
 * the current selection marked. Clicking a new color updates the marks, records it, reports it
 * through mMColorSelectCallBack and closes the popup, while tapping the shadow view only closes
 * it. The views and data set stay null until bindView and initView have run, and every use goes
 * through safe calls.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.color.ColorConditionVH2
import com.ralrarix.motorfans.modules.carbarn.color.ColorConditionVO2
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MStyleColorPopup(
    context: Context?,
    view: View? = null,
    width: Int = FrameLayout.LayoutParams.MATCH_PARENT,
    height: Int = FrameLayout.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(context, view, width, height) {

    private var recyclerView: RecyclerView? = null
    private var shadowView: View? = null
    private var dataSet: PandoraRealRvDataSet<ColorConditionVO2.Impl>? = null
    private var selectedColor: CarColor? = null
    /**
     * Called only when the user picks a color different from the current selection, and not called
     * when the popup closes in any other way.
     */
    var mMColorSelectCallBack: ((color: CarColor) -> Unit)? = null
    fun showAsDrawDowns(
        view: View, list: ArrayList<CarColor>?,
        initCarColor: CarColor?,
        darkMode: Boolean
    ) {
        L.d("miloDev", "showAsDrawDowns = $list")
        contentView?.findViewById<View>(R.id.vContainerFL)?.setBackgroundResource(
            if (darkMode) com.zennerel.emotofine.R.color.c000000 else com.zennerel.emotofine.R.color.cffffff
        )
        selectedColor = initCarColor

        // The clear and all the adds are grouped into one transaction, and the list is refreshed
        // afterwards by a single notifyChanged.
        dataSet?.startTransaction()
        dataSet?.clearAllData()

        // 全部颜色
        val colorCondition = CarColor()
        colorCondition.colorId = -1
        colorCondition.name = "全部颜色"

        // The leading entry is checked when no color is given or when the given color has id -1,
        // which is the id given to that entry.
        val initAll = initCarColor == null || initCarColor.getColorId() == -1

        val colorImpl = ColorConditionVO2.Impl(colorCondition)
        colorImpl.setDarkStyle(darkMode)
        colorImpl.setSelected(initAll)

        dataSet?.add(colorImpl)

        list?.forEach {
            // Null entries are skipped, and an item is checked only when its id equals
            // initCarColor's id, so with initCarColor null only the leading entry is checked.
            if (it == null) return@forEach
            val isSelected = initCarColor != null && initCarColor.getColorId() == it.getColorId()
            val colorImplItem = ColorConditionVO2.Impl(it)
            colorImplItem.setSelected(isSelected)
            colorImplItem.setDarkStyle(darkMode)
            dataSet?.add(colorImplItem)
        }
        dataSet?.endTransactionSilently()
        dataSet?.notifyChanged()

        showAsDropDown(view)
    }

    override fun setContentViewId(): Int {
        return R.layout.popup_m_photo_color
    }

    override fun bindView() {
        super.bindView()
        recyclerView = contentView?.findViewById(R.id.vRecyclerView)
        shadowView = contentView?.findViewById(R.id.vShadowView)
    }

    override fun initData() {
    }

    override fun initListener() {
        shadowView?.setOnClickListener { onCloseClicked(it) }
    }

    override fun initView() {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        recyclerView?.let {
            it.layoutManager = FilterGridLayoutManager(context, 2)
            dataSet?.registerDVRelation(
                ColorConditionVO2.Impl::class.java,
                ColorConditionVH2.Creator2 { vo -> onColorItemClicked(vo) })
            val mAdapter = RvAdapter2(dataSet)
            dataSet?.let { dataSet ->
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, mAdapter)
            }
            // With no item animator, the selection redraws after notifyChanged without change
            // animations.
            it.itemAnimator = null
            it.adapter = mAdapter
        }
    }

    fun onCloseClicked(view: View) {
        this.dismiss()
    }

    private fun onColorItemClicked(vo: ColorConditionVO2) {
        // Clicking the color that is already selected closes the popup without the callback. When
        // selectedColor is null the leading entry (id -1) counts as selected, so clicking it just
        // dismisses.
        if (vo.content().colorId == (selectedColor?.colorId ?: -1)) {
            this@MStyleColorPopup.dismiss()
            return
        }
        dataSet?.startTransaction()
        dataSet?.dataSet?.let {
            // The cast holds because showAsDrawDowns adds only ColorConditionVO2.Impl items, and
            // only items whose id matches the clicked one end up marked.
            it.forEach {
                (it as ColorConditionVO2.Impl).isSelected = it.content().colorId == vo.content().colorId
            }
        }
        dataSet?.endTransactionSilently()
        dataSet?.notifyChanged()
        val color = vo.content()
        selectedColor = color
        mMColorSelectCallBack?.invoke(color)
        this@MStyleColorPopup.dismiss()
    }
}
