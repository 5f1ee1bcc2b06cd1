/*
 * Fetches a live room's details for the current viewer and stores them in ILiveInfoHolder, unless
 * the viewer was kicked or the live has ended. openAgencyLive is the entry point: it rejects an
 * empty id, cancels the earlier request, clears the cached info, then starts the request on an IO
 * scheduler. The single liveInfoDisposable is shared state, so each new request first disposes the
 * previous one through clearCacheInfo. The getters read the cached info and the login state to
 * derive the room's cover, display name and user id.
 */
package com.ralrarix.motorfans.modules.live.aui

import android.content.Context
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.LoadingUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.LiveItemEntity
import com.milero.log.util.MemoryUtil
import io.reactivex.disposables.Disposable

object AUILiveUtils {
    private const val TAG = "live-room"
    var liveInfoDisposable:Disposable? = null
    private var floatWindowView: View? = null
    private val managerNames = arrayListOf(
        "直播间小助手",
        "直播小助手"
    )

    private fun httpGetLiveRoomInfo(context: Context, liveId: String) {
        val userInfo = IUserInfoHolder.userInfo
        // Guests send an empty user id; logged-in users send their uid as text.
        val userId = if (!userInfo.hasLogin()) {
            ""
        } else {
            userInfo.uid.toString()
        }
        // Kept so clearCacheInfo can cancel this request before another room is opened.
        liveInfoDisposable = LiveApi.Factory.getApi().queryLiveInfo(liveId,userId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<LiveItemEntity>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // In the shown code, only the failure path dismisses the loading dialog.
                    LoadingUtil.dismissLoadingDialog(context)
                }

                override fun onSuccess(entity: LiveItemEntity?) {
                    super.onSuccess(entity)
                    entity?.apply {
                        // Copies id into liveId and uid into roomOwnerId so that later readers
                        // such as getLiveNickName find them.
                        this.liveId = this.id
                        this.roomOwnerId = this.uid
                        // 判断是否被踢
                        val kickFlag          = this.kickFlag.toIntOrNull()?:-1
                        if ( kickFlag == 1) {// 1 表示被 踢
                            CenterToast.showToast("你已被管理员限制观看本场直播")
                            return@apply
                        }
                        // 判断是否结束
                        if ((this.status.toIntOrNull() ?: 1) == 2) {// 2.已结束
                            CenterToast.showToast("该直播已结束")
                            return@apply
                        }
                        // Saved only after both checks pass, so a kicked viewer or an ended room
                        // leaves the cache cleared.
                        saveCurrentLiveInfo(this)
                        openLiveRoom(context, liveId)
                    }
                }
            })
    }

    private fun saveCurrentLiveInfo(entity: LiveItemEntity) {
        ILiveInfoHolder.setCurrentLiveInfo(entity)
    }

    private fun openLiveRoom(context: Context, liveId: String){

    }

    private fun resetFloatWindow(){

    }

    fun joinLiveRoom(
        context: Context,
        liveId: String,
    ) {

    }

    fun dismissFloatWindow(){

    }

    fun showFloatWindow() {

    }

    fun clearCacheInfo(){
        liveInfoDisposable?.dispose()
        ILiveInfoHolder.clear()
    }

    fun openAgencyLive(context: Context, liveId: String) {
        if (liveId.isEmpty()) {
            L.d(TAG,"error liveId")
            return
        }
        clearCacheInfo()
        httpGetLiveRoomInfo(context, liveId)
    }

    fun getLiveCoverUrl():String? {
        // Falls back to the shop logo when the cover is null or empty; the result is null when no
        // info is cached.
        return if (ILiveInfoHolder.getCurrentLiveInfo()?.coverUrl?.isNotEmpty() == true) {
            ILiveInfoHolder.getCurrentLiveInfo()?.coverUrl
        } else {
            ILiveInfoHolder.getCurrentLiveInfo()?.shopInfoVo?.shopLogo
        }
    }

    fun getLiveNickName():String {
        return if (IUserInfoHolder.userInfo.hasLogin()) {
            val roomOwnerId = ILiveInfoHolder.getCurrentLiveInfo()?.roomOwnerId ?: ""
            // The room owner gets the first manager name. The empty check stops a match when no
            // owner id is cached.
            if (IUserInfoHolder.userInfo.uid.toString() == roomOwnerId && roomOwnerId.isNotEmpty()) {
                "直播间小助手"
            } else {
                (IUserInfoHolder.userInfo.username)
            }
        } else {
            val deviceId = MemoryUtil.getDeviceId(MainApplication.getInstance())
            // Guests are named with the last four characters of the device id, so an id ending in
            // 7f3a gives the guest prefix followed by 7f3a.
            val name = "游客" + deviceId.substring(deviceId.length - 4, deviceId.length)
            name
        }
    }

    fun getLiveUserId():String {
        return if (IUserInfoHolder.userInfo.hasLogin()) {
            IUserInfoHolder.userInfo.uid.toString()
        } else {
            MemoryUtil.getDeviceId(MainApplication.getInstance())
        }
    }

    /**
     * Exact, case-sensitive match against the two entries of managerNames.
     */
    fun isModelInManagerList(modelName:String) = managerNames.any { it == modelName }
}
