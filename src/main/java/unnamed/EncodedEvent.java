/*
 * Abstract description of an event ready for transport: name, priority context, encoding, source
 * event and a transformer to bytes, assembled through the EncodedEventImpl.Builder that builder()
 * returns.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

public abstract class EncodedEvent {
   public static Builder builder() {
      return new EncodedEventImpl.Builder();
   }

   public byte[] getPayload() {
      // Transforms again on every call, applying the transformer to the event's payload; the raw
      // cast means a payload the transformer cannot accept fails only at runtime with
      // ClassCastException.
      return (byte[]) ((Transformer) getTransformer()).apply(getEventData().getPayload());
   }

   public abstract String getName();

   public abstract TransportContext getPriority();

   public abstract Event<?> getEventData();

   public abstract Encoding getEncoding();

   public abstract Transformer<?, byte[]> getTransformer();

   public abstract static class Builder {
      public abstract Builder setPriority(TransportContext context);

      public abstract Builder setName(String name);

      public abstract EncodedEvent build();

      public abstract Builder setTransformer(Transformer<?, byte[]> transformer);

      public abstract Builder setEncoding(Encoding encoding);

      public abstract Builder setEventData(Event<?> eventData);
   }
}
