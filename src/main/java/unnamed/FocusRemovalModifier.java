/*
 * When the node's handler map holds an entry for the key in argument 0, removes that entry and
 * pops the last focus target from the node's stack, making it the node's current target when it is
 * non-null.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.ArrayList;

public final class FocusRemovalModifier extends SlotOperation {
   /**
    * A shared instance built with the counts 0, 1 and 1.
    */
   public static final FocusRemovalModifier DEFAULT = new FocusRemovalModifier(0, 1, 1);

   public FocusRemovalModifier(int ints, int objects, int slots) {
      super(ints, objects, slots);
   }

   @Override
   public final void apply(ArgsHolder args, Measurer measurer, SlotTable layout, LayoutNode node, ModifierChain chain) {
      Key key = (Key)args.get(0);
      MutableScatterMap handlers = node.i;
      if (handlers != null && handlers.get(key) != null) {
         ArrayList stack = node.j;
         if (stack != null) {
            // The stack must be non-empty here, because remove(size − 1) on an empty list throws.
            FocusTargetNode target = (FocusTargetNode)stack.remove(stack.size() - 1);
            if (target != null) {
               node.e = target;
            }
         }

         handlers.remove(key);
      }

   }
}
