/*
 * Gives layout coordinates for a node coordinator by delegating to its layout node and adding the
 * coordinator's offset relative to its outermost wrapper. Conversions to root and window add
 * offsetInParent first. positionInAncestor meets a source of the same type at a common node or at
 * both roots, and otherwise goes up through this root's parent. Operations that need an attached
 * node report through LayoutChecks.require when it is not attached.
 */
package unnamed;

public final class WrappedCoordinates implements Offset2 {
   public NodeCoordinator nodeCoordinator;

   @Override
   public final long localToRoot(long position) {
      return Offset.plus(this.nodeCoordinator.layoutNode.localToRoot(position), this.offsetInParent());
   }

   @Override
   public final long positionInAncestor(Offset2 source, long position) {
      NodeCoordinator coordinator = this.nodeCoordinator;
      // For two wrapped coordinates the position is mapped through their common node when one
      // exists, so it does not need to go up to the roots.
      if (source instanceof WrappedCoordinates) {
         NodeCoordinator sourceCoordinator = ((WrappedCoordinates) source).nodeCoordinator;
         Layer sourceLayer = sourceCoordinator.layoutNode;
         sourceLayer.ensureAttached();
         NodeCoordinator common = coordinator.layoutNode.findNode(sourceLayer).lookahead();
         if (common != null) {
            // The source's position in the common node plus the input offset, minus this
            // coordinator's position there.
            long offset = OffsetMath.minus(OffsetMath.plus(sourceCoordinator.positionIn(common, false), JobUtils.unpackOffset(position)), coordinator.positionIn(common, false));
            // Pack the rounded components back into float bits
            return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                  | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
         }

         // With no common node, each side is expressed relative to its outermost wrapper plus that
         // wrapper's offset. The parent layers then finish the conversion from the difference.
         NodeCoordinator sourceRoot = ChannelUtils.outermostWrapper(sourceCoordinator);
         long sourceOffset = OffsetMath.plus(OffsetMath.plus(sourceCoordinator.positionIn(sourceRoot, false), sourceRoot.offset), JobUtils.unpackOffset(position));
         NodeCoordinator root = ChannelUtils.outermostWrapper(coordinator);
         long offset = OffsetMath.minus(sourceOffset, OffsetMath.plus(coordinator.positionIn(root, false), root.offset));
         long x = Float.floatToRawIntBits((int) (offset >> 32));
         long packed = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | x << 32;
         Layer rootParent = root.layoutNode.parentLayer;
         rootParent.getClass();
         Layer sourceParent = sourceRoot.layoutNode.parentLayer;
         sourceParent.getClass();
         return rootParent.positionInAncestor(sourceParent, packed);
      }

      NodeCoordinator root = ChannelUtils.outermostWrapper(coordinator);
      Layer layer = root.layoutNode;
      // For other sources the position is first mapped to this root's parent. The root's offset is
      // then subtracted and the parent layer's position in the source is added.
      long local = this.positionInAncestor(root.parent, position);
      long rootOffset = root.offset;
      long x = Float.floatToRawIntBits((int) (rootOffset >> 32));
      long offset = Offset.minus(local, 0xffffffffL & Float.floatToRawIntBits((int) (rootOffset & 0xffffffffL)) | x << 32);
      if (!layer.nodeState().attached) {
         LayoutChecks.require("LayoutCoordinate operations are only valid when isAttached is true");
      }

      layer.ensureAttached();
      Layer parent = layer.parentLayer;
      // With no parent layer the layer itself is asked for its position in the source.
      return Offset.plus(offset, (parent != null ? parent : layer).positionInAncestor(source, 0L));
   }

   @Override
   public final void transformFrom(Offset2 source, float[] matrix) {
      this.nodeCoordinator.layoutNode.transformFrom(source, matrix);
   }

   @Override
   public final RectRef localBoundingBoxOf(Offset2 source, boolean clipBounds) {
      return this.nodeCoordinator.layoutNode.localBoundingBoxOf(source, clipBounds);
   }

   @Override
   public final long getSize() {
      ChildLayout placeable = this.nodeCoordinator;
      // Width goes in the high 32 bits and height in the low 32; a 200 by 50 node packs to (200 <<
      // 32) | 50.
      return (long) placeable.measuredWidth << 32 | placeable.measuredHeight & 0xffffffffL;
   }

   @Override
   public final boolean isAttached() {
      return this.nodeCoordinator.layoutNode.nodeState().attached;
   }

   public final long offsetInParent() {
      NodeCoordinator coordinator = this.nodeCoordinator;
      NodeCoordinator root = ChannelUtils.outermostWrapper(coordinator);
      // The difference between this coordinator's position under the root's parent and its layout
      // node's position relative to the root's layout node.
      return Offset.minus(this.positionInAncestor(root.parent, 0L), coordinator.layoutNode.positionInAncestor(root.layoutNode, 0L));
   }

   @Override
   public final long windowToLocal(long position) {
      return this.nodeCoordinator.layoutNode.windowToLocal(Offset.plus(position, this.offsetInParent()));
   }

   @Override
   public final long localToWindow(long position) {
      return this.nodeCoordinator.layoutNode.localToWindow(Offset.plus(position, this.offsetInParent()));
   }

   @Override
   public final Offset2 parentCoordinates() {
      if (!this.isAttached()) {
         LayoutChecks.require("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // The result is the lookahead's parent for the owner chain's parent layer, and null when
      // that layer or its lookahead is missing.
      Layer parent = this.nodeCoordinator.layoutNode.owner.chain.node.parentLayer;
      if (parent != null) {
         NodeCoordinator lookahead = parent.lookahead();
         if (lookahead != null) {
            return lookahead.parent;
         }
      }

      return null;
   }

   @Override
   public final long localPositionOf(Offset2 source, long position) {
      // Same mapping as positionInAncestor, with the source and position passed through unchanged.
      return this.positionInAncestor(source, position);
   }
}
