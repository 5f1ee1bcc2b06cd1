/*
 * Holds one string constant, BAN_VALUE, in a companion object.
 */
package com.ralrarix.motorfans.modules.mine.bio

class MineStaticValue {
    companion object {
        const val BAN_VALUE = "25"
    }
}
