/*
 * Checks a binary glTF (GLB) buffer before loading and throws IOException with a reason when the
 * model falls outside a supported subset. validate reads the fixed header, extracts and parses the
 * JSON chunk, and then hands off to validateJson. validateJson checks, in order, the trailing
 * chunks, buffers, bufferViews, accessors, images, textures, meshes and animations. Later checks
 * reuse arrays fetched by earlier ones. Indexed references go through the bounds-checked
 * getAsJsonObject extension, and rejections are thrown through fail.
 */
package com.ralrarix.motorfans.view.glb

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.text.Charsets

object GlbPreflight {
    fun validate(buffer: ByteBuffer) {
        // The duplicate has its own position and byte order, so the caller's buffer state is
        // untouched. GLB fields are little-endian.
        val ordered = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        // 20 bytes is the 12-byte file header plus the first 8-byte chunk header.
        if (ordered.capacity() < 20) fail("文件头不完整")
        // Offset 12 holds the first chunk's length field, read here as the JSON chunk length.
        val jsonLength = ordered.getInt(12)
        // For example, a capacity of 100 allows a JSON length of at most 80.
        if (jsonLength < 0 || jsonLength > ordered.capacity() - 20) fail("JSON 数据块越界")
        try {
            // JSON chunk data follows the 12-byte GLB header and the 8-byte chunk header
            val json = ByteArray(jsonLength).also {
                ordered.position(20)
                ordered.get(it)
            }.toString(Charsets.UTF_8).let {
                JsonParser.parseString(it).asJsonObject
            }
            // jsonLength is passed on so the chunk scan starts right after the JSON data.
            validateJson(json, ordered, jsonLength)
        } catch (e: RuntimeException) {
            throw IOException("GLB 不兼容：JSON 结构无效", e)
        }
    }

    /**
     * Expects input already ordered little-endian, and jsonLength as read from the header. Every
     * read from input uses an absolute index.
     */
    fun validateJson(json: JsonObject, input: ByteBuffer, jsonLength: Int) {
        val asset = json.getAsJsonObject("asset")
        if (asset?.get("version")?.asString != "2.0") fail("仅支持 glTF 2.0")
        val required = json.getAsJsonArray("extensionsRequired")
        // Any required extension other than the two listed is rejected. A missing
        // extensionsRequired yields an empty list.
        val unsupportedExtensions = required
            ?.filter { it.asString !in setOf("KHR_mesh_quantization", "KHR_texture_basisu") }
            .orEmpty()
        if (unsupportedExtensions.isNotEmpty()) fail("模型含未经当前加载器验证的必需扩展：$unsupportedExtensions")
        // Later on, this flag lets POSITION use the integer component types.
        val quantized = required?.any { it.asString == "KHR_mesh_quantization" } == true

        // For example, jsonLength 100 starts the scan at byte 120.
        var position = jsonLength + 20
        var binLength = 0
        while (position < input.capacity()) {
            if (input.capacity() - position < 8) fail("数据块头不完整")
            val chunkLength = input.getInt(position)
            // A chunk length must be non-negative, a multiple of 4, and fit in the bytes left
            // after its own 8-byte header.
            if (chunkLength < 0 || chunkLength % 4 != 0 ||
                chunkLength > input.capacity() - position - 8) fail("数据块越界")
            // 0x004E4942 is the "BIN" chunk type
            if (input.getInt(position + 4) != 0x004E4942 || binLength != 0) {
                fail("仅支持单个内嵌 BIN 数据块")
            }
            // If no chunk follows the JSON, binLength stays 0 and the positive buffer length check
            // below rejects the file.
            binLength = chunkLength
            position += chunkLength + 8
        }

        // fail returns Nothing, so the elvis expression is typed as JsonArray.
        val buffers = json.getAsJsonArray("buffers") ?: fail("缺少 buffers")
        if (buffers.size() != 1) fail("仅支持单个内嵌 buffer")
        val buffer = buffers[0].asJsonObject
        if (buffer.has("uri")) fail("不支持外部 buffer")
        val bufferLength = buffer.get("byteLength").asLong
        // byteLength may be smaller than binLength, which leaves room for chunk padding.
        if (bufferLength <= 0L || bufferLength > binLength) fail("buffer 长度无效")

        val views = json.getAsJsonArray("bufferViews") ?: fail("缺少 bufferViews")
        for (view in views) {
            val item = view.asJsonObject
            val offset = item.get("byteOffset")?.asLong ?: 0L
            val length = item.get("byteLength").asLong
            // length is compared against bufferLength - offset rather than summed with offset, so
            // the check cannot overflow.
            if (item.get("buffer").asInt != 0 || offset < 0L || length <= 0L ||
                offset > bufferLength || length > bufferLength - offset) {
                fail("bufferView 越界")
            }
        }

        val accessors = json.getAsJsonArray("accessors") ?: fail("缺少 accessors")
        for (element in accessors) {
            val accessor = element.asJsonObject
            if (!accessor.has("bufferView") || accessor.has("sparse")) {
                fail("暂不支持无 bufferView 或稀疏访问器")
            }
            // Uses the bounds-checked extension, so a bad bufferView index fails with its index in
            // the message.
            val view = views.getAsJsonObject(accessor.get("bufferView").asInt)
            // These are the byte sizes of the accepted component type codes. Any other code is
            // rejected.
            val component = when (accessor.get("componentType").asInt) {
                5120, 5121 -> 1L
                5122, 5123 -> 2L
                5125, 5126 -> 4L
                else -> fail("未知顶点分量类型")
            }
            val components = when (accessor.get("type").asString) {
                "SCALAR" -> 1L
                "VEC2" -> 2L
                "VEC3" -> 3L
                "VEC4" -> 4L
                "MAT4" -> 16L
                else -> fail("暂不支持该访问器类型")
            }
            val unpackedStride = component * components
            val stride = view.get("byteStride")?.asLong ?: unpackedStride
            val offset = accessor.get("byteOffset")?.asLong ?: 0L
            val count = accessor.get("count").asLong
            val viewLength = view.get("byteLength").asLong
            val available = viewLength - offset
            // Example: VEC3 with 4-byte components gives unpackedStride 12. With stride 16,
            // viewLength 100 and offset 4, available is 96 and (96-12)/16 is 5, so count can be at
            // most 6. The last element then ends at 4+5*16+12=96.
            val valid = count > 0 && offset >= 0 && stride >= unpackedStride &&
                stride % component == 0L && offset <= viewLength &&
                unpackedStride <= available && (count - 1L) <= (available - unpackedStride) / stride
            if (!valid) fail("访问器数据越界或步长无效")
        }

        json.getAsJsonArray("images")?.forEach { imageElement ->
            val image = imageElement.asJsonObject
            if (image.has("uri") || !image.has("bufferView")) fail("仅支持内嵌图片")
            // This is called only for its bounds check. The result is discarded.
            views.getAsJsonObject(image.get("bufferView").asInt)
            val mime = image.get("mimeType")?.asString
            if (mime !in setOf("image/png", "image/jpeg", "image/ktx2")) {
                fail("图片格式不支持：$mime，当前仅允许内嵌 PNG/JPEG/KTX2 贴图")
            }
        }
        // Falls back to an empty array when images is absent, so any texture source index then
        // fails as out of range.
        val images = json.getAsJsonArray("images") ?: JsonArray()
        json.getAsJsonArray("textures")?.forEach { textureElement ->
            val texture = textureElement.asJsonObject
            // Only bounds-checks the plain source index.
            texture.get("source")?.let { images.getAsJsonObject(it.asInt) }
            val extension = texture.getAsJsonObject("extensions")
                ?.getAsJsonObject("KHR_texture_basisu")
            if (extension != null) {
                val source = extension.get("source") ?: fail("BasisU 贴图缺少 source")
                val image = images.getAsJsonObject(source.asInt)
                if (image.get("mimeType")?.asString != "image/ktx2") {
                    fail("BasisU 贴图必须引用内嵌 KTX2 图片")
                }
            }
        }

        val meshes = json.getAsJsonArray("meshes") ?: fail("缺少模型网格")
        if (meshes.size() == 0) fail("模型网格为空")
        meshes.forEach { meshElement ->
            meshElement.asJsonObject.getAsJsonArray("primitives").forEach { element ->
                val primitive = element.asJsonObject
                // A missing mode defaults to 4, so only mode 4 passes.
                if ((primitive.get("mode")?.asInt ?: 4) != 4) fail("仅支持三角形网格")
                val attributes = primitive.getAsJsonObject("attributes")
                val positionIndex = attributes.get("POSITION") ?: fail("缺少 POSITION")
                val position = accessors.getAsJsonObject(positionIndex.asInt)
                val positionType = position.get("componentType").asInt
                // && binds tighter than ||. Component type 5126 is always accepted, while the four
                // integer types are accepted only when quantized is true.
                val positionTypeValid = positionType == 5126 ||
                    quantized && positionType in setOf(5120, 5121, 5122, 5123)
                if (position.get("type").asString != "VEC3" || !positionTypeValid) {
                    fail("POSITION 格式错误")
                }
                listOf("min", "max").forEach { name ->
                    val values = position.getAsJsonArray(name) ?: fail("缺少 POSITION 边界")
                    // min and max must each hold exactly three finite numbers.
                    if (values.size() != 3 || values.any { !it.asDouble.isFinite() }) fail("POSITION 边界无效")
                }
                attributes.entrySet().forEach { (name, value) ->
                    val stable = name in setOf(
                        "POSITION", "NORMAL", "TANGENT", "COLOR_0", "JOINTS_0", "WEIGHTS_0")
                    if (!stable && !name.matches(Regex("TEXCOORD_[0-7]"))) fail("不支持顶点属性 $name")
                    val accessor = accessors.getAsJsonObject(value.asInt)
                    // Each attribute accessor must have the same count as POSITION. POSITION is
                    // compared with itself and always passes.
                    if (accessor.get("count").asLong != position.get("count").asLong) fail("顶点属性数量不一致")
                }
                // Indices are only bounds-checked; their type and count are not examined.
                primitive.get("indices")?.let { accessors.getAsJsonObject(it.asInt) }
            }
        }

        // With no nodes array, any animation channel target node index fails.
        val nodes = json.getAsJsonArray("nodes") ?: JsonArray()
        json.getAsJsonArray("animations")?.forEach { animationElement ->
            val animation = animationElement.asJsonObject
            animation.getAsJsonArray("samplers").forEach {
                accessors.getAsJsonObject(it.asJsonObject.get("input").asInt)
                accessors.getAsJsonObject(it.asJsonObject.get("output").asInt)
            }
            animation.getAsJsonArray("channels").forEach { channelElement ->
                val channel = channelElement.asJsonObject
                // Confirms the channel's sampler index lies within this animation's samplers.
                animation.getAsJsonArray("samplers").getAsJsonObject(channel.get("sampler").asInt)
                val target = channel.getAsJsonObject("target")
                nodes.getAsJsonObject(target.get("node").asInt)
                if (target.get("path").asString !in
                    setOf("translation", "rotation", "scale", "weights")) {
                    fail("动画目标不支持")
                }
            }
        }
    }

    @JvmStatic
    fun JsonArray.getAsJsonObject(index: Int): JsonObject {
        // Negative indices and indices at or beyond size() are rejected.
        if (index < 0 || index >= size()) fail("引用下标越界：$index")
        return get(index).asJsonObject
    }

    /**
     * Returning Nothing lets callers use fail inside elvis and when branches as a value of any
     * type.
     */
    @JvmStatic
    fun fail(reason: String): Nothing = throw IOException("GLB 不兼容：$reason")
}
