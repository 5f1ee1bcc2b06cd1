/*
 * Drives the screen where a used-motorcycle listing is appealed with one photo. It reads the
 * publish dto and a new-or-edit flag from the launching Intent, shows the brand and either plate
 * or invoice details, and tracks a consent checkbox. Tapping the licence image opens a bottom
 * dialog with example pictures. Its upload button starts the media picker with request code 1112,
 * and onActivityResult passes the picked media to the presenter tagged BIZ_IMG_LIC. Results arrive
 * through onImageSelected, which writes the URL into dto.appealImages and displays it. Submit then
 * asks the presenter to post or put, and the presenter holds the same dto object.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ActivitySecondCarPublishComplaintBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedComplainedBottomBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto
import com.ralrarix.motorfans.modules.usedmotor.publish.present.SecondCarPublishComplainPresenter
import com.ralrarix.motorfans.modules.usedmotor.publish.present.SecondCarPublishComplaintContract
import com.ralrarix.motorfans.modules.usedmotor.publish.present.SecondMotorPublishPicAdapter
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.view.bar.BarStyle1

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SecondCarPublishComplaintActivity : DataBindingActivity<ActivitySecondCarPublishComplaintBinding>(), SecondCarPublishComplaintContract.View {
    /**
     * 已接收到的数据
     */
    val dto: UsedMotorPublishDto by lazy {
        // Read lazily on first access. The cast throws if the Intent has no extra under "dto", so
        // the screen must be started through jumpSecondComplainedActivity or with the same extra.
        intent.getSerializableExtra(UsedMotorPublishDto) as UsedMotorPublishDto
    }

    /**
     * 是否新建发布 还是重新编辑发布
     */
    val isNewPublish: Boolean by lazy {
        // Defaults to false when the extra is absent, which sends the submit button down the
        // putUsedMotor (edit) path.
        intent.getBooleanExtra(is_New_Publish, false)
    }

    /**
     * 按上牌状态显示的提示文案
     */
    val titleList = mutableListOf("行驶证+当前北京时间合影", "购车发票+当前北京时间合影")

    /**
     * 是否勾选承诺上传材料真实有效，默认勾选
     */
    private var isUploaded: Boolean = true

    /**
     * Built on first use with this view and a reference to dto, not a copy, so appealImages set
     * here is on the object the presenter received.
     */
    private val presenter: SecondCarPublishComplainPresenter by lazy {
        SecondCarPublishComplainPresenter(this, dto)
    }

    /**
     * Receives the plate address in initData, which then inserts a space at index 2.
     */
    var plateBuilder: StringBuilder = StringBuilder()

    companion object {
        // Extra keys used both when writing in jumpSecondComplainedActivity and when reading in
        // the lazy properties.
        const val UsedMotorPublishDto = "dto"
        const val is_New_Publish = "isNewPublish"

        /**
         * 跳转到本页面，并携带发布数据
         */
        fun jumpSecondComplainedActivity(
            context: Context,
            dto: UsedMotorPublishDto,
            newPublish: Boolean
        ) {
            val intent = Intent()
            intent.setClass(context, SecondCarPublishComplaintActivity::class.java)
            intent.putExtra(UsedMotorPublishDto, dto)
            intent.putExtra(is_New_Publish, newPublish)
            context.startActivity(intent)
        }

    }

    override fun bindBuryPointContext() {
        //未处理
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override val attachedActivity: Activity get() {
        return this
    }

    /**
     * Fills the header from dto and wires the consent toggle, the submit button and the image tap.
     * placeStatus 0 shows the plate variant, and any other value shows the invoice variant.
     */
    override fun initData(bundle: Bundle?) {
        binding?.tvBrand?.text = dto.showName
        ImageLoader.Factory.with(context).loadImg(binding?.ivBrandLogo, dto.brandLogo, 0)
        binding?.tvTip?.text = if (dto.placeStatus == 2) titleList[1] else titleList[0]
        // The new background is chosen from the state before the flip. While checked, a tap shows
        // the default (unchecked) drawable, then isUploaded becomes false.
        binding?.ivSyncSelect?.setOnClickListener {
            if (isUploaded) {
                it.background = context.getDrawable(com.zennerel.emotofine.R.drawable.button_gouxuan_default2)
            } else {
                it.background = context.getDrawable(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
            }
            isUploaded = !isUploaded
        }
        // Checks run in order: consent first, then that appealImages is non-null, then post for a
        // new listing or put for an edit.
        binding?.commitBtn?.setOnClickListener {
            //不同意则显示提示控件
            if (!isUploaded) {
                CenterToast.showToast("请同意并勾选我承诺上传材料真实有效")
            } else if (dto.appealImages == null) {
                CenterToast.showToast("请上传申诉图片")
            } else {
                if (isNewPublish) {
                    presenter.postUsedMotor()
                } else {
                    presenter.putUsedMotor()
                }
            }
        }
        if (dto.placeStatus == 0) {
            binding?.imgLic?.background = context.getDrawable(R.drawable.driver_shadow)
            // Appends the plate address, then inserts a space after the second character, so
            // "AB1234" is shown as "AB 1234".
            binding?.tvLiscense?.text = plateBuilder.append(dto.licensePlateAddress).insert(2, " ")
            binding?.tvTime?.text = "${dto.placeTime}上牌"
        } else {
            binding?.imgLic?.background = context.getDrawable(R.drawable.fire_shadow)
            binding?.tvLiscense?.text = "未上牌"
            binding?.tvTime?.text = "${dto.placeTime}开票"
        }
        // Tapping the licence area reopens the example dialog, whose upload button leads to the
        // picker.
        binding?.imgLic?.setOnClickListener {
            showImageExampleDialog(false)
        }
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun initView() {
        val toolBar: BarStyle1? = findViewById(R.id.tool_bar)
        toolBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            onBackPressed()
        }
        toolBar?.setTitle("二手车申诉")
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1112, issued by toSelectMediaActivityWithOne, is handled. A null
        // Intent or a missing "d" list returns early, leaving appealImages unchanged.
        when (requestCode) {
            1112 -> {
                val list = data?.getParcelableArrayListExtra<MediaContentBean>("d") ?: return

                /**
                 * 已选择的列表
                 */
                if (list.isNotEmpty()) {
                    // Tagging the converted list with BIZ_IMG_LIC routes it to the single-image
                    // branch of onImageSelected.
                    presenter.onImagesSelected(ContentBean.toContentBeanList(list), presenter.BIZ_IMG_LIC)
                }

                binding?.executePendingBindings()
            }
        }
    }

    override fun onImageSelected(imageList: ArrayList<ContentBean>, bizCode: Int) {
        when(bizCode) {
            presenter.BIZ_IMG_MOTORS -> {
                /*
                 * 车辆图片
                 **/
                val valueBuilder = ApiParam.MultiValue(",")
                imageList.forEach {
                    if (SecondMotorPublishPicAdapter.isImage(it)) {
                        valueBuilder.addValue(it.img)
                    }
                }
                dto.apply {
                    appealImages = valueBuilder.toString()
                }
            }
            presenter.BIZ_IMG_LIC -> {
                // Keeps only the first item's URL. An empty list sets appealImages to null, which
                // makes submit ask for an image again.
                dto.appealImages = imageList.firstOrNull()?.img
                applyImage()
            }
        }
    }

    /**
     * Hides the upload prompt once a URL is present, then loads it into imgLic with centre crop,
     * 6dp rounded corners and the day/night placeholder.
     */
    fun applyImage() {
        if (dto.appealImages != null) {
            binding?.llUploadFirst?.visibility = View.GONE
        }
        val url = "${dto.appealImages}"
        binding?.let {
            ImageLoader.Factory.with(it.imgLic)
                .custom(it.imgLic).load(url)
                .placeholder(DayNightDao.getMotoFanDrawableId())
                .apply(ImageLoader.newCenterCropRoundConner(6.dp))
                .into(it.imgLic)
        }
        binding?.imgLic?.visibility = View.VISIBLE
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_second_car_publish_complaint
    }

    /**
     * Turns a drawable id into a one-item list holding an android.resource URI, so the previewer
     * can load a bundled image like a remote one.
     */
    private fun buildResourceImages(id: Int): ArrayList<ImageInfo> {
        val list = ArrayList<ImageInfo>()
        val imageInfo = ImageInfo()
        imageInfo.imgUrl = "android.resource://$packageName/$id"
        list.add(imageInfo)
        return list
    }

    /**
     * Only ivSeeOne is shown among the example images. Title and centre picture depend on
     * placeStatus: 0 for the driving licence and 1 for the invoice. Other values keep the layout
     * defaults and leave the centre picture without a click handler.
     */
    override fun showImageExampleDialog(isEdit: Boolean) {
        //行驶证 提示页显示
        var bindingDialog: DialogUmPublishedComplainedBottomBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(this),
            R.layout.dialog_um_published_complained_bottom,
            null,
            false
        )
        var dialog: BottomDialog<DialogUmPublishedComplainedBottomBinding> = BottomDialog(
            this,
            bindingDialog,
            R.style.Dialog
        )
        bindingDialog.ivDelete.setOnClickListener { dialog.dismiss() }
        //下面的例图不显示
        bindingDialog.ivCutLeft.visibility = View.GONE
        bindingDialog.ivCutRight.visibility = View.GONE
        bindingDialog.ivSeeOne.visibility = View.VISIBLE
        bindingDialog.ivSeeTwo.visibility = View.GONE
        bindingDialog.tvExamplesText.text = "示例"
        // Opens the picker first, then closes the dialog, so the result later returns to this
        // activity's onActivityResult.
        bindingDialog.tvUpload.setOnClickListener {
            toSelectMediaActivityWithOne()
            dialog.dismiss()
        }
        when (dto.placeStatus) {
            0 -> {
                bindingDialog.tvTitle.text = "*请上传车辆行驶证+当前北京时间合影\n" +
                        "  上传的图片请保持清晰，不要遮挡打码"
                bindingDialog.ivCenterPic.setBackgroundResource(
                    R.drawable.driver_no_shadow
                )
                bindingDialog.ivCenterPic.setOnClickListener {
                    showLicenseExample(bindingDialog)
                }
            }
            1 -> {
                bindingDialog.tvTitle.text = "*请上传购车发票+当前北京时间合影\n" +
                        "  上传的图片请保持清晰，不要遮挡打码"
                bindingDialog.ivCenterPic.setBackgroundResource(
                    R.drawable.fire_no_shadow
                )
                bindingDialog.ivCenterPic.setOnClickListener {
                    showFireExample(bindingDialog)
                }
            }
        }
        dialog.show()
    }

    private fun showFireExample(bindingDialog: DialogUmPublishedComplainedBottomBinding) {
        var allImagesDto = AllImagesDto.newBuilder()
            .images(buildResourceImages(R.drawable.fire_no_line))
            .collectState(0)
            .build()
        // Previews the bundled invoice example at index 0, with ivCenterPic passed as the source
        // view.
        ImgPreviewContainerActivity.startSimple1(context, allImagesDto, 0, true, bindingDialog.ivCenterPic)
    }

    private fun showLicenseExample(bindingDialog: DialogUmPublishedComplainedBottomBinding) {
        var allImagesDto = AllImagesDto.newBuilder()
            .images(buildResourceImages(R.drawable.liscense_no_line))
            .collectState(0)
            .build()
        // Same as showFireExample but with the licence example drawable.
        ImgPreviewContainerActivity.startSimple1(context, allImagesDto, 0, true, bindingDialog.ivCenterPic)
    }

    fun toSelectMediaActivityWithOne() {
        // The 1112 request code must match the case checked in onActivityResult, or the picked
        // image is ignored.
        SelectMediaActivity.newInstanceForResult(
            getActivity(),
            1112,
            0,
            1,
            0,
            IUserInfoHolder.userInfo.videoDuration
        )
    }

}
