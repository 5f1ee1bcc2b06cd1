/*
 * Holds the editor's state for a post or draft in public fields, and turns it into the string map
 * that is sent when publishing or saving. Callers set the fields directly. getParamMap then reads
 * them: it maps the editor type through getPublishType, serializes content, links, covers and
 * circles to JSON, rounds coordinates and fills in defaults for flags that were left out. The
 * content list is shared mutable state. removeNullContent, which isContentNull and isCanAutoSave
 * both call, deletes blank elements and clears helper data in place, so later calls such as
 * getDraftDes or getParamMap see the pruned list.
 */
package com.ralrarix.motorfans.edit.po;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.ride.clockin.bean.PublishClockInRequest;
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.zennerel.emotofine.R;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@Keep
public class PublishParams implements Serializable {
    /**
     * A fixed UID keeps Java serialization from deriving one from the class shape, so adding a
     * field does not by itself make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    public static final String UGC_TYPE_HOOP = "1";
    public static final String UGC_TYPE_NONE = "2";
    public static final String UGC_TYPE_ALL = "0";

    public String zoneName;
    /**
     * Empty means downloading is allowed; see canDownLoad and the videoDownload default of "1" in
     * getParamMap.
     */
    public String canDownloadStatus;
    public String draftId;
    @Nullable
    public List<CoverData> cover;
    /**
     * Sent as the category parameter; it starts as Category.NORMAL, which is 1.
     */
    public int category = Category.NORMAL;
    @Nullable
    public ArrayList<FunnyBuryPoint> funnyBuryPointArrayList;

    /**
     * 是否设置禁止评论
     */
    public String forbidCommentStatus;

    public List<RelationZoneBean> hoopIdList;

    public String refitType = "";
    /**
     * Starts at "0", so relatedShopHoop is sent even when the caller never sets it.
     */
    public String relatedShopHoop = "0";
    public String actTitle = "";
    public String hoopIds = "";
    public String hoopIdsName = "";
    /**
     * Only "1" counts as checked in isOriginChecked; an empty value is sent as "0".
     */
    public String original = "";
    public String refitId = "";
    public String carId = "";
    public String carName = "";
    /**
     * Defaults to 0, and getParamMap skips it only for -1, so an unset value is still sent as
     * actId "0".
     */
    public int actId;
    public String info;
    public String ugcActivityId = "";
    public String ugcActName = "";
    public String buyCarCity = "";
    public String buyCarShopId = "";
    public String buyCarShopName = "";
    public String ugcType;
    public PublishClockInRequest publishClockInRequest;
    public PublishRideRouteBean publishRideRouteBean;
    @Nullable
    public PublishReprint publishReprint;
    public String punchPointId = "";
    public String id;

    @Nullable
    public String voteInfo;
    @Nullable
    public String voteEdit = "1";
    @Nullable
    public String zoneId;
    /**
     * Raw editor type, such as "refit_new" or "essay_add_self"; getPublishType maps it to the type
     * the server receives.
     */
    public String type;


    public String modifyCover = "";
    public String modifyLink = "";
    public String updateNum = "";

    public String relatedId;
    public String relationType;
    public String labels;
    public String title;
    @Nullable
    public GroupEntity hideGroupEntity;
    /**
     * Still read by getParamMap, which merges it with hideGroupEntity into the circles JSON.
     */
    @Deprecated
    public List<GroupEntity> circles = new ArrayList<>();

    @Nullable
    public String contentTag;
    @Nullable
    public String otherContentTag;
    public String contentSourceStatement;

    public String ifModifyGoods;
    public String operateType;
    public String operateSize;
    //是否是进车图 1 是 0 默认
    public String enterCarphoto;
    /**
     * Read from the current user holder once, when the object is constructed, so it keeps that uid
     * even if the login changes later.
     */
    public String authorId = "" + IUserInfoHolder.userInfo.getUid();
    public String latitude;
    public String longitude;
    /**
     * 实际经纬度
     */
    public String actualLatitude;
    public String actualLongitude;
    /**
     * Mutable list that removeNullContent prunes in place; it is serialized into the content
     * parameter except for essay and refit types.
     */
    public List<ContentBean> content = new ArrayList<>();
    public List<ContentBean> link = new ArrayList<>();
    public String location;

    public GroupEntity fixedTopicBean;
    public boolean fixedZone;

    public String position;
    public List<ArticleDetailBean.HoopsBean> carList;
    public boolean fromUgcTopic;
    @Nullable
    public String checkinDate;
    @Nullable
    public String checkinTaskId;
    //定时发布时间
    public String publishTiming;

    /**
     * Only the exact string "1" gives true, so null, "0" or any other value gives false.
     */
    public Boolean getEnterCarPhoto() {
        return TextUtils.equals(this.enterCarphoto, "1");
    }

    /**
     * The Boolean is unboxed for the test, and every call stores "1" or "0".
     */
    public void setEnterCarphoto(Boolean enterCarPhoto) {
        if (enterCarPhoto) this.enterCarphoto = "1";
        else
            this.enterCarphoto = "0";
    }

    /**
     * 长文或改装帖的标题是否为空
     */
    public boolean isTitleNull() {

        // Other types never report a missing title. For these two, a title made only of spaces or
        // line breaks counts as empty.
        return ("essay_detail".equals(type) || "refit_new".equals(type))
                && Check.isEmptyIncludeSpaceAndChangeLine(title);
    }

    /**
     * 是否已经设置禁止评论
     */
    public boolean isForbid() {
        return "1".equals(forbidCommentStatus);
    }

    /**
     * 无内容：移除空内容后只剩段落就算空
     */
    public boolean isContentNull() {
        // Prunes content first, then treats a list with no element other than type "4" paragraphs
        // as empty; an empty list also counts as empty.
        removeNullContent();
        return onlyHasParagraph();
    }

    /**
     * 可以自动保存草稿?
     */
    public boolean isCanAutoSave() {
        // Runs the same in-place pruning as isContentNull, so calling it changes content.
        removeNullContent();
        return !Check.isListNullOrEmpty(content);
    }

    /**
     * 是否可以下载
     */
    public boolean canDownLoad() {
        // Unset means allowed; once set, only "1" allows downloading.
        if (TextUtils.isEmpty(canDownloadStatus)) {
            return true;
        } else {
            return "1".equals(canDownloadStatus);
        }
    }

    public boolean isReprint() {
        return publishReprint != null;
    }

    public boolean denyVoteEdit() {
        return TextUtils.equals(voteEdit, "0");
    }

    public boolean checkReprintWithoutZoneId() {
        // Reprint metadata that reports useful but has no hoopIds selected.
        return publishReprint != null && publishReprint.isUseful() && TextUtils.isEmpty(hoopIds);
    }

    public boolean checkAskSelf() {//是否是自有问答
        // A question-and-answer post with no hoopIds selected.
        return "question_answer_detail".equals(type) && TextUtils.isEmpty(hoopIds);
    }


    //详细的请求参数
    public Map<String, String> getParamMap(boolean isDraft) {

        // Optional values go in only when non-empty, while a few flags always go in, falling back
        // to "0" or "1". The result is a fresh map on each call.
        Map<String, String> params = new ArrayMap<>();

        if (!TextUtils.isEmpty(voteInfo)) {
            params.put("voteInfo", voteInfo);
        }
        // A timed publish is sent only on the draft path, as status "-2" with the time in
        // dateLine.
        if (isDraft && !TextUtils.isEmpty(publishTiming)) {
            params.put("status", "-2");
            params.put("dateLine", publishTiming);
        }
        if (!TextUtils.isEmpty(contentTag)) {
            params.put("contentTag", contentTag);
        }
        if (!TextUtils.isEmpty(otherContentTag)) {
            params.put("otherContentTag", otherContentTag);
        }
        if (!TextUtils.isEmpty(contentSourceStatement)) {
            params.put("contentSourceStatement", contentSourceStatement);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(draftId)) {
            params.put("draftId", draftId);
        }
        params.put("autherid", authorId);
        String publishType = getPublishType();
        if (!TextUtils.isEmpty(publishType))
            params.put("type", publishType);
        // The content JSON is left out when the final type is "essay_detail" or the raw type is
        // "refit_new"; refit maps to essay_detail anyway.
        if (!"essay_detail".equals(publishType) && !isRefit())
            params.put("content", GsonUtil.toJsonDisableHtml(content));
        // Actual coordinates come from LocationManager's cached location, not from fields, and are
        // rounded to six decimals.
        params.put("actualLatitude", getSixAccuracy("" + LocationManager.getCacheUserLocation().latitude));
        params.put("actualLongitude", getSixAccuracy("" + LocationManager.getCacheUserLocation().longitude));
        params.put("category", category + "");
        if (!TextUtils.isEmpty(title))
            params.put("title", title);
        // The chosen position is sent only when both latitude and longitude are non-empty.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            params.put("latitude", getSixAccuracy(latitude));
            params.put("longitude", getSixAccuracy(longitude));
        }
        if (actId != -1) {
            params.put("actId", String.valueOf(actId));
        }
        if (!TextUtils.isEmpty(relatedShopHoop))
            params.put("relatedShopHoop", String.valueOf(relatedShopHoop));
        if (!TextUtils.isEmpty(actTitle))
            params.put("actTitle", actTitle);
        if (!TextUtils.isEmpty(hoopIds) && !TextUtils.equals(hoopIds, "null"))
            params.put("hoopIds", hoopIds);
        if (carList != null && !carList.isEmpty()) {
            // Joins the car ids with commas, so ids "12" and "34" give "12,34"; an empty or null
            // list sends nothing.
            StringBuilder stringBuilder = new StringBuilder(carList.get(0).id);
            for (int i = 1; i < carList.size(); i++) {
                stringBuilder.append(",").append(carList.get(i).id);
            }
            params.put("carIds", stringBuilder.toString());
        }
        if (!TextUtils.isEmpty(original))
            params.put("original", original);
        else
            params.put("original", "0");
        // The literal "don't show location" option text is treated as no location.
        if (!TextUtils.isEmpty(location) && !"不显示位置".equals(location)) {
            params.put("location", location);
        }
        if (!Check.isListNullOrEmpty(link))
            params.put("link", GsonUtil.toJsonDisableHtml(link));
        if (!TextUtils.isEmpty(relatedId) && !"0".equals(relatedId))
            params.put("relatedId", relatedId);
        if (!TextUtils.isEmpty(labels))
            params.put("labels", labels);
        // "essay_add_self" maps to an empty publish type, so no type is sent, and this updateType
        // marks the request instead.
        if ("essay_add_self".equals(type)) {
            params.put("updateType", "1");
        }
        if (!TextUtils.isEmpty(relationType))
            params.put("relationType", relationType);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        if (!TextUtils.isEmpty(checkinTaskId))
            params.put("checkinTaskId", checkinTaskId);
        if (!TextUtils.isEmpty(checkinDate))
            params.put("checkinDate", checkinDate);
        // Selected circles take priority; hideGroupEntity is merged into them. Without circles,
        // the hidden group is sent alone as a one-element array.
        if (!Check.isListNullOrEmpty(circles)) {
            params.put("circles", getCirclePublish());
        } else if (hideGroupEntity != null) {
            params.put("circles", onlyGetHideGroup());
        }
        if (!TextUtils.isEmpty(forbidCommentStatus))
            params.put("forbidCommentStatus", forbidCommentStatus);
        else
            params.put("forbidCommentStatus", "0");

        if (!TextUtils.isEmpty(canDownloadStatus)) {
            params.put("videoDownload", canDownloadStatus);
        } else {
            params.put("videoDownload", "1");
        }
        String originalId = null;
        if (publishReprint != null) originalId = publishReprint.getEssayId();

        // The originalEssayId is sent only when the reprint has a non-empty essay id, and
        // originalEssayType only when that type is not null.
        if (!TextUtils.isEmpty(originalId)) {
            params.put("originalEssayId", originalId);
            if (publishReprint.getEssayType() != null) {
                params.put("originalEssayType", publishReprint.getEssayType());
            }
        }
        if (cover != null && !cover.isEmpty()) {
            params.put("operateContent", GsonUtil.toJson(cover));
        }
        if (!TextUtils.isEmpty(ifModifyGoods)) {
            params.put("ifModifyGoods", ifModifyGoods);
        }
        if (!TextUtils.isEmpty(operateType)) {
            params.put("operateType", operateType);
        }
        // carId is sent only for posts that enter the car's photos; otherwise it stays out even
        // when set.
        if (TextUtils.equals(enterCarphoto, "1")) {
            params.put("enterCarphoto", "1");
            params.put("carId", carId);
        }
        if (!TextUtils.isEmpty(punchPointId)) {
            params.put("punchPointId", punchPointId);
        }
        if (!TextUtils.isEmpty(ugcActivityId)) {
            params.put("ugcActivityId", ugcActivityId);
        }
        if (!TextUtils.isEmpty(ugcActName)) {
            params.put("ugcActName", ugcActName);
        }
        if (!TextUtils.isEmpty(buyCarCity)) {
            params.put("buyCarCity", buyCarCity);
        }
        if (!TextUtils.isEmpty(buyCarShopId)) {
            params.put("buyCarShopId", buyCarShopId);
        }
        if (!TextUtils.isEmpty(buyCarShopName)) {
            params.put("buyCarShopName", buyCarShopName);
        }
        if (!TextUtils.isEmpty(info)) {
            params.put("info", info);
        }
        return params;
    }

    /**
     * Wraps the single hidden group's publish JSON in an array, so it matches the array shape of
     * getCirclePublish.
     */
    private String onlyGetHideGroup() {
        if (hideGroupEntity == null) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(hideGroupEntity.getPublishJson());
        return jsonArray.toString();
    }

    /**
     * Each circle's publish JSON is added in order. The hidden group is then appended unless some
     * circle already counts as a repeat of it through isRepeatForPublish, which avoids a duplicate
     * entry.
     */
    private String getCirclePublish() {
        if (Check.isListNullOrEmpty(circles))
            return "";
        JSONArray jsonArray = new JSONArray();
        boolean isRepeat = false;
        for (GroupEntity circle : circles) {
            if (hideGroupEntity != null && circle.isRepeatForPublish(hideGroupEntity)) {
                isRepeat = true;
            }
            jsonArray.put(circle.getPublishJson());
        }
        if (hideGroupEntity != null && !isRepeat) {
            jsonArray.put(hideGroupEntity.getPublishJson());
        }
        return jsonArray.toString();
    }


    /**
     * 获取最终帖子类型
     */
    public String getPublishType() {
        // Null or empty gives "", which getParamMap treats as no type parameter.
        if (TextUtils.isEmpty(type)) return "";
        switch (type) {
            // Ride, car, activity and moment posts all go out as "moment_detail".
            case "riding_detail":
            case "car_detail":
            case "activity":
            case "moment_detail":
                return "moment_detail";

            // Refit posts are published as long essays, e.g. "refit_new" becomes "essay_detail".
            case "refit_new":
                return "essay_detail";
            case "essay_add_self":
                return "";
            default:
                return type;
        }
    }

    /**
     * 设置六位精度
     */
    private String getSixAccuracy(@NonNull String accuracy) {
        try {
            // Example: "31.23041678" parses, formats with at most six fraction digits to
            // "31.230417", and any comma is replaced with a dot. Text that does not parse is
            // logged and returned unchanged.
            double value = Double.parseDouble(accuracy);
            // The instance uses the default locale, which is why the output has its commas
            // rewritten.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(6);
            return numberFormat.format(value).replace(",", ".");
        } catch (NumberFormatException e) {
            L.e(e);
            return accuracy;
        }
    }

    public boolean isOriginChecked() {
        return "1".equals(original);
    }

    /**
     * 是否是车型改装发布
     */
    public Boolean isRefit() {
        return TextUtils.equals(type, "refit_new");
    }

    public boolean isUGC() {
        return !TextUtils.isEmpty(ugcActivityId);
    }

    /**
     * Later checks override earlier ones. A non-null zoneId wins even if it is empty, then a
     * non-empty carId, then a non-empty draftId. For example, draftId "d1" with carId "" and
     * zoneId null gives "d1".
     */
    public String getTagId() {
        String tagId = "";
        tagId = !TextUtils.isEmpty(draftId) ? draftId : tagId;
        tagId = !TextUtils.isEmpty(carId) ? carId : tagId;
        tagId = zoneId != null ? zoneId : tagId;
        return tagId;
    }

    /**
     * 移除空内容
     */
    public void removeNullContent() {

        if (Check.isListNullOrEmpty(content)) return;

        // Index loop rather than for-each so elements can be removed; the i-- after each remove
        // re-checks the element that shifted into slot i.
        for (int i = 0; i < content.size(); i++) {
            ContentBean bean = content.get(i);
            if (TextUtils.isEmpty(bean.type)) {
                content.remove(i);
                i--;
            } else {
                switch (bean.type) {
                    // Image elements need a non-empty img or they are dropped; kept ones lose
                    // imageInfo before serialization.
                    case "2":
                    case "3":
                        if (TextUtils.isEmpty(bean.img)) {
                            content.remove(i);
                            i--;
                        } else {
                            bean.imageInfo = null;
                        }
                        break;
                    // Text and paragraph elements are dropped when blank, including whitespace or
                    // line breaks only; kept ones lose shortTopicList. Types not listed are left
                    // as they are.
                    case "1":
                    case "4":
                        if (Check.isEmptyIncludeSpaceAndChangeLine(bean.content)) {
                            content.remove(i);
                            i--;
                        } else {
                            bean.shortTopicList = null;
                        }
                        break;
                }
            }
        }
    }

    /**
     * 只有段落（type 4）或无类型的内容时视为空
     */
    private boolean onlyHasParagraph() {
        boolean onlyHasPara = true;
        if (Check.isListNullOrEmpty(content)) {
            return onlyHasPara;
        }
        for (ContentBean bean : content) {
            // A single element that has a type other than "4" is enough to make the content
            // non-empty.
            if (!TextUtils.isEmpty(bean.type) && !bean.type.equals("4")) {
                onlyHasPara = false;
                break;
            }
        }
        return onlyHasPara;
    }


    public boolean hasCardEassyFlag() {
        boolean hasCardEassyFlag = false;
        if (Check.isListNullOrEmpty(content)) {
            return hasCardEassyFlag;
        }
        for (ContentBean bean : content) {
            // Only type "11" elements with an article are asked; the first one that reports the
            // flag ends the loop with true.
            if (!TextUtils.isEmpty(bean.type) && bean.type.equals("11") && bean.article != null) {
                if (bean.hasCardEassyFlag()) {
                    hasCardEassyFlag = true;
                    break;
                }
            }
        }
        return hasCardEassyFlag;
    }

    @Retention(value = RetentionPolicy.SOURCE)
    public @interface UGCType {
    }

    /**
     * Compile-time grouping of category values; SOURCE retention means nothing remains at runtime.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Category {
        /**
         * 普通的动态
         */
        int NORMAL = 1;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public PublishParams setFunnyBuryPointArrayList(@Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        this.funnyBuryPointArrayList = funnyBuryPointArrayList;
        return this;
    }

    /**
     * 草稿的文本内容
     * 按内容顺序拼接：文字(1)、段落(4)取其内容，图片(2、3)、视频(6、7)、关联(5)显示对应占位文字；
     * 长度超过 50 后停止拼接
     */
    public String getDraftDes() {
        if (Check.isListNullOrEmpty(content)) return "";

        StringBuilder builder = new StringBuilder();
        for (ContentBean bean : content) {

            if ("1".equals(bean.type)) {
                if (!TextUtils.isEmpty(bean.content)) {
                    builder.append(bean.content.replaceAll("\n", ""));
                }
            } else if ("3".equals(bean.type) || "2".equals(bean.type)) {
                builder.append(MainApplication.getInstance().getString(R.string.mf_draft_element_image));
            } else if ("6".equals(bean.type) || "7".equals(bean.type)) {
                builder.append(MainApplication.getInstance().getString(R.string.mf_draft_element_video));
            } else if ("5".equals(bean.type)) {
                builder.append(MainApplication.getInstance().getString(R.string.mf_draft_element_relate));
            } else if ("4".equals(bean.type)) {
                builder.append(bean.content);
            }

            // The check runs after each whole element is appended, so the result can go past 50
            // characters. For example, 48 characters of text plus an image label give more than
            // 50, and the loop stops there.
            if (builder.length() > 50) break;
        }


        return builder.toString();
    }

}
