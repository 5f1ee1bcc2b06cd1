/*
 * Loads a short topic's detail and sends follow changes through HomeApi, reporting results to the
 * contract view. Both requests use the IO schedulers from RxSchedulers, and each subscription is
 * registered with addDisposable. The followInProgress flag lets only one follow request run at a
 * time, and it is cleared when that request succeeds or fails.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.group.mvp.ShortTopicDetailContract
import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.HomeApi

class ShortTopicDetailPresenter2(view: ShortTopicDetailContract.View, val shortType: String, id: String) :
        BasePresenter<ShortTopicDetailContract.View>(view) {
    private val shortTopicId: String = id

    fun getId(): String {
        return shortTopicId
    }

    fun queryShortTopicDetail(){
        // sid and shortType are always sent; uid is added only when the user is logged in.
        val map = HashMap<String,String>().apply{
            this["sid"] = shortTopicId
            this["shortType"] = shortType
            val userInfo = IUserInfoHolder.userInfo
            if (userInfo.hasLogin()){
                this["uid"] = userInfo.uid.toString()
            }
        }
        this.addDisposable(HomeApi.Factory.getInstance().queryShortTopicDetail(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ShortTopicDetailVo>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Code 1 means the request failed, and the view gets the exception's
                        // message, or null when there is no exception.
                        view.showTopicDetailFailed(1,e?.msg)
                    }

                    override fun onSuccess(t: ShortTopicDetailVo?) {
                        super.onSuccess(t)
                        // A successful call with no body is reported as code 2 with an empty
                        // message, so showTopicDetail only ever gets a non-null value.
                        t?:run{
                            view.showTopicDetailFailed(2,"")
                            return
                        }
                        view.showTopicDetail(t)
                    }

                }))
    }


    /**
     * It is set before the request and cleared in both callbacks; while it is true, further calls
     * return at once, so repeated taps send only one request.
     */
    private var followInProgress: Boolean = false

    fun startFollowTopic(followType: Int) {
        if (followInProgress) return
        followInProgress = true

        this.addDisposable(HomeApi.Factory.getInstance().postShortTopicFollow(shortTopicId.toInt(), IUserInfoHolder.userInfo.uid,
                followType, shortType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        followInProgress = false
                    }

                    override fun onSuccess(t: String?) {
                        // The view gets true only when followType is 1; for example, 1 gives true
                        // and any other value gives false.
                        view.updateFollowView(followType == 1)
                        followInProgress = false
                    }
                }))
    }
}
