/*
 * Builds the filter panel data for electric vehicles. createNavData returns the left and right
 * navigation columns, and createRightData returns two lists of condition items laid out in the
 * same order as those columns. Each condition group is a lazy property: it is built on first use,
 * and every later createRightData call on this factory hands out that same instance. Navigation
 * entries, by contrast, are created anew on each call, and all of them share the navWindow passed
 * in. carYearFilter is the one caller-supplied part, and it only appears in the output if it is
 * set before createRightData runs.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.factory

import androidx.databinding.ObservableField
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMotorPowerContainerVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerVO2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import osp.leobert.android.pandora.rv.DataSet

/**
 * navWindow is not read here; it is passed as-is to every FilterNavigationVO2.Impl that
 * createNavData builds, so all entries from one factory share one observable field.
 */
class MCarportFilterDataFactory(
    val navWindow: ObservableField<NavWindow>,
    val isFromNewEnergyType: Boolean
) : IMCarportFilterDataFactory {
    companion object {
        const val STR_TYPE_PEDAL = "踏板"
        const val STR_TYPE_THIRD_WHEEL = "三轮"
    }

    private val statusCondition: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.status(1, "在售"),
            IdCondition.status(2, "停售"),
            IdCondition.status(3, "准新车")
        )

        // The first argument of IdConditionListEntity, 7 here, is the same value as the id of the
        // 车款状态 entry in createNavData; the groups below follow this, e.g. 49 with 车辆属性 and 96 with
        // 充电方式.
        IdConditionListEntity(7, conditions)
    }

    /**
     * Stays null unless a caller assigns it. createRightData inserts it right after the status
     * group only when it is non-null, so it must be set before that call to show up.
     */
    var carYearFilter: FilterCarYearVO2.Impl? = null

    private val carNewEnergyTypeCondition: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.carNewEnergyType(1, "电动摩托车"),
            IdCondition.carNewEnergyType(2, "电动轻便摩托车"),
            IdCondition.carNewEnergyType(3, "电动自行车")
        )

        IdConditionListEntity(49, conditions)
    }

    /**
     * Price brackets where null marks the open end, so the list runs from below 3000 up to 20000
     * and above. Each inner bound is shared by two neighbouring brackets; for example, 3000 closes
     * the first and opens the second. Unlike the id groups, this is already a view item and is
     * added to createRightData directly.
     */
    private val priceCondition by lazy {
        val condition = mutableListOf<RangeCondition>()
        condition.add(RangeCondition.price(null, 3000))
        condition.add(RangeCondition.price(3000, 5000))
        condition.add(RangeCondition.price(5000, 10000))
        condition.add(RangeCondition.price(10000, 15000))
        condition.add(RangeCondition.price(15000, 20000))
        condition.add(RangeCondition.price(20000, null))
        // Spreads the mutable list into an ArrayList for the Impl constructor; the other range
        // items below use the same spread pattern.
        UsedMotorIndexFilterPriceVO2.Impl(arrayListOf(*condition.toTypedArray()))
    }

    /**
     * Two-level type tree built into an empty IdConditionListEntity whose list and groupIndex are
     * assigned afterwards rather than through the constructor. groupIndex 0 equals the id of the
     * 车型类别 nav entry.
     */
    private val typeCondition by lazy {
        val condition: IdConditionListEntity = IdConditionListEntity()
        val list = mutableListOf<IdCondition>()

        var idConditionList = mutableListOf<IdCondition>()
        idConditionList.add(IdCondition(48, 1, "平踏"))
        idConditionList.add(IdCondition(48, 2, "非平踏"))
        // 踏板 (id 3) carries a child group 48 with ids 1 and 2. The children are copied into a new
        // ArrayList, so later changes to idConditionList cannot reach them.
        list.add(IdCondition.goodType(3, "踏板", ArrayList<IdCondition>(idConditionList)))
        // 跑车 is a leaf with no children.
        list.add(IdCondition.goodType(9, "跑车"))

        idConditionList = mutableListOf()
        idConditionList.add(IdCondition.goodType(8, "街车"))
        idConditionList.add(IdCondition.goodType(13, "复古"))
        idConditionList.add(IdCondition.goodType(4, "巡航太子"))
        idConditionList.add(IdCondition.goodType(11, "拉力"))
        idConditionList.add(IdCondition.goodType(10, "旅行"))
        idConditionList.add(IdCondition.goodType(15, "MINI"))
        idConditionList.add(IdCondition.goodType(5, "越野"))
        idConditionList.add(IdCondition.goodType(2, "弯梁"))
        idConditionList.add(IdCondition.goodType(12, "三轮"))
        idConditionList.add(IdCondition.goodType(14, "其他"))
        // 更多类型 uses id -1, unlike every type id above it, and holds the ten remaining types, from
        // 街车 to 其他, as its children.
        list.add(IdCondition.goodType(-1, "更多类型", ArrayList<IdCondition>(idConditionList)))

        // The outer list is copied into an ArrayList as well, giving three top-level entries: 踏板,
        // 跑车 and 更多类型.
        condition.list = ArrayList<IdCondition>(list)
        condition.groupIndex = 0
        condition
    }

    /**
     * Usage labels under group 1, the id of the 用途 nav entry. Each entry has a fourth string
     * describing the label, and the ids jump from 145 to 10000–10004.
     */
    private val labelCondition by lazy {
        val conditions = arrayListOf(
            IdCondition(1, 145, "上班代步", "车辆工况续航满足50-80km的踏板车"),
            IdCondition(1, 10000, "女生出行", "轻巧电自，或专为女生打造（不限类型）"),
            IdCondition(1, 10001, "带娃出行", "安全到位，适合2人骑行"),
            IdCondition(1, 10002, "改装潜力", "市场上该车型配件类型丰富，且改装件多的改装热门款"),
            IdCondition(1, 10003, "外卖拉货", "车辆适合换电或专为外卖打造"),
            IdCondition(1, 10004, "运动性能", "电机功率超2500W以上，高性能电摩")
        )
        IdConditionListEntity(1, conditions)
    }

    /**
     * Unlike its neighbours this group is public, so code outside the factory reads the same
     * lazily built instance; group 15 matches the 电池类型 nav entry.
     */
    val initPowerTypeCondition by lazy {
        val conditions = arrayListOf(
            IdCondition.batteryType(1, "铅酸电池"),
            IdCondition.batteryType(2, "锂电池")
        )
        IdConditionListEntity(15, conditions)
    }

    /**
     * Each voltage option is a single value with equal lower and upper bounds, e.g. 48 to 48. Its
     * key comes from rangeKey with the field name "voltage" and the same two bounds.
     */
    private val voltageTypeCondition by lazy {
        val conditions = arrayListOf<RangeCondition>()
        conditions.add(RangeCondition.voltage(RangeCondition.rangeKey("voltage", 48, 48), 48, 48))
        conditions.add(RangeCondition.voltage(RangeCondition.rangeKey("voltage", 60, 60), 60, 60))
        conditions.add(RangeCondition.voltage(RangeCondition.rangeKey("voltage", 64, 64), 64, 64))
        conditions.add(RangeCondition.voltage(RangeCondition.rangeKey("voltage", 72, 72), 72, 72))
        conditions.add(RangeCondition.voltage(RangeCondition.rangeKey("voltage", 74, 74), 74, 74))
        conditions.add(RangeCondition.voltage(RangeCondition.rangeKey("voltage", 96, 96), 96, 96))

        VoltageContainerVO2.Impl(arrayListOf(*conditions.toTypedArray()))
    }

    /**
     * Battery capacity brackets under the field name "good_battery": below 20, four steps of 10
     * from 20 to 60, then 60 and above, six items in total. rangeKey and batteryCapacity are
     * always given the same bounds for each item.
     */
    private val batteryCapacityCondition by lazy {
        val conditions = mutableListOf<RangeCondition>()
        conditions.add(
            RangeCondition.batteryCapacity(
                RangeCondition.rangeKey("good_battery", null, 20), null, 20
            )
        )
        conditions.add(
            RangeCondition.batteryCapacity(
                RangeCondition.rangeKey("good_battery", 20, 30), 20, 30
            )
        )
        conditions.add(
            RangeCondition.batteryCapacity(
                RangeCondition.rangeKey("good_battery", 30, 40), 30, 40
            )
        )
        conditions.add(
            RangeCondition.batteryCapacity(
                RangeCondition.rangeKey("good_battery", 40, 50), 40, 50
            )
        )
        conditions.add(
            RangeCondition.batteryCapacity(
                RangeCondition.rangeKey("good_battery", 50, 60), 50, 60
            )
        )
        conditions.add(
            RangeCondition.batteryCapacity(
                RangeCondition.rangeKey("good_battery", 60, null), 60, null
            )
        )
        FilterBatteryCapacityVO2.Impl(arrayListOf(*conditions.toTypedArray()))
    }

    /**
     * Unlike the status-style groups, each charging option has its own first argument (961 to 963)
     * and all share the value 1, under group 96.
     */
    private val chargeTypeCondition by lazy {
        val conditions = arrayListOf(
            IdCondition(961, 1, "支持快充"),
            IdCondition(962, 1, "兼容汽车慢充"),
            IdCondition(963, 1, "兼容汽车快充")
        )

        IdConditionListEntity(96, conditions)
    }

    /**
     * 冷却配置
     */
    private val coolDownConfig by lazy {
        // Four options with ids 1 to 4, under group 5, which is also the id of the 冷却方式 nav entry.
        val conditions = arrayListOf(
            IdCondition.coolDown(1, "电动机风冷"),
            IdCondition.coolDown(2, "电动机水冷"),
            IdCondition.coolDown(3, "控制器风冷"),
            IdCondition.coolDown(4, "控制器水冷")
        )
        IdConditionListEntity(5, conditions)
    }

    /**
     * The only condition built eagerly, at construction. Both bounds are null, leaving the range
     * open at both ends. The same instance goes last into extraData on every call, matching the
     * final 座高参考 nav entry.
     */
    private val heightCondition: RangeCondition = RangeCondition.height(
        "height",
        null, null
    )

    /**
     * 环保配置
     */
    private val envConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.env(1, "欧V"),
            IdCondition.env(2, "欧IV"),
            IdCondition.env(3, "欧III"),
            IdCondition.env(4, "欧II")
        )

        IdConditionListEntity(44, conditions)
    }

    /**
     * 变速方式
     */
    private val transmissionModeConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.transMissionMode(11, "手动挡"),
            IdCondition.transMissionMode(12, "CVT无极变速"),
            IdCondition.transMissionMode(13, "DCT双离合变速系统"),
            IdCondition.transMissionMode(14, "AMT自动机械手变速(离合保留手柄)"),
            IdCondition.transMissionMode(15, "AT自动挡"),
            IdCondition.transMissionMode(16, "AF无级变速(可调齿径比)")
        )
        IdConditionListEntity(31, conditions)
    }


    /**
     * 离合
     */
    private val slidingClutchConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.slidingClutch(21, "无滑板"),
            IdCondition.slidingClutch(22, "防滑离合"),
            IdCondition.slidingClutch(23, "助滑离合")
        )
        IdConditionListEntity(43, conditions)
    }

    /**
     * 档位
     */
    private val gearsConfig by lazy {
        val gears1 = listOf(
            IdCondition(40, 11, "国际6挡"),
            IdCondition(40, 12, "国际5挡"),
            IdCondition(40, 13, "国际4挡")
        )
        val gears3 = listOf(
            IdCondition(40, 34, "DCT3速自动挡"),
            IdCondition(40, 35, "DCT4速自动挡"),
            IdCondition(40, 36, "DCT5速自动挡"),
            IdCondition(40, 31, "DCT6速自动挡"),
            IdCondition(40, 32, "DCT7速自动挡"),
            IdCondition(40, 33, "DCT8速自动挡")
        )
        val gears7 = listOf(
            IdCondition(40, 95, "AMT3速自动挡"),
            IdCondition(40, 96, "AMT4速自动挡"),
            IdCondition(40, 97, "AMT5速自动挡"),
            IdCondition(40, 98, "AMT6速自动挡"),
            IdCondition(40, 99, "AMT7速自动挡")
        )
        val gears4 = listOf(
            IdCondition(40, 41, "循环5挡"),
            IdCondition(40, 42, "循环4挡")
        )
        val gears5 = listOf(
            IdCondition(40, 51, "往复式6挡"),
            IdCondition(40, 52, "往复式5挡"),
            IdCondition(40, 53, "往复式4挡"),
            IdCondition(40, 54, "往复式3挡")
        )
        val gears6 = listOf(
            IdCondition(40, 6, "前进6挡+1倒挡"),
            IdCondition(40, 5, "前进5挡+1倒挡"),
            IdCondition(40, 4, "前进4挡+1倒挡"),
            IdCondition(40, 3, "前进3挡+1倒挡")
        )

        IdConditionListEntity(40, arrayListOf(
            IdCondition.gears(1, "国际挡", gears1),
            IdCondition.gears(2, "CVT自动挡", null),
            IdCondition.gears(3, "DCT自动挡", gears3),
            IdCondition.gears(7, "AMT自动挡", gears7),
            IdCondition.gears(4, "循环挡", gears4),
            IdCondition.gears(5, "往复式挡", gears5),
            IdCondition.gears(6, "含倒挡", gears6)
        ))
    }

    /**
     * 轮胎
     */
    private val tireConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.tire(1, "有内胎"),
            IdCondition.tire(2, "无内胎"),
        )
        IdConditionListEntity(42, conditions)
    }


    /**
     * Rim group 41 matches 轮辋, while tireConfig above uses 42 for 轮胎形式.
     */
    private val rimConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.rim(1, "钢圈"),
            IdCondition.rim(2, "铝圈")
        )

        IdConditionListEntity(41, conditions)
    }

    /**
     * 续航里程
     */
    private val kmCondition by lazy {
        // Brackets for under 50, 50–80, 80–100, and 100 and above, with null again marking the
        // open end. Every createRightData call adds this same Impl instance.
        val condition = mutableListOf<RangeCondition>()
        condition.add(RangeCondition.endurance(null, 50))
        condition.add(RangeCondition.endurance(50, 80))
        condition.add(RangeCondition.endurance(80, 100))
        condition.add(RangeCondition.endurance(100, null))
        FilterEnduranceContainerVO2.Impl(arrayListOf(*condition.toTypedArray()))
    }

    /**
     * abs
     */
    private val absConfig by lazy {
        // The option ids are 12, 10 and 13 in this order, so an option's id says nothing about its
        // position; group 9 matches the ABS nav entry.
        val conditions = arrayListOf(
            IdCondition.abs(12, "标配前后"),
            IdCondition.abs(10, "标配单前"),
            IdCondition.abs(13, "无ABS")
        )
        IdConditionListEntity(9, conditions)
    }


    /**
     * CBS options use ids 1 and 0, so 0 is the id of the 无CBS option rather than an unset value;
     * group 20 matches the CBS nav entry.
     */
    private val otherAbsConfig by lazy {
        val conditions = arrayListOf(
            IdCondition.cbs(1, "CBS"),
            IdCondition.cbs(0, "无CBS")
        )
        IdConditionListEntity(20, conditions)
    }


    /**
     * Group 43 matches the TCS nav entry, with option ids 21 and 22.
     */
    private val tractionConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.traction(21, "有TCS"),
            IdCondition.traction(22, "无TCS"),
        )
        IdConditionListEntity(43, conditions)
    }


    /**
     * Headlight group 44 matches 前灯, with option ids running from 31 to 34.
     */
    private val headLightConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.headLight(31, "LED"),
            IdCondition.headLight(32, "LED矩阵式"),
            IdCondition.headLight(33, "明黄灯"),
            IdCondition.headLight(34, "卤素灯")
        )
        IdConditionListEntity(44, conditions)
    }


    /**
     * 避险信号灯(双闪)
     */
    private val dangerLightConfig: IdConditionListEntity by lazy {
        val conditions = arrayListOf(
            IdCondition.dangerLight(45, "双闪"),
        )
        IdConditionListEntity(45, conditions)
    }



    /**
     * 驾驶辅助
     */
    private val helperSetting by lazy {

        // Driver-assist features each carry their own first argument and the value 1, under group
        // 59. The keys are not in numeric order (573 sits between 56 and 57), so no key can be
        // derived from its position.
        val conditions = arrayListOf(
            IdCondition(51, 1, "毫米波雷达"),
            IdCondition(52, 1, "能量回收"),
            IdCondition(54, 1, "巡航系统"),
            IdCondition(56, 1, "倒车辅助"),
            IdCondition(573, 1, "倒车影像"),
            IdCondition(57, 1, "助力推行"),
            IdCondition(571, 1, "陡坡缓降"),
            IdCondition(58, 1, "边撑感应"),
            IdCondition(50, 1, "主动安全预警系统"),
            IdCondition(53, 1, "OTD单转把模式"),
            IdCondition(572, 1, "双向转把"),
            IdCondition(55, 1, "HHC坡道驻车")
        )

        IdConditionListEntity(59, conditions)
    }

    /**
     * 舒适/防盗
     */
    private val comfortableAntiTheft by lazy {
        // Same per-feature layout under group 60, with keys 61 to 65 and 63 placed last.
        val conditions = arrayListOf(
            IdCondition(61, 1, "无钥匙解锁"),
            IdCondition(62, 1, "智能防盗"),
            IdCondition(64, 1, "电加热手把"),
            IdCondition(65, 1, "电加热座垫"),
            IdCondition(63, 1, "USB/Type-C接口")
        )
        IdConditionListEntity(60, conditions)
    }

    /**
     * 智能化
     */
    private val intelligentSetting by lazy {


        // Group 70, with keys 71 to 75 and 71 placed fourth.
        val conditions = arrayListOf(
            IdCondition(72, 1, "语音控制"),
            IdCondition(73, 1, "面部识别"),
            IdCondition(74, 1, "OTA升级"),
            IdCondition(71, 1, "手机连接/映射"),
            IdCondition(75, 1, "行车记录仪")
        )

        IdConditionListEntity(70, conditions)
    }

    /**
     * 其他安全配置
     */
    private val otherSafeSetting by lazy {

        // Group 80, with keys 81 to 84 in order.
        val conditions = arrayListOf(
            IdCondition(81, 1, "弯道ABS"),
            IdCondition(82, 1, "转向阻尼器"),
            IdCondition(83, 1, "胎压监测"),
            IdCondition(84, 1, "SOS紧急呼叫")
        )

        IdConditionListEntity(80, conditions)
    }

    /**
     * 其他灯光设置
     */
    private val otherLightSetting by lazy {

        // Group 90; the last option reuses key 45 rather than continuing from 93.
        val conditions = arrayListOf(
            IdCondition(91, 1, "自动大灯"),
            IdCondition(92, 1, "氛围灯"),
            IdCondition(93, 1, "辅助灯"),
            IdCondition(45, 1, "危险警示灯(双闪)")
        )

        IdConditionListEntity(90, conditions)
    }

    /**
     * Motor power brackets in watts under the key name "CAPACITY_FACTOR", each with a desc giving
     * the rough horsepower. With 1 ps about 735.5 W, 400 W works out to about 0.54 ps, which the
     * text rounds to 0.5.
     */
    private val motorPower: FilterMotorPowerContainerVO2.Impl by lazy {
        val conditions = mutableListOf<RangeCondition>()

        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", null, 400), null, 400).also {
            it.desc = "400W约等于0.5ps"
        })
        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 400, 1000), 400, 1000).also {
            it.desc = "400-1000W约等于0.5-1.3ps"
        })
        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 1000, 2000), 1000, 2000).also {
            it.desc = "1000-2000W约等于1.3-2.7ps"
        })
        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 2000, 3000), 2000, 3000).also {
            it.desc = "2000-3000W约等于2.7-4.0ps"
        })
        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 3000, 4000), 3000, 4000).also {
            it.desc = "3000-4000W约等于4.0-5.4ps"
        })
        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 4000, 5000), 4000, 5000).also {
            it.desc = "4000-5000W约等于5.4-6.8ps"
        })
        conditions.add(RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 5000, null), 5000, null).also {
            it.desc = "5000W约等于6.8ps"
        })

        FilterMotorPowerContainerVO2.Impl(arrayListOf(*conditions.toTypedArray()))
    }


    // 每次获取数据的时候都会创建新的数据
    override fun createNavData(): Pair<ArrayList<FilterNavigationVO2.Impl>, ArrayList<FilterNavigationVO2.Impl>> {
        // Fifteen entries in the order createRightData fills its first list; each pairs an id with
        // a title and the shared navWindow.
        val left = arrayListOf(
            FilterNavigationVO2.Impl(7, "车款状态", navWindow),
            FilterNavigationVO2.Impl(95, "上市年代", navWindow),
            FilterNavigationVO2.Impl(10, "品牌", navWindow),
            FilterNavigationVO2.Impl(49, "车辆属性", navWindow),
            FilterNavigationVO2.Impl(2, "价格", navWindow),
            FilterNavigationVO2.Impl(17, "续航里程", navWindow),
            FilterNavigationVO2.Impl(15, "电池类型", navWindow),
            FilterNavigationVO2.Impl(14, "额定电压", navWindow),
            FilterNavigationVO2.Impl(97, "电池容量", navWindow),
            FilterNavigationVO2.Impl(16, "电机功率", navWindow),
            FilterNavigationVO2.Impl(96, "充电方式", navWindow),
            FilterNavigationVO2.Impl(0, "车型类别", navWindow),
            FilterNavigationVO2.Impl(1, "用途", navWindow),
            FilterNavigationVO2.Impl(9, "ABS", navWindow),
            FilterNavigationVO2.Impl(43, "TCS", navWindow)
        )

        // Twelve entries mirroring extraData item for item, from CBS (20) to 座高参考 (6).
        val right = arrayListOf(
            FilterNavigationVO2.Impl(20, "CBS", navWindow),
            FilterNavigationVO2.Impl(59, "辅助/操控", navWindow),
            FilterNavigationVO2.Impl(60, "舒适/防盗", navWindow),
            FilterNavigationVO2.Impl(70, "智能化", navWindow),
            FilterNavigationVO2.Impl(80, "其他安全配置", navWindow),
            FilterNavigationVO2.Impl(31, "传动方式", navWindow),
            FilterNavigationVO2.Impl(42,"轮胎形式", navWindow),
            FilterNavigationVO2.Impl(41,"轮辋", navWindow),
            FilterNavigationVO2.Impl(44,"前灯", navWindow),
            FilterNavigationVO2.Impl(90,"其他灯光", navWindow),
            FilterNavigationVO2.Impl(5,"冷却方式", navWindow),
            FilterNavigationVO2.Impl(6,"座高参考", navWindow)
        )

        return Pair(left, right)
    }

    /**
     * Returns the main items and the extra items as a pair, built in the same order as the two
     * navigation columns. Wrappers are created on each call, but the entities and range items they
     * hold are the same lazy instances each time, so any state on them carries over between calls.
     */
    override fun createRightData(): Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>> {
        val data = ArrayList<DataSet.Data>()
        data.add(FilterMultiIdConditionWrapperVO2.Impl(statusCondition))
        // Worked case: with carYearFilter null, data gets 14 items against 15 left nav entries, so
        // every item after status sits one position earlier than its nav entry.
        carYearFilter?.run(data::add)
        // The brand item is created fresh, with no arguments, on every call.
        data.add(BrandConditionsVO2.Impl())
        data.add(FilterSingleIdConditionWrapperVO2.Impl(carNewEnergyTypeCondition))

        // From here the price, endurance, voltage, battery capacity and motor power items are
        // added as the shared instances themselves, not wrapped.
        data.add(priceCondition)
        data.add(kmCondition)
        data.add(FilterMultiIdConditionWrapperVO2.Impl(initPowerTypeCondition))
        data.add(voltageTypeCondition)
        data.add(batteryCapacityCondition)
        data.add(motorPower)
        data.add(FilterSingleIdConditionWrapperVO2.Impl(chargeTypeCondition))
        // The type tree is the only group passed to FilterMultiIdImgConditionVO2; the other id
        // groups use the single or multi wrappers.
        data.add(FilterMultiIdImgConditionVO2.Impl(typeCondition))
        data.add(FilterSingleIdConditionWrapperVO2.Impl(labelCondition))

        data.add(FilterSingleIdConditionWrapperVO2.Impl(absConfig))
        data.add(FilterSingleIdConditionWrapperVO2.Impl(tractionConfig))


        // Second list, matching the right nav column item for item and ending with the eager
        // height range.
        val extraData = ArrayList<DataSet.Data>()

        extraData.add(FilterSingleIdConditionWrapperVO2.Impl(otherAbsConfig))
        extraData.add(FilterMultiIdConditionWrapperVO2.Impl(helperSetting))
        extraData.add(FilterMultiIdConditionWrapperVO2.Impl(comfortableAntiTheft))
        extraData.add(FilterMultiIdConditionWrapperVO2.Impl(intelligentSetting))
        extraData.add(FilterMultiIdConditionWrapperVO2.Impl(otherSafeSetting))
        extraData.add(FilterMultiIdConditionWrapperVO2.Impl(transmissionModeConfig))
        extraData.add(FilterSingleIdConditionWrapperVO2.Impl(tireConfig))
        extraData.add(FilterSingleIdConditionWrapperVO2.Impl(rimConfig))
        extraData.add(FilterSingleIdConditionWrapperVO2.Impl(headLightConfig))
        extraData.add(FilterMultiIdConditionWrapperVO2.Impl(otherLightSetting))
        extraData.add(FilterSingleIdConditionWrapperVO2.Impl(coolDownConfig))
        extraData.add(heightCondition)

        return Pair(data, extraData)
    }
}
