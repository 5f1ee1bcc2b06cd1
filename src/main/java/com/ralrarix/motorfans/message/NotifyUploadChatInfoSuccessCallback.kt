/*
 * A private callback whose invoke does nothing.
 */
package com.ralrarix.motorfans.message

private object NotifyUploadChatInfoSuccessCallback : () -> Unit {
    override fun invoke() {

    }
}
