/*
 * Shared protobuf helpers: common charsets and empty buffers, small list and enum interfaces, a
 * null check, UTF-8 decoding and validation, and hash functions. The hash functions cover
 * booleans, longs, byte ranges and lists of enum numbers.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;

public final class ProtoInternal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
    public static final CodedInputStream EMPTY_CODED_INPUT_STREAM = CodedInputStream.newInstance(EMPTY_BYTE_ARRAY);

    public interface Element {
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteTyped<T extends com.google.protobuf.Internal.EnumLite> {
    }

    public interface IntList extends ProtoList<Integer> {
        void addInt(int i);

        int getInt(int i);

        IntList mutableCopyWithCapacity(int i);
    }

    public interface ProtoList<E> extends List<E>, RandomAccess {
        void makeImmutable();
    }

    /**
     * Returns its argument unchanged so it can be used inline. A null argument throws
     * NullPointerException with no message.
     */
    public static <T> T checkNotNull(T obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException();
    }

    public static String toUtf8String(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    public static boolean isValidUtf8(byte[] bArr) {
        return Internal.isValidUtf8(bArr);
    }

    public static int enumNumber(EnumLite enumLite) {
        return enumLite.getNumber();
    }

    public static int booleanHashCode(boolean z) {
        // 1231 and 1237 match Boolean.hashCode for true and false.
        return z ? 1231 : 1237;
    }

    public static int longHashCode(long j) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, 1L << 32
        // hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Covers i3 bytes from offset i2, starting from hash i. Bytes are signed, so a byte of -1 adds
     * -1, not 255.
     */
    public static int hashBytes(int i, byte[] bArr, int i2, int i3) {
        int i4 = i;
        for (int i5 = i2; i5 < i2 + i3; i5++) {
            i4 = (i4 * 31) + bArr[i5];
        }
        return i4;
    }

    public static int bytesHashCode(byte[] bArr, int i, int i2) {
        // Seeds the hash with the range length and turns a result of 0 into 1. An empty range has
        // seed 0 and hash 0, so it returns 1.
        int iHashBytes = hashBytes(i2, bArr, i, i2);
        return iHashBytes == 0 ? 1 : iHashBytes;
    }

    public static int listHashCode(List<? extends EnumLite> list) {
        // Starts at 1 and folds in each enum number with factor 31. An empty list hashes to 1, and
        // a list holding number 2 hashes to 33.
        int iEnumNumber = 1;
        Iterator<? extends EnumLite> it = list.iterator();
        while (it.hasNext()) {
            iEnumNumber = (iEnumNumber * 31) + enumNumber(it.next());
        }
        return iEnumNumber;
    }

    public static int hashCode(byte[] bArr) {
        return bytesHashCode(bArr, 0, bArr.length);
    }
}
