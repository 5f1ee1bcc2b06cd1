package com.ralrarix.motorfans.modules.global.hint

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.zennerel.emotofine.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Asks the user to turn the app's notifications on when they are off: at most once a day for
 * each kind of page ([HintNotificationOpenType]).
 */
object HintNotificationOpenHelper {

    private const val PREFS = "hint_notification_open"
    private const val KEY_DAY_PREFIX = "day_"
    private const val TYPE_ANY = 0

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())

    /**
     * Whether the hint of [type] may be shown now (notifications off, not shown today); a true
     * answer records today for [type].
     */
    private fun takeChance(context: Context, type: Int): Boolean {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val key = KEY_DAY_PREFIX + type
        val day = today()
        if (prefs.getString(key, null) == day) return false
        prefs.edit().putString(key, day).apply()
        return true
    }

    private fun openSettings(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Shows the hint for [type] when it may be shown, calling [onShow]; [onFinish] runs when the
     * hint is closed, or at once when no hint is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun showNotificationHintDialog(
        activity: AppCompatActivity,
        @HintNotificationOpenType type: Int = HintNotificationOpenType.HINT_TYPE_MESSAGE,
        onShow: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        if (activity.isFinishing || !takeChance(activity, type)) {
            onFinish?.invoke()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.notification_hint_title)
            .setMessage(R.string.notification_hint_message)
            .setPositiveButton(R.string.notification_hint_open) { _, _ -> openSettings(activity) }
            .setNegativeButton(R.string.notification_hint_later, null)
            .setOnDismissListener { onFinish?.invoke() }
            .show()
        onShow?.invoke()
    }

    /**
     * Once a day at most, when notifications are off, asks the user to turn them on; [callback]
     * runs afterwards (at once when nothing is asked).
     */
    @JvmStatic
    fun notifyOpenNotificationOneTimeInDay(context: Context, callback: () -> Unit) {
        if (!takeChance(context, TYPE_ANY)) {
            callback()
            return
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.notification_hint_title)
            .setMessage(R.string.notification_hint_message)
            .setPositiveButton(R.string.notification_hint_open) { _, _ -> openSettings(context) }
            .setNegativeButton(R.string.notification_hint_later, null)
            .setOnDismissListener { callback() }
            .show()
    }
}
