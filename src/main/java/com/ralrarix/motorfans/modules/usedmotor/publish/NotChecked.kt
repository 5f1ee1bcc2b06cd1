package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * A failed form check (see modules.base.chaos): msg is shown to the user as a toast and tracked.
 */
open class NotChecked(val msg: String) : Throwable(msg)

/**
 * A failed check on a text field: viewId names the EditText that gets the cursor and keyboard.
 */
open class TextNotChecked(msg: String, val viewId: Int) : NotChecked(msg)

/**
 * A failed invoice-number (发票, "FP") check; it is handled like any TextNotChecked.
 */
class FPNotChecked(msg: String, viewId: Int) : TextNotChecked(msg, viewId)
