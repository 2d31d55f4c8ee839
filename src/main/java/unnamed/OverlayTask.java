/*
 * Runnable that runs one job picked by kind. Kinds 4 to 16 forward the stored result or error to a
 * MapLibre offline callback. The callback sits in second, except for kind 16, which keeps it in
 * third and the byte array in second. Every other kind shows an overlay, with first as the
 * Context, second as the OverlayAction and third as the product id. Showing checks permission and
 * duplicates, picks a dismiss policy and builds a ComposeView with its own lifecycle owner. The
 * view is then added to the WindowManager and recorded in OverlayManager's shared maps, and
 * delayed checks and timed removals are posted on OverlayManager's handlers.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;

public final class OverlayTask implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public OverlayTask(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 4:
            // Cases 4–16 hand the stored value to the matching MapLibre offline callback; it is
            // either a result or an error message string.
            ((OfflineManager.CreateOfflineRegionCallback)this.second).onError((String)this.third);
            break;
         case 5:
            ((OfflineManager.CreateOfflineRegionCallback)this.second).onCreate((OfflineRegion)this.third);
            break;
         case 6:
            ((OfflineManager.GetOfflineRegionCallback)this.second).onRegion((OfflineRegion)this.third);
            break;
         case 7:
            ((OfflineManager.GetOfflineRegionCallback)this.second).onError((String)this.third);
            break;
         case 8:
            ((OfflineManager.ListOfflineRegionsCallback)this.second).onList((OfflineRegion[])this.third);
            break;
         case 9:
            ((OfflineManager.ListOfflineRegionsCallback)this.second).onError((String)this.third);
            break;
         case 10:
            ((OfflineManager.MergeOfflineRegionsCallback)this.second).onError((String)this.third);
            break;
         case 11:
            ((OfflineManager.MergeOfflineRegionsCallback)this.second).onMerge((OfflineRegion[])this.third);
            break;
         case 12:
            ((OfflineRegion.OfflineRegionDeleteCallback)this.second).onError((String)this.third);
            break;
         case 13:
            ((OfflineRegion.OfflineRegionStatusCallback)this.second).onError((String)this.third);
            break;
         case 14:
            ((OfflineRegion.OfflineRegionStatusCallback)this.second).onStatus((OfflineRegionStatus)this.third);
            break;
         case 15:
            ((OfflineRegion.OfflineRegionInvalidateCallback)this.second).onError((String)this.third);
            break;
         case 16:
            ((OfflineRegion.OfflineRegionUpdateMetadataCallback)this.third).onUpdate((byte[])this.second);
            break;
         default: {
            Context context = (Context)this.first;
            OverlayAction params = (OverlayAction)this.second;
            ContentBase block = params.content;
            String productId = (String)this.third;
            LinkedHashMap shownViews = OverlayManager.viewsByKey;
            String id = params.id;
            boolean showAtTop = params.fullscreen;
            DismissPolicy modificationsExpression = params.dismiss;
            Log.d("OverlayManager", "show called for " + id);
            // Without the draw-over-other-apps permission, the action is reported as skipped with
            // the Overlay capability and nothing is shown.
            if (!Settings.canDrawOverlays(context)) {
               PlanIssueReporter.INSTANCE.reportSkippedAction(context, productId, SetBuilders.setOf(CapabilityCheck.Overlay));
               return;
            }

            // One window per overlay id: a repeat call for an id still in viewsByKey returns
            // before any view is built.
            if (shownViews.containsKey(id)) {
               Log.d("OverlayManager", "already showing");
               return;
            }

            // Shared by the content's DispatchTask and the OverlayView record, so both see the
            // same auto-close flag.
            AtomicBoolean autoClosed = new AtomicBoolean(false);
            DismissPolicy relevant;
            // A tautological dismiss policy is kept only when the plan line holding this overlay's
            // span has a condition matching the default packages plus this app's package. If there
            // is no such line, no condition or no match, it falls back to ButtonDismiss.
            if (AppUiHelpersKt.isTautology(modificationsExpression)) {
               kotlin.sequences.Sequence plans = kotlin.collections.CollectionsKt.asSequence((Iterable)PlanRepository.plansFlow.getValue());
               kotlin.jvm.functions.Function1 selector = plan -> ((Plan)plan).steps;
               kotlin.sequences.Sequence lines = kotlin.sequences.SequencesKt.flatMapIterable(plans, selector);
               Iterator lineIterator = lines.iterator();
               // first line that contains a span with this overlay's id
               Object found;
               // continue search moves to the next line once a line's spans run out without a
               // match; break leaves found as the matching line, or null after the last line.
               search:
               while (true) {
                  if (!lineIterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = lineIterator.next();
                  List spans = ((Line)found).spans;
                  if (spans.isEmpty()) {
                     continue;
                  }
                  Iterator iterator = spans.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        continue search;
                     }
                  } while (!Equality.areEqual(((Span)iterator.next()).id(), id));
                  break;
               }

               Line line = (Line)found;
               LinkedHashSet cmp = SetOperations.plusElement(PackageRules.DEFAULT_PACKAGES, context.getPackageName());
               StyleNode style;
               // The assignment to style only runs when line is non-null, because of short-circuit
               // evaluation.
               if (line == null || (style = line.condition) == null || !PackageRules.matches(style, cmp)) {
                  relevant = ButtonDismiss.INSTANCE;
               } else {
                  relevant = modificationsExpression;
               }
            } else {
               relevant = modificationsExpression;
            }

            Payload writer = new Payload(id, block, productId, null);
            OverlayRouteLauncher cancelListener = new OverlayRouteLauncher(context, params);
            OverlayCallback listener0 = new OverlayCallback(context, params, (byte) 0);
            // Same field as showAtTop; one value feeds the content, the other the window layout.
            boolean isTopOverlay = params.fullscreen;
            OverlayCallback listener1 = new OverlayCallback(context, params, (byte) 1);
            // The content marks the overlay closed when it has nothing to show; DelayedCheck then
            // takes the window off.
            DispatchTask modifier = new DispatchTask(autoClosed, (byte)14);
            androidx.compose.ui.platform.ComposeView composeView = new androidx.compose.ui.platform.ComposeView(context);
            // Disposes the composition when the view leaves the window, so removing the overlay
            // also ends its composition.
            composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
            ComposableRunner content = new ComposableRunner(writer, relevant, listener1, isTopOverlay, modifier, cancelListener, listener0, (byte)1);
            composeView.setContent(new ComposableHost(-1333962279, true, content));
            // ComposeView finds its lifecycle, view-model store and saved-state owners through
            // view-tree tags, which a window added outside an activity lacks. This one object
            // supplies all three, and it is restored and moved to RESUMED before the view is
            // attached.
            OverlayLifecycleOwner lifecycleOwner = new OverlayLifecycleOwner();
            lifecycleOwner.savedStateController.performRestore(null);
            androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.registry;
            androidx.lifecycle.Lifecycle.State resumed = androidx.lifecycle.Lifecycle.State.RESUMED;
            registry.setCurrentState(resumed);
            composeView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
            composeView.setTag(R.id.view_tree_view_model_store_owner, lifecycleOwner);
            composeView.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
            // Full-screen (MATCH_PARENT) translucent application-overlay window (type 2038) that
            // is not focusable and is hardware accelerated. Top overlays also lay out in screen
            // without limits and sit at top centre (gravity 49), while others are centred (17).
            // Cutout mode 3 lets content extend into display cutouts.
            WindowManager.LayoutParams params1 = new WindowManager.LayoutParams(-1, -1, 2038,
                  (showAtTop ? 768 : 0) | 0x1000008, -3);
            params1.gravity = showAtTop ? 49 : 17;
            params1.y = 0;
            params1.setFitInsetsTypes(0);
            params1.layoutInDisplayCutoutMode = 3;
            Log.d("OverlayManager", "adding view to WindowManager");
            boolean keepOnTop = block instanceof TopKind;
            OverlayManager.getWindowManager(context).addView(composeView, params1);
            // Recorded only after addView returns, so a failing add leaves viewsByKey unchanged
            // and a later show for the same id is not blocked.
            shownViews.put(id, new OverlayView(composeView, params1, keepOnTop, autoClosed));
            String overlayId = params.id;
            Iterator delays = OverlayManager.delaysMillis.iterator();

            // One DelayedCheck per entry in delaysMillis is posted on the main handler with its
            // index and delay; the negative-index check only triggers if the counter overflows.
            for (int index = 0; delays.hasNext(); index++) {
               Object item = delays.next();
               if (index < 0) {
                  GeofenceTransitions.throwIndexOverflow();
                  throw null;
               }

               long delay = ((Number)item).longValue();
               OverlayManager.mainHandler.postDelayed(new DelayedCheck(overlayId, index, delay, context), delay);
            }

            // A new ordinary overlay lands above existing windows, so each keep-on-top overlay is
            // removed and re-added to come back above it. A new keep-on-top overlay is already
            // last and skips this.
            if (!keepOnTop) {
               // bring overlays that must stay on top back above the new one
               Collection values = shownViews.values();
               ArrayList pinned = new ArrayList<>();

               for (Object value : values) {
                  if (((OverlayView)value).keepOnTop) {
                     pinned.add(value);
                  }
               }

               int size = pinned.size();
               for (int index = 0; index < size; index++) {
                  OverlayView entry = (OverlayView)pinned.get(index);

                  // Errors are swallowed per view, so one failed re-add does not stop the others;
                  // such a view stays in viewsByKey.
                  try {
                     OverlayManager.getWindowManager(context).removeViewImmediate(entry.view);
                     OverlayManager.getWindowManager(context).addView(entry.view, entry.layoutParams);
                  } catch (Throwable ignored) {
                  }
               }
            }

            // Timers come from the original dismiss expression, not the possibly replaced policy.
            // Each TimedDuration posts its own removal, and pendingRemovals keeps the last one
            // posted for this id.
            for (TimedDuration timer : (List<TimedDuration>)OverlayManager.flattenNodes(modificationsExpression)) {
               OverlayRemovalTask removal = new OverlayRemovalTask(context, params);
               OverlayManager.pendingRemovals.put(id, removal);
               OverlayManager.removeHandler.postDelayed(removal, timer.durationMillis);
            }
         }
      }
   }
}
