/*
 * A Number that keeps the numeric text it was given and parses that text on every conversion, so
 * nothing is rounded until a primitive is requested. Equality and hashing compare the text itself,
 * and serialization writes a BigDecimal in its place.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {

  public final String value;


  public StringNumber(String value) {
    this.value = value;
  }


  /**
   * Java serialization stores a BigDecimal parsed from the text instead of this object; text that
   * cannot be parsed makes the write throw NumberFormatException.
   */
  private Object writeReplace() throws ObjectStreamException {
    return new BigDecimal(value);
  }

  @Override
  public double doubleValue() {
    return Double.parseDouble(this.value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StringNumber)) {
      return false;
    }
    StringNumber stringNumber = (StringNumber) o;
    // The comparison is textual, so "1.0" and "1" are not equal even though their numeric values
    // match.
    return this.value == stringNumber.value || this.value.equals(stringNumber.value);
  }

  @Override
  public float floatValue() {
    return Float.parseFloat(this.value);
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public int intValue() {
    long longValue;
    // Tries int, then long cast to its low 32 bits, then BigDecimal; "3000000000" overflows int,
    // parses as a long, and casts to -1294967296.
    try {
      return Integer.parseInt(this.value);
    } catch (NumberFormatException unused) {
      try {
        longValue = Long.parseLong(this.value);
      } catch (NumberFormatException unused2) {
        return new BigDecimal(this.value).intValue();
      }
    }
    return (int) longValue;
  }

  @Override
  public long longValue() {
    try {
      return Long.parseLong(this.value);
    } catch (NumberFormatException unused) {
      // Text such as "2.7" reaches BigDecimal, and longValue drops the fraction to give 2.
      return new BigDecimal(this.value).longValue();
    }
  }


  @Override
  public String toString() {
    return this.value;
  }
}
