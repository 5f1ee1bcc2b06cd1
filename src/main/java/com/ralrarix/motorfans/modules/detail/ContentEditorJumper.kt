/*
 * Picks the editor that opens an existing post for editing and fills that editor with the post's
 * data. jump(id) loads the post detail with a loading dialog showing. Essay details that are not
 * refit go to handleHtmlContent, which passes the bean, the dialog, this jumper and the activity
 * to a WebDetailFileHandler callback. Every other post closes the dialog and goes to jump(bean).
 * jump(bean) stops for transcoding videos, sends UGC posts through checkIsUgcFinish to rewrite
 * their activity fields, and ends in launchEditor, which builds PublishParams for moments or
 * videos or passes the bean straight to the rich article editor.
 */
package com.ralrarix.motorfans.modules.detail

import android.annotation.SuppressLint
import android.app.Activity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.dialog.SelectPublishTimingUtils
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.OptionalStatement
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishReprint
import com.ralrarix.motorfans.edit.po.PublishStatement
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.handler.WebDetailFileHandler
import com.ralrarix.motorfans.util.Check

/**
 * 根据内容类型跳转到对应的编辑界面
 */
class ContentEditorJumper {

    /**
     * 采用入参的形式
     */
    fun jump(bean: ArticleDetailBean, activity: Activity) {
        //转码中不能编辑
        if (bean.pgcTranscoding()){
            // The transcoding check comes before the UGC lookup, so a transcoding video makes no
            // network request.
            CenterToast.showToast("转码中视频不能编辑，请稍等")
            return
        }
        // For UGC posts, launchEditor runs later from the request callback, so jump returns before
        // any editor opens.
        if (bean.isUGC)
            checkIsUgcFinish(bean, activity)
        else
            launchEditor(bean, activity)
    }

    /**
     * 采用请求数据的形式
     */
    @SuppressLint("CheckResult")
    fun jump(id: String, activity: Activity) {
        // Each branch below either dismisses this dialog or hands it on to handleHtmlContent,
        // which leaves it open for that path to close.
        val dialog = LoadingProgressDialog(activity, "加载中...", true)
        dialog.show()
        val map = HashMap<String, String>().apply {
            this["id"] = id
            // The current user's uid is sent as the author id.
            this["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        }

        // The returned subscriber is not stored, which is what the CheckResult suppression covers.
        EssayApi.Factory.getApi().queryDetail(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArticleDetailBean>() {
                    override fun onSuccess(data: ArticleDetailBean?) {
                        super.onSuccess(data)

                        if (data != null) {
                            // resetImg runs before the type check, so the HTML path and the direct
                            // path both get the bean after it has run.
                            data.resetImg()
                            // Only essay details that are not refit take the HTML file path.
                            // Moments, videos and refit essays go back through jump(bean), which
                            // repeats the transcoding and UGC checks.
                            if (data.type == "essay_detail" && !data.isRefit) {
                                handleHtmlContent(data, activity, dialog)
                            } else {
                                dialog.dismiss()
                                jump(data, activity)
                            }
                        } else {
                            // runCatching stops an exception from dismissing the dialog or showing
                            // the toast from leaving onSuccess.
                            runCatching {
                                dialog.dismiss()
                                CenterToast.showToast("数据为空！")
                            }
                        }

                    }

                    // On failure only the dialog closes; no editor is opened.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        dialog.dismiss()
                    }
                })
    }

    /**
     * 如果当前UGC活动已经结束将活动信息去除
     */
    @SuppressLint("CheckResult")
    fun checkIsUgcFinish(bean: ArticleDetailBean, activity: Activity) {
        val params = HashMap<String, String>()
        params["activityId"] = bean.ugcActivityId.toString()
        ForumApi.Factory.getApi()
                .getPublishHoopList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean>() {
                    override fun onSuccess(data: UgcActRelationsBean?, ext: JsonElement?) {
                        super.onSuccess(data)

                        if (data != null) {
                            // Status "0" clears every UGC field on the bean. Ids are reset to 0
                            // and strings to empty, so the editor opens without the activity
                            // attached.
                            if ("0" == data.activityStatus) {
                                bean.ugcActivityId = 0
                                bean.ugcActivityName = ""
                                bean.ugcType = ""
                                bean.buyCarCity = ""
                                bean.buyCarShopId = 0
                                bean.buyCarShopName = ""
                                bean.ugcActivityUrl = ""
                            } else {
                                // ugcType comes from the lists. A non-empty goodsList gives "0".
                                // Otherwise a non-empty hoopList gives "1", and anything else
                                // gives "2". Example: goodsList empty and hoopList holding one
                                // item gives "1"; both null gives "2".
                                if (data.goodsList == null || data.goodsList.isEmpty()) {
                                    if (data.hoopList == null) {
                                        bean.ugcType = "2"
                                    } else {
                                        if (data.hoopList.isEmpty()) {
                                            bean.ugcType = "2"
                                        } else {
                                            bean.ugcType = "1"
                                        }
                                    }
                                } else {
                                    bean.ugcType = "0"
                                }
                            }
                            // The editor opens in every outcome. Null data and request failure
                            // both open it with the bean left unchanged.
                            launchEditor(bean, activity)
                        } else {
                            launchEditor(bean, activity)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        launchEditor(bean, activity)
                    }
                })
    }

    fun launchEditor(bean: ArticleDetailBean, activity: Activity) {
        // Complaint posts are rejected before any type branch is checked.
        if (bean.isComplainType) {
            CenterToast.showToast("暂不支持编辑")
            return
        }

        if ("moment_detail" == bean.type) {
            val params = PublishParams()
            params.id = bean.id
            params.type = bean.type
            params.latitude = bean.latitude
            params.longitude = bean.longitude
            params.location = bean.location
            params.forbidCommentStatus = bean.forbidCommentStatus.toString()
            params.link = bean.link

            // Circles are the topics other than "short_topic", mapped to GroupEntity. Because of
            // takeIf, an empty filter result gives null instead of an empty list. Example: topics
            // [A short_topic, B other] give [B]; only [A short_topic] gives null.
            val circles: ArrayList<GroupEntity>? = bean.topics?.filter {
                it.type != "short_topic"
            }
                    ?.takeIf {
                        it.isNotEmpty()
                    }
                    ?.map {
                        GroupEntity(
                                it.id,
                                it.name,
                                it.shortType
                        )
                    }
                    ?.let {
                        ArrayList(it)
                    }

            params.circles = circles

            // Only the first hoop is used. Its id and name fill both the zone fields and the hoop
            // fields.
            val hoopsBean: ArticleDetailBean.HoopsBean? = bean.hoop?.takeIf {
                it.isNotEmpty()
            }?.get(0)

            if (null != hoopsBean) {
                params.zoneId = hoopsBean.id
                params.hoopIds = hoopsBean.id
                params.zoneName = hoopsBean.name
                params.hoopIdsName = hoopsBean.name
            }

            params.content = bean.content
            bean.essayDetailNest?.let { detail ->
                params.publishReprint = PublishReprint.createPrinter(detail)
            }

            // Only the first act is taken, and an id that is not numeric becomes 0. Example: "12"
            // gives 12, while "abc" gives 0.
            bean.actList?.takeIf { it.isNotEmpty() }?.get(0)?.let {
                params.actId = it.id.toIntOrNull() ?: 0
                params.actTitle = it.name
            }


            // UGC fields are copied only for UGC posts, and the car list is cut down to its first
            // car.
            if (bean.isUGC) {
                params.ugcType = bean.ugcType
                params.ugcActivityId = bean.ugcActivityId.toString()
                params.ugcActName = bean.ugcActivityName
                params.buyCarCity = bean.buyCarCity
                params.buyCarShopId = bean.buyCarShopId.toString()
                params.buyCarShopName = bean.buyCarShopName

                if (!Check.isListNullOrEmpty(bean.carList)) {
                    params.carList = arrayListOf(bean.carList[0])
                }
            }

            // A null tag falls back to the NO_SELECT id of its statement enum.
            params.contentTag = bean.contentTag ?: PublishStatement.NO_SELECT.id
            params.otherContentTag = bean.otherContentTag ?: OptionalStatement.NO_SELECT.id
            params.contentSourceStatement = bean.contentSourceStatement

            params.voteEdit = bean.voteEdit
            // voteInfo is passed to the editor as a Gson JSON string, not as an object.
            bean.voteInfo?.let {
                params.voteInfo = GsonUtil.toJson(it)
            }



            QuickPublishActivity.newPublishFromDraft(activity, params, false, null)


        } else if (bean.isPgc) {
            //是视频类型,跳转至视频编辑界面
            if (bean.isPCEdit) {
                CenterToast.showToast("暂不支持编辑，请前往创作者平台修改")
            } else {
                // Unlike the moment branch, the video branch copies no location fields.
                val params = PublishParams()
                params.id = bean.id
                params.type = bean.type
                params.forbidCommentStatus = bean.forbidCommentStatus.toString()
                params.link = bean.link

                val hoopsBean: ArticleDetailBean.HoopsBean? = bean.hoop?.takeIf {
                    it.isNotEmpty()
                }?.get(0)

                if (null != hoopsBean) {
                    params.zoneId = hoopsBean.id
                    params.hoopIds = hoopsBean.id
                    params.zoneName = hoopsBean.name
                    params.hoopIdsName = hoopsBean.name
                }

                // Content is built from a copy, so bean.pgcContent is not changed. When pgcContent
                // has items, the first content item of type "1" is appended to them. Otherwise the
                // list starts empty and gets the first type "6" item and then the first type "1"
                // item. Example: empty pgcContent with content [X type 1, Y type 6] gives [Y, X].
                val tmpContent: MutableList<ContentBean> =
                        if (bean.pgcContent.isNotEmpty()) {
                            val list = bean.pgcContent.toMutableList()
                            bean.content?.firstOrNull {
                                it.type == "1"
                            }?.let {
                                list.add(it)
                            }
                            list
                        } else {
                            // pgcContent没数据, 手动把content的数据填进列表
                            val list = bean.pgcContent.toMutableList()
                            bean.content?.firstOrNull {
                                it.type == "6"
                            }?.let {
                                list.add(it)
                            }

                            bean.content?.firstOrNull {
                                it.type == "1"
                            }?.let {
                                list.add(it)
                            }
                            list
                        }
                params.info = bean.info
                // The full car list is set here; the UGC block below replaces it with its first
                // car only.
                params.carList = bean.carList

                params.content = tmpContent

                params.canDownloadStatus  = bean.videoDownload

                //是否勾选了“原创”
                params.original = bean.original

                bean.actList?.takeIf { it.isNotEmpty() }?.get(0)?.let {
                    params.actId = it.id.toIntOrNull() ?: 0
                    params.actTitle = it.name
                }

                if (bean.isUGC) {
                    params.ugcType = bean.ugcType
                    params.ugcActivityId = bean.ugcActivityId.toString()
                    params.ugcActName = bean.ugcActivityName
                    params.buyCarCity = bean.buyCarCity
                    params.buyCarShopId = bean.buyCarShopId.toString()
                    params.buyCarShopName = bean.buyCarShopName

                    if (!Check.isListNullOrEmpty(bean.carList)) {
                        params.carList = arrayListOf(bean.carList[0])
                    }
                }
                params.contentTag = bean.contentTag ?: PublishStatement.NO_SELECT.id
                params.otherContentTag = bean.otherContentTag ?: OptionalStatement.NO_SELECT.id
                params.contentSourceStatement = bean.contentSourceStatement

                //是否勾选了定时发布
                if (bean.usePublishTiming()){
                    // publishTiming is set only when getNetDate returns a non-null date for the
                    // post's dateline.
                    SelectPublishTimingUtils.getNetDate(bean.dateline.toLong())?.let {
                        params.publishTiming = SelectPublishTimingUtils.formatDateToPublishStr(it)
                    }
                }
                PublishVideoActivity.newInstance(activity, params)
            }

        } else if (bean.isPCEdit) {
            //pc的文章不支持编辑
            CenterToast.showToast("暂不支持编辑，请前往创作者平台修改")
        } else {
            // All other posts go to the rich editor with the whole bean, not with PublishParams.
            RichPublishActivity.editArticle(activity, bean)
        }
    }

    fun handleHtmlContent(
            articleDetailBean: ArticleDetailBean,
            activity: Activity,
            dialog: LoadingProgressDialog
    ) {
        // The callback gets the bean, the dialog still showing from jump(id), this jumper and the
        // activity.
        val fileHandler: WebDetailFileHandler =
                WebDetailFileHandler(articleDetailBean, HtmlFileHandlerCallback(articleDetailBean, dialog, this, activity))
        // The loading dialog stays open while the handler runs.
        fileHandler.start()
    }
}
