package com.aliyun.svideo.editor.filter

import android.content.Context
import java.io.File

/**
 * The bundled video filters: copied once from the app's assets ([ASSET_DIR], one folder per
 * filter) into the app's files, as VideoEffectResourceManager does for the effects.
 */
object VideoFilterResourceManager {

    const val ASSET_DIR = "filters"

    /** Copies the filters from the assets, unless they were copied before. */
    @JvmStatic
    fun copyAnimationEffect(context: Context) {
        val root = File(context.filesDir, ASSET_DIR)
        if (root.exists() && !root.list().isNullOrEmpty()) return
        if (context.assets.list(ASSET_DIR).isNullOrEmpty()) return
        copyAsset(context, ASSET_DIR, root)
    }

    private fun copyAsset(context: Context, assetPath: String, target: File) {
        val children = context.assets.list(assetPath) ?: return
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(assetPath).use { input -> target.outputStream().use { input.copyTo(it) } }
            return
        }
        target.mkdirs()
        children.forEach { copyAsset(context, "$assetPath/$it", File(target, it)) }
    }
}
