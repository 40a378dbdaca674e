/*
 * Value holder for one DNS answer record with TTL, data, name and type, where equality and hashing
 * use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DnsAnswer {
    public int ttl;
    public String data;
    public String name;
    public int type;

    public final String getData() {
        return this.data;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTTL() {
        return this.ttl;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DnsAnswer) {
            DnsAnswer answer = (DnsAnswer) other;
            // Intrinsics.areEqual treats two null strings as equal, so answers with null data or
            // name can still match.
            if (this.ttl == answer.ttl && Intrinsics.areEqual(this.data, answer.data) && Intrinsics.areEqual(this.name, answer.name)) {
                if (this.type == answer.type) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31 and null strings
        // counted as 0; for example, ttl 1, both strings null and type 5 give ((1*31)*31)*31+5 =
        // 29796.
        int result = Integer.hashCode(this.ttl) * 31;

        String data = this.data;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;

        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31 + Integer.hashCode(this.type);
        return result;
    }

    @Override
    public String toString() {
        return "Answer(TTL=" + this.ttl + ", data=" + this.data + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
