/*
 * Builds three launcher shortcut descriptions and registers them as the app's dynamic shortcuts.
 * setShortCuts calls buildShortCuts, turns each ShortCutsBean into a ShortcutInfo and passes the
 * list to ShortcutManager, which replaces any earlier dynamic set. Both methods read the
 * application context from ApplicationContext and do nothing when it is null.
 */
package com.ralrarix.motorfans.modules.splash

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.util.Pair
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitIndexActivity

object ShortCutsHelper {

    /**
     * Holds one shortcut. mark becomes the ShortcutInfo id, shortLabel serves as both short and
     * long label, icon is a drawable resource id, and intent is what the launcher fires.
     */
    class ShortCutsBean(var mark: String, var shortLabel: String, @DrawableRes var icon: Int, var intent: Intent)

    /**
     * Returns an empty list when no application context is available. Otherwise it returns three
     * entries in the order tag_1, tag_2, tag_3, and that is also the order handed to the shortcut
     * manager.
     */
    fun buildShortCuts(): MutableList<ShortCutsBean> {
        val list = mutableListOf<ShortCutsBean>()
        ApplicationContext.getApplicationContext()?.run {
            val carCase = Intent(this, MTMainActivity::class.java)
            // ShortcutInfo.Builder.setIntent rejects an intent with no action, so every intent
            // here sets ACTION_MAIN.
            carCase.action = Intent.ACTION_MAIN
            // Both MTMainActivity shortcuts differ only by the b_a extra and their label.
            carCase.putExtra("b_a", "carport_index")
            carCase.putExtra("shortCutsAction", "选车")
            list.add(ShortCutsBean("tag_1", "选车", R.drawable.shortcut_choose_car, carCase))

            val refit = Intent(this, RefitIndexActivity::class.java)
            refit.action = Intent.ACTION_MAIN
            refit.putExtra("shortCutsAction", "改装模拟器")
            list.add(ShortCutsBean("tag_2", "改装模拟器", R.drawable.shortcut_refit, refit))

            val riding = Intent(this, MTMainActivity::class.java)
            riding.action = Intent.ACTION_MAIN
            riding.putExtra("b_a", "user_index")
            riding.putExtra("shortCutsAction", "开始骑行")
            list.add(ShortCutsBean("tag_3", "开始骑行", R.drawable.shortcut_buy_ride, riding))
        }
        return list
    }

    fun setShortCuts() {
        // Any Throwable from building or registering is caught here, so callers never see a
        // failure. The message is passed to L.e and tracked together with the exception's simple
        // class name.
        try {
            val list = mutableListOf<ShortcutInfo>()
            ApplicationContext.getApplicationContext()?.run {
                val shortcutManager = ContextCompat.getSystemService(this, ShortcutManager::class.java)
                val data = buildShortCuts()
                for (ip: ShortCutsBean in data) {
                    val shortcutInfo =
                        ShortcutInfo.Builder(this, ip.mark)
                            .setShortLabel(ip.shortLabel)
                            .setLongLabel(ip.shortLabel)
                            .setIcon(Icon.createWithResource(this, ip.icon))
                            .setIntent(ip.intent)
                            .build()
                    list.add(shortcutInfo)
                }
                // When the system service is null, the built list is discarded and no shortcuts
                // are set.
                shortcutManager?.setDynamicShortcuts(list)
            }
        } catch (e: Throwable) {
            L.e("ShortCutsHelper", "setDynamicShortcuts failed: ${e.message}")
            MotorLogManager.track(
                "S_00000000000082",
                Pair.create("apptype", "9105"),
                Pair.create("msg", "${e.javaClass.simpleName}:${e.message}")
            )
        }
    }
}
