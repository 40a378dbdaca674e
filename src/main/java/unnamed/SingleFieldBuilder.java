/*
 * Holds one protobuf message field as either an immutable message or a lazily created builder, and
 * keeps whichever of the two is current. Edits drop the cached message once a builder exists, and
 * they tell the parent through markDirty only on the change from clean to dirty. build marks the
 * field clean again.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class SingleFieldBuilder<MType extends MessageLite, BType extends MessageLite.Builder, IType extends ProtoMessageView>
      implements MessageLite.BuilderParent {
   public MessageLite.BuilderParent parent;
   public MType message;
   public BType builder;
   public boolean isClean;

   public SingleFieldBuilder(MType message, MessageLite.BuilderParent parent, boolean isClean) {
      ProtoInternal.checkNotNull(message);
      this.message = message;
      this.parent = parent;
      this.isClean = isClean;
   }

   public SingleFieldBuilder<MType, BType, IType> setMessage(MType message) {
      ProtoInternal.checkNotNull(message);
      this.message = message;
      if (this.builder != null) {
         this.builder.dispose();
         this.builder = null;
      }

      this.onChanged();
      return this;
   }

   public SingleFieldBuilder<MType, BType, IType> mergeFrom(MType value) {
      // An untouched field still at its default instance is simply replaced, which avoids copying
      // it through a builder.
      if (this.builder == null && this.message == this.message.getDefaultInstanceForType()) {
         this.message = value;
      } else {
         this.getBuilder().mergeFrom(value);
      }

      this.onChanged();
      return this;
   }

   public MType build() {
      this.isClean = true;
      return this.getMessage();
   }

   public BType getBuilder() {
      if (this.builder == null) {
         // This holder becomes the builder's parent, so edits made through the builder come back
         // here via markDirty.
         this.builder = (BType) this.message.newBuilderForType(this);
         this.builder.mergeFrom(this.message);
         // The builder is marked clean after the copy so that its first real edit notifies this
         // holder.
         this.builder.markClean();
      }

      return this.builder;
   }

   public MType getMessage() {
      if (this.message == null) {
         // After an edit has dropped the cached message, it is rebuilt here from the builder.
         this.message = (MType) this.builder.buildPartial();
      }

      return this.message;
   }

   @Override
   public void markDirty() {
      this.onChanged();
   }

   public final void onChanged() {
      if (this.builder != null) {
         this.message = null;
      }

      // Example: three edits after build cause a single markDirty on the parent, because isClean
      // turns false on the first edit.
      if (this.isClean && this.parent != null) {
         this.parent.markDirty();
         this.isClean = false;
      }

   }
}
