/*
 * A three-tab bar built from an inflated layout: selecting a tab shows only that tab's indicator
 * and bolds only its label, and taps pass the tab index 0, 1 or 2 to an optional listener. Views
 * are looked up once in the initializer. onFinishInflate then selects tab 0 and wires the click
 * handlers, so the initial selection and the listener calls depend on that callback having run.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R

class MallDetailTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    :LinearLayout(context, attrs, defStyle)
{
    /**
     * Index of the selected tab. It starts at -1 meaning none, so the first setTabSelect(0) is not
     * skipped by the equality check.
     */
    var selectPosition: Int = -1

    private lateinit var rootView: View
    private lateinit var container: LinearLayout
    private lateinit var firstLayout: LinearLayout
    private lateinit var secondLayout: LinearLayout
    private lateinit var thirdLayout: LinearLayout

    private lateinit var firstIndicator: View
    private lateinit var secondIndicator: View
    private lateinit var thirdIndicator: View

    private lateinit var firstText: TextView
    private lateinit var secondText: TextView
    private lateinit var thirdText: TextView

    /**
     * Called after a tap with the tapped index, even when that tab was already selected. When
     * null, taps only change the visual selection.
     */
    var listener: ((Int) -> Unit)? = null

    init {
        // With attachToRoot true, the inflated children are added to this layout and the call
        // returns this layout, so every later findViewById searches these children.
        rootView = LayoutInflater.from(context).inflate(R.layout.tab_mall_detail, this, true)
        bindView()
    }

    private fun bindView() {
        container = rootView.findViewById(R.id.vContainer)
        firstLayout = rootView.findViewById(R.id.vFirstLL)
        secondLayout = rootView.findViewById(R.id.vSecondLL)
        thirdLayout = rootView.findViewById(R.id.vThirdLL)

        firstIndicator = rootView.findViewById(R.id.vFirstIV)
        secondIndicator = rootView.findViewById(R.id.vSecondIV)
        thirdIndicator = rootView.findViewById(R.id.vThirdIV)

        firstText = rootView.findViewById(R.id.vFirstTV)
        secondText = rootView.findViewById(R.id.vSecondTV)
        thirdText = rootView.findViewById(R.id.vThirdTV)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setTabSelect(0)

        container.setOnClickListener(::onContainerClick)

        firstLayout.setOnClickListener(::onFirstTabClick)
        secondLayout.setOnClickListener(::onSecondTabClick)
        thirdLayout.setOnClickListener(::onThirdTabClick)
    }

    // Absorbs clicks on the container.
    private fun onContainerClick(v: View) {

    }

    private fun onFirstTabClick(v: View) {
        setTabSelect(0)

        listener?.invoke(0)
    }

    private fun onSecondTabClick(v: View) {
        setTabSelect(1)

        listener?.invoke(1)
    }

    private fun onThirdTabClick(v: View) {
        setTabSelect(2)

        listener?.invoke(2)
    }

    fun setTabSelect(position: Int) {
        // Reselecting the current index changes nothing. An index outside 0..2 is still stored,
        // and then every indicator stays hidden and every label stays normal.
        if (position == this@MallDetailTab.selectPosition) return

        this@MallDetailTab.selectPosition = position

        // All three tabs are reset first, so only the matching branch below turns one of them back
        // on.
        firstIndicator.visibility = View.INVISIBLE
        secondIndicator.visibility = View.INVISIBLE
        thirdIndicator.visibility = View.INVISIBLE

        firstText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        secondText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

        when (position) {
            0 -> {
                firstIndicator.visibility = View.VISIBLE
                firstText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            1 -> {
                secondIndicator.visibility = View.VISIBLE
                secondText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            2 -> {
                thirdIndicator.visibility = View.VISIBLE
                thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }
}
