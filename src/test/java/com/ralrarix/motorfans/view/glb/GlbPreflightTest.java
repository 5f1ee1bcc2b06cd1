/*
 * Runs GlbPreflight.validate on GLB buffers built with Glb. The valid embedded triangle must be
 * accepted without moving the caller's buffer position. Each model the loader cannot show must be
 * refused with an IOException whose message contains a given fragment, and a malformed JSON chunk
 * must be reported the same way rather than as a parser exception.
 */
package com.ralrarix.motorfans.view.glb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.ByteBuffer;
import org.junit.Test;

/** CarGlbCache runs GlbPreflight.validate on each downloaded car model before it is shown. */
public class GlbPreflightTest {
    /**
     * Nine floats, 36 bytes: three vertices that match the 36-byte bufferView in Glb.triangle.
     */
    private static final ByteBuffer TRIANGLE = Glb.floats(0, 0, 0, 1, 0, 0, 0, 1, 0);

    @Test
    public void acceptsEmbeddedTriangleAndLeavesCallersBufferAlone() throws IOException {
        ByteBuffer glb = Glb.of(Glb.triangle("{\"byteLength\":36}", ",\"componentType\":5126", ""), TRIANGLE);
        // A nonzero starting position lets the test check that validate leaves it at 7 after
        // reading.
        glb.position(7);
        GlbPreflight.INSTANCE.validate(glb);
        assertEquals(7, glb.position());
    }

    @Test
    public void rejectsWhatTheLoaderCannotShow() {
        rejects("不支持外部 buffer", Glb.of(Glb.triangle("{\"byteLength\":36,\"uri\":\"a.bin\"}",
                ",\"componentType\":5126", ""), TRIANGLE));
        // The BIN chunk is left out, so the declared 36-byte buffer has no data behind it.
        rejects("buffer 长度无效", Glb.of(Glb.triangle("{\"byteLength\":36}", ",\"componentType\":5126", ""), null));
        rejects("必需扩展", Glb.of(Glb.triangle("{\"byteLength\":36}", ",\"componentType\":5126",
                ",\"extensionsRequired\":[\"KHR_draco_mesh_compression\"]"), TRIANGLE));
        // integer positions need KHR_mesh_quantization
        rejects("POSITION 格式错误", Glb.of(Glb.triangle("{\"byteLength\":36}", ",\"componentType\":5123", ""), TRIANGLE));
        // Only 12 bytes long, too short for the header followed by a JSON chunk.
        rejects("文件头不完整", ByteBuffer.allocate(12));
    }

    @Test
    public void rejectsAModelWhoseJsonChunkIsMalformedAsAnIoFailure() {
        // The JSON ends before its closing brace, so it cannot be parsed; this must still surface
        // as an IOException.
        rejects("JSON 结构无效", Glb.of("{\"asset\":{\"version\":\"2.0\"", TRIANGLE));
    }

    private static void rejects(String reason, ByteBuffer glb) {
        try {
            GlbPreflight.INSTANCE.validate(glb);
            fail("accepted a model that should fail with " + reason);
        } catch (Exception e) {
            // The test fails, showing the exception text, for any other exception type or for a
            // message that lacks the fragment.
            assertTrue(e.toString(), e instanceof IOException && e.getMessage().contains(reason));
        }
    }
}
