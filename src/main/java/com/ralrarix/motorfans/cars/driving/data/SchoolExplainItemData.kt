package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

/**
 * One exam item of a licence subject and its explanation articles.
 */
@Keep
class SchoolExplainItemData {
    var examName: String? = null
    var examShowList: List<SchoolExamShowData>? = null
}
