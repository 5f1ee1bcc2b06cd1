/*
 * Loads a user's profile as a UserInfoEntity through AccountApi, either from the base and ext
 * requests combined or from the ext request alone. Each request becomes one JsonElement, with a
 * failed response turned into JsonNull. The mappers then convert JSON objects into the entity via
 * GsonUtil, or fail the stream. One shared instance is reached through SingleHolder.
 */
package com.ralrarix.motorfans.modules.account

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.uic.AccountApi
import io.reactivex.Flowable

class UserInfoFetcher private constructor() {


    fun fetchUserInfo(uid: String): Flowable<UserInfoEntity> {

        // zip emits once both requests have emitted, pairing them in the order [base, ext]; an
        // error from either request fails the result.
        val zip = Flowable.zip(getBaseFlow(uid), getExtFlow(uid), { d1, d2 ->
            mutableListOf(d1, d2)
        }).flatMap { fetchMergedUserInfoMapper(it) }

        return zip
    }


    fun fetchExtUserInfo(uid: String): Flowable<UserInfoEntity> {

        return getExtFlow(uid).flatMap { fetchExtUserInfoMapper(it) }
    }

    /**
     * 获取用户的基本信息
     */
    private fun getBaseFlow(uid: String): Flowable<JsonElement> {
        return AccountApi.Manager.getApi().fetchBaseUserInfo(uid)
                .flatMap {

                    // A response that is not successful, or is successful with no value, yields
                    // JsonNull, which the mappers treat as missing.
                    var result: JsonElement = JsonNull.INSTANCE

                    if (it.isSuccess) {
                        result = it.value ?: JsonNull.INSTANCE
                    }

                    Flowable.just(result)
                }
    }

    //扩展信息
    private fun getExtFlow(uid: String): Flowable<JsonElement> {
        return AccountApi.Manager.getApi().fetchExtUserInfo(uid)
                .flatMap {

                    var result: JsonElement = JsonNull.INSTANCE

                    if (it.isSuccess) {
                        result = it.value ?: JsonNull.INSTANCE
                    }

                    Flowable.just(result)
                }
    }


    /**
     * [base, ext] -> one UserInfoEntity: the ext fields are laid over the base ones. Without base
     * info (the request failed) the stream fails instead of emitting an empty user.
     */
    private fun fetchMergedUserInfoMapper(list: MutableList<JsonElement>): Flowable<UserInfoEntity> {
        val base = list.firstOrNull()
        if (base == null || !base.isJsonObject) {
            return Flowable.error(IllegalStateException("no base user info"))
        }
        val merged = JsonObject()
        // Later entries win: base {"level":1,"name":"a"} with ext {"level":3} merges to level 3
        // and name "a"; a JsonNull ext is skipped, leaving only the base fields.
        list.filter { it.isJsonObject }.forEach { json ->
            json.asJsonObject.entrySet().forEach { merged.add(it.key, it.value) }
        }
        return Flowable.just(GsonUtil.fromJson<UserInfoEntity>(merged, UserInfoEntity::class.java))
    }

    /**
     * The ext info alone as a UserInfoEntity; a failed request fails the stream.
     */
    private fun fetchExtUserInfoMapper(json: JsonElement): Flowable<UserInfoEntity> {
        if (!json.isJsonObject) {
            return Flowable.error(IllegalStateException("no ext user info"))
        }
        return Flowable.just(GsonUtil.fromJson<UserInfoEntity>(json, UserInfoEntity::class.java))
    }

    object SingleHolder {
        private val fetcher = UserInfoFetcher()


        fun getInstance() = fetcher
    }
}
