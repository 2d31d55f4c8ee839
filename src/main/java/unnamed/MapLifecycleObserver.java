package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.webkit.WebView;

import org.maplibre.android.maps.MapView;

/**
 * Receives lifecycle events and routes them by the kind byte to one of five target types. Kind 0
 * passes the event to a ValueMapper, and kinds 1 and 2 drive a MapView's start, resume, pause,
 * stop and destroy callbacks. Kind 3 tracks a started flag, and any other kind forwards resume and
 * pause to a WebView held in a one-slot array. The target is cast on every event, so it must match
 * the kind given at construction.
 */
public final class MapLifecycleObserver implements LifecycleEventObserver {
   public final byte kind;
   public final Object target;

   @Override
   public final void onStateChanged(final LifecycleOwner provider, final Event event) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((ValueMapper) target).map(event);
            return;
         case 1: {
            // The MapView is read from the holder on each event, not captured once. A view
            // assigned after registration still gets later events, and a null view is skipped.
            MapView mapView = ((MapViewHolder) target).mapView;
            if (mapView != null) {
               // ON_CREATE and ON_ANY fall to the default branch and are ignored.
               switch (event) {
                  case ON_START:
                     mapView.onStart();
                     break;
                  case ON_RESUME:
                     mapView.onResume();
                     break;
                  case ON_PAUSE:
                     mapView.onPause();
                     break;
                  case ON_STOP:
                     mapView.onStop();
                     break;
                  case ON_DESTROY:
                     mapView.onDestroy();
                     break;
                  default:
                     break;
               }
            }
            return;
         }
         case 2: {
            // Same forwarding as kind 1, reading the view from a MapHandles target instead.
            MapView mapView = ((MapHandles) target).mapView;
            if (mapView != null) {
               switch (event) {
                  case ON_START:
                     mapView.onStart();
                     break;
                  case ON_RESUME:
                     mapView.onResume();
                     break;
                  case ON_PAUSE:
                     mapView.onPause();
                     break;
                  case ON_STOP:
                     mapView.onStop();
                     break;
                  case ON_DESTROY:
                     mapView.onDestroy();
                     break;
                  default:
                     break;
               }
            }
            return;
         }
         case 3: {
            LifecycleFlag flag = (LifecycleFlag) target;
            // The flag is true from ON_START until ON_STOP. Pause and resume leave it unchanged.
            if (event == Event.ON_START) {
               flag.started = true;
            } else if (event == Event.ON_STOP) {
               flag.started = false;
            }
            return;
         }
         default: {
            // Only slot 0 is read, and it is read on each event, so the array's owner can set or
            // clear the WebView later.
            WebView webView = ((WebView[]) target)[0];
            if (webView != null) {
               switch (event) {
                  case ON_RESUME:
                     webView.onResume();
                     break;
                  case ON_PAUSE:
                     webView.onPause();
                     break;
                  default:
                     break;
               }
            }
            return;
         }
      }
   }

   /**
    * A kind that does not match the target's type shows up as a ClassCastException on the first
    * event.
    */
   public MapLifecycleObserver(final Object target, final byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
