/*
 * Configures the Unicorn customer service SDK and opens its chat screens. preConfig must run
 * first: it stores the group IDs, the SDK options and the dialog creators that the other methods
 * read. Each chat entry point lets a decorator set the ConsultSource's groupId, then goes through
 * checkUserInfoThenChat, which re-sends any pending user info before launching the chat screen.
 * setUserInfo pushes the avatar into the UI options and sends the user record. When that upload
 * fails, it keeps the info in userInfo and logs out, so the next chat retries it.
 */
package com.fenrovio.libcustomerservice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.event.UnicornEventBase
import org.json.JSONArray
import org.json.JSONObject

object CusServiceManager {

    internal var denyCreator: PermissionDenyCreator? = null
    internal var dialogCreator: DialogCreator? = null

    /**
     * 新车服务组ID
     */
    @JvmField
    var GROUP_NEW_SERVICE_ID: Long = 0L

    /**
     * 新车商城服务组ID
     */
    @JvmField
    var GROUP_NEW_MALL_SERVICE_ID: Long = 0L

    /**
     * These are copied once when the object is initialized, so they keep the value
     * GROUP_NEW_SERVICE_ID had then (0L) and do not follow later assignments in preConfig.
     */
    val GROUP_MOTOR: Long = GROUP_NEW_SERVICE_ID
    val GROUP_OFFICER: Long = GROUP_MOTOR
    val GROUP_MALL: Long = GROUP_OFFICER

    val NAME_MOTOR: String = "售车客服"
    val NAME_OFFICER: String = "官方客服"
    val NAME_MALL: String = "商城客服"

    /**
     * Stays null until preConfig runs, so setUserInfo skips the avatar update before then.
     */
    private var ysfOptions: YSFOptions? = null

    /**
     * The decorators read the group ID fields each time they are invoked, so they see the values
     * stored by preConfig.
     */
    val groupMotorDecor: (ConsultSource) -> Unit = {
        it.groupId = GROUP_NEW_SERVICE_ID
    }
    val groupOfficerDecor: (ConsultSource) -> Unit = {
        it.groupId = GROUP_NEW_SERVICE_ID
    }
    val groupMallDecor: (ConsultSource) -> Unit = {
        it.groupId = GROUP_NEW_MALL_SERVICE_ID
    }


    /**
     * Non-null only after a failed upload in setUserInfo; checkUserInfoThenChat consumes it.
     */
    private var userInfo: CusServiceUserInfo? = null

    @JvmStatic
    fun setUserInfo(info: CusServiceUserInfo, callback: RequestCallback<Void?>? = null) {

        // A non-blank avatar replaces the whole UICustomization in the stored options with one
        // that only sets rightAvatar, then re-applies the options.
        info.avatar?.takeIf {
            it.isNotBlank()
        }?.let { avatar ->
            ysfOptions?.run {
                val uiCus = UICustomization().apply {
                    rightAvatar = avatar
                }
                this.apply {
                    this.uiCustomization = uiCus
                }
                Unicorn.updateOptions(this)
            }
        }
        // For example, with a blank avatar and a null phone, the array holds three entries:
        // real_name, uid and verify. The uid and verify entries also carry an index and a label.
        val yUerInfo = YSFUserInfo().apply {
            userId = info.uid
            val jsArray = JSONArray()

            jsArray.put(
                JSONObject()
                    .put("key", "real_name").put("value", info.userName)
            )
            info.avatar?.takeIf {
                it.isNotBlank()
            }?.let {
                jsArray.put(
                    JSONObject()
                        .put("key", "avatar").put("value", it)
                )
            }
            info.phoneNum?.takeIf {
                it.isNotBlank()
            }?.let {
                jsArray.put(
                    JSONObject()
                        .put("key", "mobile_phone").put("value", it)
                )
            }
            jsArray.put(
                JSONObject()
                    .put("index", 0).put("key", "uid")
                    .put("value", info.uid).put("label", "用户ID")
            )
            jsArray.put(
                JSONObject()
                    .put("index", 1).put("key", "verify")
                    .put("value", info.verifyInfo).put("label", "用户认证")
            )
            data = jsArray.toString()
        }
        // Cleared before the call so that a success leaves nothing pending; the failure handlers
        // put it back.
        userInfo = null
        Unicorn.setUserInfo(yUerInfo, object : RequestCallback<Void?> {
            override fun onSuccess(p0: Void?) {
                callback?.onSuccess(p0)
            }

            override fun onException(p0: Throwable?) {
                // keep the info so the next chat retries it
                userInfo = info
                userLogout()
                callback?.onException(p0)
            }

            override fun onFailed(p0: Int) {
                userInfo = info
                userLogout()
                callback?.onFailed(p0)
            }

        })
    }


    /**
     * With pending info, the chat opens after the upload whatever its outcome; with none, it opens
     * at once.
     */
    fun checkUserInfoThenChat(context: Context, name: String, source: ConsultSource?) {
        userInfo?.run {
            setUserInfo(this, object : RequestCallback<Void?> {
                // Guards against more than one callback firing, so the chat screen is launched at
                // most once per call.
                private var replied = false
                private fun chatOnce() {
                    if (!replied) {
                        replied = true
                        launchServiceChat(context, name, source)
                    }
                }

                override fun onSuccess(p0: Void?) {
                    chatOnce()
                }

                override fun onException(p0: Throwable?) {
                    chatOnce()
                }

                override fun onFailed(p0: Int) {
                    chatOnce()
                }

            })
        } ?: run {
            launchServiceChat(context, name, source)
        }

    }

    private fun createSdkEvents(): SDKEvents {
        return SDKEvents().apply {
            eventProcessFactory = object : EventProcessFactory {
                override fun eventOf(type: Int): UnicornEventBase<*>? {
                    // Only event type 5 gets a handler; every other type returns null.
                    if (type == 5) {
                        return RequestPermissionEvent()
                    }
                    return null
                }

            }
        }
    }

    /**
     * Passes a null source, so no group decorator is applied.
     */
    fun openChatActivity(context: Context) {
        checkUserInfoThenChat(context, "客服", null)
    }

    fun openMallChatActivity(context: Context, consultSource: ConsultSource) {
        openChatActivity(context, NAME_MALL, consultSource, groupMallDecor)
    }

    fun openOfficialChatActivity(context: Context) {
        val source = ConsultSource("", "", "")
        openChatActivity(context, NAME_OFFICER, source, groupOfficerDecor)

    }

    /**
     * A null or empty name falls back to NAME_OFFICER. Exceptions thrown while opening are logged
     * and not rethrown.
     */
    fun openQiYuService(context: Context, name: String?, extra: String?) {
        val groupDecor: (ConsultSource) -> Unit = {
            it.groupId = GROUP_NEW_SERVICE_ID
        }
        try {
            openChatActivity(
                context,
                if (name.isNullOrEmpty()) NAME_OFFICER else name,
                ConsultSource("", "", ""), groupDecor
            )
        } catch (e: Exception) {
            Log.e("CusServiceManager", "openQiYuService failed", e)
        }

    }

    fun openSecondMotorChatActivity(context: Context) {
        openChatActivity(
            context,
            "电摩范二手车客服",
            ConsultSource("", "", ""),
            groupMotorDecor
        )

    }

    /**
     * Must be called before any chat or user info method, because those methods read the fields
     * set here.
     */
    fun preConfig(
        groupNewServiceId: Long,
        groupNewMallServiceId: Long,
        key: String,
        application: Application,
        motorUrl: List<String>,
        pushOpenClass: Class<out Activity>,
        denyCreator: PermissionDenyCreator,
        dialogCreator: DialogCreator,
        function: ((Context, String) -> Unit)? = null
    ) {
        this.denyCreator = denyCreator
        this.dialogCreator = dialogCreator
        GROUP_NEW_SERVICE_ID = groupNewServiceId
        GROUP_NEW_MALL_SERVICE_ID = groupNewMallServiceId
        val options = YSFOptions().apply {
            sdkEvents = createSdkEvents()
            isPullMessageFromServer = true
            isConfigMediaVisualUserSelected = true
            isDisableNetworkTrace = true//是否禁止SDK统计网络各个环节的属性
            // Finishes the hosting Activity when the clicked URL starts with any of the motorUrl
            // prefixes, then always forwards the click to function if one is given.
            onMessageItemClickListener = { context, url ->
                motorUrl.forEach {
                    if (url.startsWith(it) && context is Activity) {
                        context.finish()
                    }
                }
                function?.invoke(context, url)
            }
            statusBarNotificationConfig = StatusBarNotificationConfig().apply {
                notificationEntrance = pushOpenClass
                vibrate = false
            }
        }
        ysfOptions = options
        // Images are loaded through Glide with the application context, so no single Activity is
        // held.
        Unicorn.config(application, key, options, GlideImageLoader(context = application))
    }

    /**
     * 密聊
     */
    fun openChatActivity(
        context: Context, name: String, consultSource: ConsultSource = ConsultSource(
            "",
            "",
            ""
        ), function: ((ConsultSource) -> Unit)?
    ) {
        // The decorator mutates the source in place before it is handed to the SDK.
        function?.invoke(consultSource)
        checkUserInfoThenChat(context, name, consultSource)

    }

    fun openMallChatActivity(context: Context) {
        val source = ConsultSource("", "", "")
        return openChatActivity(context, NAME_MALL, source, groupMallDecor)
    }

    private fun launchServiceChat(context: Context, name: String, source: ConsultSource?) {
        Unicorn.openServiceActivity(context, name, source)
    }

    @JvmStatic
    fun userLogout() {
        Unicorn.logout()
    }

    fun init() {
        Unicorn.initSdk()
    }

    fun openEssayChatActivity(context: Context, consultSource: ConsultSource) {
        return openChatActivity(context, NAME_OFFICER, consultSource, groupMotorDecor)
    }

    fun openMotorChatActivity(context: Context, consultSource: ConsultSource) {
        return openChatActivity(context, NAME_MOTOR, consultSource, groupMotorDecor)

    }


}
