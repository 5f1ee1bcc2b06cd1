/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a wheel of four mute
 * durations, and reports the chosen index and label to the listener on submit. The dialog is its
 * own lifecycle owner: onCreate, onStart, onStop and dismiss move the registry through created,
 * started, stopped and destroyed. The layout binding is read through a delegate tied to that
 * registry. The wheel's listener keeps selectedIndex and selectedDuration current. Submit
 * dismisses the dialog before calling the listener, so the callback runs after the lifecycle has
 * reached destroyed.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.NumberWheelView
import com.ralrarix.motorfans.databinding.ZoneDialogMuteDurationBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.uibinding.binding.BindDataBinding
import osp.leobert.android.uibinding.inflaterProvider

/**
 * 静音用户选择时间
 */
class MuteDurationSelectDialog(context: Context, val listener: (Int, String?) -> Unit) :
    Dialog(context), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Reads of binding go through this delegate, which is given the layout and the dialog's
     * lifecycle registry.
     */
    private val bindingDelegate = BindDataBinding(
        ZoneDialogMuteDurationBinding::class.java,
        context.inflaterProvider(),
        R.layout.zone_dialog_mute_duration,
        lifecycleRegistry,
        null
    )
    val binding by bindingDelegate

    override fun dismiss() {
        super.dismiss()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * selectedIndex and selectedDuration start at the first wheel item, so submitting without
     * scrolling reports index 0 with that item's label.
     */
    var selectedIndex = 0

    var selectedDuration: String? = "1天"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The registry reaches created before super.onCreate, and before binding is first read
        // below.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.wheelView.setItems(arrayListOf("1天", "3天", "7天", "永久"))
        binding.wheelView.offset = 1;
        binding.wheelView.seletion = 0;
        binding.wheelView.setOnWheelViewListener(object :
            NumberWheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String?) {
                super.onSelected(selectedIndex, item)
                this@MuteDurationSelectDialog.selectedIndex = selectedIndex
                this@MuteDurationSelectDialog.selectedDuration = item
            }
        })

        binding.btnCancel.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
            }
        })

        binding.btnSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
                listener.invoke(selectedIndex, selectedDuration)
            }
        })
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart()

        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Clearing the decor view's padding lets the content span the full screen width. The
            // window is 440.getDp() high and sits at the bottom.
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                height = 440.getDp()
                width = WindowManager.LayoutParams.MATCH_PARENT
            }

            setBackgroundDrawableResource(com.ralrarix.mtvideo.R.color.transparent)

            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unlike start, the stop event is sent after the superclass call.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun show() {
        // This is set on every show, so taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
        super.show()
    }


}
