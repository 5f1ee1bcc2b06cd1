/*
 * Loads the user's motors and turns them into list rows plus a trailing create entry, while
 * tracking the chosen motor in LiveData. On construction it hands its data set to the view. The
 * view later calls fetchAllTargetMotors, whose subscriber drives the loading, content and error
 * states and rebuilds the data set. The selection LiveData is written here (retained or default
 * pick) and by row taps in the view, and the view reads it when the user confirms.
 */
package com.ralrarix.motorfans.modules.koubei.post.target

import androidx.lifecycle.MutableLiveData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyCreateVO2
import com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class Presenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    /**
     * Rebuilt on each successful fetch; the create entry is always its last item, so count - 1 is
     * the number of motor rows.
     */
    private val mDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val mSelectedMotor = MutableLiveData<MotorCertifyBean>()

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> {
        return mDataSet
    }

    override fun getSelectedMotor(): MutableLiveData<MotorCertifyBean> {
        return mSelectedMotor
    }

    /**
     * Runs after the property initializers above, so mDataSet already exists and this block must
     * stay below them. Exceptions thrown by the view are only logged.
     */
    init {
        try {
            view.onDataSetMounted(mDataSet)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * The subscription goes to addDisposable so the presenter can dispose of it; retrying from the
     * error view calls this method again.
     */
    override fun fetchAllTargetMotors() {
        CarportApi.Factory.getApi()
            .getMotorCertifyList(
                IUserInfoHolder.userInfo.uid,
                IUserInfoHolder.userInfo.uid,
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorCertifyBean>>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingView()
                }

                override fun onSuccess(data: List<MotorCertifyBean>?) {
                    super.onSuccess(data)
                    if (view == null) return

                    view?.dismissStateView()

                    // Clearing, filling and appending the create entry happen in one transaction
                    // that is closed silently, and a single notifyChanged then refreshes the list
                    // once.
                    mDataSet.startTransaction()
                    mDataSet.clearAllData()
                    if (data != null) {
                        // Only beans with status 1 or 2 (certified or refused) become rows. The retained-id match runs
                        // before that filter, on every returned bean.
                        mDataSet.setData(data.mapNotNull { bean ->
                            val thisId = bean.carId
                            val oldSelectedId = view.originalSelectedId
                            if (oldSelectedId != null && thisId == oldSelectedId) {
                                // retained motor
                                mSelectedMotor.postValue(bean)
                            }
                            if (bean.status == 1 || bean.status == 2) {
                                MotorCertifyItemVO2.Impl(
                                    bean,
                                    mSelectedMotor
                                )
                            } else null
                        })
                    }

                    // With no id passed, the first returned bean is selected even if its status
                    // kept it out of the rows; an empty list selects nothing.
                    if (view.originalSelectedId == null && data != null) {
                        data.firstOrNull()?.let {
                            // default selection
                            mSelectedMotor.postValue(it)
                        }
                    }

                    // add a create entry
                    mDataSet.add(MotorCertifyCreateVO2.Impl())

                    // At this point the create entry is the last item, whether or not any motor
                    // rows were added.
                    mDataSet.endTransactionSilently()
                    mDataSet.notifyChanged()
                }

                // Drops any earlier rows; the error view's retry callback reruns the fetch.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    mDataSet.clearAllData()
                    view?.showErrorView { fetchAllTargetMotors() }
                }

            })
            ?.let { addDisposable(it) }
    }

}
