package com.ralrarix.motorfans.modules.account

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.ralrarix.motorfans.api.uic.AccountApi
import io.reactivex.Flowable

class UserInfoFetcher private constructor() {


    fun fetchUserInfo(uid: String): Flowable<UserInfoEntity> {

        // Emits after both requests answer, as a list in [base, ext] order.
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

                    // A failed or empty response becomes JsonNull instead of an error, so the zip
                    // still emits.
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
     * The constructor is private, so this holder gives the only instance.
     */
    object SingleHolder {
        private val fetcher = UserInfoFetcher()


        fun getInstance() = fetcher
    }
}
