/*
 * Hands out SimpleAliVideoView players and keeps at most three of them, newest first. obtainPlayer
 * always creates a new player; when the list is already full, it first removes and destroys the
 * oldest one. Registering as a lifecycle observer in init ties cleanup to ON_DESTROY. At that
 * point releaseAll destroys every tracked player, and the observer then unregisters itself.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.ralrarix.mtvideo.view.SimpleAliVideoView

/**
 * 用于选择播放器
 */
class SmallVideoPlayerUtil constructor(lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {
    private val logTag = "SmallVideoPlayerUtil"
    private val maxPlayers = 3
    /**
     * Ordered newest first: index 0 holds the most recent player, and the last index holds the
     * oldest.
     */
    private val players = mutableListOf<SimpleAliVideoView>()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun createPlayer(context: Context) = SimpleAliVideoView(context)

    /**
     * 释放全部播放器
     */
    fun releaseAll() {
        try {
            // releasePlayer catches its own exceptions, so this outer catch only covers failures
            // in the iteration or the clear.
            players.forEach { releasePlayer(it) }
            players.clear()
        } catch (e: Exception) {
            L.d(logTag, "释放播放器失败1")
            L.e(e)
        }
    }

    /**
     * 释放播放器
     */
    private fun releasePlayer(player: SimpleAliVideoView) {
        try {
            player.onDestroy()
            L.d(logTag, "释放播放器 $player")
        } catch (e: Exception) {
            L.d(logTag, "释放播放器失败2")
            L.e(e)
        }
    }

    /**
     * 获取播放器
     */
    fun obtainPlayer(context: Context): SimpleAliVideoView {
        if (players.size < maxPlayers) {
            val player = createPlayer(context)
            players.add(0, player)
            L.d(logTag, "获取播放器 新建1 $player")
            return player
        }

        // Example: with the list [C, B, A], A is removed and destroyed, and the new player D makes
        // it [D, C, B].
        val removePlayer = players.removeLast()
        releasePlayer(removePlayer)

        val player = createPlayer(context)
        players.add(0, player)
        L.d(logTag, "获取播放器 新建2 $player")
        return player
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                L.d(logTag, ">> ON_DESTROY")
                releaseAll()
                // Unregistering after the release stops any further lifecycle callbacks from
                // reaching this instance.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

}
