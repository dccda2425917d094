/*
 * Value holder for five view targets, with equality, hashing and a text form that all cover every
 * field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class MiniPlayerTargets {
   /**
    * All five fields must be non-null before equals or hashCode is called, because both call
    * methods on the fields directly.
    */
   public ViewGroup capsule;
   public LabelSlots translation;
   public LabelSlots title;
   public View artwork;
   public View waveform;

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         if (other instanceof MiniPlayerTargets) {
            MiniPlayerTargets targets = (MiniPlayerTargets)other;
            // Equal only when all five fields are equal by their own equals; any other type, or
            // null, is unequal.
            if (this.capsule.equals(targets.capsule) && this.title.equals(targets.title) && this.translation.equals(targets.translation) && this.artwork.equals(targets.artwork) && this.waveform.equals(targets.waveform)) {
               return same;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Combines the field hashes with the multiplier 31 in the order capsule, title, translation,
      // artwork, waveform, so equal targets hash alike.
      return (((this.capsule.hashCode() * 31 + this.title.hashCode()) * 31 + this.translation.hashCode()) * 31 + this.artwork.hashCode()) * 31 + this.waveform.hashCode();
   }

   @Override
   public final String toString() {
      ViewGroup capsule = this.capsule;
      LabelSlots title = this.title;
      LabelSlots translation = this.translation;
      View artwork = this.artwork;
      View waveform = this.waveform;
      // The text starts with "Target(" and lists the fields in the same order as hashCode.
      StringBuilder builder = new StringBuilder("Target(capsule=");
      builder.append(capsule);
      builder.append(", title=");
      builder.append(title);
      builder.append(", translation=");
      builder.append(translation);
      builder.append(", artwork=");
      builder.append(artwork);
      builder.append(", waveform=");
      builder.append(waveform);
      builder.append(")");
      return builder.toString();
   }
}
