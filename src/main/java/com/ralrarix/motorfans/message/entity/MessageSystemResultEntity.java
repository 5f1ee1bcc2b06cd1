/*
 * Holds one system message as a data object that serves both as a list item (MessageSystemItemVO2)
 * and as a source of a CtrBuilder record (CtrConvert). Its fields are filled through the setters
 * or by other means, then read through the interface getters. Most String getters turn null into
 * an empty string, so list code can use them directly. setToViewHolder binds the item by giving
 * the holder this object. The @Keep annotation stops the Android shrinker from removing or
 * renaming the class and its members.
 */
package com.ralrarix.motorfans.message.entity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.message.vh.MessageSystemItemVO2;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class MessageSystemResultEntity implements MessageSystemItemVO2, CtrConvert {

    /**
     * Builds the CtrBuilder record from the raw fields, not from the getters, so a null subjectId,
     * type or content is passed on as null rather than as an empty string. The level id is always
     * "0" and the context is always empty.
     */
    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        return new CtrBuilder().setRealityId(subjectId)
                .setRealityType(type)
                .setRealityName(content)
                .setLevelId("0")
                .setContext("");
    }


    public static final String realPeopleType = "idCardAuthention";

    public String id;

    private String content;
    private long dateline;
    private String[] imgs;
    private String jumpUrl;
    private String relatedId;
    private String relatedType;
    private int status;
    private String subjectId;
    private int to;
    private String type;
    private String url;
    /**
     * May stay null, and getMessageSource returns it as stored; the MessageSource annotation marks
     * which values are expected.
     */
    @Nullable
    private @MessageSource
    String messageSource;
    @Nullable
    private String title;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns an empty string when content was never set. relatedId, relatedType, subjectId, type
     * and url follow the same rule, while imgs, jumpUrl, messageSource and title are returned as
     * stored and may be null.
     */
    @Override
    public String getContent() {
        return null == this.content ? "" : this.content;
    }

    @Override
    public long getDateline() {
        return this.dateline;
    }

    @Override
    public String[] getImgs() {
        return this.imgs;
    }

    @Override
    public String getJumpUrl() {
        return this.jumpUrl;
    }

    @Override
    public @Nullable @MessageSource String getMessageSource() {
        return messageSource;
    }

    @Override
    public String getRelatedId() {
        return null == this.relatedId ? "" : this.relatedId;
    }

    @Override
    public String getRelatedType() {
        return null == this.relatedType ? "" : this.relatedType;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public String getSubjectId() {
        return null == this.subjectId ? "" : this.subjectId;
    }

    @Override
    public @Nullable String getTitle() {
        return this.title;
    }

    @Override
    public int getTo() {
        return this.to;
    }

    @Override
    public String getType() {
        return null == this.type ? "" : this.type;
    }

    @Override
    public String getUrl() {
        return null == this.url ? "" : this.url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    /**
     * Private, so no other class can set type through a setter, unlike the other fields.
     */
    private void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * Gives the holder this entity itself as its data rather than a copy, so later changes through
     * the setters are seen by whatever keeps the holder's data.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
