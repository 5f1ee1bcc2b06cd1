/*
 * Decides, for one home fragment page, whether to show a page window ad or the global ad held by
 * the GlobalWHDialogManager singleton. onResume reads a stored first-install flag and calls
 * checkAd. The first call chooses cold-start or hot-start logic. Later calls retry a window that
 * has not shown, or check the global manager on an IO coroutine. A window with no data falls back
 * to the global dialog. A global ad that shows destroys any window that has already shown.
 * onDestroy marks the manager destroyed and clears the global ready callback.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.common.utils.KEY_FIRST_INSTALL_APP
import com.ralrarix.motorfans.common.utils.dataStoreGet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * frontChecker gates every show that starts from a data callback or the ready callback.
 */
class HomeFragmentAdDialogManager(
    @PageClient val clientPage: String,
    val fragment: Fragment, val pageId: String = "",//页面id
    val frontChecker: () -> Boolean
) {

    /**
     * Set only in onDestroy. It is checked before showing from showAdForTime and from
     * HomeFragmentReadyCallback.
     */
    var isDestroyed: Boolean = false

    private var adWindowManager: AdDialogWindowManager? = null

    private val hotStartManager = InsertScreenAdHotStartAndChangeManager(clientPage)

    private var isFirst = true//是否为冷启动后的第一次使用，是否需要使用冷启动的检测逻辑

    /**
     * One instance is kept, so the callback registered with and cleared from the global manager
     * stays the same object.
     */
    private val readyCallback by lazy {
        HomeFragmentReadyCallback(this)
    }


    private fun checkHotStart(foreHotStart: Boolean = false) {
        hotStartManager.getHotStartStatus { showAd ->
            if (showAd) {
                showWindow(foreHotStart)
            }
        }
    }

    fun checkAd() {
        L.d("GlobalWHDialogManager", "checkAd isFirst =$isFirst")
        // On the first call, a cold launch shows the window directly, and any other start first
        // asks the hot-start manager.
        if (isFirst) {
            if (MainApplication.isColdLaunch) {
                showWindow(false)
            } else {
                checkHotStart(true)
            }
            isFirst = false
        } else {
            //说明广告没展示过，这时候就再尝试展示
            if (adWindowManager?.isShowed == false) {
                adWindowManager?.showDialog(fragment.requireContext(), null)
                return
            }
            //其他情况下都是判断是否需要展示全局广告
            // 协程中进行，避免阻塞当前线程
            CoroutineScope(Dispatchers.IO).launch {
                if (GlobalWHDialogManager.SingleHolder.mInstance.checkNeedShow()) {
                    if (1 == MainApplication.getInstance().appState) {
                        checkHotStart()
                    } else {
                        tryShowGlobalDialog()
                    }
                }
            }
        }

    }


    private fun createWindowManager(foreHotStart: Boolean) {
        adWindowManager = AdDialogWindowManager(clientPage, null, null,
            fragment.requireActivity(), object : WindowDataReadyCallback {
                override fun onDataReady(manager: AdDialogWindowManager) {
                    if (frontChecker()) {
                        manager.showDialog(fragment.requireContext(), null)
                        GlobalWHDialogManager.SingleHolder.mInstance.setIsAdShow(true)
                    }
                }

                override fun onNoData(manager: AdDialogWindowManager) {
                    // Marking the window as shown makes the next showWindow recreate it and stops
                    // checkAd from retrying it.
                    manager.isShowed = true
                    tryShowGlobalDialog()
                }
            })
    }

    private fun showWindow(foreHotStart: Boolean) {
        adWindowManager?.let {
            // A window that has already shown is destroyed and rebuilt, and the new one shows from
            // onDataReady once data arrives.
            if (it.isShowed) {//说明展示过了，再次展示时要释放
                it.onDestroy()
                createWindowManager(foreHotStart)//等有数据了再show
            } else {
                it.showDialog(fragment.requireContext(), null)//还没展示时
            }
        } ?: createWindowManager(foreHotStart)
    }


    /**
     * 尝试展示全局广告，首页没能展示时注册广告就绪回调
     */
    private fun showAdForTime() {

        fragment.activity?.takeIf {
            !isDestroyed
        }?.let { activity ->
            showGlobalAd(activity) {
                // When the global ad could not show on page "220", the ready callback is
                // registered so it can show later.
                if (!it && "220" == clientPage) {
                    GlobalWHDialogManager.SingleHolder.mInstance.setFirstReadyCallback(readyCallback)
                }
            }
        }
    }

    //show 正式的广告弹窗
    fun showGlobalAd(activity: Activity, canShow: (Boolean) -> Unit) {
        GlobalWHDialogManager.SingleHolder.mInstance.showAd(activity, pageId) {

            // A shown global ad replaces an already shown window. Nulling the field makes the next
            // showWindow build a new one.
            if (it && adWindowManager?.isShowed == true) {
                adWindowManager?.onDestroy()
                adWindowManager = null
            }
            canShow(it)
        }
    }

    private fun tryShowGlobalDialog() {
        L.d("GlobalWHDialogManager", "tryShowGlobalDialog")
        fragment.activity?.let {
            GlobalWHDialogManager.SingleHolder.mInstance
                .canShowAd(it, true, pageId) {
                    showAdForTime()
                }
        }
    }


    fun onDestroy() {
        isDestroyed = true
        adWindowManager?.onDestroy()
        GlobalWHDialogManager.SingleHolder.mInstance.clearReadyCallback()
    }

    fun onResume() {
        fragment.activity?.let {
            // The stored flag defaults to true, so checkAd runs only after the flag has been saved
            // as false and while the fragment is still added.
            dataStoreGet(it, KEY_FIRST_INSTALL_APP, true) {
                if (!it) {
                    if (fragment.isAdded) {
                        checkAd()
                    }
                }
            }
        }
    }
}
