/*
 * Asks the account API whether a user ID has a bound Taobao account and passes the answer to a
 * callback. It returns the Disposable so the caller can cancel the request.
 */
package com.ralrarix.motorfans.modules.mall

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.disposables.Disposable

/**
 * 阿里账户工具类
 */
object AliBcAccount {

  /**
   * 根据UID 查询阿里账号绑定状态
   *
   * @param uid         用户ID
   * @param function    查询成功回调
   * @return
   */
  private fun loadStatusByAccount(uid: String, function: (Boolean) -> Unit): Disposable {
    return AccountApi.Manager.getApi()
      .hasBindTaobao(uid)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
        override fun onSuccess(t: Boolean?) {
          super.onSuccess(t)
          // A null body counts as not bound. The callback is only invoked from onSuccess, so it
          // does not run when the request fails.
          function.invoke(t ?: false)
        }
      })
  }


  /**
   * 判断用户是否绑定了阿里账号
   * （本质与loadStatusByAccount 一样）
   *
   * @param uid
   * @param callback
   * @return
   */
  fun hasBindAccount(uid: String, callback: ((Boolean) -> Unit)): Disposable {
    return this.loadStatusByAccount(uid, callback)
  }
}
