/*
 * Shows the stored comparison candidates in a selectable list and lets the user delete the chosen
 * ones. initView sets up the toolbar and binds each CompareCandidateVo to its view holder.
 * initData fills the list from the candidate store, and initListener attaches the finish,
 * select-all and delete actions. Every item tap comes back through onSelectedChanged, which
 * updates the delete button and the select-all state. Deleting removes rows from the list first,
 * then their ids from the store, and closes the screen once nothing is left.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo
import com.ralrarix.motorfans.modules.carbarn.compare.pool.vh.CompareSelectVH
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CompareDeleteActivity : CommonActivity() {

    /**
     * Backing list of rows: every selection read and every removal goes through it, and it reaches
     * the RecyclerView through the adapter binding made in initView.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Store of candidate ids, read once in initData and written only by deleteSelected.
     */
    private val candidateDao: CarCompareCandidatesDaoImpl = CarCompareCandidatesDaoImpl.getInstance()

    @JvmField
    var deleteView: TextView? = null

    @JvmField
    var cancelView: TextView? = null

    @JvmField
    var publishView: TextView? = null

    @JvmField
    var titleView: TextView? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * 全选按钮
     */
    @JvmField
    var selectAllView: TextView? = null

    /**
     * 是否全选了
     */
    private var allSelected: Boolean = false

    override fun setContentViewId(): Int = R.layout.activity_delete_compare

    override fun initPresenter() {

    }

    override fun initView() {
        deleteView = findViewById(R.id.tv_delete)
        cancelView = findViewById(R.id.tv_cancel)
        publishView = findViewById(R.id.tv_publish)
        titleView = findViewById(R.id.tv_toolbar_title)
        recyclerView = findViewById(R.id.recycler)
        selectAllView = findViewById(R.id.tv_select)
        initPresenter()
        // INVISIBLE keeps the cancel view in the layout, so the 60dp width set below still takes
        // toolbar space even though nothing is shown.
        cancelView?.visibility = View.INVISIBLE
        val layoutParams = cancelView?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = Utility.dip2px(60f)
            cancelView?.layoutParams = layoutParams
        }
        publishView?.text = "完成"
        titleView?.text = "车型对比"
        titleView?.visibility = View.VISIBLE
        publishView?.setBackgroundResource(R.color.transparent)
        publishView?.setTextColor(ContextCompat.getColor(context, R.color.c111111))
        publishView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Each CompareCandidateVo row is drawn by CompareSelectVH, and its callback keeps the
        // delete button and the select-all flag in step with item taps.
        dataSet.registerDVRelation(CompareCandidateVo::class.java, CompareSelectVH.Creator(object : CompareSelectVH.ItemInteract {
            override fun onSelectedChanged(vo: CompareCandidateVo?) {
                vo?.let {
                    // A newly selected item proves at least one row is selected, so the full scan
                    // in hasSelected is needed only after a deselect.
                    if(it.isSelected){
                        setDeleteEnabled(true)
                    }else{
                        setDeleteEnabled(hasSelected())
                    }
                    syncSelectAllState()
                }
            }

            // Always answers false, so this screen reports no selection limit to the view holder.
            override fun isSelectedMaxForItem(): Boolean {
                return false
            }
        }))
        val rvAdapter = RvAdapter2(dataSet)
        // Links the real data set to the adapter that the RecyclerView is given below.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = rvAdapter
    }

    /**
     * Recounts the selected rows and sets allSelected only when every row is selected: with 2 of 3
     * selected it is false, with 3 of 3 it is true.
     */
    private fun syncSelectAllState(){
        val count = dataSet.dataSet.count { (it as? CompareCandidateVo)?.isSelected==true }
        allSelected = count == dataSet.count
        refreshSelectAllView()
    }

    override fun initListener() {
        // Finishing only goes back, because deletions are already written to the store when the
        // delete button is tapped.
        publishView?.setOnClickListener(object:OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_401490572",Pair.create("tab","完成"))
                onBackPressed()
            }
        })

        // Acts on the flag before flipping it: if everything is selected, the tap clears all,
        // otherwise it selects all; then the label and icon are redrawn to match the new flag.
        selectAllView?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_40149001287")
                if(allSelected){
                    deselectAll()
                }else{
                    selectAll()
                }
                allSelected = !allSelected
                refreshSelectAllView()
            }
        })

        deleteView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_401490571")
                deleteSelected()
            }
        })
    }

    /**
     * Rows are changed in place, so notifyChanged is needed for the list to redraw their
     * checkboxes.
     */
    private fun selectAll() {
        dataSet.realDataSet.forEach {
            if(it is CompareCandidateVo){
                it.isSelected = true
            }
        }
        dataSet.notifyChanged()
        setDeleteEnabled(true)
    }

    /**
     * Clearing every row leaves nothing to delete, which is why the button is disabled here
     * without a scan.
     */
    private fun deselectAll() {
        dataSet.realDataSet.forEach {
            if(it is CompareCandidateVo){
                it.isSelected = false
            }
        }
        dataSet.notifyChanged()
        setDeleteEnabled(false)
    }

    private fun refreshSelectAllView(){
        if(allSelected){
            selectAllView?.text = "取消全选"
            selectAllView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_select_compare,0,0,0)
        }else{
            selectAllView?.text = "全选"
            selectAllView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_unselect_compare,0,0,0)
        }
    }

    /**
     * A disabled button is dimmed to 30% opacity as well as blocking taps.
     */
    private fun setDeleteEnabled(enable: Boolean) {
        deleteView?.alpha = if (enable) 1f else 0.3f
        deleteView?.isEnabled = enable
    }

    /**
     * Stops at the first selected candidate; an empty list, or one with nothing selected, gives
     * false.
     */
    private fun hasSelected(): Boolean {
        dataSet.realDataSet.forEach {
            if(it is CompareCandidateVo){
                if(it.isSelected){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Collects the cardId of each selected row while removing that row, then deletes those ids
     * from the store in one call.
     */
    private fun deleteSelected() {
        val toDelete = java.util.ArrayList<Int>()
        dataSet.startTransaction()
        var index = 0
        while (index < dataSet.count) {
            val data = dataSet.getDataByIndex(index)
            if (data is CompareCandidateVo) {
                if (data.isSelected) {
                    toDelete.add(data.cardId)
                    dataSet.removeAtPos(index)
                    // The index is not advanced after a removal, because the next row shifts into
                    // this slot. With rows A (selected), B (selected), C: index 0 removes A, then
                    // B, then checks C and moves to 1, where the loop ends.
                    continue
                }
            }
            index++
        }
        dataSet.endTransaction()
        candidateDao.delete(*toDelete.toTypedArray())
        // With no rows left there is nothing more to manage here, so the screen closes.
        if(dataSet.count<1){
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val candidate = candidateDao.fetchAllCandidates()
        val collection = CompareCandidateVo.fromCarBrief(candidate)
        // A null or empty result shows the empty view and leaves the list unset.
        if (collection.isNullOrEmpty()) {
            showEmptyView()
        } else {
            dataSet.setData(java.util.ArrayList(collection))
        }
    }

    /**
     * The exit animation pairs with the entry animation set in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_fake, R.anim.activity_out_alpha_100)
    }

    companion object Starter {
        /**
         * Opens this screen from the given activity and replaces the default transition with this
         * screen's own entry animation, which finish matches on the way out.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CompareDeleteActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.activity_in_alpha_100, R.anim.activity_fake_100)
        }
    }

}
