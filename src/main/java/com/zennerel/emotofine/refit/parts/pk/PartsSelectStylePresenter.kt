/*
 * Drives a list screen of selectable parts. It registers row types on a Pandora data set, attaches
 * that set to a RecyclerView, and fills it from the chooseMaterialList request keyed by the view's
 * model id. initRightRv must run before data arrives so that each row class has a view holder
 * creator. notifyRightData rewinds paging and scroll, then calls rightData, whose subscriber
 * replaces the whole list on success. A row click logs the id, posts an AddPartsPkEvent to
 * EventBus and closes the hosting Activity.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PartsSelectStylePresenter(view: PartsSelectStyleContract.View) : BasePresenter<PartsSelectStyleContract.View>(view) {
    /**
     * Backing list for rightRv; its rows are PartsSelectStyleVO2.Impl items, and each row class
     * registered in initRightRv is matched to its view holder creator.
     */
    val rightDataSet: osp.leobert.android.pandora.rv.PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    var rightRv: RecyclerView? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    var page: Int = 1

    /** 无数据时的缺省图界面 **/
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(2, -1, getDp(500), object : StateViewVO2.StyleDecorator() {
            // Fills the state view's empty text and sets the drawable as its top compound image;
            // when views is null, nothing is changed.
            override fun decor(views: View?, state: Int) {
                views?.run {
                    (views.findViewById<TextView>(R.id.text_empty))?.apply {
                        text = "暂无数据"
                        val drawable = R.drawable.qsy_no_drafts
                        setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                drawable,
                                0, 0)
                    }
                }
            }
        })



    /**
     * True only for the last position and beyond. With 10 rows, position 9 gives 9 > 8, which is
     * true, and position 8 gives false. With an empty set, any position is past count - 2 = -2.
     */
    private fun isNearEnd(presenter: PartsSelectStylePresenter, position: Int): Boolean {
        return position > presenter.rightDataSet.count - 2
    }
    fun initRightRv(rv: RecyclerView) {
        rightRv = rv
        rightDataSet.registerDVRelation(
            PartsSelectStyleVO2.Impl::class.java, PartsSelectStyleVHCreator(
                object : PartsSelectStyleItemInteract {
                    override fun onItemClick(vo: PartsSelectStyleVO2) {
                        MotorLogManager.track("A_GZ0015000093", Pair<String, String>("material_id", vo.id))

                        val scope = MainScope()
                        // Inside the coroutine the event is posted before the Activity is
                        // finished; if attachedContext is not an Activity, the event is still
                        // posted and nothing closes.
                        scope.launch {
                            EventBus.getDefault().post(AddPartsPkEvent().apply {
                                partsId = vo.id
                                styleId = view.viewPartId()
                            })
                            (view.attachedContext as? Activity)?.finish()
                        }
                    }
                }))
        rightDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )

        // Links the adapter to the data set's list, which rightData later clears and fills.
        rv.adapter = RvAdapter2(rightDataSet).apply {
            Pandora.bind2RecyclerViewAdapter(rightDataSet.dataSet, this)
        }
        rv.layoutManager = LinearLayoutManager(view.attachedContext)
        // The divider callback receives isNearEnd's answer for each position, which is true only
        // at the last row.
        rv.addItemDecoration(
            Divider.generalRvDividerM14(view.attachedContext, 1) { pos: Int ->
                isNearEnd(this@PartsSelectStylePresenter, pos)
            })
    }

    fun notifyRightData() {
        // Resets paging state and scroll before reloading; page and loadMoreSupport are reset only
        // here, and rightData itself sends no page number.
        page = 1
        loadMoreSupport?.reset()
        rightRv?.layoutManager?.scrollToPosition(0)
        rightData()
    }



    fun rightData() {
        val apiService = RefitApi.Factory.getApi()
        val params: MutableMap<String, String> = HashMap()
        params["modelId"] = view.viewModelId()
        class RightDataSubscriber : CommonRetrofitSubscriber<List<PartsCompareListBean>>() {
            override fun onSuccess(data: List<PartsCompareListBean>?) {
                // The list is cleared before the null check, so a null or empty response leaves it
                // empty; onFailure does not clear, so earlier rows stay after a failed request.
                rightDataSet.clearAllData()
                if (data.isNullOrEmpty().not()) {
                    rightDataSet.addAll(data!!.map {
                        PartsSelectStyleVO2.Impl(it)
                    })}
            }
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
            }
        }
        // The request is composed with applyFlowableIo, and its subscription is handed to
        // addDisposable so that the presenter keeps track of it.
        apiService.chooseMaterialList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(RightDataSubscriber())?.let { addDisposable(it) }
    }
}
