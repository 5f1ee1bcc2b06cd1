/*
 * Runs a custom motorcycle feedback form: the user edits brand and model names (prefilled from
 * intent extras), attaches a license photo and a vehicle photo, ticks the privacy agreement and
 * submits. Clicks are handed to the presenter, which gets the image type constant or nothing at
 * all, while the Contract.View overrides here let it read the field text and agreement status and
 * drive the picker, thumbnails, progress dialog and finish. Image work is keyed throughout by
 * TYPE_SELECT_IMAGE_LICENSE or TYPE_SELECT_IMAGE_CHEZHAO. The presenter is started in initData and
 * stopped in onDestroy before the superclass teardown.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.customFeedback

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.boldSpan
import com.ralrarix.motorfans.databinding.ActivityCustomMotorFeedbackBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedPicBottomBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Registers the screen under the router path, with RouterJumpInterceptor attached to jumps to it.
 */
@RouterUri(path = ["/common/customMotorFeedback"], exported = true, interceptors = [RouterJumpInterceptor::class])
class CustomMotorFeedbackActivity : DataBindingActivity<ActivityCustomMotorFeedbackBinding>(), CustomMotorFeedbackContract.View {
    /**
     * Created on first use, with this activity passed in as its view.
     */
    private val presenter: CustomMotorFeedbackContract.Presenter by lazy {
        CustomMotorFeedbackPresenter(this)
    }

    /**
     * Holds the upload dialog currently on screen, or null when none is shown.
     */
    private var progressDialog: LoadingProgressDialog2? = null
    /**
     * Strips leading and trailing spaces from the brand field as the user types, so " Honda "
     * becomes "Honda" with the cursor at 5; inner spaces are kept.
     */
    private val brandKeyTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Detached while rewriting so that setText below does not re-enter
                // afterTextChanged and loop.
                binding?.editBrand?.removeTextChangedListener(brandKeyTextWatcher)
                val oldS = s?.toString().orEmpty()
                val newS = oldS.trim()
                // Text is only replaced when trimming changed it, so normal typing keeps its
                // cursor position.
                if (newS != oldS) {
                    binding?.editBrand?.setText(newS)
                    binding?.editBrand?.setSelection(newS.length)
                }
                binding?.editBrand?.addTextChangedListener(brandKeyTextWatcher)
            }

        }
    }
    /**
     * Same trimming as brandKeyTextWatcher, applied to the model field.
     */
    private val motorKeyTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding?.editMotor?.removeTextChangedListener(motorKeyTextWatcher)
                val oldS = s?.toString().orEmpty()
                val newS = oldS.trim()
                if (newS != oldS) {
                    binding?.editMotor?.setText(newS)
                    binding?.editMotor?.setSelection(newS.length)
                }
                binding?.editMotor?.addTextChangedListener(motorKeyTextWatcher)
            }

        }
    }
    /**
     * Read once from the intent extra, empty when the extra is absent.
     */
    val brandName: String by lazy {
        intent.getStringExtra(KEY_BRAND_NAME) ?: ""
    }
    val motorName: String by lazy {
        intent.getStringExtra(KEY_MOTOR_NAME) ?: ""
    }

    /**
     * 隐私协议状态 0：未同意  1：已同意
     */
    private var privacyAgreementStatus = 0

    /**
     * Layout inflated for ActivityCustomMotorFeedbackBinding.
     */
    override fun setContentViewId(): Int = R.layout.activity_custom_motor_feedback

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    /**
     * Wires every control; binding is null-checked once and reused inside the block.
     */
    override fun initView() {
        binding?.also { binding ->
            binding.imageBack.setOnClickListener {
                finish()
            }
            // Prefilled before the watchers are attached, so surrounding spaces in the extras stay
            // until the first edit.
            binding.editBrand.setText(brandName)
            binding.editMotor.setText(motorName)

            binding.editBrand.addTextChangedListener(brandKeyTextWatcher)
            binding.editMotor.addTextChangedListener(motorKeyTextWatcher)

            // Both fields share the same cursor-to-end behaviour on focus.
            binding.editBrand.setOnFocusChangeListener { v, hasFocus ->
                onEditFocusChanged(binding.editBrand, hasFocus)
            }
            binding.editMotor.setOnFocusChangeListener { v, hasFocus ->
                onEditFocusChanged(binding.editMotor, hasFocus)
            }
            // Each photo tile sends its own type constant, so the presenter knows which slot the
            // picked image belongs to.
            binding.addLicense.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    presenter.processSelectImageAction(TYPE_SELECT_IMAGE_LICENSE)
                }
            })
            binding.addCheZhao.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    presenter.processSelectImageAction(TYPE_SELECT_IMAGE_CHEZHAO)
                }
            })
            // No values are passed; the obtain methods below expose the current field text and
            // agreement state.
            binding.tvSubmitAction.setOnClickListener {
                presenter.processPostSubmitAction()
            }
            binding.ivPrivacyAgreement.setOnClickListener {
                // Flips between 0 and 1, and the check icon is switched to match the new value.
                privacyAgreementStatus = if (privacyAgreementStatus == 0) 1 else 0
                binding.ivPrivacyAgreement.setImageResource(if (privacyAgreementStatus == 0) R.drawable.icon_um_makesure_unclick else R.drawable.icon_um_makesure_click)
            }
            binding.tvPrivacyAgreement.setOnClickListener {
                WebActivityStarter.startUserPrivacy(context, "用户隐私保护协议")
            }
        }

    }

    /**
     * On gaining focus the cursor is hidden and the move to the end is posted to a later
     * message-loop pass, then moveCursorToEnd shows the cursor again at the end.
     */
    private fun onEditFocusChanged(et: AppCompatEditText?, hasFocus: Boolean) {
        if (hasFocus) {
            et?.isCursorVisible = false
            et?.post {
                moveCursorToEnd(et)
            }
        }
    }

    /**
     * For empty text the selection is left alone, but the cursor is still made visible.
     */
    private fun moveCursorToEnd(text: AppCompatEditText?) {
        val s = text?.text?.toString().orEmpty()
        if (s.isNotEmpty()) {
            text?.setSelection(s.length)
        }
        text?.isCursorVisible = true
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Starts the presenter once the view is set up.
     */
    override fun initData(bundle: Bundle?) {
        presenter.onCreate()
    }

    /**
     * Any earlier dialog is dismissed first, so progressDialog only ever refers to one dialog;
     * this one cannot be cancelled by back or outside touch.
     */
    override fun showCommitProgressDialog() {
        dismissCommitProgressDialog()
        progressDialog = LoadingProgressDialog2(this).apply {
            setContent("正在上传...")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Label is integer percent of progress over maxValue: progress 512 of 2048 gives 25%,
            // and 2047 of 2048 shows 99%.
            progressBar?.setBarTextGenerator { cp, progress, maxValue ->
                "${progress * 100 / maxValue}%"
            }
            // Starts at 0 of 100 until updateCommitProgress replaces both values.
            progressBar?.progress = 0
            progressBar?.maxValue = 100
            show()
        }
    }

    /**
     * Clears the field even when no dialog was showing.
     */
    override fun dismissCommitProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Routes the uploaded URL to the tile for its type; any other type is ignored.
     */
    override fun displayImage(type: Int, imgUrl: String) {
        when (type) {
            TYPE_SELECT_IMAGE_LICENSE -> {
                binding?.addLicense?.setRemoteUrl(imgUrl)
            }
            TYPE_SELECT_IMAGE_CHEZHAO -> {
                binding?.addCheZhao?.setRemoteUrl(imgUrl)
            }
        }
    }

    /**
     * Opens the media picker for one item and passes the first result's img to the presenter with
     * the same type.
     */
    override fun jumpToSelectImage(type: Int) {
        SelectImgResultManager.selectMediaStart(this, 1) { result ->
            presenter.processUploadImageAction(type, result!![0].img)
        }
    }

    /**
     * Returns the raw field text, or empty when the binding is gone.
     */
    override fun obtainBrandName(): String {
        return binding?.editBrand?.text?.toString().orEmpty()
    }

    override fun obtainMotorName(): String {
        return binding?.editMotor?.text?.toString().orEmpty()
    }

    override fun obtainPrivacyAgreementStatus(): Int = privacyAgreementStatus

    /**
     * Does nothing when no progress dialog is showing.
     */
    override fun updateCommitProgress(progress: Long, maxValue: Long) {
        progressDialog?.progressBar?.also { progressBar ->
            progressBar.progress = progress
            progressBar.maxValue = maxValue
        }
    }

    /**
     * Shows the toast, waits 233 ms so it is seen, then closes; the coroutine is tied to
     * lifecycleScope and stops if the activity is destroyed first.
     */
    override fun postSuccess() {
        lifecycleScope.launch {
            CenterToast.showToast("提交成功")
            delay(233)
            finish()
        }
    }

    /**
     * Builds a bottom sheet with one example image and upload tips for the given type; its upload
     * button opens the picker and then dismisses the sheet.
     */
    override fun showImageExampleDialog(type: Int) {
        val bindingDia: DialogUmPublishedPicBottomBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(this@CustomMotorFeedbackActivity),
            R.layout.dialog_um_published_pic_bottom, null, false
        )
        val dialog =
            BottomDialog(this, bindingDia, R.style.BottomSheetWhiteStyle)
        bindingDia.ivDelete.setOnClickListener { dialog.dismiss() }
        bindingDia.ivCutLeft.visibility = View.GONE
        bindingDia.ivCutRight.visibility = View.GONE
        bindingDia.ivSeeOne.visibility = View.VISIBLE
        bindingDia.ivSeeTwo.visibility = View.GONE
        bindingDia.tvExamplesText.text = "示例"
        bindingDia.tvUpload.setOnClickListener {
            jumpToSelectImage(type)
            dialog.dismiss()
        }
        val licenseTips = SpannableStringBuilder()
        val licenseCopyTips = SpannableStringBuilder()
        val motorTips = SpannableStringBuilder()
        // The title holds the same builder objects that are filled below, so the later appends
        // still show up; an unknown type shows the fixed text plus the number, e.g. type 2 gives
        // "错误的类型2".
        val title: CharSequence = when (type) {
            TYPE_SELECT_IMAGE_LICENSE -> licenseTips
            TYPE_SELECT_IMAGE_CHEZHAO -> motorTips
            else -> "错误的类型" + type
        }
        licenseTips.append("· 请上传行驶证红章页实拍照".boldSpan()).append("\n")
            .append("· 请勿上传行驶证副本或照片页、驾驶证、电子行驶证").append("\n")
            .append("· 保持清晰完整，不可遮挡打码或带水印")
        licenseCopyTips.append("· 请上传行驶证副本实拍照".boldSpan()).append("\n")
            .append("· 保持清晰完整，不可遮挡打码或带水印").append("\n")
            .append("· 该图片仅用于审核，平台不对外展示")
        motorTips.append("· 请上传带牌车辆实拍照，须展示车牌和完整车辆".boldSpan()).append("\n")
            .append("· 请勿上传行驶证照片页或副本").append("\n")
            .append("· 保持清晰完整，不可遮挡打码或带水印")

        // Card image is the license demo unless the type is the vehicle photo.
        var drawable1: Int = R.drawable.used_motor_publish_demo_xingshizheng
        if (type == TYPE_SELECT_IMAGE_CHEZHAO) {
            drawable1 = R.drawable.mf_um_publish_example_motor
        }
        // the license example previews a separate, larger image
        var drawable2: Int = drawable1
        if (type == TYPE_SELECT_IMAGE_LICENSE) {
            drawable2 = R.drawable.used_motor_publish_demo_xingshizheng_preview
        }
        // Title, card image and tap handler are set before the sheet is shown.
        bindingDia.tvTitle.text = title
        bindingDia.ivCenterPic.setBackgroundResource(drawable1)
        // Tapping the card opens the previewer on a one-item list built from drawable2, starting
        // at index 0.
        bindingDia.ivCenterPic.setOnClickListener {
            val images = buildImageList(drawable2)
            val dto =
                AllImagesDto.newBuilder().images(images).build()
            ImgPreviewContainerActivity.startSimple(
                this@CustomMotorFeedbackActivity,
                dto,
                0,
                bindingDia.ivCenterPic,
                true
            )
        }
        dialog.showDialog()
    }

    /**
     * Wraps a drawable id in a single-item list whose imgUrl is an android.resource URI made from
     * the package name and the numeric id.
     */
    fun buildImageList(@DrawableRes img: Int): ArrayList<ImageInfo> {
        val list: ArrayList<ImageInfo> = ArrayList()
        val old: ImageInfo = ImageInfo()
        old.imgUrl = "android.resource://" + packageName + "/" + img
        list.add(old)
        return list
    }

    /**
     * Presenter is stopped before the activity's own teardown runs.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Intent extra keys for the prefilled names, and the image type codes shared by the tiles, the
     * presenter calls and the dialog.
     */
    companion object {
        const val KEY_BRAND_NAME = "keyBrandName"
        const val KEY_MOTOR_NAME = "keyMotorName"

        /**
         * 上传行驶证
         */
        const val TYPE_SELECT_IMAGE_LICENSE = 0

        /**
         * 上传车照
         */
        const val TYPE_SELECT_IMAGE_CHEZHAO = 1
    }
}
