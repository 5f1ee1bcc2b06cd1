/*
 * Drives a ride route detail screen: getDetail fetches the route with the user id and, when
 * cached, the location, stores it in detailEntity, and loadWebDetail then downloads the HTML body
 * and turns it into contentList before the view is told it succeeded. btnShare, share and
 * onReprintShare all read the stored entity, block sharing while the route is under review or has
 * failed review, and send tracking events. For the route's owner, share also offers edit and
 * delete actions, and delete ends in deleteDetail. Before getDetail succeeds, these paths fall
 * back to default texts and an empty or null id.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.app.Activity
import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.handler.EssayHTMLToDataList
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.ralrarix.motorfans.modules.ride.route.handle.RideRouteWebDetailFileHandler
import com.ralrarix.motorfans.modules.ride.route.handle.WebFileCallback
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class RideRouteDetailPresenter(view: RideRouteDetailContract.View) :
    BasePresenter<RideRouteDetailContract.View>(
        view
    ) {

    /**
     * Set only through detailBean. It is null until a detail request succeeds, so every reader
     * uses safe calls.
     */
    private var detailEntity: RideRouteDetailEntity? = null

    /**
     * Holds the handler only while a download runs; both callbacks reset it to null.
     */
    private var webFileHandler: RideRouteWebDetailFileHandler? = null

    /**
     * The reviewing check runs before the not-passed check, so a route flagged both ways shows the
     * reviewing toast. The description joins the non-empty content entries with commas, so entries
     * "a", "" and "b" give "a,b". It falls back to the default text only when contentList is null.
     */
    fun btnShare() {
        if (detailEntity?.isReviewing == true) {
            CenterToast.showToast("内容审核中，无法分享")
            return
        }
        if (detailEntity?.isNotPass == true) {
            CenterToast.showToast("内容审核不通过，无法分享")
            return
        }
        ShareUtil.startShare(view.attachedContext as? Activity,
            SHARE_MEDIA.WEIXIN,
            detailEntity?.title ?: "最新最火的摩托内容",
            detailEntity
                ?.contentList
                ?.filter { it.content.length > 0 }
                ?.joinToString(",") { it.content } ?: "骑友汇——国内最大的摩托车社区，要不要围观一下！",
            detailEntity?.routeImg,
            "https://m.ridehub.example/cycling-route/${detailEntity?.id}?share=true")
        // The url in this event matches the shared link built above.
        MotorLogManager.track("S_00000000000116",
            Pair.create("pageId", "P_30806"),
            Pair.create("channel", "微信"),
            Pair.create("reality_type", "cycling_route"),
            Pair.create("reality_id", detailEntity?.id),
            Pair.create("relation_id", "NULL"),
            Pair.create("relation_type", "NULL"),
            Pair.create("url",
                "https://m.ridehub.example/cycling-route/${detailEntity?.id}?share=true"))
    }

    fun deleteDetail() {
        val params: MutableMap<String, String> = mutableMapOf()
        // With no entity loaded, the request is sent with an empty id.
        params["id"] = detailEntity?.id ?: ""
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        Api.ApiManager.getApi()
            .deleteRouteDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                // Posts RideRouteListEvent to EventBus subscribers, then closes the screen, but
                // only when the context is an Activity.
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    EventBus.getDefault().post(RideRouteListEvent())
                    (view.attachedContext as? Activity)?.finish()
                }

                // Does nothing beyond the base subscriber's failure handling.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            }).run { addDisposable(this) }
    }

    /**
     * Does nothing when the bean is null. On success, the callback fills webData and contentList
     * on the same bean object that getDetail stored, runs requestOther, and then runs function.
     */
    fun loadWebDetail(
        articleDetailBean: RideRouteDetailEntity?,
        function: () -> Unit,
    ) {
        articleDetailBean?.run {
            webFileHandler = RideRouteWebDetailFileHandler(this,
                object : WebFileCallback {
                    override fun onSuccess(data: String) {
                        articleDetailBean.webData = data
                        // Each null type, img or content from the parsed HTML becomes an empty
                        // string. This keeps the later it.content.length filters in both share
                        // paths from hitting null.
                        articleDetailBean.contentList = EssayHTMLToDataList(data).convert().map {
                            PublishRideRouteBean.PublishContentBean().apply {
                                type = it.type ?: ""
                                img = it.img ?: ""
                                content = it.content ?: ""
                            }
                        }
                        requestOther(articleDetailBean)

                        // Runs only after contentList is set, so the view's success() sees the
                        // parsed content.
                        function()

                        webFileHandler = null
                    }

                    override fun onFailed(msg: String) {
                        view?.showErrorView()
                        webFileHandler = null
                    }
                })
            // Starts the handler only after it is assigned, so both callbacks can clear the field.
            webFileHandler?.start()
        }
    }

    fun getDetail(detailId: String) {
        // The loading view is shown before the params are built. Both failure paths later replace
        // it with an error view.
        view.showLoadingView()
        val params: MutableMap<String, String> = mutableMapOf()
        params["id"] = detailId
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        // lon and lat are sent only when a location is cached; otherwise the request carries just
        // id and uid.
        if (LocationManager.getInstance().haveCache()) {
            params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
            params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        }

        Api.ApiManager.getApi().getRouteDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RideRouteDetailEntity?>() {
                override fun onSuccess(t: RideRouteDetailEntity?) {
                    super.onSuccess(t)
                    // Goes through the detailBean setter, which writes detailEntity.
                    this@RideRouteDetailPresenter.detailBean = t
                    // Only an htmlUrl starting with "http" moves on to the web download. A null or
                    // relative htmlUrl goes straight to the error view, with no retry action.
                    if (detailBean?.htmlUrl != null && detailBean?.htmlUrl!!.startsWith("http")) {
                        // content 在 html 里
                        loadWebDetail(detailBean) {
                            view.success()
                        }
                        return
                    }
                    view.showErrorView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // The retry action calls getDetail again with the same id.
                    view.showErrorView { this@RideRouteDetailPresenter.getDetail(detailId) }
                }
            }).run { addDisposable(this) }
    }

    /**
     * Public access to detailEntity, used by the request callback and by the share sheet's
     * bury-point data.
     */
    var detailBean: RideRouteDetailEntity?
        get() = detailEntity
        set(value) {
            detailEntity = value
        }

    fun requestOther(articleDetailBean: RideRouteDetailEntity) {
    }

    /**
     * Sends a tracking event and then builds a More share sheet from the same title, description,
     * image and link that btnShare uses. The id is also passed in as a number through
     * CommonUtil.toInt. Reprint is enabled and routed to onReprintShare.
     */
    fun share(isMyShare: Boolean) {
        MotorLogManager.track("A_30806004331", Pair("reality_id", detailEntity?.id))
        val config: More.ShareConfig = More.ShareConfig(
            detailEntity?.title ?: "最新最火的摩托内容",
            detailEntity?.contentList
                ?.filter { it.content.length > 0 }
                ?.joinToString(",") { it.content } ?: "骑友汇——国内最大的摩托车社区，要不要围观一下！",
            detailEntity?.routeImg,
            "https://m.ridehub.example/cycling-route/${detailEntity?.id}?share=true",
            null,
            CommonUtil.toInt(detailEntity?.id)
        )
        config.type = 7
        config.enableReprint = true
        config.reprintListener = More.ActionClickListener {
            onReprintShare()
        }
        val more: More =
            More.of(config, object : BuryPointContextWrapper() {
                // Maps the sheet's "MoreDialog_transfer_share" key to the same share point that
                // btnShare records. Every other key is left to the base class.
                override fun transferKeyInternal(original: String): Set<BuryPoint> {
                    return when (original) {
                        "MoreDialog_transfer_share" -> setOf(BuryPointFactory.normal("S_00000000000116"))
                        else -> super.transferKeyInternal(original)
                    }
                }

                // Supplies the share context for every point key. It reads detailBean at the
                // moment the point is recorded.
                override fun createContextDataInternal(pointKey: String):
                        MutableList<Pair<String, String>?> {
                    return ShareUtil.shareInfo(detailBean?.id, "cycling_route",
                        null, null,
                        "P_30806")
                }
            })
        //禁用分享
        if (detailEntity?.isReviewing == true) {
            more.setStrShareNull("内容审核中，无法分享")
        }
        // This check runs independently of the reviewing check above, so both calls happen when
        // both flags are true.
        if (detailEntity?.isNotPass == true) {
            more.setStrShareNull("内容审核不通过，无法分享")
        }
        // Edit and delete are added only when the entity's uid equals the current user's uid as a
        // string and the caller passes isMyShare.
        if (detailEntity?.uid == IUserInfoHolder.userInfo.uid.toString() && isMyShare) {
            more.addAction(More.ActionConfig(R.drawable.bd_icon_edit, "编辑"
            ) {
                if (detailEntity?.isReviewing == true) {
                    CenterToast.showToast("内容审核中，无法编辑")
                } else {
                    // Opens the publish screen with the route id and closes this detail screen, so
                    // it reloads when reopened.
                    PublishRideRouteActivity.newInstance(view.attachedContext, detailEntity?.id ?: "")
                    (view.attachedContext as? Activity)?.finish()
                }
            })

            more.addAction(More.ActionConfig(R.drawable.bd_icon_rubbish, "删除"
            ) {

                if (detailEntity?.isReviewing == true) {
                    CenterToast.showToast("内容审核中，无法删除")
                } else {
                    // Deleting requires login; without it the login screen opens instead.
                    // Confirming the dialog calls deleteDetail.
                    if (Utility.checkHasLogin()) {
                        CommonDialog(view.attachedContext,
                            null,
                            "确定要删除该线路吗？",
                            "点错了",
                            "删除") {
                            deleteDetail()
                        }.showDialog()
                    } else {
                        Utility.startLogin(view.attachedContext)
                    }
                }
            })
        }

        (view.attachedContext as? Activity)?.run { more.show(this) }
    }

    /**
     * Unlike btnShare, this checks not-passed before reviewing. A blank hint means reprint is
     * allowed, and it goes ahead only if an entity has been loaded.
     */
    private fun onReprintShare() {
        val hint: String = if (detailEntity?.isNotPass == true) {
            "内容审核不通过，无法分享"
        } else if (detailEntity?.isReviewing == true) {
            "内容审核中，无法分享"
        } else {
            ""
        }
        if (!hint.isBlank()) {
            CenterToast.showToast(hint)
        } else {
            detailEntity?.let {
                QuickPublishActivity.newReprintPublish(view.attachedContext, it)
            }
        }
    }
}
