/*
 * Orders protobuf ByteStrings byte by byte, treating each byte as unsigned 0–255.
 */
package unnamed;

import java.util.Comparator;
import com.google.protobuf.ByteString;

public class ByteStringComparator implements Comparator<ByteString> {
    @Override
    public int compare(ByteString bs1, ByteString bs2) {
        ByteString.ByteIterator i1 = bs1.iterator();
        ByteString.ByteIterator i2 = bs2.iterator();
        while (i1.hasNext() && i2.hasNext()) {
            // With the unsigned conversion, 0xFF compares as 255 and sorts after 0x01, not as -1
            // before it.
            int cmp = Integer.compare(Byte.toUnsignedInt(i1.nextByte()), Byte.toUnsignedInt(i2.nextByte()));
            if (cmp != 0) {
                return cmp;
            }
        }
        // When one string is a prefix of the other, the shorter one sorts first.
        return Integer.compare(bs1.size(), bs2.size());
    }
}
