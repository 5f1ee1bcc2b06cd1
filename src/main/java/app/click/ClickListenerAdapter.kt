/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing each clicked view, possibly null,
 * straight through.
 */
package app.click

import android.view.View

class ClickListenerAdapter(val callback: (v: View?) -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
        callback(v)
    }
}
