/*
 * Builds a draw result for a cache scope from the surfaces returned by dataProvider. It checks the
 * surface count against config.mode, resolves one outline per surface, positions and clips the
 * render nodes of each visible surface, groups items by position, and records overlay and label
 * layers for the visible members of each group. Everything is packed into a ResultArgs that is
 * stored on the scope and returned. Fields are set by the caller and read once per call; cache
 * keeps outlines between calls, indexed like the surfaces. A missing or detached layout value, or
 * a non-positive size, yields an empty draw block instead.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArtworkLayoutPolicy implements Callback2 {
   /**
    * Its value is the Offset2 layout reference; a null or detached value leads to the empty draw
    * result.
    */
   public MutableValue stateHolder;
   public BackdropConsumer renderer;
   /**
    * Multiplies the size factor and is handed to each label block.
    */
   public float scale;
   public ListConfig config;
   /**
    * When non-null, a path is built for every outline, and the host is passed on in ResultArgs.
    */
   public TripleFunction contentHost;
   public List items;
   public ArrayList pendingAnimators;
   /**
    * Handed to each label block as its menu flag.
    */
   public boolean showLabels;
   public DensityScope theme;
   /**
    * One PlacementProvider per surface index, read in step with surfaces.
    */
   public List sizes;
   /**
    * One slot per surface index holding the last size and outline built by the default provider;
    * it needs at least config.mode entries.
    */
   public AnimatedWidthMethods[] cache;
   /**
    * Per-surface nodes that take the surface transform and the outline clip.
    */
   public List animators;
   /**
    * Per-surface nodes centred on the surface bounds at unit scale, added first for each visible
    * member.
    */
   public ArrayList itemAnimators;
   /**
    * Turns on overlay recording for visible members.
    */
   public boolean animated;
   /**
    * Switches the overlay and label record modes from 1 to 3, turns off label clipping and skips
    * overlays for nearly transparent items.
    */
   public boolean reversed;
   /**
    * Overlay nodes indexed by item, used only when animated is set.
    */
   public ArrayList overlays;
   /**
    * FloatingMaterial per item; its extension drives the label padding.
    */
   public List metrics;
   /**
    * Supplies the display whose real metrics set the size factor.
    */
   public View hostView;
   /**
    * Called once per invoke to get the current surfaces.
    */
   public Function0 dataProvider;
   public List extras;

   @Override
   public final Object invoke(Object arg) {
      Function0 dataProvider = this.dataProvider;
      ListConfig config = this.config;
      TripleFunction contentHost = this.contentHost;
      View hostView = this.hostView;
      float scale = this.scale;
      List items = this.items;
      MutableValue stateHolder = this.stateHolder;
      List sizes = this.sizes;
      AnimatedWidthMethods[] cache = this.cache;
      List animators = this.animators;
      ArrayList itemAnimators = this.itemAnimators;
      boolean animated = this.animated;
      boolean reversed = this.reversed;
      ArrayList overlays = this.overlays;
      List metrics = this.metrics;
      ArrayList pendingAnimators = this.pendingAnimators;
      boolean showLabels = this.showLabels;
      List extras = this.extras;
      DensityScope theme = this.theme;
      BackdropConsumer renderer = this.renderer;
      // The argument must be a CacheScope; getClass makes a null argument fail at once.
      CacheScope scope = (CacheScope)arg;
      scope.getClass();
      Offset2 value = (Offset2)stateHolder.getValue();
      List surfaces = (List)dataProvider.invoke();
      // The surface count must equal config.mode, since every per-index list and the cache are
      // read by surface index.
      if (surfaces.size() != config.mode) {
         Preconditions.throwIllegalArgumentMessage("Failed requirement.");
         return null;
      } else {
         validBounds: {
            // The scope size packs the width as float bits in the high 32 bits and the height in
            // the low 32 bits; both must be positive.
            if (value != null && value.isAttached() && (Float.intBitsToFloat((int)(scope.params.getSize() >> 32)) > 0.0F
                  && Float.intBitsToFloat((int)(scope.params.getSize() & 4294967295L)) > 0.0F)) {
               // Any surface with zero or negative width or height sends the whole call to the
               // empty draw result; an empty surface list passes this check.
               if (!surfaces.isEmpty()) {
                  Iterator iterator = surfaces.iterator();
                  while(iterator.hasNext()) {
                     Rect2 bounds = ((FloatingSurface)iterator.next()).bounds;
                     if (!(bounds.right - bounds.left > 0.0F) || !(bounds.bottom - bounds.top > 0.0F)) {
                        break validBounds;
                     }
                  }
               }

               // area is the layout value's bounds relative to its root and is passed to every
               // recorded overlay and label.
               Offset2 root = Caches.identity(value);
               int index = 0;
               Rect2 area = value.boundsRelativeTo(root, false);
               ArrayList nodes = new ArrayList();
               ArrayList shapes = new ArrayList();
               ArrayList outlines = new ArrayList(CollectionUtils.collectionSizeOrDefault(surfaces));
               for(Object element : surfaces) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     ExceptionUtils.throwIndexOverflow();
                     throw null;
                  }

                  FloatingSurface surface = (FloatingSurface)element;
                  PlacementProvider provider = (PlacementProvider)sizes.get(index);
                  long size = surface.bounds.getSize();
                  ShapeOutline outline;
                  // Only the default provider uses the cache: the outline is reused when the
                  // stored packed size equals the current one, and otherwise it is rebuilt and
                  // stored. For example, a surface whose bounds stay 200 by 80 across frames
                  // reuses its outline.
                  if (provider == PathFactories.DEFAULT) {
                     AnimatedWidthMethods cached = cache[index];
                     LongEqualityKt cachedSize;
                     if (cached != null) {
                        cachedSize = (LongEqualityKt)cached.first;
                     } else {
                        cachedSize = null;
                     }

                     boolean sameSize;
                     if (cachedSize == null) {
                        sameSize = false;
                     } else {
                        sameSize = LongEqualityKt.areEqual(cachedSize.packedValue, size);
                     }

                     if (sameSize) {
                        outline = (ShapeOutline)cached.second;
                     } else {
                        outline = provider.createOutline(size, scope.params.getLayoutDirection(), scope);
                        LongEqualityKt boxedSize = LongEqualityKt.box(size);
                        cache[index] = new AnimatedWidthMethods(boxedSize, outline);
                     }
                  } else {
                     // Other providers always rebuild the outline and clear the slot, so a later
                     // switch back to the default provider cannot pick up an outline from before
                     // the switch.
                     cache[index] = null;
                     outline = provider.createOutline(size, scope.params.getLayoutDirection(), scope);
                  }

                  outlines.add(outline);
                  index = nextIndex;
               }

               List paths;
               // PathPlaceable outlines give their own path; every other outline is drawn into a
               // fresh path.
               if (contentHost != null) {
                  ArrayList pathList = new ArrayList(CollectionUtils.collectionSizeOrDefault(outlines));
                  paths = pathList;
                  int count = outlines.size();
                  int position = 0;
                  while(position < count) {
                     Object element = outlines.get(position);
                     ++position;
                     ShapeOutline outline = (ShapeOutline)element;
                     PathHolder path;
                     if (outline instanceof PathPlaceable) {
                        path = ((PathPlaceable)outline).path;
                     } else {
                        path = PathFactory.newPath();
                        ChannelUtils.addOutline(path, outline);
                     }

                     pathList.add(path);
                  }
               } else {
                  paths = EmptyList.INSTANCE;
               }

               // Without a display, control falls through to the "Required value was null." error
               // instead of drawing.
               DisplayMetrics displayMetrics = new DisplayMetrics();
               Display display = hostView.getDisplay();
               if (display != null) {
                  display.getRealMetrics(displayMetrics);
                  // sizeFactor = (shorter screen side / (density × 450) + 2) × 500 × scale / 3.
                  // For example, a 1080-pixel short side at density 2.4 gives 1 + 2 = 3, so
                  // sizeFactor becomes 500 × scale.
                  float sizeFactor = (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / (displayMetrics.density * 450.0F)
                        + 2.0F) * (500.0F * scale) / 3.0F;
                  // The layout value's local origin mapped to root coordinates, passed on as the
                  // fallback.
                  long origin = value.localToRoot(0L);
                  Iterator iterator = surfaces.iterator();
                  int surfaceIndex = 0;
                  while(iterator.hasNext()) {
                     Object element = iterator.next();
                     int nextIndex = surfaceIndex + 1;
                     if (surfaceIndex < 0) {
                        ExceptionUtils.throwIndexOverflow();
                        throw null;
                     }

                     FloatingSurface surface = (FloatingSurface)element;
                     boolean visible = surface.visible;
                     float scaleY = surface.scaleY;
                     float scaleX = surface.scaleX;
                     Rect2 bounds = surface.bounds;
                     // Invisible surfaces leave all their nodes untouched.
                     if (visible) {
                        RenderNode2 node = (RenderNode2)animators.get(surfaceIndex);
                        float left = bounds.left;
                        float top = bounds.top;
                        // The animator node takes the surface transform directly: the top-left of
                        // the bounds, the scale and the alpha.
                        node.setTranslationX(left);
                        node.setTranslationY(top);
                        node.setScaleX(scaleX);
                        node.setScaleY(scaleY);
                        node.setAlpha(surface.alpha);
                        RenderNode2 itemNode = (RenderNode2)itemAnimators.get(surfaceIndex);
                        // Centres a box of the scaled size on the centre of the bounds. For
                        // example, bounds from 0 to 100 wide with scaleX 0.8 give 50 − 100 × 0.8 ×
                        // 0.5 = 10.
                        itemNode.setTranslationX(Float.intBitsToFloat((int)(bounds.getCenter() >> 32)) - (bounds.right - bounds.left) * scaleX * 0.5F);
                        itemNode.setTranslationY(Float.intBitsToFloat((int)(bounds.getCenter() & 4294967295L)) - (bounds.bottom - top) * scaleY * 0.5F);
                        itemNode.setScaleX(1.0F);
                        itemNode.setScaleY(1.0F);
                        itemNode.setAlpha(1.0F);
                        itemNode.setClip(false);
                        itemNode.setCompositingStrategy(2);
                        RenderNode2 outlineNode = (RenderNode2)animators.get(surfaceIndex);
                        ShapeOutline outline = (ShapeOutline)outlines.get(surfaceIndex);
                        // The outline type chooses the clip: a rectangle for TextPlaceable, a path
                        // built from the shape for ImagePlaceable, and the outline's own path for
                        // PathPlaceable; any other type reaches the no-match error.
                        if (outline instanceof TextPlaceable) {
                           Rect2 rect = ((TextPlaceable)outline).rect;
                           outlineNode.setRectOutline(0.0F, rect.getTopLeft(), rect.getSize());
                        } else if (outline instanceof ImagePlaceable) {
                           PathHolder path = PathFactory.newPath();
                           PathHolder.addShape(path, ((ImagePlaceable)outline).shape);
                           // Resets the node's outline state before the path is assigned, so
                           // updateOutline builds the outline from that path.
                           outlineNode.cachedOutline = null;
                           outlineNode.outlineSize = 9205357640488583168L;
                           outlineNode.outlineOffset = 0L;
                           outlineNode.outlineRadius = 0.0F;
                           outlineNode.outlineDirty = true;
                           outlineNode.outlineEmpty = false;
                           outlineNode.outlinePath = path;
                           outlineNode.updateOutline();
                        } else {
                           if (!(outline instanceof PathPlaceable)) {
                              ErrorHelpers.throwNoWhenBranchMatched();
                              return null;
                           }

                           PathHolder path = ((PathPlaceable)outline).path;
                           outlineNode.cachedOutline = null;
                           outlineNode.outlineSize = 9205357640488583168L;
                           outlineNode.outlineOffset = 0L;
                           outlineNode.outlineRadius = 0.0F;
                           outlineNode.outlineDirty = true;
                           outlineNode.outlineEmpty = false;
                           outlineNode.outlinePath = path;
                           outlineNode.updateOutline();
                        }

                        ((RenderNode2)animators.get(surfaceIndex)).setClip(true);
                     }

                     surfaceIndex = nextIndex;
                  }

                  // One position per item, copied from ItemState.position; an item index also
                  // serves as a surface index below.
                  ArrayList positions = new ArrayList(CollectionUtils.collectionSizeOrDefault(items));
                  Iterator itemIterator = items.iterator();
                  while(itemIterator.hasNext()) {
                     positions.add(Float.valueOf(((ItemState)itemIterator.next()).position));
                  }

                  // Indices sorted by position; neighbours closer than 0.1 share a group.
                  ArrayList groups = new ArrayList();
                  IntRange range = ExceptionUtils.indices(positions);
                  ComparatorImpl comparator = new ComparatorImpl(1);
                  comparator.values = positions;
                  VarHandle.storeStoreFence();
                  Iterator sortedIterator = ListUtils.sortedWith(range, comparator).iterator();
                  float previous = 0.0F;
                  while(sortedIterator.hasNext()) {
                     int itemIndex = ((Number)sortedIterator.next()).intValue();
                     float position = ((Number)positions.get(itemIndex)).floatValue();
                     // Gaps are measured from the previous sorted position. For example, positions
                     // 0.0, 0.05 and 0.3 form the groups {0, 1} and {2}.
                     if (groups.isEmpty() || position - previous >= 0.1F) {
                        groups.add(new ArrayList());
                     }

                     ((List)ListUtils.last(groups)).add(Integer.valueOf(itemIndex));
                     previous = position;
                  }

                  int groupCount = groups.size();
                  int groupIndex = 0;
                  while(groupIndex < groupCount) {
                     Object group = groups.get(groupIndex);
                     ++groupIndex;
                     Iterable members = (List)group;
                     ArrayList visibleMembers = new ArrayList();
                     // Only members whose surface is visible get nodes, overlays or labels.
                     for(Object member : members) {
                        if (((FloatingSurface)surfaces.get(((Number)member).intValue())).visible) {
                           visibleMembers.add(member);
                        }
                     }

                     int visibleCount = visibleMembers.size();
                     int memberIndex = 0;
                     while(memberIndex < visibleCount) {
                        Object member = visibleMembers.get(memberIndex);
                        ++memberIndex;
                        int itemIndex = ((Number)member).intValue();
                        // Within a group, every visible member's item node and overlay come before
                        // any label or animator node, because the label loop runs after this loop
                        // ends.
                        nodes.add(itemAnimators.get(itemIndex));
                        if (animated) {
                           // When reversed, an item whose colour alpha times surface alpha is at
                           // most 0.001 gets no overlay, though its item node is already added.
                           if (reversed && !(ColorMath.alpha(((ItemState)items.get(itemIndex)).color) * ((FloatingSurface)surfaces.get(itemIndex)).alpha > 0.001F)) {
                              continue;
                           }

                           FloatingSurface surface = (FloatingSurface)surfaces.get(itemIndex);
                           ItemState item = (ItemState)items.get(itemIndex);
                           Rect2 outset = item.outset;
                           Rect2 bounds = surface.bounds;
                           // In the surface's local space, the rectangle runs from the outset's
                           // left and top to the surface size plus the outset's right and bottom.
                           // For example, a width of 100 with a left outset of −4 and a right
                           // outset of 4 spans −4 to 104.
                           Rect2 overlayRect = new Rect2(outset.left, outset.top, bounds.right - bounds.left + outset.right, bounds.bottom - bounds.top + outset.bottom);
                           RenderNode2 overlay = (RenderNode2)overlays.get(itemIndex);
                           Rect2 overlayBounds = ColorTransformFactory.mapBounds(surface, overlayRect);
                           int overlayMode = reversed ? 3 : 1;
                           // The effect block carries config, the item index, the surface and the
                           // item for the overlay drawing.
                           PyrolysisRenderEffect overlayBlock = new PyrolysisRenderEffect();
                           overlayBlock.shaderHolder = config;
                           overlayBlock.shaderIndex = itemIndex;
                           overlayBlock.foregroundComposition = reversed;
                           overlayBlock.pyrolysisParams = surface;
                           overlayBlock.pyrolysisSource = item;
                           VarHandle.storeStoreFence();
                           OverlayRecorder.record(area, shapes, nodes, overlay, overlayBounds, overlayMode, true, overlayBlock);
                        }
                     }

                     int labelCount = visibleMembers.size();
                     int labelIndex = 0;
                     while(labelIndex < labelCount) {
                        Object member = visibleMembers.get(labelIndex);
                        ++labelIndex;
                        int itemIndex = ((Number)member).intValue();
                        FloatingSurface surface = (FloatingSurface)surfaces.get(itemIndex);
                        FloatingMaterial metric = (FloatingMaterial)metrics.get(itemIndex);
                        RenderNode2 pending = (RenderNode2)pendingAnimators.get(itemIndex);
                        int count = metric.extension;
                        surface.getClass();
                        float horizontalPadding;
                        // Padding grows with metric.extension. An extension of 3 gives 54 horizontally and
                        // 11 vertically; an extension of zero or less gives 1 on both.
                        if (count > 0) {
                           horizontalPadding = count + 51.0F;
                        } else {
                           horizontalPadding = 1.0F;
                        }

                        float verticalPadding;
                        if (count > 0) {
                           verticalPadding = 11.0F;
                        } else {
                           verticalPadding = 1.0F;
                        }

                        Rect2 bounds = surface.bounds;
                        // Extends the local surface rect by the padding on every side before
                        // mapping. For example, a 100 by 40 surface with extension 3 spans −54 to
                        // 154 across and −11 to 51 down.
                        Rect2 labelBounds = ColorTransformFactory.mapBounds(surface, new Rect2(-horizontalPadding, -verticalPadding, bounds.right - bounds.left + horizontalPadding, bounds.bottom - bounds.top + verticalPadding));
                        int labelMode = reversed ? 3 : 1;
                        // Labels are clipped only when not reversed.
                        boolean clip = !reversed;
                        MenuLightEdgeEffect surfaceBlock = new MenuLightEdgeEffect();
                        surfaceBlock.$params = surface;
                        surfaceBlock.$pipeline = config;
                        surfaceBlock.$settings = metric;
                        surfaceBlock.$isMenu = showLabels;
                        surfaceBlock.$selectedIndex = itemIndex;
                        surfaceBlock.$ballList = metrics;
                        surfaceBlock.$scale = scale;
                        surfaceBlock.$useFade = animated;
                        surfaceBlock.$effects = extras;
                        surfaceBlock.$isLast = reversed;
                        surfaceBlock.$ballStates = surfaces;
                        VarHandle.storeStoreFence();
                        OverlayRecorder.record(area, shapes, nodes, pending, labelBounds, labelMode, clip, surfaceBlock);
                        // Each animator node follows its own label in the draw order.
                        nodes.add(animators.get(itemIndex));
                     }
                  }

                  // nodes is copied into a list, and the remaining fields are handed to the draw
                  // step through ResultArgs.
                  List nodeList = ListUtils.toList(nodes);
                  ResultArgs args = new ResultArgs();
                  args.itemAnimators = itemAnimators;
                  args.shapes = shapes;
                  args.nodes = nodeList;
                  args.infos = surfaces;
                  args.theme = theme;
                  args.config = config;
                  args.fallback = origin;
                  args.items = items;
                  args.sizeFactor = sizeFactor;
                  args.renderer = renderer;
                  args.value = value;
                  args.contentHost = contentHost;
                  args.animators = animators;
                  args.paths = paths;
                  VarHandle.storeStoreFence();
                  DrawResult result = new DrawResult(16);
                  result.value = args;
                  // The result is stored on the scope as well as returned.
                  scope.result = result;
                  return result;
               }

               // Reached only when getDisplay returned null.
               Preconditions.throwIllegalStateMessage("Required value was null.");
               return null;
            }
         }

         // On the empty path the scope also receives a DrawResult, holding an EmptyDrawBlock.
         EmptyDrawBlock emptyBlock = new EmptyDrawBlock(2);
         DrawResult result = new DrawResult(16);
         result.value = emptyBlock;
         scope.result = result;
         return result;
      }
   }
}
