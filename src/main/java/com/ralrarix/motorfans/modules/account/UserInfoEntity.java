/*
 * Holds one account's profile as parsed from server JSON, and keeps an existing instance current
 * in place. setUserInfo, updateBaseUser and updateExtUser bring in new data, and copyUser
 * overwrites a target field by field. copyUserInfo posts a UserInfoRefreshEvent on the EventBus
 * only when the two objects differed before the copy. saveToSP writes the object as Gson JSON into
 * shared preferences under STORAGE_KEY, and clear() and clearMemory() reset an instance by copying
 * a blank entity into it, with and without that save. The static clearUserInfo blanks the stored
 * uid, profile JSON and token, clears the holder's profile, and resets the user in the message,
 * analytics, A/B test, customer service, crash report and socket managers.
 */
package com.ralrarix.motorfans.modules.account;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libcustomerservice.CusServiceManager;
import com.ralrarix.abtest.AbTestManager;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.GenderTag;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.event.UserInfoRefreshEvent;
import com.ralrarix.motorfans.modules.account.realperson.IdentityCardVerifyState;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.global.socket.SocketManager;
import com.ralrarix.motorfans.modules.home.HomeMessageManager;
import com.ralrarix.motorfans.util.Transformation;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

import mf.android.crashreport.MotorBaseCrashHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Keep
public class UserInfoEntity implements GenderTag {

    /**
     * copyUser copies this field and updateBaseUser sets it with an empty-string fallback. equals
     * and hashCode ignore it, so a change here alone posts no refresh event.
     */
    @SerializedName("accountCode")
    public String accountCode;  // 个人用户（不含企业号），该字段为用户登录账号

    @SerializedName("alipayAccount")
    public String alipayAccount;
    @SerializedName("alipayUserName")
    public String alipayUserName;
    /**
     * Paired with authorStatus: getUserNameWithReview returns this value only while authorStatus
     * is exactly "1". The JSON keys keep the server spelling "auther".
     */
    @SerializedName("autherNew")
    private String authorNew;  // 正在审核的姓名信息
    @SerializedName("autherStatus")
    private String authorStatus;  // 姓名是否审核中（1：审核中，0或NULL：未在审核中）
    @SerializedName("available")
    public int available;
    @SerializedName("avatar")
    public String avatar;

    /**
     * Paired with avatarNew the same way: getAvatarWithReview returns avatarNew only while this is
     * exactly "1".
     */
    @SerializedName("avatarAuditStatus")
    private String avatarAuditStatus; // 是否头像审核中 1 表示审核中
    @SerializedName("avatarNew")
    private String avatarNew; // 审核中的头像地址

    /**
     * Only 1 counts as bound in hasBindBankCard. setBindBankCard and unBindBankCard write 1 and 0,
     * and realPersonChanged resets it to 0.
     */
    @SerializedName("bankAuthStatus")
    @JsonAdapter(IntegerTypeAdapter.class)
    private int bankAuthStatus; // 0:未绑定银行卡  1：已绑定

    @SerializedName("certImageExisted")
    private Boolean certImageExisted;

    /**
     * This may be null after parsing, and updateExtUser sets it to null when the key is missing or
     * empty. Readers should go through getCertifyList, which substitutes an empty list.
     */
    @SerializedName("certifyList")
    @Nullable
    public List<AuthorCertifyEntity> certifyList;
    @SerializedName("city")
    public String city;
    @SerializedName("cityOfficerStatus")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int cityOfficerStatus; // 是否是同城官

    /**
     * showCommentOfficer is true for "0" or "1" and false for null or any other value. copyUser
     * does not copy this field, so clear() keeps it.
     */
    @SerializedName("commentOfficerStatus")
    public String commentOfficerStatus; // 是否是评论官  0：（非评论官）申请评论官，1：（已是评论官）取消评论官

    @SerializedName("createDate")
    public String createDate;
    @SerializedName("deviceChange")
    private String deviceChange; // 设备变更
    @SerializedName("email")
    public String email;
    @SerializedName("essayCount")
    public int essayCount;
    @SerializedName("exemptAdvert")
    private String exemptAdvert; // 1:广告免打扰 0:接收广告
    @SerializedName("followCount")
    public int followCount; //follow count
    @SerializedName("followees")
    public int followees;
    @SerializedName("followers")
    public int followers;
    @SerializedName("gender")
    @GenderStr
    public String gender;
    /**
     * hasPwd reads only havePwd; passwordFlg is copied, compared and hashed but no predicate here
     * reads it.
     */
    @SerializedName("havePwd")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int havePwd;  // 0:未设置密码 1 已设置密码
    @SerializedName("hoopMasterStatus")
    public String hoopMasterStatus; // 是否是车圈大师，1 = 显示
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("ifAuthInfoShow")
    public int ifAuthInfoShow; // 是否显示认证信息
    /**
     * Only "1" makes isFactoryAccount true. Apart from Gson parsing nothing in this class writes
     * it, and copyUser skips it, so clear() leaves it as it was.
     */
    @SerializedName("ifFactory")
    @Nullable
    private String ifFactory; // 是否是厂家账号
    @SerializedName("ifShop")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int ifShop; // shop

    @SerializedName("increaseOfficeStatus")
    public String increaseOfficeStatus;                   // 是否是增长官

    /**
     * medals and medalRedHot are set by Gson and updateExtUser, and equals compares them. copyUser
     * does not copy them, so a blank copy leaves them unchanged.
     */
    @SerializedName("medalRedHot")
    public int medalRedHot;//新徽章
    @SerializedName("medals")
    public int medals; //medals
    @SerializedName("medelRedPoint")
    public int medelRedPoint;
    @SerializedName("memberShopFlag")
    public String memberShopFlag; // 1 以有店铺
    @SerializedName("mobile")
    public String mobile;
    /**
     * nameCategorySuccess writes "1" and nameCategoryFailed writes "2".
     */
    @SerializedName("nameCategory")
    @IdentityCardVerifyState
    @Deprecated
    @Nullable
    public String nameCategory;

    @SerializedName("nameChangeTime")
    public String nameChangeTime;
    @SerializedName("passwordFlg")
    public int passwordFlg;// 0:未设置密码 1 已设置密码

    @SerializedName("policeOfficerStatus")
    public String policeOfficerStatus;              // 是否是巡查官  0：（非巡查官）申请巡查官，1：（已是巡查官）取消巡查官
    @SerializedName("praiseTimes")
    public int praiseTimes;
    @SerializedName("province")
    public String province;

    @SerializedName("realName")
    public String realName;
    @SerializedName("renameDays")
    public int renameDays;
    /**
     * hasFaceVerify is true only for "1". faceVerifySuccess, faceVerifyFailure and
     * realPersonChanged write "1", "0" and "1".
     */
    @SerializedName("riskStatus")
    private String riskStatus; // 人脸状态
    /**
     * This is boxed, so it is null when Gson finds no key. isInDanger treats both null and 0 as
     * not in danger, and updateExtUser stores 0 for a missing key.
     */
    @SerializedName("riskWarning")
    private Integer riskWarning; // 风险告警

    @SerializedName("securityGuardStatus")
    public String securityGuardStatus;

    @SerializedName("shopCount")
    public int shopCount;

    @SerializedName("shopImage")
    public String shopImage;
    @SerializedName("shopName")
    public String shopName;

    @SerializedName("state")
    public int state;
    @SerializedName("tbAccount")
    public String tbAccount;
    /**
     * hasLogin needs this to be non-empty and uid above 0. isTmpAccount looks only at this field.
     */
    @SerializedName("token")
    public String token;
    @SerializedName("uid")
    public int uid;

    @SerializedName("username")
    public String username;


    @SerializedName("videoDuration")
    public int videoDuration;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("wechatNickName")
    public String wechatNickName;
    public String tunerCultureExpertStatus; // 是否是车舞者  1 = 显示可点击 0 = 显示不可点击 N = 不显示

    public static void clearUserInfo() {
        // The uid, the profile JSON under STORAGE_KEY and the token are overwritten with 0 and
        // empty strings before the managers below are told.
        SharePrefrenceUtil.getInstance().keep("uid", 0);
        SharePrefrenceUtil.getInstance().keep(UserInfoEntity.STORAGE_KEY, "");
        SharePrefrenceUtil.getInstance().keep("token", "");
        IUserInfoHolder.userInfo.clear();
        // 清除未读消息
        HomeMessageManager.getInstance().clearMessage();
        MobclickAgent.onProfileSignOff();
        // Services that track the user id are given "0". hasLogin treats a uid of 0 as signed out,
        // since it requires a uid above 0.
        AbTestManager.getInstance().refreshUserId("0");
        CusServiceManager.userLogout();
        MotorBaseCrashHandler.getInstance().updateUid("0");
        SocketManager.getInstance().disconnect();
    }

    /**
     * Strings and the certifyList reference are shared, not cloned, so a later change to the list
     * shows in both objects. Fields not named here keep the target's own values: medals,
     * medalRedHot, ifFactory, certImageExisted, and the comment, police, hoop master, increase
     * office and tuner status strings.
     */
    public static void copyUser(@NonNull UserInfoEntity s, @NonNull UserInfoEntity t){
        t.setRenameDays(s.getRenameDays());
        t.setNameChangeTime(s.getNameChangeTime());
        t.ifShop = s.ifShop;
        t.setUid(s.getUid());
        t.accountCode = s.accountCode;
        t.setShopImage(s.getShopImage());
        t.setShopName(s.getShopName());
        t.setGender(s.getGender());
        // getUsername and getMobile turn null into "". A source with no username or mobile
        // therefore leaves the target holding "", and after clear() username equals "" rather than
        // null.
        t.setUsername(s.getUsername());
        t.setEssayCount(s.getEssayCount());
        t.setIfAuthInfoShow(s.getIfAuthInfoShow());
        t.setShopCount(s.getShopCount());
        t.setMedelRedPoint(s.getMedelRedPoint());
        t.setFollowCount(s.getFollowCount());
        t.cityOfficerStatus = s.cityOfficerStatus;
        t.setMobile(s.getMobile());
        t.setWechat(s.getWechat());
        t.setAvatar(s.getAvatar());
        t.setEmail(s.getEmail());
        t.setVideoDuration(s.videoDuration);
        t.bankAuthStatus = s.bankAuthStatus;
        t.setCity(s.getCity());
        t.setProvince(s.getProvince());
        t.setCreateDate(s.getCreateDate());
        t.setAlipayAccount(s.getAlipayAccount());
        t.setAlipayUserName(s.getAlipayUserName());
        t.setSecurityGuardStatus(s.getSecurityGuardStatus());
        t.setState(s.getState());
        t.passwordFlg = s.passwordFlg;
        t.havePwd = s.havePwd;
        t.setFollowees(s.getFollowees());
        t.setFollowers(s.getFollowers());
        t.setPraiseTimes(s.getPraiseTimes());
        t.setAvailable(s.getAvailable());
        t.certifyList = s.certifyList;
        t.wechatNickName = s.wechatNickName;
        t.nameCategory = s.nameCategory;
        t.realName = s.realName;
        t.idCard = s.idCard;
        t.tbAccount = s.tbAccount;
        t.setToken(s.getToken());

        // 人脸风险风控相关
        t.riskWarning = s.riskWarning;
        t.riskStatus = s.riskStatus;
        t.deviceChange = s.deviceChange;
        t.exemptAdvert = s.exemptAdvert;
        t.memberShopFlag = s.memberShopFlag; // 是否有店铺

        t.authorNew = s.authorNew;
        t.authorStatus = s.authorStatus;
        t.avatarNew = s.avatarNew;
        t.avatarAuditStatus = s.avatarAuditStatus;
    }

    /**
     * Same as the three-argument form with commit false: memory is updated, nothing is persisted,
     * and the event is still posted on change.
     */
    public static void copyUserInfo(@NonNull UserInfoEntity source, @NonNull UserInfoEntity target){
        copyUserInfo(source, target, false);
    }


    public static void copyUserInfo(@NonNull UserInfoEntity source, @NonNull UserInfoEntity target, boolean commit){
        // The change check must run before copyUser: after the copy the target matches the source
        // on the compared fields, so the event would never fire. The check uses this class's
        // equals, which covers only part of the fields.
        boolean changed = !CommonUtil.equals(source, target);
        copyUser(source, target);

        // 保存
        if(commit){
            // The target is saved whenever commit is true, even if nothing changed.
            target.saveToSP();
        }
        if(changed){
            // The event is posted after the copy and the optional save, so a subscriber that reads
            // the target sees the new values.
            EventBus.getDefault().post(new UserInfoRefreshEvent());
        }
    }

    /** 账户注册时间 */
    public static String getDisplayCreateDate(UserInfoEntity userInfo) {
        // For example, "2018-07-07 00:00:00" is parsed with the full pattern and formatted back as
        // "2018-07-07". Any parse failure is logged and the raw createDate is returned. userInfo
        // must be non-null, because the fallback return reads it outside the try.
        try {
            return Transformation.dateConverToString(Transformation.stringConverToDate(userInfo.createDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");//2018-07-07 00:00:00
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return userInfo.createDate;
    }

    /** 获取摩托官认证信息 */
    @Nullable
    public static AuthorCertifyEntity getMotorCertifyBean(UserInfoEntity userInfo) {
        // A null user, an empty list and null entries all lead to null. Otherwise the first entry
        // with type 3 is returned, and later type-3 entries are ignored.
        if (userInfo == null) return null;
        List<AuthorCertifyEntity> certifies = userInfo.getCertifyList();
        if (certifies == null || certifies.isEmpty()) return null;
        for (AuthorCertifyEntity certify : certifies) {
            if (certify == null) continue;
            // type = 3表示摩托官
            if (certify.getType() == 3) return certify;
        }
        return null;
    }

    /**
     * Gson builds a fresh entity, so any key missing from the JSON leaves that field at null or 0,
     * and copyUser writes that blank over the target. For example, JSON without "token" leaves
     * target.token null and hasLogin false. The string must hold a JSON object, because Gson
     * returns null for an empty string and copyUser cannot take a null source. Nothing is saved
     * here.
     */
    public static void setUserInfo(UserInfoEntity target, String userInfo) {
        //第一遍解析，用于赋值新的字段。
        UserInfoEntity userInfoEntity = Utility.getGson().fromJson(userInfo, UserInfoEntity.class);

        //将新的字段赋值到已有的字段中
        copyUserInfo(userInfoEntity, target);

    }
    /**
     * Returns true only when no listed field differs: the long chain turns true as soon as one
     * field differs, and the trailing ternary inverts it. Fields outside the chain are ignored,
     * among them accountCode, the review, risk, device and advert fields, ifFactory and the
     * officer status strings.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final UserInfoEntity other = (UserInfoEntity) o;
        return this.videoDuration != other.videoDuration
                || this.ifShop != other.ifShop
                || this.passwordFlg != other.passwordFlg
                || this.uid != other.uid
                || this.state != other.state
                || this.cityOfficerStatus != other.cityOfficerStatus
                || this.followees != other.followees
                || this.followers != other.followers
                || this.praiseTimes != other.praiseTimes
                || this.essayCount != other.essayCount
                || this.available != other.available
                || this.medals != other.medals
                || this.medalRedHot != other.medalRedHot
                || this.renameDays != other.renameDays
                || this.shopCount != other.shopCount
                || this.medelRedPoint != other.medelRedPoint
                || this.havePwd != other.havePwd
                || this.followCount != other.followCount

                || !TextUtils.equals(this.alipayAccount, other.alipayAccount)
                || !TextUtils.equals(this.alipayUserName, other.alipayUserName)
                || !TextUtils.equals(this.securityGuardStatus, other.securityGuardStatus)

                || !CommonUtil.equals(this.gender, other.gender)
                || !CommonUtil.equals(this.city, other.city)
                || !CommonUtil.equals(this.mobile, other.mobile)
                || !CommonUtil.equals(this.wechat, other.wechat)
                || !CommonUtil.equals(this.avatar, other.avatar)
                || !CommonUtil.equals(this.token, other.token)
                || !CommonUtil.equals(this.province, other.province)
                || !CommonUtil.equals(this.email, other.email)
                || !CommonUtil.equals(this.createDate, other.createDate)
                || !CommonUtil.equals(this.username, other.username)
                || !CommonUtil.equals(this.certifyList, other.certifyList)
                || !CommonUtil.equals(this.nameChangeTime, other.nameChangeTime)
                || !CommonUtil.equals(this.shopImage, other.shopImage)
                || !CommonUtil.equals(this.shopName, other.shopName)
                || !CommonUtil.equals(this.wechatNickName, other.wechatNickName)
                || !CommonUtil.equals(this.alipayUserName, other.alipayUserName)
                || !CommonUtil.equals(this.alipayAccount, other.alipayAccount)
                || !CommonUtil.equals(this.securityGuardStatus, other.getSecurityGuardStatus())
                || !CommonUtil.equals(this.nameCategory, other.nameCategory)
                || !CommonUtil.equals(this.realName, other.realName)
                || !CommonUtil.equals(this.idCard, other.idCard)
                || !CommonUtil.equals(this.tbAccount, other.tbAccount)
                || this.bankAuthStatus != other.bankAuthStatus


        ? false : true;

    }

    /**
     * 用户姓名审核中
     * @return 非审核中 -> 返回username
     *         审核中  -> 返回username审核中的姓名
     */
    public String getUserNameWithReview() {
        // The review branch returns authorNew as stored, which may be null or empty. The other
        // branch never returns null.
        if (isNameInReview()) {
            return authorNew;
        } else {
            return getUsername();
        }
    }

    /**
     * 用户头像审核中
     * @return 非审核中 -> 返回 avatar
     *         审核中  -> 返回 avatar审核中的图标
     */
    public String getAvatarWithReview() {
        // avatarNew is returned as stored while avatarAuditStatus is "1". Otherwise the current
        // avatar, possibly null, is returned.
        if (isAvatarInReview()) {
            return avatarNew;
        } else {
            return getAvatar();
        }
    }

    /**
     * This never returns null. The empty list from Collections.emptyList is immutable, so callers
     * must not add to it.
     */
    @NonNull public List<AuthorCertifyEntity> getCertifyList() {
        return certifyList == null ? Collections.emptyList() : certifyList;
    }

    /**
     * Each entry must be non-null, because only a null certify name is skipped. Shop and factory
     * labels follow the certify names, in that order.
     */
    @NonNull public String getCertifyListString(@NonNull String separator) {
        final StringBuilder builder = new StringBuilder();
        if (certifyList != null && !certifyList.isEmpty()) {
            for (AuthorCertifyEntity entity : certifyList) {
                if (entity.getCertifyName() != null) {
                    builder.append(separator).append(entity.getCertifyName());
                }
            }
        }

        if (isShopAccount()) {
            builder.append(separator).append("商家成员");
        }

        if (isFactoryAccount()) {
            builder.append(separator).append("厂家成员");
        }
        // Every part was appended with a leading separator, so the first one is cut off. With
        // separator " | ", names "A" and "B" and a shop account, " | A | B | 商家成员" becomes "A | B
        // | 商家成员". An empty separator leaves nothing to cut.
        if (builder.length() > 0 && separator.length() > 0) {
            builder.delete(0, separator.length());
        }
        return builder.toString();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. The result is never null: realName wins, then
     * username, then "".
     */
    public String getRealOrUserName() {
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        } else {
            return "";
        }
    }

    /**
     * Hashes only fields that equals also compares, so equal objects hash alike. The payment
     * account fields and securityGuardStatus are compared but left out of the hash.
     */
    @Override
    public int hashCode() {
        return CommonUtil.hash(
                this.videoDuration,
                this.ifShop,
                this.gender,
                this.cityOfficerStatus,
                this.city,

                this.mobile,
                this.wechat,
                this.avatar,
                this.passwordFlg,
                this.token,

                this.uid,
                this.province,
                this.state,
                this.email,
                this.createDate,

                this.username,
                this.certifyList,

                this.followees,
                this.followers,
                this.praiseTimes,
                this.essayCount,
                this.shopName,
                this.shopImage,

                this.available,
                this.medals,
                this.medalRedHot,
                this.nameChangeTime,
                this.shopCount,

                this.medelRedPoint,
                this.havePwd,
                this.followCount,
                this.renameDays,
                this.wechatNickName,

                this.nameCategory,
                this.realName,
                this.idCard,
                this.tbAccount,
                this.bankAuthStatus);
    }

    /**
     * getCertifyList turns a null list into false. Any entry with type 2 makes the result true,
     * while a null entry would throw on getType.
     */
    public boolean isCreator() {
        boolean isCreator = false;
        for (AuthorCertifyEntity component : getCertifyList()) {
            // type:（1=知名车主, 2=创作者, 3=摩托官）
            if (component.getType() == 2) {
                isCreator = true;
                break;
            }
        }
        return isCreator;
    }

    /**
     * Works in memory only and saves or posts nothing. Afterwards isInDanger and hasBindBankCard
     * are false, hasFaceVerify is true, and hasBindReceiptsAccount and hasTBAccount are false.
     */
    public void realPersonChanged() {
        notInDanger();
        faceVerifySuccess();
        unBindBankCard();
        alipayUserName = "";
        alipayAccount = "";
        setTBAccount("");
    }

    /**
     * optString yields "" and optInt yields 0 for a missing key, so a partial object blanks every
     * field it omits; for example, no "uid" key sets uid to 0 and hasLogin turns false. A JSON
     * null comes in as the text "null", which hasMobile rejects. This instance only: no event is
     * posted and nothing is saved.
     */
    public void updateBaseUser(JSONObject object){
        setAvatar(object.optString("avatar"));
        setCity(object.optString("city"));
        setCreateDate(object.optString("createDate"));
        setEmail(object.optString("email"));
        setGender(object.optString("gender"));
        this.havePwd = object.optInt("havePwd");
        setMobile(object.optString("mobile"));
        this.passwordFlg = object.optInt("passwordFlg");
        setProvince(object.optString("province"));
        setRenameDays(object.optInt("renameDays"));
        setState(object.optInt("state"));
        setToken(object.optString("token"));
        setUid(object.optInt("uid"));
        this.accountCode = object.optString("accountCode", "");

        setUsername(object.optString("username"));
        setWechat(object.optString("wechat"));
        this.wechatNickName =object.optString("wechatNickName");
        this.deviceChange = object.optString("deviceChange");
        this.exemptAdvert = object.optString("exemptAdvert");
        this.authorNew = object.optString("autherNew");
        this.authorStatus = object.optString("autherStatus");
        this.avatarAuditStatus = object.optString("avatarAuditStatus");
        this.avatarNew = object.optString("avatarNew");
    }

    /**
     * Uses the same "" and 0 fallbacks as updateBaseUser for counters, payment, certification and
     * risk fields. No event is posted and nothing is saved, and ifFactory and the officer strings
     * are left alone.
     */
    public void updateExtUser(JSONObject object){
        setAlipayAccount(object.optString("alipayAccount"));
        setAlipayUserName(object.optString("alipayUserName"));
        setAvailable(object.optInt("available"));
        this.bankAuthStatus = object.optInt("bankAuthStatus");
        // A JSON array comes back from optString as its JSON text, which GsonUtil parses into the
        // list. A missing or empty value leaves certifyList null, and getCertifyList reads that as
        // empty.
        String certifyListJson = object.optString("certifyList", "");
        if (certifyListJson.isEmpty()) {
            this.certifyList = null;
        }else{
            setCertifyList(GsonUtil.fromJsonForList(certifyListJson, AuthorCertifyEntity.class));
        }
        this.cityOfficerStatus = object.optInt("cityOfficerStatus");
        setEssayCount(object.optInt("essayCount"));
        setFollowCount(object.optInt("followCount"));

        setFollowees(object.optInt("followees"));
        setFollowers(object.optInt("followers"));


        this.idCard = object.optString("idCard");
        setIfAuthInfoShow(object.optInt("ifAuthInfoShow"));
        this.ifShop = object.optInt("ifShop");
        this.medalRedHot =object.optInt("medalRedHot");
        this.medals = object.optInt("medals");
        this.medelRedPoint = object.optInt("medelRedPoint");
        this.nameCategory =object.optString("nameCategory");
        setPraiseTimes(object.optInt("praiseTimes"));
        this.realName = object.optString("realName");

        this.riskStatus = object.optString("riskStatus");
        // A missing key becomes 0, not null, and clears the danger state that isInDanger reports.
        this.riskWarning = object.optInt("riskWarning");
        this.securityGuardStatus = object.optString("securityGuardStatus");
        this.shopCount = object.optInt("shopCount");

        this.tbAccount = object.optString("tbAccount");
        this.videoDuration = object.optInt("videoDuration");
        this.memberShopFlag = object.optString("memberShopFlag");

    }

    /**
     * Uses plain int arithmetic with no bounds: available 100 plus price 30 gives 130. t must be
     * non-null, and the new value is neither saved nor announced.
     */
    public static void addAvailableCnt(UserInfoEntity t, int price) {
        t.available += price;
    }

    /**
     * This is true only for a non-null user whose nameChangeTime is null or "". Any non-empty time
     * makes it false.
     */
    public static boolean canModifyUserName(UserInfoEntity userInfo) {
        return userInfo != null && TextUtils.isEmpty(userInfo.getNameChangeTime());
    }


    /**
     * For example, createDate "2018-07-07 00:00:00" gives "2018-07-07 加入摩托范". An unparsable date
     * is used as it stands.
     */
    public static String getDisplayRegisterTime(UserInfoEntity userInfo) {
        return getDisplayCreateDate(userInfo) + " 加入摩托范";
    }

    /**
     * available 100 minus price 30 gives 70. Nothing stops the result from going below zero.
     */
    public static void minusAvailableCnt(UserInfoEntity t, int price) {
        t.available -= price;
    }

    /**
     * This is private: outside code changes the status only through closeSecurityGuard and
     * enableSecurityGuard, which write "0" and "1".
     */
    private void setSecurityGuardStatus(String securityGuardStatus) {
        this.securityGuardStatus = securityGuardStatus;
    }

    /**
     * Attach User Info To SharePerference
     */
    static final String STORAGE_KEY = "k_u_i_j";


    /**
     * Copies a blank entity over this one and saves the blank JSON. It posts a refresh event only
     * if a compared field was set, and afterwards username and mobile hold "", not null.
     */
    public void clear() {
        copyUserInfo(new UserInfoEntity(), this, true);
    }

    /**
     * 清除内存的用户信息
     */
    public void clearMemory() {
        // Same reset without the save, so the stored JSON keeps the old profile until saveToSP
        // runs again.
        copyUserInfo(new UserInfoEntity(), this);
    }

    /**
     * isSecurityGuard is true only for "1", the value enableSecurityGuard writes.
     */
    public void closeSecurityGuard() {
        setSecurityGuardStatus("0");
    }

    public void enableSecurityGuard() {
        setSecurityGuardStatus("1");
    }


    /**
     * After this call hasFaceVerify is false, because only "1" counts as verified.
     */
    public void faceVerifyFailure() {
        this.riskStatus = "0";
    }

    public void faceVerifySuccess() {
        this.riskStatus = "1";
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayUserName() {
        return alipayUserName;
    }

    public int getAvailable() {
        return available;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public int getEssayCount() {
        return essayCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFollowees() {
        return followees;
    }

    public int getFollowers() {
        return followers;
    }


    @GenderStr public String getGender() {
        return gender;
    }


    public int getIfAuthInfoShow() {
        return ifAuthInfoShow;
    }

    public int getMedals(){ return medals; }


    public int getMedelRedPoint() {
        return medelRedPoint;
    }

    /**
     * This never returns null. A stored "null" text passes through unchanged, which hasMobile
     * checks for.
     */
    public String getMobile() {
        return TextUtils.isEmpty(mobile) ?  "" : mobile;
    }

    public String getNameChangeTime() {
        return nameChangeTime;
    }

    public int getPasswordFlg() {
        return passwordFlg;
    }

    public int getPraiseTimes() {
        return praiseTimes;
    }

    public String getProvince() {
        return province;
    }

    public int getRenameDays() {
        return renameDays;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public Integer getRiskWarning() {
        return riskWarning;
    }

    public String getSecurityGuardStatus() {
        return securityGuardStatus;
    }

    public int getShopCount() {
        return shopCount;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public int getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public String getUserInfoJsonString() {
        return Utility.getGson().toJson(this);
    }

    /**
     * This never returns null, so callers can append or compare it without a null check.
     */
    public String getUsername() {
        return  TextUtils.isEmpty(username) ? "" : username;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getWechat() {
        return wechat;
    }

    public boolean hasBindBankCard() {
        return bankAuthStatus == 1;
    }

    /**
     * Both the account and the user name must be non-empty; realPersonChanged empties both.
     */
    public boolean hasBindReceiptsAccount() {
        return !TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(alipayUserName);
    }

    public boolean hasFaceVerify() {
        return TextUtils.equals("1", riskStatus);
    }

    /**
     * Both conditions must hold: after clearUserInfo the uid is 0, so this is false even if a
     * token remained in memory.
     */
    public boolean hasLogin() {
        return uid > 0 && !TextUtils.isEmpty(getToken());
    }

    /**
     * This rejects an empty number and also the literal text "null".
     */
    public boolean hasMobile() {
        return !TextUtils.isEmpty(getMobile()) && !getMobile().equals("null");
    }

    /**
     * This reads the field directly, so unlike hasMobile a stored "null" text counts as a phone.
     */
    public boolean hasPhone() {
        return !TextUtils.isEmpty(mobile);

    }

    public boolean hasPwd() {
        return havePwd == 1;
    }

    public boolean hasTBAccount() {
        return !TextUtils.isEmpty(tbAccount);
    }

    public boolean isAvatarInReview() {
        // 头像审核状态为 1 即为审核中
        if (TextUtils.equals("1", avatarAuditStatus)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDeviceChange() {
        return "1".equals(deviceChange);
    }

    public boolean isExemptAdvert() {
        return "1".equals(exemptAdvert);
    }

    public boolean isFactoryAccount() {
        return TextUtils.equals("1", ifFactory);
    }

    /**
     * Null and 0 both mean no danger. setInDanger writes 1 and notInDanger writes 0.
     */
    public boolean isInDanger() {
        return riskWarning != null && riskWarning > 0;
    }

    public boolean isMemberShopFlag() {
        return "1".equals(memberShopFlag);
    }

    public boolean isNameInReview() {
        return TextUtils.equals("1", authorStatus);
    }

    public boolean isSecurityGuard() {
        return "1".equals(securityGuardStatus);
    }


    public boolean isShopAccount() {
        return ifShop == 1;
    }

    /**
     * The uid is ignored, so an instance with uid above 0 but an empty token is temporary here and
     * not logged in for hasLogin.
     */
    public boolean isTmpAccount() {
        return TextUtils.isEmpty(getToken());
    }

    public void nameCategoryFailed() {
        this.nameCategory = "2";
    }

    public void nameCategorySuccess() {
        this.nameCategory = "1";
    }

    public void notInDanger() { riskWarning = 0; }

    /**
     * apply writes to disk asynchronously, so a read right after may race the write. The whole
     * object, blanks included, replaces the stored JSON.
     */
    public void saveToSP() {
        SharePrefrenceUtil.getInstance().getDefault()
                .edit()
                .putString(STORAGE_KEY, getUserInfoJsonString())
                .apply();
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayUserName(String alipayUserName) {
        this.alipayUserName = alipayUserName;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * This sets the value that hasBindBankCard checks for; it is in memory only until saveToSP.
     */
    public void setBindBankCard() {
        bankAuthStatus = 1;
    }

    public void setCertifyList(List<AuthorCertifyEntity> certifyList) {
        this.certifyList = certifyList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEssayCount(int essayCount) {
        this.essayCount = essayCount;
    }

    public void setExemptAdvert(String exemptAdvert) {
        this.exemptAdvert = exemptAdvert;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowees(int followees) {
        this.followees = followees;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIfAuthInfoShow(int ifAuthInfoShow) {
        this.ifAuthInfoShow = ifAuthInfoShow;
    }

    public void setInDanger() { riskWarning = 1; }

    public void setMedelRedPoint(int medelRedPoint) {
        this.medelRedPoint = medelRedPoint;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNameChangeTime(String nameChangeTime) {
        this.nameChangeTime = nameChangeTime;
    }

    public void setPraiseTimes(int praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRenameDays(int renameDays) {
        this.renameDays = renameDays;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }



    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTBAccount(@Nullable String tbAccount) {
        this.tbAccount = tbAccount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Both "0" and "1" show the entry and differ only in meaning. null or any other value hides
     * it.
     */
    public boolean showCommentOfficer() {
        return "0".equals(commentOfficerStatus) || "1".equals(commentOfficerStatus);
    }

    /**
     * Unlike the other show methods, only "1" shows it.
     */
    public boolean showHoopMasterStatus() {
        return "1".equals(hoopMasterStatus);
    }
    public boolean showInspector() {
        return "0".equals(policeOfficerStatus) || "1".equals(policeOfficerStatus);
    }

    public boolean showTunerCultureExpertStatus() {
        return "0".equals(tunerCultureExpertStatus) || "1".equals(tunerCultureExpertStatus);
    }


    /**
     * Same "0"-or-"1" rule, applied to increaseOfficeStatus.
     */
    public boolean showZengZhangGuan() {
        return "0".equals(increaseOfficeStatus) || "1".equals(increaseOfficeStatus);
    }

    /**
     * Also used by realPersonChanged. The change stays in memory until saveToSP.
     */
    public void unBindBankCard() {
        bankAuthStatus = 0;
    }
}
