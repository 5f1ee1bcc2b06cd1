/*
 * Holds one search response as Gson deserializes it. Each private field is filled from the JSON
 * key named in its @SerializedName, and the three public fields without one are matched by their
 * own names under Gson's default naming. A key absent from the response leaves its field null. The
 * class does no work beyond plain getters, setters and toString: accessors hand out and store list
 * references as they are, so callers must check for null before reading any section. Several
 * accessor names differ from their JSON keys, and toString prints only part of the content.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.entity.car.CarInfo;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.GoodHoopVOBean;
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.search.entity.VehicleModelBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SearchResultDto {

    /**
     * goodsInfoNew and goods share the type MotorModelNewEntity but are read from different keys,
     * so filling one leaves the other untouched.
     */
    @SerializedName("goodsInfoNew")
    private MotorModelNewEntity goodsInfoNew;

    /**
     * The field name differs from its key: this object is read from goodTypePage.
     */
    @SerializedName("goodTypePage")
    private VehicleModelBean vehicleModelBean;

    public String contentType;
    public MotorModelNewEntity goods;
    public List<IndexDTO> articleTopList;
    @SerializedName("pgcList")
    private List<IndexDTO> pgcList;

    public List<IndexDTO> getPgcList() {
        return pgcList;
    }

    public void setPgcList(List<IndexDTO> pgcList) {
        this.pgcList = pgcList;
    }

    public VehicleModelBean getVehicleModelBean() {
        return vehicleModelBean;
    }

    public void setVehicleModelBean(VehicleModelBean vehicleModelBean) {
        this.vehicleModelBean = vehicleModelBean;
    }

    @Nullable
    public GoodHoopVOBean getGoodHoopVO() {
        return goodHoopVO;
    }

    public ScoreCommentItemBean getGoodScore() {
        return goodScore;
    }


    /**
     * goodScore holds a ScoreCommentItemBean, unlike goodsScore further down, which holds a
     * MotorScore from a different key. The two are easy to confuse when changing either.
     */
    @SerializedName("goodScore")
    private ScoreCommentItemBean goodScore;
    @SerializedName("goodHoopVO")
    private GoodHoopVOBean goodHoopVO;
    @SerializedName("promoteTextList")
    private List<SrRecommendKeywordDto> promoteTextList;

    @SerializedName("shopList")
    private List<Agency> shopList;

    @SerializedName("userList")
    private List<ItemEntity2> userList;

    @SerializedName("articleList")
    private List<IndexDTO> articleList;

    /**
     * goodsModel is a MotorModelEntity, the same base type AutoCompleteResultDTO extends, and
     * likeGoodsList holds a list of that type.
     */
    @SerializedName("goodsModel")
    private MotorModelEntity goodsModel;


    @SerializedName("carList")
    private List<CarModelListEntity> carList;

    @SerializedName("type")
    private String type;

    @SerializedName("brand")
    private SrBrandDto brand;

    @SerializedName("relatedBrandList")
    private List<SrRelatedBrandDto> relatedBrandList;


    /**
     * Read from promoteGoodsList but exposed through getPopularMotorModels and
     * setPopularMotorModels, so searching for the key name alone misses its accessors.
     */
    @SerializedName("promoteGoodsList")
    private List<ModuleEntity> promoteGoodsList;

    @SerializedName("likeGoodsList")
    private List<MotorModelEntity> likeGoodsList;

    @SerializedName("topicList")
    private List<ItemEntity2> topicList;

    @SerializedName("carModel")
    private MotorStyleModelEntity carModel;

    /**
     * 车款车源
     */
    @SerializedName("carInfoList")
    private List<CarModelInfoEntity> carInfoList;

    public MotorModelEntity getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(MotorModelEntity goodsModel) {
        this.goodsModel = goodsModel;
    }

    /**
     * carList holds CarModelListEntity items, while carInfoList, declared above with its 车款车源
     * comment, holds CarModelInfoEntity items. The two come from different keys and never share
     * data.
     */
    public List<CarModelListEntity> getCarList() {
        return carList;
    }

    public void setCarList(List<CarModelListEntity> carList) {
        this.carList = carList;
    }

    /**
     * type is the raw string from the response; unlike AutoCompleteResultDTO, this class never
     * compares it against any codes.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SrBrandDto getBrand() {
        return brand;
    }

    public void setBrand(SrBrandDto brand) {
        this.brand = brand;
    }

    /**
     * Reuses SrBrandDto, the same type as brand, for the used-car search figures. It is read from
     * its own key, so brand and this field never overwrite each other.
     */
    @SerializedName("secondHandCarStatistics")
    private SrBrandDto secondHandCarStatistics;//二手车搜索

    @SerializedName("secondHandCarList")
    private List<UsedMotorDetailEntity> secondHandCarList;//二手车搜索

    public SrBrandDto getSecondHandCarStatistics() {
        return secondHandCarStatistics;
    }

    public void setSecondHandCarStatistics(SrBrandDto secondHandCarStatistics) {
        this.secondHandCarStatistics = secondHandCarStatistics;
    }

    /**
     * Returns promoteGoodsList under another name; setPopularMotorModels writes the same field.
     */
    public List<ModuleEntity> getPopularMotorModels() {
        return promoteGoodsList;
    }

    public MotorStyleModelEntity getCarModel() {
        return carModel;
    }

    public void setCarModel(@Nullable MotorStyleModelEntity carModel) {
        this.carModel = carModel;
    }

    public void setPopularMotorModels(List<ModuleEntity> promoteGoodsList) {
        this.promoteGoodsList = promoteGoodsList;
    }

    public List<MotorModelEntity> getLikeGoodsList() {
        return likeGoodsList;
    }

    public void setLikeGoodsList(List<MotorModelEntity> likeGoodsList) {
        this.likeGoodsList = likeGoodsList;
    }

    public List<ItemEntity2> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<ItemEntity2> topicList) {
        this.topicList = topicList;
    }

    public List<SrRelatedBrandDto> getRelatedBrandList() {
        return relatedBrandList;
    }

    public void setRelatedBrandList(List<SrRelatedBrandDto> relatedBrandList) {
        this.relatedBrandList = relatedBrandList;
    }

    public List<SrRecommendKeywordDto> getPromoteTextList() {
        return promoteTextList;
    }

    public void setPromoteTextList(List<SrRecommendKeywordDto> promoteTextList) {
        this.promoteTextList = promoteTextList;
    }

    public List<Agency> getShopList() {
        return shopList;
    }

    public void setShopList(List<Agency> shopList) {
        this.shopList = shopList;
    }

    public List<ItemEntity2> getUserList() {
        return userList;
    }

    public void setUserList(List<ItemEntity2> userList) {
        this.userList = userList;
    }

    public List<IndexDTO> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<IndexDTO> articleList) {
        this.articleList = articleList;
    }

    public GoodAttributeItem getGoodsAttr() {
        return goodsAttr;
    }

    public void setGoodsAttr(GoodAttributeItem goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    /**
     * Despite its name, getRefitTextList returns a single SearchResultRefitDto object read from
     * refitTextList, not a List.
     */
    public SearchResultRefitDto getRefitTextList() {
        return refitTextList;
    }

    public void setRefitTextList(SearchResultRefitDto refitTextList) {
        this.refitTextList = refitTextList;
    }

    @SerializedName("refitTextList")
    private SearchResultRefitDto refitTextList;


    public MotorScore getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(MotorScore goodsScore) {
        this.goodsScore = goodsScore;
    }

    @SerializedName("goodsScore")
    private MotorScore goodsScore;

    @SerializedName("goodsAttr")
    private GoodAttributeItem goodsAttr;

    public MotorModelNewEntity getGoodsInfoNew() {
        return goodsInfoNew;
    }

    public void setGoodsInfoNew(MotorModelNewEntity goodsInfoNew) {
        this.goodsInfoNew = goodsInfoNew;
    }

    public List<UsedMotorDetailEntity> getSecondHandCarList() {
        return secondHandCarList;
    }

    public void setSecondHandCarList(List<UsedMotorDetailEntity> secondHandCarList) {
        this.secondHandCarList = secondHandCarList;
    }

    public List<IndexDTO> getMomentList() {
        return momentList;
    }

    public void setMomentList(List<IndexDTO> momentList) {
        this.momentList = momentList;
    }

    /**
     * momentList, articleList, pgcList and articleTopList all hold IndexDTO lists, but each comes
     * from its own key, so one element type serves four separate sections.
     */
    @SerializedName("momentList")
    private List<IndexDTO> momentList;

    //首页车源
    @SerializedName("homeRecommendGoodsVOS")
    private List<CarInfo> homeRecommendGoodsVOS;

    public List<CarInfo> getHomeRecommendGoodsVOS() {
        return homeRecommendGoodsVOS;
    }

    public void setHomeRecommendGoodsVOS(List<CarInfo> homeRecommendGoodsVOS) {
        this.homeRecommendGoodsVOS = homeRecommendGoodsVOS;
    }

    public List<HomeShopBean> getHomeShopList() {
        return homeShopList;
    }

    public void setHomeShopList(List<HomeShopBean> homeShopList) {
        this.homeShopList = homeShopList;
    }

    /**
     * homeShopList and hoopList both hold HomeShopBean lists from separate keys; each accessor
     * pair touches only its own field.
     */
    @SerializedName("homeShopList")
    private List<HomeShopBean> homeShopList;

    public List<CarModelInfoEntity> getCarInfoList() {
        return carInfoList;
    }

    public void setCarInfoList(List<CarModelInfoEntity> carInfoList) {
        this.carInfoList = carInfoList;
    }

    public String getContentType() {
        return contentType;
    }

    public List<IndexDTO> getArticleTopList() {
        return articleTopList;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public MotorModelNewEntity getGoods() {
        return goods;
    }

    public void setGoods(MotorModelNewEntity goods) {
        this.goods = goods;
    }

    public void setArticleTopList(List<IndexDTO> articleTopList) {
        this.articleTopList = articleTopList;
    }

    public List<HomeShopBean> getHoopList() {
        return hoopList;
    }

    public void setHoopList(List<HomeShopBean> hoopList) {
        this.hoopList = hoopList;
    }

    @SerializedName("hoopList")
    private List<HomeShopBean> hoopList;

    public void setGoodHoopVO(GoodHoopVOBean goodHoopVO) {
        this.goodHoopVO = goodHoopVO;
    }

    public void setGoodScore(ScoreCommentItemBean goodScore) {
        this.goodScore = goodScore;
    }

    /**
     * Builds the text from twelve fields only. goodsInfoNew, the second-hand, score, moment, home,
     * hoop and several other fields are left out, and a null field prints as the text null through
     * string concatenation.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a list prints its own toString inside quotes,
        // for example shopList = '[...]', and an empty list prints as '[]'.
        return "Response{" +
                "promoteTextList = '" + promoteTextList + '\'' +
                ",shopList = '" + shopList + '\'' +
                ",userList = '" + userList + '\'' +
                ",articleList = '" + articleList + '\'' +
                ",goodsModel = '" + goodsModel + '\'' +
                ",carList = '" + carList + '\'' +
                ",type = '" + type + '\'' +
                ",brand = '" + brand + '\'' +
                ",relatedBrandList = '" + relatedBrandList + '\'' +
                ",promoteGoodsList = '" + promoteGoodsList + '\'' +
                ",likeGoodsList = '" + likeGoodsList + '\'' +
                ",topicList = '" + topicList + '\'' +
                "}";
    }


}
