/*
 * Shows the current user's game record screen, with ranking status, statistics, medals and title
 * history. initData calls initPresenter, which creates the presenter, binds the car list, mounts a
 * medal child fragment and loads title history for the title dialog. Each onResume asks the
 * presenter for car data and challenge user info again, then fills the rank layouts and statistics
 * from that callback. The app bar offset listener turns the collapse distance into an alpha value
 * and passes it to the host activity when the activity implements ParentHost.
 */
package com.zennerel.emotofine.refit.game

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenderen.android.util.MImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.decimalPointAccuracyAddZero
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentRefitGameMineRecordBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.mine.fragment.MineRideFragment
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.TitleHistoryBean
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.math.abs

/**
 * 我的战绩
 */
class RefitGameMineRecordFragment : BaseDataBindingFragment<FragmentRefitGameMineRecordBinding>(), RefitGameMineRecordContract.View {


    /**
     * Assigned in initPresenter, so notifyMedal does nothing before that runs.
     */
    private var medalFragment: RefitPersonMedalFragment? = null
    /**
     * Stays null until the titleHistory callback arrives, and the titleDetail click handler does
     * nothing while it is null.
     */
    var titleHistoryList: List<TitleHistoryBean>? = null
    private var presenter: RefitGameMineRecordPresenter? = null
    /**
     * Holds the last value from the offset listener: 0 when the bar is fully expanded, rising with
     * collapse. It is not clamped, so collapsing further than getDp(80) gives a value above 1.
     */
    var alpha = 0f
    var pos = TYPE_PROVINCE


    companion object {

        //市榜
        const val TYPE_CITY = 0
        //省榜
        const val TYPE_PROVINCE = 1
        //总排行
        const val TYPE_ALL = 2

        /**
         * Passes the type and parameter to the new fragment as arguments under the keys "rankType"
         * and "rankTypeParameter".
         */
        fun newInstance(@MineRideFragment.RideRankType type: Int, parameter: String): Fragment {
            return RefitGameMineRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("rankType", type)
                    putString("rankTypeParameter", parameter)
                }
            }
        }
    }

    /**
     * The car empty view shows only when flag is false.
     */
    override fun haveCarData(flag: Boolean) {
        binding?.let {
            it.carEmptyView.setVisible(!flag)
        }
    }


    override fun initData() {
        initPresenter()
    }

    override fun initListener() {
        binding?.let {
            // verticalOffset is zero or negative while collapsing, so abs is taken first. For
            // example, an offset of minus half of getDp(80) gives an alpha of 0.5.
            it.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                alpha = abs(verticalOffset).toFloat() / getDp(80)
                (activity as? ParentHost)?.setAlphas(alpha, 1)
            })
            it.tips.setOnClickListener {
                context?.let { context ->
                    val dialog = GuaranteeDialog(context)
                    dialog.setContentView(R.layout.app_dialog_game_mine_record)
                    // findViewById is null-safe, so if the layout has no tv_confirm the dialog
                    // gets no confirm handler.
                    dialog.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
            it.titleDetail.setOnClickListener {
                // Returns before tracking, so no event is logged until the history has loaded.
                val list = titleHistoryList ?: return@setOnClickListener
                MotorLogManager.track("A_GZ0001000099")
                context?.let { context ->
                    RefitGameTitleBottomDialog(context, list)
                            .show()
                }
            }
        }
    }

    override fun initPresenter() {
        presenter = RefitGameMineRecordPresenter(this)
        binding?.carRv?.let { presenter?.initRv(it) }
        // Uses the current user's uid. The !! below relies on this assignment just before it.
        medalFragment = RefitPersonMedalFragment.newInstance(IUserInfoHolder.userInfo
                .uid)
        childFragmentManager.beginTransaction()
                .replace(R.id.medalContent, medalFragment!!)
                .commit()
        // The detail entry is hidden when the list is null or empty, even though the list is
        // stored in either case.
        presenter?.titleHistory {
            titleHistoryList = it
            binding?.titleDetail?.setVisible(!it.isNullOrEmpty())
        }

    }

    override fun initView() {
        // Hides the system bars when the view is created; onResume then applies
        // MImmersionBar.resume to topView1.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()

    }

    fun notifyMedal() {
        // Reloads the medal list with "1" and does nothing if the medal fragment or its presenter
        // is still null.
        medalFragment?.presenter?.requestMedalList("1")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun onResume() {
        super.onResume()
        MImmersionBar.resume(this, binding?.topView1, false)
        context?.let {
            // The collapsed header height is 44dp plus the status bar height, so the pinned area
            // stays below the status bar.
            binding?.mallBrandHeadScroll?.minimumHeight = getDp(44) + MImmersionBar.getStatusBarHeight(it)
        }
        // These calls run on every resume, so the data refreshes after the user returns to this
        // screen.
        presenter?.carDataNotify()
        presenter?.challengeUserInfo {

            ImageLoader.adapterLoadImg(binding?.headImg, it.avatar)
            binding?.name?.text = it.userName ?: ""
            // An empty title shows the placeholder text instead.
            binding?.tip?.text = it.title.let { title ->
                if (title.isEmpty()) "暂未获得称号" else title
            }

            //如果未加入任何城市，设置没有上榜信息样式
            if (it.showCity.isNullOrEmpty()) {
                binding?.rankEmptyView?.visible()
                binding?.monthRankLayout?.gone()
                binding?.historyRankLayout?.gone()
            } else {
                //本月排行样式
                binding?.rankEmptyView?.gone()
                binding?.monthRankLayout?.visible()
                // tv4 shows when rankCity is 0 and the value layout when it is positive; a
                // negative value hides both.
                binding?.tv4?.setVisible(it.rankCity == 0)
                binding?.monthRankValueLayout?.setVisible(it.rankCity > 0)
                binding?.monthRankValue?.text = "${it.monthRankValue()}"
                ImageLoader.adapterStaticDrawableRes(binding?.monthRankValueTip, it.monthRankTip())

                //历史排行样式
                binding?.historyRankLayout?.visible()
                // Same rule as the monthly rank, but based on maxRankCity.
                binding?.tv6?.setVisible(it.maxRankCity == 0)
                binding?.historyRankValueLayout?.setVisible(it.maxRankCity > 0)

                binding?.historyRankValue?.text = "${it.historyRankValue()}"
                ImageLoader.adapterStaticDrawableRes(binding?.historyRankValueTip, it.historyRankTip())
            }

            binding?.let { binding ->
                with(binding) {
                    historyValueTv1.text = it.topNum
                    historyValueTv2.text = it.totalScreenings
                    historyValueTv3.text = it.maxDistance
                    historyValueTv4.apply {
                        // totalDistance is shown in km at 1000 or more. For example, 1500 passes
                        // 1.5 with accuracy 2 and the unit becomes "km", while 999 shows "999"
                        // with the unit "m".
                        text = if (it.totalDistance >= 1000) {
                            binding.historyValueTv5.text = "km"
                            (it.totalDistance.toDouble() / 1000).decimalPointAccuracyAddZero(2)
                        } else {
                            binding.historyValueTv5.text = "m"
                            it.totalDistance.toString()
                        }
                    }
                    // medalList may be null, and it is copied into a mutable list before it is
                    // passed on.
                    horizontalImageList.setImageUrls(it.medalList?.toMutableList())
                    horizontalImageList.setOnImageClickListener(object : HorizontalImageList.OnImageClickListener {
                        override fun onImageClick(imageUrl: String, position: Int) {
                            // Tapping any medal collapses the app bar; the URL and position are
                            // not used.
                            this@RefitGameMineRecordFragment.binding?.appBarLayout?.setExpanded(false)
                        }

                    })

                }
            }

        }

    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_game_mine_record
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
