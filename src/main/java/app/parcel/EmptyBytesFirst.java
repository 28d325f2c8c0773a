/*
 * Supplies ByteArrayBase with the StringBytes encoding of an empty string as its empty bytes.
 */
package app.parcel;

final class EmptyBytesFirst extends ByteArrayBase {

    EmptyBytesFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getEmptyBytes() {
        return StringBytes.toBytes("");
    }
}
