/*
 * Loads the creation activities a user can choose when publishing and hands the list to the view.
 * A loading view is shown, then the list is fetched for a category and the current user's uid. On
 * success or failure the state view is dismissed before displayList is called. Unless reset is
 * true, a placeholder item meaning "not joining any creation activity" is appended after the other
 * items. A failed request therefore still offers that one choice.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * 我要发布选择活动
 */
class SwitchCreateActivityPresenter(iView: SwitchCreateActivityContract.IView)
    : BasePresenter<SwitchCreateActivityContract.IView>(iView), SwitchCreateActivityContract.IPresenter {

    /**
     * For example, reset=false with three fetched items displays four, with the placeholder last;
     * reset=true displays only the three.
     */
    override fun requestCreateList(reset: Boolean, videoOrArticle: String) {

        // Built once per request and shared by both callbacks; its first argument is -1.
        val noParticipateItem =CreateActivityBean(
            -1, "不参与创作活动", "", false)

        view.showLoadingView()
        // A reset request sends an empty category instead of videoOrArticle.
        val category = if (reset) "" else videoOrArticle
        ForumApi.Factory.getApi().fetchCreateActivityList(
            category, IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<CreateActivityBean>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // On failure the list is empty when reset is true; otherwise it holds only the
                    // placeholder.
                    val mutableList = mutableListOf<CreateActivityBean>()
                    if (!reset) {
                        mutableList.add(noParticipateItem)
                    }
                    view.displayList(mutableList)
                }

                override fun onSuccess(data: List<CreateActivityBean>) {
                    super.onSuccess(data)
                    view.dismissStateView()
                    // The data is copied into a mutable list so the placeholder can be added after
                    // all server items.
                    val mutableList = data.toMutableList()
                    if (!reset) {
                        mutableList.add(noParticipateItem)
                    }
                    view.displayList(mutableList)
                }
            })
    }
}
