/*
 * Handles two energy actions on a forum: hoopEnergy queries a value, and playEnergy sends a
 * reward. Each action is one request whose subscription is registered through addDisposable. Each
 * shows a loading dialog in onStart and dismisses it on success or failure. playEnergy adds the
 * user's uid and the cached location passed through getSixAccuracy. On success it posts a
 * ZoneEnergyChangedEvent for the forum, records a tracking event, shows a success toast and
 * notifies the view.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneEnergyChangedEvent
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus

class UserZoneEnergyRedPresent(view: EnergyContact.View) : BasePresenter<EnergyContact.View>(view), EnergyContact.Presenter {
    override fun hoopEnergy(forumId: Int) {
        addDisposable(
                ForumApi.Factory.getApi().hoopEnergy(forumId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                            // Returns true for every code, so whatever the base subscriber does
                            // with this flag applies to all hoopEnergy failures. playEnergy keeps
                            // the default behaviour.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }

                            // super runs first, so the base failure handling happens before the
                            // dialog opened in onStart is closed.
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                view?.dismissLoadingDialog()
                            }

                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingDialog()
                            }

                            // The returned Int goes straight to the view's onEnergy before the
                            // dialog is dismissed.
                            override fun onSuccess(integer: Int) {
                                super.onSuccess(integer)
                                view?.run {
                                    this.onEnergy(integer)
                                    dismissLoadingDialog()
                                }
                            }
                        })
        )
    }

    override fun playEnergy(forumId: Int, integralTotal: Int, num: Int, bless: String) {
        // The uid is read from IUserInfoHolder at call time. Latitude and longitude come from
        // LocationManager's cached location, are turned into strings, and are passed through
        // StringUtil.getSixAccuracy before sending.
        addDisposable(ForumApi.Factory.getApi().playEnergy(IUserInfoHolder.userInfo.uid, forumId, integralTotal, num, bless, StringUtil.getSixAccuracy(LocationManager.getInstance()
                .getLocationCache().getLatitude().toString()), StringUtil.getSixAccuracy(LocationManager.getInstance()
                .getLocationCache().getLongitude().toString()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(t: Int?) {
                        super.onSuccess(t)
                        // The event carries the forum id as a String; for example, forumId 42
                        // posts ZoneEnergyChangedEvent("42"). It does not depend on the view, so
                        // it is posted even when the view is gone.
                        EventBus.getDefault().post(ZoneEnergyChangedEvent(forumId.toString()))
                        // When the server returns no value, t.toString() on a null t gives the
                        // text "null", so the tracked id is "null".
                        MotorLogManager.track("A_60348001930",
                                Pair.create("id", t.toString()),
                                Pair.create("hoopid", forumId.toString()),
                                Pair.create("num", num.toString()),
                                Pair.create("greeting", bless),
                                Pair.create("amount", integralTotal.toString()));
                        // Both branches do the same three things: close the dialog, show the
                        // success toast and call the view's onSuccess. A null result therefore
                        // still counts as a successful reward.
                        when {
                            t == null -> view?.run {
                                dismissLoadingDialog()
                                CenterToast.showToast("打赏成功")
                                this.onSuccess()
                            }
                            else -> view?.run {
                                dismissLoadingDialog()
                                CenterToast.showToast("打赏成功")
                                // Unqualified here, onSuccess() still resolves to the view's
                                // no-argument method, because run makes the view the receiver and
                                // the subscriber's onSuccess needs an argument.
                                onSuccess()
                            }
                        }
                    }
                }))
    }
}
