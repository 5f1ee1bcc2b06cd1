/*
 * Opens the main activity with the banner action "ggl" for the web page.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.MTMainActivity

fun AndroidWebInterface.commentOfficerTab() {
    MTMainActivity.newInstanceBannerAction(this.webBase.ownerContext, "ggl");
}
