/*
 * Immutable holder of five NineSliceFrameConfig entries (popup, card, label, button and list);
 * equality, hashing and text are built from all five.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class NineSliceConfig {

   public final NineSliceFrameConfig popup;
   public final NineSliceFrameConfig card;
   public final NineSliceFrameConfig label;
   public final NineSliceFrameConfig button;
   public final NineSliceFrameConfig list;

   public NineSliceConfig(NineSliceFrameConfig popup, NineSliceFrameConfig card, NineSliceFrameConfig label, NineSliceFrameConfig button, NineSliceFrameConfig list) {
      this.popup = popup;
      this.card = card;
      this.label = label;
      this.button = button;
      this.list = list;
   }

   /**
    * Only list has a getter; the other four are read as public fields.
    */
   public final NineSliceFrameConfig getList() {
      return this.list;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NineSliceConfig)) {
         return false;
      } else {
         NineSliceConfig config = (NineSliceConfig)other;
         // Compares popup, card, label, button and list in that order with null-safe areEqual,
         // stopping at the first difference.
         if(!Intrinsics.areEqual(this.popup, config.popup)) {
            return false;
         } else if(!Intrinsics.areEqual(this.card, config.card)) {
            return false;
         } else if(!Intrinsics.areEqual(this.label, config.label)) {
            return false;
         } else if(!Intrinsics.areEqual(this.button, config.button)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.list, config.list);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each frame is dereferenced, so all five must be non-null before hashing; their hashes are
      // folded as acc*31 + next.
      int popupHash = this.popup.hashCode();
      int cardHash = this.card.hashCode();
      int labelHash = this.label.hashCode();
      int buttonHash = this.button.hashCode();
      int listHash = this.list.hashCode();
      return (((popupHash * 31 + cardHash) * 31 + labelHash) * 31 + buttonHash) * 31 + listHash;
   }

   @Override
   public final String toString() {
      // The printed prefix is "UiNineSliceConfig" rather than the class name, so log searches must
      // use that text.
      return "UiNineSliceConfig(popup=" + this.popup + ", card=" + this.card + ", label=" + this.label + ", button=" + this.button + ", list=" + this.list + ")";
   }
}
