/*
 * Gson-mapped reply shown under a post, protected from renaming by @Keep and Serializable with a
 * fixed version id. Equality and hashing use only realityid, auther, content and sourceid. So two
 * replies that differ only in avatar, praise count, image or highlights compare equal. showType
 * drives both the author check and the choice of reply badge icon.
 */
package com.ralrarix.motorfans.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Keep
public class MotionEntity_ReplyContent implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1;
    @SerializedName("auther")
    public String auther;
    @SerializedName("autherid")
    public int autherid;
    @SerializedName("realityid")
    public int realityid;
    @SerializedName("autherimg")
    public String autherimg;
    @SerializedName("content")
    public String content;
    @SerializedName("sourceid")
    public String sourceid;
    @SerializedName("praisecnt")
    public String praisecnt;
    @SerializedName("showType")
    public String showType;
    @SerializedName("imageInfo")
    public ImageInfo imageInfo;

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @SerializedName("highlightPositionList")
    public List<HighlightPositionVO> highlightPositionList;

    /**
     * Because classes are compared with getClass, a subclass instance never equals a plain
     * MotionEntity_ReplyContent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MotionEntity_ReplyContent that = (MotionEntity_ReplyContent) o;

        if (realityid != that.realityid) return false;
        if (!Objects.equals(auther, that.auther)) return false;
        if (!Objects.equals(content, that.content))
            return false;
        return Objects.equals(sourceid, that.sourceid);
    }

    /**
     * Combines the same four fields as equals, using 31 as the multiplier. For realityid 5 with
     * all three strings null, the result is 5 * 31 * 31 * 31 = 148955.
     */
    @Override
    public int hashCode() {
        int result = realityid;
        result = 31 * result + (auther != null ? auther.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (sourceid != null ? sourceid.hashCode() : 0);
        return result;
    }

    /**
     * Only showType "1" counts. TextUtils.equals handles null, so a null showType gives false.
     */
    public boolean isAuthor() {
        return TextUtils.equals(showType, "1");
    }

    /**
     * Maps "1", "3" and "4" to their reply badge drawables. Null, "2" and any other value return
     * -1, which callers must treat as no icon.
     */
    public int getReplyIcon() {
        if (showType == null) {
            return -1;
        }
        switch (showType) {
            case "1":
                return R.drawable.reply_author_icon;
            case "3":
                return R.drawable.reply_hot_icon;
            case "4":
                return R.drawable.reply_question_icon;
        }
        return -1;
    }
}
