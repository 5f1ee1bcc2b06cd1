/*
 * Bottom-sheet dialog for choosing a fuel type. Each of the four rows sends a type code from 1 to
 * 4 and the matching fuel-grade label to the listener, then closes. The listener is mutable, so it
 * can be set after construction. lifecycleRegistry makes the dialog its own LifecycleOwner and is
 * driven by onCreate, onStart, onStop and dismiss. The same registry is given to the data-binding
 * delegate. onStart turns the window into a 296dp, full-width sheet at the bottom edge.
 */
package com.ralrarix.motorfans.cars.oil.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ralrarix.motorfans.databinding.OilDialogTypeSelectBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.mtvideo.R
import osp.leobert.android.uibinding.binding.BindDataBinding
import osp.leobert.android.uibinding.inflaterProvider

/**
 * ### 加油类型选择弹窗
 *
 */
class OilTypeSelectDialog(
    context: Context,
    var listener: OnOilTypeSelectCallBack? = null,
) : Dialog(context), LifecycleOwner {

    /**
     * getLifecycle returns this registry, and the binding is tied to it. It changes only in the
     * overridden callbacks.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * Inflates oil_dialog_type_select through the DataBinding delegate, with lifecycleRegistry as
     * its lifecycle.
     */
    val binding: OilDialogTypeSelectBinding by BindDataBinding(
        OilDialogTypeSelectBinding::class.java,
        inflaterProvider(context),
        com.ralrarix.motorfans.R.layout.oil_dialog_type_select,
        lifecycleRegistry,
        null
    )

    /**
     * Sends ON_DESTROY after the window closes. Every row click ends here, so one pick finishes
     * the registry's lifecycle.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // CREATED is reached before super.onCreate and before setContentView reads the binding.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.vCancelTV.setOnClickListener {
            dismiss()
        }
        // Codes run 1 to 4 in row order, first through fourth, each with its own label. No row
        // uses 0. The listener is called before dismiss, and if it is null the tap only closes the
        // dialog.
        binding.vFirstSectionTV.setOnClickListener {
            listener?.onSelectClick(1,"92号汽油")
            dismiss()
        }
        binding.vSecondSectionTV.setOnClickListener {
            listener?.onSelectClick(2,"95号汽油")
            dismiss()
        }
        binding.vThirdSectionTV.setOnClickListener {
            listener?.onSelectClick(3,"98号汽油")
            dismiss()
        }
        binding.vFourthSectionTV.setOnClickListener {
            listener?.onSelectClick(4,"0号柴油")
            dismiss()
        }
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart()
        // Runs on each start: the fullscreen flag and the immersive flags hide both system bars,
        // and zero decor padding removes insets around the content.
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                height = getDp(296)
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Assigning the edited params back to the window applies the 296dp height and the
                // match-parent width.
                window!!.attributes = this
            }
            // The transparent background and bottom gravity leave the layout as the visible sheet
            // at the screen bottom.
            setBackgroundDrawableResource(R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * ON_STOP comes after super.onStop, mirroring the order in onStart.
     */
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Set again on every show, so a tap outside the sheet cancels the dialog.
     */
    override fun show() {
        setCanceledOnTouchOutside(true)
        super.show()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
