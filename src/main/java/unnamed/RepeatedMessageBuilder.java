/*
 * Keeps a repeated list of messages for a parent builder, with an optional parallel list of
 * per-element builders. Adds write into a private mutable copy made by ensureMutable. build
 * freezes the list as unmodifiable, taking each element from its builder where one exists.
 * onChanged forwards changes to the parent through onChildChanged, and dispose clears the parent
 * so later changes stop here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.Message;

public class RepeatedMessageBuilder<MType extends ProtoMessage, BType extends ProtoMessage.ZoomWindow, IType extends ProtoMessageView> implements ProtoMessage.BuilderParent {
   /**
    * When non-null, builders has one slot per message at the same index; a null slot means the
    * plain message in messages is current.
    */
   public List<SingleFieldBuilder<MType, BType, IType>> builders;
   public List<MType> messages;
   public MessageListView<MType, BType, IType> messageView;
   public BuilderListView<MType, BType, IType> builderView;
   public ItemListView<MType, BType, IType> itemView;
   /**
    * true only while messages is a private ArrayList this object may edit; false means the list
    * may be shared or unmodifiable.
    */
   public boolean isMutable;
   public ProtoMessage.BuilderParent parent;
   public boolean isDirty;

   public RepeatedMessageBuilder(List<MType> messages, boolean isMutable, ProtoMessage.BuilderParent parent, boolean isDirty) {
      this.messages = messages;
      this.isMutable = isMutable;
      this.parent = parent;
      this.isDirty = isDirty;
   }

   @Override
   public void onChildChanged() {
      this.onChanged();
   }

   public List<MType> build() {
      // Setting isDirty here lets the next onChanged notify the parent.
      this.isDirty = true;
      // Fast path: an immutable list with no builders is already the built result and is returned
      // as is.
      if (!this.isMutable && this.builders == null) {
         return this.messages;
      } else {
         boolean unchanged = true;
         // With builders present but the list not yet copied, the list is reused when each
         // builder's build returns the very object already stored. The first mismatch forces a
         // rebuild.
         if (!this.isMutable) {
            for(int index = 0; index < this.messages.size(); ++index) {
               Message message = (Message)this.messages.get(index);
               SingleFieldBuilder builder = (SingleFieldBuilder)this.builders.get(index);
               if (builder != null && builder.build() != message) {
                  unchanged = false;
                  break;
               }
            }

            if (unchanged) {
               return this.messages;
            }
         }

         // Copying before writing keeps a list that may have been returned by an earlier build
         // from being modified.
         this.ensureMutable();

         for(int index = 0; index < this.messages.size(); ++index) {
            this.messages.set(index, this.getMessageAt(index, true));
         }

         // With isMutable now false, the next add copies again instead of writing into the list
         // just returned.
         this.messages = Collections.unmodifiableList(this.messages);
         this.isMutable = false;
         return this.messages;
      }
   }

   public void dispose() {
      // After this, onChanged no longer reaches a parent, whatever isDirty holds.
      this.parent = null;
   }

   public boolean isEmpty() {
      return this.messages.isEmpty();
   }

   public final void disposeViews() {
      if (this.messageView != null) {
         this.messageView.onListChanged();
         throw null;
      }

      if (this.builderView != null) {
         this.builderView.onListChanged();
         throw null;
      }

      if (this.itemView != null) {
         this.itemView.onListChanged();
         throw null;
      }

   }

   public final void ensureMutable() {
      // Copy-on-write: after build returns an unmodifiable list of 3, the next addMessage copies
      // those 3 into a new ArrayList before adding the fourth.
      if (!this.isMutable) {
         this.messages = new ArrayList<>(this.messages);
         this.isMutable = true;
      }

   }

   public final MType getMessageAt(int index, boolean forBuild) {
      // forBuild picks builder.build() for a final value or getMessage() for the current state;
      // elements with no builder come straight from messages.
      if (this.builders == null) {
         return (MType) this.messages.get(index);
      } else {
         SingleFieldBuilder builder = (SingleFieldBuilder)this.builders.get(index);
         if (builder == null) {
            return (MType) this.messages.get(index);
         } else {
            return (MType) (forBuild ? builder.build() : (ProtoMessage)builder.getMessage());
         }
      }
   }

   public RepeatedMessageBuilder<MType, BType, IType> addMessage(MType message) {
      ProtoInternal.checkNotNull(message);
      this.ensureMutable();
      this.messages.add(message);
      // A null slot keeps builders the same length as messages.
      if (this.builders != null) {
         this.builders.add(null);
      }

      this.onChanged();
      this.disposeViews();
      return this;
   }

   public RepeatedMessageBuilder<MType, BType, IType> addAllMessages(Iterable<? extends MType> values) {
      // values is walked twice, once to check each element and once to add them, so it must be
      // iterable more than once.
      Iterator<? extends MType> iterator = values.iterator();

      while(iterator.hasNext()) {
         MType message = iterator.next();
         ProtoInternal.checkNotNull(message);
      }

      // count stays -1 when values is not a Collection, and then no capacity is reserved. An empty
      // Collection returns before the list is copied.
      int count = -1;
      if (values instanceof Collection) {
         Collection collection = (Collection)values;
         if (collection.isEmpty()) {
            return this;
         }

         count = collection.size();
      }

      this.ensureMutable();
      // Reserving the current size plus count up front avoids repeated growth during the adds: for
      // example, 10 existing plus 5 new reserves 15.
      if (count >= 0 && this.messages instanceof ArrayList) {
         ((ArrayList)this.messages).ensureCapacity(this.messages.size() + count);
      }

      iterator = values.iterator();

      while(iterator.hasNext()) {
         MType message = iterator.next();
         // Each element goes through addMessage, so builders also gets one null slot per element.
         this.addMessage(message);
      }

      this.onChanged();
      this.disposeViews();
      return this;
   }

   // The parent is only notified once build() has been called since the last notification.
   public final void onChanged() {
      // If parent is null, isDirty stays true; once the parent is notified, later edits stay
      // silent until the next build.
      if (this.isDirty && this.parent != null) {
         this.parent.onChildChanged();
         this.isDirty = false;
      }

   }

   private static class ItemListView<MType extends ProtoMessage, BType extends ProtoMessage.ZoomWindow, IType extends ProtoMessageView> extends AbstractList<IType> implements List<IType> {
      public void onListChanged() {
         throw null;
      }
   }

   private static class BuilderListView<MType extends ProtoMessage, BType extends ProtoMessage.ZoomWindow, IType extends ProtoMessageView> extends AbstractList<BType> implements List<BType> {
      public void onListChanged() {
         throw null;
      }
   }

   private static class MessageListView<MType extends ProtoMessage, BType extends ProtoMessage.ZoomWindow, IType extends ProtoMessageView> extends AbstractList<MType> implements List<MType> {
      public void onListChanged() {
         throw null;
      }
   }
}
