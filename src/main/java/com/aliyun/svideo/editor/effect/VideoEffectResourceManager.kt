package com.aliyun.svideo.editor.effect

import android.content.Context
import java.io.File

/**
 * The bundled video effects: copied once from the app's assets ([ASSET_DIR], one folder per
 * effect with its config.json and icon.png) into the app's files, and listed from there.
 */
object VideoEffectResourceManager {

    const val ASSET_DIR = "animation_effects"

    private fun effectRoot(context: Context) = File(context.filesDir, ASSET_DIR)

    /** Copies the effects from the assets, unless they were copied before. */
    @JvmStatic
    fun copyAnimationEffect(context: Context) {
        val root = effectRoot(context)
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

    /** One item per copied effect folder, in name order. */
    @JvmStatic
    fun loadVideoEffects(context: Context): List<VideoEffectItemViewModel> =
        effectRoot(context).listFiles { f -> f.isDirectory }
            ?.sortedBy { it.name }
            ?.map { VideoEffectItemViewModel(it.absolutePath) }
            ?: emptyList()
}
