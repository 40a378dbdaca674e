/*
 * Holds the five parts of an encoded transport event: context, name, event, transformer and
 * encoding. Each Builder setter rejects null with a NullPointerException naming the property, and
 * build refuses to create an instance until all five are set, so every EncodedEventImpl has
 * non-null fields. Setters may be called in any order and chain by returning the builder.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

/**
 * Value implementation of EncodedEvent.
 */
public final class EncodedEventImpl extends EncodedEvent {
   /**
    * Named priority but holds the event's TransportContext, which getPriority returns.
    */
   public final TransportContext priority;
   public final String name;
   public final Event<?> eventData;
   public final Transformer<?, byte[]> transformer;
   public final Encoding encoding;

   public EncodedEventImpl(TransportContext priority, String name, Event<?> eventData, Transformer<?, byte[]> transformer, Encoding encoding) {
      this.priority = priority;
      this.name = name;
      this.eventData = eventData;
      this.transformer = transformer;
      this.encoding = encoding;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public TransportContext getPriority() {
      return this.priority;
   }

   @Override
   public Event<?> getEventData() {
      return this.eventData;
   }

   @Override
   public Encoding getEncoding() {
      return this.encoding;
   }

   @Override
   public Transformer<?, byte[]> getTransformer() {
      return this.transformer;
   }

   /**
    * Fields stay null until their setter runs; build checks them all.
    */
   public static final class Builder extends EncodedEvent.Builder {
      public TransportContext priority;
      public String name;
      public Event<?> eventData;
      public Transformer<?, byte[]> transformer;
      public Encoding encoding;

      @Override
      public EncodedEvent.Builder setPriority(TransportContext context) {
         // Failing here rather than at build points the error at the caller that passed null.
         if (context == null) {
            throw new NullPointerException("Null priority");
         }
         this.priority = context;
         return this;
      }

      @Override
      public EncodedEvent.Builder setName(String name) {
         if (name == null) {
            throw new NullPointerException("Null name");
         }
         this.name = name;
         return this;
      }

      @Override
      public EncodedEvent.Builder setTransformer(Transformer<?, byte[]> transformer) {
         if (transformer == null) {
            throw new NullPointerException("Null transformer");
         }
         this.transformer = transformer;
         return this;
      }

      @Override
      public EncodedEvent.Builder setEncoding(Encoding encoding) {
         if (encoding == null) {
            throw new NullPointerException("Null encoding");
         }
         this.encoding = encoding;
         return this;
      }

      @Override
      public EncodedEvent.Builder setEventData(Event<?> eventData) {
         if (eventData == null) {
            throw new NullPointerException("Null eventData");
         }
         this.eventData = eventData;
         return this;
      }

      @Override
      public EncodedEvent build() {
         // A builder missing any part, for example one where setEncoding was never called, throws
         // IllegalStateException instead of building an event with a null field.
         if (this.priority == null || this.name == null || this.eventData == null || this.transformer == null || this.encoding == null) {
            throw new IllegalStateException("Missing required properties");
         }
         // The builder can be reused: each build makes a new instance from the current values.
         return new EncodedEventImpl(this.priority, this.name, this.eventData, this.transformer, this.encoding);
      }
   }
}
