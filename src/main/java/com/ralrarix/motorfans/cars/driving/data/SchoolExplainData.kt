package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

/**
 * The teaching content of one licence subject (type "1" subject 2, "2" subject 3): its exam
 * items.
 */
@Keep
class SchoolExplainData {
    var type: String? = null
    var examTeachList: List<SchoolExplainItemData>? = null
}
