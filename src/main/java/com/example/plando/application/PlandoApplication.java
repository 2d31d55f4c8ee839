package com.example.plando.application;

import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.example.plando.application.services.places.PlaceTrackingService;
import android.util.Log;

import java.io.File;
import java.util.List;

import org.maplibre.android.MapLibre;

import unnamed.AbsTranscript;
import unnamed.AiBudget;
import unnamed.AiDisclosureStore;
import unnamed.AiSharingSettings;
import unnamed.AppLaunchRepository;
import unnamed.AppLaunches;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppStripPreferences;
import unnamed.AppWidgetProviderCache;
import unnamed.BillingManager;
import unnamed.BuildersKt;
import unnamed.CallHomeIconSource;
import unnamed.ConditionScheduler;
import unnamed.ContextElements;
import unnamed.ContextProducer;
import unnamed.ContinuationDispatch;
import unnamed.ConversationStore;
import unnamed.DataStoreHost;
import unnamed.Dispatchers;
import unnamed.EntitlementState;
import unnamed.EntitlementStore;
import unnamed.ErrorHandler;
import unnamed.FileStore;
import unnamed.GeofenceTransitions;
import unnamed.InstalledAppsCache;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JobFactory;
import unnamed.LoadAppsContinuation;
import unnamed.MapLibreHttp;
import unnamed.MinimizedStore;
import unnamed.NetworkPreferences;
import unnamed.PlanCallback;
import unnamed.PlanHistoryStore;
import unnamed.PlanRepository;
import unnamed.RestoreGuard;
import unnamed.RuleHelpers;
import unnamed.PlandoHttp;
import unnamed.PrimeLaunchesContinuation;
import unnamed.ProposalCoordinator;
import unnamed.RefreshLoopContinuation;
import unnamed.SessionBundle;
import unnamed.SessionCoroutine;
import unnamed.SessionManager;
import unnamed.StartupJob;
import unnamed.StateFlowFactory;
import unnamed.StoreLocation;
import unnamed.StripPreferenceDelegates;
import unnamed.SyncManager;
import unnamed.TrialLimiter;
import unnamed.UncaughtHandler;
import unnamed.WifiRepository;

/**
 * Primary Android entry point for Plando.
 *
 * <p>Initializes the app-wide stores, repositories and services. Each step is guarded so that
 * a failure is logged and the rest of the startup goes on.</p>
 */
public final class PlandoApplication extends Application {

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Local host that allows receiving updates from widgets provided by other packages.
     *
     * @see AppWidgetHost
     */
    public AppWidgetHost appWidgetHost;

    /**
     * Scheduler for condition-based triggers.
     *
     * @see ConditionScheduler
     */
    public ConditionScheduler conditionScheduler;

    /**
     * The app-wide state holder.
     *
     * @see AbsTranscript
     */
    public final AbsTranscript stateHolder = new AbsTranscript();

    /**
     * The coroutine scope for the application's startup jobs, with an {@link ErrorHandler}
     * attached to its context.
     */
    public final CoroutineScope appScope;

    public PlandoApplication() {
        CoroutineExceptionHandler.Key handler = CoroutineExceptionHandler.Key;
        ErrorHandler errorHandler = new ErrorHandler(handler, (byte) 2);
        // A fresh job with the default dispatcher and an ErrorHandler makes up the context that
        // every startup job in this scope shares.
        this.appScope = StateFlowFactory.createScope(
                ContextElements.combine(JobFactory.newJob(), Dispatchers.DEFAULT).plus(errorHandler)
        );
    }

    /**
     * Deletes the files of retired stores.
     *
     * A file that is already absent is silently skipped; no exception is thrown.
     */
    public final void deleteRetiredStores() {
        // A failed delete is only logged and the loop moves on, so one stuck file never blocks the
        // others.
        for (String name : (List<String>) GeofenceTransitions.asList(new String[]{
                "reflection.json", "mirror_replies.json",
                "outcomes.json", "renegotiation.json"
        })) {
            File f = CallHomeIconSource.fileFor(this, name);
            if (f.exists() && !f.delete()) {
                Log.w("PlandoApp", "could not delete " + name);
            }
        }
    }

    /**
     * Runs the restore guard as soon as the base context is attached.
     *
     * @param base The wrapped base context.
     */
    @Override
    public final void attachBaseContext(Context base) {
        // The base context must be attached first so the restore guard can use it. Its failure is
        // only logged, so startup goes on into onCreate.
        super.attachBaseContext(base);
        try {
            RestoreGuard.guardRestoredInstall(base);
        } catch (Throwable t) {
            Log.e("PlandoApp", "RestoreGuard failed", t);
        }
    }

    /**
     * Retrieves the application-scoped instance of the {@link AppWidgetHost}.
     *
     * @return The active {@link AppWidgetHost}.
     */
    public final AppWidgetHost getAppWidgetHost() {
        AppWidgetHost appWidgetHost = this.appWidgetHost;
        if (appWidgetHost == null) {
            // Reached only if appWidgetHost was never assigned, for example when the widget-host
            // step in onCreate threw before the assignment; callers then get an exception rather
            // than a null host.
            Intrinsics.throwUninitializedPropertyAccessException("appWidgetHost");
            throw null;
        }
        return appWidgetHost;
    }

    /**
     * Retrieves the application's condition scheduler.
     *
     * @return The instance of {@link ConditionScheduler}.
     */
    public final ConditionScheduler getConditionScheduler() {
        ConditionScheduler conditionScheduler = this.conditionScheduler;
        if (conditionScheduler == null) {
            // Reached before onCreate gets to the scheduler step, or when its constructor threw;
            // the getter never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("conditionScheduler");
            throw null;
        }
        return conditionScheduler;
    }

    /**
     * Place tracking follows what is wanted: PlaceTrackingService runs while place circles are
     * registered or movement is wanted, and stops otherwise (called after geofences change).
     */
    public final void updateTracking() {
        PlaceTrackingService service = PlaceTrackingService.instance;
        boolean wanted = !PlaceTrackingService.circles.isEmpty() || PlaceTrackingService.movementWanted;
        if (service != null) {
            if (wanted) {
                service.updateTracking();
            } else {
                service.stopTracking();
            }
        } else if (wanted) {
            try {
                ContextCompat.startForegroundService(this, new Intent(this, PlaceTrackingService.class));
            } catch (RuntimeException e) {
                Log.w("PlandoApp", "place tracking not started", e);
            }
        }
    }

    /**
     * Initializes the core services in order. Each component is wrapped in a
     * {@code try-catch} so that a single failure does not stop the rest.
     */
    @Override
    public final void onCreate() {
        // The platform requires super.onCreate before any of the app's own setup.
        super.onCreate();

        // Install the app's default uncaught-exception handler.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(this));

        try {
            NetworkPreferences.initialize(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "NetworkPolicy init failed; network stays blocked", t);
        }

        // Prime the AI consent state.
        try {
            AiDisclosureStore.INSTANCE.refreshAcknowledged(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "AI consent prime failed", t);
        }

        // Prime the AI sharing settings.
        try {
            AiSharingSettings.loadStates(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "AI sharing prime failed", t);
        }

        // Create the auth session store once and load it in the background.
        try {
            SessionManager sm = SessionManager.INSTANCE;
            // The store is created, and its background load launched, only while no store exists
            // yet, so an existing store is never replaced.
            if (SessionManager.sessionStore == null) {
                SessionManager.sessionStore = DataStoreHost.create(
                        new StoreLocation(SessionBundle.SERIALIZER, "auth_session.json"),
                        new ContextProducer(this, (byte) 3)
                );
                BuildersKt.launch(
                        SessionManager.scope,
                        null, null, new SessionCoroutine(2, null, (byte) 3), 3
                );
            }
        } catch (Throwable t) {
            Log.e("PlandoApp", "PlandoAuth init failed", t);
        }

        try {
            EntitlementState state = EntitlementStore.state;
            EntitlementStore.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "Entitlement init failed", t);
        }

        try {
            AiBudget.restore(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "AiBudget init failed", t);
        }

        try {
            TrialLimiter.restoreState(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "AiTrial init failed", t);
        }

        try {
            PlandoHttp.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "PlandoHttp init failed", t);
        }

        try {
            // MapLibre is set up before its HTTP layer is installed. Both share one try, so the
            // install is skipped if getInstance throws.
            MapLibre.getInstance(this);
            MapLibreHttp.install(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "MapLibreHttp install failed", t);
        }

        try {
            // The field is assigned before startListening, so getAppWidgetHost cannot throw here.
            // 1024 is the host id; widget ids bound by this host belong to that id.
            this.appWidgetHost = new AppWidgetHost(this, 1024);
            getAppWidgetHost().startListening();
        } catch (Throwable t) {
            Log.e("PlandoApp", "appWidgetHost init failed", t);
        }

        try {
            // The prefs are opened only if not yet set. Mode 0 is Context.MODE_PRIVATE.
            if (DataStoreHost.pendingDeletesPrefs == null) {
                DataStoreHost.pendingDeletesPrefs = getApplicationContext().getSharedPreferences("plando_sync", 0);
            }
        } catch (Throwable t) {
            Log.e("PlandoApp", "PendingDeletes init failed", t);
        }

        try {
            InstalledAppsCache iar = InstalledAppsCache.INSTANCE;
            Context atc = getApplicationContext();
            // The application context is stored instead of this, since the cache keeps it for the
            // whole process.
            iar.appContext = atc;

            CoroutineScope scope = InstalledAppsCache.scope;
            // Both jobs run on the same scope with no ordering between them, so the refresh loop
            // may start before the first load finishes.
            BuildersKt.launch(
                    scope,
                    null, null, new LoadAppsContinuation(2, null, (byte) 5), 3
            );

            BuildersKt.launch(
                    scope,
                    null, null, new RefreshLoopContinuation(2, null, (byte) 4), 3
            );
        } catch (Throwable t) {
            Log.e("PlandoApp", "InstalledAppsRepository init failed", t);
        }

        try {
            AppWidgetProviderCache wpr = AppWidgetProviderCache.INSTANCE;
            Context atc = getApplicationContext();

            wpr.appContext =
                    atc;
        } catch (Throwable t) {
            Log.e("PlandoApp", "WidgetRepository init failed", t);
        }

        try {
            Context atc = getApplicationContext();
            CallHomeIconSource.context = atc;
        } catch (Throwable t) {
            Log.e("PlandoApp", "BluetoothRepository init failed", t);
        }

        try {
            Context atc = getApplicationContext();
            WifiRepository.context = atc;
        } catch (Throwable t) {
            Log.e("PlandoApp", "WifiRepository init failed", t);
        }

        try {
            PlanHistoryStore.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "PlanHistoryRepository init failed", t);
        }

        try {
            ConversationStore.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "ConversationRepository init failed", t);
        }

        try {
            MinimizedStore.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "HomeScreenNotificationRepository init failed", t);
        }

        try {
            CoroutineScope stripScope = AppStripPreferences.scope;
            Context atc = getApplicationContext();
            // The first delegated property selects the data store from the delegate. Its
            // background job is launched only if this lookup succeeded.
            AppStripPreferences.dataStore = StripPreferenceDelegates.dataStoreDelegate.getValue(
                    atc, StripPreferenceDelegates.delegatedProperties[0]
            );
            BuildersKt.launch(
                    AppStripPreferences.scope,
                    null, null, new ContinuationDispatch(
                            2, null
                    ), 3
            );
        } catch (Throwable e) {
            Log.e("PlandoApp", "AppStripPreferences init failed", e);
        }

        // Create the app launch store once and load it in the background.
        try {
            CoroutineScope launchScope = AppLaunchRepository.scope;
            // As with the session store, the launch store is created once and never replaced.
            if (AppLaunchRepository.store == null) {
                // The chained assignment keeps the new store in the repository and also passes
                // that same instance to the priming job.
                androidx.datastore.core.DataStore launches = AppLaunchRepository.store = DataStoreHost.create(
                        new StoreLocation(AppLaunches.SERIALIZER, "app_launches.json"),
                        new ContextProducer(this, (byte) 0)
                );
                BuildersKt.launch(
                        AppLaunchRepository.scope,
                        null, null, new PrimeLaunchesContinuation(launches, null, (byte) 0), 3
                );
            }
        } catch (Throwable t) {
            Log.e("PlandoApp", "AppLaunchRepository init failed", t);
        }

        try {
            PlanRepository pmr = PlanRepository.INSTANCE;

            pmr.init(
                    this,
                    new PlanCallback(this, (byte) 0),
                    new PlanCallback(this, (byte) 1)
            );
        } catch (Throwable t) {
            Log.e("PlandoApp", "PlanRepository init failed", t);
        }

        try {
            RuleHelpers.INSTANCE.registerPackageReceivers(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "PackageChangeMonitor start failed", t);
        }

        try {
            // The scheduler is built late in startup, after the repositories above have their
            // contexts.
            this.conditionScheduler = new ConditionScheduler(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "ConditionScheduler init failed", t);
        }

        // This launch and the next are outside any try, unlike the other steps. Failures inside
        // the jobs reach the ErrorHandler in appScope's context, while a throw from launch itself
        // would end onCreate here.
        BuildersKt.launch(
                appScope,
                null, null, new StartupJob(
                        this, null, (byte) 0
                ), 3
        );

        BuildersKt.launch(
                appScope,
                null, null, new StartupJob(
                        this, null, (byte) 1
                ), 3
        );

        try {
            // This runs on every start. Once the files are gone, each pass finds nothing to
            // delete.
            deleteRetiredStores();
        } catch (Throwable t) {
            Log.e("PlandoApp", "retired store cleanup failed", t);
        }

        try {
            ProposalCoordinator.INSTANCE.initialize(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "ProposalCoordinator init failed", t);
        }

        try {
            SyncManager.INSTANCE.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "SyncManager init failed", t);
        }

        try {
            BillingManager.INSTANCE.init(this);
        } catch (Throwable t) {
            Log.e("PlandoApp", "BillingManager init failed", t);
        }
    }
}
