package unnamed;

import java.util.Comparator;

public class ByteStringComparator implements Comparator<ByteBlob> {
    @Override
    public int compare(ByteBlob bs1, ByteBlob bs2) {
        ByteBlob.ByteIterator i1 = bs1.iterator();
        ByteBlob.ByteIterator i2 = bs2.iterator();
        while (i1.hasNext() && i2.hasNext()) {
            // Compared as unsigned, so byte 0x80 (128) sorts after 0x7F (127).
            int cmp = Integer.compare(ByteBlob.toUnsigned(i1.nextByte()), ByteBlob.toUnsigned(i2.nextByte()));
            if (cmp != 0) {
                return cmp;
            }
        }
        // When one blob is a prefix of the other, the shorter sorts first.
        return Integer.compare(bs1.size(), bs2.size());
    }
}
