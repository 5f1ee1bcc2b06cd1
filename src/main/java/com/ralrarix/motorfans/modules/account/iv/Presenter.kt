/*
 * Runs the identity-verification screen around one AccountIvDto, which the view reads directly or
 * observes through LiveData. Picking an ID image follows a fixed chain: selectIdentifyImage, then
 * selectMedia opens the picker, then onActivityResult, then onImageSelected, whose upload
 * callbacks fill the model's image fields. submit starts face verification with the stored name
 * and ID card. Success, back-press and the view's own calls send the outcome to the hang-up
 * callback cached in RealPersonRequest under requestKey, then close the activity.
 */
package com.ralrarix.motorfans.modules.account.iv

import android.app.Activity
import android.content.Intent
import android.util.Pair

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.uic.bean.AccountIvDto
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.IdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.base.ImageUploadStream
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.upload.PicUploadType

import org.json.JSONObject

import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * requestKey finds the cached request whose callback gets the result, mustFace picks which
 * RealPersonRequest factory is used, and check and source are passed through to it unchanged.
 */
class Presenter(v: Contract.View,
                private val requestKey: Long,
                private val mustFace: Boolean,
                private val prefill: Boolean = false,
                private val check: String = "1",
                private val source: String = "0") : BasePresenter<Contract.View>(v), Contract.Presenter {
    /**
     * CODE_1 and CODE_2 serve both as picker request codes and as image-slot selectors; in the
     * upload code any value other than CODE_1 writes slot 2.
     */
    val CODE_1 = 1
    val CODE_2 = 2
    /**
     * Set by a failed verification attempt and read only by onBackPressed to choose the result
     * code.
     */
    private var faceFailed = false
    private val accountModel: AccountIvDto
    private val liveData = MutableLiveData<AccountIvDto>()

    init {
        val user = IUserInfoHolder.userInfo
        accountModel = AccountIvDto(uid = user.uid)
        // Masked name and ID card are filled in only when the user already has face verification
        // and prefill is true.
        if (user.hasFaceVerify() && prefill) {
            accountModel.realName = CommonUtil.maskUserName(user.realName)
            accountModel.idCard = CommonUtil.maskIdCard(user.idCard)
        }
        // Each checker ignores its second argument; together they require a non-blank name and ID
        // card.
        accountModel.checker.add { accountIvDto, s -> !accountIvDto.realName.isNullOrBlank() }
        accountModel.checker.add { accountIvDto, s -> !accountIvDto.idCard.isNullOrBlank() }
        liveData.postValue(accountModel)
    }

    /**
     * The activity is finished whether or not a callback was found, but only when the view is an
     * Activity.
     */
    fun onFaceFailed(code: Int, msg: String?, obj: JSONObject?) {
        val requestFromCache = RealPersonRequest.getRequestFromCache(requestKey)
        val callback = requestFromCache?.hangUpCallback
        if (callback != null) {
            callback.onFailed(code, msg, obj)
        } else {
            CenterToast.showToast("face无法回调失败")
        }

        (view as? Activity)?.finish()
    }

    fun onFaceSuccess() {
        val requestFromCache = RealPersonRequest.getRequestFromCache(requestKey)
        val callback = requestFromCache?.hangUpCallback
        if (callback != null) {
            callback.onSuccess()
        } else {
            CenterToast.showToast("face无法回调成功")
        }

        (view as? Activity)?.finish()
    }

    /**
     * Both branches register the same callback. A failure does not close the screen, so the user
     * can retry. A code of -1 shows no toast, onSuccess(certifyId) does nothing, and only the
     * no-argument onSuccess reaches onFaceSuccess.
     */
    fun startFaceVerify(realName: String, idCard: String) {
        val context = view.attachedContext as? Activity
        if (context != null) {
            val userInfo = IUserInfoHolder.userInfo
            if (mustFace) {
                RealPersonRequest
                        .createFaceVerifyWithNameCardMustFace(context, userInfo, realName, idCard, check, source, object : IdentityCallback {
                            override fun onFailed(code: Int, msg: String?, `object`: JSONObject?) {
                                if (code != -1) {
                                    CenterToast.showToast(msg)
                                }
                                faceFailed = true
                            }

                            override fun onSuccess(certifyId: String) {

                            }

                            override fun onSuccess() {
                                onFaceSuccess()
                            }

                        }).start()
            } else {
                RealPersonRequest
                        .createFaceVerifyWithNameCard(context, userInfo, realName, idCard, check, source, object : IdentityCallback {
                            override fun onFailed(code: Int, msg: String?, `object`: JSONObject?) {
                                if (code != -1) {
                                    CenterToast.showToast(msg)
                                }
                                faceFailed = true
                            }

                            override fun onSuccess(certifyId: String) {

                            }

                            override fun onSuccess() {
                                onFaceSuccess()
                            }

                        }).start()
            }
        } else {
            // Without an attached Activity no verification is started.
            CenterToast.showToast("糟糕，页面没了！")
        }
    }

    /**
     * Of the four upload callbacks, the first records the local URI and shows loading. The second
     * stores the returned value in img1 or img2 without reposting the LiveData. The third clears
     * both fields of the slot and reposts. The fourth only dismisses loading.
     */
    fun onImageSelected(code: Int, bean: ContentBean) {
        val notNullView = view as? AppCompatActivity ?: return
        ImageUploadStream.uploadSingleImage(notNullView, bean.img, PicUploadType.PRIVACY, {
            view?.showLoadingDialog("图片处理中")
            if (code == CODE_1) {
                accountModel.img1LocalUri = bean.img
            } else {
                accountModel.img2LocalUri = bean.img
            }
            liveData.postValue(accountModel)
        }, {
            if (code == CODE_1) {
                accountModel.img1 = it
            } else {
                accountModel.img2 = it
            }
            view?.dismissLoadingDialog()
        }, {
            CenterToast.showToast(it)
            view?.dismissLoadingDialog()
            if (code == CODE_1) {
                accountModel.img1LocalUri = null
                accountModel.img1 = null
            } else {
                accountModel.img2LocalUri = null
                accountModel.img2 = null
            }
            liveData.postValue(accountModel)
        }, {
            view?.dismissLoadingDialog()
        })
    }

    fun selectMedia(code: Int) {
        val context = view?.attachedContext ?: return
        val activity = context as? Activity ?: return
        SelectMediaActivity.newInstanceForResult(activity, code, 0, 1, 0, IUserInfoHolder.userInfo.videoDuration)
    }

    /**
     * Returns false for request codes outside 1..2 so other handlers can take them. It consumes
     * CODE_1 and CODE_2 even when the result is cancelled or empty, and uses only the first picked
     * item. For example, code 2 with RESULT_OK and one item goes to onImageSelected(2, …), which
     * fills img2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode !in CODE_1..CODE_2) return false
        if (resultCode == Activity.RESULT_OK && null != data) {
            val mediaList = data.getParcelableArrayListExtra<MediaContentBean>("d")
            if (!mediaList.isNullOrEmpty()) {
                val bean = ContentBean.toContentBean(mediaList.first())
                onImageSelected(requestCode, bean)
            }
        }
        return true
    }

    /**
     * Back always ends the screen, because onFaceFailed finishes the activity.
     */
    override fun onBackPressed() {
        // -111 once a verification attempt has failed, -100 otherwise
        onFaceFailed(if (faceFailed) -111 else -100, "cancel", null)
    }

    override fun getModel(): AccountIvDto {
        return accountModel
    }

    override fun getModelLiveData(): MutableLiveData<AccountIvDto> {
        return liveData
    }

    /**
     * 0 selects the first image slot; any other value selects the second.
     */
    override fun selectIdentifyImage(code: Int) {
        if (code == 0) {
            MotorLogManager.track("A_50427002471")
            selectMedia(CODE_1)
        } else {
            MotorLogManager.track("A_50427002472")
            selectMedia(CODE_2)
        }
    }

    override fun submit() {
        // A null enabled value counts as disabled, so submit does nothing until it is exactly
        // true.
        if (accountModel.enabled.value != true) return
        MotorLogManager.track("A_50427002473", Pair("frompage", PagerChainTracker.reservePager(1)))
        // A null name or ID card is sent as an empty string.
        val name = accountModel.realName ?: ""
        val idCard = accountModel.idCard ?: ""
        startFaceVerify(name, idCard)
    }
}
