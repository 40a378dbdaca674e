/*
 * A fixed 8192-byte buffer chunk whose readable bytes lie in [pos, limit), linked with others in a
 * circular doubly linked list. push and pop splice segments in and out. split cuts off a prefix by
 * sharing the array or by copying into a pooled segment. writeTo moves bytes into an owning sink,
 * shifting the sink's bytes first when needed. compact merges this segment into its predecessor
 * and returns it to the pool. The owner flag decides who may write into an array, and a shared
 * array's bytes are never shifted.
 */
package unnamed;

/**
 * 类似与存储缓冲区的循环链表
 */
public final class Segment {

    public final byte[] data;
    //字节有效数据的起始位置
    public int pos;
    //字节有效数据的结束位置
    public int limit;
    //是否拥有数据数组，可以向其中写入
    public boolean owner;
    //数据数组是否与其他段共享
    public boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SEGMENT_SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * 返回添加到链接列表中的段
     *
     * <pre>
     *    A.push(B)
     *    before: A -> A
     *    after: A -> B -> A
     * </pre>
     */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    //从链表中移除当前段并返回下一个（如果有）
    public final Segment pop() {
        // Returns null when this segment was alone in its ring.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    //拆分此头段，返回新head
    public final Segment split(int byteCount) {
        // With pos 100 and limit 3000, any byteCount from 1 to 2900 is accepted.
        if (byteCount <= 0 || byteCount > limit - pos) {
            throw new IllegalArgumentException();
        }
        Segment prefix;

        //我们将此段写入并推送时，尽可能共享
        if (byteCount >= SHARE_MINIMUM) {//1024
            prefix = share();
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }
        // For split(2000) from pos 100, the shared prefix covers [100, 2100) and this segment then
        // continues at 2100.
        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        // Inserting after prev places the prefix directly before this segment, so list order still
        // matches byte order.
        prev.push(prefix);
        return prefix;
    }

    //将 byteCount 个字节从此段移动到 sink
    public final void writeTo(Segment sink, int byteCount) {
        //仅以拥有的片段为目标
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        // Example: with sink pos 5000, limit 7000 and byteCount 2000, 9000 exceeds 8192, but
        // 7000+2000-5000=4000 fits. The 2000 live bytes move to offset 0, limit becomes 2000, and
        // the write then ends at 4000.
        if (sink.limit + byteCount > SEGMENT_SIZE) {
            //接收器尾部放不下数据，需要先把已有字节移到开头再写下去
            if (sink.shared) {
                //不能这么做 如果是共享
                throw new IllegalArgumentException();
            }
            //移动后空间仍然不足
            if (sink.limit + byteCount - sink.pos > SEGMENT_SIZE) {
                throw new IllegalArgumentException();
            }
            //如果是这样的话，我们就必须自己移动字节
            System.arraycopy(
                    sink.data,
                    sink.pos,
                    sink.data,
                    0,
                    sink.limit - sink.pos
            );
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        //将这段字节从源头移动到接收器引用
        System.arraycopy(
                data,
                pos,
                sink.data,
                sink.limit,
                byteCount
        );
        sink.limit += byteCount;
        pos += byteCount;
    }


    //段可以压缩到另一个段中吗？只有在有空间的情况下
    public final void compact() {
        // A segment alone in its ring has no predecessor to merge into.
        if (prev == this) {
            throw new IllegalStateException();
        }
        if (!prev.owner) {//此段是否可以写入
            return;
        }
        int byteCount = limit - pos;
        // The predecessor's consumed front counts as free space only when its array is unshared,
        // matching writeTo's refusal to shift a shared sink.
        int availableByteCount = SEGMENT_SIZE - prev.limit + (prev.shared ? 0 : prev.pos);

        if (byteCount > availableByteCount) {
            return;//没有可压缩的空间。
        }

        writeTo(prev, byteCount);

        // The segment is unlinked first and only then handed to the pool.
        pop();

        SegmentPool.recycle(this);
    }

    //从此段返回一个新的包装，共有数据
    public final Segment share() {
        shared = true;
        // The returned view does not own the array, so nothing writes through it. This segment is
        // marked shared, so writeTo will not shift its bytes under the view.
        return new Segment(data, pos, limit, true, false);
    }

    //从此段返回一个复制了数据的新段，不共享数据
    public final Segment sharedCopy() {
        // The whole backing array is cloned, not just the [pos, limit) range.
        return new Segment((byte[]) data.clone(), pos, limit, false, true);
    }

    static final int SEGMENT_SIZE = 8192;
    /**
     * Splits of at least this many bytes share the array; smaller splits copy into a pooled
     * segment.
     */
    static final int SHARE_MINIMUM = 1024;
}
