/*
 * Declares the state of a text block in the post editor and detail: its text and alignment, hint,
 * focus and selection, move mode, a no-delete flag, mentioned users, topics, and a topic waiting
 * to be inserted at an index. It pairs plain getters and setters with post... methods. Of all
 * these members, PlainTextVH2 reads only getText.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import com.ralrarix.motorfans.entity.base.ShortTopicEntity;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import java.util.List;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * A block of the post detail / publish pages as its view holder shows it (see PlainTextVoImplFix).
 */
public interface PlainTextVO2 extends DataSet.Data, ReactiveData<PlainTextVO2> {

    void clearWaitInsertTopic();

    String getHintText();

    int getInsertIndex();

    List<TopicPositionVO> getInsertTopicVO();

    List<HighlightPositionVO> getMentionedUser();

    List<ShortTopicEntity> getShortTopicList();

    String getText();

    String getTextAlign();

    GroupEntity getWaitInsertTopic();

    boolean isGetFocus();

    boolean isHintShow();

    boolean isMoveMode();

    boolean isNoDelete();

    boolean isQuestionIcon();

    void postCursor(boolean focus);

    void postHint();

    void postMoveMode(boolean isMove);

    void postTextGravity(int gravity);

    void setFoucs();

    void setGetFocus(boolean getFocus);

    void setHintShow(boolean hintShow);

    void setInsertIndex(int index);

    void setNotDelete(boolean noDelete);

    void setSelectionStart(int selectionStart);

    void setText(String content);

    void setTextAlign(String textAlign);
}
