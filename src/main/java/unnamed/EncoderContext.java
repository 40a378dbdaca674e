/*
 * Holds the running state of a Data Matrix encode. The message is turned into ISO-8859-1 chars,
 * pos is the read cursor, builder collects the output codewords, newEncoding holds a pending mode
 * switch, and symbolInfo is the currently chosen symbol size. Encoders read getCurrentChar and
 * advance pos, append to the builder, then call updateSymbolInfo so the symbol can grow to fit.
 * skipAtEnd hides trailing characters from the remaining-count checks.
 */
package unnamed;

import java.nio.charset.Charset;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.Dimension;

/**
 * Encoder 上下文信息
 */
public final class EncoderContext {

    public final String msg;
    public SymbolShapeHint shape;

    public Dimension minSize;

    public Dimension maxSize;
    public final StringBuilder builder;
    public int skipAtEnd;

    public int pos;

    public int newEncoding;

    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        // 只接受 ISO-8859-1 范围内的字符
        byte[] bytes = msg.getBytes(Charset.forName("ISO-8859-1"));
        StringBuilder sb = new StringBuilder(bytes.length);

        for (int i = 0, length = bytes.length; i < length; i++) {
            // The mask turns the signed byte into 0..255, so byte -23 becomes char 0xE9 ('é').
            char c = (char) (bytes[i] & 0xff);
            // getBytes replaces any character it cannot map with '?'. A '?' whose source character
            // is not '?' therefore marks an out-of-range character: "€" fails here, while a
            // literal "?" passes.
            if (c == '?' && msg.charAt(i) != '?')
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            sb.append(c);
        }

        this.msg = sb.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        // The capacity comes from the original message length; the builder still grows if more
        // codewords are appended.
        this.builder = new StringBuilder(msg.length());
        // -1 means no mode switch is pending; resetNewEncoding restores this value.
        this.newEncoding = -1;
    }

    public String getMessage() {
        return this.msg;
    }

    public void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public char getCurrentChar() {
        return this.msg.charAt(this.pos);
    }

    public StringBuilder getBuilder() {
        return this.builder;
    }

    public void appendChar(char c) {
        this.builder.append(c);
    }

    public int getBuilderLength() {
        return this.builder.length();
    }

    public int getNewEncoding() {
        return this.newEncoding;
    }

    public void setShape(SymbolShapeHint shape) {
        this.shape = shape;
    }

    public void setSymbolLimits(Dimension minSize, Dimension maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public void updateSymbolInfo() {
        this.updateSymbolInfo(getBuilderLength());
    }

    public void updateSymbolInfo(int len) {
        // A new lookup happens only when no symbol is chosen yet or len exceeds the current
        // capacity, so the symbol only ever grows. clearSymbolInfo forces a fresh choice. Passing
        // true makes ZXing throw when no symbol within the limits fits.
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, shape, minSize, maxSize, true);
        }
    }

    public void clearSymbolInfo() {
        symbolInfo = null;
    }

    public void setNewEncoding(int newEncoding) {
        this.newEncoding = newEncoding;
    }

    public final int getRemainingCharacters() {
        // With a 10-character message and skipAtEnd 2, this returns 8, so hasMoreCharacters turns
        // false once pos reaches 8.
        return this.msg.length() - skipAtEnd;
    }

    public void resetNewEncoding() {
        this.newEncoding = -1;
    }

    public int getRemainingFromPos() {
        return getRemainingCharacters() - pos;
    }

    public void appendString(String str) {
        this.builder.append(str);
    }

    public boolean hasMoreCharacters() {
        return pos < getRemainingCharacters();
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }
}
