/*
 * Shows the user's saved pick-condition history in a list and returns the chosen entry's
 * conditions to the activity that launched it. The presenter loads the history and the list data
 * set; this screen registers the item type, binds the data set to the RecyclerView and routes item
 * clicks and deletes. Tapping an item sends its conditions back as a parcelable list with
 * RESULT_OK and closes the screen. The toolbar's delete-all action asks for confirmation, then
 * clears every stored DbPickConditionEntity row.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.ActivityPickConditionHistoryBinding
import com.ralrarix.motorfans.modules.carbarn.pick.entity.DbPickConditionEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.litepal.LitePal
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_40425")
class PickConditionHistoryActivity : DataBindingActivity<ActivityPickConditionHistoryBinding>(), Contract.View {

    companion object {
        /**
         * Intent extra key under which returnSelectedConditions puts the ArrayList of mapped
         * conditions in the result.
         */
        const val EXTRA_PARLIST_CONDITIONS = "EXTRA_PARLIST_CONDITIONS"
        /**
         * Starts for a result, so the caller gets RESULT_OK plus EXTRA_PARLIST_CONDITIONS in
         * onActivityResult under the given requestCode.
         */
        fun launch(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, PickConditionHistoryActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Created lazily on first use, which is the loadAllHistory call in initView; it receives this
     * activity as its Contract.View.
     */
    val presenter: Contract.Presenter by lazy { Presenter(this) }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.activity_pick_condition_history

    /**
     * The toolbar's left button closes the screen and its right button opens the delete-all
     * confirmation; loading the history comes last, after the toolbar is set up.
     */
    override fun initView() {
        getBinding()?.toolBar?.displayLeft(com.zennerel.emotofine.R.mipmap.closd, this::onBackClicked)
        getBinding()?.toolBar?.setTitle("历史条件")
        getBinding()?.toolBar?.displayRight("全部删除",this::confirmDeleteAll)

        presenter.loadAllHistory()
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    /**
     * 弹出 全部删除 确认框
     */
    private fun confirmDeleteAll(v: View) {
        // Only the confirm button is wired to an action, deleteAllHistory; the cancel button has
        // no callback here.
        CommonDialog(
                this.context,
                "是否确定全部删除？",
                "取消",
                "确定",
                this::deleteAllHistory
        ).showDialog()
    }

    /**
     * 删除所有历史记录
     */
    private fun deleteAllHistory(v: View) {
        // The delete runs on the IO dispatcher inside defaultScope; any exception is swallowed by
        // catch, and the emitted row count is collected but ignored.
        defaultScope.launch {
            flow {
                val deleteCount = LitePal.deleteAll(DbPickConditionEntity::class.java)
                emit(deleteCount)
            }.flowOn(Dispatchers.IO)
                    .catch {}
                    .flowOn(Dispatchers.Main)
                    .collect(object : FlowCollector<Int> {
                        override suspend fun emit(value: Int) {
                        }
                    })
        }
        // These UI updates run right after the coroutine is launched, so the right button is
        // hidden and the empty view is shown without waiting for the delete to finish.
        getBinding()?.toolBar?.hideRight()
        showEmptyView()
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Maps HistoryConditionVO2.Impl items to their view holder; a click returns that entry's
        // conditions and closes the screen, a delete is passed to the presenter, and both record a
        // tracking event with the entry's display info and creation time.
        dataSet.registerDVRelation(
                HistoryConditionVO2.Impl::class.java,
                HistoryConditionVHCreator(object : HistoryConditionItemInteract {
                    override fun onItemClicked(vo: HistoryConditionVO2) {
                        returnSelectedConditions(vo.conditions)
                        getBuryPointContext().track("A_40425002456",
                                Pair("tag", vo.displayInfo.toString()),
                                Pair("useTime", vo.createTime.toString()))
                    }

                    override fun delete(vo: HistoryConditionVO2) {
                        presenter.deleteHistory(vo)
                        getBuryPointContext().track("A_40425002455",
                                Pair("tag", vo.displayInfo.toString()),
                                Pair("useTime", vo.createTime.toString()))
                    }
                }, getBuryPointContext())
        )

        getBinding()?.recyclerView?.apply {
            val adapter = RvAdapter2(dataSet)
            setAdapter(adapter)
            // Binding the data set to the adapter keeps the list in step with later data set
            // changes, such as single-item deletes.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(Divider.space(10.toPx(context)))
        }
    }

    /**
     * 历史选项点击之后，把对应的条件作为结果返回
     */
    fun returnSelectedConditions(entityList: List<DbPickConditionEntity>) {
        /*
            条件列表
         */
        val voArrayList =
                ArrayList(entityList.map { entity -> DbPickConditionEntity.map(entity) })

        /*
            将条件列表作为结果返回
         */
        val intent = Intent()
                .putParcelableArrayListExtra(EXTRA_PARLIST_CONDITIONS, voArrayList)
        // Each entity is converted with DbPickConditionEntity.map into an ArrayList, as
        // putParcelableArrayListExtra requires; an empty list still returns RESULT_OK, just with
        // an empty extra.
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    override fun initPresenter() {
    }

    override fun initListener() {
    }

    override fun decorRootView(decorContentView: View?): View {
        val rootView = super.decorRootView(decorContentView)

        // Binds the StateView to the stub inside the decorated root, so stateView is ready before
        // the root view is returned.
        stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.state_view_stub))

        return rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Shows or hides the toolbar's delete-all button.
     */
    override fun displayRightBtn(display: Boolean) {
        if (display) {
            getBinding()?.toolBar?.showRight()
        } else {
            getBinding()?.toolBar?.hideRight()
        }
    }

    override fun onDestroy() {
        // The presenter is shut down before the base activity's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun bindBuryPointContext() {
    }
}
