/*
 * Presenter for a feedback submission screen. It builds a request from the user's typed text plus
 * the passed content items, sends it to one of two forum endpoints chosen by the feedback type,
 * and reports success or failure to the view. It registers with EventBus when constructed so that
 * image-selection results can replace the attached images, and it unregisters in onDestroy.
 * Callers set forceFormApi, extraMap, extraMap1 and goodsName before request, and these shape the
 * parameters sent.
 */
package com.ralrarix.motorfans.mine.feedback.mvp

import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.ImageSelectEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedbackPresenter(view: CommitContract.IView, private val typeDto: FeedbackTypeDto) : BaseCommitPresenter(view), CommitContract.Presenter {

    /**
     * When true, types "0" and "5" go to postFeedback instead of carPostFeedback.
     */
    var forceFormApi = false

    /**
     * Sent only on the carPostFeedback path and for type "6" on the postFeedback path.
     */
    val extraMap = HashMap<String,String>()
    /**
     * Added on both submission paths, after the built keys, so its entries overwrite any
     * same-named keys.
     */
    val extraMap1 = HashMap<String,String>()

    init {
        EventBus.getDefault().register(this)
    }

    override fun getImageType(): String {
        return "feedback_detail"
    }

    override fun getLoadingText(): String {
        return "正在反馈..."
    }

    override fun initTitle() {
        // With typeNameIsFullTitle set, the type name is the whole title. Otherwise it is
        // prefixed, and a null name leaves only the prefix.
        if (typeDto.typeNameIsFullTitle)
            view?.setToolBarTitle(typeDto.typeName ?: "")
        else view?.setToolBarTitle("反馈" + (typeDto.typeName ?: ""))
    }

    /**
     * Hides the reason list and its header and shows the content and image areas, whatever type is
     * passed.
     */
    override fun initReasonArea(rv: RecyclerView, tvHeader: TextView, llContent: View, rvArea: View, type: Int) {
        gone(rv)
        gone(tvHeader)
        visible(llContent)
        visible(rvArea)
    }

    override fun initReportText(textView: TextView) {
    }

    override fun getPicUploadType(): PicUploadType {
        return PicUploadType.FEED_BACK
    }

    /**
     * Acts only when the selection is complete and non-empty, and keeps only the selected items.
     * For example, 3 items with 2 selected reset the list to 2 images. If none are selected, the
     * list is reset to empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImagePreviewBack(entity: ImageSelectEntity) {
        if (entity.isComplete) {
            val imageItems = entity.list
            if (imageItems != null && !imageItems.isEmpty()) {
                val selectedImages = ArrayList<ScoreMediaVO2>()
                for (imageItem in entity.list) {
                    if (imageItem.isSelect) {
                        selectedImages.add(ScoreMediaVO2.Impl.createImage(imageItem.path))
                    }
                }
                resetImageList(selectedImages)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    var goodsName = "";

    /**
     * Mutates the passed list: the user text is inserted at index 0, and goodsName may be written
     * into an item's content.
     */
    override fun request(list: ArrayList<ContentBean>) {
        //第一个文本改成用户输入的内容
        var inputText: String? = view?.commitText
        // Blank input counts as absent, so no empty text item is sent.
        if (inputText?.isBlank() == true) {
            inputText = null
        }
        //inputText存在才设置
        inputText?.let { list.add(0, ContentBean.createTextBean(it)) }

        val params = ArrayMap<String, String>()
        val currentUser = IUserInfoHolder.userInfo
        // The author id is sent only for a logged-in user.
        if (currentUser.hasLogin()) {
            params["autherid"] = currentUser.uid.toString()
        }
        params["type"] = typeDto.type //反馈类型id

        //汽车挂件界面
        val isTypeCarWidget: Boolean = "0" == typeDto.type
        val isTypeShareSupportApi1 = "5" == typeDto.type

        //车辆挂件反馈、求约车反馈在未强制时走api1接口
        if ((isTypeCarWidget || isTypeShareSupportApi1) && !forceFormApi) {
            // This path sends the items under "desc", while the other path uses "content".
            params["desc"] = GsonUtil.toJson(list)
            params.putAll(extraMap)
            params.putAll(extraMap1)
            val addSubscriber = ForumApi.Factory.getApi().carPostFeedback(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Void?>() {
                        override fun onSuccess(data: Void?) {
                            SkipFinishToast.toast("反馈成功")
                            requestSuccess()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            requestFailed(e?.msg ?: "提交失败，请稍候重试")
                        }
                    })
            addDisposable(addSubscriber)
        } else {
            //内容里加上商品名称
            val targetElement = list.find {
                    it.type == "1"
                    }
            targetElement?.run {
                if (goodsName.isNotEmpty()) {
                    this.content = "$goodsName\n${this.content}"
                }
            }
            params["content"] = GsonUtil.toJson(list)
            //这里需要区分气泡提交接口的不同
            if ("6" == typeDto.type) {
                //气泡的额外参数
                params.putAll(extraMap)
            }
            params.putAll(extraMap1)
            //正常
            val addSubscriber = ForumApi.Factory.getApi().postFeedback(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Void?>() {
                        override fun onSuccess(data: Void?) {
                            SkipFinishToast.toast("反馈成功")
                            requestSuccess()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            requestFailed(e?.msg ?: "提交失败，请稍候重试")
                        }
                    })
            addDisposable(addSubscriber)
            // Returning here means the tracking call below runs only after the carPostFeedback
            // path.
            return
        }

        //记录数据
        MotorLogManager.track("A_40313002507",
        Pair("tag", GsonUtil.toJson(list)))

    }

    /**
     * Success data is ignored. The subscription is passed to addDisposable like the submission
     * requests.
     */
    override fun updateBlackUser(targetUserId: Int) {
        val addSubscriber = MineIndexApi.Factory
                .getInstance().updateBlackUser(IUserInfoHolder.userInfo.uid.toString(),
                        targetUserId.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(data: Int?) {
                    }
                })
        addDisposable(addSubscriber)
    }
}
