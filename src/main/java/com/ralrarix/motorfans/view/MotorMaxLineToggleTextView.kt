/*
 * Wraps a ClickMaxLineEndTextView and a close TextView, inflated from a layout, into a control
 * that switches between three lines and unlimited lines. A click reported through
 * mToggleClickListener expands the text, and a click on the close view collapses it.
 * setExpandState updates the line limit and the close view's visibility. It then reapplies the
 * text bound with bindOriginText in a later post and reports the new state through
 * onExpandStateChange.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R

/**
 * Description: 可展开｜收起的TextView
 */
class MotorMaxLineToggleTextView : LinearLayout {
    var onExpandStateChange: ((Boolean) -> Unit)? = null

    constructor (context: Context) : this(context,null)
    constructor (context: Context,attributeSet: AttributeSet?= null):super(context,attributeSet){
        // The layout is attached to this view with attachToRoot true, so the lookups below find
        // the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_motor_max_line_toggle_textview, this,true)

        maxLineTextView = rootView.findViewById(R.id.vClickMaxLineEndTextView)
        closedTextView = rootView.findViewById(R.id.vClosedTV)

        maxLineTextView?.mToggleClickListener = {
            //点击了“全文”
            setExpandState(true)
        }
        closedTextView?.setOnClickListener {
            onClosedClick(it)
        }

    }

    var isExpand:Boolean = false
    private val rootView:View
    private var maxLineTextView:ClickMaxLineEndTextView? = null
    private var closedTextView:TextView? = null
    var originStr: String? = null

    fun setExpandState(expandState:Boolean){
        this.isExpand = expandState
        if (expandState){
            closedTextView?.visibility = View.VISIBLE
            maxLineTextView?.setMaxLines(Integer.MAX_VALUE)
        }else{
            closedTextView?.visibility = View.GONE
            maxLineTextView?.setMaxLines(3)
        }
        // The text is set again in a later post, after the new maxLines is in place. If
        // bindOriginText was never called, the shown text is left as it is.
        originStr?.let {
            maxLineTextView?.post {
                showOriginText(it)
            }
        }
        onExpandStateChange?.invoke(expandState)
    }

    private fun onClosedClick(it: View?) {
        //点击了“收起”
        setExpandState(false)
    }


     private fun showOriginText(str: String) {
         setText(str)
    }

    fun bindOriginText(str: String) {
        originStr = str
    }

    /**
     * Sets the child's text without storing it. Only bindOriginText keeps text for later expand
     * and collapse.
     */
    fun setText(str:String){
        maxLineTextView?.setText(str)
    }
}
