/*
 * Builds in-memory GLB containers for the glb tests. of() writes the 12-byte header, then a JSON
 * chunk padded with spaces, then a BIN chunk when one is given. floats() packs little-endian
 * floats to use as that BIN data. triangle() returns glTF JSON for one three-vertex VEC3 position
 * mesh, with caller strings spliced into the buffer object, the accessor and the root object, so
 * each test can break one part at a time.
 */
package com.ralrarix.motorfans.view.glb;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Builds a GLB file (header, JSON chunk, optional BIN chunk) for the tests. */
final class Glb {
    private Glb() {
    }

    static ByteBuffer of(String json, ByteBuffer bin) {
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        // Rounds the JSON length up to a multiple of 4 because GLB chunks are 4-byte aligned; for
        // example, 10 bytes of JSON give 12.
        int jsonLength = (text.length + 3) / 4 * 4;
        int binLength = bin == null ? 0 : bin.capacity();
        // The 20 bytes cover the 12-byte file header and the JSON chunk's 8-byte length and type
        // fields; a BIN chunk adds its own 8 bytes plus its data.
        ByteBuffer out = ByteBuffer.allocate(20 + jsonLength + (bin == null ? 0 : 8 + binLength))
                .order(ByteOrder.LITTLE_ENDIAN);
        // Writes the header (magic, version 2, total length taken from the buffer's capacity),
        // then the JSON chunk's length and type, then the text itself.
        out.putInt(0x46546C67).putInt(2).putInt(out.capacity()).putInt(jsonLength).putInt(0x4E4F534A).put(text);
        for (int i = text.length; i < jsonLength; i++) {
            out.put((byte) ' ');
        }
        if (bin != null) {
            // put(bin.array()) copies the whole backing array whatever the buffer's position is,
            // so a buffer fresh from floats(), whose position is at its end, is still written in
            // full.
            out.putInt(binLength).putInt(0x004E4942).put(bin.array());
        }
        // Rewinds so that readers start at the header.
        out.rewind();
        return out;
    }

    static ByteBuffer floats(float... values) {
        ByteBuffer bin = ByteBuffer.allocate(values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float v : values) {
            bin.putFloat(v);
        }
        return bin;
    }

    /** One triangle of float positions: the buffer object, more accessor fields, more root fields. */
    static String triangle(String buffer, String accessorExtra, String root) {
        // The bufferView is fixed at 36 bytes, which is nine floats. Whether the BIN chunk
        // actually matches that length therefore depends on what the caller passes to of().
        return "{\"asset\":{\"version\":\"2.0\"}" + root + ",\"buffers\":[" + buffer + "],"
                + "\"bufferViews\":[{\"buffer\":0,\"byteLength\":36}],"
                + "\"accessors\":[{\"bufferView\":0,\"count\":3,\"type\":\"VEC3\",\"min\":[0,0,0],\"max\":[1,1,0]"
                + accessorExtra + "}],"
                + "\"meshes\":[{\"primitives\":[{\"attributes\":{\"POSITION\":0}}]}]}";
    }
}
