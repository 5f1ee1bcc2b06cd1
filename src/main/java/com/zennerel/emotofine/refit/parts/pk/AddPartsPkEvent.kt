/*
 * Event carrying part and style ids; a non-numeric part id parses to 0.
 */
package com.zennerel.emotofine.refit.parts.pk

class AddPartsPkEvent {

    var partsId: String = ""

    var styleId: String = ""

    fun partsIdInt(): Int {
        return partsId.toIntOrNull() ?: 0
    }
}
