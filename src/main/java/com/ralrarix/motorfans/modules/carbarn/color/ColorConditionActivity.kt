/*
 * Shows a two-column grid for picking a car color. The grid holds an "all colors" entry first. If
 * the intent carried a non-empty color list, a full-width section header follows, then one entry
 * per color, and the entry whose colorId matches the incoming selection is marked selected.
 * Callers start it through Starter.start for a result. getIntentInfo reads the list and the
 * current selection, and initView registers the view holder mappings, wires the adapter and fills
 * the grid in one transaction. Tapping an entry returns RESULT_OK with EXTRA_COLOR_SELECTED
 * holding the chosen color, or null for the all entry, then finishes.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.view.bar.BarStyle1
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ColorConditionActivity : CommonActivity(), Contract.View{

    /**
     * Single backing list for the grid; the adapter and the span lookup both read it by index.
     */
    val dataSet=PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    lateinit var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>

    /**
     * Colors offered, read from EXTRA_LIST_COLORS; null or empty leaves only the all entry in the
     * grid.
     */
    var colorList: ArrayList<CarColor>? = null

    /**
     * Must be assigned in getIntentInfo before initView reads it, or the lateinit access throws.
     */
    lateinit var selectedColor: CarColor

    var toolbar: BarStyle1?=null

    var recyclerView: RecyclerView? = null

    /**
     * Entry with colorId -1, shown first and used as the selection when the intent carries none.
     */
    private val allColor=CarColor().apply {
        this.colorId=-1
        name="全部颜色"
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_color_condition
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra yields null for both reads; a null selection falls back to allColor.
        colorList = intent.getSerializableExtra(EXTRA_LIST_COLORS) as ArrayList<CarColor>?
        selectedColor =
            intent.getSerializableExtra(EXTRA_COLOR_SELECTED) as CarColor? ?: allColor
    }

    override fun initData(bundle: Bundle?) {}

    override fun initListener() {}

    override fun initPresenter() {}

    /**
     * Returns null only for a null color; otherwise the selected flag is set from a colorId match,
     * and it keeps the VO's default when selected is null. Example: nothing passed, so selected is
     * allColor (-1), and only the all entry gets selected = true.
     */
    fun createVo(data: CarColor?, selected: CarColor?): ColorConditionVO2.Impl? {
        if (data == null) return null

        val vo = ColorConditionVO2.Impl(data)
        selected?.let {
            vo.selected = data.colorId == selected.colorId
        }

        return vo
    }

    override fun initView() {
        toolbar=findViewById(R.id.color_condition_toolbar)
        recyclerView=findViewById(R.id.color_condition_rv)

        // Registers the view holder creators before any item is added below.
        mountDataSource(dataSet)

        toolbar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener { v: View -> onToolbarBackClick(v) })
        toolbar?.setTitle("选择颜色")

        adapter = RvAdapter2(dataSet)

        recyclerView?.adapter=adapter

        // Links the underlying list to the adapter so that adds reach the grid.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,adapter)

        val layoutManager =
            FilterGridLayoutManager(recyclerView?.context, 2)
        // Section headers span both columns and every color entry takes one; with colors present,
        // index 1 is the header and spans 2.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return if (dataSet.getDataByIndex(i) is SectionVO2.Impl) 2 else 1
            }

        }
        recyclerView?.layoutManager=layoutManager

        // All adds up to endTransaction are batched into one change.
        dataSet.startTransaction()

        createVo(
            allColor,
            selectedColor
        )?.run {
            dataSet.add(this)
        }

        // The header and colors are added only for a non-empty list, and null elements are
        // skipped.
        colorList?.run {
            if (this.size > 0) {
                dataSet.add(SectionVO2.Impl("可选颜色"))
                this.forEach {
                    if(null!=it){
                        createVo(it, selectedColor)?.run {
                            dataSet.add(this)
                        }
                    }
                }
            }
        }

        dataSet.endTransaction()
    }

    override fun mountDataSource(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(SectionVO2.Impl::class.java, SectionVH2.Creator(null))
        // One relation serves ColorConditionVO2.Impl with two sub types chosen by isAll. "A" gets
        // Creator2 bound to finishWithAllSelected, and "B" gets Creator bound to
        // finishWithColorSelected; one2N reports these two.
        dataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<ColorConditionVO2.Impl>{
            // "A": the "all colors" entry, "B": a concrete color
            override fun subTypeToken(data: ColorConditionVO2.Impl): String =if(data.isAll) "A" else "B"

            override fun getDataClz(): Class<ColorConditionVO2.Impl> = ColorConditionVO2.Impl::class.java

            override fun getVhCreator(subTypeToken: String): ViewHolderCreator =
                if("A"==subTypeToken){
                    ColorConditionVH2.Creator2(this@ColorConditionActivity::finishWithAllSelected)
                }else{
                    ColorConditionVH2.Creator(this@ColorConditionActivity::finishWithColorSelected)
                }

            override fun one2N(): Int = 2

        })
    }

    /**
     * Puts null for a null or all entry and the entry's color otherwise, so the caller reads null
     * as no specific color.
     */
    private fun finishWithAllSelected(vo: ColorConditionVO2?) {
        val color = if (vo == null||vo.isAll) null else vo.content()
        val intent = Intent().putExtra(EXTRA_COLOR_SELECTED, color)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun finishWithColorSelected(vo: ColorConditionVO2?) {
        val color = if (vo == null||vo.isAll) null else vo.content()
        val intent = Intent().putExtra(EXTRA_COLOR_SELECTED, color)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reached from the system back key and from the toolbar arrow; the result is set to
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    private fun onToolbarBackClick(v: View){
        onBackPressed()
    }


     @Keep
     companion object Starter {

        const val EXTRA_LIST_COLORS = "extra_list_colors"

        const val EXTRA_COLOR_SELECTED = "extra_color_selected"

        /**
         * The caller gets the result in onActivityResult under requestCode; colors and selected
         * may be null.
         */
        fun start(
            context: Activity,
            requestCode: Int, colors: java.util.ArrayList<CarColor>?, selected: CarColor?
        ) {
            val intent =
                Intent(context, ColorConditionActivity::class.java)                        .putExtra(EXTRA_LIST_COLORS, colors)                        .putExtra(
                    EXTRA_COLOR_SELECTED, selected
                )
            context.startActivityForResult(intent,requestCode)
        }
    }
}
