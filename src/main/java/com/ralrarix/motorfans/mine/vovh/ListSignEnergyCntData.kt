package com.ralrarix.motorfans.mine.vovh

import androidx.annotation.Keep

/**
 * The sign-in energy of the week: what each day of it gives.
 */
@Keep
class ListSignEnergyCntData {
    var days: List<ListSignEnergyDays>? = null

    /** One day: its day of month and the energy signing in on it gives. */
    @Keep
    class ListSignEnergyDays {
        var day: Int = 0
        var energy: Int = 0
    }
}
