package osp.leobert.android.davinci

import android.view.View

/**
 * The context an expression is interpreted in: the view it draws for (its resources and
 * density) and the [DaVinCiCore] that collects what the expression sets.
 */
class DaVinCi(val tag: String?, val view: View) {

    val core: DaVinCiCore = DaVinCiCore()

    // The setter is renamed on the JVM so that it does not clash with setCurrentToken() below.
    @set:JvmName("currentTokenValue")
    var currentToken: String? = null
        private set

    fun setCurrentToken(token: String?) {
        currentToken = token
    }

    companion object {
        @JvmField
        var enableDebugLog: Boolean = false
    }
}
