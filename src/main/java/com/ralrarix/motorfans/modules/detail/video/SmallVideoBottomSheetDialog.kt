/*
 * Bottom sheet dialog whose sheet is two thirds of the screen height and opens expanded. The
 * binding is inflated in init and set as content in onCreate before super.onCreate runs. onStart
 * sizes the sheet and registers one callback that dismisses on collapse or hide and forwards state
 * and slide changes to the IBehaviorChanged listener. It also installs a dismiss listener that
 * reports COLLAPSED. show fills in the peek height when none was set.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.HmMallDialogSmallVideoBinding
import kotlin.properties.Delegates

class SmallVideoBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.AppTheme_bottomSheetDialogBg) {
    private var disposableHelper: RxDisposableHelper? = null
    /**
     * 对话框的高度
     */
    private var dialogHeight: Int by Delegates.notNull()

    /**
     * Zero means unset; show replaces it with dialogHeight.
     */
    var peekHeight:Int = 0

    private var behaviorChangedListener: IBehaviorChanged? = null

    /**
     * onStart runs on every show, so this flag keeps the sheet callback from being added twice.
     */
    private var sheetCallbackAdded = false

    lateinit var binding: HmMallDialogSmallVideoBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hm_mall_dialog_small_video, null, false)
        // Division happens first: a height of 2400 gives 2400 / 3 * 2 = 1600, and 1000 gives 333 *
        // 2 = 666.
        dialogHeight = ScreenUtil.getNewScreenHeight(context) / 3 * 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(com.ralrarix.mtvideo.R.color.transparent)

        disposableHelper = RxDisposableHelper()

        binding.root.let {
            // Makes the sheet container's background transparent; if the root has no parent, the
            // cast fails and is only logged.
            try {
                ((it?.parent) as ViewGroup).setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        // Dialog keeps a single dismiss listener, so the one set at the end of onStart replaces
        // this one.
        setOnDismissListener { this.behavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED  //显示dialog的时候就全屏展开

        val bottomSheet = findViewById<FrameLayout>(com.ralrarix.motorfans.R.id.design_bottom_sheet)
        // Requires the sheet view to exist with CoordinatorLayout params; otherwise the non-null
        // cast throws.
        val params = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
        params.height = dialogHeight
        bottomSheet.layoutParams = params
        val behavior = BottomSheetBehavior.from(bottomSheet)

        if (!sheetCallbackAdded) {
        sheetCallbackAdded = true
        this.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed is treated like hidden, so the sheet never rests at its peek height
                // and dismisses instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED){
                    dismiss()
                }
                behaviorChangedListener?.changedState(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                behaviorChangedListener?.changedOffset(bottomSheet, slideOffset)
            }

        })
        }

        this.setOnDismissListener {
            behaviorChangedListener?.changedState(null, BottomSheetBehavior.STATE_COLLAPSED)
        }

        // On the first show this may still be 0; show sets it after super.show returns, because
        // onStart runs inside super.show.
        behavior.peekHeight = this.peekHeight //初始状态的显示高度
    }

    override fun show() {
        super.show()
        try {
            // Runs only while no peek height has been set, so a caller's value set before showing
            // is kept.
            if (peekHeight == 0) {
                val w: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val h: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                binding.vContainer.measure(w, h)
                this.peekHeight = this.dialogHeight
                behavior.peekHeight = this.peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    fun setBehaviorChanged(behaviorChanged: IBehaviorChanged){
        behaviorChangedListener = behaviorChanged
    }

    interface IBehaviorChanged{
        // 滑动中
        fun changedOffset(view: View?, slideOffset: Float)

        // 状态更改，折叠等状态变化的处理
        fun changedState(view: View?, state: Int)
    }
}
