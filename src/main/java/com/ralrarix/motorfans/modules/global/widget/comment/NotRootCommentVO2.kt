/*
 * Display model for one reply line in a comment's preview list, built from a NotRootCommentBean.
 * Impl renders two spanned strings once at construction, and getItemString picks one of them on
 * each read. Later changes to the bean are therefore not reflected in the text.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.text.SpannableStringBuilder
import com.ralrarix.motorfans.api.forum.bean.NotRootCommentBean
import com.ralrarix.motorfans.modules.at.core.parse
import com.ralrarix.motorfans.modules.at.core.User
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface NotRootCommentVO2: DataSet.Data{
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    fun getReplyContent(): NotRootCommentBean
    fun getContent():String

    fun getId(): String?
    fun isBlackTheme():Boolean
    fun getItemString(): CharSequence
    class Impl(private val replyContent: NotRootCommentBean
        , val localAuthorId:String
        , val tagUser:Int =com.ralrarix.motorfans.R.drawable.icon_tag_author
        , val isBlackThemes:Boolean
    ): NotRootCommentVO2 {
        override fun isBlackTheme(): Boolean =isBlackThemes

        override fun getReplyContent(): NotRootCommentBean = replyContent

        override fun getContent(): String = replyContent.content?:""

        override fun getId(): String? = replyContent.id
        /**
         * When the reply targets the first author, the shorter form without the target is shown:
         * toAutherId "9" with firstAutherId "9" selects displayNewText.
         */
        override fun getItemString(): CharSequence = if(replyContent.toAutherId==replyContent.firstAutherId) displayNewText else displayText

        var displayText:CharSequence
        var displayNewText:CharSequence
        /**
         * Builds "author[tag] 回复 target[tag]：content". A tag follows a name only when its id
         * equals localAuthorId. A null id never matches, and User receives "0" in its place.
         */
        init {
            val spannableStringBuilder =
                SpannableStringBuilder().append(User(replyContent.autherId?:"0", replyContent.auther?:"").span(R.color.c3484de))
            if (localAuthorId==replyContent.autherId){
                spannableStringBuilder.append(authorTagSpan(R.color.c517faf,tagUser))
            }
            spannableStringBuilder.append(" 回复 ").append(User(replyContent.toAutherId?:"0", replyContent.toAuther?:"").span(R.color.c3484de))
            if (localAuthorId==replyContent.toAutherId){
                spannableStringBuilder.append(authorTagSpan(R.color.c517faf,tagUser))
            }
            // Content is parsed with no highlight positions.
            spannableStringBuilder
                .append("：").append(parse(1, getContent(),null))

            displayText = spannableStringBuilder

            // Same author prefix and tag, then " ： " and the content, with no target name.
            val builder =
                SpannableStringBuilder().append(User(replyContent.autherId?:"0", replyContent.auther?:"").span(R.color.c3484de))
            if (localAuthorId==replyContent.autherId){
                builder.append(authorTagSpan(R.color.c517faf,tagUser))
            }

            builder
                .append(" ： ")
                .append(parse(1, getContent(),null))
            displayNewText = builder
        }
    }
}
