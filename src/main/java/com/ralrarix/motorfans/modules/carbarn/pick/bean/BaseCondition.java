/*
 * Abstract base for one selectable filter value in the vehicle picker. Each value carries a group
 * code, a string key and a selected flag. It also provides the static lookup from group code to
 * the Chinese group heading. It serves several interfaces at once (condition VO, popup radio item,
 * more-conditions VO and list data), so one object can go straight into each of those lists. The
 * selected flag is part of equality, so the same value counts as different once it is toggled.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.filter.vo.MoreConditonVO;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public abstract class BaseCondition implements Parcelable,
        ConditionVO, PopupFilterRbItemVO, MoreConditonVO, DataSet.Data {
    /**
     * Static table from group code to heading, filled once by the initializer below. Not every
     * GroupIndex code has an entry: for example MORE (19) or CHARGE_TYPE_GOOD_QUICK_CHARGE (961)
     * are never put, so lookups for them give null.
     */
    public static final Map<Integer, String> groupNames=new HashMap<>();
    static {
        // Some headings are shared by several codes: PRICE and RENTAL_PRICE both map to "价格", and
        // ENDURANCE and Km both map to "续航里程". A heading alone therefore does not identify a code.
        groupNames.put(GroupIndex.PRICE,"价格");
        groupNames.put(GroupIndex.GOODTYPE,"车型类别");
        groupNames.put(GroupIndex.PRODUCTTYPE,"生产厂商");
        groupNames.put(GroupIndex.COUNTRYTYPE,"产地");
        groupNames.put(GroupIndex.USAGE,"用途");
        groupNames.put(GroupIndex.ENERGY_TYPE,"能源类型");
        groupNames.put(GroupIndex.BRAND,"品牌");
        groupNames.put(GroupIndex.VOLUME,"排量");
        groupNames.put(GroupIndex.HORSE_POWER,"马力");
        groupNames.put(GroupIndex.CYLINDAR,"缸数");
        groupNames.put(GroupIndex.STROKE,"冲程");
        groupNames.put(GroupIndex.AIR_INLET,"进气方式");
        groupNames.put(GroupIndex.SLIDING_CLUTCH,"滑动离合器");
        groupNames.put(GroupIndex.GEARS,"挡位型式");
        groupNames.put(GroupIndex.TIRE_TYPE,"轮胎形式");
        groupNames.put(GroupIndex.RIM_TYPE,"轮辋");
        groupNames.put(GroupIndex.ENV,"环保标准");
        groupNames.put(GroupIndex.LICENSE_PLATE_LOCATION,"车牌地");
        groupNames.put(GroupIndex.COOLDOWN,"冷却方式");
        groupNames.put(GroupIndex.ABS,"ABS(防抱死系统)");
        groupNames.put(GroupIndex.CBS,"CBS(刹车联动系统)");
        groupNames.put(GroupIndex.CONFIGURATION,"CBS(刹车联动系统)");
        groupNames.put(GroupIndex.STATUS,"车款状态");
        groupNames.put(GroupIndex.BATTERY_VOLTAGE,"额定电压");
        groupNames.put(GroupIndex.ENDURANCE,"续航里程");
        groupNames.put(GroupIndex.Km,"续航里程");
        groupNames.put(GroupIndex.OilBox,"油箱容量");
        groupNames.put(GroupIndex.HEIGHT,"座高参考");
        groupNames.put(GroupIndex.Weight,"整备质量");
        groupNames.put(GroupIndex.BATTERY_TYPE,"电池类型");
        groupNames.put(GroupIndex.CAPACITY_FACTOR,"电机功率");
        groupNames.put(GroupIndex.SPEED,"时速");
        groupNames.put(GroupIndex.CAR_MODEL,"款型");
        groupNames.put(GroupIndex.MILEAGE,"里程");
        groupNames.put(GroupIndex.PLACETIME,"上牌时间");
        groupNames.put(GroupIndex.GETCARTIME,"提车时间");
        groupNames.put(GroupIndex.INVOICINGTIME,"开票时间");
        groupNames.put(GroupIndex.RENTAL_PRICE,"价格");
        groupNames.put(GroupIndex.TRANSMISSION_MODE,"传动方式");
        groupNames.put(GroupIndex.TRACTION,"TCS(牵引力控制系统)");
        groupNames.put(GroupIndex.HEADLIGHT,"前灯");
        groupNames.put(GroupIndex.DANGER_LIGHT,"危险警示灯（双闪）");
        groupNames.put(GroupIndex.USED_YEAR,"车龄");
        groupNames.put(GroupIndex.MANU,"厂商属性");
        groupNames.put(GroupIndex.SERVER,"服务标签");
        groupNames.put(GroupIndex.FROM,"发布来源");
        groupNames.put(GroupIndex.OWNERSHIP,"过户次数");
        groupNames.put(GroupIndex.RENTAL_SERVER,"热门标签");
        groupNames.put(GroupIndex.FEATURED_OPTIONS,"特色选项");
        groupNames.put(GroupIndex.CARNEWENERGYTYPES,"车辆属性");
        groupNames.put(GroupIndex.HELPERSETTINGGROUP,"辅助/操控配置");
        groupNames.put(GroupIndex.COMFORTABLEANTITHEFT,"舒适/防盗配置");
        groupNames.put(GroupIndex.INTELLIGENTSETTINGGROUP,"智能化配置");
        groupNames.put(GroupIndex.OTHERSAFESETTING,"其他安全配置");
        groupNames.put(GroupIndex.OTHERLIGHTGROUP,"其他灯光");
        groupNames.put(GroupIndex.CAR_YEAR,"上市年代");
        groupNames.put(GroupIndex.CHARGE_TYPE,"充电方式");
        groupNames.put(GroupIndex.GOOD_BATTERY_CAPACITY,"电池容量");

    }

    /**
     * Filter group this value belongs to. It is protected so the IdCondition parcel constructor
     * can assign it again after calling super.
     */
    @GroupIndex
    protected int groupIndex;
    /**
     * Identity string compared in equals and hashed in hashCode; IdCondition sets it to
     * String.valueOf(id).
     */
    protected String key;
    /**
     * Optional child values for groups that nest, such as gears or country of origin; null when a
     * constructor does not supply one.
     */
    @Nullable
    public List<IdCondition> sonList;
    /**
     * Free-form description set only by the IdCondition four-argument constructor; nothing in this
     * class reads it.
     */
    public String desc;
    /**
     * Returns the heading from groupNames, or null for a code that has no entry.
     */
    public static String getGroupNameByIndex(@GroupIndex int groupIndex) {
        return groupNames.get(groupIndex);
    }

    /**
     * The key is fixed here but can be replaced later with setKey, which changes equality.
     */
    public BaseCondition(@GroupIndex int groupIndex,String key) {
        this.groupIndex = groupIndex;
        this.key=key;
    }

    /**
     * Label shown to the user; IdCondition returns its name.
     */
    @Override
    public abstract String getDisplayText();

    @Override
    public @GroupIndex
    int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * Selection state for the UI. It is transient and is not written by IdCondition.writeToParcel,
     * so it resets to false after a round trip. It is also part of equals and hashCode, so
     * toggling it changes the hash of an object already held as a key in a hash-based collection.
     */
    public transient boolean selected;

    /**
     * Replacing the key changes both equals and hashCode.
     */
    public void setKey(String key) {
        this.key = key;
    }


    /**
     * hasSelected, setSelected and isSelected all read or write the same transient flag.
     */
    @Override
    public boolean hasSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The same flag as hasSelected; Kotlin callers read and write it as isSelected. */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Binds by handing this object itself to the holder as its data.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Two conditions are equal only if they have the same concrete class, group code, selected
     * state and key. So a selected and an unselected copy of the same value are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseCondition that = (BaseCondition) o;
        return groupIndex == that.groupIndex &&
                selected == that.selected &&
                Utility.equals(key, that.key);
    }

    /**
     * Hashes exactly the three fields equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Utility.hash(groupIndex, key, selected);
    }

    /**
     * Prints group, key and selected; desc and sonList are left out.
     */
    @Override
    public String toString() {
        return "BaseCondition{" +
                "groupIndex=" + groupIndex +
                ", key='" + key + '\'' +
                ", selected=" + selected +
                '}';
    }

    @IntDef({
            GroupIndex.PRICE, GroupIndex.GOODTYPE, GroupIndex.PRODUCTTYPE, GroupIndex.COUNTRYTYPE,
            GroupIndex.USAGE, GroupIndex.ENERGY_TYPE, GroupIndex.BRAND, GroupIndex.VOLUME,
            GroupIndex.HORSE_POWER, GroupIndex.CYLINDAR, GroupIndex.STROKE, GroupIndex.AIR_INLET,
            GroupIndex.SLIDING_CLUTCH, GroupIndex.GEARS, GroupIndex.TIRE_TYPE, GroupIndex.RIM_TYPE,
            GroupIndex.TRACTION, GroupIndex.HEADLIGHT, GroupIndex.DANGER_LIGHT, GroupIndex.ENV, GroupIndex.LICENSE_PLATE_LOCATION,
            GroupIndex.COOLDOWN, GroupIndex.ABS, GroupIndex.CBS, GroupIndex.CONFIGURATION, GroupIndex.STATUS,
            GroupIndex.BATTERY_VOLTAGE, GroupIndex.ENDURANCE, GroupIndex.Km, GroupIndex.OilBox, GroupIndex.HEIGHT,
            GroupIndex.SPEED, GroupIndex.BATTERY_TYPE, GroupIndex.CAPACITY_FACTOR, GroupIndex.CAR_MODEL,
            GroupIndex.MILEAGE, GroupIndex.PLACETIME, GroupIndex.GETCARTIME, GroupIndex.INVOICINGTIME,
            GroupIndex.RENTAL_PRICE, GroupIndex.SERVER, GroupIndex.FROM, GroupIndex.TRANSMISSION_MODE,
            GroupIndex.ERROR, GroupIndex.MORE,
            GroupIndex.Weight,
            GroupIndex.PATTEN_MODEL,
            GroupIndex.USED_YEAR, GroupIndex.MANU,
            GroupIndex.RENTAL_SERVER, GroupIndex.FEATURED_OPTIONS, GroupIndex.CARNEWENERGYTYPES,GroupIndex.HELPERSETTINGGROUP,
            GroupIndex.COMFORTABLEANTITHEFT,GroupIndex.INTELLIGENTSETTINGGROUP,GroupIndex.OTHERSAFESETTING,
            GroupIndex.OTHERLIGHTGROUP,GroupIndex.REARVIEW_CAMERA,GroupIndex.DYNAMICOTA,
            GroupIndex.TWO_WAY_HANDLE_BAR,GroupIndex.STEEP_SLOPE_GENTLE,GroupIndex.CURVEABS,GroupIndex.PHONEMAPPING,GroupIndex.VOICECONTROL,
            GroupIndex.CAR_YEAR,GroupIndex.CHARGE_TYPE,GroupIndex.CHARGE_TYPE_GOOD_COMPATIBLE_FAST,GroupIndex.CHARGE_TYPE_GOOD_COMPATIBLE,
            GroupIndex.CHARGE_TYPE_GOOD_QUICK_CHARGE,GroupIndex.GOOD_BATTERY_CAPACITY,GroupIndex.GOODSECONDTYPE,GroupIndex.GOODSOS,
            GroupIndex.GOODAMBIENTLIGHT,GroupIndex.GOODASSISTLIGHT,
            GroupIndex.NEW_SOURCE, GroupIndex.NEWNATIONALSTANDARD,GroupIndex.TRACTION,GroupIndex.CRUISESYSTEM,GroupIndex.HILLSTARTASSISTCONTROL,
            GroupIndex.REVERSEASSIST, GroupIndex.ASSISTEDPUSHING,GroupIndex.EDGESUPPORTSENSING, GroupIndex.ELECTRICHEATINGSEATCUSHION,
            GroupIndex.ANTITHEFT, GroupIndex.KEYLESSUNLOCK, GroupIndex.USBCOUNT,
            GroupIndex.ELECTRICHEATINGHANDLE,
            GroupIndex.FACERECOGNITION,
            GroupIndex.DASH_CAM_TYPE,
            GroupIndex.AUTOMATICHEADLAMP,
            GroupIndex.TIREPRESSUREMONITORING,
            GroupIndex.SINGLEHANDLEMODE,
            GroupIndex.LICENSE_PLATE_LOCATION,
            GroupIndex.GET_LICENSE_STATUS,
            GroupIndex.PLATE_ADDRESS,
            GroupIndex.NEW_SOURCE,
            GroupIndex.SHOP_NAME,
            GroupIndex.CARPORT_SORT,
            GroupIndex.ENERGYRECOVERY,
            GroupIndex.MILLIMETERWAVERADAR,
            GroupIndex.ACTIVESAFETYWARNINGSYSTEM,
            GroupIndex.STEERINGCONTROLSYSTEM



    })
    public @interface GroupIndex {
        // Codes are not contiguous and span from -100 (ERROR) up past 10000. Each must stay
        // unique, since the codes are compared with == and used as map keys: a repeated value
        // would make one put in groupNames overwrite another.
        int GOODTYPE = 0;
        int PRICE = 2;
        int VOLUME = 3;
        int CYLINDAR = 4;
        int COOLDOWN = 5;
        int HEIGHT = 6;
        int STATUS = 7;
        int PRODUCTTYPE = 8;
        int ABS = 9;
        int BRAND = 10;
        int CONFIGURATION = 11;
        int ENV = 12;
        int ENERGY_TYPE = 13;
        int BATTERY_VOLTAGE = 14;
        int BATTERY_TYPE = 15;
        int CAPACITY_FACTOR = 16;
        int ENDURANCE = 17;
        int SPEED = 18;
        // Has no heading in groupNames, so getGroupNameByIndex returns null for it.
        int MORE = 19;
        int CBS = 20;
        int Weight = 21;
        int Km = 22;
        int OilBox = 23;
        int CAR_MODEL = 24;
        int MILEAGE = 26;
        int PLACETIME = 27;
        int GETCARTIME = 34;
        int RENTAL_PRICE = 30;
        int COUNTRYTYPE = 35;
        int HORSE_POWER = 36;
        int TRANSMISSION_MODE = 31;
        int PATTEN_MODEL = 46;
        int HEADLIGHT = 44;
        int DANGER_LIGHT = 45;
        int INVOICINGTIME = 33;
        // 用途
        int USAGE = 1;
        // 冲程
        int STROKE = 37;
        // 进气方式
        int AIR_INLET = 38;
        // 滑动离合器
        int SLIDING_CLUTCH = 39;
        // 挡位形式
        int GEARS = 40;
        // 轮胎形式
        int TIRE_TYPE = 41;
        // 轮辋
        int RIM_TYPE = 42;
        // 牵引力控制系统TCS
        int TRACTION = 43;
        //车牌地
        int LICENSE_PLATE_LOCATION=47;
        //车牌地
        int PLATE_ADDRESS=10000;
        //新车来源
        int NEW_SOURCE=10001;
        //商家简称
        int SHOP_NAME=10003;
        //筛选排序
        int CARPORT_SORT=10004;
        // 车龄
        int USED_YEAR=1001;
        // 厂商属性
        int MANU=100;
        // 服务标签
        int SERVER = 29;
        // 发布来源
        int FROM = 28;
        // 过户次数
        int OWNERSHIP=1002;
        // 热门标签
        int RENTAL_SERVER=32;
        // 特色选项
        int FEATURED_OPTIONS=1003;
        // 辅助/操控配置
        int HELPERSETTINGGROUP=59;
        // 舒适/防盗配置
        int COMFORTABLEANTITHEFT=60;
        // 智能化配置
        int INTELLIGENTSETTINGGROUP=70;
        // 其他安全配置
        int OTHERSAFESETTING=80;
        // 其他灯光
        int OTHERLIGHTGROUP=90;
        // 倒车影像
        int REARVIEW_CAMERA=573;
        // 动态OTA
        int DYNAMICOTA=74;
        // 车辆属性
        int CARNEWENERGYTYPES=49;
        // 两段式折把
        int TWO_WAY_HANDLE_BAR=572;
        // 陡坡缓降
        int STEEP_SLOPE_GENTLE=571;
        // 弯道ABS
        int CURVEABS=81;
        // 转向控制系统
        int STEERINGCONTROLSYSTEM=82;
        // 上市年代
        int CAR_YEAR=95;
        // 新国标
        int NEWNATIONALSTANDARD=94;
        // 充电方式
        int CHARGE_TYPE=96;
        // Three further charging codes alongside CHARGE_TYPE; only CHARGE_TYPE has a heading in
        // groupNames.
        int CHARGE_TYPE_GOOD_QUICK_CHARGE=961;
        int CHARGE_TYPE_GOOD_COMPATIBLE=962;
        int CHARGE_TYPE_GOOD_COMPATIBLE_FAST=963;
        // 电池容量
        int GOOD_BATTERY_CAPACITY=97;
        // 二级车身型式
        int GOODSECONDTYPE=48;
        // No heading is registered for this code.
        int GOODSOS=84;
        //氛围灯
        int GOODAMBIENTLIGHT=92;
        // No heading is registered for this code.
        int GOODASSISTLIGHT=93;

        //定速巡航
        int CRUISESYSTEM=54;
        //上坡辅助控制系统
        int HILLSTARTASSISTCONTROL=55;
        //倒车辅助
        int REVERSEASSIST=56;
        // 辅助推车
        int ASSISTEDPUSHING=57;
        // 边缘支撑感知
        int EDGESUPPORTSENSING=58;
        // 电加热座椅坐垫
        int ELECTRICHEATINGSEATCUSHION=65;
        // 防盗系统
        int ANTITHEFT=62;
        // 无钥匙解锁
        int KEYLESSUNLOCK=61;
        // USB接口数量
        int USBCOUNT=63;
        // 电加热转把
        int ELECTRICHEATINGHANDLE=64;
        // 人脸识别
        int FACERECOGNITION=73;
        // 语音控制
        int VOICECONTROL=72;
        // 手机映射
        int PHONEMAPPING=71;
        // 行车记录仪
        int DASH_CAM_TYPE=75;
        //自动头灯
        int AUTOMATICHEADLAMP=91;
        //胎压监测
        int TIREPRESSUREMONITORING=83;
        // 单手柄模式
        int SINGLEHANDLEMODE=53;
        //放号
        int GET_LICENSE_STATUS=10002;
        //能量回收
        int ENERGYRECOVERY=52;
        // 毫米波雷达
        int MILLIMETERWAVERADAR=51;
        //主动安全警示系统
        int ACTIVESAFETYWARNINGSYSTEM=50;
        // 错误
        int ERROR = -100;
    }
}
