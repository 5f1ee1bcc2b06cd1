/*
 * Hosts one screen for feedback, content reports, and zone mute or removal, choosing its path from
 * the "p" extra read in getIntentInfo. Launchers store a FeedbackTypeDto, ReportParam,
 * MuteZoneUserParam or RemoveZoneUserParam under the same "d" key. initPresenter picks the
 * matching BaseCommitPresenter, and getFactory supplies the reason list. initView must settle
 * reportParam before calling initPresenter, then sets the hint, limit and layout per path and
 * hands the bound views to the presenter. The publish button validates input per report type
 * before calling presenter.commitPublish, and the presenter answers through CommitContract.IView
 * methods such as setTextCount.
 */
package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.KeyboardUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityFeedbackBinding
import com.ralrarix.motorfans.mine.event.CopyReportSuccessEvent
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.mine.feedback.dto.ReportStrategy
import com.ralrarix.motorfans.mine.feedback.mvp.BaseCommitPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.CommitContract
import com.ralrarix.motorfans.mine.feedback.mvp.FeedbackPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.ReportPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVO2
import com.ralrarix.motorfans.mine.feedback.report.EssayPowerReportActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.bean.RemoveZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.presnt.MuteZoneUserPresenter
import com.ralrarix.motorfans.modules.zone.manage.presnt.RemoveZoneUserPresenter
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registered with the router under /report. A router launch can carry the string extras "type",
 * "id" and "user", which initView turns into a ReportParam.
 */
@RouterUri(path = ["/report"], exported = true)
class CommitActivity: DataBindingActivity<ActivityFeedbackBinding>(), CommitContract.IView{

    /**
     * Holds the extra keys, the launchers and the reason factories. The factories are objects, so
     * one instance of each serves every activity that asks getFactory for it.
     */
    companion object {
        /**
         * initView compares tipsStr against this exact text to decide whether to send the P_40521
         * tracking event with carId.
         */
        const val INPUT_TIPS = "如果图片有误，请在这里完整描述具体的图片问题，能帮助我们更快的核实和完善它！"

        /**
         * Value of the "p" extra that selects the feedback path in initPresenter, initView and the
         * publish check. The zone paths use the literal strings "10" and "12" instead.
         */
        const val TYPE_FEEDBACK = "feedback"
        const val TYPE_REPORT_USED_CAR = "used_car"
        const val TYPE_REPORT_USED_CAR_PID = "used_car_pid"


        /**
         * Key shared by every launcher. The object stored under it differs per path
         * (FeedbackTypeDto, ReportParam, MuteZoneUserParam or RemoveZoneUserParam), so each reader
         * casts to the type its path expects.
         */
        const val EXTRA_PARAM = "d"

        /**
         * Key for the entry type. Launchers that omit it leave entryType empty, which routes to
         * the report path.
         */
        const val EXTRA_SOURCE = "p"

        /**
         * feedback: 哪个品牌[TYPE_FEEDBACK]
         */
        const val EXTRA_BRAND_NAME = "brandName"
        const val EXTRA_BRAND_ID = "brandId"
        const val EXTRA_GOODS_ID = "goodsId"     // 商品ID /产品ID
        const val EXTRA_GOOD_NAME = "goodName"   // 商品名称
        const val EXTRA_CAR_ID = "carId"
        const val EXTRA_TYPE = "type"
        const val EXTRA_TITLE = "title"
        const val EXTRA_PLACE_HOLDER_DESC = "placeHolderDesc"
        /**
         * Copied into the feedback presenter's extraMap only when non-empty.
         */
        const val EXTRA_BUSINESS_TYPE = "businessType"

        /**
         * Read as a string and parsed to an int. Only values above zero preselect a reason through
         * ReportPresenter.setSelectData.
         */
        const val EXTRA_SELECTED_ID = "selectedId"
        // 反馈中进来的
        const val EXTRA_TIPS_STR = "tipsStr"

        /**
         * Rejects an empty dto with a toast instead of launching. Otherwise it starts the feedback
         * path and expects a result under requestCode.
         */
        fun newInstance2(context: Activity, dto: FeedbackTypeDto, requestCode: Int) {
            if(dto.isEmpty()){
                CenterToast.showToast("需要正确的参数！")
                return
            }
            context.startActivityForResult(Intent(context, CommitActivity::class.java)
                .putExtra(EXTRA_PARAM, dto)
                .putExtra(EXTRA_SOURCE, TYPE_FEEDBACK), requestCode)
        }

        /**
         * Same empty check as newInstance2, plus a business type for the presenter's extraMap.
         * Because it takes a plain Context, it launches with startActivity and
         * FLAG_ACTIVITY_NEW_TASK rather than startActivityForResult.
         */
        fun newInstance3(context: Context, dto: FeedbackTypeDto, requestCode: Int, businessType: String) {
            if(dto.isEmpty()){
                CenterToast.showToast("需要正确的参数！")
                return
            }
            val intent = Intent(context, CommitActivity::class.java)
                .putExtra(EXTRA_PARAM, dto)
                .putExtra(EXTRA_BUSINESS_TYPE, businessType)
                .putExtra(EXTRA_SOURCE, TYPE_FEEDBACK)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Feedback launch that also carries brand, goods, car and hint data. Brand, brand id and
         * goods id reach extraMap, brandName and goodName shape the toolbar title, and tipStr
         * becomes the input hint only when a brand or goods name is present.
         */
        fun newInstance(context: Activity, dto: FeedbackTypeDto, requestCode: Int,
                        brandName: String, brandId: String, goodsId: String,
                        goodName: String, tipStr: String, carId: String?) {
            if(dto.isEmpty()){
                CenterToast.showToast("需要正确的参数！")
                return
            }
            context.startActivityForResult(Intent(context, CommitActivity::class.java)
                .putExtra(EXTRA_PARAM, dto)
                .putExtra(EXTRA_BRAND_NAME, brandName)
                .putExtra(EXTRA_BRAND_ID, brandId)
                .putExtra(EXTRA_GOODS_ID, goodsId)
                .putExtra(EXTRA_GOOD_NAME, goodName)
                .putExtra(EXTRA_CAR_ID, carId)
                .putExtra(EXTRA_TIPS_STR, tipStr)
                .putExtra(EXTRA_SOURCE, TYPE_FEEDBACK), requestCode)
        }

        /**
         * Starts the mute path: source "10" makes initPresenter build a MuteZoneUserPresenter with
         * the reason factory for type 10.
         */
        fun newInstance(context: Context, param: MuteZoneUserParam) {
            context.startActivity(Intent(context, CommitActivity::class.java)
                .putExtra(EXTRA_PARAM, param)
                .putExtra(EXTRA_SOURCE, "10"))
        }

        /**
         * Starts the removal path: source "12" makes initPresenter build a RemoveZoneUserPresenter
         * with the reason factory for type 12.
         */
        fun newInstance(context: Context, param: RemoveZoneUserParam) {
            context.startActivity(Intent(context, CommitActivity::class.java)
                .putExtra(EXTRA_PARAM, param)
                .putExtra(EXTRA_SOURCE, "12"))
        }

        /**
         * Requires login; without it the login screen opens instead and nothing else happens. No
         * source extra is set, so entryType stays empty and the report path is used.
         */
        fun newInstance(context: Context, param: ReportParam) {
            if(!Utility.checkHasLogin()){
                Utility.startLogin(context)
                return
            }
            context.startActivity(Intent(context, CommitActivity::class.java).putExtra(EXTRA_PARAM, param))
        }

        /**
         * Maps a report type to its reason list, and any type not listed falls to
         * NormalReasonFactory. For example, type 4 or 9 gets NormalReasonFactory, while 5, 7 and
         * 16 all share CommentReasonFactory.
         */
        fun getFactory(@ReportStrategy type: Int): CommitContract.ReasonFactory {
            return when (type) {
                1, 8 -> EssayReasonFactory

                5, 7, 16 -> CommentReasonFactory

                2 -> UserReasonFactory

                13, 14 -> LicenseReasonFactory

                101 -> RentalReasonFactory

                10 -> ZoneNoBBReasonFactory

                11 -> ZoneOwnerReasonFactory

                12 -> ZoneGroupReasonFactory

                else -> NormalReasonFactory
            }
        }

        /**
         * 车友圈举报
         */
        object ZoneNoBBReasonFactory : CommitContract.ReasonFactory {
            /**
             * Returns the zone list, whose catch-all entry has id 0. It registers a callback on
             * reasonType that shows viewsHideWhenNormal when 0 is chosen and hides them for any
             * other id. The callback reacts only to changes of reasonType, so the views keep
             * whatever visibility they had until the first change. Id 0 here is why the publish
             * check treats 0 as the catch-all for report type 10.
             */
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "发布广告引流的内容", reasonType),
                    ReportReasonVO2.Impl(2, "发布与本圈交流主题无关的内容", reasonType),
                    ReportReasonVO2.Impl(3, "发布诱导低俗的内容", reasonType),
                    ReportReasonVO2.Impl(4, "发布存在嘲讽、辱骂等不文明的内容", reasonType),
                    ReportReasonVO2.Impl(5, "发布相同的内容刷屏", reasonType),
                    ReportReasonVO2.Impl(6, "发布恶意车黑的内容", reasonType),
                    ReportReasonVO2.Impl(7, "发布宣扬不良价值观的内容", reasonType),
                    ReportReasonVO2.Impl(8, "发布疑似引导非法交易的内容", reasonType),
                    ReportReasonVO2.Impl(9, "发布引战带节奏的内容", reasonType),
                    ReportReasonVO2.Impl(10, "发布低质量水贴的内容", reasonType),
                    ReportReasonVO2.Impl(0, "其他", reasonType)
                ).also {
                    // 选中“其他”时显示补充描述区域
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 0) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * 车友圈举报
         */
        object ZoneGroupReasonFactory : CommitContract.ReasonFactory {
            /**
             * Same entries and id-0 catch-all as ZoneNoBBReasonFactory. getFactory returns it for
             * type 12, which the removal path requests.
             */
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "发布广告引流的内容", reasonType),
                    ReportReasonVO2.Impl(2, "发布与本圈交流主题无关的内容", reasonType),
                    ReportReasonVO2.Impl(3, "发布诱导低俗的内容", reasonType),
                    ReportReasonVO2.Impl(4, "发布存在嘲讽、辱骂等不文明的内容", reasonType),
                    ReportReasonVO2.Impl(5, "发布相同的内容刷屏", reasonType),
                    ReportReasonVO2.Impl(6, "发布恶意车黑的内容", reasonType),
                    ReportReasonVO2.Impl(7, "发布宣扬不良价值观的内容", reasonType),
                    ReportReasonVO2.Impl(8, "发布疑似引导非法交易的内容", reasonType),
                    ReportReasonVO2.Impl(9, "发布引战带节奏的内容", reasonType),
                    ReportReasonVO2.Impl(10, "发布低质量水贴的内容", reasonType),
                    ReportReasonVO2.Impl(0, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 0) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * 车友圈
         */
        object ZoneOwnerReasonFactory : CommitContract.ReasonFactory {
            /**
             * The catch-all is id 6 and there is no id 5. The callback reveals the extra views
             * only when 6 is chosen.
             */
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "以权谋私", reasonType),
                    ReportReasonVO2.Impl(2, "长期疏于管理", reasonType),
                    ReportReasonVO2.Impl(3, "恶意打压摩友", reasonType),
                    ReportReasonVO2.Impl(4, "引战带节奏", reasonType),
                    ReportReasonVO2.Impl(6, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 6) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * Shared by types 5, 7 and 16. Id 10 is inserted before the catch-all 6, so "其他" stays
         * last in the list.
         */
        object CommentReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "垃圾广告", reasonType),
                    ReportReasonVO2.Impl(2, "低俗色情", reasonType),
                    ReportReasonVO2.Impl(3, "人身攻击", reasonType),
                    ReportReasonVO2.Impl(4, "违法信息", reasonType),
                    ReportReasonVO2.Impl(5, "政治敏感", reasonType),
                    ReportReasonVO2.Impl(10, "虚假谣言", reasonType),
                    ReportReasonVO2.Impl(6, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 6) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * Used for types 1 and 8. Id 9 is the copying entry that the publish check ties to
         * essayPowerType, and 6 is the catch-all that reveals the extra views.
         */
        object EssayReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(19, "广告软文", reasonType),
                    ReportReasonVO2.Impl(3, "不友善言论", reasonType),
                    ReportReasonVO2.Impl(9, "内容抄袭", reasonType),
                    ReportReasonVO2.Impl(6, "其他问题", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // Reads reasonType directly instead of casting sender; both refer to
                            // the same ObservableInt because the callback is registered on it.
                            if (reasonType.get() == 6) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * The extra views appear only for id 17, the last entry; this list has no entry with id 6.
         */
        object FeedReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(14, "标题夸张", reasonType),
                    ReportReasonVO2.Impl(15, "旧闻重提", reasonType),
                    ReportReasonVO2.Impl(16, "封面反感", reasonType),
                    ReportReasonVO2.Impl(17, "内容质量差", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if (reasonType.get() == 17) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * Used for types 13 and 14. Id 18 is listed first, and 6 is the catch-all that reveals the
         * extra views.
         */
        object LicenseReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(18, "内容不实", reasonType),
                    ReportReasonVO2.Impl(1, "垃圾广告", reasonType),
                    ReportReasonVO2.Impl(6, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 6) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * Default list for any type getFactory does not name, with 6 as the catch-all.
         */
        object NormalReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "垃圾广告", reasonType),
                    ReportReasonVO2.Impl(2, "低俗色情", reasonType),
                    ReportReasonVO2.Impl(3, "人身攻击", reasonType),
                    ReportReasonVO2.Impl(4, "违法信息", reasonType),
                    ReportReasonVO2.Impl(5, "政治敏感", reasonType),
                    ReportReasonVO2.Impl(6, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 6) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * Used for type 101. The catch-all here is 9, matching the publish check that requires
         * text for type 101 only when reason 9 is chosen.
         */
        object RentalReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "车辆不可上路", reasonType),
                    ReportReasonVO2.Impl(2, "商家车出租出去了", reasonType),
                    ReportReasonVO2.Impl(3, "商家没有这台车", reasonType),
                    ReportReasonVO2.Impl(4, "商家额外收租金", reasonType),
                    ReportReasonVO2.Impl(5, "商家地址不对", reasonType),
                    ReportReasonVO2.Impl(6, "商家联系不上", reasonType),
                    ReportReasonVO2.Impl(7, "虚假车源/违规车源", reasonType),
                    ReportReasonVO2.Impl(8, "商家是假的/盗用他人店铺信息", reasonType),
                    ReportReasonVO2.Impl(9, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 9) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

        /**
         * Used for type 2. It extends the normal list with ids 11 to 13 and keeps 6 as the
         * catch-all that reveals the extra views.
         */
        object UserReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(reasonType: ObservableInt,
                                       viewsHideWhenNormal: List<View>,
                                       reportType: Int): List<ReportReasonVO2> {
                return arrayListOf(
                    ReportReasonVO2.Impl(1, "垃圾广告", reasonType),
                    ReportReasonVO2.Impl(2, "低俗色情", reasonType),
                    ReportReasonVO2.Impl(3, "人身攻击", reasonType),
                    ReportReasonVO2.Impl(4, "违法信息", reasonType),
                    ReportReasonVO2.Impl(5, "政治敏感", reasonType),
                    ReportReasonVO2.Impl(11, "信息不实", reasonType),
                    ReportReasonVO2.Impl(12, "冒用账号", reasonType),
                    ReportReasonVO2.Impl(13, "虚假欺骗", reasonType),
                    ReportReasonVO2.Impl(6, "其他", reasonType)
                ).also {
                    reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableInt).get() == 6) {
                                viewsHideWhenNormal.forEach { it.visible() }
                            } else {
                                viewsHideWhenNormal.forEach { it.gone() }
                            }
                        }
                    })
                }
            }
        }

    }


    /**
     * 上限字数
     */
    private var maxTextCount = 500

    /**
     * null : 还没选择
     * 0：是本人
     * 1：不是本人。
     */
    var essayPowerType: Int? = null

    /**
     * Each of these lazy fields reads its extra on first access and falls back to an empty string,
     * so callers test isNotEmpty rather than null.
     */
    private val brandName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_BRAND_NAME) ?: ""
    }

    private val brandId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_BRAND_ID) ?: ""
    }

    private val goodId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_GOODS_ID) ?: ""
    }

    private val goodName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_GOOD_NAME) ?: ""
    }

    /**
     * Sent only with the P_40521 tracking event in initView.
     */
    private val carId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_CAR_ID) ?: ""
    }

    /**
     * When it equals INPUT_TIPS, a tracking event fires. When it is non-empty and a brand or goods
     * name is present, it becomes the input hint.
     */
    private val tipsStr: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_TIPS_STR) ?: ""
    }

    private val businessType: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_BUSINESS_TYPE) ?: ""
    }

    /**
     * Copy of the "p" extra, empty when absent. The class branches on "feedback", "10", "12" and
     * "1", and treats everything else as a report.
     */
    private var entryType = ""

    /**
     * -1 means no preselection; only values above zero are applied at the end of initView.
     */
    private var selectedId = -1

    /**
     * Assigned in initPresenter, which initView calls. The lifecycle overrides below use it
     * directly, so they depend on initView having run.
     */
    private lateinit var presenter: BaseCommitPresenter

    // From "d"
    private var reportParam: ReportParam? = null


    /**
     * Routes the close icon through onBackPressed so the keyboard is hidden first.
     */
    private fun onBackClick(v:View){
        onBackPressed()
    }

    /**
     * Toggles the join-blacklist checkbox. isSelected is the state the publish handler reads; the
     * background only mirrors it.
     */
    private fun onJoinBlackClick(v:View){
        binding?.joinBlackBtn?.apply {
            if (isSelected) {
                setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_default2)
                isSelected = false
            } else {
                isSelected = true
                setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
            }
        }
    }

    /**
     * The two power options act as a radio pair: each marks one icon selected and the other
     * default. It records 0 in essayPowerType for the holder themself, and onPowerOrderClick
     * records 1 for someone else.
     */
    private fun onPowerMyselfClick(v:View){
        binding?.powerMyselfIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
        binding?.powerOrderIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_default2)
        this@CommitActivity.essayPowerType = 0
    }

    private fun onPowerOrderClick(v:View){
        binding?.powerMyselfIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_default2)
        binding?.powerOrderIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
        this@CommitActivity.essayPowerType = 1
    }

    override fun bindBuryPointContext() {
        binding?.setBp(buryPointContext)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Launches the copy-report screen only once a power option is chosen; with essayPowerType null
     * nothing happens. A CopyReportSuccessEvent received later finishes this activity.
     */
    override fun essayCopyCommit(reportParam: ReportParam) {
        essayPowerType?.let {
            EssayPowerReportActivity.newInstance(this, it, reportParam)
        }
    }

    /**
     * Returns an empty string when the binding or its text is absent.
     */
    override fun getCommitText(): String {
        return binding?.etContent?.editableText?.toString()?:""
    }

    /**
     * reportParam becomes null when "d" holds another type, such as a FeedbackTypeDto or zone
     * param, because of the safe cast. A missing or non-numeric selectedId becomes -1.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        intent.apply {
            entryType = getStringExtra(EXTRA_SOURCE)?:""
            reportParam = getSerializableExtra(EXTRA_PARAM) as? ReportParam
            selectedId = (getStringExtra(EXTRA_SELECTED_ID)?.toIntOrNull()) ?: -1
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Wires the close icon, the publish button, and the blacklist and power toggles. The blacklist
     * toggle starts selected.
     */
    override fun initListener() {
        binding?.ivCancel?.setOnClickListener {  onBackClick(it) }

        // The checks run in this order: login (feedback exempt), tracking, per-report-type checks,
        // mute and removal reason text, and the -999 reason check. Then the handler hides the
        // keyboard, optionally blacklists the user, and calls commitPublish. Any failed check
        // shows a toast and returns, so nothing is submitted.
        binding?.tvPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (!Utility.checkHasLogin() && presenter !is FeedbackPresenter) {
                    Utility.startLogin(context)
                    return
                }
                MotorLogManager.track("A_10313001743")

                // Null for every presenter other than ReportPresenter, so each comparison with it
                // below is false on the feedback, mute and removal paths.
                val reasonType = (presenter as? ReportPresenter)?.reportParam?.reportReasonType
                // Null when no ReportParam was read or built, as on the feedback path without a
                // "type" extra. Those cases take the else branch.
                val reportType = reportParam?.reportType
                val text = this@CommitActivity.binding?.etContent?.text
                when (reportType) {
                    // Essay types have three rules: reason 9 needs a power choice, the catch-all 6
                    // needs text, and any reason other than 9 needs text or at least one image.
                    // For example, reason 3 with blank text and no photos stops at the third
                    // check.
                    1, 8 -> {
                        if (reasonType == 9 && this@CommitActivity.essayPowerType == null) {
                            CenterToast.showToast("请选择是否权利人本人")
                            return
                        }
                        if (reasonType == 6 && text.toString().isEmpty()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        }
                        if (reasonType != 9
                            && text.isNullOrBlank()
                            && presenter.photoDataSet.mediaList.isEmpty()
                        ) {
                            CenterToast.showToast("请完善举报描述或者上传图片证据")
                            return
                        }
                    }
                    // Type 4 always needs text, whatever the reason.
                    4 -> {
                        if (text.toString().isEmpty()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        }
                    }
                    101 -> {
                        if (reasonType == 9 && text.toString().isEmpty()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        }
                    }
                    // For these types, either text or at least one image is enough.
                    2, 5, 7, 9, 16, 17 -> {
                        if (text.isNullOrBlank() && presenter.photoDataSet.mediaList.isEmpty()) {
                            CenterToast.showToast("请完善举报描述或者上传图片证据")
                            return
                        }
                    }

                    // The removal type always requires text.
                    12 -> {
                        if (text.isNullOrBlank()) {
                            CenterToast.showToast("请填写移出原因")
                            return
                        }
                    }

                    // Needs text longer than 10 characters and at least one image. Text of exactly
                    // 10 characters fails the second check because the test is <= 10, while 11
                    // characters pass.
                    11 -> {
                        if (text.isNullOrBlank()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        }

                        if ((binding?.etContent?.text?.length ?: 0) <= 10) {
                            CenterToast.showToast("请详细描述您举报的理由，10个字以上")
                            return
                        }

                        if (presenter.photoDataSet.mediaCount == 0) {
                            CenterToast.showToast("请上传举证材料")
                            return
                        }
                    }

                    else -> {
                        // Report type 10 uses the zone list, where "其他" has id 0.
                        val otherReasonId = if (reportType == 10) 0 else 6
                        if (reasonType == otherReasonId && text.toString().isEmpty()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        }
                        // Reason 0 counts as nothing chosen except for type 10, where 0 is the
                        // catch-all. For example, type 3 with reason 6 and empty text stops at the
                        // first check, while type 10 with reason 0 and some text passes both.
                        if (reasonType == 0 && reportType != 10) {
                            CenterToast.showToast("请选择举报原因")
                            return
                        }
                        // Only the feedback path requires text here; whitespace-only input is
                        // rejected because of trim.
                        if (entryType == TYPE_FEEDBACK && text.toString().trim().isEmpty()) {
                            CenterToast.showToast("请填写描述")
                            return
                        }
                    }
                }
                // Mute and removal checks run after the switch: a param type of 0 requires a
                // non-blank reason text.
                val muteParams = (presenter as? MuteZoneUserPresenter)?.opParam
                if (muteParams?.type == 0 && text.toString().trim().isEmpty()) {
                    CenterToast.showToast("请填写禁言理由")
                    return
                }
                val removeParam = (presenter as? RemoveZoneUserPresenter)?.opParam
                if (null != removeParam) {
                    if (removeParam.type == 0
                            && text.toString().trim().isEmpty()) {
                        CenterToast.showToast("请填写移除理由")
                        return
                    }
                }
                // A reportReasonType of -999 triggers the choose-type toast; this is the last
                // validation before submission.
                if (reportParam?.reportReasonType == -999) {
                    CenterToast.showToast("请选择举报类型")
                    return
                }
                // The keyboard is hidden only after every check has passed.
                KeyboardUtil.hideSoftInputPanel(v)
                // For type 9, the author is blacklisted before publishing, but only while the row
                // is visible and the toggle is still selected. A missing or non-numeric authorId
                // is sent as 0.
                if (reportParam?.reportType == 9) {
                    if (binding?.joinBlackLayout?.visibility == View.VISIBLE
                        && binding?.joinBlackBtn?.isSelected == true) {
                        val userId = (reportParam?.authorId)?.toIntOrNull()
                        presenter.joinBlack(userId?:0)
                    }
                }
                // Passes the photo RecyclerView to commitPublish as the final step.
                presenter.commitPublish(binding?.recycler)
            }
        })

        // Starts selected, so blacklisting is on by default whenever showJoinBlackBtn makes the
        // row visible.
        binding?.joinBlackBtn?.isSelected = true
        binding?.joinBlackBtn?.setOnClickListener {  onJoinBlackClick(it) }
        binding?.powerMyselfLayout?.setOnClickListener {  onPowerMyselfClick(it) }
        binding?.powerOrderLayout?.setOnClickListener {  onPowerOrderClick(it) }

    }

    /**
     * Picks the presenter from entryType. The feedback and zone branches hard-cast the "d" extra,
     * so a launch with the wrong object type throws ClassCastException.
     */
    override fun initPresenter() {
        when (entryType) {
            "feedback" -> {
                val feedbackTypeDto = intent.getSerializableExtra(EXTRA_PARAM) as FeedbackTypeDto
                // Only non-empty brand, brand id, goods id and business type values are put into
                // extraMap.
                presenter = FeedbackPresenter(this, feedbackTypeDto).apply {
                    if (brandName.isNotEmpty()) {
                        extraMap["brandName"] = brandName
                    }

                    if (brandId.isNotEmpty()) {
                        extraMap["brandId"] = brandId
                    }

                    if (goodId.isNotEmpty()) {
                        extraMap["goodsId"] = goodId
                    }

                    if (businessType.isNotEmpty()) {
                        extraMap["businessType"] = businessType
                    }
                }
            }
            "10" -> {
                val param = intent.getSerializableExtra(EXTRA_PARAM) as MuteZoneUserParam
                presenter = MuteZoneUserPresenter(this, param, getFactory(10))
            }
            "12" -> {
                val param = intent.getSerializableExtra(EXTRA_PARAM) as RemoveZoneUserParam
                presenter = RemoveZoneUserPresenter(this, param, getFactory(12))
            }
            else -> {
                // The report path needs a ReportParam, either from the "d" extra or built in
                // initView from the "type" extra.
                if (reportParam == null) throw NullPointerException("must pass ReportParam in the intent")
                reportParam?.let {
                    presenter = ReportPresenter(this, it, getFactory(it.reportType))
                }
            }
        }
    }

    override fun initView() {
        
        // Turns a string "type" plus "id" and "user" into a ReportParam that replaces any read
        // from "d". A blank type is ignored when entryType is a positive number such as "10". For
        // example, type "2", id "35", user "7" and no source give ReportParam(35, authorId "7",
        // reportType 2), while an empty type with an empty source still builds one with reportType
        // 0.
        var type = intent.getStringExtra(EXTRA_TYPE)
        if (type.isNullOrBlank()) {
            if ((entryType.toIntOrNull() ?: -1) > 0) {
                type = null
            }
        }
        if (null != type) {
            val id = intent.getStringExtra("id")?.toIntOrNull() ?: 0
            val user = intent.getStringExtra("user")
            val video = type.toIntOrNull() ?: 0
            val param = ReportParam(id, idType = "person_detail", authorId = user, reportType = video)
            reportParam = param
        }
        // Type 4 logs a page event with relatedId read from the "d" extra. If "d" is absent or not
        // a ReportParam, the cast fails and the exception is only logged.
        if (reportParam?.reportType == 4) {
                try {
                    val param = intent.getSerializableExtra(EXTRA_PARAM) as ReportParam
                    MotorLogManager.track("P_10313", Pair("id", param.relatedId.toString()))
                } catch (e: Exception) {
                    L.e(e)
                }
        }
        if(INPUT_TIPS == tipsStr){
            MotorLogManager.track("P_40521", Pair("car_id", carId))
        }
        // Registered before initPresenter and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // Must follow the type handling above, because the report branch of initPresenter needs
        // reportParam already set.
        initPresenter()
        // Mute path: 50-character limit, content and image areas hidden, and reasons for type 10.
        if (entryType == "10") {
            binding?.etContent?.setHint("请尽可能简短明确地告知作者禁言原因，限50字内")
            binding?.descriptionTv?.text = "其它-违规描述"
            maxTextCount = 50
            binding?.llContent?.gone()
            binding?.imgLayout?.gone()
            binding?.let { presenter.initReasonArea(it.reasonRv, it.tvTitle, it.llContent, it.recycler, 10) }
        } else if (entryType == "12") {
            binding?.etContent?.setHint("请尽可能简短明确地告知作者移出原因，限200字内")
            maxTextCount = 200
            binding?.llContent?.gone()
            binding?.imgLayout?.gone()
            binding?.descriptionTv?.text = "违规描述"
            binding?.let { presenter.initReasonArea(it.reasonRv, it.tvTitle, it.llContent, it.recycler, 12) }
        } else if (entryType == TYPE_FEEDBACK){
            binding?.etContent?.setHint("遇到什么问题了？在这里描述一下吧...")
            maxTextCount = 500
            if(goodName.isNotEmpty() || brandName.isNotEmpty()){
                if(tipsStr.isNotEmpty()) binding?.etContent?.setHint(tipsStr)
                binding?.etContent?.setBackgroundColor(resources.getColor(com.ralrarix.mtvideo.R.color.transparent))
            }
        }else if (entryType == "1") {
            maxTextCount = 200
            binding?.etContent?.hint = "请详细描述你举报的理由"
            binding?.etContent?.setLines(4)
            binding?.llContent?.visible()
        } else {
            // Report path: the limit, hint and visibility depend on reportType, and initReasonArea
            // is then called with that type.
            when (reportParam?.reportType) {
                2, 5, 7, 9, 16 -> {
                    binding?.etContent?.hint = "请完善举报描述或者上传图片证据"
                    maxTextCount = 200
                }

                // Type 1 also sets 14dp side margins and a 15dp top margin. The casts require both
                // views to sit in a LinearLayout.
                1 -> {
                    maxTextCount = 200
                    binding?.etContent?.hint = "请详细描述你举报的理由"
                    val contentParams = binding?.etContent?.layoutParams as LinearLayout.LayoutParams
                    contentParams.setMargins(Utility.dip2px(14f), Utility.dip2px(15f), Utility.dip2px(14f), 0)
                    binding?.etContent?.layoutParams = contentParams
                    val recyclerParams = binding?.recycler?.layoutParams as LinearLayout.LayoutParams
                    recyclerParams.setMargins(Utility.dip2px(14f), Utility.dip2px(15f), Utility.dip2px(14f), 0)
                    binding?.recycler?.layoutParams = recyclerParams
                }

                // Hides the reason list and presets reason 6 on the presenter's param, so the
                // publish check sees the catch-all as chosen.
                15 -> {
                    binding?.reasonRv?.gone()
                    binding?.topLine?.gone()
                    maxTextCount = 200
                    binding?.etContent?.setHint("举报内容描述和图片凭证至少选填一项!")
                    binding?.llContent?.visible()
                    (presenter as? ReportPresenter)?.reportParam?.reportReasonType = 6
                }

                11 -> {
                    maxTextCount = 200
                    binding?.etContent?.setHint("举报描述大于10字，请准确填写举报理由和上传举证材料")
                    binding?.llContent?.gone()
                }

                // Same as type 15, and it also appends an image built from refitImg to the photo
                // set before the user adds any.
                17 -> {
                    binding?.reasonRv?.gone()
                    binding?.topLine?.gone()
                    maxTextCount = 200
                    binding?.etContent?.setHint("举报内容描述和图片凭证至少选填一项!")
                    binding?.llContent?.visible()
                    (presenter as? ReportPresenter)?.reportParam?.reportReasonType = 6

                    val images = ArrayList<ScoreMediaVO2.Impl>()
                    val path = (presenter as? ReportPresenter)?.reportParam?.refitImg
                    images.add(ScoreMediaVO2.Impl.createImage(path))
                    presenter.photoDataSet.appendImageList(images)
                }

                else -> {
                    binding?.etContent?.hint = "请输入"
                    maxTextCount = 200
                    binding?.llContent?.gone()
                }
            }
            reportParam?.let { param ->
                binding?.let { binding ->
                    presenter.initReasonArea(binding.reasonRv, binding.tvTitle, binding.llContent, binding.recycler, param.reportType)
                }
            }
        }

        // These setup calls run on every path after the branch above; setMaxTextCount is called
        // before initEditText.
        presenter.initTitle()
        binding?.tvTitle?.let { presenter.initReportText(it) }
        presenter.setMaxTextCount(maxTextCount)
        binding?.etContent?.let { presenter.initEditText(it) }
        binding?.recycler?.let { presenter.initPhotoRecyclerView(it) {} }

        // 初始化举报类型
        if (selectedId > 0) {
            (presenter as? ReportPresenter)?.setSelectData(selectedId)
        }

    }

    override fun notifySelectImage(imgCount: Int) {
    }

    /**
     * The presenter handles the result first; results it consumes are not passed to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (presenter.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hides the keyboard using the content field's window token before the default back handling.
     */
    override fun onBackPressed() {
        CommonUtil.hideInputMethod(this, binding?.etContent?.windowToken)
        super.onBackPressed()

    }

    /**
     * Runs on the main thread. Any CopyReportSuccessEvent posted while this activity is registered
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCopySuccessEvent(event: CopyReportSuccessEvent) {
        finish()
    }

    /**
     * The presenter is released before unregistering and before the superclass teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Switches between the copy-report layout with a next-step label and the plain submit label on
     * the publish button.
     */
    override fun selectCopyEssay(isSelect: Boolean) {
        if (isSelect) {
            binding?.reportEssayCopyLayout?.visible()
            binding?.tvPublish?.text = "下一步"
        } else {
            binding?.reportEssayCopyLayout?.gone()
            binding?.tvPublish?.text = "提交"
        }
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_feedback
    }

    /**
     * The count uses the third text colour when enable is true or the text is blank, and the
     * cff5340 colour otherwise.
     */
    override fun setTextCount(count: String, enable: Boolean) {
        binding?.tvTextCount?.text = count
        binding?.tvTextCount?.setTextColor(
            if (enable)
                ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorTextThird)
            else {
                if(binding?.etContent?.text?.isBlank() == true)
                    ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorTextThird)
                else
                    ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cff5340)
            }
        )
    }

    /**
     * A brand or goods name replaces the presenter's title. With brandName "X" and an empty
     * goodName, the result is "X " with a trailing space.
     */
    override fun setToolBarTitle(title: String) {
        binding?.tvToolbarTitle?.setText(
            if(goodName.isNotEmpty() || brandName.isNotEmpty())
                "$brandName $goodName"
            else
                title
        )
    }

    /**
     * The row shows only when the presenter asks for it and the ReportParam has isShowBlack true;
     * otherwise it is hidden.
     */
    override fun showJoinBlackBtn(isSelect: Boolean) {
        if (isSelect && reportParam != null && (reportParam?.isShowBlack == true)) {
            binding?.joinBlackLayout?.visible()
        } else {
            binding?.joinBlackLayout?.gone()
        }
    }

}
