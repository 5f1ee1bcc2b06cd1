/*
 * Decides, each time an activity resumes, whether the global ad dialog manager is asked to show an
 * ad. onActivityResumed records the resumed activity in a weak reference and runs skipAD against
 * its class name. Only when no skip applies and the class is in appointActivityNameList does it
 * call canShowAd. Skipping depends on the shared TYPE_SKIP_AD field, which skipAD both reads and
 * resets.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.business.ad.manager.GlobalWHDialogManager
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailActivity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.home.HomeFragmentV2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import java.lang.ref.WeakReference

/**
 * 作用：控制广告弹出时机
 */
class AdDialogLifecycleCallbacks : BaseActivityLifecycleCallbacks() {

    companion object {
        /**
         * Held weakly so this static field does not keep a finished activity from being
         * garbage-collected; currentActivity returns null once the activity is collected.
         */
        private var currentActivityRef: WeakReference<Activity>? = null

        val currentActivity: Activity? get() = currentActivityRef?.get()

        // 跳过广告的类型
        var TYPE_SKIP_AD_HONOR = "skip_ad_with_honor"
        var TYPE_SKIP_AD_UM_DETAIL = "skip_ad_with_um_detail"
        var TYPE_SKIP_AD_ESSAY_DETAIL = "skip_ad_with_essay_detail"
        var TYPE_SKIP_AD_MOTOR_DETAIL = "skip_ad_with_motor_detail"

        // 当前生效的跳过广告类型，为空时不跳过
        var TYPE_SKIP_AD = ""

        /**
         * 检查目标页面是否需要跳过广告
         * true-无需广告， false-需要广告
         * @param targetClassName 目标页面的类名
         */
        fun skipAD(targetClassName: String): Boolean {
            var match: Boolean
            //荣耀小卡片唤起后内容详情页和首页不弹广告
            if (TYPE_SKIP_AD == TYPE_SKIP_AD_HONOR) {
                match = if (targetClassName == DetailActivity2::class.java.name) {
                    L.d(
                        "AdDialogLifecycleCallbacks",
                        "小卡片唤起内容详情页，内容页跳过广告:${true}"
                    )
                    true
                } else if (targetClassName == HomeFragmentV2::class.java.name) {
                    L.d(
                        "AdDialogLifecycleCallbacks",
                        "小卡片唤起内容详情页，首页跳过广告:${true}"
                    )
                    // The honor mode ends only here, when the home page name is checked; until
                    // then, detail pages keep skipping.
                    TYPE_SKIP_AD = ""
                    true
                } else {
                    false
                }
                //荣耀小卡片免广告上报
                if (match) MotorLogManager.track("S_00000000000142", Pair("msg", "荣耀小卡片免广告"), Pair("ad_type", "1"))
            }
            //二手车详情页免广告
            else if (TYPE_SKIP_AD == TYPE_SKIP_AD_UM_DETAIL) {
                match = targetClassName == UsedMotorDetailActivity2::class.java.name
                L.d("AdDialogLifecycleCallbacks", "免二手车详情广告:${match}")
            }
            //内容详情详情页免广告
            else if (TYPE_SKIP_AD == TYPE_SKIP_AD_ESSAY_DETAIL) {
                match = targetClassName == DetailActivity2::class.java.name
                L.d("AdDialogLifecycleCallbacks", "免内容详情广告:${match}")
            }
            //车型详情页免广告
            else if (TYPE_SKIP_AD == TYPE_SKIP_AD_MOTOR_DETAIL) {
                match = targetClassName == MotorDetailActivity2::class.java.name
                L.d("AdDialogLifecycleCallbacks", "免车型详情广告:${match}")
            } else {
                match = false
            }

            //非荣耀小卡片的跳过类型只生效一次
            if (TYPE_SKIP_AD != TYPE_SKIP_AD_HONOR) {
                TYPE_SKIP_AD = ""
            }
            return match
        }

        /**
         * 加入广告时机的页面，进入这些页面时检查是否展示广告。
         */
        val appointActivityNameList = mutableListOf<String>(
                DetailActivity2::class.java.name //内容详情
                , MotorDetailActivity2::class.java.name // 车型详情
                , BrandDetailActivity::class.java.name
                , ZoneDetailActivity::class.java.name
                , UsedMotorIndexActivity::class.java.name // 二手车首页
                , UsedMotorDetailActivity2::class.java.name // 二手车详情
                , MBrandDetailActivity::class.java.name
        )

    }

    override fun onActivityResumed(activity: Activity) {
        activity.apply {
            // Updated before the skip check, so currentActivity reflects every resumed activity,
            // including skipped ones.
            currentActivityRef = WeakReference(activity)
            val appointActivityName = activity.javaClass.name
            // skipAD runs on every resume, not only for listed pages, so any resume uses up a
            // pending one-shot skip type.
            if (skipAD(appointActivityName)) {
                return@apply
            }
            if (appointActivityNameList.contains(appointActivityName)) {
                // The empty lambda ignores whatever canShowAd passes back.
                GlobalWHDialogManager.SingleHolder.mInstance.canShowAd(this) { }
            }
        }
    }

}
