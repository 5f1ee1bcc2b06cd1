/*
 * Adapts a forum comment bean to the comment row view contract. Getters map the bean's raw fields
 * (auther, autherimg, dateline, praise, praisecnt and so on) onto the view interface. The praise
 * methods keep the count in step with the state. hasQuote parses the quoted author block out of
 * the title on its first call and caches the result in the quote fields. Instances sort newest
 * first by dateline, and equality and hashing cover the same twelve bean fields. Independent
 * copies are made by writing the object to JSON and parsing it back.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.PraiseState;
import com.ralrarix.motorfans.modules.at.At;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@At(desc = "评论的bean，检查本地发的时候，eventbus传递的clone数据是否带了人的信息")
public class CommentVoImpl extends CommentBean implements CommentVO2, Comparable, Cloneable {


    /**
     * Filled only by hasQuote from the title's [auther] block, and left null when no block is
     * found. These fields are not part of equals or hashCode.
     */
    public String quoteAuthorId, quoteAuthorName, quoteAuthorContent;
    /**
     * Set on the first hasQuote call, even when the title is empty. Later calls skip parsing and
     * answer from the stored name and content.
     */
    public boolean quoteParsed;

    /**
     * 发表评论，联动详情页的回复 ，eventbus 转送的数据，需要执行深克隆
     */
    @Override
    public CommentVoImpl clone() {
        // Deep copy through a JSON round trip, so the copy shares no lists with the source. Any
        // failure is logged and an empty instance is returned instead of throwing.
        try {
            return cloneFromJson(this.toJsonString());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return new CommentVoImpl();
        }
    }


    public static CommentVoImpl cloneFromJson(String json) {
        return GsonUtil.fromJson(json, CommentVoImpl.class);
    }

    public static int compare(long lhs, long rhs) {
        return Long.compare(lhs, rhs);
    }

    @Override
    public void accept(@NotNull BaseCommentVO.Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * 置换赞的状态
     *
     * @param state 要切成的状态
     */
    public void changePraiseState(@PraiseState int state) {
        // Setting the state it already has is a no-op, so the count is never bumped twice for one
        // change.
        if (this.praise == state) {
            return;
        }
        this.praise = state;
        // State 0 removes one praise and any other state adds one; for example, praise 1 with
        // count 5 switched to 0 gives count 4. The clamp below keeps a count of 0 at 0 rather than
        // -1.
        if (state == 0) {
            this.praisecnt--;
        } else {
            this.praisecnt++;
        }
        this.praisecnt = Math.max(this.praisecnt, 0);
    }

    @Override
    @Deprecated
    public void changePraiseStatus() {
        // Any non-zero praise value counts as praised and flips to 0; only 0 flips to 1.
        if (this.praise == 0) {
            this.praise = 1;
            this.praisecnt++;
        } else {
            this.praise = 0;
            this.praisecnt--;
        }
        this.praisecnt = Math.max(this.praisecnt, 0);
    }

    @Override
    public CommentBean commentBean() {
        return this;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        if (o instanceof CommentVoImpl) {
            CommentVoImpl another = (CommentVoImpl) o;
            // The arguments are swapped so that newer comments sort first. For example,
            // this.dateline 200 against another's 100 gives compare(100, 200) = -1, putting this
            // first. Objects of any other type compare as equal.
            return compare(another.dateline, this.dateline);
        }

        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentVoImpl bean = (CommentVoImpl) o;

        // Checks exactly the twelve fields that hashCode hashes. The quote cache, status,
        // sourceId, commentNum and secondReplyList do not affect equality.
        return praisecnt == bean.praisecnt
                && gender == bean.gender
                && id == bean.id
                && praise == bean.praise
                && favcnt == bean.favcnt
                && autherid == bean.autherid
                && dateline == bean.dateline
                && CommonUtil.equals(title, bean.title)
                && CommonUtil.equals(auther, bean.auther)
                && CommonUtil.equals(autherimg, bean.autherimg)
                && CommonUtil.equals(content, bean.content)
                && CommonUtil.equals(certifyList, bean.certifyList);
    }

    @Override
    public List<AuthorCertifyEntity> getCertifyList() {
        return this.certifyList;
    }

    @Override
    public String getCommentCount() {
        return this.commentNum;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getGender() {
        // String concatenation turns the int gender into text, so 1 becomes "1".
        return gender + "";
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public List<HighlightPositionVO> getMentionedUsers() {
        return highlightPositionList;
    }

    @Override
    public String getPraiseCount() {
        // Zero praises yields an empty string rather than "0".
        if (this.praisecnt == 0) {
            return "";
        }
        return String.valueOf(this.praisecnt);
    }

    @Override
    public int getPraiseStatus() {
        return this.praise;

    }

    @Override
    public String getQuoteAuthorContent() {
        return quoteAuthorContent;
    }

    @Nullable
    @Override
    public String getQuoteAuthorId() {
        return quoteAuthorId;
    }

    @Override
    public String getQuoteAuthorName() {
        return quoteAuthorName;
    }

    @Override
    public List<HighlightPositionVO> getQuoteMentionedUsers() {
        return titleHighlightPositionList;
    }

    @Override
    public long getReplyTime() {
        // The 1000L literal makes the product long arithmetic, so 1700 gives 1700000 without int
        // overflow.
        return this.dateline * 1000L;
    }

    @Override
    public String getSourceId() {
        return this.sourceId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getUserGender() {
        return this.gender;
    }

    @Override
    public String getUserIcon() {
        return this.autherimg;
    }

    @Override
    public int getUserId() {
        return this.autherid;
    }

    @Override
    public String getUserName() {
        return this.auther;
    }



    @Override
    public boolean hasQuote() {
        // Once parsed, the answer is true only if both the name and the content were stored.
        if (quoteParsed) {
            return !TextUtils.isEmpty(quoteAuthorName) && !TextUtils.isEmpty(quoteAuthorContent);
        } else {
            quoteParsed = true;
        }

        if (TextUtils.isEmpty(this.title)) {
            return false;
        }

        // The non-greedy group means that when the title holds several blocks, only the first and
        // shortest match is used.
        String m = "\\[auther](.*?)\\[/auther]";

        Pattern p = Pattern.compile(m);
        Matcher matcher = p.matcher(this.title);
        if (matcher.find()) {
            String quoteInfo = matcher.group();

            // Example: title "[auther]12#Bob[/auther]hello" gives quoteInfo
            // "[auther]12#Bob[/auther]". The quoted content becomes "hello" and the source text
            // becomes "12#Bob".
            if (!TextUtils.isEmpty(quoteInfo)
                    && quoteInfo.contains("[auther]")
                    && quoteInfo.contains("[/auther]")) {
                // hasQuote.quote
                quoteAuthorContent = this.title.replace(quoteInfo, "");
                // hasQuote.id&name
                String quoteSourceInfo = quoteInfo.replace("[auther]", "")
                        .replace("[/auther]", "");

                // "12#Bob" splits into id "12" and name "Bob". If nothing follows '#', split drops
                // the trailing empty part and urls[1] throws. The exception is logged, and only
                // the id is kept.
                if (quoteSourceInfo.contains("#")) {
                    try {
                        String[] urls = quoteSourceInfo.split("#");

                        quoteAuthorId = urls[0];
                        quoteAuthorName = urls[1];
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                    }
                } else {
                    // Without '#', the whole block text becomes the name and no id is set.
                    quoteAuthorName = quoteSourceInfo;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasQuoteCount() {
        // An empty or null count is false. Otherwise the count is parsed with 0 as the fallback
        // argument and must exceed 1, so "2" is true and "1" is false.
        if (TextUtils.isEmpty(commentNum)) return false;

        return CommonUtil.toInt(commentNum, 0) > 1;
    }

    @Override
    public boolean hasQuoteId() {
        return !TextUtils.isEmpty(sourceId);
    }

    @Override
    public int hashCode() {
        return CommonUtil.hash(
                praisecnt, gender,
                id, praise,
                title, favcnt,
                auther, autherid,
                autherimg, content,
                dateline, certifyList
        );
    }

    /**
     * 内容被删除
     */
    @Override
    public boolean isContentDeleted() {
        // Both "-1" and "2" count as deleted. A null status gives false, because TextUtils.equals
        // accepts null.
        return TextUtils.equals(this.status, "-1") || TextUtils.equals(this.status, "2");
    }

    /**
     * 是不是自己发表的评论
     */
    @Override
    public boolean isPublisher() {
        // Only the value 1 marks the comment as the local user's own.
        return this.ifLocalAuther == 1;
    }

    /**
     * 内容被删除
     */
    @Override
    public boolean isQuoteContentDeleted() {
        // Checks the same two codes as isContentDeleted, but on realityStatus, which is the status
        // of the quoted content.
        return TextUtils.equals(this.realityStatus, "-1") || TextUtils.equals(this.realityStatus, "2");
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    @NonNull
    @Override
    public String toString() {
        return "CommentVoImpl{" +
                "praisecnt=" + praisecnt +
                ", gender=" + gender +
                ", id=" + id +
                ", praise=" + praise +
                ", title='" + title + '\'' +
                ", favcnt=" + favcnt +
                ", auther='" + auther + '\'' +
                ", autherid=" + autherid +
                ", autherimg='" + autherimg + '\'' +
                ", content='" + content + '\'' +
                ", dateline=" + dateline +
                ", certifyList=" + certifyList +
                ", secondReplyList=" + secondReplyList +
                '}';
    }

}
