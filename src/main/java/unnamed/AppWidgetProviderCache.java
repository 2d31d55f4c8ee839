/*
 * Lazily builds and caches the widget providers that other installed apps offer for the home
 * screen, each as a ProviderItem with labels, images and sizes in dp. getProviders loads once
 * under a lock and then reuses the volatile cached list. refreshProviders compares the current set
 * of provider keys with the set recorded at the last load and clears the cache when they differ,
 * so the next getProviders reloads. Apart from its empty starting value, lastProviderKeys is
 * written only by loadProviders.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppWidgetProviderCache {

   public static final AppWidgetProviderCache INSTANCE = new AppWidgetProviderCache();
   /**
    * installedProviderKeys and loadProviders throw while this is null; refreshProviders catches
    * that and leaves the cache alone.
    */
   public static Context appContext;
   /**
    * Null means not loaded; volatile lets getProviders read it outside the lock.
    */
   public static volatile List cachedProviders;
   public static volatile Set lastProviderKeys;

   static {
      lastProviderKeys = EmptySet.INSTANCE;
   }

   /**
    * Builds one "package/class" key per installed provider, e.g. pkg/pkg.Clock. The LinkedHashSet
    * drops repeats and keeps list order, although the set equality used by refreshProviders
    * ignores order.
    */
   public static LinkedHashSet installedProviderKeys() {
      Context context = appContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }

      Iterable providers = AppWidgetManager.getInstance(context).getInstalledProviders();
      providers.getClass();
      LinkedHashSet keys = new LinkedHashSet();
      Iterator iterator = providers.iterator();

      while (iterator.hasNext()) {
         AppWidgetProviderInfo info = (AppWidgetProviderInfo)iterator.next();
         StringBuilder key = new StringBuilder();
         key.append(info.provider.getPackageName());
         key.append('/');
         key.append(info.provider.getClassName());
         keys.add(key.toString());
      }

      return keys;
   }

   public static List loadProviders() {
      Context context = appContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }

      PackageManager packageManager = context.getPackageManager();
      AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      float density = metrics.density;
      String ownPackage = context.getPackageName();
      // Screen width in dp, truncated: 1080 px at density 2.75 gives 392.
      int screenWidthDp = (int)((float)metrics.widthPixels / density);

      Object keys;
      // The keys are read before the provider list. If a provider is installed in between, the
      // keys lag the list and the next refresh reloads. If reading the keys fails, loading goes on
      // and lastProviderKeys falls back to the empty set, its starting value.
      try {
         keys = installedProviderKeys();
      } catch (Throwable e) {
         keys = new Failure(e);
      }

      lastProviderKeys = (Set)(keys instanceof Failure ? EmptySet.INSTANCE : keys);
      // Holds the ApplicationInfo for each package, null included, so each package is looked up
      // once and a failed lookup is not retried for that package's other providers.
      LinkedHashMap appInfos = new LinkedHashMap();
      Iterable providers = widgetManager.getInstalledProviders();
      providers.getClass();
      ArrayList<Object> items = new ArrayList<>();
      Iterator iterator = providers.iterator();

      while (iterator.hasNext()) {
         AppWidgetProviderInfo info = (AppWidgetProviderInfo)iterator.next();
         String description = null;
         info.getClass();
         ownPackage.getClass();
         // Only home screen widgets of other apps that are not hidden from the picker
         boolean eligible;
         if (!Intrinsics.areEqual(info.provider.getPackageName(), ownPackage) && (info.widgetCategory & 1) != 0 && (Build.VERSION.SDK_INT < 31 || (info.widgetFeatures & 2) == 0)) {
            eligible = true;
         } else {
            eligible = false;
         }

         String packageName;
         if (eligible) {
            packageName = info.provider.getPackageName();
            packageName.getClass();
         } else {
            packageName = null;
         }

         if (packageName != null) {
            if (!appInfos.containsKey(packageName)) {
               ApplicationInfo loadedInfo;
               try {
                  loadedInfo = packageManager.getApplicationInfo(packageName, 0);
               } catch (Exception e) {
                  loadedInfo = null;
               }

               appInfos.put(packageName, loadedInfo);
            }

            ApplicationInfo appInfo = (ApplicationInfo)appInfos.get(packageName);
            // A package whose lookup failed yields null here, so all its providers are skipped.
            if (appInfo != null) {
               // Providers wider than the screen in dp are left out; a width equal to the screen
               // width still passes.
               ProviderSize size = HeaderSetter.sizeOf(info, density).size;
               if (size.getWidth() <= screenWidthDp) {
                  eligible = true;
               } else {
                  eligible = false;
               }

               if (eligible) {
                  String providerPackage = info.provider.getPackageName();
                  providerPackage.getClass();

                  CharSequence label;
                  try {
                     label = info.loadLabel(packageManager);
                  } catch (Exception e) {
                     label = null;
                  }

                  // A provider whose label cannot be loaded is dropped; failures for preview, icon
                  // or description only leave those values null.
                  if (label != null) {
                     Bitmap preview;
                     try {
                        Drawable previewDrawable = info.loadPreviewImage(context, 0);
                        if (previewDrawable != null) {
                           preview = ExtensionsKt.drawableToBitmap(previewDrawable, 0, 0, 7);
                        } else {
                           preview = null;
                        }
                     } catch (Exception e) {
                        preview = null;
                     }

                     int previewLayout;
                     // previewLayout exists only from API 31, so earlier devices get 0.
                     if (Build.VERSION.SDK_INT >= 31) {
                        previewLayout = info.previewLayout;
                     } else {
                        previewLayout = 0;
                     }

                     Bitmap icon;
                     try {
                        icon = ExtensionsKt.drawableToBitmap(packageManager.getApplicationIcon(appInfo), 0, 0, 7);
                     } catch (Exception e) {
                        icon = null;
                     }

                     try {
                        if (Build.VERSION.SDK_INT >= 31) {
                           CharSequence descriptionText = info.loadDescription(context);
                           if (descriptionText != null) {
                              description = descriptionText.toString();
                           }
                        }
                     } catch (Exception e) {
                        // the description stays null
                     }

                     String className = info.provider.getClassName();
                     className.getClass();
                     String labelText = label.toString();

                     Object appLabel;
                     try {
                        appLabel = packageManager.getApplicationLabel(appInfo).toString();
                     } catch (Throwable e) {
                        appLabel = new Failure(e);
                     }

                     // If the app label cannot be read, the provider's package name stands in for
                     // it.
                     if (appLabel instanceof Failure) {
                        appLabel = providerPackage;
                     }

                     // minWidth and minHeight are converted from px to dp and truncated, e.g. 330
                     // px at density 2.75 gives 120. The boolean records whether the provider
                     // declares a configuration activity.
                     items.add(new ProviderItem(providerPackage, className, labelText, (String)appLabel, description, preview, previewLayout, icon, (int)((float)info.minWidth / density), (int)((float)info.minHeight / density), info.configure != null, size.getWidth(), size.getHeight()));
                  }
               }
            }
         }
      }

      // Keeps the first item for each package/class pair and drops later repeats, keeping list
      // order until the sort.
      HashSet seen = new HashSet();
      ArrayList<Object> unique = new ArrayList<>();
      Iterator itemIterator = items.iterator();

      while (itemIterator.hasNext()) {
         ProviderItem item = (ProviderItem)itemIterator.next();
         if (seen.add(item.packageName + "/" + item.className)) {
            unique.add(item);
         }
      }

      // Returns a new sorted list whose order is set by SortComparator kind 11.
      return CollectionUtils.sortedWith(unique, new SortComparator((byte) 11));
   }

   /**
    * Double-checked lazy load: the unlocked read serves the usual case, and the second read under
    * the lock stops two threads from both loading. Once the list is set, both paths return the
    * same list object.
    */
   public final List getProviders() {
      List providers = cachedProviders;
      if (providers == null) {
         List loaded;
         synchronized (this) {
            loaded = cachedProviders;
            if (loaded == null) {
               loaded = loadProviders();
               cachedProviders = loaded;
            }
         }
         return loaded;
      }
      return providers;
   }

   /**
    * Only clears the cache and never loads; reloading happens on the next getProviders.
    */
   public final void refreshProviders() {
      Object result;
      try {
         result = installedProviderKeys();
      } catch (Throwable e) {
         result = new Failure(e);
      }

      // If reading the keys fails, the cache stays as it is.
      Set keys = (Set)(result instanceof Failure ? null : result);
      if (keys != null) {
         synchronized (this) {
            // With no cached list there is nothing to clear. If the keys could not be read during
            // the last load, lastProviderKeys is empty, so any non-empty current set differs and
            // clears the cache here.
            if (cachedProviders != null && !keys.equals(lastProviderKeys)) {
               cachedProviders = null;
            }
         }
      }
   }
}
