/*
 * Event carrying the chosen address item, plus a mutable resultType that starts empty.
 */
package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO

@Keep
data class NAVSelectAddressWithMapSuccessEvent(val addressVO: NAVAddressItemVO) {
    var resultType = ""
}
