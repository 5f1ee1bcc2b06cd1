/*
 * Collects ID-card photos and complaint material pictures for a used-motor listing and uploads
 * them. The listing entity comes from the launching intent and is handed to the presenter. The
 * presenter builds the list data set bound to the RecyclerView and calls back toSelectImage or
 * toSelectImageList when the user picks pictures. Picked local paths go through uploadPictures,
 * which shows a blocking progress dialog and returns the server URLs to the presenter according to
 * the type code. The activity keeps at most one upload handler and one progress dialog at a time;
 * complaintSuccess posts an event and closes the screen.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.databinding.ActivityUmComplaintFromImageBinding
import com.ralrarix.motorfans.databinding.DialogUmComplaintPicBottomBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.UsedMotorComplaintSubmitSuccessEvent
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import org.greenrobot.eventbus.EventBus

/**
 * 申述材料上传
 */
class UMComplaintFromImageActivity : DataBindingActivity<ActivityUmComplaintFromImageBinding>(),
    UMComplaintFromImageContract.View {

    /**
     * Resolved once, on first access; it is null when the extra is missing or is not a
     * UsedMotorDetailEntity.
     */
    private val usedMotorDetailEntity: UsedMotorDetailEntity? by lazy {
        val intent = intent
        if (intent == null) null else intent.getSerializableExtra(EXTRA_USED_MOTOR_DETAIL_ENTITY) as? UsedMotorDetailEntity
    }

    /**
     * Each new upload destroys the previous handler before replacing it, and onDestroy releases
     * whichever one remains.
     */
    private var pictureUploadHandler: PictureUploadHandler? = null
    private var loadingProgressDialog: LoadingProgressDialog2? = null
    /**
     * Mirrors the agreement checkbox; submit is refused while this is false.
     */
    private var isSyncSelected = false

    private val presenter: UMComplaintFromImageContract.Presenter by lazy {
        UMComplaintFromImagePresenter(this)
    }

    /**
     * Built with a string template, so a missing entity yields the text "null".
     */
    override fun usedMotorId(): String = "${usedMotorDetailEntity?.id}"

    override fun bindBuryPointContext() {}

    override fun setContentViewId(): Int = R.layout.activity_um_complaint_from_image


    override fun initPresenter() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the entity the presenter is never started and no tracking event is sent.
        val entity = usedMotorDetailEntity ?: return
        presenter.onCreate(entity)
        MotorLogManager.track("P_ERSC0810", Pair("id", "${entity.id}"))
    }

    override fun initView() {
        binding?.ivBack?.setOnClickListener(::onBackClick)
    }

    override fun initListener() {
        binding?.llSyncSelect?.setOnClickListener {
            // The drawable is chosen from the old state, and the flag flips afterwards, so the
            // icon and the flag stay in step.
            binding?.ivSyncSelect?.run {
                if (isSyncSelected) {
                    setBackground(this@UMComplaintFromImageActivity.context.getDrawable(com.zennerel.emotofine.R.drawable.button_gouxuan_default2))
                } else {
                    setBackground(this@UMComplaintFromImageActivity.context.getDrawable(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2))
                }
            }
            isSyncSelected = !isSyncSelected
        }

        // The checks run in order and stop at the first failure with a toast: ID portrait side, ID
        // emblem side, complaint material, then agreement.
        binding?.tvSubmit?.setOnClickListener {
            if (presenter.getIdentityBeforeData().isNullOrEmpty()) {
                CenterToast.showToast("请上传身份证人像面")
                return@setOnClickListener
            }

            if (presenter.getIdentityBackData().isNullOrEmpty()) {
                CenterToast.showToast("请上传身份证国徽面")
                return@setOnClickListener
            }

            if (presenter.isAppealImageSelected()) {
                CenterToast.showToast("请上传申诉材料")
                return@setOnClickListener
            }

            if (!isSyncSelected) {
                CenterToast.showToast("请同意并勾选我承诺上传材料真实有效")
                return@setOnClickListener
            }

            // Uploads the list pictures under typeImageList; a null list from the presenter does
            // nothing.
            presenter.getPicListData()?.let { uploadPictures(typeImageList, it) }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    override fun bindDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        binding?.let {
            val adapter = RvAdapter2(dataset)
            // Pandora links data set changes to the adapter, so presenter updates refresh the
            // list.
            Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)
            it.rvContent.layoutManager = LinearLayoutManager(this)
            it.rvContent.adapter = adapter
        }
    }

    override fun complaintSuccess() {
        usedMotorDetailEntity?.let {
            MotorLogManager.track("A_ERSC0810004347", Pair("id", "${it.id}"))
        }
        // The event carries id 0 when the entity is missing.
        EventBus.getDefault().post(UsedMotorComplaintSubmitSuccessEvent(usedMotorDetailEntity?.id
            ?: 0))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1112 && data != null) {
            data.getParcelableArrayListExtra<Parcelable>("d")

        }
    }

    override fun onDestroy() {
        // The presenter is torn down first, then any in-flight upload, before the framework
        // teardown.
        presenter.onDestroy()
        pictureUploadHandler?.onDestroy()
        super.onDestroy()
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    override fun toSelectImage(type: Int, maxCount: Int) {
        // Only the first picked item is uploaded, under the caller's type code; a null result does
        // nothing.
        SelectImgResultManager.selectMediaStart(this, maxCount) {
            it ?: return@selectMediaStart
            uploadPictures(type, listOf(it[0].img))
        }
    }

    override fun toSelectImageList(remainCount: Int) {
        // When nothing has been picked yet (for example, a remaining count of 9 with a maximum of
        // 9), the example dialog opens instead of the picker. With a remaining count of 5, the
        // picker opens and is limited to 5.
        if (remainCount == presenter.getMaxPicNumData()) {
            showImageExampleDialog()
        } else {
            SelectImgResultManager.selectMediaStart(this, remainCount) {
                // A null picker result becomes an empty list of local paths.
                presenter.displayPicList(it.orEmpty().mapTo(ArrayList<String>()) { bean -> bean.img })
            }
        }
    }

    //上传图片
    fun uploadPictures(type: Int, files: List<String>) {
        // The dialog is shown before the old handler is destroyed, so the screen stays blocked
        // throughout.
        showCommitProgressDialog()
        pictureUploadHandler?.onDestroy()
        // ID photos use the PRIVACY upload type, and list pictures use USED_CAR_DETAIL.
        pictureUploadHandler =
            PictureUploadHandler(files, object : PictureHandlerListener {
                override fun uploadSuccess(serverUrlMaps: java.util.ArrayList<String>) {
                    dismissCommitProgressDialog()
                    // For the list type, all URLs go to the presenter. For the front or back type,
                    // the first server URL and the first local path are passed.
                    if (type == typeImageList) {
                        presenter.displayPic(type, serverUrlMaps)
                    } else {
                        presenter.displayPrivacyImage(type, serverUrlMaps[0], files[0])
                    }
                }

                override fun uploadFailed(localUrlList: java.util.ArrayList<String>, msg: String) {
                    dismissCommitProgressDialog()
                    // Dropping the handler lets the next upload start from scratch.
                    pictureUploadHandler?.onDestroy()
                    pictureUploadHandler = null
                    CenterToast.showToast(msg)
                }

                override fun uploadProgress(progress: Int) {
                    // As in SecondCarPublishComplainPresenter: a single file stays at 30, several
                    // files show the reported percent.
                    updateCommitProgress(if (files.size == 1) 30L else progress.toLong())
                }
            }, if (type == typeImageList) PicUploadType.USED_CAR_DETAIL else PicUploadType.PRIVACY)
        pictureUploadHandler?.startUpload()
    }

    fun showCommitProgressDialog() {
        // Closes any open dialog first, so only one progress dialog exists at a time.
        dismissCommitProgressDialog()
        val dialog = LoadingProgressDialog2(this)
        loadingProgressDialog = dialog
        dialog.apply {
            setContent("正在上传...")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The bar text is the percentage of the maximum; a value of 30 out of 100 gives "30%".
            progressBar?.setBarTextGenerator { progress: CustomProgressBar?, value: Long, maxValue: Long -> "${value * 100 / maxValue}%" }
            progressBar?.progress = 0
            progressBar?.maxValue = 100
            show()
        }
    }

    fun updateCommitProgress(progress: Long, maxProgress: Long = 100) {
        // Does nothing when no progress dialog is open.
        val dialog = loadingProgressDialog ?: return
        dialog.progressBar?.let {
            it.progress = progress
            it.maxValue = maxProgress
        }
    }


    fun dismissCommitProgressDialog() {
        loadingProgressDialog?.dismiss()
        loadingProgressDialog = null
    }

    fun showImageExampleDialog() {
        // Inflated without a parent, because BottomDialog hosts the view.
        val binding = DataBindingUtil.inflate<DialogUmComplaintPicBottomBinding>(
            LayoutInflaterWrapper.from(this),
            R.layout.dialog_um_complaint_pic_bottom,
            null,
            false
        )
        val dialog = BottomDialog(this, binding, R.style.BottomSheetWhiteStyle)

        binding.ivDelete.setOnClickListener {
            dialog.dismiss()
        }

        binding.ivSlOne.setOnClickListener {
            // Previews a bundled sample image at index 0 and passes the tapped thumbnail to the
            // preview.
            val resBuilder = AllImagesDto.newBuilder()
                .images(buildImageList(R.drawable.um_sl_one_detail))
            ImgPreviewContainerActivity.startSimple(
                this@UMComplaintFromImageActivity,
                resBuilder.build(),
                0,
                binding.ivSlOne
            )
        }

        binding.ivSlTwo.setOnClickListener {
            val resBuilder = AllImagesDto.newBuilder()
                .images(buildImageList(R.drawable.um_sl_two_detail))
            ImgPreviewContainerActivity.startSimple(
                this@UMComplaintFromImageActivity,
                resBuilder.build(),
                0,
                binding.ivSlTwo
            )
        }

        binding.tvUpload.setOnClickListener {
            // Opens the picker with the full maximum. The dialog closes right away, and the
            // results arrive through the callback.
            SelectImgResultManager.selectMediaStart(this, presenter.getMaxPicNumData()) {
                presenter.displayPicList(it.orEmpty().mapTo(ArrayList<String>()) { bean -> bean.img })
            }
            dialog.dismiss()
        }

        dialog.showDialog()
    }

    fun buildImageList(res: Int): java.util.ArrayList<ImageInfo> {
        // Wraps one drawable as an android.resource URI string so the image preview can take it as
        // a URL.
        return java.util.ArrayList<ImageInfo>().also {
            it.add(ImageInfo().apply {
                imgUrl = "android.resource://${packageName}/${res}"
            })
        }
    }


    companion object {
        /**
         * Type codes passed to uploadPictures and the presenter; the list code selects the
         * multi-picture path.
         */
        val typeImageFront = 0    //申述图片正面
        val typeImageBack = 1   //申述图片反面
        val typeImageList = 2 //申述图片列表

        const val EXTRA_USED_MOTOR_DETAIL_ENTITY = "EXT_USED_MOTOR_DETAIL_ENTITY"

        /**
         * The entity may be null; the screen then opens without loading any data.
         */
        fun actionStart(context: Context, usedMotorDetail: UsedMotorDetailEntity?) {
            val i = Intent(context, UMComplaintFromImageActivity::class.java)
            i.putExtra(EXTRA_USED_MOTOR_DETAIL_ENTITY, usedMotorDetail)
            context.startActivity(i)
        }

    }

}
