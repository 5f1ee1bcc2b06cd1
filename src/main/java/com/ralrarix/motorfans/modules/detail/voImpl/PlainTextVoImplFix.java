/*
 * Editable plain-text block of a content list, typed "1", that keeps the editor's per-item UI
 * state. That state covers focus, cursor position, hint, no-delete flag, insert index and a
 * pending topic, all in transient fields. State changes reach the bound reactive view holder only
 * through the post methods, the focus setter and insertTopic. Each of these notifies a private
 * BaseObservable with a numeric id, and its single callback forwards the id to whichever holder is
 * bound. Plain setters such as setText or setGetFocus only store values and send nothing. Topic
 * positions are stored as JSON in topicPosition and parsed on demand.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.entity.base.ShortTopicEntity;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PlainTextVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class PlainTextVoImplFix extends ContentBean implements PlainTextVO2 {

    private static final long serialVersionUID = 1L;
    /**
     * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, notifications are
     * dropped.
     */
    private transient IReactiveViewHolder<PlainTextVO2> viewHolder = null;
    private transient BaseObservable baseObservable;
    public transient boolean isMoveMode;
    public transient boolean isHintShow;
    public transient boolean isNotDelete;
    /***
    * 是否获取焦点
    */
    public transient boolean isGetFocus = false;
    /**
     * 光标所在的位置
     */
    public transient int selectionStart = 0;

    /**
     * Unlike the editor flags above, this field is not transient, so Java serialization keeps it.
     */
    public boolean isQuestionIcon = false;

    /**
     * Stays -1 until setInsertIndex stores a value.
     */
    private transient int contentInsertIndex = -1;

    @Nullable
    private transient GroupEntity waitInsertTopic;

    public PlainTextVoImplFix() {
        super();
        this.type = "1";
        addOnProperty();
    }

    private void addOnProperty(){
        if (baseObservable == null) {
            baseObservable = new BaseObservable();
            L.d("baseObservable","addOnProperty:"+ baseObservable.hashCode() + "fix:" + this.hashCode());
        }
        // Each call adds a callback. Only the constructor and the null-observable branches call
        // it, so one callback exists per observable.
        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (getViewHolder(PlainTextVoImplFix.this) != null) {
                    getViewHolder(PlainTextVoImplFix.this).onPropertyChanged(observable, PlainTextVoImplFix.this,i);
                }
            }
        });
    }

    public static IReactiveViewHolder getViewHolder(PlainTextVoImplFix vo) {
        return vo.viewHolder;
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<PlainTextVO2> iReactiveViewHolder) {
        viewHolder = iReactiveViewHolder;
    }

    @Override
    public void clearWaitInsertTopic() {
        this.waitInsertTopic = null;
    }


    @Override
    public String getHintText() {
        return hintText;
    }

    @Override
    public int getInsertIndex() {
        return contentInsertIndex;
    }

    @Nullable
    @Override
    public List<TopicPositionVO> getInsertTopicVO() {
        // A null or empty topicPosition returns null without parsing. Malformed JSON is logged and
        // also yields null, so callers must handle null rather than an empty list.
        if (null != topicPosition && !topicPosition.isEmpty()) {
            try {
                return GsonUtil.fromJson(topicPosition, new TypeToken<List<TopicPositionVO>>() {
                }.getType());
            } catch (Exception e) {
                L.e(e);
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public List<HighlightPositionVO> getMentionedUser() {
        return highlightPositionVoList;
    }

    public int getSelectionStart() {
        return selectionStart;
    }

    @Override
    public List<ShortTopicEntity> getShortTopicList() {
        return shortTopicList;
    }

    @Override
    public String getText() {
        return content;
    }

    @Override
    public String getTextAlign() {
        return textAlign;
    }

    @Nullable
    @Override
    public GroupEntity getWaitInsertTopic() {
        return waitInsertTopic;
    }

    public void insertTopic(GroupEntity groupEntity) {
        if (baseObservable == null) {
            addOnProperty();
        }
        // Stored before notifying with id 10, so getWaitInsertTopic already returns it when the
        // bound holder is told.
        waitInsertTopic = groupEntity;
        baseObservable.notifyPropertyChanged(10);
    }

    @Override
    public boolean isGetFocus() {
        return isGetFocus;
    }

    @Override
    public boolean isHintShow() {
        return isHintShow;
    }

    @Override
    public boolean isMoveMode() {
        return isMoveMode;
    }

    @Override
    public boolean isNoDelete() {
        return isNotDelete;
    }

    /**
     * Reads the same field as isNoDelete.
     */
    public boolean isNotDelete() {
        return isNotDelete;
    }

    @Override
    public boolean isQuestionIcon() {
        return isQuestionIcon;
    }

    @Override
    public void postCursor(boolean focus) {
        if (baseObservable == null) {
            addOnProperty();
        }
        // Focus sends id 3, and losing focus sends id 4; the isGetFocus flag is left unchanged.
        if (focus) {
            baseObservable.notifyPropertyChanged(3);
        } else {
            baseObservable.notifyPropertyChanged(4);
        }
    }

    @Override
    public void postHint() {
        if (baseObservable == null) {
            addOnProperty();
        }
        baseObservable.notifyPropertyChanged(2);
    }

    @Override
    public void postMoveMode(boolean isMove) {
        // The flag is stored first, so isMoveMode already reflects the change when the holder
        // receives id 1 or 0.
        this.isMoveMode = isMove;
        if (baseObservable == null) {
            addOnProperty();
        }
        baseObservable.notifyPropertyChanged(isMove ? 1 : 0);
    }

    @Override
    public void postTextGravity(int gravity) {
        if (baseObservable == null) {
            addOnProperty();
        }
        // The gravity value itself is sent as the property id, with no offset, so it shares one id
        // space with the other post calls.
        baseObservable.notifyPropertyChanged(gravity);
    }

    @Override
    public void setFoucs() {
        if (baseObservable == null) {
            addOnProperty();
        }
        // Sends id 8 but leaves isGetFocus untouched; only setGetFocus changes that flag.
        baseObservable.notifyPropertyChanged(8);
    }

    /**
     * 设置是否获取焦点
     *
     * @param getFocus:是否获取焦点
     */
    @Override
    public void setGetFocus(boolean getFocus) {
        isGetFocus = getFocus;
    }

    /**
     * 设置是否显示hint
     */
    @Override
    public void setHintShow(boolean hintShow) {
        isHintShow = hintShow;
    }

    @Override
    public void setInsertIndex(int index) {
        this.contentInsertIndex = index;
    }

    @Override
    public void setNotDelete(boolean noDelete) {
        isNotDelete = noDelete;
    }

    /**
     * 设置当前要跳转到的位置，初始为0
     */
    @Override
    public void setSelectionStart(int selectionStart) {
        this.selectionStart = selectionStart;
    }

    @Override
    public void setText(String content) {
        // Only replaces the stored content; no notification is sent to the holder.
        this.content = content;
    }

    @Override
    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }
}
