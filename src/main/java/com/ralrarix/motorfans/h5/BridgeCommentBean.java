package com.ralrarix.motorfans.h5;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;

import java.io.Serializable;
import java.util.List;

/**
 * A comment a web page asks the app to publish through the JS bridge: the content it is posted on
 * (id, type, realityid) and, once the input dialog closes, the text and the mentioned users.
 */
@Keep
public class BridgeCommentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The id of the content commented on; below 1 means no content. */
    public int id;
    public String type;
    public String realityid;
    /** The type sent with the comment; "essay_detail" is used when the page gives none. */
    public String commentType;
    /** The author replied to, named in the hint of a "personal" comment. */
    public String autherName;
    public String content;
    public List<HighlightPositionVO> atPersonList;
}
