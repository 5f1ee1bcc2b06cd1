/*
 * Echoes the JSON back to the page as a quoted, escaped JavaScript string argument.
 */
package com.ralrarix.motorfans.home

import org.json.JSONObject

internal fun AndroidWebInterface.evaluateQueryInfo(json: String) {
    this.evaluateJavascript("javascript:bridge.getQueryInfoCallback(" + JSONObject.quote(json) + ")")
}
