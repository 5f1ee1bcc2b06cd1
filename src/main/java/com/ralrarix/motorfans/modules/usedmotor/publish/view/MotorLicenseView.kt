/*
 * Custom view that shows a licence plate as a row of single-character slots and fills them from an
 * on-screen keyboard bound through MotorLicensePresenter. The slots sit in textViews in entry
 * order: province, city letter, then five number slots. When the view's tag equals motorTag, only
 * the first two slots are used and the root_view children tagged type "1" are hidden. Tapping a
 * slot selects it, which rebinds the keyboard; received and deleted then write into the selected
 * slot and move the selection forward or back, and every text change fires
 * onContentChangedListener.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.util.SoftInputUtil
import java.util.Locale

class MotorLicenseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Slots in entry order: index 0 is the province, 1 the city letter, and 2 onward the number
     * slots; selection moves, joins and setData offsets all rely on this order.
     */
    private val textViews = mutableListOf<TextView>()
    /**
     *下列TextView 控件需要警惕的是，默认已经与布局绑定，可能导致与实际布局不匹配的问题
     */
    private val areaView: TextView
    private val plateView: TextView
    private val num1View: TextView
    private val num2View: TextView
    private val num3View: TextView
    private val num4View: TextView
    private val num5View: TextView
    /**
     * Point at the same views as areaView and plateView (same ids) and are compared by reference
     * in updateKeyboardFor to choose the keyboard.
     */
    private var provinceView: TextView? = null
    private var cityLetterView: TextView? = null

    private var selectedTextView: TextView? = null
    val presenter by lazy { MotorLicensePresenter(context, this) }

    var onContentChangedListener: ((MotorLicenseView) -> Unit)? = null
    var onShowKeyBoardListener: ((MotorLicenseView) -> Unit)? = null
    var keyboardContainerView: FrameLayout? = null

    //摩托的标签
    private val motorTag = "1"

    /**
     * Only gates selection by tap; received and deleted still write into an already selected slot.
     */
    private var enable: Boolean = true


    private fun setSelectedTextView(tv: TextView) {
        selectedTextView?.isSelected = false
        tv.isSelected = true
        selectedTextView = tv
        updateKeyboardFor(tv)
    }

    /**
     * The first argument is true only for the province slot; the city-letter slot also passes the
     * ten digits, and every other slot passes null.
     */
    fun updateKeyboardFor(tv: TextView) {
        //第一个TextView，为车牌省份。显示省份键盘
        //第2个TextView，为市字母
        //外的TextView，为数字和字母键盘
        presenter.bindView(
            provinceView == tv,
            if (cityLetterView == tv) {
                mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
            } else null
        )
        onShowKeyBoardListener?.invoke(this)
    }

    /**
     * A tapped empty slot moves the selection to the first empty slot in order, so tapping slot 4
     * while slot 2 is empty selects slot 2; a filled slot is selected as tapped. The tapped view
     * is itself in textViews, so the search always finds a slot.
     */
    fun selectFirstEmpty(tv: TextView) {
        val empty = tv.text.isNullOrBlank()
        if (empty) {
            textViews.find {
                it.text.isNullOrBlank()
            }?.let {
                setSelectedTextView(it)
                return
            }
        } else {
            setSelectedTextView(tv)
        }
    }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_liscense_motor, this, true)
        areaView = view.findViewById(R.id.tv_area)
        plateView = view.findViewById(R.id.tv_pai)
        num1View = view.findViewById(R.id.tv_num1)
        num2View = view.findViewById(R.id.tv_num2)
        num3View = view.findViewById(R.id.tv_num3)
        num4View = view.findViewById(R.id.tv_num4)
        num5View = view.findViewById(R.id.tv_num5)
        provinceView = view.findViewById(R.id.tv_area)
        cityLetterView = view.findViewById(R.id.tv_pai)

        val viewGroup = view.findViewById<ViewGroup>(R.id.root_view)
        setupListeners(viewGroup)
    }

    fun setupListeners(viewGroup: ViewGroup) {

        val clickListener = object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                SoftInputUtil.hideSoftInput(v)
                if (enable) {
                    (v as? TextView)?.let { selectFirstEmpty(it) }
                }
            }
        }
        provinceView?.let { textViews.add(it) }
        cityLetterView?.let { textViews.add(it) }
        // Motor mode keeps only the province and city-letter slots; otherwise the five number
        // slots are appended.
        if (this.tag == motorTag) {
            (0 until viewGroup.childCount).map {
                viewGroup.getChildAt(it)
            }.filter { null != it && it.getTag(com.zennerel.emotofine.R.id.type) == "1" }.forEach {
                it as View
                it.gone()
            }
        } else {
            // The let chain evaluates to num1View, so only that view is added here.
            textViews.add(areaView.let { plateView }.let { num1View })
            textViews.add(num2View)
            textViews.add(num3View)
            textViews.add(num4View)
            textViews.add(num5View)
        }

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including those made by setData and clearText.
                onContentChangedListener?.invoke(this@MotorLicenseView)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        textViews.forEach {
            it.addTextChangedListener(textWatcher)
            it.setOnClickListener(clickListener)
        }
    }

    internal fun clearSelected() {
        selectedTextView?.isSelected = false
        selectedTextView = null
    }

    fun clearText() {
        textViews.forEach {
            it.text = ""
        }
    }

    /**
     * 拆分全牌照,
     */
    fun splitLicense(content: String): List<String> {
        val split = mutableListOf<String>()
        // Only a 7-character plate is split, e.g. "京A12345" gives ["京", "A", "12345"]; any other
        // length gives an empty list.
        if (content.length == 7) {
            split.add(content.first().toString())
            split.add(content.substring(1, 2))
            split.add(content.substring(2, content.length))
        }
        return split
    }

    internal fun deleted() {
        selectedTextView?.let {
            it.text = ""
            val i = textViews.indexOf(it)
            // Clearing the first slot leaves the selection where it is.
            if (i > 0) {
                setSelectedTextView(textViews[i - 1])
            }
        }
    }

    fun getFullLicense(): String {
        return textViews.map { it.text }.joinToString("")
    }

    /**
     * With out city
     */
    fun getLicenseWithOutCity(): String {
        // Joins the slots from index 2 on; in motor mode there are only two slots, so the result
        // is empty.
        return (2 until textViews.size).map { textViews[it].text }.joinToString("")
    }

    fun getLicenseCityLetter() = cityLetterView?.text?.toString()
    fun getLicenseProvince() = provinceView?.text?.toString()

    /**
     * 车牌是否填写完整
     */
    fun hasComplete() = textViews.all {
        // Only the slots in textViews count, so in motor mode two filled slots are complete.
        !it.text.isNullOrBlank()
    }

    internal fun received(text: String) {
        selectedTextView?.let {
            it.text = text
            val i = textViews.indexOf(it)
            // Filling the last slot hides the keyboard instead of advancing.
            if (i == textViews.size - 1) {
                presenter.hideKeyboard()
            } else {
                setSelectedTextView(textViews[i + 1])
            }
        }
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    /**
     * 设置车牌信息
     *
     * @param province 省份  例如 京
     * @param cityLetter 市字母 例如 A
     */
    fun setData(
        province: String,
        cityLetter: String
    ) {
        provinceView?.text = province
        cityLetterView?.text = cityLetter.uppercase(Locale.getDefault())
    }

    /**
     * 设置车牌信息
     *
     * @param province 省份  例如 京
     * @param city 市字母 例如 A
     * @param license 成交车牌号 例如 W77M96
     */
    fun setData(
        province: String,
        city: String,
        license: String
    ) {
        setData(province, city)
        (2 until textViews.size).forEach {
            // Characters go into the slots from index 2 upward, so "w77m9" becomes W, 7, 7, M, 9;
            // extra characters are dropped, and slots beyond a short license keep their text.
            if (it - 2 < license.length) {
                textViews[it].text =
                    license[it - 2].toString().uppercase(Locale.getDefault())
            }
        }
    }

    fun setData(fullLicence: String) {
        splitLicense(fullLicence).apply {
            // Applies only to a 7-character plate; other input leaves the slots unchanged.
            if (size >= 3) {
                setData(this[0], this[1], this[2])
            }
        }
    }
}
