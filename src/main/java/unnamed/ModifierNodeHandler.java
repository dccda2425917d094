/*
 * Contract for handlers that match modifier nodes and dispatch hit tests through layout nodes;
 * isEnabled accepts every node unless overridden.
 */
package unnamed;

public interface ModifierNodeHandler {
   int getKind();

   default boolean isEnabled(ModifierNode node) {
      return true;
   }

   boolean matches(ModifierNode node);

   void dispatch(LayoutNode layoutNode, long position, HitTestResult dispatcher, int pass, boolean fromParent);

   boolean canHandle(HitTestResult dispatcher, LayoutNode layoutNode);

   boolean isOwnedBy(LayoutNode layoutNode);
}
