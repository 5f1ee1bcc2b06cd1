/*
 * Shows a bottom sheet with a snapping vertical list of HotTireDataBean entries, and returns the
 * entry sitting in the snap position when the confirm view is tapped. onCreate builds the views
 * and wires a scroll listener that keeps middleItemPosition in step with the snapped row. It then
 * fills the Pandora data set with two empty placeholder rows at each end of the real items.
 * onSureClick reads that position back out of the same data set, so the rows and
 * middleItemPosition must share one indexing.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CalculatorConfigBean.HotTireDataBean
import com.zennerel.emotofine.refit.vh.HotModelContentItemInteract
import com.zennerel.emotofine.refit.vh.HotModelContentVHCreator
import com.zennerel.emotofine.refit.vh.HotModelContentVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 规格选择弹窗
 */
class CommonHotModelBottomDialog(context: Context, /**
     * 列表数据集合
     */
    hotTireDataBeanList: List<HotTireDataBean>,/**
     * 点击回调
     */
    private val selectListener: (pair: HotTireDataBean) -> Unit,
    themeResId: Int = 0) : BottomSheetDialog(context, themeResId) {
    /**
     * These three views are assigned in onCreate and stay null until the dialog has been created.
     */
    var vCancelTV: TextView? = null

    var ivSure: TextView? = null

    var contentRv:RecyclerView? = null

    /**
     * 列表数据集合
     */
    private var hotTireDataBeanList: List<HotTireDataBean> = hotTireDataBeanList

    /**
     * 被选中的位置
     */
    var middleItemPosition = 2

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val parent: ViewGroup
        // The layout is inflated without a root; setContentView gives it the sheet's container as
        // parent, which the background step below relies on.
        val localContentView = LayoutInflater.from(context).inflate(R.layout.common_hot_model_bottom_dialog, null)
        setContentView(localContentView)
        vCancelTV = localContentView.findViewById(R.id.tvCancel)
        ivSure = localContentView.findViewById(R.id.ivSure)
        contentRv = localContentView.findViewById(R.id.contentRv)
        // The cast fails if the content view has no ViewGroup parent; the error is only logged and
        // the sheet keeps its default background.
        try {
            parent = localContentView.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)



        val adapter =  RvAdapter2(dataSet)
        // LinearSnapHelper settles each scroll with one row centred, and that row is what the
        // confirm view picks.
        val snapHelper: LinearSnapHelper = LinearSnapHelper()
        contentRv?.run {
            snapHelper.attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(this@CommonHotModelBottomDialog.context)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            setAdapter(adapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state is handled, so the position updates once a scroll has
                    // settled, not on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelper.findSnapView(this@run.layoutManager)
                        snapView?.run {
                            // The adapter position counts the placeholder rows, matching the index
                            // that getDataByIndex uses in onSureClick.
                            middleItemPosition = recyclerView.getChildAdapterPosition(snapView)
                        }
                    }
                }
            })
        }
        initListener()
        // Item clicks do nothing; the selection comes only from the snapped row.
        dataSet.registerDVRelation(HotModelContentVO2.Impl::class.java,
            HotModelContentVHCreator(object : HotModelContentItemInteract {
                override fun onItemClick(vo: HotModelContentVO2?) {

                }
            }))
        dataSet.clearAllData()
        // Two null placeholders on each side let the first and last real entries reach the centre.
        // With three beans the rows are 0 to 6 and the real ones are 2, 3 and 4, which is why
        // middleItemPosition starts at 2.
        dataSet.add(HotModelContentVO2.Impl(null))
        dataSet.add(HotModelContentVO2.Impl(null))
        dataSet.addAll(hotTireDataBeanList.map { HotModelContentVO2.Impl(it) })
        dataSet.add(HotModelContentVO2.Impl(null))
        dataSet.add(HotModelContentVO2.Impl(null))
        // notifyChanged refreshes the bound adapter once every row is in place.
        dataSet.notifyChanged()

    }

    /**
     * The property is initialised at construction, so it already exists when onCreate uses it,
     * even though it is declared below.
     */
    private val dataSet: PandoraRealRvDataSet<HotModelContentVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    private fun initListener() {
        vCancelTV?.setOnClickListener {
            onCancelClick(it)
        }
        ivSure?.setOnClickListener {
            onSureClick(it)
        }
    }

    /**
     * 确定被点击
     */
    private fun onSureClick(view: View?) {
        // A placeholder row holds a null bean, so confirming on one skips the callback but still
        // dismisses.
        dataSet.dataSet.getDataByIndex(middleItemPosition).hotTireDataBean?.run {
            selectListener.invoke(this)
        }
        dismiss()
    }

    /**
     * 取消被点击
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }

}
