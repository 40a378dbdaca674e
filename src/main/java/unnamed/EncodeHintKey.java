package unnamed;

/**
 * Encoder hint keys. MIN_SIZE and MAX_SIZE are deprecated; reordering constants changes every
 * ordinal after the move.
 */
public enum EncodeHintKey {

    /**
     * Specify what degree of error correction you want.
     */
    ERROR_CORRECTION,


    /**
     * Specify what character encoding to use where applicable.
     */
    CHARACTER_SET,

    /**
     * Specifies what degree of DataMatrix shape you want.
     */
    DATA_MATRIX_SHAPE,

    /**
     * Specify minimum size.
     */
    @Deprecated
    MIN_SIZE,

    /**
     * Specify maximum size.
     */
    @Deprecated
    MAX_SIZE,

    /**
     * Specify margin.
     */
    MARGIN,

    PDF417_COMPACT,

    PDF417_COMPACTION,

    PDF417_DIMENSIONS,

    AZTEC_LAYERS,
    /**
     * Specify the QR version (size) you want.
     */
    QR_VERSION

}
