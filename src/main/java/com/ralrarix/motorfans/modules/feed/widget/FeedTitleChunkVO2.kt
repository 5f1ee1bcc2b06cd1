/*
 * Defines the view model for a feed title chunk, plus three adapters over IndexDTO that derive its
 * text, subject and flags. Impl depends on config.showSubject. When it is set, text is the raw
 * content and subject is the parsed subject HTML. When it is not set, text is the parsed title and
 * subject is empty. AllImpl and MomentImpl always return an empty subject. AllImpl takes its text
 * from the subject for "essay_detail" items and from the content otherwise, while MomentImpl takes
 * it from the content. Read state and the read listener are passed straight through to the bean.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.text.Html
import android.text.TextUtils
import com.ralrarix.motorfans.common.base.CharSequenceHolder
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedTitleChunkVO2 : DataSet.Data, FeedChunkVO, CharSequenceHolder {
    val text: CharSequence;
    val mentionedUsers: List<HighlightPositionVO>?;
    val subject: CharSequence;

    val fromUser: CharSequence?;
    val fromUserId: String?;

    val localRead: Boolean;

    val questionType: Boolean;

    val selfEllipsis: Boolean;

    val showTopIcon: Boolean;

    val subShowTopIcon: Boolean;

    val isEssence: Boolean;

    val isSubEssence: Boolean;

    /**
     * Each implementation stores the listener on the bean; the view holder registers a callback
     * here that re-binds it.
     */
    fun setLocalReadListener(lis: () -> Int)

    /**
     * Shared by all three implementations: the item passes itself to the holder, and nothing
     * happens if the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this);
    }

    class Impl(val bean: IndexDTO, val config: FeedItemConfig) : FeedTitleChunkVO2 {
        override var holder: CharSequence? = null

        /**
         * Computed once in init, so text returns the same instance on every access.
         */
        private val inner: CharSequence;

        override val text: CharSequence
            get() = inner

        override val mentionedUsers: List<HighlightPositionVO>? = bean.highlightPositionList

        /**
         * This is a getter, so the HTML is parsed again on every access, including from
         * subShowTopIcon. When showSubject is false it returns "".
         */
        override val subject: CharSequence
            get() {
                return if (config.showSubject) {
                    Html.fromHtml(SearchUtil.parasEmLable2FontLable(bean.subject ?: ""), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    ""
                }
            }

        init {
            // With showSubject set, the content is used unparsed. Without it, SearchUtil first
            // converts the title's em labels, and the result is then parsed as legacy HTML. Null
            // fields become "".
            inner = if (config.showSubject) {
                bean.content ?: ""
            } else {
                Html.fromHtml(SearchUtil.parasEmLable2FontLable((bean.title ?: "").toString()), Html.FROM_HTML_MODE_LEGACY)
            }
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean);
        }

        override val fromUser: CharSequence?
            get() = bean.userInfo?.auther;

        override val fromUserId: String?
            get() = bean.userInfo?.autherid?.toString();

        override val localRead: Boolean
            get() = bean.reachLocalRead();

        override val questionType: Boolean
            get() = bean.isQuestionType;

        override val selfEllipsis: Boolean
            get() = bean.needEllipsis;

        override val showTopIcon: Boolean
            get() = bean.isTopEssay;

        /**
         * This checks the derived subject, whereas isSubEssence checks the raw bean.subject.
         * Example: with showSubject false, bean.subject "X" and both isTopEssay and isEssence
         * true, subShowTopIcon is true but isSubEssence is false.
         */
        override val subShowTopIcon: Boolean
            get() = bean.isTopEssay && TextUtils.isEmpty(subject)

        override val isEssence: Boolean
            get() = bean.isEssence

        override val isSubEssence: Boolean
            get() = bean.isEssence && TextUtils.isEmpty(bean.subject)

        override fun setLocalReadListener(lis: () -> Int) {
            bean.setLocalReadListener(lis)
        }
    }

    class AllImpl(val bean: IndexDTO) : FeedTitleChunkVO2 {
        override var holder: CharSequence? = null

        /**
         * Parsed once at construction. A null subject or null content falls back to "" before
         * SearchUtil conversion.
         */
        override val text: CharSequence = Html.fromHtml(SearchUtil.parasEmLable2FontLable(
                if (bean.type == "essay_detail") bean.subject ?: "" else bean.content
                ?: ""), Html.FROM_HTML_MODE_LEGACY)

        override val mentionedUsers: List<HighlightPositionVO>? = bean.highlightPositionList

        /**
         * Always empty, so the view holder always hides tvSubject for these items.
         */
        override val subject: String
            get() {
                return ""
            }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean);
        }

        override val fromUser: CharSequence?
            get() = bean.userInfo?.auther;

        override val fromUserId: String?
            get() = bean.userInfo?.autherid?.toString();

        override val localRead: Boolean
            get() = bean.reachLocalRead();

        override val questionType: Boolean
            get() = bean.isQuestionType;

        override val selfEllipsis: Boolean
            get() = bean.needEllipsis;

        override val showTopIcon: Boolean
            get() = bean.isTopEssay;

        /**
         * Checks the raw bean.subject, even though this item's own subject is always empty.
         */
        override val subShowTopIcon: Boolean
            get() = bean.isTopEssay && TextUtils.isEmpty(bean.subject);

        override val isEssence: Boolean
            get() = bean.isEssence

        override val isSubEssence: Boolean
            get() = bean.isEssence && TextUtils.isEmpty(bean.subject)

        override fun setLocalReadListener(lis: () -> Int) {
            bean.setLocalReadListener(lis)
        }
    }

    class MomentImpl(val bean: IndexDTO) : FeedTitleChunkVO2 {
        override var holder: CharSequence? = null

        /**
         * Parsed once at construction from the content alone, with null treated as "".
         */
        override val text: CharSequence = Html.fromHtml(SearchUtil.parasEmLable2FontLable(
                bean.content ?: ""), Html.FROM_HTML_MODE_LEGACY)

        override val mentionedUsers: List<HighlightPositionVO>? = bean.highlightPositionList

        override val subject: String
            get() {
                return ""
            }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean);
        }

        override val fromUser: CharSequence?
            get() = bean.userInfo?.auther

        override val fromUserId: String?
            get() = bean.userInfo?.autherid?.toString()

        override val localRead: Boolean
            get() = bean.reachLocalRead()

        override val questionType: Boolean
            get() = bean.isQuestionType

        override val selfEllipsis: Boolean
            get() = bean.needEllipsis

        /**
         * Always false, so a top essay never makes tvEssence visible by itself. The sub flags
         * below ignore the subject and return the bean's flags unchanged.
         */
        override val showTopIcon: Boolean
            get() = false

        override val subShowTopIcon: Boolean
            get() = bean.isTopEssay

        override val isEssence: Boolean
            get() = bean.isEssence

        override val isSubEssence: Boolean
            get() = bean.isEssence

        override fun setLocalReadListener(lis: () -> Int) {
            bean.setLocalReadListener(lis)
        }
    }
}
