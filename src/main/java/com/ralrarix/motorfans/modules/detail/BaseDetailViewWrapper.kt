/*
 * Holds at most one detail view per content type (moment, video, essay) and passes the host's
 * lifecycle calls and the presenter's contract callbacks to whichever one is active.
 * loadRealWorkView is the entry point. It builds the view that matches the bean's type and makes
 * it realWorked. It then tears down and drops the other two views and attaches the chosen one to
 * the given ViewGroup. Most other methods hand the call to realWorked only if it is non-null, so
 * before a known type has been loaded these calls do nothing and the Boolean ones return false.
 */
package com.ralrarix.motorfans.modules.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Pair
import android.view.MotionEvent
import android.view.ViewGroup
import com.zenderen.android.http.DownloadState
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.event.DeleteCommentEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.PraiseCommentEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.mvp.DetailContract
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.BaseDetailView
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayDetailViewImpl2
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.MomentDetailViewImpl
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.PGCEssayDetailViewImpl
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import kotlin.jvm.JvmField
import osp.leobert.android.pandora.rv.DataSet

/**
 * Every argument except detailType is stored and passed unchanged to whichever view createView
 * builds; detailType is not stored, and the type used for creation is taken from the bean given to
 * loadRealWorkView.
 */
class BaseDetailViewWrapper(
    private val detailId: Int,
    detailType: String?,
    private val detailFromType: String,
    private val hostTensor: ICommonView,
    private val presenter: DetailPresenter,
    private val blockEssayTag: String?,
    private val mIsThreeCommentShow: Boolean,
    private val isEnergyContext: String
) : DetailContract.IComposes{

    /**
     * One instance slot per type; a non-null field means that type's view was created and has not
     * yet been discarded by loadRealWorkView.
     */
    private var pgcEssayDetailView : PGCEssayDetailViewImpl? = null
    private var essayDetailView : EssayDetailViewImpl2? = null
    private var momentDetailView : MomentDetailViewImpl? = null

    /**
     * The view that receives the delegated calls, exposed to Java as a plain field. It stays null
     * until loadRealWorkView meets one of the three known types and keeps its previous value when
     * the bean's type is none of them.
     */
    @JvmField
    var realWorked : BaseDetailView? = null

    /**
     * Builds a view only when the type is known and its slot is empty; if the slot is already
     * filled, v stays null and nothing is re-initialized, so reloading the same type reuses the
     * existing instance. The wrapper's detailId, not the bean's, goes to the constructor.
     */
    private fun createView(id: Int, type: String, context: Context) {
        var v : BaseDetailView? = null

        when (type) {
            "moment_detail" -> {
                if(momentDetailView == null) {
                    v = MomentDetailViewImpl(id, type, detailFromType,
                        hostTensor, presenter, blockEssayTag,
                        mIsThreeCommentShow, isEnergyContext)
                    momentDetailView = v
                }
            }

            "video_detail" -> {
                if(pgcEssayDetailView == null){
                    v = PGCEssayDetailViewImpl(id, type, detailFromType,
                        hostTensor, presenter, blockEssayTag,
                        mIsThreeCommentShow,isEnergyContext)
                    pgcEssayDetailView = v
                }
            }

            "essay_detail" -> {
                if(essayDetailView == null){
                    v = EssayDetailViewImpl2(id, type, detailFromType,
                        hostTensor, presenter, blockEssayTag,
                        mIsThreeCommentShow, isEnergyContext)
                    essayDetailView = v
                }
            }
        }

        // Initialization needs an Activity resolved from the container's context. If none is
        // found, the new view is still kept in its field but left uninitialized, and a later call
        // for the same type will not try again because the slot is no longer empty.
        if (v != null) {
            val activity = ApplicationContext.getActivityContext(context)

            if(null == activity){
                L.e("lmsg","activity = null,cannot re init view")
                return
            }

            try {
                // The notInit flag keeps the init sequence from running twice on one instance.
                // Init, listener setup and resume run in that order, and an exception is only
                // logged, so loadRealWorkView still selects and attaches the view.
                if(!v.notInit){
                    L.e("lmsg","被标记已经初始化过，。return")
                    return
                }
                v.initView(activity)
                v.initListener(activity)
                v.onResumeWrap(activity)
            }catch (e: Exception){
                L.e(e)
            }
         }
    }

    /**
     * Pauses and then destroys a discarded view, each step in its own try so that a failing pause
     * does not skip onDestroy; a null view is ignored.
     */
    private fun destroyView(v: BaseDetailView?, context: Context) {
        if (null != v) {
            try {
                v.onPauseWrap(context)
            } catch (e: Exception){
                L.e(e)
                e.printStackTrace()
            }
            try {
                v.onDestroy(context)
            } catch (e: Exception){
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Fans out to every created view rather than to realWorked. After loadRealWorkView only the
     * active type's field is non-null, so in practice this reaches that one view, and before any
     * load it reaches none.
     */
    fun initListener(activity: Activity?) {
        pgcEssayDetailView?.initListener(activity)
        essayDetailView?.initListener(activity)
        momentDetailView?.initListener(activity)
    }

    fun initView(activity: Activity?) {
        pgcEssayDetailView?.initView(activity)
        essayDetailView?.initView(activity)
        momentDetailView?.initView(activity)
    }

    /**
     * Example: a bean of type video_detail creates pgcEssayDetailView if it is absent, makes it
     * realWorked, destroys and nulls the moment and essay views, then attaches it. A null bean
     * changes nothing. An unknown type leaves every field as it was, but the earlier realWorked is
     * still attached to the container.
     */
    fun loadRealWorkView(iBean: ArticleDetailBean?, viewGroup: ViewGroup) {
        if(null != iBean) {
            val context = viewGroup.context
            // Creation runs before the switch so that the field read in the matching branch is
            // already filled in.
            createView(detailId, iBean.type, context)
            when (iBean.type) {
                "moment_detail" -> {
                    realWorked = momentDetailView
                    destroyView(pgcEssayDetailView, context)
                    pgcEssayDetailView = null
                    destroyView(essayDetailView, context)
                    essayDetailView = null
                }

                "video_detail" -> {
                    realWorked = pgcEssayDetailView
                    destroyView(momentDetailView, context)
                    momentDetailView = null
                    destroyView(essayDetailView, context)
                    essayDetailView = null
                }

                "essay_detail" -> {
                    realWorked = essayDetailView
                    destroyView(pgcEssayDetailView, context)
                    pgcEssayDetailView = null
                    destroyView(momentDetailView, context)
                    momentDetailView = null
                }
            }

            // Attaching comes after the other views are destroyed, so only the selected view is
            // handed the container.
            realWorked?.attachToHost(viewGroup)
        }
    }

    fun onNetWorkChanged(oldNetworkType: String, newNetworkType: String) {
        realWorked?.onNetWorkChanged(oldNetworkType, newNetworkType)
    }

    fun onResume(context : Context?){
        realWorked?.onResumeWrap(context)
    }

    fun onPause(context : Context?){
        realWorked?.onPauseWrap(context)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        realWorked?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the active view is destroyed here; the others were already torn down when
     * loadRealWorkView switched away from them.
     */
    fun onDestroy(context: Context?) {
        realWorked?.onDestroy(context)
    }

    /**
     * Configuration changes go only to the video view, whether or not it is active; when another
     * type is active this field is null and the call is dropped.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        pgcEssayDetailView?.onConfigurationChanged(newConfig)
    }

    /**
     * Returns false when no view is active, so the caller sees the back press as not handled.
     */
    fun onBackPressed(): Boolean {
        return realWorked?.onBackPressed()?:false
    }

    fun onActivityFinishCalled(activity: Activity?) {
        realWorked?.onActivityFinishCalled(activity)
    }

    /**
     * Passes the call on, then logs whether or not a view is active.
     */
    override fun pwdShareTrack() {
        realWorked?.pwdShareTrack()
        L.e("pwdShareTrack","baseDetailWrapper")

    }

    override fun blockComment(commentId: String) {
        realWorked?.blockComment(commentId)
    }

    fun navigate2FirstComment() {
        realWorked?.navigate2FirstComment()
    }

    override fun notifyComment(needRedirect: Int) {
        realWorked?.notifyComment(needRedirect)
    }

    override fun changeEssenceStatus(isEssenced: Int) {
        // Wrapper do noting; 略过，交给 实现方去处理
    }

    override fun changeStickStatus(isStick: Int) {
        // Wrapper do noting; 略过，交给 实现方去处理
    }

    override fun changeSpeakStatus(forbidComment: Int) {
        // Wrapper do noting; 略过，交给 实现方去处理
    }

    override fun displayRecommendUser(recomUserBeans: List<AuthorEntity>) {
        realWorked?.displayRecommendUser(recomUserBeans)
    }

    override fun handleShowShareEvent() {
        realWorked?.handleShowShareEvent()
    }

    /**
     * Reports the touch event as unhandled when no view is active.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return realWorked?.onTouchEvent(event)?:false
    }

    override fun onAddCommentFailure() {
        realWorked?.onAddCommentFailure()
    }

    override fun onAddCommentSuccess(data: CommentVoImpl) {
        realWorked?.onAddCommentSuccess(data)
    }

    override fun onCollectChangedEvent(collectChangedEvent: CollectChangedEvent?) {
        realWorked?.onCollectChangedEvent(collectChangedEvent)
    }

    override fun onCommentPraiseToggled(vo: CommentBean, position: Int) {
        realWorked?.onCommentPraiseToggled(vo, position)
    }

    override fun onCommentReview() {
        realWorked?.onCommentReview()
    }

    override fun onCommentSuccessEvent(commentSuccessEvent: CommentSuccessEvent?) {
        realWorked?.onCommentSuccessEvent(commentSuccessEvent)
    }

    override fun onDeleteCommentEvent(deleteCommentEvent: DeleteCommentEvent?) {
        realWorked?.onDeleteCommentEvent(deleteCommentEvent)
    }

    override fun onDeleteCommentSuccess() {
        realWorked?.onDeleteCommentSuccess()
    }

    override fun onPraiseCommentEvent(praiseCommentEvent: PraiseCommentEvent?) {
        realWorked?.onPraiseCommentEvent(praiseCommentEvent)
    }

    override fun onPraisePostEvent(it: PraisePostEvent?) {
        realWorked?.onPraisePostEvent(it)
    }

    /**
     * Unlike the comment and praise events around it, publish and login events are never passed to
     * realWorked.
     */
    override fun onPublishResultEvent(event: PublishResultEvent?) {
        // Wrapper do noting; 略过，交给 实现方去处理
    }

    override fun onLoginEventEvent(event: LoginEvent?) {
        // Wrapper do noting; 略过，交给 实现方去处理
    }

    override fun onFollowSomeoneEvent(event: FollowPeopleEvent?) {
        realWorked?.onFollowSomeoneEvent(event)
    }

    override fun onFollowSomeoneSuccess(t: List<AuthorEntity>?) {
        realWorked?.onFollowSomeoneSuccess(t)
    }

    override fun setFontSize(fontSize: Int) {
        realWorked?.setFontSize(fontSize)
    }

    override fun showCommentList(c: Pair<List<DataSet.Data>, PagingResultData<List<DataSet.Data>>>?) {
        realWorked?.showCommentList(c)
    }

    override fun showDetail(dto: ArticleDetailBean, articleDetailVo: ArticleDetailVO2) {
        realWorked?.showDetail(dto, articleDetailVo)
    }

    override fun showDetailEmpty(msg: String) {
        realWorked?.showDetailEmpty(msg)
    }

    override fun onFetchLatestCommentFailure(listener: OnRetryClickListener) {
        realWorked?.onFetchLatestCommentFailure(listener)
    }

    override fun showDetailError() {
        realWorked?.showDetailError()
    }

    override fun showFeedDetailBottom(pageData: List<DataSet.Data>?) {
        realWorked?.showFeedDetailBottom(pageData)
    }

    override fun showFirstPageOfLatestComment(data: PagingResultData<List<DataSet.Data>>?) {
        realWorked?.showFirstPageOfLatestComment(data)
    }

    override fun showLatestComment(showType: Int, data: PagingResultData<List<DataSet.Data>>?) {
        realWorked?.showLatestComment(showType, data)
    }

    override fun onDeletePost() {
        realWorked?.onDeletePost()
    }

    override fun showRecommendList(t: List<DataSet.Data>?) {
        realWorked?.showRecommendList(t)
    }

    @Deprecated(message = "需要看一下为啥废弃", replaceWith = ReplaceWith("看看需要改成啥"))
    override fun onFavoriteSuccess() {
        realWorked?.onFavoriteSuccess()
    }

    override fun onDownloadSuccess() {
        realWorked?.onDownloadSuccess()
    }

    override fun onDownloadFailure() {
        realWorked?.onDownloadFailure()
    }

    override fun topCommentOrNot(commentId: String?) {
        realWorked?.topCommentOrNot(commentId)
    }

    override fun onDownloading(state: DownloadState?) {
        realWorked?.onDownloading(state)
    }

    override fun onUnfollowSomeone() {
        realWorked?.onUnfollowSomeone()
    }
}
