package com.zennerel.emotofine.refit.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.adapter.GeneralResumeFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRefitGameBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(path = ["refitting-rank"], interceptors = [LoginWithTargetInterceptor::class], exported = false)
class RefitGameActivity  : DataBindingActivity<ActivityRefitGameBinding>(), ParentHost,RefitGameContract.View{
    companion object {
        const val pos = "pos"

        /**
         * Stores the position as a String extra under the key "pos"; with no argument it sends
         * "0".
         */
        fun newInstance(context: Context, posi:String? = "0") {
            val intent = Intent(context, RefitGameActivity::class.java)
            intent.putExtra(pos,posi)
            context.startActivity(intent)
        }

        /**
         * A call with only a context resolves to this overload, which adds no "pos" extra, because
         * Kotlin prefers the candidate that needs no default arguments.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, RefitGameActivity::class.java))
        }
    }
    var posi = 0
    var cityTitleTab = "城市挑战榜"
     var mineGameTab = "我的战绩"
    var refitGameChallengeFragment: RefitGameChallengeFragment? = null
    var refitGameMineRecordFragment:RefitGameMineRecordFragment? = null
    var refitGamePresenter: RefitGamePresenter? = null
    override fun setContentViewId(): Int {
        return R.layout.activity_refit_game
    }

    public override fun bindBuryPointContext() {

    }

    public override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initListener() {
       binding?.imageBack?.setOnClickListener {
           finish()
       }
        binding?.starGameBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                GameSelectCaseBottomDialog(this@RefitGameActivity).show()
            }
        })
        binding?.reportBtn?.setOnClickListener {
            MotorLogManager.track("A_40001000002")
            val fromSource = FeedbackTypeDto.gameNewInstance()
            SettingCommitActivity.newInstance2(this, fromSource, 109)
        }
        binding?.shareBtn?.setOnClickListener {
           // The share action depends on the title of the selected tab, so these titles must stay
           // equal to cityTitleTab and mineGameTab. Any other title shares nothing.
           val text = binding?.tabLayout?.getTitleView(posi)?.text
           if(text ==cityTitleTab ){
               createShareDialog().show(this)
           }else if(text ==mineGameTab ){
               openSharePoster()
           }
        }
    }

    override fun initPresenter() {
        refitGamePresenter = RefitGamePresenter(this)
    }

    override fun initView() {
        MotorLogManager.track("P_40001")
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        posi = intent?.getStringExtra(pos)?.toIntOrNull() ?: 0
        initTabs()
    }

    private fun initTabs() {
        val TABS_TITLE = arrayListOf<String>()
        TABS_TITLE.add(cityTitleTab)
        TABS_TITLE.add(mineGameTab)
        var tabFragments = ArrayList<Fragment>()
        refitGameChallengeFragment = RefitGameChallengeFragment()
        tabFragments.add(refitGameChallengeFragment!!)
        refitGameMineRecordFragment = RefitGameMineRecordFragment()
        tabFragments.add(refitGameMineRecordFragment!!)
        binding?.viewPager?.adapter = GeneralResumeFragmentPagerAdapter(supportFragmentManager, tabFragments, TABS_TITLE)
        // A limit equal to the page count keeps both fragments alive, so the fragment fields stay
        // attached while the other page is shown.
        binding?.viewPager?.offscreenPageLimit = TABS_TITLE.size
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // posi must be updated before setAlphas, which ignores any call whose select
                // differs from posi.
                posi = position
                val tab = binding?.viewPager?.adapter?.getPageTitle(position)
                MotorLogManager.track("A_40001000001", Pair.create("tag",tab.toString()))
                when (position) {
                    0 -> {
                        // Uses alpha 0 when the fragment is null. Only the challenge page is
                        // flagged to refresh, and leaving it clears the flag.
                        setAlphas(refitGameChallengeFragment?.alpha?:0f,posi)
                        refitGameChallengeFragment?.needRefresh = true
                        binding?.reportBtn?.gone()
                        binding?.shareBtn?.visible()
                    }

                    1 -> {
                        setAlphas(refitGameMineRecordFragment?.alpha?:0f,posi)
                        refitGameChallengeFragment?.needRefresh = false
                        binding?.reportBtn?.gone()
                        binding?.shareBtn?.visible()
                    }
                }
            }
        })
        binding?.tabLayout?.setTabViewAdapter(DefaultTabAdapter())
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        binding?.tabLayout?.updateTabStyles()
        binding?.tabLayout?.scrollTo(0, 0)
        // Selects posi only when it is at least the last index, otherwise tab 0. With two tabs,
        // posi 1 gives 1 and posi 0 gives 0.
        binding?.tabLayout?.currentTab = if((TABS_TITLE.size -1) <=posi) posi else 0
    }



    override fun onResume() {
        super.onResume()
        // Recomputed on every resume: status bar height plus 44dp. For example, a 24dp bar gives
        // 68dp.
        binding?.topView?.layoutParams?.height = MImmersionBar.getStatusBarHeight(this) + 44.dp
        MImmersionBar.resume(this,binding?.titleLayoutWhite,false)
        // Refresh the medal list when the unreceived count changes after the first load
        refitGamePresenter?.modifyUnReceive{count ->
           if (dopCnt >= 0 &&dopCnt != count){
               refitGameMineRecordFragment?.notifyMedal()
           }
            dopCnt = count
            setDot(count)
        }
    }

    private fun createShareDialog(): More {
        // Empty when the fragment or its city is null.
        val city = refitGameChallengeFragment?.city ?:""
        val img = "https://m.share.example/share/refitting-rank?city=${city}"
        val conf = More.ShareConfig(
            "示例车友挑战榜单","你的改装车能跑多远，等你来挑战！","",
            img,"refitting-rank",0
        )
        conf.wechatMiniPath = ""
        conf.type = 7
        conf.wechatMiniId = "YOUR_WECHAT_MINI_ID"
        return More.of(conf,object : BuryPointContextWrapper(){
            override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> {
                val list = ArrayList<Pair<String, String>>()
                list.add(Pair.create("reality_type","refitting-rank"))
                list.add(Pair.create("pageId","P_40001"))
                return list
            }

            override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
                // Only this key is mapped to the share point. Every other key keeps the default
                // mapping.
                if ("MoreDialog_transfer_share" == original){
                    return mutableSetOf(
                        BuryPointFactory.normal(
                            "S_00000000000116"
                        )
                    )
                }
                return super.transferKeyInternal(original)
            }
        })
    }
    /**
     * -1 means no unreceived count has arrived yet.
     */
    var dopCnt = -1

    /**
     * Alpha reported by a page that is not selected is dropped. Negative alpha is clamped to 0.
     * Dark status bar font is used only above 0.5, so 0.6 is dark and 0.5 is light.
     */
    override fun setAlphas(alpha: Float,select:Int) {
        if (posi != select){
            return
        }
        binding?.topView?.alpha = alpha.coerceAtLeast(0f)
        MImmersionBar.statusBarDarkFont(this,alpha >0.5)
    }

    override fun setStatusBarColor() {

    }

    /**
     * The dot belongs to tab index 1. A count of zero or less hides it.
     */
    fun setDot(cnt:Int){
        if (cnt >0){
            IndexTabViewAdapter2.showDot(binding?.tabLayout,1)
        }else{
            IndexTabViewAdapter2.hideMsg(binding?.tabLayout,1)
        }
    }

    fun openSharePoster(){
        GameTitleSharePosterActivity.newInstance(context)
    }
}
