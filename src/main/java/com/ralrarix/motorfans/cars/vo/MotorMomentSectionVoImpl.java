/*
 * Kept topic section for a model page. It implements MotorMomentSectionVo so the view holder can
 * read the topic logo, name, id and hint text. Values come in through public fields or setters.
 * The interface getters return them as they are, and the holder binds the object itself.
 */
package com.ralrarix.motorfans.cars.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVo;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class MotorMomentSectionVoImpl implements MotorMomentSectionVo {

    public String logo;// 'logo':'圈子logo'
    public String topicName;// 'topicName':'用户只发一条需要抹去的评论的话题'
    public String shortTopicId;// 'shortTopicId':'话题id'
    public String hintInfo;// 'hintInfo':'用户进入车款页面默认显示一条提示语'
    public String shortTopicType;


    @Override
    public String getHintInfo() {
        return hintInfo;
    }

    public String getShortTopicId() {
        return shortTopicId;
    }

    public String getShortTopicType() {
        return shortTopicType;
    }

    /**
     * The interface's topic id is the short topic id, so the two getters always agree.
     */
    @Override
    public String getTopicId() {
        return shortTopicId;
    }

    @Override
    public String getTopicName() {
        return topicName;
    }

    /**
     * Always null, whatever is stored in shortTopicType. Callers needing the type must use
     * getShortTopicType.
     */
    @Override
    public String getTopicType() {
        return null;
    }

    @Nullable
    @Override
    public String logo() {
        return logo;
    }

    public void setHintInfo(String hintInfo) {
        this.hintInfo = hintInfo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShortTopicId(String shortTopicId) {
        this.shortTopicId = shortTopicId;
    }

    public void setShortTopicType(String shortTopicType) {
        this.shortTopicType = shortTopicType;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }


}
