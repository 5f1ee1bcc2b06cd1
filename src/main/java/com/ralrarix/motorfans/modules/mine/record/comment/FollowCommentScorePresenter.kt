/*
 * Publishes a follow-up comment on a score through the forum API, sending the current user's id,
 * the score id, the text, the selected images and a car id. One lazily built media manager is
 * shared: initRecyclerView binds it to a list, and publish reads its selected media. A loading
 * dialog covers the request, and both callbacks dismiss it.
 */
package com.ralrarix.motorfans.modules.mine.record.comment

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.upload.PicUploadType

class FollowCommentScorePresenter(view: FollowCommentScoreContract.View) :
    BasePresenter<FollowCommentScoreContract.View>(view) {

    /**
     * Built on first access, not at construction, and reused after that, so initRecyclerView and
     * publish work on the same selection.
     */
    val mediaSelectManager: MediaSelectManager by lazy {
        MediaSelectManager(
            MediaSelectConfig(
                PicUploadType.MOTOR_CARBARN,
                3,
                maxSelectCount = 9,
                addImageRes = R.drawable.img_add_default
            ),
            MediaSelectCallback(view)
        )
    }

    fun publish(content: String, scoreId: String, certCarId: String) {
        // Shown before the request starts, so it is up while the network call runs.
        view.showLoadingDialog()
        addDisposable(
            ForumApi.Factory.getApi()
                .followCommentScore(
                    IUserInfoHolder.userInfo.uid.toString(),
                    scoreId,
                    content,
                    mediaSelectManager.getSelectedMedia(),
                    certCarId
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    // Any response body counts as success. The data is ignored; the view is only
                    // told that publishing finished.
                    override fun onSuccess(data: Any?) {
                        view.dismissLoadingDialog()
                        CenterToast.showToast("发布成功！")
                        view.publishSuccess()
                    }

                    // On failure the dialog is dismissed, and nothing else is shown or retried
                    // here.
                    override fun onFailure(e: RetrofitException?) {
                        view.dismissLoadingDialog()
                    }
                })
        )
    }

    fun initRecyclerView(recyclerView: RecyclerView) {
        mediaSelectManager.init(recyclerView)
    }
}
