/*
 * Holds the state of a vehicle filter screen: a fixed catalogue of selectable conditions, grouped
 * by group index and laid out as Pandora data sets for a content list and a parallel navigation
 * list. Each lazily built group registers its entries in allConditions when it is first accessed,
 * and init forces every group by adding it to primarySet, newEnergySet or secondarySet. Selections
 * arrive through updateConditions, removals through the deleteCondition overloads, and resets
 * through clearSelectedData. Each of these changes selected flags first and then calls
 * notifyChanged, except updateConditions on empty input. notifyChanged rebuilds the visible
 * composition, inserting the new-energy sections only when newEnergyEnabled, and republishes the
 * navigation window for reachedSection.
 */
package com.ralrarix.motorfans.modules.carbarn.filter

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.PriceFormatter
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.WrapperDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * One instance owns every condition object. Selection state lives on those objects, so the data
 * sets only hold references to them. notifyChanged rearranges those references rather than
 * rebuilding any condition.
 */
class MoreFilterDataSet2 {

    /**
     * Position in dataSet of the section the content list has reached. notifyChanged reuses it to
     * recompute the navigation window after the layout changes, and it starts at 0.
     */
    private var reachedSection = 0

    /**
     * Flat registry of the entries each lazy group exposes, filled as a side effect of that
     * group's first evaluation. Lookups match on key plus groupIndex. brandConditions,
     * customPriceCondition and heightCondition are never added here, which is why
     * clearSelectedData resets height and price through their own helpers.
     */
    private val allConditions = mutableListOf<BaseCondition>()

    /**
     * Wrapper the content list reads. notifyChanged clears its children and adds them again each
     * time, so the init order below is only the starting layout.
     */
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    /**
     * Sections shown first: status, brand, price, type, label, production, country and energy
     * type, in that order.
     */
    private val primarySet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * New-energy sections. They are always built, but they are attached to dataSet only while
     * newEnergyEnabled is true.
     */
    private val newEnergySet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Sections shown after the optional new-energy block, from volume through danger light.
     */
    private val secondarySet: RealDataSet<DataSet.Data> = Pandora.real()


    /**
     * Set by enableNewEnergy, or by updateConditions when a group-13 entry with id 2 or 4 arrives.
     * Only notifyChanged reads it, to decide whether newEnergySet and newEnergyNavSet are
     * attached.
     */
    private var newEnergyEnabled = false

    /**
     * 以下为筛选项数据
     */
    /**
     * 车款状态   g7
     */
    private val statusConditions by lazy {
        // Three status entries. The last uses id -1, so ids here are not a contiguous range.
        val list = arrayListOf<IdCondition>(
                IdCondition.status(1, "在售"),
                IdCondition.status(2, "即将上市"),
                IdCondition.status(-1, "停售及其他")
        )
        // The two-argument constructor sets group 7 and the list together. Other groups assign
        // groupIndex and list separately in apply.
        IdConditionListEntity(
                7, list
        ).apply {
            // This runs once, on the first read of statusConditions. Because init reads every
            // group, the registry is complete by the end of construction.
            allConditions.addAll(listData)
        }
    }

    /**
     *  g10
     */
    private val brandConditions: BrandConditionsVO2 = BrandConditionsVO2.Impl()

    /**
     * 自定义价格
     */
    private val customPriceCondition: RangeCondition = RangeCondition(2, RangeCondition.rangeKey("price", null, null), null, null,
            PriceFormatter("自定义", "自定义", "自定义", "自定义", "自定义", "自定义", "自定义", "自定义", "自定义")
    ).apply {
        // Returned by getCustomPrice and otherwise unused here. It is in neither allConditions nor
        // any data set, so neither clearSelectedData nor deleteCondition touches it.
        setDisplayName("自定义")
    }

    /**
     * 价格   g2
     */
    private val priceConditions by lazy {
        // The value names differ from their values. For example, five holds 10000 and sixty holds
        // 150000. The eight ranges built below run null..10000, 10000..20000 and so on up to
        // 150000..null. Each boundary is shared by the neighbouring pair, and RangeCondition
        // decides which side includes it.
        val five = 10 * 1000
        val ten = 20 * 1000
        val fifteen = 30 * 1000
        val twenty = 50 * 1000
        val thirty = 80 * 1000
        val forty = 100 * 1000
        val sixty = 150 * 1000
        // The first and last ranges are open-ended, with a null min or max. rangeKey gets the same
        // bounds as the range, so each range has its own key.
        val conditions = arrayListOf<RangeCondition>(
                RangeCondition.price(RangeCondition.rangeKey("price", null, five), null, five),
                RangeCondition.price(RangeCondition.rangeKey("price", five, ten), five, ten),
                RangeCondition.price(RangeCondition.rangeKey("price", ten, fifteen), ten, fifteen),
                RangeCondition.price(RangeCondition.rangeKey("price", fifteen, twenty), fifteen, twenty),
                RangeCondition.price(RangeCondition.rangeKey("price", twenty, thirty), twenty, thirty),
                RangeCondition.price(RangeCondition.rangeKey("price", thirty, forty), thirty, forty),
                RangeCondition.price(RangeCondition.rangeKey("price", forty, sixty), forty, sixty),
                RangeCondition.price(RangeCondition.rangeKey("price", sixty, null), sixty, null)
        )
        // The price group keeps its current choice in selectCondition as well as in per-item
        // flags. That is why clearPriceSelection nulls the holder, and why the single-argument
        // deleteCondition also clears every item flag.
        UsedMotorIndexFilterPriceVO2.Impl(conditions).apply {
            allConditions.addAll(conditions)
        }
    }

    /**
     * 车型类别  g0
     */
    private val typeConditions by lazy {
        // Only the third entry has children, built directly in group 48 with ids 1 and 2.
        // updateConditions treats groups 0 and 48 together so the parent flag can be derived from
        // these children.
        val list = arrayListOf<IdCondition>(
                IdCondition.goodType(9, "跑车"),
                IdCondition.goodType(8, "街车"),
                IdCondition.goodType(3, "踏板", arrayListOf(IdCondition(48, 1, "平踏"), IdCondition(48, 2, "非平踏"))),
                IdCondition.goodType(13, "复古"),
                IdCondition.goodType(4, "巡航太子"),
                IdCondition.goodType(11, "拉力"),
                IdCondition.goodType(10, "旅行"),
                IdCondition.goodType(15, "MINI"),
                IdCondition.goodType(5, "越野"),
                IdCondition.goodType(2, "弯梁"),
                IdCondition.goodType(12, "三轮"),
                IdCondition.goodType(14, "其他")

        )


        // The list and groupIndex are set before listData is read, so the registered entries come
        // from this list.
        IdConditionListEntity().apply {
            this.list = list
            groupIndex = 0
            allConditions.addAll(
                    listData
            )
        }
    }

    /**
     * G8的内部选项：进口、合资、国产
     */
    private val productionConditions by lazy {
        // Labels in display order. Ids are assigned in reverse below.
        val list = arrayListOf(
                "进口", "合资", "国产"
        )

        IdConditionListEntity().apply {
            groupIndex = 8
            val l = arrayListOf<IdCondition>()
            // The id is 3 minus the position: the first label gets 3, the second 2 and the third
            // 1.
            list.forEachIndexed { index, s -> l.add(IdCondition.productType(3 - index, s)) }
            this.list = l
            allConditions.addAll(this.listData)
        }
    }

    /**
     * G35，生产国家
     */
    private val countryConditions by lazy {
        // Six top-level country labels. Only the last one gets a child list.
        val list = arrayListOf(
                "中国", "泰国", "德国", "美国", "意大利", "更多国家")
        // Thirteen child countries with ids -1 to -13. This keeps them distinct from the parent
        // ids 0 to 5 assigned below.
        val moreConditionList = listOf(
                IdCondition.countryType(-1, "日本", null),
                IdCondition.countryType(-2, "韩国", null),
                IdCondition.countryType(-3, "菲律宾", null),
                IdCondition.countryType(-4, "印度", null),
                IdCondition.countryType(-5, "越南", null),
                IdCondition.countryType(-6, "印尼", null),
                IdCondition.countryType(-7, "马来西亚", null),
                IdCondition.countryType(-8, "加拿大", null),
                IdCondition.countryType(-9, "法国", null),
                IdCondition.countryType(-10, "英国", null),
                IdCondition.countryType(-11, "捷克", null),
                IdCondition.countryType(-12, "俄罗斯", null),
                IdCondition.countryType(-13, "奥地利", null))

        IdConditionListEntity().apply {
            groupIndex = 35
            val l = arrayListOf<IdCondition>()
            // The parent id is the list position, 0 to 5. The last position, 5, is the only one
            // given moreConditionList. clearCountrySelection, updateConditions and deleteCondition
            // all reach the children through list.last().
            list.forEachIndexed { index, s ->
                if (index == list.size - 1) {
                    l.add(IdCondition.countryType(index, s, moreConditionList))
                } else {
                    l.add(IdCondition.countryType(index, s, null))
                }
            }
            this.list = l
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 标签    g1
     */
    private val labelConditions by lazy {
        // Label ids are sparse values, not positions. Only key and groupIndex matter for matching.
        val list = arrayListOf<IdCondition>(
                IdCondition.usage(3619, "适合新手"),
                IdCondition.usage(144, "竞速超跑"),
                IdCondition.usage(146, "长途摩旅"),
                IdCondition.usage(145, "上班代步"),
                IdCondition.usage(1706, "适合女性"),
                IdCondition.usage(7879, "侉子风范")
        )

        IdConditionListEntity(1, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 能源类型 g13
     */
    private val energyTypeConditions by lazy {
        // Ids 2 and 4 are the two entries inNewEnergyConditions reports as new energy. Selecting
        // either through updateConditions switches on the new-energy sections.
        val list = arrayListOf<IdCondition>(
                IdCondition.energyType(1, "汽油"),
                IdCondition.energyType(3, "柴油"),
                IdCondition.energyType(2, "纯电动"),
                IdCondition.energyType(4, "混合动力")
        )

        IdConditionListEntity().apply {
            this.list = list
            this.groupIndex = 13
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 新能源用途1
     * 新能源  1 电池电机功率  2 续航里程
     */
    private val batteryPowerTitle = "电池/电机功率"
    private val rangeTitle = "续航里程"
    private val newEnergy1Conditions by lazy {
        // Capacity splits at 400 and 5000, giving null..400, 400..5000 and 5000..null. The list
        // mixes IdCondition and RangeCondition, so it is typed as BaseCondition.
        val capacity1 = 400
        val capacity2 = 5000
        val list = arrayListOf<BaseCondition>(
                IdCondition.voltage(36, "36V"),
                IdCondition.voltage(48, "48V"),
                IdCondition.voltage(60, "60V"),
                IdCondition.voltage(72, "72V"),
                IdCondition.batteryType(1, "铅酸电池"),
                IdCondition.batteryType(2, "锂电池"),
                RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", null, capacity1), null, capacity1),
                RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", capacity1, capacity2), capacity1, capacity2),
                RangeCondition.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", capacity2, null), capacity2, null)
        )
        // These entries are registered straight from the local list, since
        // MultiConditionListEntity is built without apply. enableNewEnergy later clears the same
        // objects through .list.
        allConditions.addAll(list)
        ConditionListEntity.MultiConditionListEntity(
                list,
                batteryPowerTitle
        )
    }
    private val newEnergy2Conditions by lazy {
        // Endurance splits at 40, 60 and 80 into four ranges. Speed splits at 50 into two. All six
        // share the second multi-condition section.
        val conStatus1 = 40
        val conStatus2 = 60
        val conStatus3 = 80
        val speedStatus = 50
        val list = arrayListOf<BaseCondition>(
                RangeCondition.endurance(RangeCondition.rangeKey("endurance", null, conStatus1), null, conStatus1),
                RangeCondition.endurance(RangeCondition.rangeKey("endurance", conStatus1, conStatus2), conStatus1, conStatus2),
                RangeCondition.endurance(RangeCondition.rangeKey("endurance", conStatus2, conStatus3), conStatus2, conStatus3),
                RangeCondition.endurance(RangeCondition.rangeKey("endurance", conStatus3, null), conStatus3, null),
                RangeCondition.speed(RangeCondition.rangeKey("speed", null, speedStatus), null, speedStatus),
                RangeCondition.speed(RangeCondition.rangeKey("speed", speedStatus, null), speedStatus, null)
        )
        allConditions.addAll(list)
        ConditionListEntity.MultiConditionListEntity(list, rangeTitle)
    }

    /**
     * 排量 g3
     */
    private val volumeConditions by lazy {
        // Each closed range starts one above the previous end, for example ..50, then 51..150,
        // then 151..250. The last range starts at 1000, equal to the end of 601..1000.
        val l50 = 50
        val l51 = 51
        val l150 = 150
        val l151 = 151
        val l250 = 250
        val l251 = 251
        val l400 = 400
        val l401 = 401
        val l600 = 600
        val l601 = 601
        val l1000 = 1000
        val list = arrayListOf<RangeCondition>(
                RangeCondition.volume(RangeCondition.rangeKey("volume", null, l50), null, l50),
                RangeCondition.volume(RangeCondition.rangeKey("volume", l51, l150), l51, l150),
                RangeCondition.volume(RangeCondition.rangeKey("volume", l151, l250), l151, l250),
                RangeCondition.volume(RangeCondition.rangeKey("volume", l251, l400), l251, l400),
                RangeCondition.volume(RangeCondition.rangeKey("volume", l401, l600), l401, l600),
                RangeCondition.volume(RangeCondition.rangeKey("volume", l601, l1000), l601, l1000),
                RangeCondition.volume(RangeCondition.rangeKey("volume", l1000, null), l1000, null)
        )
        RangeConditionListEntity().apply {
            groupIndex = 3
            this.list = list
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 马力 g36
     */
    private val horsePowerConditions by lazy {
        // Same pattern as volume: ..20, 21..40, 41..60, 61..100. The open range starts at 100, the
        // end of the previous range.
        val h20 = 20
        val h21 = 21
        val h40 = 40
        val h41 = 41
        val h60 = 60
        val h61 = 61
        val h100 = 100
        val list = arrayListOf<RangeCondition>(
                RangeCondition.horsePower(RangeCondition.rangeKey("horse_power", null, h20), null, h20),
                RangeCondition.horsePower(RangeCondition.rangeKey("horse_power", h21, h40), h21, h40),
                RangeCondition.horsePower(RangeCondition.rangeKey("horse_power", h41, h60), h41, h60),
                RangeCondition.horsePower(RangeCondition.rangeKey("horse_power", h61, h100), h61, h100),
                RangeCondition.horsePower(RangeCondition.rangeKey("horse_power", h100, null), h100, null)
        )
        RangeConditionListEntity().apply {
            groupIndex = 36
            this.list = list
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 缸数 g4
     */
    private val cylinderConditions by lazy {
        // Id -1 stands for the remaining cylinder counts. The other ids equal the cylinder number,
        // and there is no 5.
        val list = arrayListOf<IdCondition>(
                IdCondition.cylinder(1, "单缸"),
                IdCondition.cylinder(2, "双缸"),
                IdCondition.cylinder(3, "三缸"),
                IdCondition.cylinder(4, "四缸"),
                IdCondition.cylinder(6, "六缸"),
                IdCondition.cylinder(-1, "其他缸数")
        )
        IdConditionListEntity(4, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 行程 g37
     */
    private val strokeConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.stroke(1, "四冲程"),
                IdCondition.stroke(2, "两冲程")
        )
        IdConditionListEntity(37, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 进气方式 g38
     */
    private val airInLetConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.airInLet(1, "自然吸气"),
                IdCondition.airInLet(2, "冲压进气"),
                IdCondition.airInLet(3, "机械增压"),
                IdCondition.airInLet(4, "涡轮增压")
        )
        IdConditionListEntity(38, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 传动方式 g31
     */
    private val transmissionConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.transMissionMode(1, "链条传动"),
                IdCondition.transMissionMode(2, "皮带传动"),
                IdCondition.transMissionMode(3, "轴传动"),
                IdCondition.transMissionMode(4, "电机传动"),
                IdCondition.transMissionMode(5, "齿轮传动")
        )
        IdConditionListEntity(31, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 环保标准 g12
     */
    private val envConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.env(3, "国III"),
                IdCondition.env(4, "国IV")
        )
        IdConditionListEntity(12, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 号牌地点 g47
     */
    private val plateLocationConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.plateLocation(1, "北京"),
                IdCondition.plateLocation(2, "上海"),
                IdCondition.plateLocation(3, "南京")
        )
        IdConditionListEntity(47, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 滑动离合器 g39
     */
    private val slidingClutchConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.slidingClutch(3, "标配"),
                IdCondition.slidingClutch(4, "无滑动离合器")
        )
        IdConditionListEntity(39, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 挡位数 g40
     */
    private val gearsConditions by lazy {
        // Five of the six parents carry children built directly in group 40. CVT passes null and
        // has no children. updateConditions and deleteCondition set each parent flag from whether
        // any of its children is selected.
        val list = arrayListOf<IdCondition>(
                IdCondition.gears(1, "国际挡", listOf(
                        IdCondition(40, 11, "国际6挡"),
                        IdCondition(40, 12, "国际5挡"),
                        IdCondition(40, 13, "国际4挡")
                )),
                IdCondition.gears(2, "CVT自动挡", null),
                IdCondition.gears(3, "DCT自动挡", listOf(
                        IdCondition(40, 31, "DCT6速自动挡"),
                        IdCondition(40, 32, "DCT7速自动挡")
                )),
                IdCondition.gears(4, "循环挡", listOf(
                        IdCondition(40, 41, "循环5挡"),
                        IdCondition(40, 42, "循环4挡")
                )),
                IdCondition.gears(5, "往复式挡", listOf(
                        IdCondition(40, 51, "往复式6挡"),
                        IdCondition(40, 52, "往复式5挡"),
                        IdCondition(40, 53, "往复式4挡"),
                        IdCondition(40, 54, "往复式3挡")
                )),
                IdCondition.gears(6, "含倒挡", listOf(
                        IdCondition(40, 6, "前进6挡+1倒挡"),
                        IdCondition(40, 5, "前进5挡+1倒挡"),
                        IdCondition(40, 4, "前进4挡+1倒挡"),
                        IdCondition(40, 3, "前进3挡+1倒挡")
                ))
        )
        IdConditionListEntity(40, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 轮胎形式 g41
     */
    private val tireConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.tire(1, "真空胎"),
                IdCondition.tire(2, "非真空胎")
        )
        IdConditionListEntity(41, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 轮辋 g42
     */
    private val rimConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.rim(1, "整体式轮毂"),
                IdCondition.rim(2, "辐条式轮毂"),
                IdCondition.rim(3, "碳纤维")
        )
        IdConditionListEntity(42, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * G6，身高参考
     */
    val heightCondition = RangeCondition.height("height", null, null)


    /**
     * 整备质量 g21
     */
    private val weightConditions by lazy {
        // Splits at 150 and 220, giving ..150, 150..220 and 220..
        val w1 = 150
        val w2 = 220
        val list = arrayListOf<RangeCondition>(
                RangeCondition.weight(RangeCondition.rangeKey("weight", null, w1), null, w1),
                RangeCondition.weight(RangeCondition.rangeKey("weight", w1, w2), w1, w2),
                RangeCondition.weight(RangeCondition.rangeKey("weight", w2, null), w2, null)
        )
        RangeConditionListEntity().apply {
            groupIndex = 21
            this.list = list
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 油箱容量 g23
     */
    private val oilBoxConditions by lazy {
        // Splits at 10 and 20, giving ..10, 10..20 and 20..
        val o1 = 10
        val o2 = 20
        val list = arrayListOf<RangeCondition>(
                RangeCondition.oilbox(RangeCondition.rangeKey("oil_box", null, o1), null, o1),
                RangeCondition.oilbox(RangeCondition.rangeKey("oil_box", o1, o2), o1, o2),
                RangeCondition.oilbox(RangeCondition.rangeKey("oil_box", o2, null), o2, null)
        )
        RangeConditionListEntity().apply {
            groupIndex = 23
            this.list = list
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 续航里程 g22
     */
    private val kmConditions by lazy {

        // Splits at 200 and 400. The bounds are written inline rather than as named values.
        val list = arrayListOf<RangeCondition>(
                RangeCondition.km(RangeCondition.rangeKey("km", null, 200), null, 200),
                RangeCondition.km(RangeCondition.rangeKey("km", 200, 400), 200, 400),
                RangeCondition.km(RangeCondition.rangeKey("km", 400, null), 400, null)
        )
        RangeConditionListEntity().apply {
            groupIndex = 22
            this.list = list
            allConditions.addAll(this.listData)
        }
    }

    /**
     * abs group 9
     */
    private val absConditions by lazy {
        // Ids 10 to 13 are not in display order. The first label has id 12.
        val list = arrayListOf<IdCondition>(
                IdCondition.abs(12, "前后"),
                IdCondition.abs(10, "单前"),
                IdCondition.abs(11, "单后"),
                IdCondition.abs(13, "无ABS")
        )
        IdConditionListEntity(9, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * cbs - group 11
     */
    private val otherAbsConditions by lazy {
        // Ids 1 and 0. An id of 0 is a normal selectable entry here.
        val list = arrayListOf<IdCondition>(
                IdCondition.cbs(1, "CBS"),
                IdCondition.cbs(0, "无CBS")
        )
        IdConditionListEntity(11, list).apply {
            allConditions.addAll(this.listData)
        }
    }


    /**
     * tcs group 43
     */
    private val tractionConditions by lazy {
        // Ids follow the note above: 12 for the first label and 10 for the second.
        val list = arrayListOf<IdCondition>(
                /**
                 * + 12 标配 op:10 选配
                 */
                IdCondition.traction(12, "标配"),
                IdCondition.traction(10, "选配"),
                IdCondition.traction(11, "无TCS")
        )
        IdConditionListEntity(43, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * headlight group 44
     */
    private val headLightConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.headLight(1, "LED"),
                IdCondition.headLight(2, "卤素"),
                IdCondition.headLight(3, "激光"),
                IdCondition.headLight(4, "氙气")
        )
        IdConditionListEntity(44, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 危险警示灯 group 45
     */
    private val dangerLightConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.dangerLight(1, "标配"),
                IdCondition.dangerLight(2, "选配"),
                IdCondition.dangerLight(3, "无危险警示灯")
        )
        IdConditionListEntity(45, list).apply {
            allConditions.addAll(this.listData)
        }
    }

    /**
     * 冷却 g 5
     */
    private val coolDownConditions by lazy {
        val list = arrayListOf<IdCondition>(
                IdCondition.coolDown(3, "水冷"),
                IdCondition.coolDown(2, "风冷"),
                IdCondition.coolDown(1, "油冷"),
                IdCondition.coolDown(5, "水冷+油冷")
        )
        IdConditionListEntity(5, list).apply {
            allConditions.addAll(this.listData)
        }
    }
    /*-----------------------------------------------*/
    private val newEnergyWrapper: WrapperDataSet<DataSet.Data> = Pandora.wrapper()
    private val newEnergyNavSet: RealDataSet<DataSet.Data> = Pandora.real()

    private val navDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val navigationSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val navFilterSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Shared by every navigation item. notifyReachHeader replaces its value, so all items observe
     * the same previous, current and next group.
     */
    private val navWindow = ObservableField<NavWindow>()

    /**
     * Adding each lazy group forces its construction, which fills allConditions as a side effect.
     */
    init {

        // The initial layout leaves out newEnergySet, which matches newEnergyEnabled starting as
        // false. Sets added before they are filled still show their later contents.
        dataSet.addSub(primarySet)
        dataSet.addSub(secondarySet)
        primarySet.apply {
            /**
             * 车款状态
             */
            add(statusConditions)
            /**
             * 品牌
             */
            add(brandConditions)
            /**
             * 价格
             */
            add(priceConditions)
            /**
             * 车型类别
             */
            add(typeConditions)

            add(labelConditions)

            add(productionConditions)

            add(countryConditions)

            add(energyTypeConditions)
        }

        // Filled now, although not attached, so its conditions are registered and ready for
        // notifyChanged to insert.
        newEnergySet.apply {
            add(newEnergy1Conditions)
            add(newEnergy2Conditions)
        }
        secondarySet.apply {

            add(volumeConditions)
            add(horsePowerConditions)
            add(cylinderConditions)
            add(strokeConditions)
            add(airInLetConditions)
            add(coolDownConditions)
            add(envConditions)
            add(plateLocationConditions)
            add(transmissionConditions)
            add(slidingClutchConditions)
            add(gearsConditions)
            add(tireConditions)
            add(rimConditions)
            add(heightCondition)
            add(weightConditions)
            add(oilBoxConditions)
            add(kmConditions)
            add(absConditions)
            add(otherAbsConditions)
            add(tractionConditions)
            add(headLightConditions)
            add(dangerLightConditions)
        }

        // Navigation order mirrors content order: primary, optional new energy, then secondary.
        navDataSet.addSub(navigationSet)
        navDataSet.addSub(newEnergyWrapper)
        navDataSet.addSub(navFilterSet)

        // Each first argument equals the groupIndex of the matching primarySet section, in the
        // same order. For example, 7 is the status group and 13 the energy group.
        navigationSet.addAll(listOf(
                FilterNavigationVO2.Impl(7, "车款状态", navWindow),
                FilterNavigationVO2.Impl(10, "品牌", navWindow),
                FilterNavigationVO2.Impl(2, "价格", navWindow),
                FilterNavigationVO2.Impl(0, "车型类别", navWindow),
                FilterNavigationVO2.Impl(1, "用途", navWindow),
                FilterNavigationVO2.Impl(8, "生产厂商", navWindow),
                FilterNavigationVO2.Impl(35, "产地", navWindow),
                FilterNavigationVO2.Impl(13, "能源类型", navWindow)
        ))

        newEnergyNavSet.addAll(listOf(
                FilterNavigationVO2.Impl(batteryPowerTitle.hashCode(), batteryPowerTitle, navWindow),
                FilterNavigationVO2.Impl(rangeTitle.hashCode(), rangeTitle, navWindow)
        ))

        // Same order as secondarySet, including 6 for the height range.
        navFilterSet.addAll(listOf(
                FilterNavigationVO2.Impl(3, "排量", navWindow),
                FilterNavigationVO2.Impl(36, "马力", navWindow),
                FilterNavigationVO2.Impl(4, "缸数", navWindow),
                FilterNavigationVO2.Impl(37, "冲程", navWindow),
                FilterNavigationVO2.Impl(38, "进气方式", navWindow),
                FilterNavigationVO2.Impl(5, "冷却方式", navWindow),
                FilterNavigationVO2.Impl(12, "环保标准", navWindow),
                FilterNavigationVO2.Impl(47, "车牌地", navWindow),
                FilterNavigationVO2.Impl(31, "传动方式", navWindow),
                FilterNavigationVO2.Impl(39, "滑动离合器", navWindow),
                FilterNavigationVO2.Impl(40, "挡位型式", navWindow),
                FilterNavigationVO2.Impl(41, "轮胎形式", navWindow),
                FilterNavigationVO2.Impl(42, "轮辋", navWindow),
                FilterNavigationVO2.Impl(6, "身高参考", navWindow),
                FilterNavigationVO2.Impl(21, "整备质量", navWindow),
                FilterNavigationVO2.Impl(23, "油箱容量", navWindow),
                FilterNavigationVO2.Impl(22, "续航里程", navWindow),
                FilterNavigationVO2.Impl(9, "ABS", navWindow),
                FilterNavigationVO2.Impl(11, "CBS", navWindow),
                FilterNavigationVO2.Impl(43, "牵引力控制\n系统", navWindow),
                FilterNavigationVO2.Impl(44, "前灯", navWindow),
                FilterNavigationVO2.Impl(45, "危险警示灯\n（双闪）", navWindow)
        ))
    }


    /**
     * Disabling clears every entry in both new-energy groups, so hidden sections keep no
     * selections. Enabling keeps existing flags. Either way the layout is rebuilt.
     */
    fun enableNewEnergy(enabled: Boolean) {
        this.newEnergyEnabled = enabled
        if (!enabled) {
            newEnergy1Conditions.list.forEach {
                it.selected = false
            }
            newEnergy2Conditions.list.forEach {
                it.selected = false
            }
        }
        notifyChanged()
    }

    /**
     * 多选类
     */
    private fun clearGearsSelection() {
        // Clears only child flags. Parent flags are reset by the allConditions pass in
        // clearSelectedData.
        gearsConditions.list.forEach {
            it.sonList()?.forEach { item ->
                item.selected = false
            }
        }
    }

    /**
     * 多选类
     */
    private fun clearCountrySelection() {
        // Only the last country entry has children.
        countryConditions.list.last().sonList()?.forEach {
            it.selected = false
        }
    }

    private fun clearHeightRange() {
        heightCondition.min = null
        heightCondition.max = null
    }

    /**
     * The holder's choice is separate from item flags. clearSelectedData also clears the flags,
     * through allConditions.
     */
    private fun clearPriceSelection() {
        priceConditions.let {
            it.selectCondition = null
        }
    }

    /**
     * Order matters. Registered flags are cleared first, then the holders outside the registry,
     * then the children. enableNewEnergy(false) comes last: it clears new-energy flags, hides
     * those sections and makes the only notifyChanged call.
     */
    fun clearSelectedData() {
        allConditions.forEach {
            it.selected = false
        }
        clearPriceSelection()
        clearHeightRange()
        clearCountrySelection()
        clearGearsSelection()
        enableNewEnergy(false)
    }

    /**
     * The count reflects the current composition, so it grows by the new-energy sections while
     * they are enabled.
     */
    fun getCount(): Int {
        return dataSet.count
    }

    /**
     * Applies incoming selections by groupIndex. It sets flags to true and never clears unrelated
     * ones. The exception is parent flags for types, gears and the last country, which are
     * recomputed from their children. notifyChanged runs once at the end.
     */
    fun updateConditions(conditions: ArrayList<BaseCondition>) {
        // Null or empty input returns early, without a rebuild.
        if (Check.isListNullOrEmpty(conditions)) return
        conditions.forEach { condition ->

            // 车型类别g0 类型g48的需要对传上来的类型赋值
            if (condition.groupIndex == 0
                    || condition.groupIndex == 48) {

                // For each type entry, the whole registry is scanned for a direct match, then that
                // entry's children are marked. For example, an incoming group-48 item with id 1
                // marks that child, and then its parent through the step below.
                typeConditions.list.forEach { type ->
                    allConditions.forEach { all ->
                        if (condition.key == all.key && condition.groupIndex == all.groupIndex) {
                            all.selected = true
                        }

                    }
                    type.sonList()?.forEach { child ->
                        if (child.groupIndex == condition.groupIndex && child.key == condition.key) {
                            child.selected = true
                        }
                    }
                    // 子项有选中时父项也选中
                    type.sonList()?.let { sons ->
                        val list = arrayListOf<Any?>()
                        sons.forEach { item ->
                            if (item.hasSelected()) {
                                list.add(item)
                            }
                        }
                        // Only the entry with children gets here. Its flag becomes exactly whether
                        // any child is selected, which also replaces a direct group-0 match made
                        // above.
                        type.selected = list.isNotEmpty()
                    }
                }

            } else if (condition.groupIndex == 2) {
                // Price is single choice. A RangeCondition replaces selectCondition outright, and
                // other condition types are ignored.
                if (condition is RangeCondition)
                    priceConditions.selectCondition = condition
            } else if (condition.groupIndex == 13) {
                // Marks matching energy entries. Id 2 or 4 also turns on newEnergyEnabled, so the
                // new-energy sections appear at the final notifyChanged. An exception is logged
                // and swallowed, so later incoming conditions are still applied.
                try {
                    energyTypeConditions.list.forEach {
                        // 判断是否属于新能源类型
                        if (condition.key == it.key && condition.groupIndex == it.groupIndex) {
                            it.selected = true
                            if (inNewEnergyConditions(it)) {
                                newEnergyEnabled = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

                return@forEach
                /**
                 * 生产国家传回二重列表
                 */
            } else if (condition.groupIndex == 35) {
                // Matches top-level countries first. Child countries are handled below, and then
                // the last parent's flag follows its children.
                allConditions.forEach {
                    if (condition.key == it.key && condition.groupIndex == it.groupIndex) {
                        it.selected = true
                    }
                }
                countryConditions.list.last().sonList()?.forEach { child ->
                    if (child.groupIndex == condition.groupIndex && child.key == condition.key) {
                        child.selected = true
                    }
                }
                countryConditions.list.last().sonList()?.let {
                    val list = arrayListOf<Any?>()
                    it.forEach { item ->
                        if (item.hasSelected()) {
                            list.add(item)
                        }
                    }
                    // The last country is selected exactly when at least one child is. This
                    // replaces any direct match on that parent.
                    countryConditions.list.last().selected = list.isNotEmpty()
                }
            } else if (condition.groupIndex == 6) {
                // Either bound may be null, giving an open-ended height range.
                if (condition is RangeCondition) {
                    heightCondition.min = condition.min
                    heightCondition.max = condition.max
                }
            } else if (condition.groupIndex == 40) {
                // Same three steps as types: mark direct matches, mark matching children, then set
                // each parent with children from them.
                allConditions.forEach {
                    if (condition.key == it.key && condition.groupIndex == it.groupIndex) {
                        it.selected = true
                    }
                }
                gearsConditions.list.forEach { gear ->
                    gear.sonList()?.forEach { child ->
                        if (child.groupIndex == condition.groupIndex && child.key == condition.key) {
                            child.selected = true
                        }
                    }
                    gear.sonList()?.let { sons ->
                        val list = arrayListOf<Any?>()
                        sons.forEach { item ->
                            if (item.hasSelected()) {
                                list.add(item)
                            }
                        }
                        gear.selected = list.isNotEmpty()
                    }
                }
            } else {
                // Every other group is a plain flag match in the registry. Duplicates in the input
                // just set the same flag again.
                allConditions.forEach {
                    if (condition.key == it.key && condition.groupIndex == it.groupIndex) {
                        it.selected = true
                    }
                }
            }
        }
        notifyChanged()
    }

    /**
     * Removes one selection, with the group index deciding how. Price and height clear their whole
     * holder. Countries and gears also fix parent flags. Every other group clears matching
     * registry flags.
     */
    fun deleteCondition(@BaseCondition.GroupIndex index: Int, conditionVO: ConditionVO) {
        when (index) {
            2 -> {
                clearPriceSelection()
            }
            6 -> {
                clearHeightRange()
            }
            35 -> {
                // This clears every matching registry entry, not just the first.
                allConditions.forEach {
                    if (conditionVO.key == it.key && conditionVO.groupIndex == it.groupIndex) {
                        it.selected = false
                        // This moves on to the next entry; it does not leave deleteCondition.
                        return@forEach
                    }
                }
                // Removing a child country can leave no child selected. The last parent's flag is
                // then set back to false.
                countryConditions.list.last().let { country ->
                    country.sonList()?.forEach { child ->
                        if (child.groupIndex == conditionVO.groupIndex && child.key == conditionVO.key) {
                            child.selected = false
                        }
                    }
                    country.sonList()?.let { sons ->
                        val list = arrayListOf<Any?>()
                        sons.forEach { item ->
                            if (item.hasSelected()) {
                                list.add(item)
                            }
                        }
                        country.selected = list.isNotEmpty()
                    }
                }
            }
            // Unlike type handling, every gear parent is recomputed, including parents whose
            // children did not match.
            40 -> {
                allConditions.forEach {
                    if (conditionVO.key == it.key && conditionVO.groupIndex == it.groupIndex) {
                        it.selected = false
                    }
                }
                gearsConditions.list.forEach { gear ->
                    gear.sonList()?.forEach { child ->
                        if (child.groupIndex == conditionVO.groupIndex && child.key == conditionVO.key) {
                            child.selected = false
                        }
                    }
                    gear.sonList()?.let { sons ->
                        val list = arrayListOf<Any?>()
                        sons.forEach { item ->
                            if (item.hasSelected()) {
                                list.add(item)
                            }
                        }
                        gear.selected = list.isNotEmpty()
                    }
                }
            }
            else -> {
                allConditions.forEach {
                    if (conditionVO.key == it.key && conditionVO.groupIndex == it.groupIndex) {
                        it.selected = false
                    }
                }
            }
        }
        notifyChanged()
    }

    /**
     * 删除标签
     * 单选适用
     */
    fun deleteCondition(@BaseCondition.GroupIndex index: Int) {
        // Only group 2 has an effect. It clears the flag on every price range and the holder's
        // choice. Any other index just triggers a rebuild.
        if (2 == index) {
            priceConditions.list.forEach {
                it.selected = false
            }
            clearPriceSelection()
        }
        notifyChanged()
    }


    /**
     * 注意 先set数据，再notifyChanged
     */
    fun notifyChanged() {
        // Rebuilds inside a transaction that ends silently, followed by one explicit notify.
        // Observers see a single change. Callers must update flags before calling, as the note
        // above says.
        dataSet.startTransaction()
        dataSet.clearAllChildren()
        dataSet.addSub(primarySet)
        // The fixed order is primary, then new energy if enabled, then secondary. Positions of
        // secondary sections shift by the size of newEnergySet when it is shown.
        if (newEnergyEnabled) {
            dataSet.addSub(newEnergySet)
        }
        dataSet.addSub(secondarySet)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()

        navDataSet.startTransaction()
        if (newEnergyEnabled) {
            // The wrapper is emptied on both branches, so repeated calls never add newEnergyNavSet
            // twice.
            newEnergyWrapper.clearAllChildren()
            newEnergyWrapper.addChild(newEnergyNavSet)
        } else {
            newEnergyWrapper.clearAllChildren()
        }
        navDataSet.endTransactionSilently()
        navDataSet.notifyChanged()
        // reachedSection is a position. After sections are inserted or removed, the same position
        // can point at a different group, so the window is recomputed against the new layout.
        notifyReachHeader(reachedSection)
    }

    /**
     * Positions index the current composition of dataSet, not any single sub-set.
     */
    fun getItem(position: Int): DataSet.Data? = dataSet.getDataByIndex(position)

    /**
     * Sets up the navigation RecyclerView with a vertical linear layout and an adapter over
     * navDataSet.
     */
    fun helpSetNavigation(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(rv.context)
        val adapter = RvAdapter2(navDataSet)
        rv.adapter = adapter
        // Binding lets the navDataSet.notifyChanged call in notifyChanged reach this adapter.
        Pandora.bind2RecyclerViewAdapter(navDataSet.dataSet, adapter)
    }

    /**
     * Builds the window from the groupIndex of the items before, at and after position. An item
     * that is not a ConditionListVo gives null for a neighbour and 0 for the current slot. For
     * example, neighbours reporting 0, 1 and 8 give the window (0, 1, 8).
     */
    fun notifyReachHeader(position: Int) {
        navWindow.set(NavWindow(
                (dataSet.getDataByIndex(position - 1) as? ConditionListVo)?.groupIndex,
                (dataSet.getDataByIndex(position) as? ConditionListVo)?.groupIndex ?: 0,
                (dataSet.getDataByIndex(position + 1) as? ConditionListVo)?.groupIndex
        ))
    }

    fun getDataSetNav(): PandoraWrapperRvDataSet<DataSet.Data> {
        return navDataSet
    }

    fun getReachedSection(): Int {
        return reachedSection
    }

    /**
     * Stores the position and republishes the window immediately, without rebuilding the data
     * sets.
     */
    fun setReachedSection(position: Int) {
        this.reachedSection = position
        notifyReachHeader(position)
    }

    /**
     * Returns the same instance on every call. Changes made by callers stay on this object.
     */
    fun getCustomPrice(): RangeCondition = customPriceCondition

    companion object {
        /**
         * 判断能源类型中是否包含新能源选项
         */
        @JvmStatic
        fun inNewEnergyConditions(condition: IdCondition?): Boolean {
            if (condition == null) return false
            return condition.let {
                when (it.groupIndex) {
                    13 -> {
                        2 == it.id || 4 == it.id
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        /**
         * 判断给定groupIndex是否是新能源类型
         */
        @JvmStatic
        fun isSubNewEnergyConditions(condition: BaseCondition?) =
               condition != null && (
                       condition.groupIndex == 15 ||
                       condition.groupIndex == 14 ||
                       condition.groupIndex == 16 ||
                       condition.groupIndex == 17 ||
                       condition.groupIndex == 18)

    }
}
