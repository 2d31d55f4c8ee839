/*
 * Carries out a DeviceAction on the device and reports whether it worked. launch picks a handler
 * by the action kind's ordinal: 0 to 11, or a throw for anything else. The handlers launch apps,
 * open URLs, start navigation, open the dialer, send messages, toggle do-not-disturb, turn on the
 * torch, press media keys or open usage settings. Any Throwable from a handler becomes a Result
 * failure that is logged and counted as false. When a plan id is given, a false result is passed
 * to PlanIssueReporter with a message resource chosen by kind. The static sets and the package
 * pattern gate input before any Intent is built.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;

import com.sepamo.app.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DeviceActionLauncher {
   public static final Set<String> allowedSchemes = SetsKt.setOf(new String[]{"https", "http", "geo", "mailto", "tel"});
   /**
    * openNavigation lower-cases the requested mode and falls back to "driving" when the mode is
    * not in this set.
    */
   public static final Set<String> travelModes = SetsKt.setOf(new String[]{"driving", "walking", "bicycling", "transit"});
   /**
    * The regex requires a leading letter, then word characters, then one or more dot-separated
    * segments. Both package paths check a value against it before using it.
    */
   public static final PatternMatcher packagePattern = new PatternMatcher("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+");

   public static boolean launch(Context context, DeviceAction action, String planId) {
      String phone = action.phone;
      DeviceActionKind kind = action.kind;
      String value = action.value;
      Object result;
      // The whole dispatch runs in one try. An exception from startActivity, setTorchMode or a
      // system service becomes a Failure instead of escaping launch.
      try {
         int ordinal = kind.ordinal();
         Intent intent = null;
         // Defaults to true, so cases that only start an activity succeed unless they throw.
         boolean launched = true;
         switch (ordinal) {
            case 0:
               if (value != null) {
                  String packageName;
                  if (packagePattern.matches(value)) {
                     packageName = value;
                  } else {
                     packageName = null;
                  }
                  // A null value, a name the pattern rejects, and a package with no launch intent
                  // all end in the warning below with launched false.
                  if (packageName != null) {
                     intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                  }
               }
               if (intent == null) {
                  Log.w("DeviceActionLauncher", "LAUNCH_APP: no launchable app for " + value);
                  launched = false;
                  break;
               }
               context.startActivity(intent.addFlags(268435456));
               break;
            case 1: {
               String scheme = null;
               if (value != null) {
                  String parsedScheme = Uri.parse(value).getScheme();
                  if (parsedScheme != null) {
                     // Locale.ROOT keeps the lower-casing independent of the device locale, so the
                     // set comparison behaves the same everywhere. A null value or a scheme-less
                     // value leaves scheme null, and the value is rejected.
                     scheme = parsedScheme.toLowerCase(Locale.ROOT);
                  }
               }
               if (value != null && CollectionsKt.contains((Iterable) allowedSchemes, scheme)) {
                  context.startActivity(buildViewIntent(value));
                  break;
               }
               Log.w("DeviceActionLauncher", "OPEN_URL rejected scheme: " + scheme);
               launched = false;
               break;
            }
            case 2: {
               Double latitude = action.latitude;
               Double longitude = action.longitude;
               // Both coordinates must be present. action.value is reused as the travel mode here.
               if (latitude != null && longitude != null) {
                  openNavigation(context, latitude, longitude, action.value);
                  break;
               }
               launched = false;
               break;
            }
            case 3:
               // This opens the dialer with the number filled in from action.phone; it does not
               // place the call.
               if (phone != null) {
                  context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phone)))
                          .addFlags(268435456));
                  break;
               }
               launched = false;
               break;
            case 4:
               if (phone != null) {
                  // A null value is sent as empty text. The package hint is validated inside
                  // sendMessage.
                  launched = sendMessage(context, phone, value == null ? "" : value, action.packageName);
                  break;
               }
               launched = false;
               break;
            case 5:
               launched = setDoNotDisturb(context, true);
               break;
            case 6:
               launched = setDoNotDisturb(context, false);
               break;
            case 7: {
               Object systemService = context.getSystemService("camera");
               CameraManager cameraManager;
               if (systemService instanceof CameraManager) {
                  cameraManager = (CameraManager) systemService;
               } else {
                  cameraManager = null;
               }
               if (cameraManager == null) {
                  launched = false;
                  break;
               }
               String cameraId = null;
               String[] cameraIds = cameraManager.getCameraIdList();
               // The first camera whose FLASH_INFO_AVAILABLE is exactly Boolean.TRUE is used. A
               // null characteristic counts as no flash.
               for (String id : cameraIds) {
                  if (Intrinsics.areEqual(cameraManager.getCameraCharacteristics(id)
                          .get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE)) {
                     cameraId = id;
                     break;
                  }
               }
               if (cameraId == null) {
                  launched = false;
                  break;
               }
               // This branch only turns the torch on.
               cameraManager.setTorchMode(cameraId, true);
               break;
            }
            case 8:
               launched = pressMediaKey(context, 85);
               break;
            case 9:
               launched = pressMediaKey(context, 87);
               break;
            case 10:
               launched = pressMediaKey(context, 88);
               break;
            case 11:
               // openUsageAccessSettings returns nothing, so this kind counts as success unless it
               // throws.
               openUsageAccessSettings(context);
               break;
            default:
               // An ordinal outside 0 to 11 throws inside the try, so it ends as a logged failure
               // that returns false.
               throw new UnknownContentException();
         }
         result = launched;
      } catch (Throwable e) {
         result = new Failure(e);
      }
      Throwable error = ResultUtils.exceptionOrNull(result);
      if (error != null) {
         String message = error.getMessage();
         Log.w("DeviceActionLauncher", kind + " failed: " + message);
      }
      Boolean fallback = Boolean.FALSE;
      // A Failure maps to false; otherwise the boxed launched value is unboxed.
      boolean success = (Boolean) (result instanceof Failure ? fallback : result);
      // Example: OPEN_URL with a "file:" value leaves launched false. With a plan id,
      // plan_issue_url_failed is then reported for action.id.
      if (!success && planId != null) {
         PlanIssueReporter reporter = PlanIssueReporter.INSTANCE;
         String actionId = action.id;
         int messageRes;
         switch (kind.ordinal()) {
            case 0:
               messageRes = R.string.plan_issue_app_failed;
               break;
            // Navigation shares the URL message, and kinds 5 to 11 share the device message.
            case 1:
            case 2:
               messageRes = R.string.plan_issue_url_failed;
               break;
            case 3:
               messageRes = R.string.plan_issue_dial_failed;
               break;
            case 4:
               messageRes = R.string.plan_issue_message_failed;
               break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
               messageRes = R.string.plan_issue_device_failed;
               break;
            default:
               Errors.noWhenBranchMatched();
               return false;
         }
         reporter.report(context, planId, actionId, messageRes);
      }
      return success;
   }

   /**
    * Returns false when the audio service is unavailable. Otherwise it dispatches two events with
    * the same key code, action 0 then action 1, and returns true without confirming any player
    * handled them.
    */
   public static boolean pressMediaKey(Context context, int keyCode) {
      Object systemService = context.getSystemService("audio");
      AudioManager audioManager;
      if (systemService instanceof AudioManager) {
         audioManager = (AudioManager) systemService;
      } else {
         audioManager = null;
      }
      if (audioManager == null) {
         return false;
      }
      audioManager.dispatchMediaKeyEvent(new KeyEvent(0, keyCode));
      audioManager.dispatchMediaKeyEvent(new KeyEvent(1, keyCode));
      return true;
   }

   /**
    * Tries delivery targets in a fixed order. A chat link is built only for two specific package
    * names. Then an SMS intent is pinned to the hinted package, then any SMS handler, then a
    * plain-text share chooser. It returns false only when nothing accepts the share intent.
    */
   public static boolean sendMessage(Context context, String phone, String text, String packageName) throws IOException {
      PackageManager packageManager = context.getPackageManager();
      // A hint the pattern rejects is dropped, so it never reaches setPackage and the code
      // continues as if none was given.
      if (packageName == null || !packagePattern.matches(packageName)) {
         packageName = null;
      }
      if (Intrinsics.areEqual(packageName, "com.whatsapp") || Intrinsics.areEqual(packageName, "com.whatsapp.w4b")) {
         StringBuilder digits = new StringBuilder();
         int length = phone.length();
         // Keeps digits only. For example, "+1 (555) 010-2000" becomes "15550102000"; a phone with
         // no digits skips the link path.
         for (int i = 0; i < length; i++) {
            char ch = phone.charAt(i);
            if (Character.isDigit(ch)) {
               ((Appendable) digits).append(ch);
            }
         }
         String number = digits.toString();
         if (number.length() > 0) {
            Intent whatsAppIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://wa.me/" + number + "?text=" + Uri.encode(text))).setPackage(packageName).addFlags(268435456);
            // Checking resolveActivity first means a missing app falls through to SMS instead of
            // throwing.
            if (whatsAppIntent.resolveActivity(packageManager) != null) {
               context.startActivity(whatsAppIntent);
               return true;
            }
         }
      }
      Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + Uri.encode(phone)))
              .putExtra("sms_body", text).addFlags(268435456);
      // The pinned attempt runs only when a hint survived validation and some SMS handler exists.
      if (packageName != null && smsIntent.resolveActivity(packageManager) != null) {
         // Copies the intent so smsIntent stays unpinned for the generic fallback below.
         Intent packageSmsIntent = new Intent(smsIntent).setPackage(packageName);
         if (packageSmsIntent.resolveActivity(packageManager) != null) {
            context.startActivity(packageSmsIntent);
            return true;
         }
      }
      if (smsIntent.resolveActivity(packageManager) != null) {
         context.startActivity(smsIntent);
         return true;
      }
      Intent shareIntent = new Intent("android.intent.action.SEND").setType("text/plain")
              .putExtra("android.intent.extra.TEXT", text);
      Intent chooser = Intent.createChooser(shareIntent, null).addFlags(268435456);
      // Resolution is checked on the plain share intent, not on the chooser, before the chooser is
      // started.
      if (shareIntent.resolveActivity(packageManager) == null) {
         Log.w("DeviceActionLauncher", "MESSAGE: no app takes smsto: or text/plain");
         return false;
      }
      context.startActivity(chooser);
      return true;
   }

   /**
    * Tries the two listed packages in order, and the first with a launch intent wins. Otherwise it
    * opens usage access settings, and if that throws, the general settings screen. A failure of
    * that last call propagates, and launch catches it.
    */
   public static void openUsageAccessSettings(Context context) {
      PackageManager packageManager = context.getPackageManager();
      for (String packageName : (List<String>) ArraysKt.asList(new String[]{"com.google.android.apps.wellbeing",
              "com.samsung.android.forest"})) {
         Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
         if (launchIntent != null) {
            context.startActivity(launchIntent.addFlags(268435456));
            return;
         }
      }
      Object result;
      try {
         context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(268435456));
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = new Failure(e);
      }
      if (ResultUtils.exceptionOrNull(result) != null) {
         context.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
      }
   }

   public static void openNavigation(Context context, double latitude, double longitude, String mode) {
      String travelMode;
      // Example: "Walking" becomes "walking", "flying" becomes "driving", and null becomes
      // "driving".
      if (mode != null) {
         travelMode = mode.toLowerCase(Locale.ROOT);
         if (!travelModes.contains(travelMode)) {
            travelMode = null;
         }
         if (travelMode == null) {
            travelMode = "driving";
         }
      } else {
         travelMode = "driving";
      }
      // The coordinates are joined with a comma and encoded for the query string. The same encoded
      // value serves both URIs below.
      String destination = Uri.encode(latitude + "," + longitude);
      Intent mapsIntent = buildViewIntent("https://www.google.com/maps/dir/?api=1&destination=" + destination + "&travelmode=" + travelMode);
      // When BackendDetector.detect returns BackendKind.GOOGLE, the web directions URL opens
      // directly. Otherwise a geo: URI is tried first.
      if (BackendDetector.detect(context) == BackendKind.GOOGLE) {
         context.startActivity(mapsIntent);
         return;
      }
      try {
         context.startActivity(buildViewIntent("geo:" + latitude + "," + longitude + "?q=" + destination));
      } catch (ActivityNotFoundException e) {
         context.startActivity(mapsIntent);
      }
   }

   /**
    * Without notification policy access it logs and returns false, which launch reports as a
    * device failure. With access, enabled sets interruption filter 2 and disabled sets 1.
    */
   public static boolean setDoNotDisturb(Context context, boolean enabled) {
      Object systemService = context.getSystemService("notification");
      NotificationManager notificationManager;
      if (systemService instanceof NotificationManager) {
         notificationManager = (NotificationManager) systemService;
      } else {
         notificationManager = null;
      }

      if (notificationManager == null) {
         return false;
      }
      if (notificationManager.isNotificationPolicyAccessGranted()) {
         notificationManager.setInterruptionFilter(enabled ? 2 : 1);
         return true;
      }
      Log.w("DeviceActionLauncher", "DND change skipped: notification policy access not granted");
      return false;
   }

   public static Intent buildViewIntent(String uri) {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri)).addFlags(268435456);
      return intent;
   }
}
