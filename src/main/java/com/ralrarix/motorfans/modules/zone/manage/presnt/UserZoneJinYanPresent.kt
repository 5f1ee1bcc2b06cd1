/*
 * Loads a zone's restricted-user lists and applies restriction changes for the current user. The
 * constructor builds one data set and hands it to the view. The two fetch methods page through one
 * of two lists and pass the results to a subscriber that drives the view. The two manager methods
 * send a change and report back through the view's loading dialog, a toast and onjinSuccess. Every
 * request goes to addDisposable, and subscribers reach the view only through viewOrNull.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UserZoneJinYanPresent(view: ZoneContact.View) : BasePresenter<ZoneContact.View>
    (view), ZoneContact.Presenter {


    /**
     * Assigned once in init and never replaced, so the view keeps the instance the presenter
     * built.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data>

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        // Runs during construction, so the view holds the data set before any fetch method can be
        // called.
        view.backResource(dataSet)
    }

    /**
     * The page size is fixed at 20, the same figure the subscribers pass to onLoadSuccess. The uid
     * is read from IUserInfoHolder on each call.
     */
    override fun fetchZoneJinList(zoneId: Int, page: Int, retryClickListener: OnRetryClickListener, type: Int) {
        // Type 2 is sent to the black-list query with the same arguments. Every other type, for
        // example 0 or 1, falls through to the jinyan list.
        if (type == 2) {
            fetchZoneRemoveList(zoneId, page, retryClickListener, type)
            return
        }
        val subscription = ZoneApi.Factory.getApi().queryZoneJinyanList(zoneId, IUserInfoHolder.userInfo.uid, 20, page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(ZoneJinListSubscriber(page, retryClickListener, this))
        // The subscriber returned by subscribeWith is added to the presenter's disposables only
        // when it is non-null.
        if (subscription != null) {
            addDisposable(subscription)
        }
    }

    /**
     * Queries the black list with the same page size of 20 and wraps the results in
     * ZoneRemoveListSubscriber. It is reached directly or through fetchZoneJinList with type 2.
     */
    override fun fetchZoneRemoveList(zoneId: Int, page: Int, retryClickListener: OnRetryClickListener, type: Int) {
        val subscription = ZoneApi.Factory.getApi().queryZoneblackList(zoneId, IUserInfoHolder.userInfo.uid, 20, page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(ZoneRemoveListSubscriber(page, retryClickListener, this))
        if (subscription != null) {
            addDisposable(subscription)
        }
    }

    /**
     * Forwards state, page and type unchanged to allowJoin. The loading dialog is shown in onStart
     * and dismissed in both onFailure and onSuccess.
     */
    override fun allowjionManager(state: Int, page: Int, type: Int) {
        addDisposable(
                ForumApi.Factory.getApi().allowJoin(state, page, type)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingDialog()
                            }

                            // Only the dialog is dismissed here, and any failure message is left
                            // to super.onFailure.
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                if (view != null) {
                                    view.dismissLoadingDialog()
                                }
                            }

                            override fun onSuccess(t: String?) {
                                super.onSuccess(t)
                                // Both branches act alike, so a null body still counts as success:
                                // the dialog is dismissed, the success toast is shown and
                                // onjinSuccess is called.
                                if (t == null) {
                                    if (view != null) {
                                        view.dismissLoadingDialog()
                                        CenterToast.showToast("操作成功")
                                        view.onjinSuccess()
                                    }
                                } else {
                                    if (view != null) {
                                        view.dismissLoadingDialog()
                                        CenterToast.showToast("操作成功")
                                        view.onjinSuccess()
                                    }
                                }
                            }

                            // Returns false for every code.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return false
                            }
                        })
        )
    }

    /**
     * status is converted with toInt before the request is built. A non-numeric value therefore
     * throws NumberFormatException here, and no request is sent and no dialog is shown.
     */
    override fun jinyanManager(state: Int, status: String, type: Int, zoneId: Int) {
        addDisposable(
                ForumApi.Factory.getApi().jingyanManager(state, status.toInt(), type, zoneId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingDialog()
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                if (view != null) {
                                    view.dismissLoadingDialog()
                                }
                            }

                            override fun onSuccess(t: String?) {
                                super.onSuccess(t)

                                // The event goes to the default EventBus before the view is
                                // updated. It carries the zone id, the parsed status and the type,
                                // and it is skipped if status does not parse.
                                val number = status.toIntOrNull()
                                if (number != null) {
                                    EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(zoneId, number, type))
                                }

                                // As in allowjionManager, a null or non-null body leads to the
                                // same dialog dismissal, toast and onjinSuccess.
                                if (t == null) {
                                    if (view != null) {
                                        view.dismissLoadingDialog()
                                        CenterToast.showToast("操作成功")
                                        view.onjinSuccess()
                                    }
                                } else {
                                    if (view != null) {
                                        view.dismissLoadingDialog()
                                        CenterToast.showToast("操作成功")
                                        view.onjinSuccess()
                                    }
                                }
                            }

                            // Returns false for every code, as in allowjionManager.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return false
                            }
                        })
        )
    }

    /** Gives the list subscribers access to the presenter's protected view. */
    fun viewOrNull(): ZoneContact.View? = view
}
