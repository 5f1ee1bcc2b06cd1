/*
 * A filter value identified by an int id plus display name, with key set to the decimal text of
 * the id. Static factories create values for specific groups, and a few static helpers turn stored
 * type codes into Chinese labels. Values travel between components as Parcelables through CREATOR
 * and writeToParcel, which must keep the same field order. Equality adds id and name to the base
 * check of class, group, key and selected state.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.BatteryType;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.constant.CarportUsageType;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionVo;

import java.util.List;

public final class IdCondition extends BaseCondition implements IdConditionVo {
    public static final int OCCUPY_SPACE_ID = -1;
    public final int id;
    public final String name;

    /**
     * The key is always String.valueOf(id), e.g. id 12 gives key "12".
     */
    public IdCondition(@GroupIndex int groupIndex, int id, String name) {
        super(groupIndex, String.valueOf(id));
        this.id = id;
        this.name = name;
    }

    public IdCondition(@GroupIndex int groupIndex, int id, String name, String desc) {
        super(groupIndex, String.valueOf(id));
        this.id = id;
        this.name = name;
        this.desc = desc;
    }
    /**
     * sonList may be null; it is kept as given, not copied.
     */
    public IdCondition(@GroupIndex int groupIndex, int id, String name,@Nullable List<IdCondition> sonList) {
        super(groupIndex, String.valueOf(id));
        this.id = id;
        this.name = name;
        this.sonList = sonList;
    }

    /**
     * Reads must follow writeToParcel exactly. The first int/string pair feeds super, then id and
     * name, then the second group/key pair is assigned again, then children are rebuilt with
     * CREATOR. desc and selected are not in the parcel, so they come back null and false. A null
     * child list round-trips as null.
     */
    public IdCondition(Parcel in) {
        super(in.readInt(), in.readString());
        this.id = in.readInt();
        this.name = in.readString();
        this.groupIndex = in.readInt();
        this.key = in.readString();
        this.sonList=in.createTypedArrayList(CREATOR);
    }

    public static final Parcelable.Creator<IdCondition> CREATOR = new Parcelable.Creator<IdCondition>() {
        @Override
        public IdCondition createFromParcel(Parcel parcel) {
            return new IdCondition(parcel);
        }

        @Override
        public IdCondition[] newArray(int i) {
            return new IdCondition[i];
        }
    };

    /**
     * Each factory binds the given id and name to one fixed group and differs from the others only
     * in that group.
     */
    public static IdCondition cbs(int id, String name) {
        return new IdCondition(GroupIndex.CBS, id, name);
    }

    public static IdCondition abs(int id, String name) {
        return new IdCondition(GroupIndex.ABS, id, name);
    }

    public static IdCondition brand(int id, String name) {//品牌
        return new IdCondition(GroupIndex.BRAND, id, name);
    }

    public static IdCondition coolDown(int id, String name) {//冷却方式
        return new IdCondition(GroupIndex.COOLDOWN, id, name);
    }

    public static IdCondition rentalServer(int id, String name) {//热门标签
        return new IdCondition(GroupIndex.RENTAL_SERVER, id, name);
    }

    public static IdCondition env(int id, String name) {//环保标准
        return new IdCondition(GroupIndex.ENV, id, name);
    }

    /**
     * Produces the same group as env.
     */
    public static IdCondition envirType(int id, String name) {//环保标准
        return new IdCondition(GroupIndex.ENV, id, name);
    }

    public static IdCondition carNewEnergyType(int id, String name) {//车辆属性
        return new IdCondition(GroupIndex.CARNEWENERGYTYPES, id, name);
    }

    public static IdCondition dangerLight(int id, String name) {//危险警示灯
        return new IdCondition(GroupIndex.DANGER_LIGHT, id, name);
    }

    public static IdCondition from(int id, String name) {//发布来源
        return new IdCondition(GroupIndex.FROM, id, name);
    }

    public static IdCondition server(int id, String name) {//服务标签
        return new IdCondition(GroupIndex.SERVER, id, name);
    }

    public static IdCondition headLight(int id, String name) {//前灯
        return new IdCondition(GroupIndex.HEADLIGHT, id, name);
    }

    public static IdCondition productType(int id, String name) {//生产厂商
        return new IdCondition(GroupIndex.PRODUCTTYPE, id, name);
    }

    public static IdCondition status(int id, String name) {//车款状态
        return new IdCondition(GroupIndex.STATUS, id, name);
    }

    public static IdCondition cylinder(int id, String name) {//缸数
        return new IdCondition(GroupIndex.CYLINDAR, id, name);
    }
    public static IdCondition pattenModel(int id, String name) {//牌型
        return new IdCondition(GroupIndex.PATTEN_MODEL, id, name);
    }
    public static IdCondition carModel(int id, String name) {//款型
        return new IdCondition(GroupIndex.CAR_MODEL, id, name);
    }

    public static IdCondition stroke(int id, String name) {//冲程
        return new IdCondition(GroupIndex.STROKE, id, name);
    }

    /**
     * Builds a gears value with nested child values.
     */
    public static IdCondition gears(int id, String name ,List<IdCondition> sonList) {//档位形式
        return new IdCondition(GroupIndex.GEARS, id, name,sonList);
    }

    public static IdCondition airInLet(int id, String name) {//进气方式
        return new IdCondition(GroupIndex.AIR_INLET, id, name);
    }

    public static IdCondition tire(int id, String name) {//轮胎形式
        return new IdCondition(GroupIndex.TIRE_TYPE, id, name);
    }

    public static IdCondition rim(int id, String name) {//轮辋
        return new IdCondition(GroupIndex.RIM_TYPE, id, name);
    }

    public static IdCondition traction(int id, String name) {//牵引力控制系统
        return new IdCondition(GroupIndex.TRACTION, id, name);
    }

    public static IdCondition goodType(int id, String name) {//车型类别
        return new IdCondition(GroupIndex.GOODTYPE, id, name);
    }
    public static IdCondition countryType(int id, String name, @Nullable List<IdCondition> sonList) {//产地
        return new IdCondition(GroupIndex.COUNTRYTYPE, id, name,sonList);
    }

    public static IdCondition energyType(@EnergyTypeDbIndex int id, String name) {//能源类型
        return new IdCondition(GroupIndex.ENERGY_TYPE, id, name);
    }

    /**
     * CARPORT_SORT has no heading in groupNames.
     */
    public static IdCondition sortType(int id, String name) {//排序类别
        return new IdCondition(GroupIndex.CARPORT_SORT, id, name);
    }

    public static IdCondition voltage(int id, String name) {//额定电压
        return new IdCondition(GroupIndex.BATTERY_VOLTAGE, id, name);
    }

    public static IdCondition batteryType(@BatteryType int id, String name) {//电池类型
        return new IdCondition(GroupIndex.BATTERY_TYPE, id, name);
    }

    public static IdCondition usage(int id, String name) {//用途
        return new IdCondition(GroupIndex.USAGE, id, name);
    }

    public static IdCondition transMissionMode(int id, String name) {//传动方式
        return new IdCondition(GroupIndex.TRANSMISSION_MODE, id, name);
    }
    public static IdCondition plateLocation(int id, String name) {//车牌地
        return new IdCondition(GroupIndex.LICENSE_PLATE_LOCATION, id, name);
    }
    public static IdCondition get_license_status(int id, String name) {//放号
        return new IdCondition(GroupIndex.GET_LICENSE_STATUS, id, name);
    }
    /**
     * The id is always 0, so every plate address has key "0" and two of them differ in equals only
     * by name.
     */
    public static IdCondition plateAddress(String name) {
        return new IdCondition(GroupIndex.PLATE_ADDRESS, 0, name);
    }
    public static IdCondition newSource(int id, String name) {//新车来源
        return new IdCondition(GroupIndex.NEW_SOURCE, id, name);
    }
    public static IdCondition manuType(int id, String name) {//厂商属性
        return new IdCondition(GroupIndex.MANU, id, name);
    }
    public static IdCondition ownership(int id, String name) {//过户次数
        return new IdCondition(GroupIndex.OWNERSHIP, id, name);
    }
    public static IdCondition newNationalStandard(int id, String name) {//新国标
        return new IdCondition(GroupIndex.NEWNATIONALSTANDARD, id, name);
    }
    public static IdCondition shopName(int id, String name) {//商家简称
        return new IdCondition(GroupIndex.SHOP_NAME, id, name);
    }
    /**
     * The id and text are passed through as id and name.
     */
    public static IdCondition featuredType(int featuredId, String featuredType) {//特色选项
        return new IdCondition(GroupIndex.FEATURED_OPTIONS, featuredId, featuredType);
    }
    public static IdCondition slidingClutch(int type, String categoryStr) {//滑动离合器
        return new IdCondition(GroupIndex.SLIDING_CLUTCH, type, categoryStr);
    }
    // 返回车身类别id对应的展示文字
    public static String returnGoodTypeValue(String goodType){
        String newGoodType="";
        switch (goodType){
            case "2":
                newGoodType="弯梁";
                break;
            case "12":
                newGoodType="三轮";
                break;
            case "1":
                newGoodType="跨骑";
                break;
            case "3":
                newGoodType="踏板";
                break;
            case "8":
                newGoodType="街车";
                break;
            case "10":
                newGoodType="旅行";
                break;
            case "9":
                newGoodType="跑车";
                break;
            case "11":
                newGoodType="拉力";
                break;
            case "15":
                newGoodType="MINI";
                break;
            case "13":
                newGoodType="复古";
                break;
            case "4":
                newGoodType="巡航太子";
                break;
            case "5":
                newGoodType="越野";
                break;
            default:
        }
        return newGoodType;
    }
    // 车型id
    public static IdCondition goodType(int typeId,String name,@Nullable List<IdCondition> sonList) {
        return new IdCondition(GroupIndex.GOODTYPE, typeId,name, sonList);
    }
    // 返回用途id对应的展示文字
    public static String returnGoodUsageValue(int goodUsage){
        CarportUsageType carportUsageType = CarportUsageType.Companion.fromId(goodUsage);
        if(carportUsageType !=null){
            return carportUsageType.getValue();
        }
        return "";
    }
    /**
     * Only "1", "2" and "3" have labels, e.g. "3" gives "电动自行车"; any other text gives "". A null
     * argument throws, as in any string switch.
     */
    public static String getSearchNewTypeStrValue(String type){
        String  value="";
        switch (type){
            case "1":
                value="电动摩托车";
                break;
            case "2":
                value="电动轻便摩托车";
                break;
            case "3":
                value="电动自行车";
                break;
        }
        return value;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getDisplayText() {
        return this.name;
    }

    @Override
    public List<IdCondition> sonList() {
        return this.sonList;
    }

    /**
     * Double dispatch: the visitor's overload for IdCondition handles this value.
     */
    @Override
    public void accept(@NonNull PopupFilterRbItemVO.Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Combines the base hash (group, key, selected) with id and name, matching the fields equals
     * checks.
     */
    @Override
    public int hashCode() {
        return Utility.hash(super.hashCode(), id, name);
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Group and key are written twice, before and after id and name, to match the order the
        // Parcel constructor reads them.
        out.writeInt(this.groupIndex);
        out.writeString(this.key);
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeInt(this.groupIndex);
        out.writeString(this.key);
        out.writeTypedList(this.sonList);
    }

    @Override
    public String toString() {
        // Shows name, group and key; id appears only through key, and selected is left out.
        return "IdCondition{" +
                "name='" + name + '\'' +
                ", groupIndex=" + groupIndex +
                ", key='" + key + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly IdCondition, then defers to the base check. Example: two brand values
        // with the same id and name are equal until one is set selected.
        if (o == null || IdCondition.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        IdCondition hasId = (IdCondition) o;
        return id == hasId.id &&
                Utility.equals(name, hasId.name);
    }

}
