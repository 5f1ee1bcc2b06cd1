/*
 * Rewrites a GLB buffer so that POSITION accessors stored as normalized 8- or 16-bit integers
 * become plain floats. prepare reads the JSON chunk and gathers position accessors from mesh
 * primitives and their morph targets. It decodes each qualifying accessor into floats appended
 * after the existing binary chunk, points the accessor at a new buffer view, and rebuilds the
 * whole GLB. The input is returned untouched when nothing qualifies, and the malformed lengths and
 * indexes it checks throw IOException.
 */
package com.ralrarix.motorfans.view.glb

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Charsets

internal object GlbQuantizedPositions {

    fun prepare(buffer: ByteBuffer): ByteBuffer {
        // duplicate gives an independent position and limit over the same bytes, so the position
        // and limit changes below leave the caller's buffer alone; GLB integers are little-endian.
        val source = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        // 12-byte GLB header, then the JSON chunk header (length + type)
        if (source.limit() < 20) throw IOException("Truncated GLB header")
        // The JSON chunk length sits at byte 12, right after the 12-byte header, and the check
        // keeps the JSON within the bytes after offset 20.
        val jsonLength = source.getInt(12)
        if (jsonLength < 0 || jsonLength > source.limit() - 20) {
            throw IOException("Invalid GLB JSON chunk length")
        }
        val json = ByteArray(jsonLength).also {
            source.position(20)
            source.get(it)
        }
        val root = JsonParser.parseString(String(json, Charsets.UTF_8)).asJsonObject
        val accessors = root.getAsJsonArray("accessors")

        // The linked set drops accessors shared by several primitives, so each is converted once,
        // and keeps discovery order, which fixes the order in which converted data is appended.
        val targetAccessors = linkedSetOf<Int>()
        root.getAsJsonArray("meshes").forEach { meshElement ->
            val primitives = meshElement.asJsonObject.getAsJsonArray("primitives")
            primitives.forEach { primitiveElement ->
                val primitive = primitiveElement.asJsonObject
                targetAccessors += primitive.getAsJsonObject("attributes")["POSITION"].asInt

                primitive.getAsJsonArray("targets")?.forEach { targetElement ->
                    targetElement.asJsonObject["POSITION"]?.asInt?.let(targetAccessors::add)
                }
            }
        }

        // Any out-of-range accessor index aborts the whole rewrite. Only non-sparse normalized
        // accessors with componentType 5120..5123 are converted.
        val quantizedAccessors = targetAccessors.filter { index ->
            if (index < 0 || index >= accessors.size()) {
                throw IOException("Invalid GLB accessor index")
            }
            val accessor = accessors[index].asJsonObject
            !accessor.has("sparse") && accessor["normalized"]?.asBoolean == true &&
                accessor["componentType"].asInt in 5120..5123
        }
        // When there is nothing to convert, the caller's original buffer is returned, not the
        // duplicate.
        if (quantizedAccessors.isEmpty()) return buffer

        if (20L + jsonLength + 8L > source.limit()) {
            throw IOException("Missing GLB binary chunk")
        }
        val binaryOffset = 20 + jsonLength + 8
        val originalBinaryLength = source.getInt(20 + jsonLength)
        if (originalBinaryLength < 0 || originalBinaryLength > source.limit() - binaryOffset) {
            throw IOException("Invalid GLB binary chunk length")
        }
        // Narrowing the limit to the end of the binary chunk makes the bulk copy take only chunk
        // data and makes the accessor bounds check stop at the chunk.
        source.limit(binaryOffset + originalBinaryLength)
        // Converted data is added, not substituted: each vertex gains three 4-byte floats, so 1000
        // vertices add 12000 bytes.
        val addedBytes = quantizedAccessors.sumOf { index ->
            val count = accessors[index].asJsonObject["count"].asLong
            if (count < 0L || count > Int.MAX_VALUE) {
                throw IOException("Invalid GLB accessor count")
            }
            count * 3L * Float.SIZE_BYTES
        }
        val maxGeneratedBinaryBytes = 64L * 1024L * 1024L
        // The 64 MiB cap (67,108,864 bytes) also keeps the Int conversion of the allocation size
        // in range.
        if (originalBinaryLength.toLong() + addedBytes > maxGeneratedBinaryBytes) {
            throw IOException("Expanded GLB positions exceed 64 MiB")
        }
        val newBinary = ByteBuffer
            .allocate((originalBinaryLength + addedBytes).toInt())
            .order(ByteOrder.LITTLE_ENDIAN)

        source.position(binaryOffset)
        // Copies the original chunk first, leaving newBinary's position at originalBinaryLength,
        // where the floats start.
        newBinary.put(source)

        val bufferViews = root.getAsJsonArray("bufferViews")
        quantizedAccessors.forEach { accessorIndex ->
            val accessor = accessors[accessorIndex].asJsonObject
            val viewIndex = accessor["bufferView"].asInt
            if (viewIndex < 0 || viewIndex >= bufferViews.size()) {
                throw IOException("Invalid GLB buffer view index")
            }
            val view = bufferViews[viewIndex].asJsonObject
            val componentType = accessor["componentType"].asInt
            // Types up to 5121 use one byte per component and the others two; with no byteStride,
            // vertices are tightly packed, e.g. 2 × 3 = 6 bytes for 5122.
            val sourceComponentSize = if (componentType <= 5121) 1 else 2
            val stride = view["byteStride"]?.asInt ?: sourceComponentSize * 3
            val viewOffset = view["byteOffset"]?.asInt ?: 0
            val accessorOffset = accessor["byteOffset"]?.asInt ?: 0
            val count = accessor["count"].asInt
            // This is a Long so the end check cannot overflow: with count 10 and stride 6 for
            // two-byte components, the last read ends at startOffset + 9·6 + 6.
            val startOffset = binaryOffset.toLong() + viewOffset + accessorOffset
            if (stride < 0 || viewOffset < 0 || accessorOffset < 0 ||
                (count > 0 && startOffset + (count - 1).toLong() * stride +
                    3L * sourceComponentSize > source.limit())
            ) {
                throw IOException("GLB accessor exceeds binary chunk")
            }
            val offset = startOffset.toInt()
            val destinationOffset = newBinary.position()
            val mins = FloatArray(3) { Float.POSITIVE_INFINITY }
            val maxs = FloatArray(3) { Float.NEGATIVE_INFINITY }

            repeat(count) { vertex ->
                repeat(3) { component ->
                    val componentOffset = offset + vertex * stride +
                        component * sourceComponentSize
                    // Signed types map to [-1, 1] with the lowest value clamped, e.g. byte -128
                    // gives -128/127 ≈ -1.008, kept at -1; unsigned types map to [0, 1], e.g. 0xFF
                    // gives 1.
                    val value = when (componentType) {
                        5120 -> max(source.get(componentOffset) / 127f, -1f)
                        5121 -> (source.get(componentOffset).toInt() and 0xFF) / 255f
                        5122 -> max(source.getShort(componentOffset) / 32767f, -1f)
                        else -> (source.getShort(componentOffset).toInt() and 0xFFFF) / 65535f
                    }
                    newBinary.putFloat(value)
                    mins[component] = min(mins[component], value)
                    maxs[component] = max(maxs[component], value)
                }
            }

            // The new view's index equals the current size because the view is appended just
            // below; its offset lies inside newBinary, so the accessor byteOffset resets to 0.
            accessor.addProperty("bufferView", bufferViews.size())
            accessor.addProperty("byteOffset", 0)
            accessor.addProperty("componentType", 5126)
            accessor.remove("normalized")
            accessor.add("min", JsonArray().apply { repeat(3) { add(mins[it]) } })
            accessor.add("max", JsonArray().apply { repeat(3) { add(maxs[it]) } })
            bufferViews.add(
                JsonObject().apply {
                    addProperty("buffer", 0)
                    addProperty("byteOffset", destinationOffset)
                    addProperty("byteLength", newBinary.position() - destinationOffset)
                    addProperty("target", 34962)
                },
            )
        }

        // The first buffer's byteLength must match the enlarged binary chunk.
        root.getAsJsonArray("buffers")[0].asJsonObject
            .addProperty("byteLength", newBinary.capacity())
        val jsonBytes = root.toString().toByteArray(Charsets.UTF_8)
        // Rounds up to a multiple of 4, e.g. 13 JSON bytes give 16, padded with three spaces.
        val alignedJsonLength = (jsonBytes.size + 3) / 4 * 4
        val result = ByteBuffer
            .allocate(12 + 8 + alignedJsonLength + 8 + newBinary.capacity())
            .order(ByteOrder.LITTLE_ENDIAN)
        // The total length written is the result's capacity, which counts the header, both chunks
        // and their 8-byte chunk headers.
        result.putInt(0x46546C67).putInt(2).putInt(result.capacity())
            .putInt(alignedJsonLength).putInt(0x4E4F534A).put(jsonBytes)
        // JSON chunk is padded with spaces to a 4-byte boundary
        repeat(alignedJsonLength - jsonBytes.size) { result.put(0x20) }
        // newBinary is completely filled, since it was sized from the same counts the loop writes,
        // so array() emits exactly capacity bytes.
        result.putInt(newBinary.capacity()).putInt(0x004E4942).put(newBinary.array())
        result.rewind()
        return result
    }
}
