package com.ralrarix.motorfans.view.glb

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A GLB file's bytes in memory, little-endian as the format is, for [GlbPreflight] to check.
 */
object GlbData {
    fun read(input: InputStream): ByteBuffer =
        ByteBuffer.wrap(input.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
}
