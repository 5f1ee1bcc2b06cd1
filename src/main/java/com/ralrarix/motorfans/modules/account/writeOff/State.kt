/*
 * Runs a step-by-step screen flow in which each State subclass inflates its own data-binding
 * layout, hands it the shared presenter, and is displayed by clearing a parent container and
 * adding its root with a 300 ms fade-in. Steps are linked backward through previousState.
 * forward2State records the current step as the target's predecessor before showing it, and
 * rollback re-shows that predecessor. Callers start with initState, then move with forward2State
 * and rollback, and each call passes the now-visible state to a callback. VerifyMobileAccount also
 * owns a countdown timer that its onDestroy stops and resets.
 */
package com.ralrarix.motorfans.modules.account.writeOff

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.LayoutWriteOffConfirmBinding
import com.ralrarix.motorfans.databinding.LayoutWriteOffInfomationBinding
import com.ralrarix.motorfans.databinding.LayoutWriteOffReasonBinding
import com.ralrarix.motorfans.databinding.LayoutWriteOffVerifyPhoneBinding
import com.ralrarix.motorfans.databinding.LayoutWriteOffVerifyPwdBinding
import com.ralrarix.motorfans.modules.global.binding.textBold
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * One step of the account write-off flow, shown by swapping its layout into a container.
 */
sealed class State(
    private val binding: ViewBinding,
    val presenter: Contract.Presenter
) {

    /**
     * Set only by forward2State on the target step, so it stays null for the step shown through
     * initState, and rollback returns false there.
     */
    var previousState: State? = null

    var autoNext: (() -> Unit)? = null

    fun show(parent: ViewGroup?) {
        parent?.run {
            // Clears the previously shown step, so the container holds exactly one step at a time.
            removeAllViews()
            // Android's addView throws if the view still has a parent, so the root is detached
            // first, which lets a state instance be shown again after a rollback.
            DisplayUtils.removeParent(binding.root)
            addView(binding.root)
            YoYo.with(Techniques.FadeIn)
                .duration(300)
                .playOn(binding.root)
        }
    }

    /**
     * On true, the predecessor is shown in the same parent and passed to fn so the caller can
     * treat it as current. On false this is the first step and the caller must handle back itself.
     */
    fun rollback(parent: ViewGroup?, fn: (State) -> Unit): Boolean {
        previousState?.run {
            show(parent)
            fn.invoke(this)
            return true
        }

        return false
    }

    /**
     * Does nothing, not even linking previousState, when parent is null. For example, moving from
     * Information to Confirm sets Confirm.previousState to Information, so a rollback from Confirm
     * shows Information again.
     */
    fun forward2State(
        parent: ViewGroup?,
        state: State,
        fn: (State) -> Unit
    ) {
        parent?.run {
            state.previousState = this@State
            state.show(parent)
            fn.invoke(state)
        }
    }

    open fun onDestroy() {

    }

    class Information private constructor(
        val context: Context,
        val binding: LayoutWriteOffInfomationBinding,
        presenter: Contract.Presenter
    ) : State(binding, presenter) {

        /**
         * Inflates detached (null parent, attachToRoot false) because show attaches the root to
         * its container later.
         */
        constructor(context: Context, presenter: Contract.Presenter) : this(
            context,

            DataBindingUtil.inflate<LayoutWriteOffInfomationBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_write_off_infomation,
                null, false
            ),
            presenter
        )

        init {
            binding.run {
                // Inside binding.run this refers to the binding, so this sets the layout's
                // presenter variable rather than the State property.
                this.presenter = presenter
            }

        }
    }

    class Confirm private constructor(
        val context: Context,
        val binding: LayoutWriteOffConfirmBinding,
        presenter: Contract.Presenter
    ) : State(binding, presenter) {

        constructor(context: Context, presenter: Contract.Presenter) : this(
            context,

            DataBindingUtil.inflate<LayoutWriteOffConfirmBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_write_off_confirm,
                null, false
            ),
            presenter
        )

        init {
            binding.run {
                this.presenter = presenter
            }
        }
    }

    class SelectReason private constructor(
        val context: Context,
        val binding: LayoutWriteOffReasonBinding,
        presenter: Contract.Presenter
    ) : State(binding, presenter) {

        constructor(context: Context, presenter: Contract.Presenter) : this(
            context,
            DataBindingUtil.inflate<LayoutWriteOffReasonBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_write_off_reason,
                null, false
            ),
            presenter
        )

        init {
            binding.run {
                this.presenter = presenter

                // bold only the checked reason
                groupReason.setOnCheckedChangeListener { group, checkedId ->
                    for (i in 0 until group.childCount) {
                        // Every child is revisited so the previously bold option is reset, and
                        // only the child whose id equals checkedId is made bold. Non-TextView
                        // children are skipped.
                        val child = group.getChildAt(i)
                        if (child is TextView) {
                            textBold(child, child.id == checkedId)
                        }
                    }
                }
            }
        }

    }

    class VerifyNormalAccount private constructor(
        val context: Context,
        val binding: LayoutWriteOffVerifyPwdBinding,
        presenter: Contract.Presenter
    ) : State(binding, presenter) {

        constructor(context: Context, presenter: Contract.Presenter) : this(
            context,
            DataBindingUtil.inflate<LayoutWriteOffVerifyPwdBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_write_off_verify_pwd,
                null, false
            ),
            presenter
        )

        init {
            binding.run {
                this.presenter = presenter
            }
        }
    }

    class VerifyMobileAccount private constructor(
        val context: Context,
        val binding: LayoutWriteOffVerifyPhoneBinding,
        presenter: Contract.Presenter
    ) : State(binding, presenter) {

        constructor(context: Context, presenter: Contract.Presenter) : this(
            context,
            DataBindingUtil.inflate<LayoutWriteOffVerifyPhoneBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_write_off_verify_phone,
                null, false
            ),
            presenter
        )

        // 60 s cooldown before another verification code can be requested
        val timer = object : CountDownTimer(60_000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Each tick keeps the send view disabled and shows the remaining whole seconds,
                // such as 42500 ms giving "42S".
                binding.run {
                    tvSendMsg.isEnabled = false
                    val second = millisUntilFinished / 1000

                    // Integer division floors the value, so a tick with under 1000 ms left, such
                    // as 999 ms, gives 0. That tick resets the view through onFinish instead of
                    // showing "0S".
                    if (second.toInt() <= 0) {
                        onFinish()
                        return
                    }

                    tvSendMsg.text = "${second}S"
                }

            }

            // Re-enables the send view and restores its label. It is reached at the natural end,
            // from onTick at zero, and from onDestroy.
            override fun onFinish() {
                binding.run {
                    tvSendMsg.isEnabled = true
                    tvSendMsg.text = "发送验证码"
                }
            }

        }

        init {
            binding.run {
                this.presenter = presenter

                // The qualified this is needed because plain timer inside binding.run would
                // resolve to the binding's own timer property.
                this.timer = this@VerifyMobileAccount.timer
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // CountDownTimer.cancel stops further ticks but does not call onFinish, so it is
            // invoked by hand to leave the send view enabled.
            timer.cancel()
            timer.onFinish()
        }
    }

    companion object {
        /**
         * Shows the first step without linking any predecessor and passes it to fn. Because it is
         * an extension inside the companion, callers must import it.
         */
        fun State.initState(
            viewGroup: ViewGroup,
            fn: (State) -> Unit
        ) {
            show(viewGroup)
            fn.invoke(this)
        }
    }
}
