/*
 * Bottom sheet that loads a fee list for a given type from DrivingApi and shows it in
 * vLiveGoodsRV. A StateView over vContentFL shows the loading, error and content states. initView
 * binds the StateView, sets up the list and starts the first request. fetchFeeList2 sends the type
 * in a query map, runs the call through RxSchedulers.applyFlowableIo and registers the
 * subscription with disposableHelper. A failure shows the error state with a retry that calls
 * fetchFeeList2 again, and a success fills the data set. dismiss disposes the registered
 * subscriptions before closing.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.cars.driving.data.DrivingFeeEntity
import com.ralrarix.motorfans.cars.driving.vh.DrivingFeeItemVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingFeeItemVO2
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogDrivingFeeBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingFeeDialog: BaseBottomSheetDialog<DialogDrivingFeeBinding>

{
    /**
     * Sent as the "type" entry of the request map.
     */
    val type: String

    /**
     * Null until initView binds it; before then, the safe calls skip every state change.
     */
    var stateView: StateView? = null

    /**
     * Collects every request's subscription, retries included, so dismiss can dispose them
     * together.
     */
    private val disposableHelper = RxDisposableHelper()

    private val feeDataSet = PandoraRealRvDataSet<DrivingFeeItemVO2.Impl>(Pandora.real())

    /**
     * themeResId defaults to 0, so callers name type to skip it, as in DrivingFeeDialog(ctx, type
     * = "1").
     */
    constructor(context: Context, themeResId: Int = 0, type: String) : super(context, themeResId){
        this.type = type
    }

    override fun dismiss() {
        // Disposes before super.dismiss so pending responses no longer reach the views.
        disposableHelper.dispose()

        super.dismiss()
    }

    fun fetchFeeList2(){
        stateView?.showLoading()

        val map = mutableMapOf<String, String>()
        map["type"] = type

        // Declared locally so its callbacks can reach this dialog's stateView, feeDataSet and
        // fetchFeeList2.
        class FeeListSubscriber: CommonRetrofitSubscriber<List<DrivingFeeEntity>>(){
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                stateView?.showError()
                // Set again on each failure; each retry starts a new request, which is also added
                // to disposableHelper.
                stateView?.setOnRetryClickListener {
                    retryFetchFeeList()
                }
            }

            override fun onSuccess(feeList: List<DrivingFeeEntity>?) {
                super.onSuccess(feeList)
                stateView?.showContent()
                // A null feeList adds nothing, so an empty list shows under the content state.
                feeDataSet.startTransaction()
                feeList?.forEach {
                    feeDataSet.add(DrivingFeeItemVO2.Impl(it))
                }
                feeDataSet.endTransaction()
                feeDataSet.notifyChanged()
            }

            private fun retryFetchFeeList(){
                fetchFeeList2()
            }

        }

        DrivingApi.Factory.api
                .fetchFeeList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FeeListSubscriber())
                ?.let {
                    disposableHelper.addDisposable(it)
                }
    }

    override fun initListener() {
        binding.vRightCloseIV.setOnClickListener { onRightCloseClick(it) }
        binding.vShadowView.setOnClickListener { onShadowClick(it) }
    }

    override fun initView() {
        isHideAble = false
        stateView = StateView.bind(binding.vContentFL)
        initRecyclerView()
        fetchFeeList2()
    }

    private fun initRecyclerView() = binding.vLiveGoodsRV.let {
        feeDataSet.registerDVRelation(DrivingFeeItemVO2.Impl::class.java, DrivingFeeItemVHCreator())
        val adapter = RvAdapter2(feeDataSet)

        it.let {
            // With no item animator, rows appear without change animations.
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            // The lambda returns true only for the last fee row.
            it.addItemDecoration(Divider.generalRvDividerPlus(context, 1, R.drawable.divider_cccccc_05) { p ->
                p == feeDataSet.count - 1
            })
        }
    }

    private fun onRightCloseClick(view: View) {
        dismiss()
    }

    private fun onShadowClick(view: View) {
        dismiss()
    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_driving_fee
    }

    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

}
