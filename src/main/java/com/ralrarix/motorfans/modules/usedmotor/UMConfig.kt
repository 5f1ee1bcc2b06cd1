/*
 * Shared configuration for the used-motor module, held in a singleton: integer-to-drawable lookup
 * tables, a sixteen-year listing-year table built from the current calendar year, the titles of
 * the quick-access entrances and the default entrance list built from those titles.
 * processQuickAccessItemClickAction dispatches entrance clicks. An item carrying ad data goes to
 * AdClient. Otherwise its title is matched against the KEY_QUICK_ constants to log a tracking
 * event and open the matching page. The default list and the dispatch must therefore use the same
 * constants.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import java.util.Calendar

/**
 * Description:二手车配置文件
 */
object UMConfig {

    var refreshUMIndexQuickAccessList: Boolean=false

    /**
     * Created once, when the object is first accessed; placeTimeMap reads its year from this
     * instance, not from a fresh one.
     */
    private val calendar: Calendar = Calendar.getInstance()
    const val newSaleName="新上架"
    //车型映射
    val umTypeMap: Map<Int, Int> = mutableMapOf<Int, Int>().apply {
        this[1] = R.drawable.icon_car_type1_kuaqi
        this[2] = R.drawable.icon_car_type3_wanliang
        this[3] = R.drawable.icon_car_type2_taban
        this[4] = R.drawable.icon_car_type9_xunhang
        this[5] = R.drawable.icon_car_type8_yueye
        this[8] = R.drawable.icon_car_type5_jieche
        this[9] = R.drawable.icon_car_type6_paoche
        this[10] = R.drawable.icon_car_type12_lvxing
        this[11] = R.drawable.icon_car_type7_lali
        this[12] = R.drawable.icon_car_type11_sanlun
        this[13] = R.drawable.icon_car_type10_fugu
        this[14] = R.drawable.icon_type_more
        this[15] = R.drawable.icon_car_type4_mini
    }

    /**
     * Drawables come from two different R classes; any key not listed yields null from get.
     */
    val brandDrawableMap: Map<Int,Int> = mutableMapOf<Int, Int>().apply {
        this[18] = com.ralrarix.motorfans.R.drawable.brand_cf
        this[212] = com.ralrarix.motorfans.R.drawable.brand_cq
        this[45] = com.ralrarix.motorfans.R.drawable.brand_bnl
        this[44] = com.ralrarix.motorfans.R.drawable.brand_wybt
        this[3] = com.ralrarix.motorfans.R.drawable.brand_hjlm
        this[24] = com.ralrarix.motorfans.R.drawable.brand_bm
        this[382]=R.drawable.icon_brand_skl
        this[368]=R.drawable.icon_brand_zsaply
        this[383]=R.drawable.icon_brand_wj
    }

    //发布时间映射15年前到当前时间
    fun placeTimeMap(): Map<Int, Int> = LinkedHashMap<Int, Int>().apply {
        for (index: Int in 0 until 16) {
            this[index] = (calendar.get(Calendar.YEAR) - 15 + index)
        }
    }

    /**
     * Reverse lookup of placeTimeMap: rebuilds the map, keeps the entries whose year equals value
     * and returns the first index. A year outside the window, such as Y-16 or Y+1, returns null.
     */
    fun getPlaceTimeIndex(value: Int): Int? = placeTimeMap().let { _placeTimeMap ->
        _placeTimeMap.filter { it.value == value }.keys.firstOrNull()
    }


    /* 入口类型 */
    const val KEY_QUICK_SELL: String = "我要卖车"
    const val KEY_QUICK_PUBLISH: String = "我的发布"
    const val KEY_QUICK_COLLECT: String = "历史收藏"
    const val KEY_QUICK_ORDER: String = "我的订单"
    const val KEY_QUICK_SHOP: String = "优质店铺"
    const val KEY_QUICK_EVALUATE: String = "免费估价"
    const val KEY_QUICK_TESTING: String = "车况检测"
    const val KEY_QUICK_PREVENT_FRAUD: String = "防诈反骗"
    const val KEY_QUICK_BUY_GUIDE: String = "购车攻略"
    const val KEY_QUICK_MERCHANT: String = "商家入驻"

    /**
     * Initialized from the default list when the object loads; the builder returns a fresh
     * ArrayList on each call, so reassigning this property does not alter later builder results.
     */
    var umIndexQuickAccessListDisplay:ArrayList<UsedMotorMineEntranceItemVO2.Impl>  =obtainUMIndexQuickAccessListLoc()
    fun obtainUMIndexQuickAccessListLoc(): ArrayList<UsedMotorMineEntranceItemVO2.Impl> {
        // The order of the adds is the display order; each title must be a KEY_QUICK_ constant for
        // the click dispatch to react.
        return ArrayList<UsedMotorMineEntranceItemVO2.Impl>().apply {
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_sell, KEY_QUICK_SELL))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_publish, KEY_QUICK_PUBLISH))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_collect, KEY_QUICK_COLLECT))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_order, KEY_QUICK_ORDER))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_shop, KEY_QUICK_SHOP))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_evaluate, KEY_QUICK_EVALUATE))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_testing, KEY_QUICK_TESTING))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_prevent_fraud, KEY_QUICK_PREVENT_FRAUD))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_buy, KEY_QUICK_BUY_GUIDE))
            add(UsedMotorMineEntranceItemVO2.Impl(com.ralrarix.motorfans.R.drawable.mf_um_home_king_merchant, KEY_QUICK_MERCHANT))
        }
    }

    /**
     * 处理二手车首页ITEM点击事件
     * @param context 事件所在上下文
     * @param item 被点击的快速入口
     * @param province 所在地的省份
     * @param city 所在地的城市
     */
    fun processQuickAccessItemClickAction(context: Context, item: UsedMotorMineEntranceItemVO2, province: String = "", city: String = "") {
        // Ad data takes precedence: when it is present the item jumps through AdClient and returns
        // before the title is checked.
        item.adData?.apply {
            AdClient.adJump(context, item.adData)
            return
        }

        // Dispatch is by exact title text; titles not listed fall to the empty else and do
        // nothing.
        when (item.title) {
            KEY_QUICK_SELL -> {
                MotorLogManager.track("A_10307001703")

                DefaultUriRequest(context, "/publishUsedMotoCar")
                        .start()

            }
            KEY_QUICK_PUBLISH -> {
                MotorLogManager.track("A_10307001704")

                Router.startUri(context, "/my-used-post")
            }
            KEY_QUICK_COLLECT -> {
                MotorLogManager.track("A_10307001705")

                DefaultUriRequest(context, "/my-used-collect")
                        .start()

            }
            KEY_QUICK_ORDER -> {
                MotorLogManager.track("A_ERSC0307002096",  Pair.create("tag", "金刚位"))

                // The order page opens only after the login check job reports every check legal;
                // the tracking event above is sent either way.
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context, true))
                        .onAllCheckLegal {

                            // 打开我的二手车订单
                            WebActivityStarter.startMineUsedMotorOrder(context)

                        }.start()

            }
            KEY_QUICK_SHOP -> {
                MotorLogManager.track("A_ERSC0307002934")

                // Passes the caller's city and province as extras; with the default arguments both
                // are empty strings.
                DefaultUriRequest(context, "/highqualityShop")
                        .putExtra("cityName", city)
                        .putExtra("provinceName", province)
                        .start()

            }
            KEY_QUICK_EVALUATE -> {
                DefaultUriRequest(context, "/useMoto/evaluatePrice")
                        .start()
                MotorLogManager.track("A_ERSC0307004411")
            }
            KEY_QUICK_TESTING -> {
                WebActivityStarter.startCarTesting(context)
                MotorLogManager.track("A_ERSC0307004412")
            }
            KEY_QUICK_PREVENT_FRAUD -> {
                WebActivityStarter.startPreventFraud(context)
                MotorLogManager.track("A_ERSC0307004413")
            }
            KEY_QUICK_BUY_GUIDE -> {
                WebActivityStarter.startBuyCarGuide(context)
                MotorLogManager.track("A_ERSC0307004414")
            }
            KEY_QUICK_MERCHANT -> {
                WebActivityStarter.startApplyAgency(context)
                MotorLogManager.track("A_ERSC0307004415")
            }
            else -> {
            }
        }
    }


}
