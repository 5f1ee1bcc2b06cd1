package com.ralrarix.motorfans.ad

import android.app.Activity

/**
 * The splash page as the splash-ad manager sees it: the activity that hosts the ad, and the way
 * on to the main page once the ad is done, failed or skipped.
 */
interface YiFanSplashAdView {
    fun getAttachActivity(): Activity

    fun goToMainActivity()
}
