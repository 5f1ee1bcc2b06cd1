/*
 * Loads one subject's exam questions and hands a progress summary to the view. fetchExamList runs
 * in the activity's lifecycle coroutine scope: it reads the question bank version, queries the
 * questions into driveDataBaseQueryAllQuestions, may show the city exam dialog, and then calls
 * fetchOrderIndex. fetchOrderIndex reads the answered ids and the first grade record from stores.
 * It splits the subject's questions into national and provincial lists and passes score, answered
 * questions and split to displayTotalView. Until the query has filled the shared field, the
 * question lists it passes are null.
 */
package com.ralrarix.motorfans.cars.driving.subject

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.DrivingTestMainActivity
import com.ralrarix.motorfans.cars.driving.data.DrivingExamEntity
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.utils.EXAM_DB_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreGet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class FirstSubjectPresenter(view: FirstSubjectContract.View, val extraType: Int) :
        BasePresenter<FirstSubjectContract.View>(view), FirstSubjectContract.Presenter {
    override fun fetchExamList(showCityExamDialog: Boolean) {
        (view.attachedContext as? AppCompatActivity)?.run {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    dataStoreGet(this@run, EXAM_DB_VERSION, "") {
                        // 按题库版本查询全部题目
                        driveDataBaseQueryAllQuestions = DrivingSchoolManager.driveDataBaseQueryAllQuestions(it)
                        L.d("FirstSubjectPresenter", "driveDataBaseQueryAllQuestions = $driveDataBaseQueryAllQuestions")
                        // 当前页面与科目对应时显示城市考题对话框
                        if (showCityExamDialog) {
                            val activity: DrivingTestMainActivity? = view.attachedContext as? DrivingTestMainActivity
                            if (activity != null) {
                                // The dialog appears only for fragment index 1 with extraType 1,
                                // or index 3 with extraType 4; for example, index 3 with extraType
                                // 1 shows nothing.
                                if (activity.obtainCurrentFG() == 1 && extraType == 1 ||
                                        activity.obtainCurrentFG() == 3 && extraType == 4) {
                                    activity.displayCityExamDialog()
                                }
                            }
                        }
                        // This runs after the field is assigned, so the answered and split lists
                        // are built from the questions just queried.
                        fetchOrderIndex()
                    }
                }
            }
        }
    }

    override fun fetchOrderIndex() {
        // 获取已答题目的id
        val answeredIds = ArrayList<String>()
        // Only the keys of the inner "answers" object are read, as question ids; their values are
        // ignored. If the key is missing or is not a JSONObject, no question counts as answered.
        val answersStore = DrivingSchoolManager.getStore("answers")
        if (answersStore.has("answers")) {
            val innerAnswer = answersStore.get("answers")
            val innerAnswerJSONObject = innerAnswer as? JSONObject
            if (innerAnswerJSONObject != null) {
                val iterator = innerAnswerJSONObject.keys()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val s = iterator.next() as String
                        answeredIds.add(s)
                    }
                }
            }
        }
        // 已答题目
        val answeredQuestions: List<DrivingExamEntity>? = driveDataBaseQueryAllQuestions?.filter {
            // The subject is matched by string, so extraType 4 needs kemu "4".
            extraType.toString() == it.kemu && answeredIds.contains(it.id)
        }
        // splitBySection 两个参数 一个是全国数据 一个是本省
        val splitBySection: Pair<List<DrivingExamEntity>?, List<DrivingExamEntity>?> = splitBySection(driveDataBaseQueryAllQuestions)
        // The score stays 0 when there is no grades entry, the array is empty, or the first
        // record's score is not an Int.
        var scores: Int = 0
        val gradesStore = DrivingSchoolManager.getStore("grades")
        if (gradesStore.has("grades")) {
            val gradeJSONObject = gradesStore.get("grades") as? JSONObject
            if (gradeJSONObject != null) {
                // An extraType of 1 reads "one" and every other value reads "four". JSONObject.opt
                // gives null if that key is missing.
                val gradeJSONArray = gradeJSONObject.opt(
                    if (1 == extraType)
                        "one"
                    else
                        "four"
                ) as? JSONArray
                // 取第一条成绩记录的分数
                gradeJSONArray?.takeIf { it.length() > 0 }?.get(0)?.let { gradeJSONItemObject ->
                    (gradeJSONItemObject as? JSONObject)?.let { jsonItem ->
                        (jsonItem.get("score") as? Int)?.let { score ->
                            scores = score
                        }
                    }
                }
                L.e("miloDev", "scoreJSONArray = $gradeJSONObject")
            }

        }
        view?.displayTotalView(scores, answeredQuestions, splitBySection)
    }

    /**
     * Maps section codes to province-name fragments for findProvinceCode, so only these provinces
     * can yield a provincial code when section names are not in use.
     */
    private val provinceCodes = linkedMapOf(
            "2" to "天津",
            "3" to "上海",
            "4" to "重庆",
            "17" to "贵州"
    )

    /**
     * Shared by both fetch methods and null until the first query completes.
     */
    var driveDataBaseQueryAllQuestions: ArrayList<DrivingExamEntity>? = null

    // 按 section 拆分为全国题目和本地题目
    private fun splitBySection(mAllLst: ArrayList<DrivingExamEntity>?): Pair<List<DrivingExamEntity>?, List<DrivingExamEntity>?> {
        // A null section counts as 0, so such questions are national.
        val nationalDataLst = mAllLst?.filter {
            val section_code = it.section
            extraType.toString() == it.kemu && (section_code?.toInt() ?: 0) <= 0
        }
        // Provincial questions are chosen either by matching section_name against the current city
        // or province, or by the numeric section code of the detected province.
        val provincialData = if (DrivingSchoolManager.isSetSectionName) {
            mAllLst?.filter {
                val section_code = it.section
                extraType.toString() == it.kemu && section_code?.toInt() ?: 0 > 0 && matchesCurrentLocation(it.section_name ?: "")
            }
        } else {
            // For example, a provinceName of "上海市" contains "上海" and gives code 3, which matches
            // section "3". With no match the code is -100, which no section > 0 can equal, so the
            // provincial list is empty.
            val code = findProvinceCode()
            mAllLst?.filter {
                val section_code = it.section
                extraType.toString() == it.kemu && code.toString() == section_code && section_code?.toInt() ?: 0 > 0
            }
        }
        return Pair(nationalDataLst, provincialData)
    }

    // 根据当前省份匹配省份编码，未匹配时返回 -100
    private fun findProvinceCode(): Int {
        val currentProvince = DrivingLocationManager.SingleHolder.instance.getLocation().provinceName
        var result = -100
        // The loop does not break, so if several names match, the last one in insertion order
        // wins.
        for ((key, value) in provinceCodes) {
            if (currentProvince.contains(value)) {
                result = key.toInt()
            }
        }
        return result
    }

    // 判断 section_name 是否为当前城市或省份
    private fun matchesCurrentLocation(sectionName: String): Boolean {
        val holder = DrivingLocationManager.SingleHolder
        val provinceName = holder.instance.getLocation().provinceName
        // This uses exact equality, unlike the containment test in findProvinceCode, so a
        // section_name matches only if it is identical to the city or province name.
        return holder.instance.getLocation().cityName.equals(sectionName) || provinceName.equals(sectionName)
    }

}
