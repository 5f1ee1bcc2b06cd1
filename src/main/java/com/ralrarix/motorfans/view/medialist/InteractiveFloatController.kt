package com.ralrarix.motorfans.view.medialist

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager

/**
 * Keeps an [InteractiveFloatView] and its [InteractiveFloatBean] in step, and sends the panel's
 * actions for the content (bean.detailId): follow the author, praise, collect. Requests go
 * through [DetailCommonManager] (login is asked for first when needed) and the panel changes
 * once they succeed. [onDestroy] drops pending requests.
 */
open class InteractiveFloatController(
    bean: InteractiveFloatBean,
    protected val view: InteractiveFloatView
) {

    var bean: InteractiveFloatBean = bean
        protected set

    protected val context: Context
        get() = view.context

    private val lifecycleOwner: LifecycleOwner? = findLifecycleOwner(view.context)
    protected val manager: DetailCommonManager? = lifecycleOwner?.let { DetailCommonManager(it) }

    init {
        view.followView.setOnClickListener { onFollowClick() }
        view.praiseView.setOnClickListener { startPraise(false) }
        view.collectView.setOnClickListener { onCollectClick() }
        render()
    }

    /** Shows every value of [bean]. */
    protected fun render() {
        Glide.with(view).load(bean.avatar).apply(RequestOptions.circleCropTransform()).into(view.avatarView)
        setDescription(bean.description, bean.mentionedUsers)
        setFollowState(bean.followState)
        setPraiseState(bean.praiseState)
        setPraiseCnt(bean.praiseNumbers)
        setCommentNumber(bean.commentNumbers)
        enableCollect(bean.collectState == 1)
    }

    fun setDescription(text: CharSequence?, mentionedUsers: List<HighlightPositionVO>?) {
        bean.mentionedUsers = mentionedUsers
        view.descView.text = text ?: ""
        view.descView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** 0 = not following; anything else = following (or mutual). */
    fun setFollowState(state: Int) {
        bean.followState = state
        view.followView.text = if (state == 0) "关注" else "已关注"
    }

    /** 1 = praised by the viewer. */
    fun setPraiseState(state: Int) {
        bean.praiseState = state
        view.praiseView.isSelected = state == 1
    }

    fun setPraiseCnt(count: Int) {
        bean.praiseNumbers = count.coerceAtLeast(0)
        view.praiseView.text = if (bean.praiseNumbers > 0) "赞 ${bean.praiseNumbers}" else "赞"
    }

    fun setCommentNumber(count: Int) {
        bean.commentNumbers = count.coerceAtLeast(0)
        view.commentView.text = if (bean.commentNumbers > 0) "评论 ${bean.commentNumbers}" else "评论"
    }

    fun setFavCnt(count: Int) {
        view.collectView.text = if (count > 0) "收藏 $count" else "收藏"
    }

    fun enableCollect(collected: Boolean) {
        bean.collectState = if (collected) 1 else 0
        view.collectView.isSelected = collected
    }

    fun setCautionTipsDisplay(display: Boolean) {
        view.cautionView.visibility = if (display) View.VISIBLE else View.GONE
    }

    /** Takes over the state the detail request brought (follow, praise, collect, counts). */
    fun updateArticleInfo(briefBean: ArticleBriefBean) {
        enableCollect(briefBean.collect == 1)
        setFollowState(briefBean.intFollowType())
        setPraiseState(briefBean.praise)
        setPraiseCnt(briefBean.praisecnt)
        setCommentNumber(briefBean.replycnt)
        setFavCnt(briefBean.favCnt)
    }

    /** Collects the content, or removes it from the collection when it is collected. */
    fun onCollectClick() {
        val target = if (bean.collectState == 1) 0 else 1
        manager?.collectDetail(target, bean.detailId.toString(), context) { code ->
            if (code == "$target") enableCollect(target == 1)
        }
    }

    /**
     * Praises the content, or takes the praise back. A double tap (fromDoubleClick) only ever
     * praises: it does nothing on praised content.
     */
    fun startPraise(fromDoubleClick: Boolean) {
        val praised = bean.praiseState == 1
        if (praised && fromDoubleClick) return
        val state = if (praised) "cancel" else "praise"
        manager?.praiseDetail(state, bean.detailId.toString(), "", context) { code ->
            when (code) {
                "praise" -> {
                    setPraiseState(1)
                    setPraiseCnt(bean.praiseNumbers + 1)
                }
                "cancel" -> {
                    setPraiseState(0)
                    setPraiseCnt(bean.praiseNumbers - 1)
                }
            }
        }
    }

    private fun onFollowClick() {
        if (bean.followState != 0) return
        manager?.followUser(bean.autherId.toString(), context) { setFollowState(1) }
    }

    open fun onDestroy() {
        manager?.destory(lifecycleOwner)
    }

    private fun findLifecycleOwner(context: Context?): LifecycleOwner? {
        var c = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}
