/*
 * Lets the user fill in and publish a listing for a licence plate, and pre-fills the form from a
 * server record when a trade id is passed in. initData creates the presenter and, given a trade
 * id, asks it for details, which come back through getDetailSuccess. User input and uploaded image
 * URLs are written into the presenter's licensePublishBean, and onPublishClick validates the form
 * before calling licensePublish. A phone number that differs from lastMobile needs an SMS code,
 * requested through the presenter and throttled by a 60-second countdown. The two single photos go
 * through PictureUploadHandler behind a modal progress dialog, and the gallery images go through
 * mediaSelectManager.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityLicensePublishBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.comment.MediaSelectCallback
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class LicensePublishActivity : DataBindingActivity<ActivityLicensePublishBinding>(), LicensePublishContract.View {

    companion object {
        const val TRADE_ID_KEY = "tradeId"
        /**
         * With the default empty tradeId the screen opens as a blank new listing, because initData
         * only loads details for a non-blank id.
         */
        fun newInstance(context: Context, tradeId: String? = "") {
            val starter = Intent(context, LicensePublishActivity::class.java)
            starter.putExtra(TRADE_ID_KEY, tradeId)
            context.startActivity(starter)
        }
    }

    var presenter: LicensePublishPresenter? = null
    private var uploadHandler: PictureUploadHandler? = null
    private var commitProgressDialog: LoadingProgressDialog2? = null


    /**
     * Tags passed to uploadImage so the shared upload callback knows which of the two photo slots
     * the returned URL belongs to.
     */
    private val drivingLicenseCode = 1
    private val plateCarCode = 2

    private val keyboardManager = SoftKeyboardManager()
    /**
     * The number treated as already verified. It starts as the account's mobile and is replaced by
     * the record's mobile when details load, and while the field matches it no verification code
     * is asked for.
     */
    private var lastMobile = "";

    /**
     * Falls back to an empty string when the extra is missing, so later isBlank checks treat that
     * as a new listing.
     */
    private val tradeId: String by lazy { intent.getStringExtra(TRADE_ID_KEY) ?: "" }


    /**
     * Built on first use: a 3-column grid that accepts up to 9 images, initialised against imgList
     * in initView.
     */
    private val mediaSelectManager: MediaSelectManager by lazy {
        val config = MediaSelectConfig(
                picUploadType = PicUploadType.FEED_BACK,
                spanCount = 3,
                maxSelectCount = 9,
                addImageRes = R.drawable.img_add_default)

        MediaSelectManager(config, MediaSelectCallback(this))
    }
    /**
     * Counts down 60 seconds in 1-second ticks. Each tick disables the code button and shows the
     * whole seconds left, so millisUntilFinished 59400 shows 59. onFinish restores the button's
     * label and enables it again.
     */
    var timer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            binding?.codeBtn?.isEnabled = true
            binding?.codeBtn?.setText(com.zennerel.emotofine.R.string.getverifycode)
            binding?.codeBtn?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924));
        }

        override fun onTick(millisUntilFinished: Long) {
            binding?.codeBtn?.isEnabled = false
            val seconds: Int = (millisUntilFinished / 1000).toInt()
            if (seconds > 0) {
                binding?.codeBtn?.text = "重新获取(" + (millisUntilFinished / 1000) + ")"
                binding?.codeBtn?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924));
            } else {
                // A tick that rounds down to 0 seconds ends the countdown at once instead of
                // showing 0.
                onFinish()
            }
        }
    }

    override fun initPresenter() {
        presenter = LicensePublishPresenter(this)
    }

    /**
     * Fills the form from an existing record and mirrors both photo URLs into the bean, so
     * publishing without touching the photos still passes the image checks.
     */
    override fun getDetailSuccess(bean: LicenseBusinessDetailsBean) {

        binding?.addFuBen?.setRemoteUrl(bean.getDrivingLicenseImage() ?: "")
        presenter?.licensePublishBean?.setDrivingLicenseImage(bean.getDrivingLicenseImage())

        binding?.addCheZhao?.setRemoteUrl(bean.getLicensePlateCarImage() ?: "")
        presenter?.licensePublishBean?.setLicensePlateCarImage(bean.getLicensePlateCarImage())

        binding?.viewLicense?.setData(bean.getLicensePlateAddress() ?: "")
        // Shows or hides the wheel-type selector to match the loaded plate address.
        isBeijingPlate(bean.getLicensePlateAddress())

        binding?.wheelSelectLayout?.setSelect(bean.getLicensePlate())

        binding?.saleSelectLayout?.setSelect(bean.getSellTypeStr())


        binding?.price?.setText(bean.getPrice() ?: "")

        binding?.phoneNum?.setText(bean.getMobile() ?: "")
        // Setting phoneNum above fires its watcher while lastMobile still holds the old number,
        // which can show the code field. Updating lastMobile and then calling resetVerifyCode
        // hides it again for the loaded number.
        lastMobile = bean.getMobile() ?: ""
        resetVerifyCode()

        binding?.wechat?.setText(bean.getWechat() ?: "")

        binding?.descriptionEt?.setText(bean.getLicensePlateDescription() ?: "")

        bean.getLicensePlateImage()?.let { list ->
            mediaSelectManager.addImage(list.asSequence()
                .map { s ->
                    s.getImgUrl() ?: ""
                }.toList())
        }

        // Stored last so the publish request refers to the record that was loaded.
        presenter?.licensePublishBean?.setTradeId(tradeId)
    }

    /**
     * Ends the countdown early, so the user can request a code again right after a failed request.
     */
    override fun getVerifyCodeError() {
        timer.cancel()
        timer.onFinish()
    }

    /**
     * The timer is cancelled before teardown so no pending tick touches the binding of a destroyed
     * activity. The upload handler and dialog are released for the same reason.
     */
    override fun onDestroy() {
        timer.cancel()
        uploadHandler?.onDestroy()
        uploadHandler = null
        dismissCommitProgressDialog()
        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_license_publish;
    }

    override fun initData(extra: Bundle?) {
        MotorLogManager.track("P_60777", Pair("frompage", PagerChainTracker.reservePager(1)))
        initPresenter()
        // Details are fetched only for a non-blank trade id, and the presenter must exist first,
        // which is why initPresenter runs just before.
        if (!tradeId.isBlank()) {
            presenter?.getDetails(tradeId)
        }
    }


    override fun initListener() {
        binding?.addFuBen?.setOnClickListener(::onDrivingLicenseClick)
        binding?.addCheZhao?.setOnClickListener(::onPlateCarClick)
        binding?.publishBtn?.setOnClickListener(::onPublishClick)
        binding?.codeBtn?.setOnClickListener(::onSendCodeClick)
        binding?.phoneCode?.setOnClickListener(::onPhoneCodeClick)
        binding?.descriptionEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, for example "57/200". A null Editable
                // shows "null/200".
                binding?.descCount?.text = "${s?.length}/200"
            }
        })
        binding?.vBackIV?.setOnClickListener(::onBackClick)
    }

    override fun initView() {
        keyboardManager.inject(this)
        // Each pair holds a display label and the value that selectListener writes into the bean.
        binding?.wheelSelectLayout?.setSelectCondition(ArrayList<kotlin.Pair<String, String>>().apply { add(kotlin.Pair("两轮", "1")); add(kotlin.Pair("三轮", "2")) })
        binding?.wheelSelectLayout?.selectListener = {
            presenter?.licensePublishBean?.setLicensePlateType(it)
        }

        binding?.saleSelectLayout?.setSelectCondition(ArrayList<kotlin.Pair<String, String>>().apply { add(kotlin.Pair("带车出售", "1")); add(kotlin.Pair("不带车出售", "2")) })
        binding?.saleSelectLayout?.selectListener = {
            presenter?.licensePublishBean?.setSellType(it)
        }

        // The phone field is filled before its TextWatcher is attached below, so this first
        // setText does not toggle the verification-code row.
        binding?.phoneNum?.setText(IUserInfoHolder.userInfo.mobile)
        lastMobile = IUserInfoHolder.userInfo.mobile
        binding?.imgList?.let { mediaSelectManager.init(it) }
        // A change to the plate input re-checks the province for the wheel selector and resets the
        // wheel selection.
        binding?.viewLicense?.onContentChangedListener = {
            isBeijingPlate(binding?.viewLicense?.getLicenseProvince())
            binding?.wheelSelectLayout?.initData()
        }
        binding?.phoneNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Going back to the known number hides the code row and clears any typed code,
                // while any other text shows the row.
                if (binding?.phoneNum?.text.toString() == lastMobile) {
                    resetVerifyCode()
                } else {
                    binding?.verifyCodeLayout?.visible()
                    binding?.verifyCodeLine?.visible()
                }
            }
        })

        // The bottom layout is hidden while the soft keyboard is up and shown again when it
        // closes.
        keyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun show() {
                binding?.bottomLayout?.gone()
            }

            override fun hide() {
                binding?.bottomLayout?.visible()
            }
        })

    }

    private fun resetVerifyCode() {
        binding?.verifyCodeLayout?.gone()
        binding?.verifyCodeLine?.gone()
        binding?.verifyCode?.setText("")
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private fun onPublishClick(view: View) {

        MotorLogManager.track("A_60777004234")
        // The checks run in form order, and the first failure shows a toast and returns. Fields
        // that passed earlier checks have already been written into the bean by then.
        if (presenter?.licensePublishBean?.getDrivingLicenseImage().isNullOrEmpty()) {
            CenterToast.showToast("请添加行驶证红章页实拍照")
            return
        }
        if (presenter?.licensePublishBean?.getLicensePlateCarImage().isNullOrEmpty()) {
            CenterToast.showToast("请添加带牌车辆实车照")
            return
        }

        if (binding?.viewLicense?.hasComplete() == true) {

            presenter?.licensePublishBean?.setLicensePlateAddress(binding?.viewLicense?.getFullLicense());


        } else {
            CenterToast.showToast("请填写车牌号码")
            return
        }


        if (!binding?.price?.text.isNullOrBlank()) {
            presenter?.licensePublishBean?.setPrice(binding?.price?.text.toString());
        } else {
            CenterToast.showToast("请填写出售价格")
            return
        }

        if (!binding?.phoneNum?.text.isNullOrBlank()) {
            presenter?.licensePublishBean?.setMobile(binding?.phoneNum?.text.toString())
        } else {
            CenterToast.showToast("请填写联系电话")
            return
        }


        // the verify code is only required when the number differs from the known one
        if (binding?.verifyCode?.text.isNullOrBlank()) {
            if (binding?.phoneNum?.text.toString() != lastMobile) {
                CenterToast.showToast("请输入验证码")
                return
            }
        }
        presenter?.licensePublishBean?.setMobileCode(binding?.verifyCode?.text.toString())

        // WeChat is optional, so a blank value is skipped and no error is shown.
        if (!binding?.wechat?.text.isNullOrBlank()) {
            presenter?.licensePublishBean?.setWechat(binding?.wechat?.text.toString())
        }

        if (binding?.descriptionEt?.text.isNullOrBlank()) {
            CenterToast.showToast("请输入描述详情")
            return
        }
        presenter?.licensePublishBean?.setLicensePlateDescription(binding?.descriptionEt?.text.toString())

        // getSelectedMedia returns text, so "no images" means that text is null or blank.
        if (mediaSelectManager.getSelectedMedia().isNullOrBlank()) {
            CenterToast.showToast("请添加图片")
            return
        }
        presenter?.licensePublishBean?.setLicensePlateImage(mediaSelectManager.getSelectedMedia())

        presenter?.licensePublish()
    }

    private fun onSendCodeClick(view: View) {
        // A blank phone field becomes null, which sends control to the toast branch. Otherwise the
        // code is requested and the countdown starts at once, without waiting for the server
        // reply.
        val mobile = binding?.phoneNum?.text?.takeIf { it.isNotBlank() }
        mobile?.let {
            presenter?.getVerifyCode(mobile.toString())
            timer.start()
        }
                ?: kotlin.run {
                    CenterToast.showToast("请先填写手机号")
                }


    }

    /**
     * Toggles the "same as phone" option. Selecting it copies the phone number into the WeChat
     * field and puts the cursor at its end, and unselecting only swaps the icon back without
     * clearing WeChat.
     */
    private fun onPhoneCodeClick(view: View) {
        val codeSelect = ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.license_select)
        val codeSelectPre = ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.license_select_pre)
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // intrinsic minimum size first.
        codeSelect?.setBounds(0, 0, codeSelect.minimumWidth, codeSelect.minimumHeight)
        codeSelectPre?.setBounds(0, 0, codeSelectPre.minimumWidth, codeSelectPre.minimumHeight)
        binding?.phoneCode?.apply {
            if (isSelected) {
                isSelected = false
                setCompoundDrawables(codeSelect, null, null, null)
            } else {
                isSelected = true
                binding?.wechat?.setText(binding?.phoneNum?.text)
                binding?.wechat?.setSelection((binding?.phoneNum?.text?.length ?: 0))
                setCompoundDrawables(codeSelectPre, null, null, null)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDrivingLicenseClick(view: View) {
        // Picks at most one item. A null list, as when the picker returns nothing, leaves the slot
        // unchanged, and otherwise the first item's path is uploaded into the driving-licence
        // slot.
        SelectImgResultManager.selectMediaStart(this, 1) { list: ArrayList<MediaContentBean>? ->
            list ?: return@selectMediaStart
            uploadImage(drivingLicenseCode, list[0].img)
        }
    }

    private fun onPlateCarClick(view: View) {
        // Same flow as the licence photo, but the result goes to the plate-and-car slot.
        SelectImgResultManager.selectMediaStart(this, 1) { list: ArrayList<MediaContentBean>? ->
            list ?: return@selectMediaStart
            uploadImage(plateCarCode, list[0].img)
        }
    }

    /**
     * Any open dialog is dismissed first, so only one is ever referenced. The new one cannot be
     * cancelled by back or an outside touch, and it starts at 0 of 100.
     */
    fun showCommitProgressDialog() {
        dismissCommitProgressDialog()
        commitProgressDialog = LoadingProgressDialog2(this).apply {
            setContent("正在上传...")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            progressBar?.setBarTextGenerator { progressBar, progress, max ->
                formatProgressText(progressBar, progress, max)
            }

            progressBar?.progress = 0

            progressBar?.maxValue = 100
            show()
        }
    }

    private fun formatProgressText(bar: CustomProgressBar, progress: Long, max: Long): String {
        // Integer arithmetic truncates, so progress 2 of max 3 gives 200 / 3 = 66, shown as "66%".
        val realProgress = progress * 100 / max
        return (realProgress).toString() + "%"
    }


    fun dismissCommitProgressDialog() {
        commitProgressDialog?.dismiss()
        commitProgressDialog = null
    }

    /**
     * Does nothing when no dialog is showing. max defaults to 100, so a plain progress value is
     * read as a percentage.
     */
    fun updateCommitProgress(progress: Long, max: Long = 100) {
        commitProgressDialog?.apply {
            progressBar?.apply {
                this.progress = progress
                maxValue = max
            }
        }
    }

    // the wheel type selection is only shown for Beijing plates
    private fun isBeijingPlate(tag: String?): Boolean {
        // A null tag counts as "" and therefore hides the selector. The return value tells the
        // caller whether the selector is shown.
        val isBJPlate = (tag ?: "").contains("京")
        if (isBJPlate) {
            binding?.wheelLayout?.visible()
        } else {
            binding?.wheelLayout?.gone()
        }
        return isBJPlate
    }

    /**
     * Each call shows the progress dialog and destroys any previous handler before creating a new
     * one, so only the latest upload is tracked in uploadHandler.
     */
    private fun uploadImage(type: Int, imagePath: String) {
        showCommitProgressDialog()
        uploadHandler?.onDestroy()
        uploadHandler = PictureUploadHandler(listOf(imagePath),
                object : PictureHandlerListener {
                    // On failure the dialog is closed, the handler is released and the server
                    // message is shown, and the photo slot keeps its previous value.
                    override fun uploadFailed(urlList: ArrayList<String>, message: String) {
                        dismissCommitProgressDialog()
                        uploadHandler?.onDestroy()
                        uploadHandler = null
                        CenterToast.showToast(message)
                    }

                    // Only the first returned URL is used, since one path was uploaded. It updates
                    // both the preview and the bean field that onPublishClick checks.
                    override fun uploadSuccess(urlList: ArrayList<String>) {
                        dismissCommitProgressDialog()
                        if (type == drivingLicenseCode) {
                            binding?.addFuBen?.setRemoteUrl(urlList[0])
                            presenter?.licensePublishBean?.setDrivingLicenseImage(urlList[0])
                        } else if (type == plateCarCode) {
                            binding?.addCheZhao?.setRemoteUrl(urlList[0])
                            presenter?.licensePublishBean?.setLicensePlateCarImage(urlList[0])
                        }
                    }

                    override fun uploadProgress(progress: Int) {
                        updateCommitProgress(30)
                    }

                },
                PicUploadType.USED_CAR_DETAIL)
        uploadHandler?.startUpload()

    }
}
