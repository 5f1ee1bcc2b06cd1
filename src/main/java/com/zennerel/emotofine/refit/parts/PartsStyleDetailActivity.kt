/*
 * Shows the detail page of one parts style item, opened with an id extra, and wires up its header,
 * image entry points, share sheet, feedback and PK compare. initData logs a page view, creates the
 * presenter, hands it the recycler view and asks it to load the detail for the id. The presenter
 * reports back through detailSuccess, which stores the bean in details and fills the header. The
 * image, share, feedback and PK actions all read that stored bean, so before a successful load
 * they either do nothing or send empty defaults. onResume sizes the header views to the status bar
 * height, and onDestroy clears the fitsSystemWindows flag that onResume sets.
 */
package com.zennerel.emotofine.refit.parts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.appbarlayout.IBarStatus
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.ActivityPartsStyleDetailBinding
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import com.zennerel.emotofine.refit.parts.pk.PartsCompareManager
import com.zennerel.emotofine.refit.parts.pk.PartsPkDetailActivity
import com.sankuai.waimai.router.annotation.RouterUri

import kotlin.text.toIntOrNull
import kotlin.text.toDoubleOrNull

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 *
 * 车款详情
 * 改装件
 */
@RouterUri(exported = true, path = arrayOf("partsDepot-detail-style"), interceptors = arrayOf(
    PartsStyleDetailRouterInterceptor::class
))
/**
 * Contract view for the style detail presenter, reached through the router path or through
 * actionStart.
 */
class PartsStyleDetailActivity : DataBindingActivity<ActivityPartsStyleDetailBinding>(),
    PartsStyleDetailContract.View {

    companion object {
        /**
         * Intent extra key that actionStart writes and detailId reads; since it is a var,
         * reassigning it changes both sides.
         */
        var parts_id = "PARTS_ID"
        /**
         * With a null context the safe call skips startActivity, so nothing opens.
         */
        fun actionStart(context: Context?,detailId: String){
            val intent = Intent(context, PartsStyleDetailActivity::class.java)
            intent.putExtra(parts_id,detailId)
            context?.startActivity(intent)
        }
    }
    override fun setContentViewId(): Int = R.layout.activity_parts_style_detail
    override fun setStatusBarColor() {
    }

    /**
     * Resolved on first use in initData; a missing extra gives "", which is still logged and sent
     * to the presenter.
     */
    private val detailId by lazy { intent.getStringExtra(PartsStyleDetailActivity.parts_id) ?: "" }

    var partsStyleDetailPresenter: PartsStyleDetailPresenter ?= null

    @IBarStatus
    var appBarStatus = 0

    /**
     * Stays null until detailSuccess runs; the click handlers below check it or fall back to
     * defaults.
     */
    var details: PartsStyleDetailBean?= null

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Page view event keyed by the requested id, logged before the load starts.
        MotorLogManager.track("P_GZ0008",
            Pair("material_id",detailId))
        initPresenter()
        binding?.styleRv?.let {
            // The recycler view is handed to the presenter before the request so that results have
            // somewhere to go.
            partsStyleDetailPresenter?.initRv(it)
        }
        partsStyleDetailPresenter?.partsDetail(detailId)

        // initListener also sets a listener on this view, and a view keeps only the last one; both
        // handlers call finish, so either way the result is the same.
        binding?.imageBackBlack?.setOnClickListener {
            onTopBackClick(it)
        }

        binding?.vSingCoverIV?.setOnClickListener {
            onCoverClick(it)
        }
        binding?.textTotalNum?.setOnClickListener {
            onAllImagesClick(it)
        }
        binding?.textWgNum?.setOnClickListener {
            onAppearanceClick(it)
        }
        binding?.textXjNum?.setOnClickListener {
            onDetailClick(it)
        }

        binding?.pkBtn?.setOnClickListener {
            onPkClick(it)
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        binding?.imageBackBlack?.setOnClickListener {
            onBackClick(it)
        }
        // Fades in the title bar as the app bar collapses. Alpha is the absolute offset divided by
        // 144dp in pixels: with 144dp = 432 px, an offset of -216 gives 0.5, and an offset of 0
        // leaves the bar fully transparent.
        binding?.appbarlayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            //得到当前显示的高度的百分比
            val percent = java.lang.Float.parseFloat(
                "" + Math.abs(
                    verticalOffset.toDouble()
                )
            ) / java.lang.Float.parseFloat("" + Utility.dip2px(144f))
            binding?.titleBgLayout?.alpha = percent
            binding?.idTitleBlack?.alpha = percent
        }
        binding?.imgShareNormalBlack?.setOnClickListener {
            onNormalShareClick(it)
        }
        binding?.imgShareBlack?.setOnClickListener {
            onShareClick(it)
        }
    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun onNormalShareClick(view: View){
        showShare(true)
    }

    private fun onShareClick(view: View){
        showShare(false)
    }

    override fun initPresenter() {
        partsStyleDetailPresenter = PartsStyleDetailPresenter(this)
    }

    override fun detailSuccess(details: PartsStyleDetailBean) {
        this.details = details

        ImageLoader.adapterLoadImg(binding?.vSingCoverIV,details.goodPic)

        // A null imageNum shows "0张图".
        binding?.textTotalNum?.text = (details.imageNum ?: "0") + "张图"
        binding?.textWgNum?.text = "外观"
        binding?.textXjNum?.text = "细节"

        binding?.textTitle?.text = details.goodName

        binding?.idTitleBlack?.text = details.goodName

        // priceStr receives "" when there is no price; the block below decides whether this row is
        // shown at all.
        binding?.tvPrice?.let {
            it.text = PartsDataUtil().priceStr(details.goodPrice ?: "","0",12)
        }
        // The price row appears only for a parseable positive price. For example, "199" shows the
        // row, while null, "0" or non-numeric text falls back to 0.0 or below and shows the
        // empty-price view instead.
        if (details.goodPrice?.toDoubleOrNull() ?: 0.0 > 0){
            binding?.llPriceActivityParent?.visible()
            binding?.emptyPrice?.gone()
        }else{
            binding?.emptyPrice?.visible()
            binding?.llPriceActivityParent?.gone()
        }

        // Each tab is shown or hidden together with its divider, using the same flag from the
        // bean.
        binding?.textWgNum?.setVisible(details.isIsAppearanceImage())
        binding?.viewLineZero?.setVisible(details.isIsAppearanceImage())

        binding?.textXjNum?.setVisible(details.isIsDetailImage())
        binding?.viewLineOne?.setVisible(details.isIsDetailImage())
    }

    private fun onTopBackClick(view: View){
        finish()
    }

    private fun onCoverClick(view: View){
        MotorLogManager.track("A_GZ0008000049",Pair("material_id",detailId))
        // Tapping the cover opens the same tab as the "外观" label.
        toMotorPhotosPager("外观")
    }

    private fun onAllImagesClick(view: View){
        MotorLogManager.track("A_GZ0008000050",Pair("material_id",detailId),Pair("tag","全部图片"))
        toMotorPhotosPager("")
    }

    private fun onAppearanceClick(view: View){
        MotorLogManager.track("A_GZ0008000050",Pair("material_id",detailId),Pair("tag","外观"))
        toMotorPhotosPager("外观")
    }

    private fun onDetailClick(view: View){
        MotorLogManager.track("A_GZ0008000050",Pair("material_id",detailId),Pair("tag","细节"))
        toMotorPhotosPager("细节")
    }

    /**
     * 打开图片页，详情未加载时不处理
     */
    private fun toMotorPhotosPager(type: String){
        // Taps made before the detail has loaded are ignored.
        if (details == null) return
        // Missing or non-numeric ids become 0, and goodName fills both name arguments. An empty
        // type, as sent by the total-count label, becomes "外观", so that tap opens the same tab as
        // the appearance tap and differs only in its tracking tag.
        PartsPhotosPagerActivity.actionStartForStyle(context,details?.modelId?.toIntOrNull() ?: 0,details?.carId?.toIntOrNull() ?: 0, details?.goodName ?: "", details?.goodName ?: "", type.ifEmpty { "外观" })
    }

    private fun showShare(isNormalShare: Boolean){
        // Before the detail has loaded, no share sheet is shown.
        details?.let { _details ->

            val config = More.ShareConfig(
                _details.goodName ?: "",
                "查看完整参数详情，打开示例APP",
                _details.goodPic,
                "https://m.parts-app.example/share/style-material-detail/" + _details.carId,
                "partsDepot-detail-style",
                CommonUtil.toInt(_details.carId)
            )
            config.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
            config.wechatMiniPath = "/model-material-detail/?id=" + _details.carId

            config.type = 7
            // The tracking context builds its share data from the current carId with the page key.
            // It remaps only "MoreDialog_transfer_share" and leaves every other key to the
            // default.
            val more = More.of(config, object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>> {
                    val list = ShareUtil.shareInfo(details?.carId, null, null, null,
                        "P_GZ0008")
                    return list
                }

                override fun transferKeyInternal(original: String?): MutableSet<BuryPoint>? {
                    when (original) {
                        "MoreDialog_transfer_share" -> {
                            return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        }
                    }
                    return super.transferKeyInternal(original)
                }
            })
            // The normal share icon shows the sheet as it is; the other icon first adds a feedback
            // action.
            if (isNormalShare){
                more.show(this)
            }else{
                more.addAction(More.ActionConfig(R.drawable.bd_feedback, "问题反馈", More.ActionClickListener {
                    startFeedback()
                }))
                more.show(this)
            }
        }
    }

    private fun startFeedback() {
        // When not logged in, this only opens the login screen, so the user has to tap feedback
        // again afterwards.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(this.context)
        } else {
            // carId and goodName identify the item being reported, with empty strings if the
            // detail is missing.
            SettingCommitActivity.newInstance(
                this.context, FeedbackTypeDto.partsNewInstance(),
                109,
                "",
                "",details?.carId?:"", details?.goodName?:"",
                "", "")
        }
    }

    /**
     * 点击pk
     */
    private fun onPkClick(view: View){
        MotorLogManager.track("A_GZ0008000088",Pair("material_id",detailId))
        // Passes the page id and partId. The callback opens the PK detail with partId and modelId,
        // both empty if the detail has not loaded.
        PartsCompareManager.selectPKOnlyAddBtn(
            detailId,
            details?.partId ?: "",
            {
                PartsPkDetailActivity.actionStart(
                    this,
                    details?.partId ?: "",
                    details?.modelId ?: ""
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        val parent = binding?.parent
        // Set on every resume and cleared in onDestroy.
        parent?.fitsSystemWindows = true
        // The spacer matches the status bar so that the header content starts below it.
        binding?.topViewBlack?.layoutParams?.height =
            MImmersionBar.getStatusBarHeight(this)
        // Cover margins are 67dp on the left and right, the status bar height plus 37dp on top,
        // and 64dp at the bottom.
        binding?.vSingCoverIV?.layoutParams = (binding?.vSingCoverIV?.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.apply {
                setMargins(67.getDp(),
                    MImmersionBar.getStatusBarHeight(this@PartsStyleDetailActivity)  + 37.getDp(),67.getDp(),64.getDp())
            }
        }
        // The tab layout pads its content down by the status bar height and grows by the same
        // amount, so its visible bar keeps a 40dp height.
        binding?.tabLayout?.setPadding(0,MImmersionBar.getStatusBarHeight(this),0,0)
        binding?.tabLayout?.layoutParams = (binding?.tabLayout?.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.apply {
                height = MImmersionBar.getStatusBarHeight(this@PartsStyleDetailActivity) + 40.getDp()
            }
        }
        (binding?.topView2?.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Gets the same status bar plus 40dp height, but the params object is changed in place
            // rather than reassigned.
            height = MImmersionBar.getStatusBarHeight(this@PartsStyleDetailActivity) + 40.getDp()
        }
        MImmersionBar.resume(this, null, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onResume before the view is released.
        binding?.parent?.fitsSystemWindows = false
    }
}
