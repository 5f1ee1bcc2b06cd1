/*
 * Maps integer codes to switch states in both directions. OPEN and CLOSE swap code and
 * reverseCode, so the same number reads oppositely through each lookup.
 */
package com.ralrarix.motorfans.util

/**
 * 通知设置 公共类
 */
enum class SwitchState (val code: Int, val reverseCode: Int){
    OPEN(0,1),
    CLOSE(1,0),
    NONE(-1,-1);

    companion object {
        /**
         * cache all SwitchState
         */
        private val map = values().associate { it.code to it}
        private val mapReverse = values().associate { it.reverseCode to it }
        /**
         * Null or unknown codes fall back to OPEN, e.g. fromId(5) is OPEN, while fromId(-1) is
         * NONE.
         */
        infix fun fromId(code: Int?): SwitchState = if (code == null) OPEN else SwitchState.map[code] ?: OPEN
        /**
         * fromReverseId(0) gives CLOSE, and fromReverseId(1) gives OPEN.
         */
        infix fun fromReverseId(reverseCode: Int?): SwitchState = if (reverseCode == null) OPEN else SwitchState.mapReverse[reverseCode] ?: OPEN
    }


}
