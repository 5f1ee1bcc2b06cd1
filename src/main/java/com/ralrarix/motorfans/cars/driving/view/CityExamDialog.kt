/*
 * Shows a dialog that reports, for the current city, how many exam questions apply for kemu 1 and
 * kemu 4. Each count is split into nationwide questions and local ones. onCreate sets the layout,
 * sizes the content frame and wires the two dismiss buttons. It then calls partitionQuestions once
 * per kemu on the list passed to the constructor. A question counts as nationwide when its section
 * is null or not positive. It counts as local when its section is positive and it matches the
 * location held by DrivingLocationManager, by section_name or by a code from provinceCodes, as
 * DrivingSchoolManager.isSetSectionName decides.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.data.DrivingExamEntity
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.utils.Utility

class CityExamDialog(
    context: Context,
    val cityName: String,
    val provinceName: String,
    var driveDataBaseQueryAllQuestions: ArrayList<DrivingExamEntity>?) :
    Dialog(context, R.style.Dialog) {

    // The views of dialog_driving_exam_city_dialog, looked up once the content is set.
    private val vContentFL: View? get() = findViewById(R.id.vContentFL)
    /**
     * Each of these getters calls findViewById on every access, so before setContentView they
     * return null and the safe calls below skip the view.
     */
    private val vCloseIV: View? get() = findViewById(R.id.vCloseIV)
    private val vContractTV: TextView? get() = findViewById(R.id.vContractTV)
    private val vCityTV: TextView? get() = findViewById(R.id.vCityTV)
    private val vFirstTotalTV: TextView? get() = findViewById(R.id.vFirstTotalTV)
    private val vFirstSubTV: TextView? get() = findViewById(R.id.vFirstSubTV)
    private val vFourthTotalTV: TextView? get() = findViewById(R.id.vFourthTotalTV)
    private val vFourthSubTV: TextView? get() = findViewById(R.id.vFourthSubTV)

    /**
     * Keys are section values written as text; getCurrentProvinceCode looks for each value's
     * fragment inside the located province name and returns the matching key as an Int.
     */
    private val provinceCodes = mapOf(
            "2" to "天津",
            "3" to "上海",
            "4" to "重庆",
            "17" to "贵州"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_driving_exam_city_dialog)

        // layoutParams exist only after setContentView inflates the layout, so the width is set
        // here. On a 1080 px wide screen the frame gets 1080 minus dip2px(114).
        vContentFL?.let {
            it.layoutParams = it.layoutParams.apply {
                width = ScreenUtil.getScreenWidth(it.context) - Utility.dip2px(114f)
            }
        }
        vCloseIV?.setOnClickListener { onCloseClick(it) }
        vContractTV?.setOnClickListener { onContractClick(it) }
        // Removes every 市 from cityName for the title only; the subtitles below still use the full
        // cityName.
        vCityTV?.text = cityName.replace("市","")

        val aPair1 = partitionQuestions(driveDataBaseQueryAllQuestions, 1)

        // Counts fall back to 0 for a null or empty list, so a null question list shows a total of
        // 0 and only the nationwide subtitle. For example, 1000 nationwide and 50 local questions
        // give a total of 1050.
        val allCountItem1 = if (aPair1.first?.isEmpty() == false) aPair1.first?.size ?: 0 else 0
        val privateCountItem1 = if (aPair1.second?.isEmpty() == false) aPair1.second?.size ?: 0 else 0

        vFirstTotalTV?.text =
                (allCountItem1 + privateCountItem1).toString()

        // The local part is added to the subtitle only when at least one local question matched.
        if (privateCountItem1 > 0) {
            vFirstSubTV?.text =
                    "全国题${allCountItem1}题+$cityName" +
                            "考题${privateCountItem1}道"
        } else {
            vFirstSubTV?.text = "全国题${allCountItem1}题"
        }


        // Repeats the kemu 1 counting for kemu 4.
        val aPair4 = partitionQuestions(driveDataBaseQueryAllQuestions, 4)

        val allCountItem4 = if (aPair4.first?.isEmpty() == false) aPair4.first?.size ?: 0 else 0
        val privateCountItem4 = if (aPair4.second?.isEmpty() == false) aPair4.second?.size ?: 0 else 0

        vFourthTotalTV?.text =
                (allCountItem4 + privateCountItem4).toString()

        if (privateCountItem4 > 0) {
            vFourthSubTV?.text ="全国题${allCountItem4}题+$cityName" +
                    "考题${privateCountItem4}道"
        } else {
            vFourthSubTV?.text = "全国题${allCountItem4}题"
        }

    }

    /**
     * 分离对应科目的全国题和专项题
     * @param driveDataBaseQueryAllQuestions 全部题目
     * @param kemu 科目
     */
    private fun partitionQuestions(driveDataBaseQueryAllQuestions: ArrayList<DrivingExamEntity>?, kemu: Int):
            Pair<List<DrivingExamEntity>?, List<DrivingExamEntity>?> {
        // kemu is compared as text with the requested number. A null section counts as 0, so it
        // lands here. A null input gives null lists.
        var nationWideQuestions: ArrayList<DrivingExamEntity>? =
                driveDataBaseQueryAllQuestions?.filter {
                    kemu.toString() == it.kemu && (it.section?.toInt() ?: 0) <= 0
                }?.toCollection(ArrayList())


        // Local questions always need a positive section, and nationwide ones need 0 or below, so
        // the two lists never share an item.
        var privateYearVerifyQuestions: ArrayList<DrivingExamEntity>?

        if (DrivingSchoolManager.isSetSectionName) {
            // 如果开启了section_name筛选方式的开关
            privateYearVerifyQuestions = driveDataBaseQueryAllQuestions?.filter {
                // A null section_name is compared as an empty string.
                kemu.toString() == it.kemu && (it.section?.toInt()
                        ?: 0) > 0 && isLocationMatch(it.section_name ?: "")
            }?.toCollection(ArrayList())
        } else {
            // Looked up once before filtering. When no fragment matches, the code stays -100,
            // which no positive section equals, so the local list is empty. The match is textual,
            // so the section must read exactly "17" to match key "17".
            val provinceCode = getCurrentProvinceCode()
            privateYearVerifyQuestions = driveDataBaseQueryAllQuestions?.filter {
                kemu.toString() == it.kemu && provinceCode.toString() == it.section && (it.section?.toInt()
                        ?: 0) > 0
            }?.toCollection(ArrayList())
        }

        return Pair(nationWideQuestions, privateYearVerifyQuestions)
    }

    /**
     * Walks every entry without stopping, so if several fragments occur in the province name, the
     * last one iterated wins.
     */
    private fun getCurrentProvinceCode(): Int {
        var provinceCode = -100
        val provinceName = DrivingLocationManager.SingleHolder.instance.getLocation().provinceName;
        provinceCodes.forEach {
            if (provinceName.contains(it.value)) {
                provinceCode = it.key.toInt()
            }
        }

        return provinceCode
    }

    /**
     *  根据当前位置cityName和provinceName匹配是否应该显示对应的专项题
     *  @param section_name 后台返回的 section_name 字段
     *  @return true：可以匹配对应的专项题
     */
    private fun isLocationMatch(section_name: String): Boolean {
        // Exact, case-sensitive equality: section_name must equal the whole city name or the whole
        // province name.
        val currentCityName = DrivingLocationManager.SingleHolder.instance.getLocation().cityName
        val currentProvinceName = DrivingLocationManager.SingleHolder.instance.getLocation().provinceName

        return currentCityName.equals(section_name) || currentProvinceName.equals(section_name)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Like onCloseClick, this only dismisses the dialog.
     */
    private fun onContractClick(view: View) {
        dismiss()
    }


    /**
     * Only calls show(); Dialog runs onCreate on the first show.
     */
    fun showDialog() {
        show()
    }

}
