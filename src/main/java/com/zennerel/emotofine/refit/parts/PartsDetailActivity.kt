/*
 * Shows the detail screen for one part. The screen reads the part id from the launching intent and
 * asks PartsDetailPresenter to load it. When the presenter calls detailSuccess, the screen fills
 * in the header, image counts, price and tabs. The tab bar and the style RecyclerView each drive
 * the other, and the scrollingTab and scrollingRv flags stop a change on one side from bouncing
 * back from the other. The share, feedback, photo and config actions read the stored details, and
 * they fall back to empty values or do nothing until a load has arrived.
 */
package com.zennerel.emotofine.refit.parts

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.MImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.appbarlayout.IBarStatus
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPartsDetailBinding
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO
import com.ralrarix.motorfans.modules.carbarn.history.cache.PartsViewHistoryCache
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.argument.PartsStyleConfigActivity
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean
import com.sankuai.waimai.router.annotation.RouterUri

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(interceptors = [PartsDetailRouterInterceptor::class],path= ["partsDepot-detail"],exported = true)
class PartsDetailActivity : DataBindingActivity<ActivityPartsDetailBinding>(),
    PartsDetailContract.View {

    companion object {

        /**
         * Key under which actionStart stores the id and detailId reads it back. It is a var, so
         * changing it changes the key on both sides.
         */
        var parts_id: String = "PARTS_ID"

        /**
         * When context is null the intent is still built, but no activity is started.
         */
        fun actionStart(context: Context?,detailId:String){
            val intent = Intent(context,PartsDetailActivity::class.java)
            intent.putExtra(parts_id,detailId)
            context?.startActivity(intent)
        }

    }

    /**
     * The intent is read on first use. A missing extra becomes an empty string, and that empty id
     * is still passed to tracking and to partsDetail.
     */
    private val detailId by lazy {
        intent.getStringExtra(parts_id)?:""
    }

    /**
     * Stays null until initPresenter runs. Every use goes through a safe call, so calls made
     * earlier are skipped silently.
     */
    var partsDetailPresenter : PartsDetailPresenter?=null

    @IBarStatus
    var appBarStatus:Int=0

    /**
     * Only detailSuccess sets this. Sharing and opening the config screen check it before doing
     * anything.
     */
    var details : PartsDetailBean?=null

    /**
     * Set when a tab selection made the presenter scroll the list. The list's next scroll callback
     * clears it instead of selecting a tab again.
     */
    var scrollingTab=false;

    /**
     * Set when a list scroll selected a tab. The delayed tab handler clears it instead of
     * scrolling the list back.
     */
    var scrollingRv=false

    private fun onBackClick(view: View){
        this.finish()
    }

    private fun onNormalShareClick(view: View) {

        showShareDialog(true)

    }

    /**
     * With isNormal true the plain share sheet is shown; otherwise a feedback action is added
     * first. Nothing opens before details are loaded.
     */
    private fun showShareDialog(isNormal:Boolean) {
        val d = details

        if (d == null) return

        val modelName = d.modelName ?: ""
        val img = d.modelImg
        val path ="https://m.share.example/share/model-material-detail/${d.id}"

        val more = More.of(
            More.ShareConfig(
                modelName,
                "查看完整参数详情，打开示例APP",
                img,
                path,
                "partsDepot-detail",
                CommonUtil.toInt(d.id)
            ).apply {
                wechatMiniId = "WECHAT_MINI_PROGRAM_ID"

                wechatMiniPath = "/model-material-detail/?id=${d.id}"

                type = 7
            }, object : BuryPointContextWrapper() {
                // Reads details at the moment tracking asks for context data, not when the dialog
                // was built.
                override fun createContextDataInternal(pointKey: String?) = ShareUtil.shareInfo(
                    details?.id,  null, null, null, "P_GZ0007"
                )

                // Only the transfer-share key is replaced with a fixed bury point; every other key
                // falls through to the default mapping.
                override fun transferKeyInternal(original: String?): Set<BuryPoint>? =
                    if ("MoreDialog_transfer_share" == original) {
                        mutableSetOf(
                            BuryPointFactory.normal(
                                "S_00000000000116"
                            )
                        )
                    } else {
                        super.transferKeyInternal(original)
                    }
            }
        )
        if(isNormal){
            more.show(this)
            return
        }
        more.addAction(
            More.ActionConfig(
                R.drawable.bd_feedback,
                "问题反馈"
            ) { openFeedback() })
        more.show(this)
    }

    /**
     * A logged-out user is sent to login, and the feedback screen does not open afterwards, so the
     * user has to tap again.
     */
    private fun openFeedback() {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
        } else {
            val feedbackType = FeedbackTypeDto.partsNewInstance()
            // Without loaded details, both the config name and the model name sent to feedback are
            // empty strings.
            val configName = this!!.details?.id ?: ""
            val modelName = this!!.details?.modelName ?: ""
            SettingCommitActivity.newInstance(
                this!!.context,
                feedbackType,
                109,
                "",
                "",
                configName,
                modelName,
                "",
                ""
            )
        }
    }

    private fun onShareClick(view: View) {
        showShareDialog(false)
    }

    /**
     * Passes an empty tag, which toMotorPhotosPager turns into the exterior tag.
     */
    private fun onCoverClick(view: View) {
        MotorLogManager.track("A_GZ0007000044",Pair("model_id",detailId))
        toMotorPhotosPager("")
    }

    private fun onAllPhotosClick(view: View) {
        MotorLogManager.track("A_GZ0007000045",Pair("tag","全部图片"),Pair("model_id",detailId))
        toMotorPhotosPager("全部图片")
    }

    private fun onExteriorClick(view: View) {
        MotorLogManager.track("A_GZ0007000045",Pair("tag","外观"),Pair("model_id",detailId))
        toMotorPhotosPager("外观")
    }

    private fun onDetailClick(view: View) {
        MotorLogManager.track("A_GZ0007000045",Pair("tag","细节"),Pair("model_id",detailId))
        toMotorPhotosPager("细节")
    }

    /**
     * The click is tracked even before details load, but the config screen opens only once they
     * exist. It opens with an empty selection list, and an id that does not parse becomes 0.
     */
    private fun onSettingClick(view: View) {
        MotorLogManager.track("A_GZ0007000046",Pair("model_id",detailId))
        if (details != null) {
            val selectDatas : ArrayList< Int> =  arrayListOf()
            PartsStyleConfigActivity.newInstance(
                context,
                selectDatas,
                details?.id?.toIntOrNull()?:0,
                details?.partId?:"",1,false,null
            )
        }
    }

    /**
     * Both branches set the same 18sp size, so only colour, weight and icon visibility differ.
     * Tabs start at 16sp in tabView, so the first styling call resizes them.
     */
    fun updateTabStyle(tab: XTabLayout.Tab,isSelect:Boolean){
        val view=tab.customView ?: return
        val textView=view.findViewById<TextView>(R.id.tabText)
        val imageView=view.findViewById<ImageView>(R.id.tabIcon)
        if(isSelect){
            textView.setTextColor(ContextCompat.getColor(context,R.color.c111111))
            textView.typeface= Typeface.DEFAULT_BOLD
            textView.textSize=18f
            imageView.visibility=View.VISIBLE
        }else{
            textView.setTextColor(ContextCompat.getColor(context,R.color.c444444))
            textView.typeface= Typeface.DEFAULT
            imageView.visibility=View.GONE
            textView.textSize=18f
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Each image count is parsed as an Int, and null or non-numeric text counts as 0, which hides
     * that label. For example, totalImgs "12" shows "12张图" together with its divider.
     */
    override fun detailSuccess(details: PartsDetailBean) {
        this.details = details
        ImageLoader.adapterLoadImg(binding?.vSingCoverIV, details.modelImg)
        if ((details.totalImgs?.toIntOrNull() ?: 0)>0) {
            binding?.textTotalNum?.text = "${details.totalImgs ?: "0"}张图"
            binding?.textTotalNum?.visible()
            binding?.viewLineZero?.visible()
        } else {
            binding?.textTotalNum?.gone()
            binding?.viewLineZero?.gone()
        }
        if ((details.exteriorImgCnt?.toIntOrNull() ?: 0)>0) {
            binding?.textWgNum?.text = "外观"
            binding?.textWgNum?.visible()
        } else {
            binding?.textWgNum?.gone()
        }
        if ((details.detailImgCnt?.toIntOrNull() ?: 0)>0) {
            binding?.textXjNum?.text = "细节"
            binding?.textXjNum?.visible()
        } else {
            binding?.textXjNum?.gone()
        }
        // The divider between the exterior and detail labels appears only when both counts are
        // positive.
        if ((details.detailImgCnt?.toIntOrNull() ?: 0)>0 && (details.exteriorImgCnt?.toIntOrNull() ?: 0)>0) {
            binding?.viewLineOne?.visible()
        } else {
            binding?.viewLineOne?.gone()
        }
        binding?.textTitle?.text = details.modelName
        binding?.idTitleBlack?.text = details.modelName
        binding?.tvPrice?.let {
            it.text = PartsDataUtil().priceStr(details.minPrice?:"",details.maxPrice?:"",12)
        }
        // Prices are summed as doubles, with missing or bad values counting as 0. For example, min
        // "0" and max null give 0.0, which shows the empty-price view.
        if ((details.minPrice?.toDoubleOrNull() ?: 0.0)+(details.maxPrice?.toDoubleOrNull() ?: 0.0)>0) {
            binding?.llPriceActivityParent?.visible()
            binding?.emptyPrice?.gone()
        } else {
            binding?.emptyPrice?.visible()
            binding?.llPriceActivityParent?.gone()
        }
        // initTab adds tabs and installs the selection listener, so it depends on details having
        // been stored first.
        initTab(details);
        var cache = PartsViewHistoryCache.getInstance()
        // Each successful load records the part in the view history cache.
        cache.saveOrUpdate(PartsHistoryPO(details))

    }

    /**
     * The presenter must be created before the list setup and the detail request, because the safe
     * calls would otherwise skip them without error.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_GZ0007",Pair("model_id",detailId))
        initPresenter()
        binding?.styleRv?.let { partsDetailPresenter?.initRv(it) }
        binding?.vTagRV?.let { partsDetailPresenter?.initTagRv(it) }
        partsDetailPresenter?.partsDetail(detailId)
    }

    override fun initListener() {
        binding?.imageBackBlack?.setOnClickListener { onBackClick(it) }
        binding?.appbarlayout?.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The absolute collapse offset is divided by 144dp in pixels. The title background
                // and the black title therefore fade in from alpha 0 when the bar is expanded; for
                // example, a 72dp offset gives 0.5.
                val offset = (Math.abs(verticalOffset.toDouble()).toString()+ "").toFloat();
                val totalHeight =Utility.dip2px( 220-76f).toString().toFloat();
                binding?.titleBgLayout?.setAlpha(offset / totalHeight)
                binding?.idTitleBlack?.setAlpha(offset / totalHeight);
            }

        })
        binding?.imgShareNormalBlack?.setOnClickListener { onNormalShareClick(it) }
        binding?.imgShareBlack?.setOnClickListener { onShareClick(it) }
        binding?.vSingCoverIV?.setOnClickListener { onCoverClick(it) }
        binding?.textTotalNum?.setOnClickListener { onAllPhotosClick(it) }
        binding?.textWgNum?.setOnClickListener { onExteriorClick(it) }
        binding?.textXjNum?.setOnClickListener { onDetailClick(it) }
        binding?.vSettingLL?.setOnClickListener { onSettingClick(it) }
        // Keeps the selected tab in sync with the first visible item of the style list
        binding?.styleRv?.addOnScrollListener(object:RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // A LinearLayoutManager is required; with any other layout manager the tab
                    // never follows the list.
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // The first visible position is matched against the style count. With a count
                    // of 3, position 2 selects tab 0 and position 3 selects tab 1; other positions
                    // leave the tabs alone.
                    val all = partsDetailPresenter?.styleDataSet?.count()?:0
                    if(all>0){
                        if(all-1==position){
                            // When the target tab is already selected, or the scroll came from a
                            // tab tap, scrollingTab is cleared rather than selecting the tab
                            // again.
                            if(binding?.tabLayout?.selectedTabPosition!=0) {
                                if(!scrollingTab){
                                    scrollingRv=true
                                    binding?.tabLayout?.getTabAt(0)?.select()
                                }else{
                                    scrollingTab=false
                                }
                            }else{
                                scrollingTab=false
                            }
                        }else if(all==position){
                            if(binding?.tabLayout?.selectedTabPosition!=1) {
                                if(!scrollingTab){
                                    scrollingRv=true
                                    binding?.tabLayout?.getTabAt(1)?.select()
                                }else{
                                    scrollingTab=false
                                }
                            }else{
                                scrollingTab=false
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The presenter gets this activity as its view, which is how detailSuccess and tagRvVis are
     * called back.
     */
    override fun initPresenter() {
        partsDetailPresenter= PartsDetailPresenter(this)
    }

    /**
     * The second tab is added only when goodImg is non-null and not empty. Without it, getTabAt(1)
     * returns null and selecting it is skipped.
     */
    fun initTab(details: PartsDetailBean) {
        binding?.tabLayout?.let {
            it.addTab(tabView(it, "款型"))
            details.goodImg?.let { goodImg->
                if(goodImg.isNotEmpty()){
                    it.addTab(tabView(it, "商品介绍"))
                }
            }

            // The listener is installed before the select call at the end, so that initial
            // selection goes through the styling and scrolling logic below.
            it.setOnTabSelectedListener(object :XTabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: XTabLayout.Tab?) {
                    updateTabStyle(tab!!,true)
                }

                override fun onTabSelected(tab: XTabLayout.Tab) {
                    updateTabStyle(tab,true)
                    // Collapses the app bar without animation, so the list scroll starts from the
                    // pinned header.
                    binding?.appbarlayout?.setExpanded(false,false)
                    lifecycleScope.launch {
                        // Waits 500ms, then either scrolls the list to the tab's section or, when
                        // the list caused the selection, just clears scrollingRv. The coroutine
                        // belongs to lifecycleScope, so it is cancelled when the activity is
                        // destroyed.
                        delay(500L)
                        if(tab.position==0){
                            MotorLogManager.track("A_GZ0007000047",Pair("tag","款型"))
                            if(!scrollingRv){
                                scrollingTab=true
                                partsDetailPresenter?.selectPos(0)
                            }else{
                                scrollingRv=false
                            }
                        }else if(tab.position==1){
                            MotorLogManager.track("A_GZ0007000047",Pair("tag","商品介绍"))
                            if(!scrollingRv){
                                scrollingTab=true
                                partsDetailPresenter?.selectPos(1)
                            }else{
                                scrollingRv=false
                            }
                        }
                    }

                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {
                    updateTabStyle(tab!!,false)
                }

            })
        }
        binding?.tabLayout?.getTabAt(0)?.select()
    }

    override fun initView() {
    }

    /**
     * Undoes the fitsSystemWindows flag that onResume sets on each resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.parent?.setFitsSystemWindows(false)
    }

    override fun onResume() {
        super.onResume()
        binding?.parent?.setFitsSystemWindows(true)
        // The top spacer is sized to the status bar height, which MImmersionBar reports for this
        // activity.
        binding?.topViewBlack?.let { it.layoutParams.height=MImmersionBar.getStatusBarHeight(this) }

        binding?.vSingCoverIV?.let {
            val layoutParams = it.layoutParams as? FrameLayout.LayoutParams
            // The cover gets 67dp side margins, a top margin of the status bar plus 37dp, and a
            // 64dp bottom margin. This applies only when its params are FrameLayout params.
            layoutParams?.setMargins(getDp(67),  MImmersionBar.getStatusBarHeight(this)+getDp(37),getDp(67), getDp(64))
            it.layoutParams = layoutParams
        }

        (binding?.lineTop?.layoutParams as? LinearLayout.LayoutParams)?.apply{
            // The spacer line is 8dp shorter than the status bar.
            height = MImmersionBar.getStatusBarHeight(this@PartsDetailActivity)-getDp(8)
        }

        (binding?.topView2?.layoutParams as? LinearLayout.LayoutParams)?.apply{
            // The second top view spans the status bar plus 40dp.
            height = MImmersionBar.getStatusBarHeight(this@PartsDetailActivity)+getDp(40)
        }
        MImmersionBar.resume(this,null,true)
    }

    override fun setContentViewId(): Int {
       return R.layout.activity_parts_detail
    }

    override fun setStatusBarColor() {
    }


    /**
     * Inflates the custom tab layout, whose tabText and tabIcon views updateTabStyle later
     * restyles. The title starts at 16sp in colour c111111.
     */
    fun tabView(tabLayout: XTabLayout, str: String): XTabLayout.Tab {
        val tab = tabLayout.newTab()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_emoto_tab_custom_layout, null)
        val textView = view.findViewById<TextView>(R.id.tabText)
        context?.let {
            textView.setTextColor(ContextCompat.getColor(it, R.color.c111111))
        }
        textView.text = str
        textView.textSize = 16f
        tab.customView = view
        return tab;
    }

    /**
     * The presenter decides whether the tag list is shown.
     */
    override fun tagRvVis(isVisible: Boolean) {
        binding?.vTagRV?.setVisible(isVisible)
    }

    /**
     * An empty tag becomes the exterior tag. The id becomes 0 when it is missing or not numeric,
     * and the name becomes empty when details are not loaded.
     */
    fun toMotorPhotosPager(types:String){
        PartsPhotosPagerActivity.actionStartForMotor(
            context,
            details?.id?.toIntOrNull() ?:0, details?.modelName ?: "", types.ifEmpty { "外观" }
        )

    }
}
