/*
 * The array is kept as passed, with no copy; getEmptyBytes is the only subclass hook.
 */
package app.parcel;

/**
 * Holds a byte array; each subclass names the bytes that stand for empty.
 */
abstract class ByteArrayBase {
    final byte[] bytes;

    ByteArrayBase(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] getEmptyBytes();
}
