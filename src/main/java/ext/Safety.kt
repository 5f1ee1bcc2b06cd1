package ext

import com.zenderen.android.log.L

/**
 * Runs [block], logging instead of throwing what it throws; null then.
 */
fun <T> safe(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        L.e(e)
        null
    }
