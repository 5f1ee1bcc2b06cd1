/*
 * Models one block of post detail content (text, image, video, link, card or rich article) as Gson
 * maps it from JSON, and carries it between screens as a Parcelable and Serializable. Static
 * factories build text, image and video blocks, and the converters map to and from
 * MediaContentBean through nine shared fields. The Parcel constructor and writeToParcel must read
 * and write the same fields in the same order. The price helpers turn the string price fields into
 * ints and build styled price text, and the vodType string ("height x width") drives
 * getAspectRatio and setVodScreen. The transient fields hold list and UI state that no serializer
 * keeps.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.ItemEntity;
import com.ralrarix.motorfans.entity.base.ShortTopicEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.carbarn.brand.MotorSaleState;
import com.ralrarix.motorfans.modules.video.download.VideoDownloadParams;
import com.ralrarix.motorfans.util.PriceUtil;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;
import com.ralrarix.mtvideo.patch.videosdk.VideoBean;
import com.ralrarix.mtvideo.patch.videosdk.VideoUtils;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Also serves as a list row through DataSet.Data and as a download source through
 * VideoDownloadParams, whose getters return link, id and vodSize.
 */
@Keep
public class ContentBean implements Parcelable, Serializable, DataSet.Data ,
        VideoDownloadParams {

    /**
     * Fixed Java serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Required Parcelable factory; each parcel is rebuilt through the ContentBean(Parcel)
     * constructor, so it depends on that constructor's read order.
     */
    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel in) {
            return new ContentBean(in);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };

    /**
     * Values for vodScreen; setVodScreen writes the same "1" and "0" literals. SOURCE retention
     * means these are lint checks only and nothing enforces them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TypeScreen.TYPE_VERTICAL, TypeScreen.TYPE_HORIZONTAL})
    public @interface TypeScreen {
        String TYPE_VERTICAL = "1";
        String TYPE_HORIZONTAL = "0";
    }

    /**
     * Allowed values for type, checked only by lint. Codes are strings, not numbers, so
     * comparisons must use equals on "1", "11" and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Type.TYPE_TEXT, Type.TYPE_IMAGE_SINGLE, Type.TYPE_IMAGE_TEXT, Type.TYPE_SUBTITLE, Type.TYPE_RELATION,
            Type.TYPE_VIDEO_SINGLE, Type.TYPE_VIDEO_TEXT, Type.TYPE_URL, Type.TYPE_MALL_CARD, Type.TYPE_ARTICLE,
            Type.TYPE_IMAGE_SINGLE_REFIT})
    public @interface Type {
        String TYPE_TEXT = "1";         //内容：文本
        String TYPE_IMAGE_SINGLE = "2"; //内容：单独图片
        String TYPE_IMAGE_TEXT = "3";   //内容：图文
        String TYPE_SUBTITLE = "4";     //副标题
        String TYPE_RELATION = "5";     //相关品牌、车系
        String TYPE_VIDEO_SINGLE = "6"; //内容：单独视频
        String TYPE_VIDEO_TEXT = "7";   //内容：视频文
        String TYPE_URL = "8";          //内容：链接
        String TYPE_MALL_CARD = "9";   //资讯卡的item
        String TYPE_ARTICLE = "11";      //富文本帖子

        String TYPE_IMAGE_SINGLE_REFIT = "13";  // 单张图片 宽度充满页面显示
    }

    /**
     * getLinkTypeName compares label against the literal "4" rather than this constant, so both
     * must change together.
     */
    public @interface Label{
        String LABEL_GASOLINE = "4";     //标签，标识加油站
    }

    /**
     * Not annotated with SerializedName, so Gson matches it by the field name; it is not parcelled
     * or copied.
     */
    @MotorSaleState
    @Nullable
    public String saleStatus;
    /**
     * 0=立即购买 1=预售定金购买; 默认：0;
     */
    @SerializedName("usePreSellPrice")
    public int usePreSellPrice;

    /**
     * 文字
     */
    @SerializedName("content")
    public String content;

    /**
     * Kept in step with highlightPositionVoList in the parcel, copy and toString.
     */
    @SerializedName("topicPosition")
    @Nullable
    public String topicPosition;

    @SerializedName("highlightPositionList")
    @Nullable
    public List<HighlightPositionVO> highlightPositionVoList;

    @SerializedName("highlightPosition")
    @Nullable
    public String highlightPosition;

    /**
    *   （小标题）
    */
    @SerializedName("contentDesc")
    public String contentDesc;

    /**
     * （返回为时长（单位：秒））
     */
    @SerializedName("duration")
    public String duration;

    /**
     * id
     */
    @SerializedName("id")
    public String id;

    /**
     * 品牌id
     */
    @SerializedName("brandId")
    public String brandId;

    /**
     * 如果type=1或者type=2和type=5  type=ImageInfo 该字段无意义
     */
    @SerializedName("img")
    public String img;

    /**
     * 标签
     */
    @SerializedName("label")
    @Label
    public String label;

    /**
     * 相当于视频资源地址
     */
    @SerializedName("link")
    public String link;

    /**
     * 使用﹟话题﹟形式
     */
    @SerializedName("shortTopicList")
    public List<ShortTopicEntity> shortTopicList;

    /**
     * 类型 品牌 车系 型号 配置 车主web
     */
    @SerializedName("relationType")
    public String relationType;

    /**
     * 1、文本 2、单独图片 3、图文
     * 4、小标题 5、图文 关联品牌、车系、车型、车主web
     * 6、单独视频 7、视频文
     * 8、链接 9、资讯卡 10、提问卡
     * 11、富文本帖子 、
     */
    @Type
    @SerializedName("type")
    public String type;

    /**
     * 集合该字段 只有当type=2、3才有值
     */
    @SerializedName("imageInfo")
    public List<ImageInfo> imageInfo;

    /**
     * 视频大小
     */
    @SerializedName("vodSize")
    public String vodSize;

    /**
     * 视频 视频类型 0 横屏 1 竖屏
     */
    @TypeScreen
    @SerializedName("vodScreen")
    public String vodScreen;

    /**
     * 视频分辨率 高度*宽度
     */
    @SerializedName("vodType")
    public String vodType;

    /**视频旋转度数*/
    @SerializedName("rotation")
    public Integer rotation;

    /**
     * Stored as a string; intScore parses it, with 0.0f as the value to use when parsing fails.
     */
    @SerializedName("score")
    public String score ;

    /**
     * 占位文字
     */
    public String hintText;

    /**
     * 是否原创
     */
    @ItemEntity.OriginalType
    @SerializedName("original")
    public String original;


    /**
     * 关联品牌id
     * */
    @SerializedName("relatedId")
    public String relatedId;
    /**
     * 1-商家  2-品牌 3-车系
     * */
    @SerializedName("relatedType")
    public String relatedType;

    /**
     * 跳转链接
     * */
    @SerializedName("jumpUrl")
    public String jumpUrl;

    @SerializedName("modifyGoodsId")
    public String modifyGoodsId;


    /**
     * brand_detail 品牌
     * car_detail 车系
     * activity 专题
     * shop_detail 商家
     * topic_detail 提问
     * thread_detail 帖子
     * riding_detail 轨迹
     * 如果link不为空，用此标识来识别处理哪个类型
     * */
    public String linkUrlExt;

    /**
     * 联动价格
     */
    @SerializedName("minPrice")
    public String minPrice;
    @SerializedName("maxPrice")
    public String maxPrice;
    /**
     * 车友优惠
     */
    @SerializedName("discount")
    public String discount;

    /**
     * 网友评分数
     */
    @SerializedName("gradeCount")
    public String gradeCount;

    /**
     * 满城优惠
     */
    @SerializedName("maxActivityPrice")
    public String maxActivityPrice;
    @SerializedName("minActivityPrice")
    public String minActivityPrice;

    /**
     *  询底价使用的门店id集合,多个逗号分隔
     */
    @SerializedName("displayShopIds")
    public String displayShopIds;
    /**
     *  广告位 id
     */
    @SerializedName("extAdvertId")
    public  String extAdvertId;

    @SerializedName("paintCopyable")
    public String paintCopyable;

    // 原始广告id，不要与extAdvertId混淆
    public String originAdvertId;

    @SerializedName("similarity")
    public String similarity;
    @SerializedName("source")
    public String source;

    /**
     * Transient fields are skipped by Java serialization and by Gson's default rules, and the
     * Parcel and copy paths do not carry them either, so they start at false, null or 0 in every
     * rebuilt instance.
     */
    public transient boolean isSelect;

    // 上次编辑选中的话题 hoop_id
    public String hoopId;

    @SerializedName("carKeyWords")
    public String carKeyWords;

    @SerializedName("carScore")
    public String carScore;

    @SerializedName("enterPicCnt")
    public String enterPicCnt;

    @SerializedName("formType")
    public String formType;

    @SerializedName("memberCnt")
    public String memberCnt;

    @SerializedName("negativeWords")
    public String negativeWords;

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TextAlign.LEFT, TextAlign.CENTER,TextAlign.RIGHT, TextAlign.JUSTIFY})
    public @interface TextAlign{
        String LEFT       = "left";
        String CENTER   = "center";
        String RIGHT     = "right";
        String JUSTIFY    = "justify";
    }

    @SerializedName("textAlign")
    public String textAlign;

    @SerializedName("urlParam")
    public UrlParamBean urlParam;

    /**
     * Defaults to "0" and is changed only through coverFirst and coverSelected; unlike most fields
     * it is private and still parcelled and copied.
     */
    private String customFlag ="0"; //是否自定义封面  （1-自定义，0-非自定义）

    // 各种点击的来源

    @StringDef({DetailFromType.FROM_NORMAL, DetailFromType.FROM_AD, DetailFromType.FROM_TFB})
    public @interface DetailFromType{
        String FROM_NORMAL = "2";
        String FROM_AD     = "1";
        String FROM_TFB    = "3";
    }

    /**
     * Lint limits this to the DetailFromType codes; being transient, it must be set again after
     * any parcel or copy.
     */
    @DetailFromType
    public transient String fromType;

    public transient boolean isMoveMode;

    /**
     * Read by hasCardEassyFlag; the copy constructor carries it, but the Parcel does not.
     */
    @SerializedName("article")
    public RichPublishArticleBean article;

    /**
     * 元素在列表中的顺序下标
     * */
    public transient int indexInRv;


    /**
     * Used by Gson and by the factories, which fill in only the fields their block type needs.
     */
    public ContentBean() {

    }

    /**
     * Shallow copy: lists such as shortTopicList, imageInfo and highlightPositionVoList, plus
     * urlParam and article, are shared with the source, so changing them in one bean changes the
     * other. Fields not assigned here, such as saleStatus, usePreSellPrice, linkUrlExt and the
     * transient ones, keep their defaults.
     */
    @SuppressWarnings("WeakerAccess")
    public ContentBean(@NonNull ContentBean copy){
        this.content = copy.content;

        this.contentDesc = copy.contentDesc;
        this.textAlign = copy.textAlign;
        this.duration = copy.duration;
        this.id = copy.id;
        this.brandId = copy.brandId;
        this.img = copy.img;
        this.label = copy.label;
        this.link = copy.link;
        this.shortTopicList = copy.shortTopicList;
        this.relationType = copy.relationType;
        this.modifyGoodsId = copy.modifyGoodsId;
        this.imageInfo = copy.imageInfo;
        this.type = copy.type;
        this.vodSize = copy.vodSize;
        this.vodScreen = copy.vodScreen;
        this.vodType = copy.vodType;
        this.rotation =copy.rotation;
        this.score = copy.score ;
        this.original = copy.original;
        this.relatedId = copy.relatedId;
        this.relatedType = copy.relatedType;
        this.hintText = copy.hintText;
        this.minPrice = copy.minPrice;
        this.maxPrice = copy.maxPrice;
        this.gradeCount = copy.gradeCount;
        this.jumpUrl = copy.jumpUrl;
        this.highlightPositionVoList = copy.highlightPositionVoList;
        this.highlightPosition = copy.highlightPosition;
        this.topicPosition = copy.topicPosition;
        this.urlParam = copy.urlParam;

        this.article = copy.article;

        this.discount = copy.discount;
        this.minActivityPrice = copy.minActivityPrice;
        this.maxActivityPrice = copy.maxActivityPrice;
        this.displayShopIds = copy.displayShopIds;
        this.extAdvertId = copy.extAdvertId;
        this.hoopId = copy.hoopId;
        this.customFlag = copy.customFlag;
        this.similarity = copy.similarity;
        this.source = copy.source;
    }


    /**
     * Reads in exactly the order writeToParcel writes. When adding a field, insert it at the same
     * position in both methods, or every later value will shift into the wrong field.
     */
    public ContentBean(Parcel in) {
        content = in.readString();
        contentDesc = in.readString();
        textAlign = in.readString();
        duration = in.readString();
        id = in.readString();
        brandId = in.readString();
        img = in.readString();
        label = in.readString();
        link = in.readString();
        // The list is rebuilt with ShortTopicEntity.CREATOR; writeToParcel writes it with
        // writeTypedList at the matching position.
        shortTopicList = in.createTypedArrayList(ShortTopicEntity.CREATOR);
        relationType = in.readString();
        type = in.readString();
        imageInfo = in.createTypedArrayList(ImageInfo.CREATOR);
        vodSize = in.readString();
        vodScreen = in.readString();
        vodType = in.readString();
        // readValue pairs with writeValue, so a null rotation survives the round trip, which an
        // int read could not do.
        rotation = (Integer) in.readValue(Integer.class.getClassLoader());
        score = in.readString();
        hintText = in.readString();
        original = in.readString();
        relatedId = in.readString();
        relatedType = in.readString();
        minPrice = in.readString();
        maxPrice = in.readString();
        gradeCount = in.readString();
        jumpUrl = in.readString();

        // Matched to writeTypedList(highlightPositionVoList); highlightPosition is not part of the
        // parcel.
        highlightPositionVoList = in.createTypedArrayList(HighlightPositionVO.CREATOR);
        topicPosition = in.readString();

        minActivityPrice = in.readString();
        maxActivityPrice = in.readString();
        displayShopIds = in.readString();
        extAdvertId = in.readString();
        hoopId   = in.readString();
        customFlag = in.readString();
        similarity = in.readString();
        source = in.readString();
        modifyGoodsId = in.readString();
    }


    /**
     * Text block: only content and type are set.
     */
    public static ContentBean createTextBean(String content) {
        ContentBean contentBean = new ContentBean();
        contentBean.content = content;
        contentBean.type = Type.TYPE_TEXT;

        return contentBean;
    }

    /**
     * Single-image block: the path goes into img, not imageInfo.
     */
    public static ContentBean createImageBean(String image) {
        ContentBean contentBean = new ContentBean();
        contentBean.img = image;
        contentBean.type = Type.TYPE_IMAGE_SINGLE;

        return contentBean;
    }

    /**
     * Builds a single-video block from a picked video: cover into img, file path into link, and
     * size strings derived from the VideoBean.
     */
    public static ContentBean createVideoBean(VideoBean videoBean) {
        ContentBean contentBean = new ContentBean();
        contentBean.type = Type.TYPE_VIDEO_SINGLE;

        long duration = videoBean.getVideoMSDuration();
        // The cast applies to the millisecond value before the division, and the result is floored
        // at one second. For example 2500 ms gives 2, and 400 ms gives 0, which the floor raises
        // to 1.
        int durationSeconds = Math.max(1, (int) duration / 1000); //秒为单位，最小1s

        contentBean.duration = String.valueOf(durationSeconds);
        contentBean.img = videoBean.getCoverPath();
        contentBean.link = videoBean.getVideoPath();
        // Stored as height, then "x", then width, e.g. "1920x1080"; getAspectRatio and
        // setVodScreen split on "x" and rely on this order.
        contentBean.vodType = videoBean.getVideoHeight() + "x" + videoBean.getVideoWidth();// 高*宽

        L.d("test", "videoSize = "+videoBean.getVideoFileSize());

        // vodSize is the display string VideoUtils builds from the raw file size.
        contentBean.vodSize = VideoUtils.INSTANCE.getVideoSize(videoBean.getVideoFileSize());

        // Rotation is copied as the VideoBean reports it.
        contentBean.rotation = videoBean.getmHomeOrientation();

        return contentBean;
    }

    /**
     * 创建空白视频Bean
     * */
    public static ContentBean createEmptyVideoBean(){
        // Placeholder video block with only its type set; every media field stays null.
        ContentBean contentBean = new ContentBean();
        contentBean.type = Type.TYPE_VIDEO_SINGLE;
        return contentBean;
    }

    /**
     * A null source gives an empty bean rather than null. Only the nine media fields are copied,
     * the same set toMedia writes back.
     */
    public static ContentBean toContentBean(MediaContentBean bean){
        ContentBean contentBean = new ContentBean();
        if(null != bean){
            contentBean.id = bean.id;
            contentBean.duration = bean.duration;
            contentBean.img = bean.img;
            contentBean.link = bean.link;
            contentBean.type = bean.type;
            contentBean.vodSize = bean.vodSize;
            contentBean.vodType = bean.vodType;
            contentBean.rotation = bean.rotation;

            contentBean.content = bean.content;
        }
        return contentBean;
    }

    /**
     * Null or empty input gives a new empty list, never null, and order is kept one to one.
     */
    public static ArrayList<ContentBean> toContentBeanList(List<MediaContentBean> mediaBeans){
        ArrayList<ContentBean> contentBeans = new ArrayList<>();
        if(null != mediaBeans && !mediaBeans.isEmpty()){
            for(MediaContentBean bean : mediaBeans){
                contentBeans.add(toContentBean(bean));
            }
        }
        return contentBeans;
    }

    /**
     * Inverse of toContentBeanList through toMedia. Null or empty input gives an empty list.
     */
    public static ArrayList<MediaContentBean> toMediaList(List<ContentBean> contentBeans){
        ArrayList<MediaContentBean> mediaContentBeans = new ArrayList<>();
        if(null != contentBeans && !contentBeans.isEmpty()){
            for(ContentBean contentBean : contentBeans){
                mediaContentBeans.add(contentBean.toMedia());
            }
        }
        return mediaContentBeans;
    }

    /**
     * Null or empty values are returned unchanged; anything else is URL-decoded with the platform
     * default charset, so "a%2Fb+c" becomes "a/b c".
     */
    public String getJumpUrl(){
        return TextUtils.isEmpty(this.jumpUrl)?
                this.jumpUrl:
                URLDecoder.decode(this.jumpUrl);
    }

    /**
     * Maps a link type key (see linkUrlExt) to a display label; an empty or unknown key falls back
     * to "文章". Only "shop_detail" also looks at label.
     */
    public String getLinkTypeName(String linkType){
        if(TextUtils.isEmpty(linkType)){
            return "文章";
        }else{
            switch (linkType){
                case "brand_detail":
                    return "品牌";
                case "car_detail":
                    return "车辆";
                case "topic_detail":
                    return "提问";
                case "activity":
                    return "专题";
                case "shop_detail":{
                    // A shop whose label is "4" (the gas-station label) is named "加油站" instead of
                    // "商家".
                    if ("4".equals(label)){
                        return "加油站";
                    }

                    return "商家";
                }
                case "thread_detail":
                    return "帖子";
                case "riding_detail":
                    return "轨迹";
                default:return "文章";

            }
        }

    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format that ContentBean(Parcel) reads back; keep both lists
     * aligned entry for entry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(contentDesc);
        dest.writeString(textAlign);
        dest.writeString(duration);
        dest.writeString(id);
        dest.writeString(brandId);
        dest.writeString(img);
        dest.writeString(label);
        dest.writeString(link);
        // writeTypedList handles a null list, which createTypedArrayList reads back as null.
        dest.writeTypedList(shortTopicList);
        dest.writeString(relationType);
        dest.writeString(type);
        dest.writeTypedList(imageInfo);
        dest.writeString(vodSize);
        dest.writeString(vodScreen);
        dest.writeString(vodType);
        // writeValue keeps null for the boxed rotation, matching readValue on the read side.
        dest.writeValue(rotation);
        dest.writeString(score);
        dest.writeString(hintText);
        dest.writeString(original);
        dest.writeString(relatedId);
        dest.writeString(relatedType);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        dest.writeString(gradeCount);
        dest.writeString(jumpUrl);
        // 高亮数据
        dest.writeTypedList(highlightPositionVoList);
        dest.writeString(topicPosition);

        dest.writeString(minActivityPrice);
        dest.writeString(maxActivityPrice);
        dest.writeString(displayShopIds);
        dest.writeString(extAdvertId);
        dest.writeString(hoopId);
        dest.writeString(customFlag);
        dest.writeString(similarity);
        dest.writeString(source);
        dest.writeString(modifyGoodsId);
    }

    /**
     * Hands this bean to the row holder that the list adapter supplies.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Returns -1 when vodType is empty or has no "x". Otherwise it divides the first part by the
     * second, so "1920x1080" gives about 1.78.
     */
    public double getAspectRatio(){
        double result = -1;
        if(!TextUtils.isEmpty(vodType) && vodType.indexOf("x") != -1){
            String size[] = vodType.split("x");
            // Because vodType stores height first, this is height over width.
            result = CommonUtil.toDouble(size[0]) /
                    CommonUtil.toDouble(size[1]);
        }
        return result;
    }


    /**
     * 是否支持预售定金
     * @return 支持true，否则false
     */
    public boolean isSupportPreSellPrice(){
        // Only usePreSellPrice == 1 means deposit pre-sale; 0, the default, means buy now.
        return 1 == this.usePreSellPrice;
    }

    /**
     * Returns the parsed score as a float, using 0.0f as the parse default.
     */
    public float intScore(){
        return CommonUtil.toFloat(score, 0.0f);
    }

    /**
     * Needs a non-null article whose flag equals "1"; any other value, including "0", gives false.
     */
    public boolean hasCardEassyFlag() {
        return article != null && article.getCardEassyFlag().equals("1");
    }

    public void setTextHint(String textHint) {
        this.hintText = textHint;
    }

    public int intMaxPrice(){
        return CommonUtil.toDoubleThenInt(maxPrice);
    }

    public int intMinPrice(){
        return CommonUtil.toDoubleThenInt(minPrice);
    }

    public int intDiscount(){
        return CommonUtil.toDoubleThenInt(discount);
    }

    public int intMaxActPrice(){
        return CommonUtil.toDoubleThenInt(maxActivityPrice);
    }

    public int intMinActPrice(){
        return CommonUtil.toDoubleThenInt(minActivityPrice);
    }

    public int intGradeCount() {
        return CommonUtil.toDoubleThenInt(gradeCount);
    }

    /**
     * linkUrlExt has no SerializedName, so Gson fills it by its field name.
     */
    public String getLinkUrlExt() {
        return linkUrlExt;
    }

    /**
    * 普通状态显示价格
    */
    public CharSequence getNormalShowPrice(int priceTextSize) {
        // Both prices at 0 is treated as "no quote", and a grey placeholder is shown instead of a
        // range.
        if(intMinPrice() == 0 && intMaxPrice() == 0){
            SpannableString string = new SpannableString("暂无报价");
            string.setSpan(new AbsoluteSizeSpan(priceTextSize),0,string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size span uses priceTextSize as given; the colour span is inclusive at the
            // start, so text inserted at index 0 is also grey.
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#CCCCCC")),0,string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return string;
        }

        // For a real range, the sizes are fixed at 17 and 11, so priceTextSize only affects the
        // placeholder. The car-owner discount is always passed here.
        return MotorPriceRangeSpan.newBuilder()
                .minPrice(intMinPrice())
                .maxPrice(intMaxPrice())
                .discount(intDiscount())
                .priceTextSize(17)
                .discountTextSize(11)
                .build()
                .createCharSequence();
    }

    /**
    * 支持车友优惠的状态显示价格
    */
    public CharSequence getShowPrice(int priceTextSizeSp) {
        // Sends activity prices first, then regular prices, to PriceUtil, which picks the range to
        // show and reports whether it chose the activity price.
        PriceUtil.PriceResult priceResult = PriceUtil.INSTANCE.calculatePriceRange(
                intMinActPrice(), intMaxActPrice(), intMinPrice(), intMaxPrice());
        //价格未知
        if (priceResult.getMinPrice() == 0 && priceResult.getMaxPrice() == 0) {
            // Same grey "暂无报价" placeholder as getNormalShowPrice when the chosen range is 0 to 0.
            SpannableString string = new SpannableString("暂无报价");
            string.setSpan(new AbsoluteSizeSpan(priceTextSizeSp),0,string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#CCCCCC")),0,string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return string;
        } else {
            // Sizes for this layout are fixed at 14 for the price, 11 for the discount and 12 for
            // the currency symbol.
            MotorPriceRangeSpan.Builder builder = MotorPriceRangeSpan.newBuilder()
                    .minPrice(priceResult.getMinPrice())
                    .maxPrice(priceResult.getMaxPrice())
                    .priceTextSize(14)
                    .discountTextSize(11)
                    .priceSymbolTextSize(12);
            //非活动价时显示优惠
            if (!priceResult.isActivityPrice()) {
                // The discount is added only when the range shown is the regular price, so an
                // activity price is never shown next to a car-owner discount.
                builder.discount(intDiscount());
            }
            return builder.build().createCharSequence();
        }
    }

    /**
     * 获取活动价
     */
    @SuppressWarnings("unused")
    public CharSequence getActivityShowPrice() {
        // Shows the activity range directly, with no discount and no zero check, so 0 to 0 goes
        // straight to the span builder.
        return MotorPriceRangeSpan.newBuilder()
                .minPrice(intMinActPrice())
                .maxPrice(intMaxActPrice())
                .priceTextSize(17)
                .discountTextSize(11)
                .build()
                .createCharSequence();
    }

    /**
     * 是否支持车艺价
     *
     */
    @SuppressWarnings("unused")
    public boolean isSupportCarportActPrice() {
        // Uses the same PriceUtil call as getShowPrice, so it returns true exactly when
        // getShowPrice would show the activity range.
        PriceUtil.PriceResult priceResult = PriceUtil.INSTANCE.calculatePriceRange(
                intMinActPrice(), intMaxActPrice(), intMinPrice(), intMaxPrice());
        return priceResult.isActivityPrice();
    }

    @Override
    @NonNull
    public String toString() {
        // Debug text only. It includes some transient fields (isSelect, indexInRv) but leaves out
        // several others, such as article and source.
        return "ContentBean{" +
                "content='" + content + '\'' + ", " +
                "topicPosition=" + topicPosition + ", " +
                "highlightPositionVoList=" + highlightPositionVoList + ", " +
                "highlightPosition='" + highlightPosition + '\'' +
                ", contentDesc='" + contentDesc + '\'' + ", " +
                "duration='" + duration + '\'' + ", " +
                "id='" + id + '\'' + ", brandId='" + brandId + '\'' +
                ", img='" + img + '\'' + ", label='" + label + '\'' + ", link='" + link + '\'' +
                ", shortTopicList=" + shortTopicList +
                ", relationType='" + relationType + '\'' + ", type='" + type + '\'' +
                ", imageInfo=" + imageInfo +
                ", vodSize='" + vodSize + '\'' + ", vodScreen='" + vodScreen + '\'' +
                ", vodType='" + vodType + '\'' + ", rotation=" + rotation + ", score='" + score + '\'' +
                ", original='" + original + '\'' + ", relatedType='" + relatedType + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", relatedId='" + relatedId + '\'' + ", urlParam=" + urlParam + ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' + ", discount='" + discount + '\'' + ", gradeCount='" + gradeCount + '\'' +
                ", maxActivityPrice='" + maxActivityPrice + '\'' + ", minActivityPrice='" + minActivityPrice + '\'' +
                ", isSelect=" + isSelect +
                ", hintText='" + hintText + '\'' + ", indexInRv=" + indexInRv + '\'' + ", hoopId=" + hoopId + ", customFlag=" + customFlag +'}';
    }

    /**
     * Download source methods: link is the video address, id the video id and vodSize the display
     * size string.
     */
    @Nullable
    @Override
    public String obtainVideoUrl() {
        return link;
    }

    @Nullable
    @Override
    public String obtainVideoId() {
        return id;
    }

    @Nullable
    @Override
    public String obtainVideoSizeStr() {
        return vodSize;
    }

    /**
     * Filled only through setVideoSizeBytes; it is not parcelled, copied or serialized by name.
     */
    private String videoSizeBytes;

    @Nullable
    @Override
    public String getVideoSizeBytes() {
        return videoSizeBytes;
    }

    @Override
    public void setVideoSizeBytes(@Nullable String size) {
        videoSizeBytes = size;
    }

    /**
     * Marks the cover as the default one (customFlag "0").
     */
    public void coverFirst(){
        this.customFlag = "0";
    }

    /**
     * Marks the cover as user-chosen (customFlag "1").
     */
    public void coverSelected(){
        this.customFlag = "1";
    }

    /**
     * Copies the same nine fields that toContentBean reads, so a round trip through
     * MediaContentBean keeps only these.
     */
    public MediaContentBean toMedia(){
        MediaContentBean mediaContentBean = new MediaContentBean();
        mediaContentBean.id = this.id;
        mediaContentBean.duration = this.duration;
        mediaContentBean.img = this.img;
        mediaContentBean.link = this.link;
        mediaContentBean.type = this.type;
        mediaContentBean.vodSize = this.vodSize;
        mediaContentBean.vodType = this.vodType;
        mediaContentBean.rotation = this.rotation;
        mediaContentBean.content = this.content;
        return mediaContentBean;
    }

    /**
     * Sets vodScreen from vodType ("height x width"): vertical ("1") when height/width is above
     * 0.8, otherwise horizontal ("0"). A vodType with a non-numeric part makes Double.parseDouble
     * throw NumberFormatException.
     */
    public void setVodScreen(){
        if(!TextUtils.isEmpty(vodType) && vodType.indexOf("x") != -1){
            // vodType 为 高x宽
            String[] size = vodType.split("x");
            double height = Double.parseDouble(size[0]);
            double width = Double.parseDouble(size[1]);
            // Example: "1920x1080" gives 1.78, so "1"; "1080x1920" gives 0.5625, so "0"; a square
            // "1000x1000" gives 1.0, so "1".
            vodScreen = height/width > 0.8?"1":"0";
        }else{
            // Without a usable vodType, the video is treated as horizontal.
            vodScreen = "0";
        }
    }

    /**
     * Only stores the value; call setVodScreen afterwards if vodScreen should follow the new size.
     */
    public void setVodType(String vodType) {
        this.vodType = vodType;
    }
}
