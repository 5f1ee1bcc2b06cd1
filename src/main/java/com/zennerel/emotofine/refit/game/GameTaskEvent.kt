/*
 * Mutable event carrying a record type and a success flag that defaults to true.
 */
package com.zennerel.emotofine.refit.game

class GameTaskEvent {
    var recordType: String = ""
    var isSuccess: Boolean = true
}
