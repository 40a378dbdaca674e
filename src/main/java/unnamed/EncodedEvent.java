package unnamed;

public abstract class EncodedEvent {
   /**
    * Always returns the EncodedEventImpl builder.
    */
   public static Builder builder() {
      return new EncodedEventImpl.Builder();
   }

   public byte[] getPayload() {
      // Raw casts hide the transformer's input type, so a transformer that doesn't match the
      // payload fails only at runtime.
      return (byte[]) ((PayloadTransformer) getTransformer()).apply(getEventData().getPayload());
   }

   public abstract String getName();

   public abstract EventContext getPriority();

   public abstract EventData<?> getEventData();

   public abstract PayloadEncoding getEncoding();

   public abstract PayloadTransformer<?, byte[]> getTransformer();

   public abstract static class Builder {
      public abstract Builder setPriority(EventContext context);

      public abstract Builder setName(String name);

      public abstract EncodedEvent build();

      public abstract Builder setTransformer(PayloadTransformer<?, byte[]> transformer);

      public abstract Builder setEncoding(PayloadEncoding encoding);

      public abstract Builder setEventData(EventData<?> eventData);
   }
}
