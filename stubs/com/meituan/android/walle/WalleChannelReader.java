/* Stand-in for Walle's channel reader (com.meituan.android.walle): reads the channel written into the
 * installed APK's signing block (ID 0x71777777, a JSON object with "channel"), or gives the default when
 * the APK has none. */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            String json = readBlock(new File(context.getApplicationInfo().sourceDir));
            if (json == null) return defaultChannel;
            String channel = new JSONObject(json).optString("channel", null);
            return channel == null || channel.isEmpty() ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    /** The channel block's text, or null. */
    static String readBlock(File apk) throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long len = f.length();
            if (len < 22) return null;
            int tail = (int) Math.min(len, 22 + 0xFFFF);
            byte[] end = new byte[tail];
            f.seek(len - tail);
            f.readFully(end);
            ByteBuffer eocd = ByteBuffer.wrap(end).order(ByteOrder.LITTLE_ENDIAN);
            int at = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (eocd.getInt(i) == 0x06054b50) {
                    at = i;
                    break;
                }
            }
            if (at < 0) return null;
            long cdOffset = eocd.getInt(at + 16) & 0xFFFFFFFFL;
            if (cdOffset < 32) return null;
            byte[] footer = new byte[24];
            f.seek(cdOffset - 24);
            f.readFully(footer);
            ByteBuffer fb = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            if (fb.getLong(8) != MAGIC_LO || fb.getLong(16) != MAGIC_HI) return null;
            long blockSize = fb.getLong(0);
            long start = cdOffset - blockSize - 8;
            if (start < 0 || blockSize > Integer.MAX_VALUE) return null;
            byte[] block = new byte[(int) (blockSize - 24)];
            f.seek(start + 8);
            f.readFully(block);
            ByteBuffer pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            while (pairs.remaining() >= 12) {
                long size = pairs.getLong();
                int id = pairs.getInt();
                int valueLen = (int) (size - 4);
                if (valueLen < 0 || valueLen > pairs.remaining()) return null;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLen);
            }
            return null;
        }
    }
}
