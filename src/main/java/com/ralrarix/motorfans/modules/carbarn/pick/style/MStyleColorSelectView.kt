/*
 * Shows a car style's colors as a horizontal selectable strip, with a row that opens a popup list
 * of the same colors. bindColorList rebuilds the strip: an all-colors entry with colorId -1 comes
 * first, then one item per non-null color, and it decides which item starts selected. A tap on a
 * strip item and a pick in the popup both set selectColor and then run applySelection. That call
 * re-marks the items, updates the label, shows a toast and reports the color to
 * mOnColorSelectCallBack.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vovh.CarImageColorItemInteract
import com.ralrarix.motorfans.cars.vovh.CarImageColorVHCreator
import com.ralrarix.motorfans.cars.vovh.CarImageColorVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.pick.popup.MStyleColorPopup
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MStyleColorSelectView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attr, defStyle) {

    /**
     * Strip data; CarImageColorVHCreator, registered in init, builds the item views, and Pandora's
     * binding forwards changes to the adapter.
     */
    private val colorDataSet: PandoraRealRvDataSet<CarImageColorVO2.Impl> by lazy {
        PandoraRealRvDataSet<CarImageColorVO2.Impl>(Pandora.real())
    }

    /**
     * Last list passed to bindColorList, kept so the popup can offer the same colors.
     */
    private var colorList:ArrayList<CarColor>? = null

    /**
     * Public, but assigning it directly neither re-marks the items nor updates the label; only the
     * internal pick path does that.
     */
    var selectColor: CarColor? = null

    /**
     * Called after a user pick from the strip or the popup, never from bindColorList.
     */
    var mOnColorSelectCallBack: ((CarColor?) -> Unit)? = null

    /**
     * Read when item objects and arrow icons are created, so changing it does not restyle items
     * already in the data set.
     */
    private var darkStyle: Boolean = false

    private var rootView: View = LayoutInflater.from(context)
            .inflate(R.layout.m_color_style_filter, this, true)

    private var colorRecyclerView: RecyclerView? = null
    private var popupLayout:LinearLayout? = null
    private var colorNameView: TextView? = null
    private var arrowView: ImageView? = null
    private var dividerView: View? = null


    init {
        colorRecyclerView = rootView.findViewById<RecyclerView>(R.id.vRecyclerView)
        popupLayout = rootView.findViewById<LinearLayout>(R.id.vColorPopupLL)
        colorNameView = rootView.findViewById<TextView>(R.id.vColorNameTV)
        arrowView = rootView.findViewById<ImageView>(R.id.vArrowIv)
        dividerView = rootView.findViewById<View>(R.id.vDividerView)

        // Strip taps take the same path as popup picks: store the color, then applySelection.
        val clickCallBack = object : CarImageColorItemInteract {
            override fun OnColorItemClick(vo: CarImageColorVO2) {
                selectColor = vo.carColor
                applySelection()
            }
        }

        colorDataSet.registerDVRelation(CarImageColorVO2.Impl::class.java,
                CarImageColorVHCreator(clickCallBack,BuryPointContextWrapper.createDefault()))

        val adapter = RvAdapter2(colorDataSet)
        Pandora.bind2RecyclerViewAdapter(colorDataSet.dataSet, adapter)

        colorRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        colorRecyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context, 0, com.zennerel.emotofine.R.drawable.divider_trans_15dp, null))
        colorRecyclerView?.addItemDecoration(Divider.space(0).setPadding(colorRecyclerView, 0, 0, Utility.dip2px(20f), 0))
        colorRecyclerView?.adapter = adapter

        // Inside this listener `this` is the MStyleColorSelectView and `it` is the tapped row,
        // which anchors the popup.
        popupLayout?.setOnClickListener {
            showColorPopup(context,this,it)
        }
    }

    /**
     * With updateVisibility set to false, the caller keeps control of visibility. An empty list
     * still clears the old items, selects the all-colors entry and relabels.
     */
    fun bindColorList(colorList: ArrayList<CarColor>?, selectColor: CarColor? = null, updateVisibility: Boolean = true) {
        if (updateVisibility){
            visibility = if (colorList != null && colorList.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Matching is by colorId only. Example: with list ids 3 and 5 and a selectColor with id 7,
        // nothing matches, so the all-colors entry becomes the selection.
        var isSelectInColorList = false
        colorList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it?.colorId == selectColor?.colorId) {
                        isSelectInColorList = true
                        return@forEach
                    }
                }
            }
        }

        // colorId -1 stands for "all colors"
        val allColor = CarColor().apply {
            colorId = -1
            name = "全部颜色"
        }
        this.selectColor =  if (isSelectInColorList) selectColor else allColor

        colorDataSet.apply {
            startTransaction()
            clearAllData()
            this@MStyleColorSelectView.colorList= colorList
            colorList?.let {
                if (it.isNotEmpty()) {
                    // The all-colors item is added only when at least one real color exists, and
                    // it is marked when the chosen id is -1 or selectColor is null.
                    add(CarImageColorVO2.Impl(allColor, (this@MStyleColorSelectView.selectColor?.colorId ?: -1) == -1,darkStyle))

                    it.forEach {
                        it?.let {ctColor->
                            add(CarImageColorVO2.Impl(ctColor, this@MStyleColorSelectView.selectColor?.colorId == ctColor.colorId,darkStyle))
                        }
                    }
                }
            }

            endTransaction()
            notifyChanged()
        }

        refreshColorName()
    }

    /**
     * Recolors the label, arrow and divider immediately. The stored flag reaches only items built
     * later, so call this before bindColorList.
     */
    fun bindStyle(darkStyle:Boolean = false){
        colorNameView?.setTextColor(context.resources.getColor(if(darkStyle) com.zennerel.emotofine.R.color.cffffff else com.zennerel.emotofine.R.color.c111111_C7C9D0))
        arrowView?.setImageResource(if(darkStyle) R.drawable.icon_arrow_down_1_w else com.zennerel.emotofine.R.drawable.icon_arrow_down_1)
        dividerView?.setBackgroundResource(if(darkStyle) com.zennerel.emotofine.R.color.c666666 else com.zennerel.emotofine.R.color.cD8D8D8)
        this.darkStyle=darkStyle
    }

    /**
     * Marks every item whose colorId equals selectColor's and clears the rest. When selectColor is
     * null, all items are cleared and neither the toast nor the callback runs. Any exception,
     * including a failed cast, is logged and swallowed.
     */
    private fun applySelection() {
        try {
            colorDataSet.startTransaction()

            colorDataSet.let {
                for (i in 0 until it.count) {
                    val itemVo = it.getDataByIndex(i) as CarImageColorVO2.Impl
                    if (selectColor != null && itemVo.carColor.colorId == selectColor!!.colorId) {
                        if (!itemVo.isSelect) {
                            itemVo.isSelect = true
                        }
                    } else {
                        itemVo.isSelect = false
                    }
                }
            }

            colorDataSet.endTransactionSilently()
            colorDataSet.notifyChanged()

            refreshColorName()

            selectColor?.let {
                CenterToast.showToast(it.name, 0, false)
                mOnColorSelectCallBack?.invoke(it)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * When selectColor is null the label is left unchanged; id -1 gets a fixed text instead of the
     * entry's name.
     */
    private fun refreshColorName() {
        L.d("miloDev", "setSelectColorName = " + selectColor)
        selectColor?.let {
            if (it.colorId == -1) {
                colorNameView?.text = "不限"
            } else {
                colorNameView?.text = it.name
            }
        }
    }

    /**
     * Each tap builds a new popup from the stored list, the current choice and darkStyle. The
     * arrow shows its up icon while the popup is open, and onPopupDismiss turns it back down.
     */
    private fun showColorPopup(context: Context,view:MStyleColorSelectView, anchorView: View) {
        var mPopup = MStyleColorPopup(context)
        mPopup.mMColorSelectCallBack = { color ->
            view.selectColor = color
            view.applySelection()
        }

        mPopup.setOnDismissListener{onPopupDismiss(view=view)}

        mPopup.showAsDrawDowns(anchorView, view.colorList, view.selectColor,view.darkStyle)
        view.arrowView?.setImageResource(if(view.darkStyle) R.drawable.icon_arrow_up_1_w else R.drawable.icon_arrow_up_1)
    }

    private fun onPopupDismiss(view: MStyleColorSelectView){
        view.arrowView?.setImageResource(if(view.darkStyle)R.drawable.icon_arrow_down_1_w else com.zennerel.emotofine.R.drawable.icon_arrow_down_1)
    }
}
