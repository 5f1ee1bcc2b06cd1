/*
 * Publishes a ride activity: it adds a new one or edits an existing one, then loads an existing
 * activity's details for editing. submitRequest turns the shared requset object into a map and
 * picks the endpoint from its activityId. dateRidePublish runs that call on IO schedulers; on
 * success it opens the details screen, posts an update event and closes the host screen.
 * initDetail fetches details by id and hands them to the view, and every subscription is
 * registered with the base presenter.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRidePublishRequest
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

class DateRidePublishPresenter(view: DateRidePublishContract.View) : BasePresenter<DateRidePublishContract.View>(view) {

    /**
     * Filled by the view before dateRidePublish runs. Its activityId is read in submitRequest and
     * again in onSuccess, so changing it in between would make the two disagree.
     */
    var requset: DateRidePublishRequest = DateRidePublishRequest()

    /**
     * A blank activityId (empty or whitespace) selects the add endpoint; any other value edits
     * that activity.
     */
    fun submitRequest(): Flowable<Result<String>> {
        return if (requset.activityId.isBlank()) {// add
            DateRideApi.Factory.getApi().addActivity(BeanUtils.beanToMap(requset))
        } else {// edit
            DateRideApi.Factory.getApi().editActivity(BeanUtils.beanToMap(requset))
        }
    }

    fun dateRidePublish() {
        val disposable = submitRequest().compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // For an add, the server's returned string is taken as the new id, or "" when
                    // it is null; for an edit, the existing id is reused. Example: activityId ""
                    // and data "42" opens details for "42".
                    DateRideDetailsActivity.newInstance(
                        view.getAttachedContext(),
                        if (requset.activityId.isBlank()) data ?: "" else requset.activityId
                    )
                    // Other subscribers are notified before the host is finished. The finish
                    // happens only when the attached context really is an Activity.
                    EventBus.getDefault().post(DateRideUpdateEvent())
                    (view.getAttachedContext() as? Activity)?.finish()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        // Registered so the base presenter can dispose the request along with itself.
        disposable?.let {
            addDisposable(disposable)
        }
    }

    fun initDetail(activityId: String) {
        // The request body is a single-entry map keyed "activityId".
        val disposable = DateRideApi.Factory.getApi()
            .activityDetails(HashMap<String, String>().apply { put("activityId", activityId) })
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<DateRideActiveDetailBean>() {
                override fun onSuccess(data: DateRideActiveDetailBean?) {
                    super.onSuccess(data)
                    // A null body is skipped, so the view is never called with null.
                    data?.apply { view.getDetails(this) }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        disposable?.let { addDisposable(disposable) }
    }
}
