package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

/**
 * A question of the licence-test bank as the local question database holds it: its id, kind,
 * subject (kemu 1 or 4), section and section name. All values are kept as text.
 */
@Keep
class DrivingExamEntity {
    var id: String = ""
    var type: String = ""
    var kemu: String = ""
    var section: String = ""
    var section_name: String = ""
}
