/*
 * Shows a zone's name, logo and introduction, and lets editors submit changes to them.
 * getIntentInfo copies the launch extras into fields. initView then either enters edit mode or
 * shows the read-only layout. In edit mode the presenter is asked for any earlier submission, and
 * its reply comes back through setViewData. A picked logo is uploaded by PictureUploadHandler and
 * its URL is kept in currentLogo. On commit, the text and currentLogo are compared with the
 * original extras, only the changed parts go to the presenter, and commitSuccess posts an EventBus
 * event and closes the screen.
 */
package com.ralrarix.motorfans.modules.zone.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneChangeIntroduceEvent
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.milero.log.time.TimeDataManager

import org.greenrobot.eventbus.EventBus

class ZoneIntroduceActivity : CommonActivity(), ZoneIntroduceContract.View {
    companion object {
        const val EXTRA_ZONE_ID = "extra_zoneid";
        const val EXTRA_ZONE_INFO = "extra_zoneinfo";
        const val EXTRA_OWNER_ID = "extra_ower_id";
        const val EXTRA_NAME = "extra_name";
        const val EXTRA_DESC = "extra_dec";
        const val EXTRA_LOGO = "extra_logo";
        const val EXTRA_USER_TYPE = "extra_usertype";

        /**
         * Null name, description or logo on zoneInfo are sent as empty strings. The whole object
         * is also attached so getIntentInfo can read it back as a Serializable.
         */
        fun newInstance(context: Context, zoneId: String, circleOwnerId: String, zoneInfo: ZoneInfo) {
            Intent(context, ZoneIntroduceActivity::class.java).apply {
                putExtra(EXTRA_ZONE_ID, zoneId);
                putExtra(EXTRA_OWNER_ID, circleOwnerId);
                putExtra(EXTRA_USER_TYPE, zoneInfo.userType ?: "");
                putExtra(EXTRA_NAME, zoneInfo.name ?: "");
                putExtra(EXTRA_DESC, zoneInfo.description ?: "");
                putExtra(EXTRA_LOGO, zoneInfo.logo ?: "");
                putExtra(EXTRA_ZONE_INFO, zoneInfo)
                context.startActivity(this)
            }
        }

        /**
         * This launcher attaches no ZoneInfo, so zoneInfo stays null and the car-module check in
         * initView takes its else branch.
         */
        @Deprecated("用 newInstance 这个")
        fun newInstence(context: Context, zoneId: String, circleOwnerId: String, userType: Int,
                                  zoneName: String? = "", zoneDesc: String? = "", zoneLogo: String? = "") {
            Intent(context, ZoneIntroduceActivity::class.java).apply {
                putExtra(EXTRA_ZONE_ID, zoneId);
                putExtra(EXTRA_OWNER_ID, circleOwnerId);
                putExtra(EXTRA_USER_TYPE, userType);
                putExtra(EXTRA_NAME, zoneName);
                putExtra(EXTRA_DESC, zoneDesc);
                putExtra(EXTRA_LOGO, zoneLogo);
                context.startActivity(this)
            }
        }
    }

    /**
     * getIntentInfo assigns these lateinit fields, and it must run before initView or initData
     * reads them. Each one falls back to an empty string when its extra is missing.
     */
    private lateinit var zoneId: String;
    private lateinit var zoneName: String;
    private lateinit var zoneDesc: String;
    private lateinit var zoneLogo: String;
    private lateinit var ownerId: String;
    /**
     * This is read with getIntExtra and is 0 when absent, which canEdit treats as read-only.
     */
    private  var userType: Int=0;
    private  var zoneInfo: ZoneInfo? = null;
    /**
     * This is set to 3 only by setViewData. When it is 3, onBackClick skips its
     * discard-confirmation dialog.
     */
    private var status: Int = 0;

    /**
     * This is the logo URL a commit would send. It is set to zoneLogo in edit mode and replaced
     * after a successful upload, so comparing it with zoneLogo shows whether the logo changed.
     */
    private var currentLogo: String? = ""

    /**
     * The handler is kept so the next upload can destroy it first and onDestroy can release it.
     */
    private var pictureUploadHandler: PictureUploadHandler? = null;
    /**
     * This request code is passed to SelectMediaActivity and matched in onActivityResult.
     */
    private val selectImageRequestCode = 103;
    private val clipRequestCode = 107;

    private var ll: LinearLayout? = null;
    private var imgTitleDialog: ImageView? = null;
    private var tvContentFontCount: TextView? = null;
    private var introduceZoneBar: BarStyle4? = null;
    private var tvState: TextView? = null;
    private var edZoneName: TextView? = null;
    private var imgLogo: ImageView? = null;
    private var etContent: EditText? = null;
    private var tvContent: TextView? = null;
    private var btnLogoAdd: TextView? = null;
    private var flLogo: FrameLayout? = null;


    /**
     * The presenter is created on first access, so initPresenter has nothing to do.
     */
    private val presenter by lazy { ZoneIntroducePresenter(this) }

    /**
     * The presenter calls this after a commit succeeds. It broadcasts the trimmed text as a
     * ZoneChangeIntroduceEvent before leaving the screen.
     */
    override fun commitSuccess() {
        SkipFinishToast.toast("修改申请已提交审核，审核通过后会自动更换内容。");
        EventBus.getDefault().post(ZoneChangeIntroduceEvent(etContent?.text?.trim().toString()));
        onBackPressed();
    }

    override fun setContentViewId(): Int = R.layout.activity_zone_introduce

    override fun getIntentInfo() {
        super.getIntentInfo();
        zoneId = intent.getStringExtra(EXTRA_ZONE_ID) ?: "";
        ownerId = intent.getStringExtra(EXTRA_OWNER_ID) ?: "";
        zoneName = intent.getStringExtra(EXTRA_NAME) ?: "";
        zoneDesc = intent.getStringExtra(EXTRA_DESC) ?: "";
        zoneLogo = intent.getStringExtra(EXTRA_LOGO) ?: "";
        userType = intent.getIntExtra(EXTRA_USER_TYPE, 0);
        zoneInfo =intent.getSerializableExtra(EXTRA_ZONE_INFO) as? ZoneInfo;
    }


    /**
     * Records a time point and a tracking event keyed by zoneId. userType is turned into a string
     * and mapped to one of four tags, and any value other than 2, 4 or 6 gets the fallback tag.
     */
    override fun initData(savedInstanceState: Bundle?) {
        TimeDataManager.instance.setTimePointData(this,
                "P_60294",
                Pair.create("id", zoneId)
        )
        MotorLogManager.track("P_60294",
                Pair.create("id", zoneId),
                Pair.create("tag", when(userType.toString()){
                    "2"-> "圈主"
                    "4"-> "管理员"
                    "6"-> "成员"
                    else-> "游客"
                })
        )
    }

    /**
     * The bar's right view acts as commit and the left as back. Both go through handlers that may
     * show a confirmation dialog first.
     */
    override fun initListener() {
        flLogo?.setOnClickListener { v: View -> onLogoClick(this,v) }
        imgTitleDialog?.setOnClickListener { v -> onNameHintClick(v) }
        introduceZoneBar?.displayRight { v -> onCommitClick(this,v) }
        introduceZoneBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { v -> onBackClick(this,v) };
    }

    override fun initView() {
        ll = findViewById<LinearLayout>(R.id.ll);
        imgTitleDialog = findViewById<ImageView>(R.id.imgTitleDialog);
        tvContentFontCount = findViewById<TextView>(R.id.tvContentFontCount);
        introduceZoneBar = findViewById(R.id.introduceZoneBar);
        tvState = findViewById<TextView>(R.id.tvState);
        edZoneName = findViewById<TextView>(R.id.edZoneName);
        imgLogo = findViewById<ImageView>(R.id.imgLogo);
        etContent = findViewById<EditText>(R.id.etContent);
        tvContent = findViewById<TextView>(R.id.tvContent);
        btnLogoAdd = findViewById<TextView>(R.id.btnLogoAdd);
        flLogo = findViewById<FrameLayout>(R.id.flLogo);

        introduceZoneBar?.setTitle("圈子介绍")
        introduceZoneBar?.hideDivider();
        // The commit button starts in the dimmed style. Only setCommitBtnState or a successful
        // logo upload switches it to the active style.
        updateCommitButton(false);

        edZoneName?.text = zoneName
        ImageLoader.adapterLoadImg2(imgLogo, zoneLogo, 8)

        //owners (2) and admins (4) may edit
        if (canEdit()) {
            tvContentFontCount?.visible()
            introduceZoneBar?.getRightTextView()?.visible()
            currentLogo = zoneLogo
            // Car-module zones hide the ll block and the name hint icon, even for editors.
            if (zoneInfo?.isCarModule() == true) {
                ll?.gone()
                imgTitleDialog?.gone()
            } else {
                ll?.visible()
                imgTitleDialog?.visible()
            }
            // Passes the editor and the original description to the presenter. It then requests
            // the current submission for this zone and user, and the answer arrives in
            // setViewData.
            presenter.initEditText(etContent, zoneDesc)
            presenter.fetchZoneIntroduce(zoneId, IUserInfoHolder.userInfo.uid)
        } else {
            showReadOnlyView()
        }
    }

    /**
     * Only the label and background change here. The click listener stays attached, and
     * onCommitClick checks for changes on its own.
     */
    fun updateCommitButton(canCommit:Boolean){
        introduceZoneBar?.getRightTextView()?.text="提交"
        if (canCommit){
            introduceZoneBar?.getRightTextView()?.background=resources.getDrawable(com.zennerel.emotofine.R.drawable.shape_4cf0b6_radius_4)
        }else{
            introduceZoneBar?.getRightTextView()?.background=resources.getDrawable(com.zennerel.emotofine.R.drawable.shape_994cf0b6_radius_4)
        }
    }


    /**
     * Also used by onNoPermissions. It swaps the editor for a plain TextView showing the original
     * description and hides every edit control.
     */
    fun showReadOnlyView() {
        ll?.gone()
        imgTitleDialog?.gone()
        tvContentFontCount?.gone()
        tvState?.gone()
        introduceZoneBar?.getRightTextView()?.gone()
        etContent?.gone()
        tvContent?.visible()
        tvContent?.text = zoneDesc
    }

    /**
     * Only RESULT_OK with selectImageRequestCode is handled. The first item in the "d" list is
     * uploaded, and null data or an empty list does nothing. The loading dialog stays up until the
     * upload listener dismisses it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        when {
            resultCode == Activity.RESULT_OK && requestCode == selectImageRequestCode -> { //选择封面
                if (null != data) {
                    val imgFiles = data.getParcelableArrayListExtra<MediaContentBean>("d");
                    if (null != imgFiles && imgFiles.isNotEmpty()) {
                        showLoadingDialog()
                        uploadLogo(imgFiles[0].img)
                    }
                }
            }
        }
    }

    /**
     * The upload handler and the presenter are released before the superclass tears down.
     */
    override fun onDestroy() {
        pictureUploadHandler?.onDestroy();
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The counter is grey when the text overflows or is blank, and cff5340 otherwise. For example,
     * ten characters within the limit show in cff5340, while whitespace only shows grey.
     */
    override fun setTextCount(count: String, overflow: Boolean) {
        tvContentFontCount?.text = count
        val isEmpty = etContent?.text?.trim()?.isEmpty() == true
        val colorRes = when {
            overflow -> com.zennerel.emotofine.R.color.colorTextThird
            isEmpty -> com.zennerel.emotofine.R.color.colorTextThird
            else -> com.zennerel.emotofine.R.color.cff5340
        }
        tvContentFontCount?.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    /**
     * A null entity means there is no earlier submission: the editor is shown with the original
     * description and the keyboard is hidden. Status 3 locks the screen. Any other status leaves
     * the view as initView set it.
     */
    override fun setViewData(zoneEntity: ZoneEntity?) {
        if (zoneEntity == null) {
            tvState?.gone()
            etContent?.visible()
            tvContent?.gone()
            etContent?.setText(zoneDesc)
            CommonUtil.hideInputMethod(this, etContent?.windowToken)
        } else {
            if (zoneEntity.status == 3) { //status 3: show the submitted content read-only
                status = 3
                tvState?.visible()
                btnLogoAdd?.gone()
                introduceZoneBar?.getRightTextView()?.gone()
                flLogo?.isClickable = false
                tvContent?.visible()
                etContent?.gone()
                // When a submitted field is empty, the original value from the extras is shown
                // instead.
                tvContent?.text = if (zoneEntity.description.isNullOrEmpty()) zoneDesc else zoneEntity.description
                ImageLoader.adapterLoadImg2(imgLogo,
                        if (zoneEntity.logo.isNullOrEmpty()) zoneLogo else zoneEntity.logo, 8)
            }
        }
    }

    /**
     * The URL is wrapped in a one-item list. Any earlier handler is destroyed before the new one
     * starts.
     */
    private fun uploadLogo(url: String) {
        val list = ArrayList<String>();
        list.add(url)
        pictureUploadHandler?.onDestroy();
        pictureUploadHandler = PictureUploadHandler(list, object : PictureHandlerListener {
            override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
                dismissLoadingDialog();
                CenterToast.showToast(errMsg);
            }

            override fun uploadSuccess(list: ArrayList<String>) {
                // An empty result leaves currentLogo and the button unchanged, but the loading
                // dialog is still dismissed.
                if (list.isNotEmpty() && list[0].isNotEmpty()) {
                    currentLogo = list[0];
                    ImageLoader.adapterLoadImg2(imgLogo, currentLogo, 8)
                    updateCommitButton(true);
                }
                dismissLoadingDialog()
            }

            override fun uploadProgress(curPosition: Int) {

            }

        }, PicUploadType.HOOP)
        pictureUploadHandler?.startUpload();
    }

    /**
     * Opens the picker in clip mode with a 300×300 target. The picked image comes back through
     * onActivityResult.
     */
    private fun onLogoClick(activity:ZoneIntroduceActivity,v: View) {
        SelectMediaActivity.newInstanceForClip(activity, activity.selectImageRequestCode, Point(300, 300));
    }

    private fun onNameHintClick(v: View) {
        CenterToast.showToast("如需修改圈子名称，请联系ExampleApp摩友圈管理员，微信：example_admin，谢谢 !");
    }

    override fun initPresenter() {

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    /**
     * This is a presenter callback, and it falls back to the same layout as non-editors.
     */
    override fun onNoPermissions() {
        showReadOnlyView();
    }

    /**
     * The raw text is compared without trimming. Adding only a trailing space therefore counts as
     * a change.
     */
    fun isContentChanged(): Boolean {
        val contentChanged = !TextUtils.equals(etContent?.text.toString(), zoneDesc)
        val logoChanged = !TextUtils.equals(zoneLogo, currentLogo)
        return logoChanged || contentChanged
    }

    /**
     * These are the two codes that initData tracks with the first two tags.
     */
    fun canEdit(): Boolean = userType == 2 || userType==4

    /**
     * An emoji in the text blocks the commit with a toast. Otherwise, the confirmation dialog
     * appears only when something changed and the user may edit; in any other case the click does
     * nothing.
     */
    private fun onCommitClick(activity:ZoneIntroduceActivity,v: View) {
        if (StringUtil.containsEmoji(activity.etContent?.text.toString())) {
            CenterToast.showToast("不支持输入Emoji表情符号");
            return;
        }
        if (activity.isContentChanged() && activity.canEdit()) {
            CommonDialog.newBuilder(activity)
                    .content("您是否确认当前操作？")
                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                            dialog.dismiss();
                        }
                    })
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            // The name is always sent, and unchanged parts are sent as null. For
                            // example, a new logo with the same text sends a null description and
                            // currentLogo as the logo.
                            activity.presenter.commit(activity.zoneId, IUserInfoHolder.userInfo.uid.toString(),
                                    activity.edZoneName?.text.toString(),
                                    if (activity.etContent?.text.toString() == activity.zoneDesc) null else activity.etContent?.text.toString(),
                                    if (activity.currentLogo == activity.zoneLogo) null else activity.currentLogo);
                            dialog.dismiss();
                        }
                    }).build().showDialog();
        }
    }

    /**
     * Asks before leaving only when an editor has unsaved changes and the submission is not in
     * status 3. Otherwise it goes straight back.
     */
    private fun onBackClick(activity:ZoneIntroduceActivity,v: View) {
        if (activity.isContentChanged() && activity.canEdit() && activity.status != 3) {
            CommonDialog.newBuilder(activity)
                    .content("您是否确认退出当前页面？")
                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                            dialog.dismiss();
                        }
                    })
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            activity.onBackPressed();
                            dialog.dismiss();
                        }
                    })
                    .build().showDialog()
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * The presenter passes the current text here. Either a text difference or a new logo activates
     * the button, so equal text with an uploaded logo still gives the active style.
     */
    override fun setCommitBtnState(str: String) {
        val isContentChange = str != zoneDesc || currentLogo != zoneLogo
        updateCommitButton(isContentChange);
    }
}
