/*
 * Holds one chat message filled by Gson from its serialized keys, and serves it to both the
 * left-side and right-side chat row interfaces. When postReadStatus changes the read status, the
 * change is pushed through a BaseObservable that is created on first use and forwards to whichever
 * reactive view holder is currently bound. The ifAuditPass string picks the audit hint texts: "1"
 * gives the under-review wording and "2" the rejected wording. The from* prompt and mobile fields
 * feed the right-side getters, and the to* fields feed the left-side getters.
 */
package com.ralrarix.motorfans.entity.message;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.message.vh.ChatDetailLeftVO2;
import com.ralrarix.motorfans.message.vh.ChatDetailRightVO2;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ChatItemInfoVoImpl implements ChatDetailLeftVO2, ChatDetailRightVO2 {

    @SerializedName("pmid")
    public int pmid;
    @SerializedName("plid")
    public int plid;
    @SerializedName("dateline")
    public long dateline;

    @SerializedName("mobile")
    @Nullable
    public String mobile;

    @SerializedName("ifWeChat")
    public int ifWeChat;

    @SerializedName("scene")
    public int scene;

    @SerializedName("authorid")
    public int authorid;

    @SerializedName("message")
    public String message;

    public String autherimg;

    public boolean isTimeShow;

    @SerializedName("secondCarUid")
    public String secondCarUid;

    @SerializedName("licensePlateAddress")
    public String licensePlateAddress;

    @SerializedName("billNum")
    public String billNum;

    @SerializedName("placeStatus")
    public int placeStatus;

    @SerializedName("placeTime")
    public String placeTime;

    @SerializedName("price")
    @Nullable
    public String price;

    @SerializedName("newMileage")
    @Nullable
    public String newMileage;

    @SerializedName("carBalancePayment")
    public String carBalancePayment;

    /**
     * The value is read through IntegerTypeAdapter rather than Gson's default, and the field is
     * boxed, so it may stay null when the key is absent.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("buyPrice")
    @Nullable
    public Integer buyPrice;

    @SerializedName("secondHandCarFraudWarn")
    public int secondHandCarFraudWarn;

    @SerializedName("secondHandCarFraudWarnUrl")
    public String secondHandCarFraudWarnUrl;

    @SerializedName("img")
    @Nullable
    public String img;

    @SerializedName("ifAuditPass")
    @Nullable
    public String ifAuditPass;

    @SerializedName("delstatus")
    public int delstatus;
    @SerializedName("certifyList")
    public List<AuthorCertifyEntity> certifyList;
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("msgType")
    @Nullable
    public Integer msgType;
    @SerializedName("readStatus")
    public int readStatus;
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("source")
    @Nullable
    public Integer source;
    public String gender;
    /**
     * This uses the same adapter as buyPrice but is stored in a primitive int, so an absent key
     * leaves it 0.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("sourceId")
    public int sourceId;

    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("sourceType")
    public int sourceType;
    /**
     * Transient, so Gson neither reads nor writes it; it stays null until the first postReadStatus
     * call creates it through addOnProperty.
     */
    private transient BaseObservable baseObservable;

    /**
     * Set by bindReactiveVh and cleared by unbindReactiveVh; property changes that fire while it
     * is null are dropped.
     */
    private transient IReactiveViewHolder<ChatDetailRightVO2> viewHolder = null;
    public int ifPolitics;// 1 为涉政
    /**
     * "1" makes isJoinBlack true, and "0" freezes the value against joinBlackStatus; any other
     * value, including null, reads as not blacklisted.
     */
    private String joinBlackFlag;

    public String extraText;

    public String fromPromptContent;
    public String fromPromptUrl;
    public String fromPromptUrlId;
    public String fromPromptUrlType;

    public String toPromptContent;
    public String toPromptUrl;
    public String toPromptUrlId;
    public String toPromptUrlType;

    public String fromMobileContent;
    public String toMobileContent;

    /**
     * It registers one more callback on every call, so it is only invoked while baseObservable is
     * still null, which keeps a single forwarding callback per item.
     */
    private void addOnProperty() {
        if (baseObservable == null) {
            baseObservable = new BaseObservable();
        }

        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (null != viewHolder) {
                    // The view holder receives this item along with the sender and id, so one
                    // holder can tell which row changed.
                    viewHolder.onPropertyChanged(sender, ChatItemInfoVoImpl.this, propertyId);
                }
            }
        });
    }

    @Override
    @Nullable
    public Boolean isRead() {
        // True only when readStatus is exactly 1; 0, 2 or any other value read as unread, and the
        // boxed result is never null.
        return 1 == readStatus;
    }

    @Override
    public void postReadStatus(int status) {
        this.readStatus = status;
        // This creates the observable and its forwarding callback on the first status change, so
        // later changes reuse them.
        if (null == baseObservable) {
            addOnProperty();
        }
        // Property id 101 is passed through unchanged to the view holder, which must check for
        // that same id.
        baseObservable.notifyPropertyChanged(101);
    }

    @Override
    @Nullable
    public String getIsReadShowString() {
        // Unboxes isRead, so the label depends only on whether readStatus equals 1.
        return isRead() ? "已读" : "未读";
    }

    @Override
    @Nullable
    public Integer readStatus() {
        return readStatus;
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<ChatDetailRightVO2> viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }

    /**
     * Only scene 4 counts as on shelves.
     */
    public Boolean isOnShelves() {//上架
        return 4 == scene;
    }

    /**
     * Only scene 0 counts as off shelves; values other than 0 and 4 make both checks false.
     */
    public Boolean isDeleted() {//下架
        return 0 == scene;
    }

    @Override
    public int getPmid() {
        return pmid;
    }

    @Override
    public boolean isTimeShow() {
        return isTimeShow;
    }

    @Override
    public long getDateline() {
        return dateline;
    }

    @Override
    public int getAuthorid() {
        return authorid;
    }

    @Override
    public String getAutherimg() {
        return autherimg;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public int getDelstatus() {
        return delstatus;
    }

    @Override
    public List<AuthorCertifyEntity> getCertifyList() {
        return certifyList;
    }

    public void setCertifyList(List<AuthorCertifyEntity> certifyList) {
        this.certifyList = certifyList;
    }

    public void setAutherimg(String autherimg) {
        this.autherimg = autherimg;
    }

    @Override
    public int getPlid() {
        return plid;
    }

    @Override
    public boolean isPolitics() {
        return 1 == ifPolitics;
    }

    @Override
    public boolean isJoinBlack() {
        return isJoinBlackFlag();
    }

    /**
     * For example, code 0 sets "1", so isJoinBlack turns true, while code 5 sets "2", so it turns
     * false.
     */
    @Override
    public void joinBlackStatus(int code) {
        // Once the flag is "0", no code changes it.
        if (TextUtils.equals(joinBlackFlag, "0")) {
            return;
        }

        if (code == 0) {
            joinBlackFlag = "1";
        } else {
            joinBlackFlag = "2";
        }

    }

    @Override
    public boolean isImageViolation() {
        return "2".equals(ifAuditPass);
    }

    public boolean isJoinBlackFlag() {
        return TextUtils.equals(joinBlackFlag, "1");
    }

    @Override
    public boolean isAuditing() {
        return "1".equals(ifAuditPass);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    @Override
    @Nullable
    public CharSequence getAuditPassStr() {

        // Only "1" and "2" produce a hint; null and any other value produce no hint text.
        if (ifAuditPass == null) {
            return  null;
        }

        switch (ifAuditPass) {
            case "1":
                return "您的图片可能涉嫌违规，审核通过后对方可见";
            case "2":
                StringBuilder sb = new StringBuilder();
                int start,end;
                sb.append("您的图片可能涉及“垃圾广告、低俗色情、政治敏感”等");
                // Start and end are taken from the builder length around the middle append, so the
                // span covers exactly the "审核不通过" segment whatever the prefix length.
                start = sb.length();
                sb.append("审核不通过");
                end = sb.length();
                sb.append("，如有疑问请联系在线客服");
                SpannableStringBuilder spanned = new SpannableStringBuilder(sb.toString());
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start would take the colour
                // and text inserted at the end would not.
                spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D08")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return spanned;
            default:
                return null;
        }
    }

    @Override
    @Nullable
    public CharSequence getLeftTextAuditPassStr() {
        if (ifAuditPass == null) {
            return  null;
        }

        switch (ifAuditPass) {
            case "1":
                return "您的消息可能涉嫌违规，审核通过后对方可见";
            case "2":
                // Unlike the right side, the left-side rejected text is plain, with no coloured
                // span.
                return "对方消息违规，已被系统删除";
            default:
                return null;

        }
    }

    @Override
    @Nullable
    public CharSequence getRightTextAuditPassStr() {
        if (ifAuditPass == null) {
            return  null;
        }

        switch (ifAuditPass) {
            case "1":
                return "您的消息可能涉嫌违规，审核通过后对方可见";
            case "2":
                StringBuilder sb = new StringBuilder();
                int start,end;
                sb.append("您的消息违规");
                start = sb.length();
                sb.append("审核不通过");
                end = sb.length();
                sb.append("，如有疑问请联系在线客服");
                SpannableStringBuilder spanned = new SpannableStringBuilder(sb.toString());
                // Same span construction as getAuditPassStr, only with a shorter prefix, so the
                // offsets shift to match.
                spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D08")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return spanned;
            default:
                return null;
        }
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getLeftWord() {
        // Left-side getters read the to* fields, the mirror of the right-side getters that read
        // the from* fields.
        return toPromptContent;
    }

    @Override
    @Nullable
    public String getLeftWordUrlId() {
        return toPromptUrlId;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getLeftWordUrl() {
        return toPromptUrl;
    }

    @Override
    public int getLeftWordUrlType() {
        // Null or empty gives -1 before parsing; a non-numeric value such as "abc" also gives -1
        // through the catch, while "3" gives 3.
        if (TextUtils.isEmpty(toPromptUrlType)) {
            return -1;
        }
        try {
            return Integer.parseInt(toPromptUrlType);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    @Nullable
    public String getLeftMobileWord() {
        return toMobileContent;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getRightWord() {
        return fromPromptContent;
    }

    @Override
    @Nullable
    public String getRightWordUrlId() {
        return fromPromptUrlId;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getRightWordUrl() {
        return fromPromptUrl;
    }

    @Override
    public int getRightWordUrlType(){
        // Same parsing rule as getLeftWordUrlType, applied to fromPromptUrlType: an empty or
        // unparsable value gives -1.
        if (TextUtils.isEmpty(fromPromptUrlType)) {
            return -1;
        }
        try {
            return Integer.parseInt(fromPromptUrlType);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    @Nullable
    public String getRightMobileWord() {
        return fromMobileContent;
    }
}
