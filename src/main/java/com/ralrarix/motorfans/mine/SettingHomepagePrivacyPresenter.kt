/*
 * Loads and saves the homepage privacy settings of the current user through SettingApi. Every
 * request includes the uid taken from IUserInfoHolder. Both requests run through
 * RxSchedulers.applyFlowableIo, and their disposables go into disposableHelper, which the base
 * presenter owns. A failed save leads back to getDetail, so the view receives the stored settings
 * again.
 */
package com.ralrarix.motorfans.mine

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.bean.UserPrivacyQueryEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class SettingHomepagePrivacyPresenter(view: SettingHomepagePrivacyContract.View) :
    BasePresenter<SettingHomepagePrivacyContract.View>(view) {

    /**
     * A null body on success is ignored and leaves the switches unchanged. A failure shows the
     * error view instead.
     */
    fun getDetail() {
        //userPrivacy
        val disposable =
            SettingApi.Factory.getApi().userPrivacy(
                mutableMapOf(
                    Pair(
                        "uid",
                        IUserInfoHolder.userInfo.getUid().toString()
                    )
                )
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UserPrivacyQueryEntity>() {
                    override fun onSuccess(t: UserPrivacyQueryEntity?) {
                        t?.run {
                            view.getDetail( t)
                        }

                    }

                    override fun onFailure(e: RetrofitException?) {
                        view.showErrorView()
                    }
                })
        // Only a non-null disposable is registered.
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /**
     * Sends one setting per call. For example, keyName "hoopStatus" with isChecked true posts
     * hoopStatus="1" and the uid, while false posts "0". The callback runs only on success and may
     * be null.
     */
    fun settingPrivacyDetail(keyName:String,isChecked:Boolean,callback:(()->Unit)?){
        val disposable = SettingApi.Factory.getApi()
            .saveOrUpdate(
                mutableMapOf(
                    Pair(keyName, if(isChecked) "1" else "0"),
                    Pair(
                        "uid",
                        IUserInfoHolder.userInfo.getUid().toString()
                    )
                )
            ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    callback?.invoke()

                }

                // On failure the settings are queried again so the switches show the saved state.
                override fun onFailure(e: RetrofitException?) {
                    getDetail()
                }
            })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }

    }
}
