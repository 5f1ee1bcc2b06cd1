/*
 * Works out a user's zone role from a uid and type code, opens the mute and remove commit screens,
 * and fetches zone info through a fan-out subscriber. requestZoneInfo keys each call by zone id
 * and secondary user id in subscriberCache. When an entry is found, the callback joins it;
 * otherwise a new SharedZoneInfoSubscriber starts the ZoneApi request on Rx schedulers. That
 * subscriber relays start, success, failure code, token-invalid and completion to each callback
 * not yet disposed.
 */
package com.ralrarix.motorfans.modules.zone

import android.content.Context
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.detail.real.widget.MuteDurationSelectDialog
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.bean.RemoveZoneUserParam

object ZoneJurisdiction {
    private val subscriberCache = HashMap<CacheKey, SharedZoneInfoSubscriber>()

    fun roleOf(user: AuthorEntity): UserRole {
        // A null userType counts as 0, which matches whichever role has code 0, or falls through
        // to Tourists.
        return roleOf(user.autherid, (user.userType ?: 0).toInt())
    }

    /**
     * Uses the signed-in user's uid, so the super-user check applies to the current account.
     */
    fun roleOf(@ZoneUserType type: Int): UserRole {
        return roleOf(IUserInfoHolder.userInfo.uid, type)
    }

    fun roleOf(uid: Int, @ZoneUserType type: Int): UserRole {
        // fixed super-user account
        if (uid == 1334476) return UserRole.Su

        // The first role in declaration order whose code equals type wins; a type with no matching
        // code yields Tourists.
        UserRole.values().forEach {
            if (type == it.role) return it
        }
        return UserRole.Tourists
    }

    fun muteUser(c: Context?, hoopId: String, userId: String, userName: String) {
        c ?: return

        // The commit screen opens only once the dialog reports a duration in seconds; a null
        // reason becomes an empty string.
        val dialog = MuteDurationSelectDialog(c) { seconds, reason ->
            CommitActivity.newInstance(c, MuteZoneUserParam(hoopId, userId, userName, seconds, reason ?: ""))
        }
        dialog.show()
    }

    fun removeZoneUser(c: Context?, hoopId: String, userId: String, userName: String) {
        c ?: return
        CommitActivity.newInstance(c, RemoveZoneUserParam(hoopId, userId, userName))
    }

    fun requestZoneInfo(
            zoneId: String,
            secondaryUserId: String?,
            callback: CommonRetrofitSubscriber<ZoneInfo>
    ): CommonRetrofitSubscriber<ZoneInfo> {
        val cacheKey = CacheKey(zoneId, secondaryUserId)

        if (!subscriberCache.containsKey(cacheKey)) {
            val subscriber = SharedZoneInfoSubscriber(cacheKey, ArrayList())
            subscriber.addSubscriber(callback)
            ZoneApi.Factory.getApi()
                    .fetchZoneInfo(zoneId, secondaryUserId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(subscriber)

        } else {
            // A callback that joins after onStart gets invokeOnStart at once in addSubscriber, so
            // it still sees the start signal.
            subscriberCache[cacheKey]?.addSubscriber(callback)
        }

        // Returns the same callback, so the caller keeps a handle on it.
        return callback
    }

    private data class CacheKey(val zoneId: String, val userId: String?)

    private class SharedZoneInfoSubscriber(
            private val key: CacheKey,
            private val composed: MutableList<CommonRetrofitSubscriber<ZoneInfo>>
    ) : CommonRetrofitSubscriber<ZoneInfo>() {
        /**
         * Set in onStart so that addSubscriber starts late callbacks immediately.
         */
        private var started: Boolean = false

        fun addSubscriber(callback: CommonRetrofitSubscriber<ZoneInfo>) {
            if (started) {
                callback.invokeOnStart()
            }
            composed.add(callback)
        }

        override fun onStart() {
            super.onStart()
            started = true
            composed.forEach { it.takeIf { !it.isDisposed }?.invokeOnStart() }
        }

        override fun onSuccess(data: ZoneInfo?, json: JsonElement?) {
            composed.forEach { it.takeIf { !it.isDisposed }?.onSuccess(data, json) }
        }

        override fun onComplete() {
            super.onComplete()
            composed.forEach { it.takeIf { !it.isDisposed }?.onComplete() }
            // Drops the key after relaying, so later calls with this zone and user no longer find
            // this subscriber.
            subscriberCache.remove(key)
        }

        override fun onFailureCode(code: Int, msg: Result<ZoneInfo>?) {
            super.onFailureCode(code, msg)
            composed.forEach { it.takeIf { !it.isDisposed }?.onFailureCode(code, msg) }
        }

        override fun onTokenInvalid() {
            super.onTokenInvalid()
            composed.forEach { it.takeIf { !it.isDisposed }?.onTokenInvalid() }
        }
    }
}
