/*
 * Declares only the compile-time string constant "shopId" in the companion object, so callers can
 * read it without an instance.
 */
package com.ralrarix.motorfans.rn

class RNDriveActivity {

    companion object {
        const val EXTRA_DRIVE_MODULE_VALUE_SHOP_ID = "shopId"
    }
}
