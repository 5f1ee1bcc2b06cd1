/*
 * Presents a plate number as eight single-character slots and drives entry into them one slot at a
 * time. A tap picks a slot and notifies the presenter and the show-keyboard listener. received()
 * fills the selected slot and advances, and deleted() clears it and steps back, so selectedView is
 * the shared cursor all these methods move. Every text change in any slot reaches
 * onContentChangedListener, and fullNum and hasComplete read the result back in slot order.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.util.SoftInputUtil
import java.util.Locale

/**
 * Desc: 摩托车车牌选择输入框
 */
class MotorFPView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    var tv_num1: TextView? = null
    var tv_num2: TextView? = null
    var tv_num3: TextView? = null
    var tv_num4: TextView? = null
    var tv_num5: TextView? = null
    var tv_num6: TextView? = null
    var tv_num7: TextView? = null
    var tv_num8: TextView? = null
    private var selectedView: TextView? = null

    /**
     * Slots in display order, filled once in initViews; every index-based step below (advance,
     * step back, last-slot check) relies on this order.
     */
    private val numberViews: MutableList<TextView> = mutableListOf()

    val presenter: MotorFPPresenter by lazy {
        MotorFPPresenter(this.context,this)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fp_motor, this, true)
        initViews()
    }


    /**
     * The only place the cursor moves: it unmarks the old slot, marks the new one and then
     * notifies, so at most one slot is selected at a time.
     */
    private fun setSelectedTextView(textView: TextView) {
        selectedView?.isSelected = false
        textView.isSelected = true
        textView.apply {
            selectedView = this
            notifySelectionChanged(this)
        }
    }

    fun notifySelectionChanged(selectedTextView: TextView?) {
        presenter.bindView()
        onShowKeyBoardListener?.invoke(this@MotorFPView)
    }

    /**
     * 选中输入位置
     */
    fun selectInputSlot(tvNum: TextView) {
        // Tapping an empty slot jumps to the first empty one instead, so entry cannot skip ahead;
        // because the tapped slot is itself blank, the loop always finds a slot.
        if (tvNum.text.isNullOrBlank()) {
            val numberViews1 = numberViews
            for (numberView in numberViews1) {
                if (numberView.text.isNullOrBlank()) {
                    setSelectedTextView(numberView)
                    break
                }
            }
        } else {
            setSelectedTextView(tvNum)
        }
    }

    private fun initViews() {
        tv_num1 = this.findViewById(R.id.tv_num1)
        tv_num2 = this.findViewById(R.id.tv_num2)
        tv_num3 = this.findViewById(R.id.tv_num3)
        tv_num4 = this.findViewById(R.id.tv_num4)
        tv_num5 = this.findViewById(R.id.tv_num5)
        tv_num6 = this.findViewById(R.id.tv_num6)
        tv_num7 = this.findViewById(R.id.tv_num7)
        tv_num8 = this.findViewById(R.id.tv_num8)

        val numberViewClickCb = object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The system soft input is hidden before a slot is selected, and selecting a slot
                // in turn fires onShowKeyBoardListener.
                SoftInputUtil.hideSoftInput(v)
                (v as? TextView)?.let { selectInputSlot(it) }
            }
        }

        numberViews.add(tv_num1!!)
        numberViews.add(tv_num2!!)
        numberViews.add(tv_num3!!)
        numberViews.add(tv_num4!!)
        numberViews.add(tv_num5!!)
        numberViews.add(tv_num6!!)
        numberViews.add(tv_num7!!)
        numberViews.add(tv_num8!!)

        // One watcher is shared by all eight slots, so any edit, including those made by setData,
        // received and deleted, reports the whole view to onContentChangedListener.
        val afterChangeCb = object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                onContentChangedListener?.invoke(this@MotorFPView)
            }
        }

        numberViews.forEach {
            it.addTextChangedListener(afterChangeCb)
            it.setOnClickListener(numberViewClickCb)
        }
    }

    internal fun clearSelected() {
        selectedView?.apply {
            isSelected = false
        }
        selectedView = null
    }

    /**
     * Clears the selected slot and moves the cursor left; at slot 0 the slot is emptied but stays
     * selected, and with no selection nothing happens.
     */
    internal fun deleted() {
        selectedView?.run {
            text = ""
            val indexOf = numberViews.indexOf(this)
            if (indexOf > 0) {
                setSelectedTextView(numberViews[indexOf - 1])
            }
        }
    }


    /**
     * Concatenates the slots in order; an empty slot adds nothing, so with one slot empty the
     * result is seven characters with no gap marker.
     */
    val fullNum:String?
        get() {
            val builder = StringBuilder()
            numberViews.forEach {
                val text = it.text
                builder.append(text)
            }
            return builder.toString()
        }

    fun hasComplete():Boolean {
        numberViews.forEach {
            if (it.text.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * Writes into the selected slot, then advances; filling the last slot (index 7 of 8) closes
     * the keyboard through the presenter instead of moving on.
     */
    internal fun received(text: String) {
        selectedView?.apply {
            this.text = text
            val indexOf = numberViews.indexOf(this)
            if (indexOf == numberViews.size -1) {
                presenter.hideKeyboard()
            } else    {
                setSelectedTextView(numberViews[indexOf+1])
            }
        }
    }

    /**
     * Fills slots from the start with upper-cased characters: for "ab1", slots 1 to 3 get "A", "B"
     * and "1" and the rest keep their text; characters past the eighth are ignored.
     */
    fun setData(license: String) {
        numberViews.forEachIndexed { index, it ->
            if (index < license.length) {
                it.text = license[index].toString().uppercase(Locale.getDefault())
            }
        }
    }

    var  keyboardContainerView:FrameLayout? = null
    var  onContentChangedListener:((MotorFPView)->Unit)? = null
    var  onShowKeyBoardListener:((MotorFPView)->Unit)? = null

}
