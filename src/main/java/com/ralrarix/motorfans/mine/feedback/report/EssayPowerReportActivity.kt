/*
 * Runs a report screen for rights infringement: it reads a report target and a mode from the
 * launching intent, shows or hides the name, rights-holder type, ID card, business licence and
 * consent sections for that mode, and checks the form before handing it to the presenter. The
 * chosen rights-holder type lives in essayPowerTypeExt; showDialog updates it, selectPower draws
 * it, and submitReport reads it to decide which images to check and send. Submission fills the
 * presenter's essayPowerReportRequest and then calls report(). When the presenter calls
 * viewFinish, a CopyReportSuccessEvent is posted on the default EventBus and the screen closes.
 */
package com.ralrarix.motorfans.mine.feedback.report

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.ViewCompat

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityEssayPowerReportBinding
import com.ralrarix.motorfans.mine.event.CopyReportSuccessEvent
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.mine.feedback.mvp.EssayPowerType
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.modules.mine.record.comment.MediaSelectCallback
import com.ralrarix.motorfans.util.upload.PicUploadType

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.davinci.DaVinCi
import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 举报——权利
 */
class EssayPowerReportActivity :DataBindingActivity<ActivityEssayPowerReportBinding>(),EssayPowerReportContract.IView{
    /**
     * Starts as "1", so a self-rights report opens in the personal (ID card) layout until the
     * sheet changes it.
     */
    @EssayPowerType
    var essayPowerTypeExt: String = "1" // "1" 个人;"2" 企业
    /**
     * Null until initPresenter runs from initData; submitReport reaches it only through safe
     * calls, so without a presenter a submit builds and sends nothing.
     */
    var presenter :EssayPowerReportPresenter?=null
    companion object {
        const val KEY_ID="power_id"
        const val KEY_POWER_TYPE="power_type"
        const val typeForOther:Int =1
        const val typeForSelf:Int =0
        /**
         * The type should be typeForSelf or typeForOther, and the ReportParam travels as a
         * Serializable extra under KEY_ID.
         */
        fun newInstance(context: Context,type:Int,reportId:ReportParam){
            context.startActivity(Intent(context, EssayPowerReportActivity::class.java)
                    .putExtra(KEY_POWER_TYPE,type)
                    .putExtra(KEY_ID,reportId))
        }
    }

    /**
     * Null when the extra is missing or is not a ReportParam; the request fields built from it
     * then fall back through safe calls.
     */
    private val reportParam:ReportParam? by lazy {
        intent?.getSerializableExtra(KEY_ID) as? ReportParam
    }
    /**
     * A missing extra gives 0, which equals typeForSelf, so such an intent opens the self-rights
     * layout.
     */
    val type:Int by lazy {
        intent.getIntExtra(KEY_POWER_TYPE,0)
    }

    override fun setContentViewId(): Int =R.layout.activity_essay_power_report

    override fun initData(bundle: Bundle?) {
        initPresenter()
    }

    override fun initListener() {
        binding?.apply {
            // The binding and the activity are passed in, so submitReport reads every field
            // through them.
            tvPublish.setOnClickListener { view -> submitReport(this, this@EssayPowerReportActivity, view) }
            powerLayout.setOnClickListener { showDialog() }
            ivCancel.setOnClickListener { finish() }
        }
    }
    override fun initView() {
        binding?.apply {
            cardPos.picUploadType= PicUploadType.FEED_BACK
            cardObv.picUploadType= PicUploadType.FEED_BACK
            licenseImg.picUploadType= PicUploadType.FEED_BACK
        }
        //内容
        binding?.reportContent?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Shows the length after each edit, so 37 characters reads "37/200"; this only
                // displays the count and does not cap the input.
                binding?.tvCount?.text="${binding?.reportContent?.length() ?:0}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //选取图片初始化
        binding?.imgList?.apply {
            mediaSelectManager.init(this)
        }
        // In self mode the sections are shown and selectPower runs, so the ID card or licence
        // block matches essayPowerTypeExt from the first frame.
        if (type==typeForSelf){//自己的权利
            binding?.powerLayout?.visible()
            binding?.powerDivider?.visible()
            binding?.ruleLayout?.visible()
            binding?.nameLayout?.visible()
            binding?.nameLine?.visible()
            selectPower()//默认显示
        }else{ //他人权利
            binding?.powerLayout?.gone()
            binding?.powerDivider?.gone()
            binding?.ruleLayout?.gone()
            binding?.nameLine?.gone()
            binding?.nameLayout?.gone()
            binding?.licenseLayout?.gone()
            binding?.idCardLine?.gone()
        }


    }

    /**
     * 根据选择的举报类型显示内容
     */
    fun selectPower(){
        // A value other than "1" or "2" leaves the views as they are; the label is taken from
        // powerOptions by index, so index 0 must be "1" and index 1 must be "2".
        if (essayPowerTypeExt=="1"){ //展示身份证
            binding?.idCardLayout?.visible()
            binding?.licenseLayout?.gone()
            binding?.idCardLine?.visible()
            binding?.powerType?.apply { text=powerOptions[0].first }
        }else if (essayPowerTypeExt=="2"){ //企业
            binding?.idCardLayout?.gone()
            binding?.idCardLine?.visible()
            binding?.licenseLayout?.visible()

            binding?.powerType?.apply { text=powerOptions[1].first }
        }
    }
    //权利人类型选项
    private val powerOptions:ArrayList<Pair<String, String>> = arrayListOf(Pair("个人","1"),Pair("企业","2"))
    fun showDialog(){
        ActionSheet.newBuilder(activity)
                .actions(powerOptions.map<Pair<String, String>, SheetActionVO2> {
                    // Tapping an option stores that option's code, redraws the sections through
                    // selectPower and dismisses the sheet.
                    object : SheetActionVO2.Impl(it.first, { sheet, position, action ->
                        essayPowerTypeExt=powerOptions[position].second
                        selectPower()
                        sheet.dismiss()
                    }) {
                        // The option whose code equals the current essayPowerTypeExt is tinted,
                        // which marks the active choice.
                        override fun textColor(): Int =
                            if (it.second==essayPowerTypeExt) com.ralrarix.mtvideo.R.color.cff3c08
                            else super.textColor()
                    }
                })
                .build()
                .also {
                    // Gives the sheet container a white background with 10dp top corners; any
                    // exception is logged, and the sheet still shows with its default look.
                    try {
                        val llSheet= it.contentView.findViewById<View>(com.zennerel.emotofine.R.id.ll_sheet)
                        llSheet?.apply {
                            val shape = DaVinCiExpression.shape().rectAngle().corner("10dp,10dp,0,0")
                                    .solid(Color.WHITE)
                            val ci = DaVinCi("action-sheet", this)
                            shape.injectThenParse(ci)
                            shape.interpret()
                            ViewCompat.setBackground(this, ci.core.build())
                        }
                    }catch (e:Exception){L.e(e)}
                }
                .show()
    }

    /**
     * Built lazily on its first use in initView; the callback holds a reference to this activity.
     */
    private val mediaSelectManager: MediaSelectManager by lazy {
        MediaSelectManager(MediaSelectConfig(PicUploadType.FEED_BACK, 3,0,9,R.drawable.img_add_default).apply { selectType = "4" }, MediaSelectCallback(this))
    }

    override fun viewFinish() {
        // The event is posted before finish so that listeners learn that the report succeeded.
        EventBus.getDefault().post(CopyReportSuccessEvent())
        finish()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {
        presenter= EssayPowerReportPresenter(this)
    }

    //提交举报
    private fun submitReport(bind: ActivityEssayPowerReportBinding, activity: EssayPowerReportActivity, view: View) {
        //校验
        if (bind.name.text.isBlank() && (activity.type == typeForSelf)) {
            CenterToast.showToast("请输入权利人姓名")
            return
        }
        if (activity.type == typeForSelf) {
            //身份证/营业执照
            if (activity.essayPowerTypeExt == "1"){
                if (bind.cardPos.imgPath.isNullOrBlank()) {
                    CenterToast.showToast("请上传身份证人像面")
                    return
                }
                if (bind.cardObv.imgPath.isNullOrBlank()) {
                    CenterToast.showToast("请上传身份证国徽面")
                    return
                }
            }else if (activity.essayPowerTypeExt == "2"){
                if (bind.licenseImg.imgPath.isNullOrBlank()) {
                    CenterToast.showToast("请上传营业执照")
                    return
                }
            }
        } else { //身份证
            if (bind.cardPos.imgPath.isNullOrBlank()) {
                CenterToast.showToast("请上传身份证人像面")
                return
            }
            if (bind.cardObv.imgPath.isNullOrBlank()) {
                CenterToast.showToast("请上传身份证国徽面")
                return
            }
        }
        // Only the length is checked; exactly 11 characters passes.
        if (bind.phoneNum.text.length != 11) {
            CenterToast.showToast("请输入有效手机号")
            return
        }

        if (bind.reportContent.text.isNullOrBlank()) {
            CenterToast.showToast("请输入举报内容")
            return
        }

        // The selected media comes back as a string, and a blank string means no evidence image
        // was picked.
        if (activity.mediaSelectManager.getSelectedMedia().isBlank()) {
            CenterToast.showToast("请上传图片证据")
            return
        }

        // The legal-statement checkbox is required only in self mode, where ruleLayout is visible.
        if (!bind.ruleIcon.isChecked && activity.type == typeForSelf) {
            CenterToast.showToast("请确认已阅读并自愿遵守法律声明")
            return
        }

        activity.presenter?.essayPowerReportRequest?.apply {
            this.targetId = activity.reportParam?.authorId ?: ""
            this.autherid=IUserInfoHolder.userInfo.uid.toString()
            // A relatedId of 0 is replaced by the current user's uid: relatedId 0 with uid 123
            // sends "123", and relatedId 456 sends "456".
            this.relatedid=(if (activity.reportParam?.relatedId==0) IUserInfoHolder.userInfo.uid else
                activity.reportParam?.relatedId) .toString()
            this.idtype = activity.reportParam?.idType

            this.content= GsonUtil.toJson(activity.reportParam?.list)
            // An idType of "used_car" forces reason "6"; any other idType sends the param's own
            // reason as a string.
            this.reportReasonType=if (activity.reportParam?.idType=="used_car"){
                "6"
            }else{
                activity.reportParam?.reportReasonType.toString()
            }
            this.powerType = activity.essayPowerTypeExt //1 个人 2 企业
            // powerType and powerName are set in both modes; in other-rights mode the name field
            // is hidden, so the request carries whatever text that field holds.
            this.powerName = bind.name.text.toString()
            // Only the images for the current type are assigned; the fields for the other type
            // keep whatever the request already holds.
            if (activity.essayPowerTypeExt=="1"){  //个人
                this.idcardFront=bind.cardPos.imgPath
                this.idcardReverse=bind.cardObv.imgPath
            }else if (activity.essayPowerTypeExt=="2"){ // 企业
                this.businessLicense=bind.licenseImg.imgPath
            }

            this.mobile_no = bind.phoneNum.text.toString()
            this.contentDesc = bind.reportContent.text.toString()
            this.pic = activity.mediaSelectManager.getSelectedMedia()
        }

        // Runs only after every field is filled, so the request is sent complete.
        activity.presenter?.report()
    }




}
