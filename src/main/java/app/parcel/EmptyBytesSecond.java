/*
 * Same as the first variant: ByteArrayBase gets the StringBytes encoding of an empty string as its
 * empty bytes.
 */
package app.parcel;

final class EmptyBytesSecond extends ByteArrayBase {

    EmptyBytesSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getEmptyBytes() {
        return StringBytes.toBytes("");
    }
}
