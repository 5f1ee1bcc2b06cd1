package com.ralrarix.motorfans.modules.zone.detail.rank.bean

import androidx.annotation.Keep

/**
 * Beans of the zone activation rank and the zone's exclusive tasks, as the zone rank calls return
 * them.
 */

/**
 * A member's weekly activation: rank, activation value and level, and who they are.
 */
@Keep
class UserWeekActivationBean {
    var uid: String? = null
    var userName: String? = null
    var avatar: String? = null
    var activation: String? = null
    var activationLevel: String? = null
    var activationRank: String? = null
    /** The member's role in the zone (owner, manager, member). */
    var memberType: String? = null

    /** The activation value as the rank header shows it. */
    val activationStr: String?
        get() = activation
}

/**
 * The weekly activation rank of a zone, with the user's own place.
 */
@Keep
class ActivationRankListBean {
    var myRank: UserWeekActivationBean? = null
    var rankList: List<UserWeekActivationBean>? = null
}

/**
 * The user's weekly activation in a zone.
 */
@Keep
class ActivationMyInfoBean

/**
 * The head of a zone's rank page: the zone, its counts, and the user's membership.
 */
@Keep
class QueryHoopInfoBean {
    var hoopName: String? = null
    var backgroundImg: String? = null
    var hoopMemberCnt: Int = 0
    var certifiedCarCnt: Int = 0
    var joinHoopDays: String? = null
    var isJoinZone: Boolean = false
    var isCarZone: Boolean = false
    var isCertCar: Boolean = false
}

/**
 * Today's progress of the "show real photos of your car" task.
 */
@Keep
class GoodsCarTaskPlanBean {
    var energyMax: String? = null
    var carGoodsCnt: Int = 0
    var carGoodsMax: Int = 0
}

/**
 * Today's progress of the reply task.
 */
@Keep
class ReplyTaskPlanBean {
    var todayEnergyMax: String? = null
    var todayReplyCnt: Int = 0
    var todayReplyMax: Int = 0
}

/**
 * One exclusive task of a zone (taskType "1" ride route, "2" real photos, "3" offline activity),
 * with the user's progress; also a tab of the task record list.
 */
@Keep
class ZoneTaskListBean {
    var taskType: String? = null
    var taskName: String? = null
    var taskSimpleName: String? = null
    /** The text of the task's button. */
    var taskNames: String? = null
    var energy: String? = null
    var completeNum: Int = 0
    var taskNum: Int = 0
}

/**
 * One completed task in the task record list.
 */
@Keep
class ZoneTaskListDetailBean {
    var taskType: String? = null
    var taskName: String? = null
    var taskSimpleName: String? = null
    var cover: String? = null
    var createTime: String? = null
    var taskEnergy: String? = null
    /** Id of the ride route, clock-in or ride the task record opens. */
    var businessId: String? = null
    /** Review state: "0" under review, "1" passed, "2" rejected (with auditReason). */
    var auditStatus: String? = null
    var auditReason: String? = null

    /** The short name of the task, shown as its tag. */
    fun taskTip(): String = taskSimpleName ?: ""
}

/**
 * The query of the task record list: page, task type (empty for all), day, and user.
 */
@Keep
class ZoneTaskListRequest {
    var page: Int = 1
    var taskType: String = ""
    var businessDate: String? = null
    var uid: String = ""
}
