/*
 * Holds one of three callbacks chosen by kind, with the captured values stored in loosely typed
 * fields that the creator must fill before invoke runs. Kind 0 places each measured child in turn,
 * taking the child's position from its own alignment if its parent data carries one and from the
 * shared arrangement strategy otherwise. The other kinds are focus-search steps. They stop early
 * when the captured focused node is no longer the owner's active focus target. Otherwise they run
 * a directional search and report whether it found a node.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class ArrangeLambda implements Callback2 {
   /**
    * Selects the branch in invoke: 0 places children, 1 searches with searchNext, and any other
    * value uses searchFallback.
    */
   public final int kind;
   public Object arrangement;
   public Object children;
   public Object density;
   public Object sizes;
   /**
    * In kind 0 this is passed as the second argument to every alignment or arrangement call; in
    * the focus kinds it is the direction code handed to the search.
    */
   public int spacing;

   public ArrangeLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            ChildLayout[] children = (ChildLayout[]) this.children;
            ArrangementSpec arrangement = (ArrangementSpec) this.arrangement;
            int spacing = this.spacing;
            LayoutScope density = (LayoutScope) this.density;
            int[] sizes = (int[]) this.sizes;
            PlacementContext placer = (PlacementContext) input;
            int index = 0;

            for (ChildLayout child : children) {
               int next = index + 1;
               child.getClass();
               Object parentData = child.parentData();
               Holder holder;
               // Parent data that is not a Holder counts as no per-child alignment, so the shared
               // arrangement strategy decides instead.
               if (parentData instanceof Holder) {
                  holder = (Holder) parentData;
               } else {
                  holder = null;
               }

               LayoutDirection layoutDirection = density.getLayoutDirection();
               VerticalAlignmentValue alignment;
               if (holder != null) {
                  alignment = holder.verticalAlignment;
               } else {
                  alignment = null;
               }

               int position;
               if (alignment != null) {
                  int size = child.measuredWidth;
                  position = alignment.alignment.arrange(size, spacing);
               } else {
                  position = arrangement.strategy.arrange(child.measuredWidth, spacing, layoutDirection);
               }

               // sizes is read at the same index as the child, so it must hold at least as many
               // entries as children.
               PlacementContext.placeChild(placer, child, position, sizes[index]);
               index = next;
            }

            return Unit.INSTANCE;
         }
         case 1: {
            FocusTargetNode focused = (FocusTargetNode) this.children;
            FocusTargetNode target = (FocusTargetNode) this.arrangement;
            FocusTargetNode next = (FocusTargetNode) this.density;
            int direction = this.spacing;
            FocusDirection focusDirection = (FocusDirection) this.sizes;
            FocusEvent event = (FocusEvent) input;
            // If focus moved away from the captured node in the meantime, TRUE is returned without
            // searching at all.
            if (focused != ((FocusManagerImpl) ((OwnerView) UnsignedMath.requireOwner(target)).getFocusOwner()).getActiveFocusTarget()) {
               return Boolean.TRUE;
            }

            boolean found = ReflectUtils.searchNext(target, next, direction, focusDirection);
            if (found) {
               return found;
            }

            // A failed search on a cancelled event yields null rather than false, so a caller can
            // tell cancellation apart from a plain miss.
            if (event.isCancelled()) {
               return null;
            }

            return found;
         }
         default: {
            FocusTargetNode focused = (FocusTargetNode) this.children;
            FocusTargetNode target = (FocusTargetNode) this.arrangement;
            RectRef bounds = (RectRef) this.density;
            int direction = this.spacing;
            FocusDirection focusDirection = (FocusDirection) this.sizes;
            FocusEvent event = (FocusEvent) input;
            if (focused != ((FocusManagerImpl) ((OwnerView) UnsignedMath.requireOwner(target)).getFocusOwner()).getActiveFocusTarget()) {
               return Boolean.TRUE;
            }

            boolean found = ResultUtils.searchFallback(direction, focusDirection, target, bounds);
            if (found) {
               return found;
            }

            if (event.isCancelled()) {
               return null;
            }

            return found;
         }
      }
   }
}
