/*
 * A full-screen overlay that slides a keyboard up and down and switches between a city grid and a
 * letter-number grid, each run by its own controller on its own RecyclerView. Taps on the
 * backdrop, touches, the complete button and the back key all lead to listener.onClose(), leaving
 * the actual close to whoever owns the listener. show() and hide() share the hiding flag and
 * hideAnim, so a show that interrupts a slide-out is not undone by that slide-out's end callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible

/**
 * 摩托车城市键盘，包含城市等
 */
class MotorKeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val numLetterController by lazy {
        NumLetterController(context)
    }

    private val cityController by lazy {
        CityController(context)
    }

    private var recyclerView: RecyclerView? = null
    private var cityRecyclerView: RecyclerView? = null

    private var completeText:TextView
    private var completeLayout:RelativeLayout

    private var hiding = false
    private var hideAnim: YoYo.YoYoString? = null


    /**
     * Setting the listener passes it to both controllers, so key presses in either grid reach the
     * same receiver.
     */
    var listener: MotorKeyboardListener? = null
        set(value) {
            field = value
            numLetterController.listener = (value)
            cityController.listener = (value)
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_keyboard_motor, this@MotorKeyboardView, true)
        recyclerView = this.findViewById(R.id.recycler)
        cityRecyclerView = this.findViewById(R.id.recycler_city)
        completeText=findViewById(R.id.complishText)
        completeLayout=findViewById(R.id.complishTextlot)
        numLetterController.initView(recyclerView)
        cityController.initView(cityRecyclerView)

        // Starts hidden; it only appears through show().
        this@MotorKeyboardView.gone()
        setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                listener?.onClose()
            }
        })
        completeText.setOnClickListener {
            listener?.onClose()
        }
        // The empty handler makes the bar consume its own clicks, so they do not reach the
        // overlay's click listener and close the keyboard.
        completeLayout.setOnClickListener { }
    }

    /**
     * Any touch that reaches the overlay itself counts as a tap outside the keys and requests a
     * close.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        listener?.onClose()
        return false
    }

    public fun show() {
        hiding = false
        hideAnim?.stop()
        YoYo.with(Techniques.SlideInUp)
            .onStart { this@MotorKeyboardView.visible() }
            .duration(300)
            .playOn(this@MotorKeyboardView)
    }

    /**
     * The end callback only hides the view if no show() has cleared the flag in the meantime.
     */
    public fun hide() {
        hiding = true
        hideAnim = YoYo.with(Techniques.SlideOutDown)
            .onEnd { if (hiding) { hiding = false; this@MotorKeyboardView.gone() } }
            .duration(300)
            .playOn(this@MotorKeyboardView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only on the down action while the overlay is visible; other keys and
        // states go to the default handling.
        if (visibility == VISIBLE && keyCode == KeyEvent.KEYCODE_BACK) {
            if (KeyEvent.ACTION_DOWN == event?.action) {
                listener?.onClose()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun openKeyboard(showCity: Boolean, blockStr: List<String>?) {
        // Already visible and not sliding out means no replayed slide-in when the keyboard
        // switches between city and letter modes.
        if (visibility == GONE || hiding) {
            show()
        }
        numLetterController.setBlockStr(blockStr)
        if (showCity) {
            cityRecyclerView?.visible()
            recyclerView?.gone()
        } else {
            cityRecyclerView?.gone()
            recyclerView?.visible()
        }
    }
}
