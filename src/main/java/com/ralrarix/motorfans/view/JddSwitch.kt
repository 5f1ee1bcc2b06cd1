/*
 * Clickable on/off switch built on a data-bound layout. At construction the inflated layout is
 * captured as the off ConstraintSet, and a second layout resource is loaded as the on
 * ConstraintSet. Each click flips isCheck and applies the matching set inside a delayed
 * transition, so the change is animated. isCheck is only the record of which set was last applied;
 * setting it directly does not move the view.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ViewJddSwitchBinding

class JddSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var isCheck: Boolean = false

    val constraintSet1: ConstraintSet
    val constraintSet2: ConstraintSet
    /**
     * Inflating with attachToParent true adds the layout to this switch as a child. The field is
     * initialized before init runs, so binding.parent exists when init reads it.
     */
    val binding: ViewJddSwitchBinding = DataBindingUtil.inflate<ViewJddSwitchBinding>(
        LayoutInflater.from(context),
        R.layout.view_jdd_switch,
        this,
        true
    )

    private var offBackgroundColor: Int
    private var onBackgroundColor: Int
    private var offThumbColor: Int
    private var onThumbColor: Int

    init {
        this.offBackgroundColor = Color.GRAY
        this.onBackgroundColor = Color.YELLOW
        this.offThumbColor = Color.GRAY
        this.onThumbColor = Color.YELLOW

        // 获取自定义属性
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.JddSwitch)

        // These reads replace the defaults assigned just above. Each index is the attribute's
        // position in the JddSwitch styleable array.
        offBackgroundColor =
            typedArray.getColor(2, Color.GRAY)
        onBackgroundColor =
            typedArray.getColor(0, Color.YELLOW)
        onThumbColor = typedArray.getColor(1, Color.RED)
        offThumbColor = typedArray.getColor(3, Color.BLACK)

        typedArray.recycle()

        // The background is set once to the off color and is not changed by clicks.
        binding.parent.setBackgroundColor(offBackgroundColor)

        // Cloning the live layout captures the state as inflated, which becomes the off state that
        // later clicks restore.
        constraintSet1 = ConstraintSet()
        constraintSet1.clone(binding.parent)

        constraintSet2 = ConstraintSet()
        // The on state comes from a separate layout file. Only constraints are copied, so its view
        // ids must match the inflated layout.
        constraintSet2.clone(binding.parent.context, R.layout.view_jdd_switch1)


        initListener()
    }

    fun initListener() {
        binding.parent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (isCheck) {
                    isCheck = false
                    // beginDelayedTransition must come before applyTo so the constraint change is
                    // recorded and animated instead of jumping.
                    TransitionManager.beginDelayedTransition(binding.parent)
                    constraintSet1.applyTo(binding.parent)

                } else {
                    isCheck = true
                    TransitionManager.beginDelayedTransition(binding.parent)
                    constraintSet2.applyTo(binding.parent)

                }
            }
        })
    }
}
