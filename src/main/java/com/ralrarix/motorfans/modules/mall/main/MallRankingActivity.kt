/*
 * Hosts a sales ranking screen whose tabs and pages come from the presenter. initData creates the
 * presenter and then calls initTab, which fetches categories and fills a ViewPager with one
 * sub-fragment per category. The app bar's collapse offset drives a toolbar fade that swaps
 * between two back icons, and both icons close the screen. supportFragmentManager gives the
 * presenter the manager it needs for its pager adapter.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zenderen.android.framework.DataBindingActivity
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMallRankingBinding
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@RouterUri(path = ["/mall/sale_rank"], exported = true)
@TrackedPager(pagerPoint = "P_SC0664", autoReport = true)
class MallRankingActivity : DataBindingActivity<ActivityMallRankingBinding>(),
    MallRankingContract.View {

    var mallRankingPresenter: MallRankingPresenter? = null

    override fun initPresenter() {
        mallRankingPresenter = MallRankingPresenter(binding, this)
    }

    override fun setContentViewId(): Int = R.layout.activity_mall_ranking

    override fun initView() {
    }

    override fun initListener() {
        binding?.let { vb ->
            vb.mallAppBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    // fade the toolbar in while the app bar collapses
                    val alpha = 1f * abs(verticalOffset) / vb.mallAppBar.totalScrollRange
                    val aboveTB = vb.toolBar

                    aboveTB.setBackgroundColor(Color.parseColor("#ffffff"))
                    // mutate() gives this background its own drawable state, so the alpha change
                    // does not leak into other drawables that share its constant state. The min
                    // caps the fraction at 1, so 0.5 becomes 127.
                    aboveTB.background.mutate().alpha = (255 * min(1f, alpha)).toInt()

                    // The title and the dark back icon fade in as the bar collapses while the
                    // light icon fades out, so at 0.5 both icons are half visible.
                    vb.title.alpha = max(0f, alpha)
                    vb.vBackIVBlack.alpha = max(0f, alpha)
                    vb.vBackIV.alpha = max(0f, 1 - alpha)
                })

            vb.vBackIVBlack.setOnClickListener {
                // activity finish
                finish()
            }
            vb.vBackIV.setOnClickListener {
                // activity finish
                finish()
            }

        }

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must exist before initTab runs, so it is created here instead of relying
        // on any earlier hook.
        initPresenter()
        mallRankingPresenter?.initTab()
    }

    override fun supportFragmentManager(): FragmentManager = getSupportFragmentManager()
}
