package unnamed;

/**
 * The four QR code error correction levels, each with its two-bit value.
 */
public enum CorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    /**
     * Levels indexed by their bit value.
     */
    public static final CorrectionLevel[] valuesByBits = new CorrectionLevel[]{M, L, H, Q};

    public final int bits;

    CorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
