/*
 * Runs GlbQuantizedPositions.prepare on a model whose positions are normalized shorts and reads
 * back the GLB it returns. In the JSON chunk, the accessor must now be a float accessor pointing
 * at a new buffer view, with min and max bounds, and the buffer must be larger. In the BIN chunk,
 * the decoded floats must follow the original bytes, and the whole result must pass GlbPreflight.
 * A model that already uses float positions must come back as the same buffer object.
 */
package com.ralrarix.motorfans.view.glb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class GlbQuantizedPositionsTest {

    @Test
    public void normalizedShortPositionsBecomeFloatsWithBounds() throws IOException {
        ByteBuffer shorts = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        // Normalized signed shorts map into -1..1: 32767 gives 1, -32768 gives -1 and 16384 gives
        // 16384/32767, about 0.5.
        shorts.putShort((short) 32767).putShort((short) 0).putShort((short) -32768);
        shorts.putShort((short) 0).putShort((short) 16384).putShort((short) 32767);
        String json = "{\"asset\":{\"version\":\"2.0\"},\"buffers\":[{\"byteLength\":12}],"
                + "\"bufferViews\":[{\"buffer\":0,\"byteLength\":12}],"
                + "\"accessors\":[{\"bufferView\":0,\"componentType\":5122,\"normalized\":true,\"count\":2,\"type\":\"VEC3\"}],"
                + "\"meshes\":[{\"primitives\":[{\"attributes\":{\"POSITION\":0}}]}]}";

        // Sets little endian for the absolute reads below.
        ByteBuffer out = GlbQuantizedPositions.INSTANCE.prepare(Glb.of(json, shorts)).order(ByteOrder.LITTLE_ENDIAN);

        // Offset 12 holds the JSON chunk length, just after the 12-byte file header; the text
        // itself starts at offset 20.
        int jsonLength = out.getInt(12);
        byte[] text = new byte[jsonLength];
        out.position(20);
        out.get(text);
        // Trimmed because the chunk is padded with spaces up to a multiple of 4.
        JsonObject root = JsonParser.parseString(new String(text, StandardCharsets.UTF_8).trim()).getAsJsonObject();
        JsonObject accessor = root.getAsJsonArray("accessors").get(0).getAsJsonObject();
        // 5126 is the float component type; the accessor's source must change from short to float.
        assertEquals(5126, accessor.get("componentType").getAsInt());
        // View 1 is the new one appended for the floats, while view 0 keeps the original shorts.
        assertEquals(1, accessor.get("bufferView").getAsInt());
        // The smallest z comes from the first vertex's -32768, which becomes -1.
        assertEquals(-1f, accessor.getAsJsonArray("min").get(2).getAsFloat(), 0f);
        // The buffer grows from 12 bytes to 12 + 6 × 4 = 36, the six shorts followed by six
        // floats.
        assertEquals(36, root.getAsJsonArray("buffers").get(0).getAsJsonObject().get("byteLength").getAsInt());

        // The BIN data starts after the header, the JSON chunk and the BIN chunk's own 8-byte
        // length and type fields.
        int binData = 20 + jsonLength + 8;
        int floats = binData + 12; // the new view follows the original 12 bytes
        float[] decoded = new float[6];
        for (int i = 0; i < 6; i++) {
            decoded[i] = out.getFloat(floats + i * 4);
        }
        assertArrayEquals(new float[] {1f, 0f, -1f, 0f, 16384 / 32767f, 1f}, decoded, 1e-6f);
        // the result is a valid model for the preflight check
        GlbPreflight.INSTANCE.validate(out);
    }

    @Test
    public void floatModelsAreReturnedUntouched() throws IOException {
        ByteBuffer glb = Glb.of(Glb.triangle("{\"byteLength\":36}", ",\"componentType\":5126", ""),
                Glb.floats(0, 0, 0, 1, 0, 0, 0, 1, 0));
        // The same reference is expected, not a copy: float positions need no rewriting.
        assertSame(glb, GlbQuantizedPositions.INSTANCE.prepare(glb));
    }
}
