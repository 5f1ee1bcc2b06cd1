/*
 * Gson-mapped payload of a custom live-room server event: the string in type selects which of the
 * other fields matter, from product list changes and mall price updates to the lucky-bag draw
 * flow. Fields without @SerializedName are matched by their own names, and @Keep stops the
 * shrinker from stripping or renaming the class. Three helpers read the raw strings:
 * isExistLuckyBag parses drawPrizeTime, strNotice folds a blank notice to null, and isMallCarType
 * compares mallSpuType with the car code.
 */
package com.ralrarix.motorfans.modules.live.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LiveCustomEntity {
    public String coverUrl;
    public String goodsId;
    public String shopId;
    public String title;
    /**
     * Expected to hold one of the LiveServerEventTye strings; the annotation only documents the
     * values, and nothing here checks them.
     */
    @LiveServerEventTye
    public String type;
    public String spuId;
    public String spuDesc;
    public List<String> spuIds;
    public String luckyBagId;//红包的Id
    public String notice;
    /**
     * Holds one of the numeric-string codes in LiveMallSpuType, compared as text, so "2" matches
     * the car type but 2.0 would not.
     */
    @LiveMallSpuType
    public String mallSpuType;

    /**
     * drawTime stays a raw string and is never parsed here; only drawPrizeTime is read as a
     * number.
     */
    @SerializedName("drawTime")
    public String drawTime;//抽奖时间
    @SerializedName("drawPrizeTime")
    public String drawPrizeTime;//开奖时间
    @SerializedName("prizeEassyImg")
    public String prizeEassyImg;//晒单图片
    @SerializedName("prizeEassyUrl")
    public String prizeEassyUrl;//晒单url
    @SerializedName("userList")
    public List<LiveLuckyUserInfoEntity> userList;//领取红包的用户列表

    /**
     * Constants declared inside an annotation type are implicitly public static final, so these
     * act as plain string constants for comparing type with equals.
     */
    public @interface LiveServerEventTye{
        String TYPE_PUBLISH = "publish";
        String TYPE_PUBLISH_NOTICE = "publish_notice";
        String TYPE_ADD_SPU = "add_spu";
        //服务端自定义事件：下架
        String TYPE_DELETE_SPU = "delete_spu";
        String TYPE_EXPLAIN_SPU = "explain_spu";
        String TYPE_CANCEL_EXPLAIN_SPU = "cancel_explain_spu";
        String TYPE_PUBLISH_DONE = "publish_done";
        //服务端自定义事件：排序
        String TYPE_UPDATE_SPU_SORT = "update_spu_sort";
        //服务端自定义事件：修改商品讲解描述
        String TYPE_EDIT_SPU_DESC = "edit_spu_desc";
        //用户被踢出群
        String TYPE_KICKED_OUT="kicked_out";

        //刷新用户列表
        String TYPE_REFRESH_USER_LIST = "refresh_user_list";
        //商城：编辑商品
        String TYPE_MALL_EDIT_SPU = "mall_edit_spu";
        //商城：下架商品
        String TYPE_MALL_OFF_SPU = "mall_off_spu";
        //商城：价格变化
        String TYPE_MALL_SPU_CHANGE_PRICE = "mall_spu_change_price";
        //商城：发起秒杀
        String TYPE_MALL_SPU_SEC_KILL = "mall_spu_sec_kill";
        //初始化红包
        String TYPE_INITIATE_LUCKY_BAG = "initiate_lucky_bag";
        //对红包信息编辑
        String TYPE_EDIT_LUCKY_BAG = "edit_lucky_bag";
        //开奖通知
        String TYPE_DRAW_PRIZE_NOTICE = "draw_prize_notice";
        //晒单图片刷新
        String TYPE_PRIZE_EASSY_SHOW = "prize_eassy_show";
        //刷新优惠券按钮
        String TYPE_REFRESH_COUPON_BTN = "mall_coupon_activity";
    }

    /**
     * Codes run from "1" to "5" and arrive as strings, not ints.
     */
    public @interface LiveMallSpuType{
        String TYPE_MALL_NORMAL = "1";
        String TYPE_MALL_CAR = "2";
        String TYPE_MALL_ENERGY = "3";
        String TYPE_MALL_ALL_ENERGY = "4";//全额支付新能源车
        String TYPE_MALL_VIRTUAL= "5";//虚拟品

    }

    /**
     *  红包id不为空且开奖时间大于0
     */
    public boolean isExistLuckyBag(){
        //开奖时间无效或者没有id就是无意义的
        try {
            // Long.parseLong throws NumberFormatException on null, empty or non-integer text such
            // as "abc" or "12.5", which the catch below turns into false.
            long drawPrizeTime = Long.parseLong(this.drawPrizeTime);
            // Both conditions must hold for true: a luckyBagId of "8" with a drawPrizeTime of "0"
            // or "-1" still gives false.
            if (TextUtils.isEmpty(luckyBagId)||drawPrizeTime <= 0 ){
                return false;
            }
        }catch (Exception e){
            // A failed parse is logged and reported as no lucky bag, so callers get false instead
            // of an exception.
            L.e(e);
            return false;
        }
        return true;
    }

    @Nullable
    public String strNotice(){
        // Returns null for null, "" or whitespace-only text such as "   "; any other notice comes
        // back untrimmed, so " hi " stays " hi ".
        if (TextUtils.isEmpty(notice)||TextUtils.isEmpty(notice.trim())){
            return null;
        }
        return notice;
    }

    public boolean isMallCarType(){
        // The constant is the receiver, so a null mallSpuType gives false rather than a
        // NullPointerException.
        return LiveMallSpuType.TYPE_MALL_CAR.equals(mallSpuType);
    }

    @Override
    public String toString() {
        // drawTime and userList are left out of this text.
        return "LiveCustomEntity{" +
                "goodsId='" + goodsId + '\'' +
                ", type='" + type + '\'' +
                ", shopId='" + shopId + '\'' +
                ", title='" + title + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", spuId='" + spuId + '\'' +
                ", spuDesc='" + spuDesc + '\'' +
                ", spuIds=" + spuIds +
                ", mallSpuType='" + mallSpuType + '\'' +
                ", notice='" + notice + '\'' +
                ", luckyBagId='" + luckyBagId + '\'' +
                ", drawPrizeTime='" + drawPrizeTime + '\'' +
                ", prizeEassyImg='" + prizeEassyImg + '\'' +
                ", prizeEassyUrl='" + prizeEassyUrl + '\'' +
                '}';
    }
}
