/*
 * Holds one mutable process-wide boolean flag, false until a caller sets it.
 */
package com.ralrarix.motorfans.modules.carbarn

class KCarLocationCache {
    companion object{
        var showLocationChangeDialog = false
    }
}
