/*
 * Drives a screen that creates or edits a clock-in point. It loads an existing point's detail into
 * a shared request object, lets the user pick experience labels in a grid, and sends the request
 * to either a create or an update endpoint. State lives in the presenter: request collects the
 * form values, clockInId picks create or edit, and labelAdapter holds the label selection.
 * publishLabelCheck copies the current selection into request, so it belongs before
 * publishClockIn. Each network subscription goes through RxSchedulers and is registered with
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInConstKt.ATTRACTIVE_POINT
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.PublishClockInRequest
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.bean.PublishTaskTypeEntity
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.util.LocationManager

import io.reactivex.Flowable

class PublishClockInPresenter(view:PublishClockInContract.View) : BasePresenter<PublishClockInContract.View>(view) {

    var isInSaving: Boolean = false // 是否在保存中
    /**
     * Mutable form state. getDetail and publishLabelCheck fill it, and publish turns it into a map
     * with BeanUtils.beanToMap.
     */
    var request = PublishClockInRequest()
    var draftId : String = ""
    /**
     * Blank means a new point. getDetail sets it only after a successful load, which switches
     * publish to the update endpoint.
     */
    var clockInId: String = ""

    private val labelAdapter: ClockInLabelAdapter = ClockInLabelAdapter(ATTRACTIVE_POINT)

    fun getDetail(detailId: String) {
        view.showLoadingView()
        val hashMap = HashMap<String, String>()
        // The user's own coordinates are added only when LocationManager has a cached location;
        // otherwise the query carries just the point id.
        hashMap["punchPointId"] = detailId

        if (LocationManager.getInstance().haveCache()) {
            hashMap["selfLon"] = LocationManager.getInstance().getLocationCache().longitude.toString()
            hashMap["selfLat"] = LocationManager.getInstance().getLocationCache().latitude.toString()
        }

        Api.ApiManager.getApi().getClockInDetail(hashMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ClockInDetailBean>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                    }
                    override fun onSuccess(t: ClockInDetailBean?) {
                        super.onSuccess(t)
                        // Every null bean field is stored as an empty string, so request never
                        // holds null for these values.
                        request.selfLon = t?.longitude ?: ""
                        request.selfLat = t?.latitude ?: ""
                        request.punchPointName = t?.punchPointName ?: ""
                        // Image URLs are joined with commas, e.g. URLs a and b become "a,b"; a
                        // null list gives "".
                        request.punchPointImages = t?.imageInfoList?.map { it.imgUrl }?.joinToString(",") ?: ""
                        request.punchPointIntroduct = t?.punchPointIntroduct ?: ""
                        request.punchPointLocation = t?.punchPointLocation ?: ""
                        request.provinceName = t?.provinceName ?: ""
                        request.cityName = t?.cityName ?: ""

                        // A blank id string is dropped here, so neither request nor the label
                        // selection changes.
                        val rtInfo = t?.experienceProjectIds?.takeIf { it.isNotBlank() }
                        rtInfo?.let {
                            // Unparsable ids become 0, e.g. "3,x,7" gives [3, 0, 7]. The parsed
                            // list is also pushed into the adapter to preselect labels.
                            request.experienceProjectIds = it.split(",").map { it.toIntOrNull()?:0 }
                            labelAdapter.applySelectedData(request.experienceProjectIds)
                        }

                        // Set only after request is filled, so later publishes go to updPunchPoint
                        // for this id.
                        clockInId = detailId

                        t?.let {
                            view.getDetail(it)
                        }
                        view.dismissStateView()
                    }
                })
                ?.let { addDisposable(it) }
    }

    fun getTaskDetail(function: ((PublishTaskTypeEntity?) -> Unit)? = null) {
        val hashMap = HashMap<String, String>()
        hashMap["type"] = "2"
        Api.ApiManager.getApi().getPublishTaskDetail(hashMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<PublishTaskTypeEntity>() {
                    override fun onSuccess(t: PublishTaskTypeEntity?) {
                        super.onSuccess(t)
                        // The callback runs only on success and may receive null.
                        function?.invoke(t)
                    }

                })
                ?.let { addDisposable(it) }
    }

    fun initLabels(recyclerView: RecyclerView) {
        recyclerView.run {
            // Four columns, matching the column count given to the grid spacing divider.
            layoutManager = GridLayoutManager(context, 4)
            adapter = labelAdapter
            addItemDecoration(Divider.generalGridSpace(4, 9.getDp(), 9.getDp(), false))
        }
    }

    fun publish(): Flowable<Result<Any>> {
        // A blank clockInId sends the request to the create endpoint; otherwise the request is
        // sent as an edit.
        return if (clockInId.isBlank()) {
            // 新建打卡点
            Api.ApiManager.getApi().createClockIn(BeanUtils.beanToMap(request))
        }else {
            // 编辑
            val map = BeanUtils.beanToMap(request).toMutableMap()
            // Edits send the same fields plus punchPointId, so the update targets the point loaded
            // by getDetail.
            map["punchPointId"] = clockInId
            Api.ApiManager.getApi().updPunchPoint(map)
        }
    }

    fun publishClockIn() {
        view.showLoadingView()
        publish()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                    }
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)

                        MotorLogManager.track("A_YJ0819004407")

                        // Only a newly created point opens the publish records screen for the
                        // current user; both cases then toast and finish the activity.
                        if (clockInId.isBlank()) {
                            PublishRecordsActivity.startActivity(view.getAttachedContext(),IUserInfoHolder.userInfo.uid,"107")

                        }

                        CenterToast.showToast("发布成功！")

                        (view.getAttachedContext() as? Activity)?.finish()
                        // The loading view is dismissed on both success and failure, so it never
                        // stays up after a reply.
                        view.dismissStateView()
                    }

                })?.let { addDisposable(it) }
    }

    fun publishLabelCheck(): Boolean {
        val data = labelAdapter.getSelectedData()
        // An empty selection blocks publishing with a toast and returns false, leaving request
        // unchanged.
        if (data.isEmpty()) {
            CenterToast.showToast("请选择体验项目")
            return false
        }else {
            // Keeps only the first element of each selected pair, overwriting any ids loaded by
            // getDetail.
            request.experienceProjectIds =  data.map { it.first }
        }
        return true
    }

}
