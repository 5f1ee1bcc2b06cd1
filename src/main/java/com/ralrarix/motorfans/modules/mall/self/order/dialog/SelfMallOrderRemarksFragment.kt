/*
 * Edits an order remark of at most 200 characters and reports the result to a host-supplied
 * RemarksCallback. newInstance stores the starting text, initView puts it in the field with the
 * cursor at its end and fills the counter, and initListener turns taps and text changes into
 * callback calls and counter updates. Closing by tap, confirm or back press all go through
 * onCloseClick, so the host decides how to remove the fragment. The keyboard is shown on first
 * user visibility and hidden in onPause.
 */
package com.ralrarix.motorfans.modules.mall.self.order.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.zenderen.android.framework.NewDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.MaxLengthWatcher
import com.ralrarix.motorfans.databinding.HmMallSelfRemarksBottomDialogBinding
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.BuryPointContextWrapper

class SelfMallOrderRemarksFragment : NewDataBindingFragment<HmMallSelfRemarksBottomDialogBinding>() {
    companion object {
        const val ARG_TEXT = "text"

        /**
         * The text goes through arguments so it survives fragment re-creation; initView reads it
         * back under ARG_TEXT.
         */
        fun newInstance(text: String): SelfMallOrderRemarksFragment {
            val args = Bundle()
            args.putString(ARG_TEXT, text)
            val fragment = SelfMallOrderRemarksFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by the host; while it is null, taps and back presses do nothing.
     */
    var callback: RemarksCallback? = null
    /**
     * Kept so onDestroyView can cancel the keyboard coroutine if it has not run yet.
     */
    var delayJob: Job? = null
    private val maxLength: Int = 200

    override fun setContentViewId() = R.layout.hm_mall_self_remarks_bottom_dialog

    override fun getIntentInfo() {}

    override fun initData() {}

    override fun initView() {
        val txt = arguments?.getString(ARG_TEXT)
        binding?.editTextMessage?.apply {
            this.setText(txt)
            this.text?.let {
                // Puts the caret after the last character, e.g. at 3 for "abc"; skipped for empty
                // text.
                if (it.isNotEmpty()) Selection.setSelection(it, it.length)
            }
        }
        binding?.textCount?.let {
            // A missing argument counts as 0, giving "0/200".
            it.text = formatTextCount(txt?.length ?: 0)
        }
    }

    override fun initPresenter() {}

    override fun initListener() {
        binding?.dialogRoot?.setOnClickListener {
            callback?.onCloseClick()
        }
        binding?.imageClose?.setOnClickListener {
            callback?.onCloseClick()
        }
        binding?.textConfirm?.setOnClickListener {
            // The text is reported before the close call, so the host has it when it handles
            // closing; an empty field sends "".
            callback?.onConfirmClick(binding?.editTextMessage?.text?.toString() ?: "")
            callback?.onCloseClick()
        }
        binding?.editTextMessage?.let {
            // This override only refreshes the counter from the field's current length, e.g. 57
            // characters give "57/200".
            it.addTextChangedListener(object : MaxLengthWatcher(maxLength, it) {
                override fun afterTextChanged(s: Editable?) {
                    binding?.textCount?.text = formatTextCount(it.text?.length ?: 0)
                }
            })
        }
    }

    private fun formatTextCount(count: Int): String {
        return "$count/$maxLength"
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Enabled from the start, so a back press becomes onCloseClick instead of the activity's
     * default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback?.onCloseClick()
        }

    }

    override fun onAttach(context: Context) {
        // Passing this fragment as owner keeps the callback active only while the fragment is
        // started; a non-FragmentActivity context means back presses are not intercepted.
        super.onAttach(context)
        (context as? FragmentActivity)?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        delayJob?.takeIf { it.isActive }?.cancel()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // launch on MainScope dispatches the block to the main thread after the current work, not
        // inline.
        delayJob = MainScope().launch {
            binding?.editTextMessage?.let {
                it.requestFocus()
                SoftInputUtil.showSoftInput(it)
            }
        }
    }

    override fun onPause() {
        // Hides the keyboard before pausing so it does not stay up over the next screen.
        binding?.editTextMessage?.let {
            it.clearFocus()
            SoftInputUtil.hideSoftInput(it)
        }
        super.onPause()
    }
}
