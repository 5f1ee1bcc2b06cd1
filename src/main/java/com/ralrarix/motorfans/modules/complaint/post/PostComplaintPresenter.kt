package com.ralrarix.motorfans.modules.complaint.post

import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.abtest.utils.GSonUtil
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.api.carport.shop.bean.ComplaintDetailBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.edit.PublishResultToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Presenter for the complaint-posting screen. It fills the shared dto from a ComplaintDetailBean
 * through detailDelegate, taken either from a server record (when cpId is set) or from a local
 * draft file, then submits the dto as an update or as a new complaint.
 */
class PostComplaintPresenter(v: Contract.View):BasePresenter<Contract.View>(v),Contract.Presenter
{
    // The single request object edited by the view and sent by postComplaint; loading a server
    // record or a draft overwrites it through detailDelegate.write2PostDto.
    override val dto: ComplaintPostDto = ComplaintPostDto()
    override val detailDelegate: ComplaintDetailDelegate = ComplaintDetailDelegate(ComplaintDetailBean())
    // Set to true only after a successful submit has deleted the draft file; it is exposed through
    // the Contract for other code to read.
    override var skipSaveDraft: Boolean = false
    // Decides the submit path: non-null sends updateComplaint, null sends postComplaint. It is
    // also the id used by loadIntentDraft.
    override var cpId:String? = null


    // Computed once, on first access. The name is the MD5 of a fixed string, so every complaint
    // shares one draft file in COMPLAINT_DRAFT_DIR.
    override val draftFile by lazy {
        FileUtils.getRequestFile(
            BackupFileDir.COMPLAINT_DRAFT_DIR,
            FileUtils.getFileNameMd5("车型报错"))
    }

    // Call only when cpId is set. The fetched bean replaces the delegate's bean, is copied into
    // dto, and the view then redraws from it. A null body only closes the loading dialog.
    override fun loadIntentDraft() {
        ShopApi.Factory.getApi()
            .getComplaintDetail(cpId.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ComplaintDetailBean>(){
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(bean: ComplaintDetailBean?) {
                    super.onSuccess(bean)
                    view?.dismissLoadingDialog()
                    bean?.let{
                        detailDelegate.bean = bean
                        detailDelegate.write2PostDto(dto)
                        view?.restoreViewByData()
                    }
                }
            })?.apply(::addDisposable)
    }

    // Reads and parses the draft off the main thread and hands the result to notifyDraft on the
    // main thread. If there is no readable content, parseDraft returns null, which RxJava 2's
    // fromCallable turns into an error. The doOnError branch then calls notifyDraft(null), which
    // does nothing. The empty error consumer keeps that error from being rethrown as unhandled.
    override fun loadLocalDraft() {
        draftFile?.let{ draft ->
            Flowable.fromCallable { parseDraft(draft) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {e ->
                    L.e(TAG,"getLocalDraft error ${e.message}")
                    notifyDraft(null)
                }
                .subscribe(::notifyDraft, { _ -> })
                .apply(::addDisposable)
        }
    }

    // Both branches handle the response the same way and differ only in the endpoint, which is
    // chosen by whether cpId is set.
    override fun postComplaint() {
        if(null != cpId){
            ShopApi.Factory.getApi().updateComplaint(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>(){
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }
                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("发布成功")
                        EventBus.getDefault().post(PostComplaintSuccessEvent())
                        // 删除草稿
                        try{
                            draftFile?.delete()
                        }catch (e:Exception){L.e(e)}

                        // The flag is set after the draft is deleted, before moving the view to
                        // its success state.
                        skipSaveDraft = true
                        view?.navigate2SuccessState()
                    }

                    // A code of 1004 shows a toast and closes the screen. The generic message is
                    // then shown only if needInterceptFailureMsg(1004) is true. For example, code
                    // 500 skips the first block and always reaches showFailureMsg.
                    override fun onFailure(e: RetrofitException?) {
                        if(e != null && e.code == 1004){
                            PublishResultToast.showToastHasNoTip(e.msg,false)
                            view.closeActivity()
                        }
                        // e!! throws when the subscriber is handed a null exception.
                        if(needInterceptFailureMsg(e!!.code) || e.code != 1004){
                            showFailureMsg(e.msg)
                        }
                        view?.dismissLoadingDialog()
                    }
                })?.apply(::addDisposable)
        }else{
            ShopApi.Factory.getApi().postComplaint(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>(){
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("发布成功")
                        EventBus.getDefault().post(PostComplaintSuccessEvent())
                        // 删除草稿
                        try{
                            draftFile?.delete()
                        }catch (e:Exception){L.e(e)}

                        skipSaveDraft = true
                        view?.navigate2SuccessState()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        if(e != null && e.code == 1004){
                            PublishResultToast.showToastHasNoTip(e.msg,false)
                            view.closeActivity()
                        }
                        if(needInterceptFailureMsg(e!!.code) || e.code != 1004){
                            showFailureMsg(e.msg)
                        }
                        view?.dismissLoadingDialog()
                    }
                })?.apply(::addDisposable)
        }
    }

    private var requirementDisposable:Disposable? = null
    // A list that loaded earlier, even an empty one, is reused without a network call. Otherwise
    // any earlier in-flight request is disposed first, so only the latest response reaches the
    // callback.
    override fun requestRequirementData() {
        this.requirementData?.let { d ->
            onChooseRequirementDataMounted?.invoke(d)
            return
        }
        this.requirementDisposable?.dispose()
        ShopApi.Factory.getApi().getRequireTypeList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<IdName>>(){
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onSuccess(list: List<IdName>?) {
                    super.onSuccess(list)
                    view?.dismissLoadingDialog()
                    list?.let{
                        // The list is cached only on success, so a failed load is retried on the
                        // next call.
                        this@PostComplaintPresenter.requirementData = list
                        onChooseRequirementDataMounted?.invoke(it)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }
            })
            ?.apply(::addDisposable)?.also { RequirementDisposable ->
                requirementDisposable = RequirementDisposable
            }
        }

    override fun putComplaint() {
    }

    // Set by the view. It receives the requirement types from either the cache or the network.
    override var onChooseRequirementDataMounted:((List<IdName>)->Unit)? = null

    override var mAdapter: ComplaintPicAdapter?=null

    // Cache filled by requestRequirementData and never cleared in this class.
    private var requirementData: List<IdName>? = null


    // Asks the user whether to restore a parsed draft. Nothing happens for a null draft or when
    // the view has no attached context. Only the positive button changes state; the negative
    // button leaves dto as it is.
    fun notifyDraft(c:ComplaintDetailBean?){
        if(null == c) return
        view?.attachedContext?.let{ context ->
            CommonDialog.Builder(context)
                .buttonTextSize(12)
                .title("为你恢复上次未发布的内容")
                .content("继续上次的编辑吗？")
                .negative("不，发布新的",object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {

                    }
                })
                .positive("是，继续编辑",object : CommonDialog.OnPositiveClickedListener(){
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        // Same restore sequence as loadIntentDraft: replace the bean, copy it into
                        // dto, then redraw the view.
                        detailDelegate.bean = c
                        detailDelegate.write2PostDto(dto)
                        this@PostComplaintPresenter.view?.restoreViewByData()
                    }
                })
                .build()
                .showDialog()
        }
    }

    companion object{
        /**
         * Returns null when the file cannot be read or holds only whitespace. Otherwise the text
         * is parsed with Gson as a ComplaintDetailBean.
         */
        private fun parseDraft(file:File):ComplaintDetailBean?{
            return FileUtils.readStringDirectly(file)?.let{
                if(it.isNullOrBlank()) return null
                GSonUtil.fromJson(it,ComplaintDetailBean::class.java)
            }
        }
    }
}
