/*
 * Holds one identifier per kind, keyed by its class, reading payloads from byte arrays and writing
 * them through an ExifWriter. dispatch fills each identifier whose prefix begins a byte array, and
 * hasValidIdentifier reports whether any identifier is valid. writeAll hands each identifier to
 * writeIdentifier, which emits only the valid ones as type, length, prefix and data.
 */
package com.xiaomi.exif.identifier;

import android.util.Log;

import com.xiaomi.exif.ExifWriter;
import com.xiaomi.exif.ExifUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdentifierRegistry {
    /**
     * Every method below iterates this map, and HashMap order is unspecified, so writeAll's output
     * order need not follow insertion order.
     */
    public final HashMap<Class<?>, IdentifierInfo> handlers;

    public IdentifierRegistry() {
        this.handlers = new HashMap<>();
        this.handlers.put(VideoIdentifier.class, new VideoIdentifier());
        this.handlers.put(ImageIdentifier.class, new ImageIdentifier());
        this.handlers.put(LivePhotoIdentifier.class, new LivePhotoIdentifier());
    }

    public final void dispatch(byte[] bytes) {
        // An empty array changes nothing; a null one throws NullPointerException here.
        if (bytes.length != 0) {
            this.handlers.forEach((clsIdentifier, identifier) -> {
                if (ExifUtils.startsWith(bytes, identifier.getPrefix())) {
                    // Stores the bytes after the prefix; e.g. a 4-byte prefix on 10 bytes leaves
                    // 6. Every identifier whose prefix matches gets its data set.
                    identifier.setData(Arrays.copyOfRange(bytes, identifier.getPrefix().length, bytes.length));
                    IdentifierRegistry.this.handlers.put(clsIdentifier, identifier);
                }
            });
        }
    }

    public final boolean hasValidIdentifier() {
        // An AtomicBoolean is used because the lambda cannot assign a local variable.
        final AtomicBoolean isValid = new AtomicBoolean(false);
        this.handlers.forEach((clsIdentifier, identifier) -> {
            if (identifier != null && identifier.isValid()) {
                isValid.set(true);
            }
        });
        return isValid.get();
    }

    // 写入identifier
    public static void writeIdentifier(ExifWriter exifWriter, Class<?> cls, IdentifierInfo identifier) {
        if (identifier.isValid()) {
            try {
                byte[] prefix = identifier.getPrefix();
                byte[] data = identifier.getData();
                // Example: a 4-byte prefix and 6 bytes of data give 4 + 2 + 6 = 12; the cast keeps
                // only the low 16 bits.
                short s = (short) (prefix.length + 2 + data.length);
                exifWriter.writeShort((short) identifier.getType());
                exifWriter.writeShort(s);
                exifWriter.outputStream.write(prefix);
                exifWriter.outputStream.write(data);
            } catch (IOException e) {
                Log.e("IdentifierInfo", "writeIdentifierData error", e);
                // Logged and rethrown unchecked, so writeAll stops at the first identifier that
                // fails.
                throw new RuntimeException(e);
            }
        }
    }


    public final void writeAll(ExifWriter exifWriter) {
        this.handlers.forEach((clsIdentifier, identifier) -> writeIdentifier(exifWriter, clsIdentifier, identifier));
    }
}
