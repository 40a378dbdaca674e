/*
 * Global free list of Segment objects shared across threads, capped by the total number of pooled
 * bytes.
 */
package unnamed;

public final class SegmentPool {
   public static long byteCount;
   public static Segment next;

   public static void recycle(Segment segment) {
      // Only a segment already unlinked from any list may be pooled.
      if (segment.next != null || segment.prev != null) {
         throw new IllegalArgumentException();
      }
      // Shared segments are never pooled.
      if (segment.shared) {
         return;
      }

      synchronized (SegmentPool.class) {
         // Each pooled segment counts as 8192 bytes, so the 65536 cap holds at most eight
         // segments. Any segment beyond that is simply not kept.
         if (byteCount + 8192L > 65536L) {
            return;
         }

         byteCount += 8192L;
         segment.next = next;
         segment.limit = 0;
         segment.pos = 0;
         next = segment;
      }
   }

   public static Segment take() {
      synchronized (SegmentPool.class) {
         if (next != null) {
            Segment segment = next;
            next = segment.next;
            segment.next = null;
            byteCount -= 8192L;
            return segment;
         }
      }
      // When the pool is empty, a fresh segment is allocated outside the lock.
      return new Segment();
   }
}
