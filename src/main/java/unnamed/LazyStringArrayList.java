package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.google.protobuf.ByteString;

/**
 * A {@link LazyStringList} implementation which stores Strings lazily. Each entry in the
 * underlying list is a String, a {@link ByteString} or UTF-8 encoded bytes, and is turned
 * into a String when read.
 */
public class LazyStringArrayList extends AbstractProtobufList<String> implements
        LazyStringList, RandomAccess {

  /**
   * An empty instance used for creating immutable lists.
   */
  public static final LazyStringArrayList EMPTY_LIST = new LazyStringArrayList();

  static {
    // The shared empty list is frozen at class load. Any mutation of it fails in checkMutable.
    EMPTY_LIST.makeImmutable();
  }

  public static final LazyStringList EMPTY = EMPTY_LIST;


  public final List<Object> list;

  public LazyStringArrayList() {
    // The default initial capacity is 10.
    this(10);
  }

  public LazyStringArrayList(int initialCapacity) {
    this(new ArrayList<Object>(initialCapacity));
  }

  public LazyStringArrayList(final LazyStringList from) {
    // Sized to the source up front. Entries are copied raw through addAll, so bytes stay
    // undecoded.
    list = new ArrayList<Object>(from.size());
    addAll(from);
  }

  @Override
  public String get(int index) {
    // Reading can write the decoded String back into the list without touching modCount. A get is
    // therefore not read-only, even on an immutable list.
    final Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      final ByteString bs = (ByteString) o;
      final String s = bs.toStringUtf8();
      // Keep the decoded String only when the bytes were valid UTF-8.
      if (bs.isValidUtf8()) {
        list.set(index, s);
      }
      return s;
    } else {
      final byte[] ba = (byte[]) o;
      final String s = ProtoInternal.toUtf8String(ba);
      // The same rule applies to raw bytes: invalid UTF-8 is decoded again on every read.
      if (ProtoInternal.isValidUtf8(ba)) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public String set(int index, String s) {
    checkMutable();
    // The previous entry is returned decoded, whatever form it was stored in.
    return asString(list.set(index, s));
  }

  @Override
  public void add(int index, String element) {
    checkMutable();
    list.add(index, element);
    modCount++;
  }

  /**
   * Appends all of the elements of the specified collection to the end of this list.
   * Behavior is undefined if the collection is modified during the execution of this method.
   *
   * @param c A collection containing elements to be added to this list
   * @return {@code true} if this list changed.
   */
  @Override
  public boolean addAll(Collection<? extends String> c) {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> c) {
    checkMutable();
    // A lazy source contributes its raw entries (String, ByteString or bytes). Any other
    // collection is added as given.
    Collection<?> safeC = c instanceof LazyStringList
        ? ((LazyStringList) c).asUnmodifiable() : c;
    boolean ret = list.addAll(index, safeC);
    // The count increments even when nothing was added, for example when c is empty.
    modCount++;
    return ret;
  }

  @Override
  public String remove(int index) {
    checkMutable();
    final Object o = list.remove(index);
    modCount++;
    return asString(o);
  }

  @Override
  public void clear() {
    checkMutable();
    list.clear();
    modCount++;
  }

  /**
   * Wraps the given list without copying. Later changes to it show through this list.
   */
  public LazyStringArrayList(ArrayList<Object> list) {
    this.list = list;
  }

  @Override
  public Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public void addByteString(ByteString element) {
    checkMutable();
    list.add(element);
    modCount++;
  }

  public static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      return ((ByteString) o).toStringUtf8();
    } else {
      // Any entry that is not a String or ByteString is cast to byte[]. Any other type throws
      // ClassCastException.
      return ProtoInternal.toUtf8String((byte[]) o);
    }
  }

  @Override
  public List<?> asUnmodifiable() {
    return Collections.unmodifiableList(list);
  }

  /** Wraps this list in an unmodifiable view while it is still mutable. */
  @Override
  public LazyStringList getMutableCopy() {
    return this.isMutable() ? new UnmodifiableLazyStringList(this) : this;
  }
}
