/*
 * Lists the current user's energy tasks and runs a task when its button is tapped. initPresenter
 * builds an EnergyExchangePresenter and a TaskJumper, with this activity as their IExchangeView;
 * each row tap is logged and then handed to the jumper. requestTaskList fetches the tasks by uid
 * and rebuilds the whole list on each success; onResume and a changed reward-ad stamp both call
 * it. The fetches share a CompositeDisposable, which onDestroy disposes together with the
 * presenter.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskItemInteract
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVHCreator
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * All energy tasks, one row each ("全部能量任务", opened from the energy page's "more" link). A
 * row's button does what it does on the energy page ([TaskJumper]); the list is fetched again when
 * the page comes back and when a reward video asks the task list to refresh.
 */
class EnergyTaskActivity : CommonActivity(), IExchangeView {

    /**
     * The rows of the list; each successful fetch clears and refills it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()

    /** Carries the tasks' ad and energy requests for [TaskJumper]. */
    private var presenter: EnergyExchangePresenter? = null
    /**
     * Built with the presenter in initPresenter; while it is null, a tap does nothing.
     */
    private var taskJumper: TaskJumper? = null

    override fun setContentViewId(): Int = R.layout.activity_energy_task

    override fun initView() {
        findViewById<TextView>(R.id.tvEnergyTaskBack)?.setOnClickListener { finish() }
        // The presenter and jumper are made before the rows are registered, so taskJumper is
        // already set when taps arrive.
        initPresenter()
        dataSet.registerDVRelation(NormalTaskVO2.Impl::class.java, NormalTaskVHCreator(
            object : NormalTaskItemInteract {
                override fun onDoneClick(position: Int, vo: NormalTaskVO2) {
                    // Logged before the jump, with the row's BP text as type and "0" as source.
                    MotorLogManager.track("A_50127001327",
                        Pair.create("type", vo.item.getBPText()),
                        Pair.create("source", "0"))
                    taskJumper?.taskJump(vo.item)
                }

                override fun onMoreClick() {
                }
            }, listMode = true))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        findViewById<RecyclerView>(R.id.rvEnergyTask)?.apply {
            layoutManager = LinearLayoutManager(this@EnergyTaskActivity)
            this.adapter = adapter
        }
        // The stamp at set-up is kept so that only a different one fetches again; a delivery of
        // the same value adds no request beyond onResume's.
        val stamp = RewardAdHelper.refreshTaskTaskStamp.value
        RewardAdHelper.refreshTaskTaskStamp.observe(this) {
            if (it != stamp) requestTaskList()
        }
    }

    override fun initPresenter() {
        // Guarded so a second call keeps the existing presenter and jumper.
        if (presenter == null) {
            val p = EnergyExchangePresenter(this)
            presenter = p
            taskJumper = TaskJumper(this, p)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // A task done elsewhere (a post, a share) changes its row, so the list is fetched again.
        requestTaskList()
    }

    private fun requestTaskList() {
        disposables.add(CoinApi.Factory.getApi()
            .getEnergyTaskList(IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<EnergyTasksEntity.MotorTask>?>() {
                override fun onSuccess(data: List<EnergyTasksEntity.MotorTask>?) {}
                // The list is rebuilt in this two-argument callback; the one-argument one above is
                // left empty.
                override fun onSuccess(data: List<EnergyTasksEntity.MotorTask>?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    // Clearing and adding inside one transaction, then notifying once, replaces
                    // the old rows with the new in a single update.
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    // Only the last row is flagged: three tasks give false, false, true. A null
                    // list leaves the list empty.
                    data?.forEachIndexed { index, task ->
                        dataSet.add(NormalTaskVO2.Impl(task, index == data.size - 1))
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                    // With no tasks the empty view shows; with any task the state view is
                    // dismissed.
                    if (dataSet.dataCount == 0) showEmptyView() else dismissStateView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The error view with retry shows only when no rows exist, so a failed refresh
                    // keeps the last list on screen.
                    if (dataSet.dataCount == 0) showErrorView { requestTaskList() }
                }
            }))
    }

    override fun updateBarAlpha(alpha: Float) {
    }

    override fun setTimeObserver(lifecycleObserver: LifecycleObserver) {
        // Observers the presenter hands over follow this activity's lifecycle.
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun scrollTopOffset(): Int = 0

    override fun getILifecycleOwner(): LifecycleOwner = this

    override fun getScope(): LifecycleCoroutineScope = lifecycleScope

    override fun getBaseLifecycle(): LifecycleOwner = this

    override fun login() {
        Utility.startLogin(this)
    }

    override fun onDestroy() {
        // Disposing the pending fetches stops their callbacks from reaching the list after
        // destroy; the presenter then cleans up.
        disposables.dispose()
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, EnergyTaskActivity::class.java))
        }
    }
}
