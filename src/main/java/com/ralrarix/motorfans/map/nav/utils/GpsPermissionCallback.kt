package com.ralrarix.motorfans.map.nav.utils

import android.content.Context
import com.ralrarix.motorfans.map.nav.NAVSelectAddressActivity
import com.ralrarix.motorfans.util.Check

/**
 * Outcome of the GPS check before navigating: once location may be used, the destination picker
 * opens; a refusal leaves the user where they are (the check has shown its own dialog).
 */
class GpsPermissionCallback(private val context: Context) : Check.IGpsLocationCheckResult {
    override fun onSuccess() {
        NAVSelectAddressActivity.start(context)
    }

    override fun onFailure() {
    }
}
