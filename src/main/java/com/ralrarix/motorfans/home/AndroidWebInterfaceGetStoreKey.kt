/*
 * Callback that receives the stored value for a key and passes it to the page's
 * getStoreKeyCallback on the UI thread.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.zenderen.android.util.ThreadUtil
import org.json.JSONObject

class AndroidWebInterfaceGetStoreKey(
    private val data: String,
    private val awi: AndroidWebInterface,
) : Function1<String, Unit> {


    override fun invoke(value: String) {
        L.d("getStoreKey", "key = $data ,value = $value")
        // An empty value becomes an empty string; any other value must be valid JSON object text,
        // or JSONObject throws before anything is posted.
        val result = if (value.isEmpty()) "" else JSONObject(value)
        ThreadUtil.runOnUiThread {
            awi.evaluateJavascript("javascript:bridge.getStoreKeyCallback(" + JSONObject.quote(result.toString()) + ")")
        }
    }

}
