package com.example.plando;

import static org.junit.Assert.assertEquals;

import androidx.datastore.DataStoreFile;

import com.example.plando.application.PlandoApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DoneTask;
import unnamed.HomeScreenNotificationAction;
import unnamed.Line;
import unnamed.NoteItem;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanCallback;
import unnamed.OutcomeKind;
import unnamed.PlanRepository;
import unnamed.PriorityLevel;
import unnamed.TaskItem;
import unnamed.TaskListContent;

/** A plan added after the app's own start is written to plans_main.json and loaded back by PlanRepository's init after a restart. */
@RunWith(RobolectricTestRunner.class)
public class PlanPersistenceTest {
    @After
    public void clearPlans() throws Exception {
        // The plan list is static: the apps of later tests would start with this test's plans.
        PlanRepository.savePlans(new ArrayList(), false);
        // PlanRepository is set up once a process, on the files of the case's application: the next case's sets it up on its own.
        stopPlanStore();
    }

    /**
     * Stops the plan store as the process's end does: its jobs and store stop (the store's own shutdown frees its file)
     * and the in-memory state is gone, so the next init reads the files again.
     */
    private static void stopPlanStore() throws Exception {
        JobKt.cancelChildren(PlanRepository.scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        Field storeScope = PlanRepository.plansFile.store.getClass().getDeclaredField("scope");
        storeScope.setAccessible(true);
        CoroutineScope oldStoreScope = (CoroutineScope) storeScope.get(PlanRepository.plansFile.store);
        CoroutineScopeKt.cancel(oldStoreScope, (java.util.concurrent.CancellationException) null);
        Job oldStoreJob = JobKt.getJob(oldStoreScope.getCoroutineContext());
        await("the old plan store stopped", oldStoreJob::isCompleted);
        PlanRepository.initialized = false;
        PlanRepository.plansFile = null;
        PlanRepository.plansState.setValue(CollectionsKt.emptyList());
        PlanRepository.editStampsState.setValue(MapsKt.emptyMap());
    }

    private static void await(String what, Callable<Boolean> condition) {
        if (!Waiting.until(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        })) throw new AssertionError("timed out: " + what);
    }

    @Test
    public void aSavedPlanAndItsEditStampSurviveARestart() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        Line step = new Line("step-1", "Morning", null,
                List.of(new NotificationAction("note", "Ideas", null, new NoteItem("Ideas", "first"))));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-1", "Day", List.of(step), 1L, false));
        PlanRepository.stampEdit("plan-1");
        long stamp = (Long) ((java.util.Map) PlanRepository.editStampsFlow.getValue()).get("plan-1");

        File plansFile = DataStoreFile.dataStoreFile(app, "plans_main.json");
        File stampsFile = new File(app.getDataDir(), "shared_prefs/plando_plan_edits.xml");
        await("plans_main.json holds plan-1", () -> plansFile.exists() && Files.readString(plansFile.toPath()).contains("plan-1"));
        await("the edit stamp is on disk", () -> stampsFile.exists() && Files.readString(stampsFile.toPath()).contains("value=\"" + stamp + "\""));

        // Restart: the old process's plan store stops, and init runs again as PlandoApplication.onCreate calls it.
        stopPlanStore();
        PlanRepository.INSTANCE.init(app, new PlanCallback(app, (byte) 0), new PlanCallback(app, (byte) 1));

        List plans = (List) PlanRepository.plansFlow.getValue();
        assertEquals(1, plans.size());
        Plan loaded = (Plan) plans.get(0);
        assertEquals("plan-1", loaded.id);
        assertEquals("Day", loaded.name);
        assertEquals(1, loaded.steps.size());
        assertEquals("step-1", loaded.steps.get(0).id);
        assertEquals("Morning", loaded.steps.get(0).name);
        assertEquals("note", ((NotificationAction) loaded.steps.get(0).spans.get(0)).id);
        assertEquals(stamp, ((java.util.Map) PlanRepository.editStampsFlow.getValue()).get("plan-1"));
    }

    /** Ticking a task off on a task list whose done list is full keeps the newest 200 done entries, the ticked one last. */
    @Test
    public void aTaskTickedOffAFullDoneListIsKept() {
        List done = new ArrayList();
        for (int i = 0; i < 200; i++) done.add(new DoneTask("old " + i, i));
        TaskListContent list = new TaskListContent("Chores", List.of(new TaskItem("t-1", "Sweep")), done, List.of());
        PlanRepository.INSTANCE.addPlan(new Plan("plan-3", "Home", List.of(new Line("step-1", "Chores", null,
                List.of(new HomeScreenNotificationAction("list", PriorityLevel.MEDIUM, list)))), 1L, false));
        PlanRepository.updateEntryStep("plan-3", "list", "t-1", OutcomeKind.DONE);
        Plan plan = (Plan) ((List) PlanRepository.plansFlow.getValue()).get(0);
        List kept = ((TaskListContent) ((HomeScreenNotificationAction) plan.steps.get(0).spans.get(0)).content).done;
        assertEquals(200, kept.size());
        assertEquals("Sweep", ((DoneTask) kept.get(199)).text);
    }
}
