/*
 * Adds items to the signed-in user's mall cart, reads the cart count into a badge, and opens
 * customer-service chats. addCart and getCartCount call MallApi on the IO scheduler and handle
 * results in CommonRetrofitSubscriber callbacks. After a successful add, addCart runs the caller's
 * callback and then posts a ShoppingCartEvent. getCartCount hands its subscription to the caller's
 * RxDisposableHelper. Both chat methods wait for the login chain to succeed, and they attach an
 * article or product card only when a picture URL is given.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.widget.TextView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.ShoppingCartEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType
import com.ralrarix.motorfans.modules.mall.self.order.request.AddCartRequest
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.URLEncoderHttp
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import org.greenrobot.eventbus.EventBus

/**
 * Desc: 共用购物车
 *
 */
class ShoppingCartManager {

    companion object {

        /**
         * Each detail URL ends in "id=", so the goods id is appended directly to the constant.
         */
        const val jdDetail = "https://m.shop.example/mall/jdDetail?id="

        const val tbDetail = "https://m.shop.example/mall/detail?id="

        const val zyDetail = "https://m.shop.example/mall/zyDetail?id="

    }

    /**
     * 加购物车接口
     */
    fun addCart(
        skuId: String, checked: Int? = 1,
        buyCount: Int? = 1,
        @MallPlatformType goodsType: String? = "3",
        liveId: String? = "",
        successCallback: (() -> Unit)? = null
    ) {
        // With the defaults, one item is added with buyCount 1, checked 1, goodsType "3" and an
        // empty liveId.
        val cartRequest: AddCartRequest = AddCartRequest()
        cartRequest.skuid = skuId
        cartRequest.buyCount = buyCount
        cartRequest.checked = checked
        cartRequest.goodsType = goodsType
        cartRequest.liveid = liveId

        // The single request is wrapped in a list, so the "shopCarts" parameter is always a JSON
        // array with one object.
        val requestList: java.util.ArrayList<AddCartRequest> = java.util.ArrayList()
        requestList.add(cartRequest)
        val shopCart = GsonUtil.toJson(requestList)
        val params: MutableMap<String, String> = LinkedHashMap()
        params["shopCarts"] = shopCart

        // The uid is read from IUserInfoHolder when the call is made, not when the manager is
        // created.
        params["uid"] = "${IUserInfoHolder.userInfo.uid}"
        MallApi.Factory.getApi().addCart(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                // On failure the server message is shown as a toast, and neither successCallback
                // nor the ShoppingCartEvent fires.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    CenterToast.showToast(e?.msg)
                }

                // The caller's callback runs before the event is posted, so its work happens
                // before any event subscriber runs.
                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    successCallback?.invoke()
                    EventBus.getDefault().post(ShoppingCartEvent())
                }
            })
    }

    /**
     * 获取购物车数量
     */
    fun getCartCount(view: TextView?, rxDisposableHelper: RxDisposableHelper) {
        // Logged-out users get a hidden badge, and no request is sent.
        if (!Utility.checkHasLogin()) {
            view?.gone()
            return
        }
        val cartDispose =
            MallApi.Factory.getApi().getShoppingCartCount("${IUserInfoHolder.userInfo.uid}")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(string: String?) {
                        super.onSuccess(string)
                        if ((string?.toIntOrNull() ?: 0) > 0) {
                            view?.visible()
                            view?.text = string
                        } else {
                            view?.gone()
                        }

                        // A null or non-numeric body counts as 0 and hides the badge. Counts above
                        // 99 are capped, so "150" shows "99+" and "7" shows "7".
                        if (string?.toIntOrNull() ?: 0 > 0) {
                            view?.visible()
                            if (string?.toIntOrNull() ?: 0 > 99) {
                                view?.text = "99+"
                            } else {
                                view?.text = string
                            }
                        } else {
                            view?.gone()
                        }

                    }


                    // Returns true for every failure code, so the same interception applies to all
                    // failures of this count request.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                })
        // Registering the subscription lets the caller dispose it together with its own
        // subscriptions.
        cartDispose?.let {
            rxDisposableHelper.addDisposable(it)
        }

    }

    /**
     * The article's share URL, title, icon and description become the chat card's url, title,
     * picture and desc.
     */
    fun sendEssayServiceMessage(dto: ArticleDetailBean, context: Context) {
        val shareConfig = ShareEntityFactory.newEssayShareConfig(dto)
        sendBaseEssayServiceMessage(shareConfig.mShareUrl, shareConfig.mTitle, shareConfig.mIconUrl, shareConfig.mDescription, context)
    }

    fun sendBaseEssayServiceMessage(
        url: String? = "",
        title: String? = "",
        picture: String? = "",
        desc: String? = "",
        context: Context
    ) {
        // The chat opens only from chainLoginSuccess, so nothing happens until login completes.
        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                // A null or empty picture opens the plain mall chat with no card, even when url
                // and title are set.
                if (picture.isNullOrEmpty()) {
                    CusServiceManager.openMallChatActivity(context)
                } else {
                    val source = ConsultSource(url, title, "")
                    // The card's URL is UTF-8 encoded, while ConsultSource keeps the raw url.
                    source.productDetail = ProductDetail.Builder()
                        .setTitle(title)
                        .setDesc(desc)
                        .setUrl(URLEncoderHttp.encode(url, "UTF-8"))
                        .setPicture(picture)
                        .setShow(1)
                        .setAlwaysSend(true)
                        .build()
                    // Article cards go to the essay chat entry instead of the mall chat.
                    CusServiceManager.openEssayChatActivity(context, source)
                }
            }

            // Cancelling login is ignored, so no chat opens and no message is shown.
            override fun chainLoginCancel() {
            }
        })
    }

    /**
     * Same flow as the article variant, but the card has an empty desc and carries the price as
     * its note.
     */
    fun sendMallServiceMessage(
        url: String? = "",
        title: String? = "",
        picture: String? = "",
        price: String? = "",
        context: Context
    ) {
        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                if (picture.isNullOrEmpty()) {
                    CusServiceManager.openMallChatActivity(context)
                } else {
                    val source = ConsultSource(url, title, "")
                    source.productDetail = ProductDetail.Builder()
                        .setTitle(title)
                        .setDesc("")
                        .setUrl(URLEncoderHttp.encode(url, "UTF-8"))
                        .setPicture(picture)
                        .setNote(Transformation.decimalPointPrice(price, "暂无价格"))
                        .setShow(1)
                        .setAlwaysSend(true)
                        .build()
                    // Product cards open the mall chat overload that takes a ConsultSource.
                    CusServiceManager.openMallChatActivity(context, source)
                }
            }

            override fun chainLoginCancel() {
            }
        })
    }


}
