/*
 * Shows the riding lock-screen page above the keyguard. newInstance starts the activity, and
 * onCreate sets the window flags, inflates the layout and then puts a fresh
 * RidingLockScreenFragment into the content container.
 */
package com.ralrarix.motorfans.keeplive

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.ralrarix.motorfans.R

class LockScreenActivity : FragmentActivity() {

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed so this can be called from a non-activity context, such
         * as a service or a receiver.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, LockScreenActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun loadScreenLockFragment() {
        // replace swaps out any fragment restored after recreation, and commitAllowingStateLoss
        // lets the transaction go through even if state has already been saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, RidingLockScreenFragment.newInstance())
                .commitAllowingStateLoss()
    }

    private fun setupWindowFlags() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt != Build.VERSION_CODES.O) {
            // Android 8.0 以外的版本锁定竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // API 27 and up use setShowWhenLocked, which was added in that level. Older versions fall
        // back to the window flags, which also ask the system to dismiss the keyguard.
        if (sdkInt > Build.VERSION_CODES.O) {
            setShowWhenLocked(true)
        } else {
            window?.addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowFlags()

        setContentView(R.layout.activity_screen_lock)
        loadScreenLockFragment()
    }
}
