/*
 * Static helper for turning strings into bytes.
 */
package app.parcel;

import java.nio.charset.StandardCharsets;

final class StringBytes {
    /**
     * The private constructor keeps callers from creating instances.
     */
    private StringBytes() {
    }

    /** The string's UTF-8 bytes. */
    static byte[] toBytes(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
