/*
 * Binds a list of CaseReplyBean replies into rows inflated from case_comment_pager_item, and
 * reports row taps and reply-button taps to an OnItemClickListener. getItemCount reports
 * Int.MAX_VALUE and onBindViewHolder wraps the position with a modulo, so the list appears to
 * repeat endlessly. commentList can be reassigned, and an empty list leaves rows unbound.
 */
package com.zennerel.emotofine.refit.cases

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.ui.widget.CircleImageView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CaseReplyBean

class CaseCommentAdapter(var commentList: List<CaseReplyBean>,val onItemClick: OnItemClickListener) : RecyclerView.Adapter<CaseCommentAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentLayout: ConstraintLayout = itemView.findViewById(R.id.parentLayout)
        val content: TextView = itemView.findViewById(R.id.content)
        val city: TextView = itemView.findViewById(R.id.city)
        val time: TextView = itemView.findViewById(R.id.time)
        val replyBtn: TextView = itemView.findViewById(R.id.replyBtn)
        val imgHead: CircleImageView = itemView.findViewById(R.id.imgHead)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (commentList.isEmpty())return
        // Wraps any adapter position onto the list: with 3 replies, position 7 shows index 1. The
        // empty check above prevents a division by zero here.
        val repeatedIndex = position % commentList.size
        val caseCommentBean = commentList[repeatedIndex]
        // Prefixes the author name; a reply with imageInfo shows the literal image placeholder
        // instead of its text.
        holder.content.text =caseCommentBean.auther+":"+ if (caseCommentBean.imageInfo!=null)"[图片]"else caseCommentBean.content
        ImageLoader.adapterLoadImg(holder.imgHead,caseCommentBean.autherimg)
        holder.city.text = if (TextUtils.isEmpty(caseCommentBean.cityName))""else caseCommentBean.cityName
        // dateline is multiplied by 1000, treating it as seconds and passing milliseconds to the
        // formatter.
        holder.time.text = TimeFormatChain.getDefaultHandler().format(caseCommentBean.dateline*1000)
        // Runs after the text is set, so emoji processing works on the final author-plus-content
        // string.
        EmojiManger.newInstant.handlerEmojiText(holder.parentLayout.context, holder.content, holder.content.text)
        holder.parentLayout.setOnClickListener{
            onItemClick.onItemClick(caseCommentBean)
        }
        holder.replyBtn.setOnClickListener{
            onItemClick.onReplyClick(caseCommentBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.case_comment_pager_item, parent, false)
        return ImageViewHolder(itemView)
    }

    interface OnItemClickListener{
        fun onItemClick(vo:CaseReplyBean)
        fun onReplyClick(vo:CaseReplyBean)
    }


    override fun getItemCount(): Int {
        // 模拟无限循环，返回一个较大的数
        return Int.MAX_VALUE
    }
}
