/*
 * Connects an article detail WebView page with the native screen: the page posts JSON strings to
 * articleHtmlAction, which dispatches on the "action" field to show images, follow or unfollow,
 * open other screens, send article metadata, report layout size or inject hidden text. Replies go
 * back as "javascript:bridge..." strings handed to the DataPipeline's callback. Most replies are
 * launched in the activity's lifecycleScope, so they run on the main thread and are cancelled once
 * the activity is destroyed. detailReady becomes true once getDetail has answered, and it gates
 * day/night updates. state stays true until getHeight finishes, and if it is still true at destroy
 * a white-screen event is tracked.
 */
package com.ralrarix.motorfans.modules.detail.handler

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

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.ESSAY_FONT_SIZE
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.home.AndroidWebInterface
import com.ralrarix.motorfans.home.WebBaseInterface
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.spdao.DayNightDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Keep
class DetailWebBridge(context: Context, val pipeline: DataPipeline, webBase: WebBaseInterface
) : AndroidWebInterface(context, webBase) {

    /**
     * Null when the context is not an AppCompatActivity; every step reached through activity?.
     * then silently does nothing, including every reply to the page.
     */
    val activity: AppCompatActivity? = if(context is AppCompatActivity) context else null;

    /**
     * Cleared only at the end of getHeight's coroutine, so true means the page never reported its
     * size.
     */
    var state = true

    /*
    状态变化监听
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
        if(event == Lifecycle.Event.ON_DESTROY){
            // Destroying the screen before the page reported its height is tracked as a white
            // screen.
            if(state) {
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "1017"),
                        Pair.create("data", "whiteScreen"))
            }
        }
    }

    /*
    设置夜间模式
     */
    fun setNightStyle(setNight: Boolean){
        // Calls made before getDetail has replied are dropped, not queued; "1" means night, "0"
        // means day.
        if(detailReady){
            activity?.lifecycleScope?.launch {
                pipeline.callback("javascript:bridge.updateDayNightFromApp('${if (setNight) "1" else "0"}')");
            }
        }
    }

    /**
     * Invoked by the page's JavaScript, not on the main thread. A missing action becomes "" and,
     * like any unknown action, matches no branch and is ignored.
     */
    @JavascriptInterface
    fun articleHtmlAction(jsonStr: String) {
        L.d("DetailWebBridge", "json = $jsonStr")
        val json = JSONObject(jsonStr)
        val action = json.optString("action", "")
        when (action) {
            "showBigImg" -> {
                val index = json.optInt("index", 0)
                showBigImage(index)
            }
            "attention" -> {
                followUser(json)
            }
            "goDetail" -> {
                // A blank id is treated as absent, so no screen is opened.
                val id = json.optString("id", "").ifBlank { null }
                id?.let { goDetail(it) }
            }
            "goHomePage" -> {
                val userId = json.optString("userId", "").ifBlank { null }
                userId?.let { goHomePage(it) }
            }
            "getDetail" -> getDetail()
            "getHeight" -> {
                getHeight(json)
            }
            "injectHtml" -> {
                injectHtml()
            }
        }

    }

    private fun followUser(json: JSONObject) {
        // -100 marks a missing followType. A value of 2 requests a follow, and any other value
        // asks to unfollow after a confirmation dialog. For example,
        // {"action":"attention","followType":2,"userId":"15"} follows user 15.
        val followType = json.optInt("followType", -100)
        if (followType == -100) {
            return
        }

        val userId = json.optString("userId", "")
        if (userId.isBlank()) return

        // Users who are not logged in are sent to login instead, and nothing is followed.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            if (followType == 2) {
                followSomeone(userId)
            } else {
                activity?.lifecycleScope?.launch {
                    withContext(Dispatchers.Main) {
                        // The "放弃" button does nothing and only dismisses; "确定" runs
                        // unFollowSomeone.
                        val listener = View.OnClickListener { _: View? -> }
                        val clickRight = View.OnClickListener { unFollowSomeone(userId) }
                        CommonDialog(activity, "", "确定要取消关注吗？", "放弃", "确定", listener, clickRight).showDialog()
                    }
                }
            }
        } else {
            activity?.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    Utility.startLogin(activity)
                }
            }
        }
    }

    /**
     * The title height is stored first. The pipeline then converts contentHeight into a Point on
     * the main thread, and it is sent back as {"clientWidth":x,"clientHeight":y}. Missing heights
     * default to 0.
     */
    private fun getHeight(json: JSONObject) {
        pipeline.setTitleHeight(json.optInt("titleHeight", 0))

        activity?.lifecycleScope?.launch {
            val newSize: Point = withContext(Dispatchers.Main) {
                pipeline.getWebViewSize(json.optInt("contentHeight", 0))
            }
            val sizeJson = JSONObject()
            sizeJson.put("clientWidth", newSize.x)
            sizeJson.put("clientHeight", newSize.y)

            L.d("webBridge", "clientWidth:${newSize.x}，clientHeight:${newSize.y}" )

            // The payload holds only numbers, so it needs no escaping inside the single-quoted JS
            // string.
            pipeline.callback("javascript:bridge.articleHtmlActionCallback('$sizeJson')")
            state = false
            // Runs only after the size reply has been queued to the page.
            pipeline.webInitEnd()
        }
    }

    /**
     * 注入数据
     */
    private fun injectHtml() {
        // Adds two hidden sections holding the title and the webData as innerText. Both are placed
        // inside JS template literals, hence the escaping.
        val title = pipeline.dto.title
        val titleEscaped = replaceSpecial(title)
        val contentEscaped = replaceSpecial(pipeline.dto.webData)
        val js = "javascript:try {const injectTitle = document.createElement('section');injectTitle.className = 'injectTitle';injectTitle.innerText = `$titleEscaped`;injectTitle.style.display = 'none';document.body.append(injectTitle);const injectBody = document.createElement('section');injectBody.className = 'injectBody';injectBody.innerText = `$contentEscaped`;injectBody.style.display = 'none';document.body.append(injectBody);}catch(e){}"

        activity?.lifecycleScope?.launch {
            // The empty '{}' reply is sent only after the injection script has finished
            // evaluating.
            pipeline.evaluateJavascript(js) {
                pipeline.callback("javascript:bridge.articleHtmlActionCallback('{}')")
            }
        }

    }

    /**
     * 功能：转义文本，使其可放入 JS 模板字符串
     */
    private fun replaceSpecial(content: String): String {
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again. For example, a`b$c becomes a\`b\$c, which keeps "${" from being
        // evaluated as interpolation.
        return content.replace("\\", "\\\\").replace("'", "\\'")
                .replace("`", "\\`").replace("\$", "\\\$")
    }

    internal fun unFollowSomeone(userId: String) {
        // On success, unfollowing the article author notifies the pipeline. For anyone else, the
        // page receives followType 2. Failures get only the base subscriber handling.
        AccountApi.Manager.getApi().unFollowSomeone(userId, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(integer: String?) {
                        super.onSuccess(integer)
                        if (userId == pipeline.authorId) {
                            notifyUnfollowSuccess()
                        } else {
                            notifyFollowResult(2, userId)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
    }

    private fun followSomeone(userId: String) {
        // Same routing as unFollowSomeone, but other users are reported to the page with
        // followType 0.
        AccountApi.Manager.getApi().followSomeone(userId, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(integer: Int?) {
                        super.onSuccess(integer)
                        if (userId == pipeline.authorId) {
                            notifyFollowSuccess()
                        } else {
                            notifyFollowResult(0, userId)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
    }

    /**
     * 内页信息页
     */
    private fun getDetail() {
        // The font size defaults to 1 when none is stored. The dto is serialized with Gson, and
        // the content, web and title fields are removed. Font size and day/night flag are added,
        // and the result is wrapped as {"code":0,"data":...}.
        activity?.dataStoreGet(ESSAY_FONT_SIZE, 1) { fontsize ->
            val json = JSONObject()
            val data = JSONObject(GsonUtil.toJson(pipeline.dto))
            data.remove("operateContent")
            data.remove("content")
            data.remove("webData")
            data.remove("info")
            data.remove("title")

            //外部缓存字体大小
            data.put("currentFontSize", fontsize.toString())
            data.put("currentDayNightStyle", if (DayNightDao.isNight()) "1" else "0")

            json.put("code", 0)
            json.put("data", data)
            L.d("DetailWebBridge", "data = $json")
            // The message sits inside a single-quoted JS string, so backslashes and single quotes
            // are escaped, backslashes first.
            val msg = json.toString().replace("\\", "\\\\").replace("'", "\\'")

            activity?.lifecycleScope?.launch {
                pipeline.callback("javascript:bridge.articleHtmlActionCallback('$msg')")
            }

            // Set inside the datastore callback, so setNightStyle starts forwarding only once the
            // data has been built.
            detailReady = true
        }
    }

    private var detailReady:Boolean  = false

    private fun goDetail(id: String) {
        activity?.lifecycleScope?.launch {
            // A non-numeric id becomes 0; goHomePage converts userId the same way.
            DetailActivity2.newInstanceWithConfig(activity, DetailJumpConfig(id.toIntOrNull() ?: 0))
        }
    }

    private fun goHomePage(userId: String) {
        activity?.lifecycleScope?.launch {
            UserBio2Activity.startActivity(activity,userId.toIntOrNull()?: 0)
        }
    }

    /**
     * Called from the Rx success callback; the launch moves the pipeline call into the activity's
     * scope.
     */
    internal fun notifyFollowSuccess() {
        activity?.lifecycleScope?.launch {
            pipeline.followSuccess()
        }
    }

    internal fun notifyUnfollowSuccess() {
        activity?.lifecycleScope?.launch {
            pipeline.unfollowSuccess()
        }
    }

    /**
     * Runs the pipeline call on the main thread, since the JavaScript call does not arrive on it.
     */
    private fun showBigImage(index: Int) {
        activity?.lifecycleScope?.launch {
            withContext(Dispatchers.Main){
                pipeline.showBigImage(index)
            }
        }
    }

    /**
     * The state parameter shadows the field and is sent as followType; the payload goes to
     * articleHtmlActionCallback.
     */
    fun notifyFollowResult(state: Int, authorId: String) {
        activity?.lifecycleScope?.launch {
            val json = JSONObject()
            json.put("followType", state)
            json.put("userId", authorId)
            pipeline.callback("javascript:bridge.articleHtmlActionCallback('$json')")
        }
    }

    /**
     * Same payload as notifyFollowResult, but delivered to articleHtmlAttentionCallback instead.
     */
    fun notifyFollowResultForEvent(state: Int, authorId: String) {
        activity?.lifecycleScope?.launch {
            val json = JSONObject()
            json.put("followType", state)
            json.put("userId", authorId)
            pipeline.callback("javascript:bridge.articleHtmlAttentionCallback('$json')")
        }
    }

    /**
     * The size is passed to the page as a quoted string, not a number.
     */
    fun setFontSize(size :Int){
        activity?.lifecycleScope?.launch {
            pipeline.callback("javascript:bridge.updateFontFromApp('$size')")
        }
    }

}
