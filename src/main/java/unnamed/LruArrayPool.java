/*
 * Pools int and byte arrays under a byte budget, reusing an array of the requested length or a
 * somewhat larger one. Arrays live in groupedMap under Key objects taken from keyPool, and
 * sortedSizes counts pooled arrays per class and length so get can find the smallest length at or
 * above a request. currentSize tracks pooled bytes; put adds, and a hit or eviction subtracts,
 * keeping both in step. The public entry points are synchronized, and the helpers are only called
 * from them.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class LruArrayPool implements ArrayPool {
   public final GroupedLinkedMap<Key, Object> groupedMap = new GroupedLinkedMap<>();
   public final KeyPool keyPool = new KeyPool();
   public final Map<Class<?>, NavigableMap<Integer, Integer>> sortedSizes = new HashMap<>();
   public final Map<Class<?>, ArrayPoolAdapter<?>> arrayAdapters = new HashMap<>();
   public final int maxSize;
   public int currentSize;

   public LruArrayPool(int maxSize) {
      this.maxSize = maxSize;
   }

   @Override
   public synchronized <T> T get(int size, Class<T> arrayClass) {
      NavigableMap<Integer, Integer> sizes = getSizesForClass(arrayClass);
      // ceilingKey finds the smallest pooled length not below the request, or null if none.
      Integer possibleSize = (Integer)sizes.ceilingKey(size);
      Key key;
      if (isReusableSize(size, possibleSize)) {
         key = keyPool.getKey(possibleSize, arrayClass);
      } else {
         key = keyPool.getKey(size, arrayClass);
      }

      return getForKey(key, arrayClass);
   }

   public final boolean isReusableSize(int requestedSize, Integer actualSize) {
      // A larger array is accepted when the pool is at most half full or it is no more than eight
      // times the request: asking for 100, a pooled 700 always qualifies, a pooled 900 only if
      // capacity allows.
      return actualSize != null && (hasEnoughCapacity() || actualSize <= requestedSize * 8);
   }

   public final boolean hasEnoughCapacity() {
      int currentSize = this.currentSize;
      // The zero check avoids dividing by zero; integer division means with maxSize 4000,
      // currentSize 1500 gives 2 (true) and 3000 gives 1 (false).
      return currentSize == 0 || maxSize / currentSize >= 2;
   }

   @Override
   public synchronized <T> T getExact(int size, Class<T> arrayClass) {
      return getForKey(keyPool.getKey(size, arrayClass), arrayClass);
   }

   public final <T> T getForKey(Key key, Class<T> arrayClass) {
      ArrayPoolAdapter<T> arrayAdapter = getAdapterFor(arrayClass);
      T result = pollFromMap(key);
      // A hit leaves the pool, so its bytes and its length count must be removed to keep the
      // totals matching groupedMap.
      if (result != null) {
         currentSize -= arrayAdapter.getArrayLength(result) * arrayAdapter.getElementSizeInBytes();
         decrementSizeFor(arrayAdapter.getArrayLength(result), arrayClass);
      }

      if (result == null) {
         if (Log.isLoggable(arrayAdapter.getTag(), 2)) {
            Log.v(arrayAdapter.getTag(), "Allocated " + key.size + " bytes");
         }

         // On a miss the array is sized by the key, which may be the larger pooled length chosen
         // in get.
         result = arrayAdapter.newArray(key.size);
      }

      return (T)result;
   }

   @Override
   @Deprecated
   public <T> void put(T array, Class<T> arrayClass) {
      put(array);
   }

   @Override
   public synchronized <T> void put(T array) {
      Class<T> arrayClass = (Class<T>)(array.getClass());
      ArrayPoolAdapter<T> arrayAdapter = getAdapterFor(arrayClass);
      int length = arrayAdapter.getArrayLength(array);
      int size = arrayAdapter.getElementSizeInBytes() * length;
      // Arrays whose bytes exceed half of maxSize are never pooled and are just dropped.
      if (!isSmallEnoughToPool(size)) {
         return;
      } else {
         Key key = keyPool.getKey(length, arrayClass);
         groupedMap.put(key, array);
         NavigableMap<Integer, Integer> sizes = getSizesForClass(arrayClass);
         Integer current = (Integer)sizes.get(key.size);
         // Counts are keyed by element count, not bytes, matching the lengths get looks up.
         sizes.put(key.size, current == null ? 1 : current + 1);
         currentSize += size;
         // Adding may push currentSize past maxSize, so older entries are evicted right away.
         trimToSize();
      }
   }

   public final boolean isSmallEnoughToPool(int size) {
      return size <= maxSize / 2;
   }

   @Override
   public synchronized void clearMemory() {
      evictToSize(0);
   }

   @Override
   public synchronized void trimMemory(int level) {
      // Level 40 or above empties the pool; levels 20 to 39, or exactly 15, cut it to half of
      // maxSize; other levels change nothing.
      if (level >= 40) {
         clearMemory();
      } else if (level >= 20 || level == 15) {
         evictToSize(maxSize / 2);
      }

   }

   public final <T> ArrayPoolAdapter<T> getAdapterFor(Class<T> arrayClass) {
      ArrayPoolAdapter<?> adapter = arrayAdapters.get(arrayClass);
      if (adapter == null) {
         // Only int[] and byte[] have adapters; any other class throws, and each adapter is made
         // once and cached per class.
         if (arrayClass.equals(int[].class)) {
            adapter = new IntArrayPoolAdapter();
         } else {
            if (!arrayClass.equals(byte[].class)) {
               throw new IllegalArgumentException("No array pool found for: " + arrayClass.getSimpleName());
            }

            adapter = new ByteArrayPoolAdapter();
         }

         arrayAdapters.put(arrayClass, adapter);
      }

      return (ArrayPoolAdapter<T>)adapter;
   }

   public final void trimToSize() {
      evictToSize(maxSize);
   }

   public final void evictToSize(int size) {
      while(currentSize > size) {
         // Removes whichever entry groupedMap.removeLast returns; checkNotNull throws if the map
         // runs empty while currentSize is still above the target.
         Object evicted = groupedMap.removeLast();
         Preconditions.checkNotNull(evicted);
         ArrayPoolAdapter arrayAdapter = getArrayPoolFor(evicted);
         currentSize -= arrayAdapter.getArrayLength(evicted) * arrayAdapter.getElementSizeInBytes();
         decrementSizeFor(arrayAdapter.getArrayLength(evicted), evicted.getClass());
         if (Log.isLoggable(arrayAdapter.getTag(), 2)) {
            Log.v(arrayAdapter.getTag(), "evicted: " + arrayAdapter.getArrayLength(evicted));
         }
      }

   }

   public final <T> ArrayPoolAdapter<T> getArrayPoolFor(T array) {
      return (ArrayPoolAdapter<T>)getAdapterFor(array.getClass());
   }

   @Nullable
   public final <T> T pollFromMap(Key key) {
      return (T)groupedMap.get(key);
   }

   public final void decrementSizeFor(int size, Class<?> arrayClass) {
      NavigableMap<Integer, Integer> sizes = getSizesForClass(arrayClass);
      Integer current = (Integer)sizes.get(size);
      // A missing count means the totals and the map disagree, so this throws rather than going
      // negative.
      if (current == null) {
         throw new NullPointerException("Tried to decrement empty size, size: " + size + ", this: " + this);
      } else if (current == 1) {
         // Dropping the entry at zero keeps ceilingKey from returning a length with no arrays
         // left.
         sizes.remove(size);
      } else {
         sizes.put(size, current - 1);
      }
   }

   public final NavigableMap<Integer, Integer> getSizesForClass(Class<?> arrayClass) {
      NavigableMap<Integer, Integer> sizes = sortedSizes.get(arrayClass);
      if (sizes == null) {
         sizes = new TreeMap<>();
         sortedSizes.put(arrayClass, sizes);
      }

      return sizes;
   }

   private static final class KeyPool extends BaseKeyPool<Key> {
      public Key getKey(int size, Class<?> arrayClass) {
         // The key from the base pool has both fields overwritten, so it describes only this
         // request.
         Key result = get();
         result.set(size, arrayClass);
         return result;
      }

      @Override
      public Key create() {
         return new Key(this);
      }
   }

   private static final class Key implements Poolable {
      public final KeyPool pool;
      public int size;
      public Class<?> arrayClass;

      public Key(KeyPool pool) {
         this.pool = pool;
      }

      public void set(int size, Class<?> arrayClass) {
         this.size = size;
         this.arrayClass = arrayClass;
      }

      @Override
      public boolean equals(Object o) {
         boolean res;
         if (o instanceof LruArrayPool.Key) {
            Key other = (Key)o;
            // Classes are compared by identity; equal keys must share both length and array class.
            if (size == other.size && arrayClass == other.arrayClass) {
               res = true;
               return res;
            }
         }

         res = false;
         return res;
      }

      @Override
      public int hashCode() {
         int result = size;
         Class<?> arrayClass = this.arrayClass;
         return 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Key{size=" + size + "array=" + arrayClass + "}";
      }

      @Override
      public void release() {
         // Returns this key to the pool that made it, for reuse by a later getKey.
         pool.offer(this);
      }
   }
}
