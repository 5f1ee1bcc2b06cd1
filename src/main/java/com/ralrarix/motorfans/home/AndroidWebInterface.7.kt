package com.ralrarix.motorfans.home

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.BitmapUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.ThreadUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.h5.bridge.AppointShareData
import com.ralrarix.motorfans.h5.ui.BridgeCommentJumpBean
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.milero.log.util.MemoryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Keep
open class AndroidWebInterface(private val webBase: WebBaseInterface, val tag: String) :
    LifecycleEventObserver {

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusBarHeight(data: String?) {
        L.d(tag, "getStatusBarHeight = $data")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                webBase.jsFunHolder?.getStatusBarHeightFun(this@AndroidWebInterface)
            }
        }
    }

    @JavascriptInterface
    fun getStoreKey(data: String?) {
        L.d(tag, "getStoreKey = $data")
        if (data == null) return
        webBase.appCompatActivity?.let {
            it.dataStoreGet<String>(
                PreferencesKeys.stringKey(data),
                "",
                dataStoreCallback = { value ->
                    webBase.jsFunHolder?.getStoreKeyFun(data, value, this@AndroidWebInterface)
                }
            )
        }
    }

    @get:JavascriptInterface
    val userData: String
        get() = try {
            val userInfoJson = IUserInfoHolder.userInfo.userInfoJsonString
            val jsonObject = JSONObject(userInfoJson)
            jsonObject.put(
                "deviceId",
                MemoryUtil.getDeviceId(MainApplication.getInstance())
            )
            L.d(tag, "userInfo ==== $jsonObject")
            jsonObject.toString()
        } catch (e: Exception) {
            L.e(e)
            ""
        }

    @JavascriptInterface
    fun getUserWinInfo(data: String?) {
        L.d(tag, "===== getUserWinInfo : $data")
        val currentFragmentManager = webBase.currentFragmentManager ?: return
        L.d(tag, "===== getUserWinInfo getCurrentFragmentManager")
        val ownerLifecycle = webBase.ownerLifecycle ?: return
        L.d(tag, "===== getUserWinInfo getOwnerLifecycle")

        webBase.lifecycleScope?.launch {
            loadUserWinInfo(currentFragmentManager, ownerLifecycle)
        }
    }

    @get:JavascriptInterface
    val yZAccessToken: String?
        get() = null

    @JavascriptInterface
    fun goCommentDetail(data: String) {
        val ownerContext = webBase.ownerContext
        L.d(tag, "goCommentDetail == $data")
        try {
            val jumpBean = GsonUtil.fromJson(data, BridgeCommentJumpBean::class.java)
            if (jumpBean.isDataError) {
                CenterToast.showToast("错误的入参")
            } else {
                webBase.lifecycleScope?.launch {
                    openCommentDetail(jumpBean, ownerContext)
                }

            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 跳转到个人主页
     */
    @JavascriptInterface
    fun goPersonPage(userId: String) {
        L.d(tag, "goPersonPage == $userId")
        try {
            val jsonObject = JSONObject(userId)
            val userId = jsonObject.optInt("userId")
            val ownerContext = webBase.ownerContext
            webBase.lifecycleScope?.launch {
                openPersonPage(ownerContext, userId)
            }

        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 跳转到私信页面
     */
    @JavascriptInterface
    fun goPersonalLetter(jsonData: String) {
        L.d(tag, "goPersonalLetter = $jsonData")
        try {
            val bean = GsonUtil.fromJson(jsonData, WebActivity.ImNavigationBean::class.java)
            val userBriefEntity = UserBriefEntity()
            userBriefEntity.setAvatar(bean.avatar)
            userBriefEntity.setUserId(bean.uid)
            userBriefEntity.setUserName(bean.auther)
            ChatDetailActivity.actionStart(webBase.ownerContext, bean.uid, userBriefEntity, null)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }


    @JavascriptInterface
    fun goShare(data: String?) {
        L.d(tag, "goShare : $data")
        try {
            val bean = GsonUtil.fromJson(data, AppointShareData::class.java)
            bean ?: return
            if (bean.isInComplete) return  // 数据不完整时不发起分享

            // 上报h5交付数据
            val properties = arrayListOf<android.util.Pair<String, String>>()
            val extend = if (bean.extend.isNullOrBlank()) null else bean.extend
            extend?.let {
                try {
                    val json = JSONObject(extend)
                    properties.add(
                        android.util.Pair.create(
                            "reality_type",
                            json.optString("reality_type", "")
                        )
                    )
                    properties.add(
                        android.util.Pair.create(
                            "reality_id",
                            json.optString("reality_id", "")
                        )
                    )

                    properties.add(
                        android.util.Pair.create(
                            "relation_type",
                            json.optString("relation_type", "")
                        )
                    )
                    properties.add(
                        android.util.Pair.create(
                            "relation_id",
                            json.optString("relation_id", "")
                        )
                    )
                    properties.add(
                        android.util.Pair.create(
                            "pageId",
                            json.optString("pageId", "")
                        )
                    )

                    properties.add(
                        android.util.Pair.create(
                            "tab",
                            json.optString("tab", "")
                        )
                    )

                    properties.add(
                        android.util.Pair.create(
                            "channel",
                            json.optString("channel", "")
                        )
                    )
                } catch (e: Exception) {
                    L.e(e)
                }
            }
            MotorLogManager.track("S_00000000000116", properties)

            if (bean.imageData.isNullOrEmpty()) {
                ShareUtil.startShare(
                    webBase.appCompatActivity,
                    getShareSDKType(bean.type ?: "weixin"),// 兜底策略，如果微信分享没有传type。则作为微信分享处理
                    bean.title,
                    bean.desc,
                    bean.image,
                    bean.url
                )
            } else {
                val image = BitmapUtil.base64ToBitmap(bean.imageData)
                ShareUtil.startShare(
                    webBase.appCompatActivity,
                    getShareSDKType(bean.type ?: "weixin"),// 兜底策略，如果微信分享没有传type。则作为微信分享处理
                    bean.title,
                    bean.desc,
                    image,
                    ""
                )
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun haloMallCustomer() {
        L.d(tag, "======\u3000haloMallCustomer")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                webBase.jsFunHolder?.getMallCustomerFun(this@AndroidWebInterface)
            }
        }
    }

    @JavascriptInterface
    fun haloService(data: String) {
        L.d(tag, "haloService = $data")
        if (TextUtils.isEmpty(data)) {
            CenterToast.showToast("客服休息了！")
        } else {
            val currentKey = SharePrefrenceUtil.getInstance().read("c_s_i", "") as String
            if (TextUtils.isEmpty(currentKey)) {
                saveChatIdAndJump(data)
            } else {
                if (data.contains(currentKey)) {
                    ThreadUtil.runOnUiThread({
                        webBase.jsFunHolder?.getHaloServiceFun(
                            currentKey,
                            this@AndroidWebInterface
                        )
                    })
                } else {
                    saveChatIdAndJump(data)
                }
            }
        }
    }

    /**
     * 动态隐藏原生标题
     */
    @JavascriptInterface
    fun hideTitle(hide: Boolean) {
        L.i(tag, "hideTitle === $hide")
        webBase.lifecycleScope?.launch {
            applyHideTitle(hide, this@AndroidWebInterface)
        }
    }

}
