package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

/**
 * An explanation article of an exam item: title, picture and the article id.
 */
@Keep
class SchoolExamShowData {
    var examTitle: String? = null
    var imageUrl: String? = null
    var essayId: String? = null
}
