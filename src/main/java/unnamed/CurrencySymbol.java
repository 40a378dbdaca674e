/*
 * Holds a non-null currency symbol and returns it unchanged from toString, so it can be
 * concatenated straight into text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencySymbol {
    public final String symbol;

    public CurrencySymbol(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return this.symbol;
    }
}
