/*
 * Resets two pieces of state on the client that owns holder, an int field to 0 and a zza reference
 * to null, and then passes ServiceResult.zzp to the holder.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zza;

public final class BillingRunnable implements Runnable {
    public final llIlIlllIlIlIlI.lllIlllIIIIlllI holder;

    public BillingRunnable(llIlIlllIlIlIlI.lllIlllIIIIlllI holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        llIlIlllIlIlIlI.lllIlllIIIIlllI(this.holder.this$0, 0);
        llIlIlllIlIlIlI.lllIlllIIIIlllI(this.holder.this$0, (zza) null);
        // This runs after the two resets, so the holder sees the cleared client state when it gets
        // zzp.
        llIlIlllIlIlIlI.lllIlllIIIIlllI.lllIlllIIIIlllI(this.holder, ServiceResult.zzp);
    }
}
