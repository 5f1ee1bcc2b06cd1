/*
 * Drives the zone preview list. The presenter gives one wrapper data set to the view and stacks
 * two child sets under it, head rows first and content rows second, so the head always renders
 * above fetched content. handleDisplay stores the zone and refills the head set.
 * queryZonePreviewSnap fetches preview entries, rebuilds the content set on success or failure,
 * then notifies the wrapper. The stored zoneInfo reaches content items through zoneOwnerProvider,
 * while sendZoneJoinRequest works apart from the list and only reports loading, success and
 * tracking to the view.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview

import android.util.Pair
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ContentPreviewContract
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddVO2
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVO2
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 圈内预览
 */
class ZonePreviewPresenter(
        v: ContentPreviewContract.View
) : BasePresenter<ContentPreviewContract.View>(v), ContentPreviewContract.Presenter {

    /**
     * Null until handleDisplay runs; zoneOwnerProvider reads it each time it is called, so the
     * owner id follows the latest handleDisplay.
     */
    private var zoneInfo: ZoneInfo? = null

    /**
     * Handed to the view in init; its rows come from the child sets attached below.
     */
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val headDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    private val contentDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()

    // 圈主id，未知时为空串
    private val zoneOwnerProvider: () -> String = { zoneInfo?.circleOwnerId?.toString() ?: "" }

    /**
     * The view gets dataSet before the children are attached, and the addSub order puts head rows
     * before content rows.
     */
    init {
        v.onDataSetMounted(dataSet)

        dataSet.addSub(headDataSet)
        dataSet.addSub(contentDataSet)
    }

    override fun handleDisplay(zoneInfo: ZoneInfo) {
        this.zoneInfo = zoneInfo

        // Clearing first makes repeated calls replace the two head rows instead of appending more.
        headDataSet.clearAllData()
        headDataSet.add(ZonePreviewHeadVO2.Impl(zoneInfo))
        headDataSet.add(ZonePreviewTextVO2.Impl())
    }

    /**
     * 拿数据
     */
    override fun queryZonePreviewSnap(zoneId: Int, pageNum: Int, pageSize: Int) {
        // The uid is passed only for a logged-in user; otherwise the API gets null.
        val userInfo = IUserInfoHolder.userInfo
        val uid = if (userInfo.hasLogin()) userInfo.uid else null
        addDisposable(
                ForumApi.Factory.getApi()
                        .queryZonePreviewSnap(zoneId.toString(), uid, pageNum, pageSize)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                // The transaction batches the clear and both adds, and the
                                // explicit dataSet.notifyChanged below refreshes the list once
                                // afterwards.
                                contentDataSet.startTransaction()
                                contentDataSet.clearAllData()
                                contentDataSet.add(
                                        StateViewVO2.Impl(1).apply {
                                            setOnRetryClickListener(
                                                    View.OnClickListener {
                                                        queryZonePreviewSnap(zoneId, pageNum, pageSize)
                                                    })
                                        }
                                )
                                // 不影响添加按钮的展示
                                contentDataSet.add(ZonePreviewAddVO2.Impl())
                                contentDataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                            }

                            override fun onSuccess(data: List<IndexDTO>?) {
                                super.onSuccess(data)
                                contentDataSet.clearAllData()
                                // mapNotNull drops DTOs that give no preview VO. For example, 3
                                // DTOs with one unmappable give 2 item rows plus the add row.
                                data?.mapNotNull {
                                    it.getZonePreviewItemVo(zoneOwnerProvider)
                                }?.apply {
                                    if (isNotEmpty()) {
                                        contentDataSet.addAll(this)
                                        contentDataSet.add(ZonePreviewAddVO2.Impl())
                                    }
                                }
                                // A null or empty response shows state view 2 plus the add row; a
                                // non-empty list skips this branch.
                                if (data == null || data.isEmpty()) {
                                    contentDataSet.add(StateViewVO2.Impl(2))
                                    // 空状态，额外加一个添加按钮
                                    contentDataSet.add(ZonePreviewAddVO2.Impl())
                                }

                                dataSet.notifyChanged()
                            }
                        })
        )

    }



    /**
     * 申请加入圈子
     */
    override fun sendZoneJoinRequest(uid: String, zoneId: String) {
        // onStart shows a loading dialog, and the success, failure and token-invalid callbacks
        // each dismiss it; the view?. calls do nothing when view is null.
        addDisposable(
            ZoneApi.Factory.getApi().requestJoinZone(uid, zoneId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view?.dismissLoadingDialog()
                        // The join is tracked with the zone id before the view hears of the
                        // success.
                        MotorLogManager.track("S_00000000000101", Pair.create("id", zoneId))
                        view?.joinRequestSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }
                })
        )
    }
}
