/*
 * Shows a brand list with a letter side index, pull-to-refresh and a "more" menu. Loading and list
 * setup are handed to RefitCarportPresenter, which reports back through the contract's View
 * methods. initData reads the intent extras, creates the presenter, gives it the RecyclerView and
 * starts the first load, and hotBrandSuccess then fills the side index from the brands. Touching
 * an index letter passes the presenter a callback that arms LocateScrollListener, whose next
 * onScrolled shifts the list to that item. Each list scroll in turn asks the presenter which index
 * entry to mark as selected.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityRefixCarportBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.BrandListBean
import osp.leobert.android.tracker.BuryPointContextWrapper

class RefitCarportActivity : DataBindingActivity<ActivityRefixCarportBinding>(), RefitCarportContract.View {

    var refitCarportPresenter: RefitCarportPresenter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Falls back to "modify_goods" when the intent has no type extra; refitTypeStr maps this value
     * to one label and any other value to the other.
     */
    private var refitType: String = "modify_goods"
    private var activityId: String = ""
    /**
     * Set by updateDisplayMode; while false, hotBrandSuccess keeps the side index hidden even when
     * its flag is true.
     */
    private var isFullDisplay: Boolean = true
    /**
     * Armed by onLetterTouched and added to the brand list in initListener, so both sides share
     * this one instance.
     */
    val locateScrollListener = LocateScrollListener()

    companion object {
        var refit_type = "REFIT_TYPE"
        var refit_activity = "REFIT_ACTIVITY"

        // A null activityId is stored as a null extra, which initData reads back as an empty
        // string.
        fun newInstance(context: Context, type: String, activityId: String? = "") {
            val intent = Intent(context, RefitCarportActivity::class.java)
            intent.putExtra(refit_type, type)
            intent.putExtra(refit_activity, activityId)
            context.startActivity(intent)
        }
    }

    /**
     * Once a target position is set, scrolls the list so that the target item sits at the top.
     */
    class LocateScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Adapter position to bring to the top; read only while shouldMove is true.
         */
        var target = 0
        /**
         * One-shot flag, cleared on the first onScrolled after it is set, so each letter touch
         * corrects the list at most once.
         */
        var shouldMove = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (shouldMove) {
                shouldMove = false
                val position = target
                // n is the target's index among the attached child views: target 12 with first
                // visible item 9 gives child 3. Without a LinearLayoutManager, the first visible
                // position counts as 0.
                val n = position - ((recyclerView.layoutManager as? LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0)
                // Works only when the target's view is laid out; otherwise the flag is already
                // cleared and no correction happens.
                if (n in 0 until recyclerView.childCount) {
                    val getChildAt_getTop = recyclerView.getChildAt(n).top
                    // Scrolling by the child's top offset puts that child's top edge at the list's
                    // top edge.
                    recyclerView.scrollBy(0, getChildAt_getTop)
                }
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper
            .createDefault()
    }

    /**
     * Clears the refresh indicator only if it is showing, so repeated calls are harmless.
     */
    override fun finishRefresh() {
        if (binding?.swipeLayout?.isRefreshing == true) {
            binding?.swipeLayout?.isRefreshing = false
        }
    }

    override fun hotBrandSuccess(details: List<BrandListBean>, flag: Boolean) {
        finishRefresh()
        // Repeated index letters collapse into one entry in first-seen order, and a null letter
        // becomes an empty entry: brands A, A, B give [A, B].
        val listOf = details.map { it.aleph.orEmpty() }.toSet()
        val mutableList = listOf.toMutableList()
        // With an ad, an extra entry goes to index 0 and every letter shifts down by one.
        if (refitCarportPresenter?.haveAd() == true) {
            mutableList.add(0, "热")
        }
        binding?.sidebar?.setAz(mutableList.toTypedArray())
        // Marks the first entry as selected after each load.
        binding?.sidebar?.setChoosed(0)
        // Visible only when the presenter's flag allows it and full display mode is on.
        binding?.sidebar?.setVisible(flag && isFullDisplay)
    }

    override fun initData(savedInstanceState: Bundle?) {
        refitType = intent.getStringExtra(refit_type) ?: "modify_goods"
        activityId = intent.getStringExtra(refit_activity) ?: ""
        // A non-empty activity id hides both the carport button and the side index.
        binding?.carportBtn?.setVisible(activityId.isEmpty())
        binding?.sidebar?.setVisible(activityId.isEmpty())

        MotorLogManager.track("P_40547", Pair.create("source_type", refitTypeStr()))
        // The presenter must exist before initRv and loadData, so it is created here, and the
        // RecyclerView is handed over before the first load.
        initPresenter()
        binding?.brandList?.let { refitCarportPresenter?.initRv(it) }
        refitCarportPresenter?.loadData()
    }

    override fun initListener() {
        // Two listeners share this list: the first corrects letter jumps, the second keeps the
        // selected index entry in step with scrolling.
        binding?.brandList?.addOnScrollListener(locateScrollListener)
        binding?.brandList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The presenter's callback receives the index entry to mark as selected.
                refitCarportPresenter?.setSeekBar {
                    binding?.sidebar?.setChoosed(it)
                }
            }
        })


        binding?.swipeLayout?.setOnRefreshListener {
            MotorLogManager.track("S_00000000000217", Pair.create("tag", "选车"))
            // Turns the indicator on and reloads through the presenter.
            loadDataWithSwipe(isShowSwipe = true)
        }

        // The touched letter appears in an overlay while the side index is pressed and is hidden
        // again afterwards.
        binding?.sidebar?.setDisplayWidget(object : SideBar.DisplayWidget {
            override fun show(pos: Int, letter: CharSequence?) {
                MotorLogManager.track("A_400690109")
                binding?.tvLetter?.text = letter
                binding?.tvLetter?.visibility = View.VISIBLE
            }

            override fun hide() {
                binding?.tvLetter?.visibility = View.GONE
            }
        })
        binding?.sidebar?.setItemLookup(object : SideBar.ItemLookup {
            // Colours are read once, when the lookup is created; pressed entries get the press
            // text on a dark background, the others the normal text on transparent.
            val pressTextColor = resources.getColor(R.color.cffffff)
            val normalTextColor = resources.getColor(R.color.c666D7F_C7C9D0)
            val normalPressBg = resources.getColor(R.color.c333333_C7C9D0)
            val leadingBg = resources.getColor(R.color.transparent)
            override fun decor(
                pos: Int,
                current: CharSequence?,
                pressed: Boolean,
                delegate: SideBar.LookupDecorDelegate
            ) {
                delegate.showFirstRedBg = true
                if (pressed) {
                    delegate.textColor = pressTextColor
                    delegate.backgroundColor = normalPressBg
                } else {
                    delegate.textColor = normalTextColor
                    delegate.backgroundColor = leadingBg
                }
                delegate.bgAntiAlias = true
            }
        })
        binding?.sidebar?.setOnTouchingLetterChangedListener { s -> onLetterTouched(s) }
        // Pull-to-refresh is off while a finger is on the side index, so a drag there cannot start
        // a refresh.
        binding?.sidebar?.setOnTouchUpAndDownListener(object : SideBar.OnTouchUpAndDown {
            override fun onTouchDown() {
                binding?.swipeLayout?.isEnabled = false
            }

            override fun onTouchUp() {
                binding?.swipeLayout?.isEnabled = true
            }
        })
        binding?.sidebar?.enableSelected(true)
        binding?.imageBack?.setOnClickListener { v -> onBackClicked(v) }
        binding?.carportBtn?.setOnClickListener { v -> onCarportClicked(v) }
        binding?.moreBtn?.setOnClickListener { v -> onMoreClicked(v) }
    }

    override fun initPresenter() {
        refitCarportPresenter = RefitCarportPresenter(this)
    }

    override fun initView() {

    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own cleanup.
        refitCarportPresenter?.onDestroy()
        super.onDestroy()
    }

    fun refreshData(isShowSwipe: Boolean) {
        // A refresh already in progress is not started again.
        if (binding?.swipeLayout?.isRefreshing == true) return
        loadDataWithSwipe(isShowSwipe)
    }

    override fun seekBarStr(): SideBar? = binding?.sidebar

    override fun setContentViewId(): Int = R.layout.activity_refix_carport

    override fun typeStr(): String = refitType
    override fun activityIdStr(): String = activityId
    /**
     * Turning full display off hides the side index at once; turning it back on only takes effect
     * on the next hotBrandSuccess.
     */
    override fun updateDisplayMode(isFullDisplay: Boolean) {
        this.isFullDisplay = isFullDisplay
        if (!isFullDisplay) {
            binding?.sidebar?.setVisible(false)
        }
    }

    private fun onLetterTouched(s: String?) {
        // A null letter is passed on as an empty string.
        refitCarportPresenter?.moveToPosition(s.orEmpty()) {
            locateScrollListener.target = it
            locateScrollListener.shouldMove = true
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCarportClicked(view: View) {
        // Logged before the login check, so the click is recorded even when the user is sent to
        // log in instead.
        MotorLogManager.track("A_40547004693", Pair.create("source_type", refitTypeStr()))
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(this)
            return
        }
        MyRefitActivity.newInstance(this)
    }

    private fun onMoreClicked(view: View) {
        // Builds a menu from a share config with empty fields and adds two actions, cooperation
        // and feedback.
        More
            .of(More.ShareConfig("", "", "", "", null, 0).apply {
                type = 0
            })
            .addAction(
                More.ActionConfig(R.drawable.bd_business_cooperation, "配件合作") {

                    openCooperation()
                }
            )
            .addAction(
                More.ActionConfig(R.drawable.bd_feedback, "问题反馈") {

                    openFeedback()
                }
            )
            .show(this)
    }


    private fun openCooperation() {
        MotorLogManager.track(
            "A_40547004840",
            Pair.create("source_type", refitTypeStr())
        )
        WebActivityStarter.startCooperation(context)
    }

    private fun openFeedback() {
        // Opens the feedback screen with a fixed feedback type and arguments, then logs the click.
        SettingCommitActivity.newInstance3(
            this@RefitCarportActivity,
            FeedbackTypeDto("22", "反馈改装问题或心愿建议", "遇到什么问题了？在这里描述一下吧…").apply {
                typeNameIsFullTitle = true
            },
            109, "15"
        )
        MotorLogManager.track(
            "A_40547004733",
            Pair.create("source_type", refitTypeStr())
        )
    }

    /**
     * Any value other than "modify_goods" maps to the second label; every tracking call here uses
     * the result as source_type.
     */
    fun refitTypeStr() = if (refitType == "modify_goods") "外观改装" else "骑姿改装"


    private fun loadDataWithSwipe(isShowSwipe: Boolean) {
        // The indicator is shown only on request, while the load always goes to the presenter.
        if (isShowSwipe) {
            binding?.swipeLayout?.isRefreshing = true
        }
        refitCarportPresenter?.loadData()
    }

}
