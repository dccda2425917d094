/*
 * Routes hook callbacks for a status-bar capsule to one controller, and the kind fixed at
 * construction picks the branch. Each call receives the hooked host object, its argument list and
 * a third value that some branches compare with true. Most branches wrap the controller and host
 * into an event and pass it to runSafely under a label. The layout branches act only when the host
 * lies under the plugin root. Kind 8 is the drawing path: it clips the canvas to a pill around the
 * capsule, paints the background and lyric caption, and logs which state it reached.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.List;

import shop.terramoor.github.io.systemui.TerraMoorModule;

public final class CapsuleCallback implements TripleFunction {
   public CapsuleController capsule;
   /**
    * Branch selector: 0 and the default react to layout changes, 1, 2 and 7 send media events, 3
    * to 6 send host events, and 8 draws.
    */
   public final int kind;

   public CapsuleCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object host, Object arguments, Object value) {
      // The try wraps every branch so that checked exceptions from the reflective invoke calls in
      // kind 8 leave through rethrow without being wrapped.
      try {
         Unit unit = Unit.INSTANCE;
         int kind = this.kind;
         CapsuleController controller;
         List args;
         switch (kind) {
            case 0: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               ViewGroup pluginRoot = controller.pluginRoot;
               // A render is rescheduled only while the plugin root is known, the setting is
               // enabled, a plugin locator exists and the host sits under that root; otherwise the
               // call does nothing.
               if (pluginRoot != null && controller.settings.enabled && controller.plugin != null && CapsuleViewLocator.isDescendantOf(host, pluginRoot)) {
                  controller.scheduleRender();
               }

               return unit;
            }
            case 1: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               // Comparing with true through areEqual means a null or non-Boolean value counts as
               // disabled.
               boolean enabled = ColorTransformFactory.areEqual(value, true);
               controller.getClass();
               // The event carries the enabled flag and no notification, unlike kind 2, which
               // passes the notification it found.
               MediaEvent event = new MediaEvent(0);
               event.controller = controller;
               event.enabled = enabled;
               event.notification = null;
               event.host = host;
               // Orders the field stores above before the store that hands the event on, so a
               // reader on another thread does not see a half-filled event.
               VarHandle.storeStoreFence();
               controller.runSafely("Media notification", event);
               return unit;
            }
            case 2: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               // Acts only when value equals true. A first argument of cancelLiveAlert releases
               // the capsule; otherwise the second argument is used if it is a notification.
               if (ColorTransformFactory.areEqual(value, true)) {
                  if (ColorTransformFactory.areEqual(ListUtils.first(args), "cancelLiveAlert")) {
                     CapsuleEvent releaseEvent = new CapsuleEvent(2);
                     releaseEvent.controller = controller;
                     releaseEvent.host = host;
                     VarHandle.storeStoreFence();
                     controller.runSafely("Media release", releaseEvent);
                  } else {
                     Object second = ListUtils.elementAt(1, args);
                     StatusBarNotification notification;
                     if (second instanceof StatusBarNotification) {
                        notification = (StatusBarNotification) second;
                     } else {
                        notification = null;
                     }

                     // A second argument that is not a StatusBarNotification is ignored, and no
                     // event is sent.
                     if (notification != null) {
                        MediaEvent event = new MediaEvent(0);
                        event.controller = controller;
                        event.enabled = true;
                        event.notification = notification;
                        event.host = host;
                        VarHandle.storeStoreFence();
                        controller.runSafely("Media notification", event);
                     }
                  }
               }

               return unit;
            }
            case 3: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               // Kinds 3 and 5 build the same event type with the same label, so both paths behave
               // alike.
               CapsuleEvent event = new CapsuleEvent(3);
               event.controller = controller;
               event.host = host;
               VarHandle.storeStoreFence();
               controller.runSafely("Capsule host", event);
               return unit;
            }
            case 4: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               // Event type 1 is sent under the detach label, and kind 6 sends type 0 under the
               // plugin-detach label.
               CapsuleEvent event = new CapsuleEvent(1);
               event.controller = controller;
               event.host = host;
               VarHandle.storeStoreFence();
               controller.runSafely("Capsule detach", event);
               return unit;
            }
            case 5: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               CapsuleEvent event = new CapsuleEvent(3);
               event.controller = controller;
               event.host = host;
               VarHandle.storeStoreFence();
               controller.runSafely("Capsule host", event);
               return unit;
            }
            case 6: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               CapsuleEvent event = new CapsuleEvent(0);
               event.controller = controller;
               event.host = host;
               VarHandle.storeStoreFence();
               controller.runSafely("Capsule plugin detach", event);
               return unit;
            }
            case 7: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               CapsuleEvent event = new CapsuleEvent(2);
               event.controller = controller;
               event.host = host;
               VarHandle.storeStoreFence();
               controller.runSafely("Media release", event);
               return unit;
            }
            case 8: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               // Only a Canvas first argument is drawn on; anything else falls straight through to
               // the return.
               Object first = ListUtils.first(args);
               Canvas canvas;
               if (first instanceof Canvas) {
                  canvas = (Canvas) first;
               } else {
                  canvas = null;
               }

               if (canvas != null) {
                  controller.getClass();
                  // Drawing needs a binding, a plugin locator and media state. It happens only
                  // when the host is the capsule view itself and the plugin reports that this view
                  // holds the current media key.
                  CapsuleBinding binding = controller.capsule;
                  if (binding != null) {
                     MiniPlayerTargets targets = binding.resolved;
                     ViewGroup capsuleView = targets.capsule;
                     CapsuleViewLocator plugin = controller.plugin;
                     if (plugin != null) {
                        View artwork = targets.artwork;
                        if (capsuleView == host) {
                           MediaInfo mediaState = controller.mediaState;
                           if (mediaState != null && plugin.hasFieldValue(capsuleView, mediaState.key)) {
                              // If the plugin exposes an animated-width pair, the first method is
                              // a flag and the second a size getter. A positive animated size
                              // wins; zero, a negative size or a false flag falls back to the
                              // view's laid-out width. For example, an animated size of 0 and a
                              // view width of 240 draw at 240.
                              AnimatedWidthMethods widthMethods = plugin.animationWidth;
                              int width;
                              if (widthMethods == null) {
                                 width = capsuleView.getWidth();
                              } else {
                                 Method sizeCheck = (Method) widthMethods.first;
                                 Method sizeGetter = (Method) widthMethods.second;
                                 if (ColorTransformFactory.areEqual(sizeCheck.invoke(capsuleView, (Object[]) null), true)) {
                                    Object size = sizeGetter.invoke(capsuleView, (Object[]) null);
                                    // A null from the getter throws here, before the cast to
                                    // Integer.
                                    size.getClass();
                                    Integer animatedWidth = (Integer) size;
                                    if (animatedWidth <= 0) {
                                       animatedWidth = null;
                                    }

                                    if (animatedWidth != null) {
                                       width = animatedWidth;
                                    } else {
                                       width = capsuleView.getWidth();
                                    }
                                 } else {
                                    width = capsuleView.getWidth();
                                 }
                              }

                              float density = binding.density;
                              int[] location = binding.location;
                              Path clipPath = binding.clipPath;
                              RectF clipRect = binding.clipRect;
                              View view = binding.host;
                              String state;
                              // The labelled block yields exactly one state string for logState on
                              // each path out of it.
                              drawing: {
                                 // A hidden host logs CAPSULE_HIDDEN and draws nothing. With
                                 // neither a lyric nor an artwork frame it logs
                                 // NO_LYRIC_OR_ARTWORK. A zero width or host height logs
                                 // EMPTY_DRAWING_AREA.
                                 if (!view.isShown()) {
                                    state = "CAPSULE_HIDDEN";
                                 } else if (binding.lyricFrame == null && binding.artworkFrame == null) {
                                    state = "NO_LYRIC_OR_ARTWORK";
                                 } else if (width > 0 && view.getHeight() > 0) {
                                    // The clip rect is centred horizontally in the host and spans
                                    // its full height: a host 300 wide and a width of 240 give
                                    // left 30 and right 270.
                                    float left = (view.getWidth() - width) / 2.0F;
                                    clipRect.set(left, 0.0F, width + left, view.getHeight());
                                    clipPath.rewind();
                                    // A corner radius of half the height makes both ends fully
                                    // round, which gives the capsule shape.
                                    float radius = clipRect.height() / 2.0F;
                                    clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
                                    // Saving before clipping and restoring in finally keep the
                                    // clip from leaking into later drawing, even if the background
                                    // or the caption throws.
                                    int saveCount = canvas.save();
                                    lyrics: {
                                       try {
                                          canvas.clipPath(clipPath);
                                          binding.drawBackground(canvas);
                                          // With no lyric frame or no settings, only the
                                          // background is drawn and the state becomes
                                          // ARTWORK_ONLY.
                                          if (binding.lyricFrame == null) {
                                             break lyrics;
                                          }

                                          SettingsState settings = binding.settings;
                                          if (settings == null) {
                                             break lyrics;
                                          }

                                          // Prefer the display cutout, then fall back to the window insets
                                          Display display = view.getDisplay();
                                          Rect cutoutRect;
                                          // An empty bounding rect counts as no cutout from either
                                          // source. cutoutRect ends null if neither the display
                                          // nor the window insets give a non-empty top rect.
                                          cutout: {
                                             if (display != null) {
                                                DisplayCutout displayCutout = display.getCutout();
                                                if (displayCutout != null) {
                                                   cutoutRect = displayCutout.getBoundingRectTop();
                                                   if (cutoutRect != null) {
                                                      if (cutoutRect.isEmpty()) {
                                                         cutoutRect = null;
                                                      }

                                                      if (cutoutRect != null) {
                                                         break cutout;
                                                      }
                                                   }
                                                }
                                             }

                                             WindowInsets insets = view.getRootWindowInsets();
                                             DisplayCutout insetsCutout;
                                             if (insets == null
                                                   || (insetsCutout = insets.getDisplayCutout()) == null
                                                   || (cutoutRect = insetsCutout.getBoundingRectTop()) == null
                                                   || cutoutRect.isEmpty()) {
                                                cutoutRect = null;
                                             }
                                          }

                                          // Fills the shared location array with the host's screen
                                          // position, which is used to bring the cutout into host
                                          // coordinates.
                                          view.getLocationOnScreen(location);
                                          float scaleX = view.getScaleX();
                                          Float positiveScale = scaleX;
                                          // A scale of zero, below zero or NaN fails the test and
                                          // is replaced by 1, so the divisions below stay finite.
                                          if (!(scaleX > 0.0F)) {
                                             positiveScale = null;
                                          }

                                          float scale;
                                          if (positiveScale != null) {
                                             scale = positiveScale;
                                          } else {
                                             scale = 1.0F;
                                          }

                                          // The cutout centre becomes host-local by subtracting
                                          // the host's screen x and dividing by scale, and its
                                          // width is halved. A centre of 540, a host at x 340,
                                          // scale 1 and width 80 give centre 200 and half-width
                                          // 40.
                                          HorizontalSpan cutoutPosition = cutoutRect != null
                                                ? new HorizontalSpan((cutoutRect.exactCenterX() - location[0]) / scale,
                                                      cutoutRect.width() / (scale * 2.0F))
                                                : null;
                                          float artworkLeft = binding.measureEdge(artwork, 0.0F);
                                          float viewWidth = view.getWidth();
                                          // The waveform edge is clamped into 0..viewWidth, so the
                                          // end of the text never passes the host's sides through
                                          // it.
                                          float waveformLeft = ResultUtils.clamp(binding.measureEdge(targets.waveform, viewWidth), 0.0F, viewWidth);
                                          float artworkRight = artworkLeft + artwork.getWidth();
                                          float start;
                                          // With alignStart the text begins right after the
                                          // artwork's right edge, never below 0; otherwise it uses
                                          // a fixed 7 dp inset, which is 14 px at density 2.
                                          if (settings.alignStart) {
                                             start = Math.max(0.0F, artworkRight);
                                          } else {
                                             start = 7.0F * density;
                                          }

                                          float end;
                                          // With alignEnd the text stops 5 dp past the waveform's
                                          // left edge, capped at the view width; otherwise it
                                          // stops 3 dp short of the right side.
                                          if (settings.alignEnd) {
                                             end = Math.min(viewWidth, density * 5.0F + waveformLeft);
                                          } else {
                                             end = viewWidth - density * 3.0F;
                                          }

                                          PlaybackAnchor clock = binding.clock;
                                          long positionMs;
                                          // A playback clock gives the live position. Without one,
                                          // the time of the frame's current line is used, or 0
                                          // when there is no line.
                                          if (clock != null) {
                                             positionMs = clock.positionAt(SystemClock.elapsedRealtime());
                                          } else {
                                             LyricFrame frame = binding.lyricFrame;
                                             if (frame != null) {
                                                LyricLine line = frame.line;
                                                if (line != null) {
                                                   positionMs = line.timeMs;
                                                } else {
                                                   positionMs = 0L;
                                                }
                                             } else {
                                                positionMs = 0L;
                                             }
                                          }

                                          // A new animation frame is requested only when the
                                          // renderer returns true and the clock is playing at a
                                          // positive speed, so a paused track stops redrawing.
                                          if (CaptionRenderer.draw(binding.renderer, canvas, start, clipRect.top, end, clipRect.bottom, cutoutPosition, positionMs)
                                                && clock != null && clock.playing && clock.speed > 0.0F) {
                                             view.postInvalidateOnAnimation();
                                          }
                                       } finally {
                                          canvas.restoreToCount(saveCount);
                                       }

                                       state = "LYRICS_DRAWN";
                                       break drawing;
                                    }

                                    state = "ARTWORK_ONLY";
                                 } else {
                                    state = "EMPTY_DRAWING_AREA";
                                 }
                              }

                              // The state is logged on every drawing attempt that got past the
                              // binding, plugin and media-key checks.
                              controller.logState("draw", state);
                           }
                        }
                     }
                  }
               }

               return unit;
            }
            default: {
               controller = this.capsule;
               args = (List) arguments;
               int flag = TerraMoorModule.INITIAL_FLAG;
               host.getClass();
               args.getClass();
               controller.getClass();
               ViewGroup pluginRoot = controller.pluginRoot;
               // Uses the same gate as kind 0. It cancels any pending scheduled render and runs
               // refreshTarget at once under the Capsule content label.
               if (pluginRoot != null && controller.settings.enabled && controller.plugin != null && CapsuleViewLocator.isDescendantOf(host, pluginRoot)) {
                  controller.handler.removeCallbacks(controller.renderRunnable);
                  controller.runGuarded("Capsule content", new CoverBitmapRef(0, controller, CapsuleController.class, "refreshTarget", "refreshTarget()V", 0, 4));
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked generic cast lets any Throwable, checked or not, leave invoke undeclared and
    * unwrapped. The method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
