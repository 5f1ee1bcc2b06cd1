/*
 * Receives JSON strings from the page through two JavaScript-exposed methods and routes each one
 * by its "action" field or map fields. It answers by handing "javascript:bridge…" URLs to the
 * pipeline, which also supplies the detail data, the author id and the web view sizing. Work that
 * touches UI or starts screens is launched in the activity's lifecycleScope. Two flags are shared
 * across calls: getDetail sets detailReady so later night-style pushes reach the page, and a
 * getHeight reply clears state so the destroy-time whiteScreen event is skipped. Follow requests
 * pass a login check, then a network call or a confirm dialog, then a follow-result callback.
 */
package com.ralrarix.motorfans.modules.ride.route.handle

import android.content.Context
import android.graphics.Point
import android.util.Pair
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.ESSAY_FONT_SIZE
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.home.AndroidWebInterface
import com.ralrarix.motorfans.home.WebBaseInterface
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.detail.map.AgencyMapActivity
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.spdao.DayNightDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * H5 ↔ Native 桥的实现。
 *
 * 职责：
 *  - 处理 H5 通过 [articleHtmlAction] 触发的业务（关注 / 大图 / 跳转 / 注入 / 测量...）
 *  - 处理 [navigateMap] 打开地图导航
 *  - 在 [Lifecycle.Event.ON_DESTROY] 时根据 [state] 上报 "whiteScreen" 埋点
 *  - 把字体 / 日夜样式从 Native 推送给 H5（setFontSize / setNightStyle）
 *
 * [state] 初始为 true，H5 完成 getHeight 回传后置为 false。
 */
@Keep
class RideRouteWebBridge(
    context: Context,
    private val pipeline: RideRoutePipeline,
    webBase: WebBaseInterface,
) : AndroidWebInterface(context, webBase) {

    /**
     * Null when the context is not an AppCompatActivity; every launch below goes through
     * activity?. or returns early, so in that case none of those actions run.
     */
    private val activity: AppCompatActivity? = context as? AppCompatActivity

    private val logTag = "RideRouteWebBridge"

    /** 详情数据已回传给 H5；[setNightStyle] 依赖此标记。 */
    private var detailReady: Boolean = false

    /**
     * Public and mutable; true until a getHeight reply has been sent, and read only in
     * onStateChanged at ON_DESTROY.
     */
    var state: Boolean = true

    // ─── H5 action 入口 ───

    @JavascriptInterface
    @Throws(JSONException::class)
    fun articleHtmlAction(jsonStr: String) {
        L.d(logTag, "articleHtmlAction json = $jsonStr")
        // Malformed input makes this constructor throw JSONException, which is declared to the
        // caller; an unknown or missing action matches no branch and does nothing.
        val json = JSONObject(jsonStr)
        when (json.optString("action", "")) {
            "getDetail"      -> getDetail()
            "getHeight"      -> getHeight(json)
            "showBigImg"     -> {
                // imgList arrives as a JSON array encoded inside a string field and is parsed a
                // second time here with Gson.
                val imgLists = GsonUtil.fromJson<ArrayList<WebBrideImg>>(
                    json.optString("imgList", ""),
                    object : TypeToken<ArrayList<WebBrideImg>>() {}.type,
                )
                // A missing index defaults to 0; entries with a null src become "" so positions
                // still line up, e.g. [{"src":"a"},{}] with index 1 yields ["a",""] and index 1.
                val index = json.optInt("index", 0)
                showBigImage(index, imgLists!!.map { it.src ?: "" }.toList())
            }
            "goDetail"       -> json.optString("id", "")
                .takeIf(String::isNotBlank)?.let(::goDetail)
            "goHomePage"     -> json.optString("userId", "")
                .takeIf(String::isNotBlank)?.let(::goHomePage)
            "injectHtml"     -> injectHtml()
            "attention"      -> followUser(json)
        }
    }

    // ─── 导航地图 ───

    @JavascriptInterface
    @Throws(JSONException::class)
    fun navigateMap(jsonStr: String) {
        L.d(logTag, "navigateMap json = $jsonStr")
        val json = JSONObject(jsonStr)
        val name = json.optString("name", "")
        val address = json.optString("address", "")
        val longitude = json.optString("lon", "")
        val latitude = json.optString("lat", "")

        // The tracked reality_id is pipeline.dto?.id, so it is null when no detail data is loaded.
        MotorLogManager.track(
            "A_30806004332",
            Pair("reality_id", pipeline.dto?.id),
        )

        // Coordinates that fail to parse fall back to 0.0, e.g. lat "abc" opens the map at
        // latitude 0.0.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            val agency = Agency()
            agency.shopName = name
            agency.longitude = longitude.toDoubleOrNull() ?: 0.0
            agency.latitude = latitude.toDoubleOrNull() ?: 0.0
            agency.address = address
            AgencyMapActivity.actionStart(activity, agency)
        }
    }

    // ─── 业务实现 ───

    private fun getDetail() {
        // Without an activity there is no page reply at all, so detailReady stays false.
        val act = activity ?: return
        dataStoreGet(act, ESSAY_FONT_SIZE, 1) { fontSize ->
            val data = JSONObject(GsonUtil.toJson(pipeline.dto))
            data.put("currentFontSize", fontSize.toString())
            data.put("currentDayNightStyle", if (DayNightDao.isNight()) "1" else "0")

            val detail = JSONObject().apply {
                put("code", 0)
                put("data", data)
            }

            L.d(logTag, "data = $detail")

            // The JSON is placed inside single quotes in the JS call, so backslashes are doubled
            // first and quotes escaped second; reversing the order would double the backslashes
            // just added, e.g. it's must become it\'s, not it\\'s.
            val result = detail.toString()
                .replace("\\", "\\\\", false)
                .replace("'", "\\'", false)
            act.lifecycleScope.launch { updateDetailPage(result) }
            // Set as soon as the callback launch is scheduled, not after the page has received the
            // data.
            detailReady = true
        }
    }

    /** 在主线程得到新尺寸后回传给 H5，并把 [state] 置为 false。 */
    private fun getHeight(json: JSONObject) {
        L.d(logTag, "getHeight() json:$json")
        activity?.lifecycleScope?.launch {
            // Sizing runs on the main thread because it reads the web view; the reply JSON holds
            // only the two integers.
            val size = withContext(Dispatchers.Main) { measureNewSize(json) }
            val data = JSONObject().apply {
                put("clientWidth", size.x)
                put("clientHeight", size.y)
            }
            pipeline.callback("javascript:bridge.articleHtmlActionCallback('$data')")
            // Cleared only after the callback is issued, so a page destroyed before this point
            // still reports whiteScreen.
            state = false
        }
    }

    private fun followUser(json: JSONObject) {
        // -100 marks a missing followType, and the request is dropped; a blank userId is dropped
        // the same way.
        val followType = json.optInt("followType", -100)
        if (followType == -100) return
        val userId = json.optString("userId", "")
        if (userId.isBlank()) return

        // Logged-out users are sent to login and no follow state changes.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            activity?.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    runFollowUserFallback()
                }
            }
            return
        }

        // followType 2 issues a follow request; any other value opens a confirm dialog that leads
        // to an unfollow.
        if (followType == 2) {
            followSomeone(userId)
        } else {
            activity?.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    runFollowUser(userId)
                }
            }
        }
    }

    private fun followSomeone(otherId: String) {
        AccountApi.Manager.getApi()
            .followSomeone(otherId, IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Int>() {
                override fun onSuccess(data: Int?) {
                    super.onSuccess(data)
                    // When the target is the article author the pipeline's own follow UI is
                    // updated; for anyone else the page is told followType 0 for that id.
                    if (otherId == pipeline.authorId) {
                        notifyFollowSuccess()
                    } else {
                        notifyFollowResult(0, otherId)
                    }
                }
            })
    }

    /**
     * On success the author path calls unfollowSuccess, and any other user is reported to the page
     * with followType 2.
     */
    internal fun unFollowSomeone(otherId: String) {
        AccountApi.Manager.getApi()
            .unFollowSomeone(otherId, IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    if (otherId == pipeline.authorId) {
                        notifyUnfollowSuccess()
                    } else {
                        notifyFollowResult(2, otherId)
                    }
                }
            })
    }

    private fun goDetail(essayId: String) {
        activity?.lifecycleScope?.launch {
            // A non-numeric id is passed on as 0.
            DetailActivity2.newInstanceWithConfig(activity, DetailJumpConfig(essayId.toIntOrNull() ?: 0))
        }
    }

    private fun goHomePage(targetUserId: String) {
        activity?.lifecycleScope?.launch {
            UserBio2Activity.startActivity(activity, targetUserId.toIntOrNull() ?: 0)
        }
    }

    /**
     * 把标题和 webData 注入到 H5 的 `.injectTitle` / `.injectBody` 两个隐藏 section 上，
     * 注入后调用 `bridge.articleHtmlActionCallback('{}')` 通知 H5。
     */
    private fun injectHtml() {
        // Title and webData go into JS template literals, so replaceSpecial escapes backslash,
        // single quote, backtick and $, e.g. a`b${c} becomes a\`b\${c} and stays literal text; the
        // try/catch hides any page-side error.
        val js = "javascript:try {" +
            "const injectTitle = document.createElement('section'); " +
            "injectTitle.className = 'injectTitle';" +
            "injectTitle.innerText = `${replaceSpecial(pipeline.dto?.title ?: "")}`;" +
            "injectTitle.style.display = 'none';" +
            "document.body.append(injectTitle);" +
            "const injectBody = document.createElement('section');" +
            "injectBody.className = 'injectBody';" +
            "injectBody.innerText = `${replaceSpecial(pipeline.dto?.webData ?: "")}`;" +
            "injectBody.style.display = 'none';" +
            "document.body.append(injectBody);" +
            "}catch(e){}"

        L.d(logTag, "webData：${pipeline.dto?.webData}")

        activity?.lifecycleScope?.launch {
            // The '{}' callback is sent only from the completion of evaluateJavascript, so the
            // page hears about the injection after the script has run.
            pipeline.evaluateJavascript(js) {
                pipeline.callback("javascript:bridge.articleHtmlActionCallback('{}')")
            }
        }
    }

    private fun showBigImage(index: Int, srcList: List<String>) {
        activity?.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                showBigImageOnMain(index, srcList)
            }
        }
    }

    // ─── 生命周期 ───

    /** Activity 销毁时，若 [state] 仍为 true 则上报 "whiteScreen" 埋点。 */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The parent handler runs first; the whiteScreen check is only added on top of it.
        super.onStateChanged(source, event)
        // Reported only while state is still true, meaning no getHeight reply was sent before
        // destruction.
        if (event == Lifecycle.Event.ON_DESTROY && state) {
            MotorLogManager.track(
                "S_00000000000082",
                Pair.create("apptype", "1017"),
                Pair.create("data", "whiteScreen"),
            )
        }
    }

    // ─── 对外推送 ───

    /** Native → H5：把字体大小推给 H5。 */
    fun setFontSize(size: Int) {
        // Unlike setNightStyle, this push has no readiness check and is sent even before getDetail
        // has run.
        activity?.lifecycleScope?.launch { sendFontSize(size) }
    }

    /** Native → H5：把日夜间样式推给 H5，仅当 [detailReady] 为 true 时生效。 */
    fun setNightStyle(setNight: Boolean) {
        // Calls made before getDetail completes are dropped, not queued.
        if (detailReady) {
            activity?.lifecycleScope?.launch {
                pipeline.callback("javascript:bridge.updateDayNightFromApp('${if (setNight) "1" else "0"}')")
            }
        }
    }

    internal fun notifyFollowSuccess() {
        activity?.lifecycleScope?.launch { pipeline.followSuccess() }
    }

    internal fun notifyUnfollowSuccess() {
        activity?.lifecycleScope?.launch { pipeline.unfollowSuccess() }
    }

    /**
     * The state parameter shadows the state property; it is the followType sent to the page (0
     * after a follow, 2 after an unfollow).
     */
    fun notifyFollowResult(state: Int, authorId: String) {
        activity?.lifecycleScope?.launch { sendFollowResult(state, authorId) }
    }

    /**
     * Same payload as notifyFollowResult but delivered to articleHtmlAttentionCallback instead.
     */
    fun notifyFollowResultForEvent(state: Int, authorId: String) {
        activity?.lifecycleScope?.launch { sendFollowResultForEvent(state, authorId) }
    }

    // ─── H5 回传 ───

    /** 把转义后的详情 JSON 回传给 H5（主线程上调用）。 */
    private fun updateDetailPage(result: String) {
        pipeline.callback("javascript:bridge.articleHtmlActionCallback('$result')")
    }

    /** H5 给出的内容高度换算成 web view 的新尺寸（须在主线程）。 */
    private fun measureNewSize(json: JSONObject): Point =
        pipeline.getWebViewSize(json.optInt("contentHeight", 0))

    /** 未登录时点关注：去登录。 */
    private fun runFollowUserFallback() {
        Utility.startLogin(activity)
    }

    /** 已关注时再点：确认后取消关注。 */
    private fun runFollowUser(userId: String) {
        // Only the listener passed here triggers unFollowSomeone, so dismissing the dialog in any
        // other way leaves the follow unchanged.
        CommonDialog(activity, "", "确定要取消关注吗？", "放弃", "确定",
            View.OnClickListener { unFollowSomeone(userId) }).showDialog()
    }

    private fun showBigImageOnMain(index: Int, srcList: List<String>) {
        pipeline.showBigImage(index, srcList)
    }

    private fun sendFontSize(size: Int) {
        pipeline.callback("javascript:bridge.updateFontFromApp('$size')")
    }

    private fun sendFollowResult(state: Int, authorId: String) {
        // The JSON holds an integer followType and the userId string, and it is embedded in single
        // quotes without further escaping.
        val followResult = JSONObject()
        followResult.put("followType", state)
        followResult.put("userId", authorId)
        pipeline.callback("javascript:bridge.articleHtmlActionCallback('$followResult')")
    }

    private fun sendFollowResultForEvent(state: Int, authorId: String) {
        val followResult = JSONObject()
        followResult.put("followType", state)
        followResult.put("userId", authorId)
        pipeline.callback("javascript:bridge.articleHtmlAttentionCallback('$followResult')")
    }

    // ─── 内部 utils ───

    private fun replaceSpecial(data: String): String =
        data.replace("\\", "\\\\").replace("'", "\\'").replace("`", "\\`").replace("\$", "\\\$")
}

/** 大图预览时 H5 传来的一张图片。 */
@Keep
class WebBrideImg {
    /**
     * Nullable because the page may omit it; articleHtmlAction maps null to an empty string.
     */
    var src: String? = null
}
