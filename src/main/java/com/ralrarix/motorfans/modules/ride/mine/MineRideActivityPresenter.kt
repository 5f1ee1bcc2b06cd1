/*
 * Presenter for the user's own ride screen. On construction it gives the view a wrapper data set,
 * links a real data set under it, seeds it with one card built from a null entity, and registers
 * the riding helper when the host is an AppCompatActivity. getMineRide fetches the current user's
 * trace info and, on success, replaces that single card with one built from the result; on failure
 * it shows an error view whose retry refetches and restarts location. updateLocation sends the
 * chosen city and province and shows the names the server returns, falling back to the ones passed
 * in. Each request is added with addDisposable.
 */
package com.ralrarix.motorfans.modules.ride.mine

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.riding.presenter.RidingStarterHelper
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity
import com.ralrarix.motorfans.modules.ride.mine.entity.ExchangeRideRankCityEvent
import com.ralrarix.motorfans.modules.ride.mine.entity.SelectCityEntity
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVO2
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData
import com.ralrarix.motorfans.modules.ride.record.Api
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MineRideActivityPresenter(view: MineRideContract.View) : BasePresenter<MineRideContract.View>(view),
    MineRideContract.Presenter {
    private var rankData: RankData? = null
    /**
     * Last result of a successful trace request, which may be null; it is set only in
     * getMineRide's success path and is left unchanged by failures.
     */
    var mMineRideDetailEntity: RidingDetailEntity? = null
    /**
     * The view receives this wrapper, and the real data set is linked under it in init, so cards
     * placed in realDataSet are what the view's list shows.
     */
    private val wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data> =
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    init {
        // Links realDataSet under the wrapper before the wrapper is handed to the view.
        wrapperDataSet.addSub(realDataSet)
        view.mountDataResource(
            wrapperDataSet
        )
        // Seeds the list with a single card whose entity is null, so the card is present before
        // any response arrives; getMineRide later clears and re-adds inside the same kind of
        // transaction, keeping exactly one card.
        realDataSet.startTransaction()
        realDataSet.add(MineRideCardVO2.Impl(null))
        realDataSet.endTransaction()

        //初始化
        val context = view.getAttachedContext()
        // Only an AppCompatActivity context registers the riding helper; any other context skips
        // this step, and the !! throws if getInstance returns null.
        if (context is AppCompatActivity) {
            RidingStarterHelper.getInstance()!!.onCreate(context)
        }
    }

    override fun getMineRide() {
        val subscriber: CommonRetrofitSubscriber<RidingDetailEntity> =
            object : CommonRetrofitSubscriber<RidingDetailEntity>() {
                // A null entity is still a success: the view is told there is no ride
                // (setMineRide(false)), and the card is rebuilt from null rather than left as it
                // was.
                override fun onSuccess(ridingDetailEntity: RidingDetailEntity?) {
                    super.onSuccess(ridingDetailEntity)
                    view.dismissLoadingDialog()
                    view.dismissStateView()
                    view.setMineRide(ridingDetailEntity != null)
                    mMineRideDetailEntity = ridingDetailEntity
                    realDataSet.startTransaction()
                    realDataSet.clearAllData()
                    realDataSet.add(MineRideCardVO2.Impl(ridingDetailEntity))
                    realDataSet.endTransaction()
                }

                // The data set is not touched here, so whichever card was shown before, the
                // placeholder or an earlier result, stays in the list.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    // The retry lambda refetches through the outer presenter and also asks the
                    // view to restart location; retryAfterFailureCode does the same two steps.
                    view.showErrorView { this.retryAfterError(this@MineRideActivityPresenter) }
                    view.setMineRide(false)
                }

                override fun onFailureCode(
                    code: Int,
                    result: Result<RidingDetailEntity>?,
                ) {
                    super.onFailureCode(code, result)
                    view.dismissLoadingDialog()
                    view.showErrorView { this.retryAfterFailureCode(this@MineRideActivityPresenter) }
                    view.setMineRide(false)
                }

                // The loading dialog shown here is dismissed in each of the three outcomes.
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                private fun retryAfterError(presenter: MineRideActivityPresenter) {
                    presenter.getMineRide()
                    view.startLocation()
                }

                private fun retryAfterFailureCode(presenter: MineRideActivityPresenter) {
                    presenter.getMineRide()
                    view.startLocation()
                }
            }
        // Requests trace info for the current uid; the IO scheduler transform is applied before
        // subscribing, and subscribeWith returns the same subscriber, which is then tracked as a
        // disposable.
        val flowable = Api.ApiManager.getApi().fetchUserTraceInfo(IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
        if (flowable != null) {
            addDisposable(flowable)
        }
    }

    /**
     * Starts riding only when the view's context is an Activity; a null view or context, or any
     * other context type, does nothing.
     */
    fun startRide() {

        when (val context = view?.getAttachedContext()) {
            null -> {

            }
            is Activity -> {
                RidingStarterHelper.getInstance()!!.start(context)
            }
            else -> {

            }
        }


    }

    /**
     * exchangeCity goes to the server as 1 or 0 and also decides whether a city-exchange event is
     * posted. For example, updateLocation("A", "B", true) with a reply whose cityName is empty
     * shows A and B and posts no event.
     */
    override fun updateLocation(city: String, province: String, exchangeCity: Boolean) {
        view.showLoadingDialog()
        val subscriber: CommonRetrofitSubscriber<SelectCityEntity> =
            object : CommonRetrofitSubscriber<SelectCityEntity>() {
                override fun onSuccess(selectCityEntity: SelectCityEntity?) {
                    super.onSuccess(selectCityEntity)
                    // Both names must be non-empty before the server's values are used; otherwise
                    // the caller's city and province are shown.
                    if (selectCityEntity != null && !TextUtils.isEmpty(selectCityEntity.cityName) && !TextUtils.isEmpty(
                            selectCityEntity.provinceName
                        )
                    ) {
                        view.setSelectCityAndProvince(
                            selectCityEntity.cityName.toString(), selectCityEntity.provinceName.toString()
                        )
                        // The ExchangeRideRankCityEvent is posted only when the server supplied
                        // both names and the caller asked for an exchange.
                        if (exchangeCity) {
                            EventBus.getDefault()
                                .post(ExchangeRideRankCityEvent())
                        }
                    } else {
                        view.setSelectCityAndProvince(city, province)
                    }
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On failure the view still gets the caller's own city and province, so the
                    // displayed location always follows the request.
                    view.setSelectCityAndProvince(city, province)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun onFailureCode(
                    code: Int,
                    result: Result<SelectCityEntity>?,
                ) {
                    super.onFailureCode(code, result)
                    view.setSelectCityAndProvince(city, province)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                // Reports true only for code 404, so only that code's failure message is marked
                // for interception.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return code == 404
                }
            }

        val flowable = Api.ApiManager.getApi()
            .updateLocation(
                IUserInfoHolder.userInfo.uid,
                city,
                province,
                if (exchangeCity) 1 else 0
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
        if (flowable != null) {
            addDisposable(flowable)
        }
    }

}
