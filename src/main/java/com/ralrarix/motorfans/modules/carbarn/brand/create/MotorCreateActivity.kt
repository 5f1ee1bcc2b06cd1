/*
 * Runs a screen where the user types a motor name and a brand and picks a result from a list.
 * initView finds the views and builds a MotorCreateVM. It gives the view model this activity as
 * its view, registers it for lifecycle events, and hands it the edit fields, the action text and
 * the recycler. The IView callbacks below toggle the brand field, the tip, the action text, the
 * top button and header scrolling. A MotorTypeEntity passed in the intent prefills the brand on
 * first visibility, and selected() returns the chosen entity as the activity result.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.inScreen
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MotorCreateActivity : CommonActivity(),IView {

    private var editMotor: AppCompatEditText? = null
    private var editBrand: AppCompatEditText? = null
    private var textBrand: AppCompatTextView? = null
    private var tvFeedback: AppCompatTextView? = null
    private var textTip: AppCompatTextView? = null
    private var textAction: AppCompatTextView? = null
    private var appBar: AppBarLayout? = null
    private var scrollHead: LinearLayoutCompat? = null
    private var motorTopButton: AppCompatImageView? = null
    private var recyclerView: RecyclerView? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var feedbackParent: View? = null
    private var feedbackBottomSpace: View? = null
    /**
     * Assigned in initView; every use is a safe call, so calls made before initView do nothing.
     */
    private var viewModel: MotorCreateVM? = null

    companion object {
        /**
         * The entity is read back in onFirstVisible through getSerializableExtra under the same
         * key.
         */
        internal fun newIntent(context: Context, motorSearchName: MotorTypeEntity): Intent {
            return Intent(context, MotorCreateActivity::class.java)
                .putExtra(EXTRA_MOTOR_TYPE, motorSearchName)
        }

        const val EXTRA_MOTOR_TYPE = "d"
    }

    override fun initView() {


        feedbackBottomSpace = findViewById(R.id.viewFeedbackBottomSpace)
        feedbackParent = findViewById(R.id.flFeedbackParent)
        editMotor = findViewById(R.id.editMotor)
        textBrand = findViewById(R.id.textBrand)
        editBrand = findViewById(R.id.editBrand)
        textTip = findViewById(R.id.textTip)
        tvFeedback = findViewById(R.id.tvFeedback)
        textAction = findViewById(R.id.textAction)
        coordinatorLayout = findViewById(R.id.coordinatorLayout)
        appBar = findViewById(R.id.appBar)
        motorTopButton = findViewById(R.id.motortop)
        scrollHead = findViewById(R.id.scrollHead)



        // ViewModelProvider scopes the view model to this activity, so view and observer are set
        // on each initView to tie it to the current instance.
        val vm = ViewModelProvider(this).get(MotorCreateVM::class.java)
        vm.view = this
        this.lifecycle.addObserver(vm)
        viewModel = vm

        editMotor?.let { vm.initMotorEdit(it) }

        motorTopButton?.setOnClickListener { v ->
            // 回到头部
            recyclerView?.scrollToPosition(0)

            // Scrolling the list alone can leave the app bar collapsed, so its offset is reset as
            // well.
            scrollToTop()
        }

        editBrand?.let { viewModel?.initBrandEdit(it) }
        textAction?.let { viewModel?.initAction(it) }

        // recyclerView stays null until this point, so a feedback check before it does nothing.
        val recycleView = findViewById<RecyclerView>(R.id.recycler)
        recycleView?.let {
            recyclerView = it
            viewModel?.initRecyclerView(it)
        }
    }

    /**
     * Holds the pending feedback check; each new call cancels the previous one, so within 100 ms
     * only the last call takes effect.
     */
    var bottomFeedbackJob: Job? = null
    override fun changeBottomFeedbackViewVisibility(dataCount: Int) {
        if (bottomFeedbackJob != null) {
            bottomFeedbackJob!!.cancel()
        }

        bottomFeedbackJob = lifecycleScope.launch {
            // Waits so the list can lay out the new data before visible positions are read.
            delay(100)
            var isToEndBottom = true
            recyclerView?.let {
                (it.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                    if (dataCount > 0) {
                        // Only when the last data item is visible is the item before it checked.
                        // With dataCount 10 and last visible 9, item 8 is checked: if
                        // inScreen(1.0f) is true for it, isToEndBottom is false and the feedback
                        // views show; otherwise they hide. If last visible is below 9, it stays
                        // true and they hide.
                        if (linearLayoutManager.findLastVisibleItemPosition() >= (dataCount - 1)) {
                            val lastVisItemIndex = linearLayoutManager.findLastVisibleItemPosition() - 1
                            isToEndBottom = if (lastVisItemIndex >= 0) {
                                val lastVisibleItem =
                                    linearLayoutManager.findViewByPosition(lastVisItemIndex)
                                !(lastVisibleItem != null && lastVisibleItem.inScreen(1.0f))
                            } else {
                                // Last visible position is 0 (for example dataCount 1), so there
                                // is no earlier item and the feedback views are shown.
                                false
                            }
                        }
                    } else {
                        // An empty list always shows the feedback views.
                        isToEndBottom = false
                    }
                    if (isToEndBottom) {
                        feedbackBottomSpace?.gone()
                        feedbackParent?.gone()
                    } else {
                        feedbackBottomSpace?.visible()
                        feedbackParent?.visible()
                    }
                    // The view model is told the same decision so it can treat the in-list
                    // feedback item to match.
                    viewModel?.processFeedbackInListAction(isToEndBottom)
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.imageBack)?.setOnClickListener { v ->
            onBackPressed()
        }
        tvFeedback?.setOnClickListener { v ->
            viewModel?.processFeedbackAction()
        }
    }

    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_carport_activity_create_motor
    }

    /**
     * Cancels the pending check before the view model's own teardown, which runs before super.
     */
    override fun onDestroy() {
        if (bottomFeedbackJob != null) {
            bottomFeedbackJob?.cancel()
        }
        viewModel?.onDestroy()
        super.onDestroy()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reacts only to ACTION_DOWN. A null field counts as not outside, so the keyboard is never
        // hidden then. A field that isn't VISIBLE counts as outside in isTouchInside.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val notM = editMotor?.let { !isTouchInside(it, ev) } ?: false
            val notB = editBrand?.let { !isTouchInside(it, ev) } ?: false

            L.d("test", "notM = $notM , notB = $notB")
            if (notM && notB) {
                hideSoftInput()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Type "1" prefills brandName (only if not null), type "2" prefills name, and any other
        // type or a missing extra leaves the field empty. Both cases log the same event with an
        // empty driving_license_name.
        val motorType = intent.getSerializableExtra(EXTRA_MOTOR_TYPE) as? MotorTypeEntity
        if (motorType != null) {
            if ("1" == motorType.type) {
                motorType.brandName?.let {
                    editBrand?.setText(it)
                }
                MotorLogManager.track(
                    "P_ERSC0688",
                    Pair("driving_license_name", ""),
                    Pair("brand_name", motorType.brandName)
                )
            } else if ("2" == motorType.type) {
                editBrand?.setText(motorType.name)
                MotorLogManager.track(
                    "P_ERSC0688",
                    Pair("driving_license_name", ""),
                    Pair("brand_name", motorType.name)
                )
            }
        }
    }

    /**
     * Compares the event coordinates with the view's window rectangle using strict bounds, so a
     * touch exactly on an edge counts as outside.
     */
    fun isTouchInside(v: View, e: MotionEvent): Boolean {
        if (v.visibility == View.VISIBLE) {
            val loc = intArrayOf(0, 0)
            v.getLocationInWindow(loc)
            val x = loc[0]
            val y = loc[1]
            val xe = loc[0] + v.width
            val ye = loc[1] + v.height
            if (e.x > x && e.x < xe && e.y > y && e.y < ye) {
                return true
            }
        }
        return false
    }

    override fun openScroll() {
        // SCROLL_FLAG_SCROLL lets the header scroll away with the list; closeScroll clears the
        // flags so it stays pinned.
        val layoutParams = scrollHead?.layoutParams as? AppBarLayout.LayoutParams
        layoutParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }

    override fun closeScroll() {
        val layoutParams = scrollHead?.layoutParams as? AppBarLayout.LayoutParams
        layoutParams?.scrollFlags = 0
    }

    fun scrollToTop() {
        val params = appBar?.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? AppBarLayout.Behavior
        behavior?.setTopAndBottomOffset(0)
    }

    /**
     * Both fields lose focus, but only editMotor is passed to the keyboard helper.
     */
    override fun hideSoftInput() {
        editMotor?.clearFocus()
        editBrand?.clearFocus()
        SoftInputUtil.hideSoftInput(editMotor)
    }

    /**
     * Expands the header first so the brand field is on screen, then focuses it.
     */
    override fun showBrand() {
        scrollToTop()
        textBrand?.visible()
        editBrand?.let {
            it.visible()
            it.requestFocus()
            val length = it.text?.length ?: 0
            // Puts the cursor after any existing text, such as a brand prefilled from the intent.
            if (length > 0) {
                it.setSelection(length)
            }
            SoftInputUtil.showSoftInput(it)
        }
    }

    override fun hideBrand() {

    }

    /**
     * Setting the text also makes the tip visible, so no separate showCustom call is needed.
     */
    override fun setCustom(text: String) {
        textTip?.visible()
        textTip?.text = text
    }

    override fun hideCustom() {
        textTip?.gone()
    }

    override fun showCustom() {
        textTip?.visible()
    }

    override fun showTip() {
    }

    override fun hideTip() {
    }

    override fun showAction() {
        textAction?.visible()
    }

    override fun setActionText(text: String) {
        textAction?.text = text
    }

    override fun hideAction() {
        textAction?.gone()
    }

    /**
     * Despite the names, these two methods show and hide the back-to-top button.
     */
    override fun isShowTopBtn() {
        motorTopButton?.visible()
    }

    override fun isHintTopBtn() {
        motorTopButton?.gone()
    }

    /**
     * The chosen entity goes back under "result_data" with RESULT_OK, and the screen closes.
     */
    override fun selected(entity: MotorStyleModelEntity) {
        setResult(Activity.RESULT_OK, Intent().putExtra("result_data", entity))
        finish()
    }
}
