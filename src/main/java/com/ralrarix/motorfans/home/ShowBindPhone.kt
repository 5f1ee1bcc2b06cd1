/*
 * Bridge call that opens BindPhoneActivity from the host activity with flags false and true.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.login.BindPhoneActivity

suspend fun AndroidWebInterface.showBindPhone() {
    BindPhoneActivity.newInstance(webBase.getAppCompatActivity(),false,true)
}
