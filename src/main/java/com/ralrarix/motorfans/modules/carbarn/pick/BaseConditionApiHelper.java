/*
 * Turns filter-condition objects into entries of a mutable map of multi-valued request parameters,
 * and removes them again. The static dispatchers first fill a shared registry once, then look up
 * the helper registered for the condition's group index and delegate to it. Each nested helper
 * handles one parameter shape: a key holding a list of ids or labels, a pair of min/max keys, a
 * list of Range objects written as JSON, or "min-max" strings. The helpers change the passed map
 * in place and hand the same map back, so callers must keep using the returned map. Adding and
 * removing rely on rebuilding the same value from an equal condition.
 */
package com.ralrarix.motorfans.modules.carbarn.pick;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.ApiParam.MultiValue;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.BatteryType;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * T ties a helper to the condition subtype it accepts. The dispatchers call helpers through raw
 * types, so a condition whose group index maps to a helper for a different subtype fails with a
 * ClassCastException at call time.
 */
public abstract class BaseConditionApiHelper<T extends BaseCondition> {
    /**
     * Set to true at the start of initialize, before the registry is filled, and never reset, so
     * the registry is built at most once per class load.
     */
    public static boolean initialized = false;
    /**
     * Registry from a condition's group index to the helper that writes that group's parameters;
     * filled by initialize and read by the synchronized dispatchers.
     */
    public static final SparseArray<BaseConditionApiHelper> helpers = new SparseArray<>();
    /**
     * Given to every MultiValue this class creates, so the values gathered under one key share
     * this separator.
     */
    protected static final String separator = ",";

    @CheckResult
    public static synchronized Map<String,MultiValue> helpCreateParams(@NonNull Map<String,MultiValue> params,
                                                                       BaseCondition condition){
        // The registry is built lazily here, so callers need no setup step; a null condition then
        // returns the map untouched.
        initialize();
        if(null == condition) return params;

        // Dispatch depends only on the group index. For example, a condition in group 4 goes to
        // the goodCylinder helper, and one in group 2 goes to the goodMinPrice/goodMaxPrice pair.
        BaseConditionApiHelper helper = helpers.get(condition.getGroupIndex());

        if(null == helper){
            // An unregistered group is treated as a setup error and throws, instead of being
            // skipped quietly.
            throw new IllegalStateException("缺少初始化类型");
        }
        return helper.appendParams(params,condition);
    }

    /**
     * Not synchronized itself: each element takes the class lock separately, so the whole batch is
     * not atomic. Order matters where a helper replaces keys, for example two price ranges in one
     * batch leave only the last one's bounds.
     */
    @CheckResult
    public static Map<String,MultiValue> helpCreateParams(@NonNull Map<String,MultiValue> params,
                                                          Collection<BaseCondition> conditions){
        if(null == conditions) return params;

        Map<String,MultiValue> set = params;
        // The map returned by one step is fed into the next, so every condition lands in one
        // shared map.
        for (BaseCondition condition : conditions) {
            set = helpCreateParams(set,condition);
        }

        return set;
    }

    /**
     * The condition must not be null, because its group index is read without a check; a missing
     * helper throws the same IllegalStateException as on the add path.
     */
    @CheckResult
    public static synchronized Map<String,MultiValue> helpRemoveParams(@NonNull Map<String,MultiValue> params,
                                                                       @NonNull BaseCondition condition){
        initialize();
        BaseConditionApiHelper helper = helpers.get(condition.getGroupIndex());
        if(null == helper){
            throw new IllegalStateException("缺少初始化类型");
        }
        return helper.removeParams(params,condition);
    }

    /**
     * Writes one condition into params and returns the map. Implementations here return the same
     * instance they were given.
     */
    @CheckResult
    public abstract Map<String,MultiValue> appendParams(@NonNull Map<String,MultiValue> params, T condition);

    /**
     * Undoes appendParams for an equal condition by rebuilding the same value from it, and drops a
     * key once nothing is left under it.
     */
    @CheckResult
    public abstract Map<String,MultiValue> removeParams(@NonNull Map<String,MultiValue> params, @NonNull T condition);


    /**
     * Fills the registry with one helper per group index. The anonymous subclasses change only how
     * a condition becomes a parameter value.
     */
    public static synchronized void initialize(){
        if(initialized) return;
        initialized = true;
        // SparseArray.append keeps its keys sorted even though these arrive out of order, and when
        // a key is given twice the later helper is the one kept.
        helpers.append(0,new BaseConditionApiHelper.SimpleIdConditionHelper("goodType"));// 车型
        helpers.append(48,new BaseConditionApiHelper.SimpleIdConditionHelper("goodSecondType"){
            // Ids found in this map send the label text; any other id falls back to its numeric
            // form, for example id 9 becomes "9".
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(1,"平踏");
                labels.put(2,"非平踏");
                labels.put(3,"正三轮");
                labels.put(4,"倒三轮");
                labels.put(5,"边三轮");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                // Checks containsKey first, so only mapped ids get a label and every other id
                // reaches the default.
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });
        helpers.append(1,new BaseConditionApiHelper.SimpleIdConditionHelper("labelId"));
        // Neither default is set, so an unset bound leaves its key out of the request entirely.
        helpers.append(2,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodMinPrice","goodMaxPrice",null,null));// 价格
        helpers.append(23,new BaseConditionApiHelper.MinMaxRangeApiHelper("minGoodOilBox","maxGoodOilBox",null,null));//"箱容"
        helpers.append(22,new BaseConditionApiHelper.MinMaxRangeApiHelper("minGoodEndurance","maxGoodEndurance",null,null));//续航
        helpers.append(21,new BaseConditionApiHelper.MinMaxRangeApiHelper("minGoodAllWeight","maxGoodAllWeight",null,null));//"整备重量"

        helpers.append(1001,new BaseConditionApiHelper.MinMaxRangeApiHelper("minUsedYear","maxUsedYear",null,null));//  二手车车龄
        helpers.append(26,new BaseConditionApiHelper.MinMaxRangeApiHelper("minMileage","maxMileage",null,null));// 里程
        helpers.append(1002,new BaseConditionApiHelper.SimpleIdConditionHelper("ownerShip"));// 车主
        helpers.append(100,new BaseConditionApiHelper.SimpleIdConditionHelper("manu"));// 厂商
        helpers.append(28,new BaseConditionApiHelper.SimpleIdConditionHelper("from"));
        helpers.append(29,new BaseConditionApiHelper.SimpleIdConditionHelper("server"));
        helpers.append(1003,new BaseConditionApiHelper.SimpleIdConditionHelper("nearlyNewCar"));
        helpers.append(24,new BaseConditionApiHelper.SimpleIdConditionHelper("carModel"));
        helpers.append(46,new BaseConditionApiHelper.SimpleIdConditionHelper("pattenModel"));
        helpers.append(47,new BaseConditionApiHelper.SimpleIdConditionHelper("licensePlateLocation"));// 上牌地

        // Volume ranges are sent together as one JSON list under a single key. An open upper end
        // moves the lower bound up by one.
        helpers.append(3,new BaseConditionApiHelper.RangeListApiHelper("goodVolumeListStr",true));
        helpers.append(31,new BaseConditionApiHelper.SimpleIdConditionHelper("goodDriveType"){
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(1,"链条传动");
                labels.put(2,"皮带传动");
                labels.put(3,"轴传动");
                labels.put(4,"电机传动");
                labels.put(5,"齿轮传动");
            }
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });// "传动方式"
        helpers.append(4,new BaseConditionApiHelper.SimpleIdConditionHelper("goodCylinder"){
            // Id -1 is a catch-all entry here: it sends the label for many cylinders, while an
            // unmapped id such as 5 is sent as "5".
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(1,"单缸");
                labels.put(2,"双缸");
                labels.put(3,"三缸");
                labels.put(4,"四缸");
                labels.put(6,"六缸");
                labels.put(-1,"多缸");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });// "气缸数"
        helpers.append(5,new BaseConditionApiHelper.SimpleIdConditionHelper("emotorGoodCoolDown"));// "散热方式"
        helpers.append(6,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodMinHigh","goodMaxHigh",null,null));// "座高"
        helpers.append(7,new BaseConditionApiHelper.SimpleIdConditionHelper("isOnSaleList"));// "销售状态"
        helpers.append(8,new BaseConditionApiHelper.SimpleIdConditionHelper("productType"));
        helpers.append(9,new BaseConditionApiHelper.SimpleIdConditionHelper("abs"){
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(10,"单前");
                labels.put(11,"单后");
                labels.put(12,"前后");
                labels.put(13,"无");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });// ABS
        helpers.append(10,new BaseConditionApiHelper.SimpleIdConditionHelper("brandId"));// "品牌"
        helpers.append(12,new BaseConditionApiHelper.SimpleIdConditionHelper("env"));// "环保标准"
        helpers.append(47,new BaseConditionApiHelper.SimpleIdConditionHelper("licensePlateLocation"));// 上牌地

        helpers.append(13,new BaseConditionApiHelper.SimpleIdConditionHelper("energyType"));// "动力类型"
        // The constructor takes maxDefault before minDefault, so here the upper default is null
        // and a missing lower bound sends goodVoltageMin "0".
        helpers.append(14,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodVoltageMin","goodVoltageMax",null,"0"));// "电池电压"
        helpers.append(97,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodBatteryCapacityMin","goodBatteryCapacityMax",null,"0"));// "电池容量"
        helpers.append(15,new BaseConditionApiHelper.SimpleIdConditionHelper("goodBatteryType"){
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                // Skips the label lookup and the id fallback entirely; the text comes only from
                // BatteryType.Helper.
                return BatteryType.Helper.toString(idCondition.getId());
            }
        });// "电池类型"

        // Power arrives in watts but is sent in kilowatts, as "min-max" strings under goodPower.
        helpers.append(16,new BaseConditionApiHelper.RangeStringApiHelper("goodPower"){
            /**
             * 功率由w换算成kw，最多保留一位小数
             */
            private NumberFormat formatter;
            {
                // A fixed locale keeps the decimal mark a dot on every device. Digit grouping,
                // as in "1,000" for 1,000 kW, still applies.
                formatter = NumberFormat.getNumberInstance(Locale.US);
            }

            // Builds the same "min-max" shape as the base method, but divides each bound by 1000
            // and formats it.
            @Override
            public String toRangeString(@NonNull RangeCondition condition) {
                // Set on every call on the one formatter this helper owns. With the default
                // half-even rounding, min 1500 and max 12345 give "1.5-12.3".
                formatter.setMaximumFractionDigits(1);
                StringBuilder stringBuilder = new StringBuilder();
                Integer min = condition.getMin();
                Integer max = condition.getMax();
                if(null != min){
                    // Dividing by 1000.0 keeps the fraction; integer division would turn 1500 into
                    // 1 instead of 1.5.
                    double kw = min.intValue()/1000.0;
                    try{
                        stringBuilder.append(formatter.format(kw));
                    }catch (Exception e){
                        L.e(e);
                        e.printStackTrace();
                    }
                }else{
                    // A missing lower bound becomes "0" and a missing upper bound leaves the end
                    // open, so min null and max 5000 give "0-5".
                    stringBuilder.append("0");
                }
                stringBuilder.append("-");
                if(null != max){
                    double kw = max.intValue()/1000.0;
                    try{
                        stringBuilder.append(formatter.format(kw));
                    }catch (Exception e){
                        L.e(e);
                        e.printStackTrace();
                    }
                }

                return stringBuilder.toString();
            }
        });// "电机功率"

        helpers.append(17,new BaseConditionApiHelper.RangeStringApiHelper("goodEndurance"));// "续航里程"
        helpers.append(18,new BaseConditionApiHelper.RangeStringApiHelper("goodSpeed"));// "车速"
        helpers.append(20,new BaseConditionApiHelper.SimpleIdConditionHelper("cbs"){

            // Id 1 maps to "1", the same as the numeric fallback; only id 0 is really changed,
            // into a label.
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(1,"1");
                labels.put(0,"无");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });// "cbs";

        helpers.append(35,new BaseConditionApiHelper.SimpleIdConditionHelper("productPlace"){
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                // Uses the display text, not the id, so it must be non-null here. For the China
                // entry a second name is added after a comma, which matches the separator, so both
                // names are sent.
                if(idCondition.getDisplayText().equals("中国")){
                    return idCondition.getDisplayText().concat(",中国台湾省");
                }else{
                    return idCondition.getDisplayText();
                }
            }
        });// 产地
        // Horsepower uses maxDefault "9999", minDefault "0" and the open-end shift. Min 100 with
        // no max sends 101 and 9999; no min with max 200 sends 0 and 200.
        helpers.append(36,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodHorseMin","goodHorseMax","9999","0",true)); // 马力
        helpers.append(37,new BaseConditionApiHelper.SimpleIdConditionHelper("goodTravel") {
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                // Sends the display text for every id, so equality on removal depends on that text
                // not changing.
                return idCondition.getDisplayText();
            }
        });
        helpers.append(38,new BaseConditionApiHelper.SimpleIdConditionHelper("intakeType") {
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                return idCondition.getDisplayText();
            }
        });// 进气配置
        helpers.append(39,new BaseConditionApiHelper.SimpleIdConditionHelper("goodClutchMode"){

            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(3,"标配");
                labels.put(4,"无");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });// 离合器
        helpers.append(40,new BaseConditionApiHelper.SimpleIdConditionHelper("goodDriveGearShow"){

            // Only id 2 has a label; unlike the other label maps, any other id falls back to the
            // display text rather than the numeric id.
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(2,"CVT无级变速自动挡");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return idCondition.getDisplayText();
            }
        });// 变速箱
        helpers.append(41,new BaseConditionApiHelper.SimpleIdConditionHelper("goodTyreType"){
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                return idCondition.getDisplayText();
            }
        });// 轮胎
        helpers.append(42,new BaseConditionApiHelper.SimpleIdConditionHelper("goodWheelRim"){
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                return idCondition.getDisplayText();
            }
        });// 轮圈
        helpers.append(43,new BaseConditionApiHelper.SimpleIdConditionHelper("tractionControlSystem"){
            /**
             * 11 无 10 选配 12 标配
             */
            private Map<Integer,String> labels = new HashMap<>();
            {
                labels.put(12,"标配");
                labels.put(10,"选配");
                labels.put(11,"无");
            }

            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                if (labels.containsKey(idCondition.getId())) {
                    return labels.get(idCondition.getId());
                }
                return super.toParamValue(idCondition);
            }
        });// 牵引力控制系统

        helpers.append(44,new BaseConditionApiHelper.SimpleIdConditionHelper("goodHeadlights"){
            @Override
            public String toParamValue(@NonNull IdCondition idCondition) {
                return idCondition.getDisplayText();
            }
        });// 大灯
        helpers.append(45,new BaseConditionApiHelper.SimpleIdConditionHelper("goodWarninglightNew") );// 指示灯

        helpers.append(32,new BaseConditionApiHelper.SimpleIdConditionHelper("tagIds") );// 特色标签
        helpers.append(27,new BaseConditionApiHelper.RangeStringApiHelper("place_time") );

        helpers.append(30,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodMinPrice","goodMaxPrice",null,null));
        helpers.append(10003,new BaseConditionApiHelper.SimpleIdConditionHelper("shopId") );// 门店
        helpers.append(49,new BaseConditionApiHelper.SimpleIdConditionHelper("carNewEnergyTypes") );// 汽车新能源类型
        helpers.append(50,new BaseConditionApiHelper.SimpleIdConditionHelper("activeSafetyWarningSystem"));// 主动安全预警系统
        helpers.append(51,new BaseConditionApiHelper.SimpleIdConditionHelper("millimeterWaveRadar"));// 毫米波雷达
        helpers.append(52,new BaseConditionApiHelper.SimpleIdConditionHelper("energyRecovery"));// 动能回收
        helpers.append(53,new BaseConditionApiHelper.SimpleIdConditionHelper("singleHandleMode"));// 单踏板模式
        helpers.append(54,new BaseConditionApiHelper.SimpleIdConditionHelper("cruiseSystem"));// 巡航系统

        helpers.append(55,new BaseConditionApiHelper.SimpleIdConditionHelper("hillStartAssistControl"));// 上坡辅助控制
        helpers.append(56,new BaseConditionApiHelper.SimpleIdConditionHelper("reverseAssist"));// 倒车辅助
        helpers.append(57,new BaseConditionApiHelper.SimpleIdConditionHelper("assistedPushing"));// 辅助推行
        helpers.append(571,new BaseConditionApiHelper.SimpleIdConditionHelper("steepSlopeGentle"));// 陡坡缓降
        helpers.append(58,new BaseConditionApiHelper.SimpleIdConditionHelper("edgeSupportSensing"));// 边撑感应

        helpers.append(572,new BaseConditionApiHelper.SimpleIdConditionHelper("twoWayHandlebar"));// 双向式车把
        helpers.append(573,new BaseConditionApiHelper.SimpleIdConditionHelper("rearviewCamera"));// 后视摄像头
        helpers.append(61,new BaseConditionApiHelper.SimpleIdConditionHelper("keylessUnlock"));// 无钥匙解锁
        helpers.append(62,new BaseConditionApiHelper.SimpleIdConditionHelper("antiTheft"));// 防盗设置
        helpers.append(63,new BaseConditionApiHelper.SimpleIdConditionHelper("usbTypeC"));// USB接口类型

        helpers.append(64,new BaseConditionApiHelper.SimpleIdConditionHelper("electricHeatingHandle"));// 电加热手把
        helpers.append(65,new BaseConditionApiHelper.SimpleIdConditionHelper("electricHeatingSeatCushion"));// 电加热坐垫
        helpers.append(71,new BaseConditionApiHelper.SimpleIdConditionHelper("phoneMapping"));// 手机映射
        helpers.append(72,new BaseConditionApiHelper.SimpleIdConditionHelper("voiceControl"));// 语音控制
        helpers.append(73,new BaseConditionApiHelper.SimpleIdConditionHelper("faceRecognition"));// 面部识别
        helpers.append(74,new BaseConditionApiHelper.SimpleIdConditionHelper("dynamicOTA"));// 动态OTA
        helpers.append(75,new BaseConditionApiHelper.SimpleIdConditionHelper("dashCamType"));// 行车记录仪
        helpers.append(81,new BaseConditionApiHelper.SimpleIdConditionHelper("curveABS"));// 弯道ABS


        helpers.append(82,new BaseConditionApiHelper.SimpleIdConditionHelper("steeringControlSystem"));// 转向控制系统
        helpers.append(83,new BaseConditionApiHelper.SimpleIdConditionHelper("tirePressureMonitoring"));// 胎压监测
        helpers.append(84,new BaseConditionApiHelper.SimpleIdConditionHelper("goodSOS"));// SOS
        helpers.append(92,new BaseConditionApiHelper.SimpleIdConditionHelper("goodAmbientlight"));// 氛围灯
        helpers.append(91,new BaseConditionApiHelper.SimpleIdConditionHelper("automaticHeadlamp"));// 自动大灯

        helpers.append(93,new BaseConditionApiHelper.SimpleIdConditionHelper("goodAssistlight"));// 辅助转向灯
        helpers.append(94,new BaseConditionApiHelper.SimpleIdConditionHelper("newNationalStandard"));// 新国标
        helpers.append(95,new BaseConditionApiHelper.MinMaxRangeApiHelper("goodMinCarYear","goodMaxCarYear",null,null));// 车龄区间
        helpers.append(961,new BaseConditionApiHelper.SimpleIdConditionHelper("goodQuickCharge"){
            @Override
            public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, IdCondition condition) {
                params.remove("goodCompatibleCharge");
                params.remove("goodCompatibleFastCharge");
                return super.appendParams(params, condition);
            }
        });// 快充
        helpers.append(962,new BaseConditionApiHelper.SimpleIdConditionHelper("goodCompatibleCharge"){
            @Override
            public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, IdCondition condition) {
                params.remove("goodQuickCharge");
                params.remove("goodCompatibleFastCharge");
                return super.appendParams(params, condition);
            }
        });// 普充
        helpers.append(963,new BaseConditionApiHelper.SimpleIdConditionHelper("goodCompatibleFastCharge"){
            @Override
            public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, IdCondition condition) {
                params.remove("goodQuickCharge");
                params.remove("goodCompatibleCharge");
                return super.appendParams(params, condition);
            }
        });// 兼容快充
    }


    /**
     * Keeps every selected id of one group under a single key, so several selections in one group
     * build up one value instead of replacing each other.
     */
    public static class SimpleIdConditionHelper
            extends BaseConditionApiHelper<IdCondition>{
        /**
         * Parameter name this helper writes to and removes from.
         */
        public final String key;

        public SimpleIdConditionHelper(String key){
            this.key = key;
        }

        @Override
        public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, IdCondition condition) {
            if(null == condition) return params;

            // Only a key mapped to a non-null value is extended; a key mapped to null falls
            // through and gets a fresh MultiValue.
            if(params.containsKey(key)){
                MultiValue multiValue = params.get(key);
                if(null != multiValue){
                    String paramValue = toParamValue(condition);
                    if(isNonEmpty(paramValue)){
                        multiValue.addValue(paramValue);
                    }
                    // The existing MultiValue was changed in place, so there is nothing to put
                    // back into the map.
                    return params;
                }
            }

            // The key is stored even when the value is empty, so an empty parameter value leaves
            // an empty MultiValue in the map.
            MultiValue newMulti = new MultiValue(separator);
            String paramValue = toParamValue(condition);
            if(isNonEmpty(paramValue)){
                newMulti.addValue(paramValue);
            }
            params.put(key,newMulti);

            return params;
        }

        /**
         * Default text is the numeric id; subclasses override this to send labels or display text,
         * and removal calls it too so both paths produce the same string.
         */
        public String toParamValue(@NonNull IdCondition condition){
            return String.valueOf(condition.getId());
        }

        /**
         * Treats both null and "" as empty, so neither is ever added as a value.
         */
        public boolean isNonEmpty(String value){
            return !TextUtils.isEmpty(value);
        }

        @Override
        public Map<String, MultiValue> removeParams(@NonNull Map<String, MultiValue> params, @NonNull IdCondition condition) {
            if(params.containsKey(key)){ // 移除单元素
                MultiValue multiValue = params.get(key);
                if( null == multiValue){
                    return params;
                }

                // Removal matches the string toParamValue builds now, so a label or display text
                // must be the same as when it was added.
                multiValue.removeValue(toParamValue(condition));
                // Drops the key once its last value is gone, so no empty parameter is left behind.
                if(multiValue.size() <= 0)
                    params.remove(key);
            }
            return params;
        }
    }

    /**
     * Like the id helper, except that id -100 means the display text is sent instead of
     * toParamValue.
     */
    public static class DisplayTextApiHelper extends BaseConditionApiHelper.SimpleIdConditionHelper{

        public DisplayTextApiHelper(String key) {
            super(key);
        }

        @Override
        public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, IdCondition condition) {
            if(null == condition) return params;

            if(params.containsKey(key)){
                MultiValue multiValue = params.get(key);
                if(null != multiValue){
                    // Id -100 uses the display text on this existing-key branch as well.
                    String paramValue = condition.getId() == -100 ? condition.getDisplayText() : toParamValue(condition);
                    if(isNonEmpty(paramValue)){
                        multiValue.addValue(paramValue);
                    }
                    return params;
                }
            }

            MultiValue newMulti = new MultiValue(separator);
            String paramValue;
            // Id -100 uses the display text on both the new-key and existing-key branches.
            if(condition.getId() == -100){
                paramValue =  condition.getDisplayText();
            }else{
                paramValue = toParamValue(condition);
            }
            if(isNonEmpty(paramValue)){
                newMulti.addValue(paramValue);
            }
            params.put(key,newMulti);

            return params;
        }


        @Override
        public Map<String, MultiValue> removeParams(@NonNull Map<String, MultiValue> params,
                                                    @NonNull IdCondition condition) {
            if(params.containsKey(key)){ // 移除单元素
                MultiValue multiValue = params.get(key);
                if( null == multiValue){
                    return params;
                }

                // Removal applies the same -100 rule as adding, so the value it looks for is the
                // one that was stored.
                if(condition.getId() == -100){
                    multiValue.removeValue(condition.getDisplayText());
                }else{
                    multiValue.removeValue(toParamValue(condition));
                }
                if(multiValue.size() <= 0)
                    params.remove(key);
            }
            return params;
        }
    }

    /**
     * Writes a range as two keys holding one value each. put replaces any earlier value, so a
     * second range in the same group overwrites the first instead of adding to it.
     */
    public static final class MinMaxRangeApiHelper
            extends BaseConditionApiHelper<RangeCondition>{
        public final String minKey;
        public final String maxKey;
        /**
         * Sent for the lower key when the condition has no minimum; null or empty means the key is
         * left out.
         */
        public final @Nullable String minDefault;
        public final @Nullable String maxDefault;
        /**
         * When true and the range has no upper bound, the lower bound is sent one higher.
         */
        public final boolean openEndPlusOne;

        /**
         * The defaults come in maxDefault, minDefault order, the reverse of the keys.
         */
        public MinMaxRangeApiHelper(String minKey,String maxKey,@Nullable String maxDefault,@Nullable String minDefault){
            this.minKey = minKey;
            this.maxKey = maxKey;
            this.maxDefault = maxDefault;
            this.minDefault = minDefault;
            openEndPlusOne = false;
        }


        public MinMaxRangeApiHelper(String minKey,String maxKey,@Nullable String maxDefault,
                                    @Nullable String minDefault,boolean openEndPlusOne){
            this.minKey = minKey;
            this.maxKey = maxKey;
            this.maxDefault = maxDefault;
            this.minDefault = minDefault;
            this.openEndPlusOne = openEndPlusOne;
        }

        @CheckResult
        @Override
        public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, RangeCondition condition) {
            if( null == condition){
                return params;
            }

            if(null != condition.getMin()){
                MultiValue minValue = new MultiValue(separator);
                // The shift applies only without a maximum: min 100 with max null sends 101, while
                // min 100 with max 200 sends 100.
                if(openEndPlusOne && condition.getMax() == null){// 区间不闭合，才有必要+1
                    minValue.addValue(String.valueOf(condition.getMin() + 1));
                }else{
                    minValue.addValue(String.valueOf(condition.getMin()));
                }
                params.put(minKey,minValue);
            } else if(!TextUtils.isEmpty(this.minDefault)){
                MultiValue minValue = new MultiValue(separator);
                minValue.addValue(this.minDefault);
                params.put(minKey,minValue);
            }

            if(null != condition.getMax()){
                MultiValue maxValue = new MultiValue(separator);
                maxValue.addValue(String.valueOf(condition.getMax()));
                params.put(maxKey,maxValue);
            } else if(!TextUtils.isEmpty(this.maxDefault)){
                MultiValue maxValue = new MultiValue(separator);
                maxValue.addValue(this.maxDefault);
                params.put(maxKey,maxValue);
            }
            return params;
        }

        @CheckResult
        @Override
        public Map<String, MultiValue> removeParams(@NonNull Map<String, MultiValue> params,
                                                    @NonNull RangeCondition condition) {
            // Removes the value built from the condition's minimum, which becomes "null" if the
            // minimum is null. It does not apply the open-end shift, so after a shifted add it
            // looks for a value other than the stored one.
            if(params.containsKey(minKey)){// 移除单元素
                MultiValue multiValue = params.get(minKey);
                if( null != multiValue ){
                    multiValue.removeValue(String.valueOf(condition.getMin()));
                    // If values are left and no default exists, the key is kept and logged.
                    // Otherwise the key is dropped, so a helper with a default always loses the
                    // key here.
                    if(multiValue.size() > 0 && TextUtils.isEmpty(this.minDefault)){
                        L.e("lmsg","check params!");
                    }else{
                        params.remove(minKey);
                    }
                }else{
                    // A key mapped to null is simply removed.
                    params.remove(minKey);
                }

            }

            if(params.containsKey(maxKey)){
                MultiValue multiValue = params.get(maxKey);
                if( null != multiValue ){
                    multiValue.removeValue(String.valueOf(condition.getMax()));
                    if(multiValue.size() > 0 && TextUtils.isEmpty(this.maxDefault)){
                        L.e("lmsg","check params!");
                    }else{
                        params.remove(maxKey);
                    }
                }else{
                    params.remove(maxKey);
                }
            }

            return params;
        }
    }

    /**
     * Gathers several ranges as Range objects under one key, inside a JsonMultiValue.
     */
    public static final class RangeListApiHelper
            extends BaseConditionApiHelper<RangeCondition>{
        public final String key;
        public final boolean openEndPlusOne;

        public RangeListApiHelper(String key,boolean openEndPlusOne){
            this.key = key;
            this.openEndPlusOne = openEndPlusOne;
        }

        @CheckResult
        @Override
        public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, RangeCondition condition) {
            if( null == condition){
                return params;
            }
            MultiValue outerValue = null;
            if(params.containsKey(key)){
                outerValue = params.get(key);
            }
            if(null == outerValue){
                // A new key gets a JsonMultiValue; an existing non-null value is reused whatever
                // its class.
                outerValue = new JsonMultiValue(separator);
            }
            Integer min = condition.getMin();
            if(min == null){
                // A missing minimum becomes 0, so min null and max 125 give Range(0, 125).
                min= 0;
            }
            Range range;
            // With the shift, min 250 and max null give Range(251, null).
            if(openEndPlusOne && condition.getMax() == null){// 区间不闭合，才有必要+1
                  range = new Range(min + 1,condition.getMax());
            }else{
                 range = new Range(min,condition.getMax());
            }
            // Put back even when the value was already present, which also replaces a key that was
            // mapped to null.
            outerValue.addValue(range);
            params.put(key,outerValue);
            return params;
        }

        @CheckResult
        @Override
        public Map<String, MultiValue> removeParams(@NonNull Map<String, MultiValue> params, @NonNull RangeCondition condition) {
            if(params.containsKey(key)){
                MultiValue outerValue = params.get(key);
                if(null != outerValue){
                    // Rebuilds the same Range the add path built, using the same defaults and
                    // shift, so Range.equals can match it.
                    Integer min = condition.getMin();
                    if(min == null){
                        min= 0;
                    }
                    if(openEndPlusOne && condition.getMax() == null){// 区间不闭合，才有必要+1
                        min = min + 1;
                    }
                    // Size is recorded first so that a removal which matched nothing can be
                    // detected and logged below.
                    int before = outerValue.size();
                    outerValue.removeValue(new Range(min,condition.getMax()));
                    if(outerValue.size() <= 0){
                        params.remove(key);
                    }
                    // One removal should lower the size by exactly one; any other result, such as
                    // an unchanged size when no Range matched, is logged.
                    int after = before-1;
                    if(outerValue.size() != after){
                        L.e("RangeCondition3ApiHelper","试图移除："+condition.getKey()+"但是失败了！");
                    }

                }else{
                    // A key mapped to null is removed outright.
                    params.remove(key);
                }
            }
            return params;
        }
    }

    /**
     * Sends each range as a "min-max" string under one key, several ranges to a key; subclasses
     * may change the formatting.
     */
    public static class RangeStringApiHelper
            extends BaseConditionApiHelper<RangeCondition>{
        public final String key;

        public RangeStringApiHelper(String key){
            this.key = key;
        }

        @CheckResult
        @Override
        public Map<String, MultiValue> appendParams(@NonNull Map<String, MultiValue> params, RangeCondition condition) {
            if( null == condition){
                return params;
            }
            MultiValue outerValue = null;
            if(params.containsKey(key)){
                outerValue = params.get(key);
            }
            if(null == outerValue){
                outerValue = new MultiValue(separator);
            }
            String rangeItem = toRangeString(condition);
            // "0-" means neither bound was set and "-" means the lower bound could not be
            // formatted; both are skipped, but the key is still put, possibly with no values.
            if(!"-".equals(rangeItem) && !"0-".equals(rangeItem)){
                outerValue.addValue(rangeItem);
            }
            params.put(key,outerValue);
            return params;
        }

        @CheckResult
        public String toRangeString(@NonNull RangeCondition condition){
            StringBuilder stringBuilder = new StringBuilder();
            if(null != condition.getMin()){
                stringBuilder.append(String.valueOf(condition.getMin()));
            }else{
                stringBuilder.append("0");
            }
            stringBuilder.append("-");
            if(null != condition.getMax()){
                stringBuilder.append(String.valueOf(condition.getMax()));
            }
            return stringBuilder.toString();

        }

        @CheckResult
        @Override
        public Map<String, MultiValue> removeParams(@NonNull Map<String, MultiValue> params, @NonNull RangeCondition condition) {
            if(params.containsKey(key)){

                MultiValue outerValue = params.get(key);
                if(null != outerValue){

                    // Uses the same formatting as adding, so removal matches only while
                    // toRangeString gives the same output for an equal condition.
                    String rangeItem = toRangeString(condition);
                    if(!"-".equals(rangeItem) && !"0-".equals(rangeItem)){
                        outerValue.removeValue(rangeItem);
                    }
                    // Dropping the key at zero size also covers a value that was stored empty.
                    if(outerValue.size() <= 0){
                        params.remove(key);
                    }

                }

            }
            return params;
        }
    }

    /**
     * A range in the JSON list; the serialized field names are minVolume and maxVolume, whichever
     * parameter key holds the list.
     */
    public static class Range{
        @SerializedName("minVolume")
        public Integer min;
        @SerializedName("maxVolume")
        public Integer max;
        public Range(Integer min,Integer max){
            this.min = min;
            this.max = max;
        }
        /**
         * Compares by value, with nulls allowed, so a freshly built Range equals the stored one
         * when both bounds match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Range range = (Range) o;
            if (!Objects.equals(min, range.min)) return false;
            return Objects.equals(max, range.max);
        }

        /**
         * Kept consistent with equals; a null bound counts as 0 in the hash.
         */
        @Override
        public int hashCode() {
            int result = min != null ? min.hashCode() : 0;
            result = 31 * result + (max != null ? max.hashCode() : 0);
            return result;
        }

        /**
         * The string form is Gson JSON of both bounds.
         */
        @NonNull
        @Override
        public String toString() {
            return GsonUtil.toJson(this);
        }
    }

    /**
     * MultiValue whose string form is surrounded by square brackets; with Range items written as
     * JSON objects, the list reads as a JSON array.
     */
    public static class JsonMultiValue extends MultiValue{

        public JsonMultiValue(String separator) {
            super(separator);
        }

        @NonNull
        @Override
        public String toString() {
            // An empty list still gives "[]" rather than an empty string.
            if(size() > 0){
                return "["+super.toString()+"]";
            }else{
                return "[]";
            }
        }
    }
}
