/*
 * Supplies the phone number and real name used to prefill a price inquiry. When the user is logged
 * in, it asks the server for the last cached inquiry contact. When the user is logged out, or the
 * reply has no phone, or the request fails, it falls back to the mobile and username of the
 * current user profile. Every path ends by calling the caller's callback with an entity, and the
 * pending request is kept in disposable so onDestroy can cancel it.
 */
package com.ralrarix.motorfans.cars.price

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.Disposable

class AskPriceManager {
    var disposable: Disposable? = null

    /**
     * 获取最近一次询价的手机号等信息(每次都要成功调用)
     */
    fun fetchCacheMobileInfo(function: ((AskMobileEntity) -> Unit)?) {
        // The current user's uid is sent as both arguments, and only the latest request is held in
        // disposable.
        this.disposable = AskApi.Factory.getInstance().fetchCacheMobile(
            IUserInfoHolder.userInfo.uid.toString(),
            IUserInfoHolder.userInfo.uid.toString()
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AskMobileEntity>() {

                override fun onSuccess(entity: AskMobileEntity?) {
                    super.onSuccess(entity)
                    // True when the entity itself is null or its mobile is null or empty, so a
                    // reply without a phone number uses the profile values.
                    if (entity?.mobile.isNullOrEmpty()){
                        function?.invoke(getMobileAndNameInfo())
                    }else{
                        // entity is non-null here, since a null entity takes the branch above.
                        function?.invoke(entity!!)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    function?.invoke(getMobileAndNameInfo())
                }

                override fun needInterceptFailureMsg(i: Int): Boolean = true
            })
    }

    /**
     * 获取最近一次询价的手机号等信息(满足条件就调用接口)
     */
    fun fetchCacheMobileInfoWithoutLogin(function: ((AskMobileEntity) -> Unit)?) {
        // Logged-out users get the profile values at once, without any network call.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            this.fetchCacheMobileInfo(function)
        } else {
            function?.invoke(getMobileAndNameInfo())
        }
    }

    fun getLogin(): AskMobileEntity {
        val mobile = getLoginInfoMobile()
        val realName = getLoginInfoName()
        val entity = AskMobileEntity()
        entity.mobile = mobile
        entity.realName = realName
        return entity
    }


    fun saveNameAndMobile(mobile: String?, userName: String?) {
        // Null or empty values are skipped, so a blank field never overwrites a previously stored
        // one.
        if (!mobile.isNullOrEmpty()) SharePrefrenceUtil.getInstance().keep("car_key_ask_phone", mobile)
        if (!userName.isNullOrEmpty()) SharePrefrenceUtil.getInstance().keep("car_key_ask_name", userName)
    }

    fun getLoginInfoMobile(): String = IUserInfoHolder.userInfo.mobile

    fun getLoginInfoName(): String = IUserInfoHolder.userInfo.username

    fun getMobileAndNameInfo(): AskMobileEntity{
        return getLogin()
    }

    fun onDestroy() {
        this.disposable?.dispose()
    }
}
