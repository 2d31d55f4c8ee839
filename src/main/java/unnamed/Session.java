/*
 * Onboarding view model that keeps a list of ChatPayload items and several wizard values as state
 * flows, runs one coroutine job per item, and folds planning outcomes back into the matching item.
 * Every change to the items list builds a new list and retries compareAndSet until no concurrent
 * writer got in between, so the list is never edited in place. advance turns chosen shortcut keys
 * and custom texts into new items, launches a starter turn for each and moves the step to BUILD.
 * launchJob, removeItem and clearEntryKeys keep the jobs map and the repository's sessions map in
 * step with the items.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class Session extends BaseAppViewModel {

   public final PlanningService repository;
   /**
    * Holds the current List of ChatPayload; readers always see whole lists, because each writer
    * swaps in a fresh copy.
    */
   public final MutableFlowState items;
   public final StateFlow itemsState;
   public final MutableFlowState selected;
   public final StateFlow selectedState;
   public final BoundedHolder mutex;
   /**
    * Maps an item id to the Job launched for it. launchJob replaces the entry and removeItem drops
    * it, and both cancel the old job.
    */
   public final LinkedHashMap jobs;
   public final MutableFlowState step;
   public final StateFlow stepState;
   public final MutableFlowState pendingIds;
   public final StateFlow pendingIdsState;
   public final MutableFlowState customIds;
   public final StateFlow customIdsState;
   public final MutableFlowState count;
   public final StateFlow countState;
   /**
    * Nullable Stage read by advance; a null value makes advance do nothing.
    */
   public final MutableFlowState currentStep;
   public final StateFlow currentStepState;
   public final MutableFlowState completed;
   public final StateFlow completedState;
   /** Set once an auto run has begun (ActionTask2 opcode 9). */
   public final MutableFlowState autoRunStarted = AppHelpers.newState(Boolean.FALSE);

   public Session(Application application) {
      super(application);
      PlanningService repo = PlannerUtils.createAppComponent(application);
      EmptyList list = EmptyList.INSTANCE;
      this.repository = repo;
      this.items = AppHelpers.newState(list);
      this.itemsState = StateFlowFactory.asStateFlow(this.items);
      this.selected = AppHelpers.newState(list);
      this.selectedState = StateFlowFactory.asStateFlow(this.selected);
      int defaultValue = BoundedHolderDefaults.value;
      this.mutex = new BoundedHolder(2);
      this.jobs = new LinkedHashMap();
      this.step = AppHelpers.newState(Stage.WELCOME);
      this.stepState = StateFlowFactory.asStateFlow(this.step);
      this.pendingIds = AppHelpers.newState(list);
      this.pendingIdsState = StateFlowFactory.asStateFlow(this.pendingIds);
      this.customIds = AppHelpers.newState(list);
      this.customIdsState = StateFlowFactory.asStateFlow(this.customIds);
      Integer count = 0;
      this.count = AppHelpers.newState(Integer.valueOf(count));
      this.countState = StateFlowFactory.asStateFlow(this.count);
      this.currentStep = AppHelpers.newState(null);
      this.currentStepState = StateFlowFactory.asStateFlow(this.currentStep);
      Boolean completed = Boolean.FALSE;
      this.completed = AppHelpers.newState(completed);
      this.completedState = StateFlowFactory.asStateFlow(this.completed);
   }

   /**
    * Removes from the repository the planning session of every item that has a sessionKey,
    * skipping items without one; the items list itself stays unchanged.
    */
   @Override
   public final void clearEntryKeys() {
      Iterable items = (Iterable)this.items.getValue();
      ArrayList result = new ArrayList();
      for (Object obj : items) {
         String entryKey = ((ChatPayload)obj).sessionKey;
         PlannerTextValue o;
         if (entryKey != null) {
            o = new PlannerTextValue(entryKey);
         } else {
            o = null;
         }
         if (o != null) {
            result.add(o);
         }
      }
      Iterator it = result.iterator();
      while (it.hasNext()) {
         String key = ((PlannerTextValue)it.next()).value;
         PlanningService service = this.repository;
         service.getClass();
         service.sessions.remove(key);
      }
   }

   /**
    * Applies one planning outcome to the item whose id is str1, choosing the mapping by the
    * outcome's class. An outcome of any other class ends in Preconditions.throwMissingBranch.
    */
   public final void onResult(String str1, String entryKey, PlanOutcome outcome) {
      if (outcome instanceof PlanTurn) {
         this.updateItem(str1, new OutcomeItemLambda(outcome, entryKey, (byte)0));
         return;
      }

      // An operations outcome may carry several AddPlan operations: the first is written into the
      // parent item, and each further one becomes a new item inserted right after it.
      if (outcome instanceof PlanOperations) {
         PlanOperations turn = (PlanOperations)outcome;
         Iterable actions = turn.getOperations();
         ArrayList images = new ArrayList();

         for (Object o : actions) {
            if (o instanceof AddPlan) {
               images.add(o);
            }
         }

         AddPlan firstImage = (AddPlan)CollectionUtils.firstOrNull(images);
         // With no AddPlan operation, the parent item is mapped through SessionItemLambda instead
         // and nothing is inserted.
         if (firstImage == null) {
            this.updateItem(str1, new SessionItemLambda(this, entryKey, (byte)22));
            return;
         }

         this.updateItem(str1, new ImageItemLambda(firstImage, outcome, entryKey, (byte)27));
         // The first AddPlan has already gone into the parent, so only the remaining ones become
         // sibling items.
         Iterable list = CollectionUtils.drop(images, 1);
         ArrayList payloadList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));

         for(Object image: list) {
            AddPlan imageContent = (AddPlan)image;
            Plan firstInner = imageContent.getPlan();

            // A sibling's id is the parent id, then "+", then the plan id, so parent "a" and plan
            // "p2" give "a+p2". Its content starts with finished false, which lets finishItem save
            // it later.
            payloadList.add(new ChatPayload(
                    ComposeSlotTable.concat(str1, "+", imageContent.getPlan().id),
                    firstInner.name,
                    "",
                    new PlanContent(firstInner, turn.getNotes(), false),
                    16
            ));
         }

         if (!payloadList.isEmpty()) {
            MutableFlowState addSibling;
            Object sibling;
            ArrayList result;
            // The list is reread on every attempt so that the insertion point reflects concurrent
            // inserts or removals before compareAndSet.
            do {
               addSibling = this.items;
               sibling = addSibling.getValue();
               List source = (List)sibling;
               Iterator iterator = source.iterator();
               // index of the parent entry, or -1 when it is gone
               int index = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }
                  if (Intrinsics.areEqual(((ChatPayload)iterator.next()).id, str1)) {
                     break;
                  }
                  index++;
               }

               // If the parent has been removed in the meantime, the siblings are appended to the
               // end instead.
               if (index < 0) {
                  result = CollectionUtils.plus(source, payloadList);
               } else {
                  // The insertion point is just after the parent. For [a, b] with parent a at
                  // index 0, take(1) is [a], then come the new items, then drop(1) is [b], giving
                  // [a, a+p2, b].
                  index++;
                  result = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.take(source, index), payloadList), CollectionUtils.drop(source, index));
               }
            } while (!addSibling.compareAndSet(sibling, result));
         }
         return;
      }

      if (outcome instanceof PlanStepsTurn) {
         this.updateItem(str1, new OutcomeItemLambda(outcome, entryKey, (byte)1));
         return;
      }

      if (outcome instanceof Answer) {
         this.updateItem(str1, new OutcomeItemLambda(outcome, entryKey, (byte)2));
         return;
      }

      // Errors are logged, and the item gets a message built from the failure reason using the
      // application context.
      if (outcome instanceof PlanError) {
         PlanError failure = (PlanError)outcome;
         Log.w("Onboarding", "Starter turn for " + str1 + " ended in error: " + failure.message);
         String message = PlanUiHelpers.plannerErrorMessage(failure.reason, appContext);
         this.updateItem(str1, new ErrorItemLambda(message, entryKey, (byte)1));
         return;
      }

      Preconditions.throwMissingBranch();
   }

   public final void setStep(Stage stage) {
      MutableFlowState mutableState = this.step;
      mutableState.getClass();
      mutableState.updateState(null, stage);
   }

   /**
    * Saves the plan of the item with id str1 once. Only an item whose content is an unfinished
    * PlanContent is merged into PlanRepository, reported to the repository under its sessionKey
    * when it has one, and then mapped through MappingLambda. A missing item, any other content or
    * an already finished plan leaves everything untouched.
    */
   public final void finishItem(String str1) {
      Iterator iterator = ((Iterable)this.items.getValue()).iterator();
      PlanContent rawInner;
      Object entryObj;
      do {
         boolean hasNext = iterator.hasNext();
         rawInner = null;
         if (!hasNext) {
            entryObj = null;
            break;
         }
         entryObj = iterator.next();
      } while (!Intrinsics.areEqual(((ChatPayload)entryObj).id, str1));

      ChatPayload entry = (ChatPayload)entryObj;
      if (entry != null) {
         PayloadContent content = entry.content;
         if (content instanceof PlanContent) {
            rawInner = (PlanContent)content;
         }

         if (rawInner != null) {
            Plan raw = rawInner.plan;

            if (!rawInner.finished) {
               PlanRepository.INSTANCE.mergePlan(raw, false);

               String entryKey = entry.sessionKey;
               if (entryKey != null) {
                  this.repository.onPlanSaved(raw, entryKey);
               }
               this.updateItem(str1, new MappingLambda(rawInner, (byte)10));
               return;
            }
         }
      }
   }

   /**
    * Restarts the coroutine for one item. Any earlier job for str1 is cancelled first, the item is
    * mapped through StepSpec kind 12, and the new job launched in viewModelScope replaces the map
    * entry, so at most one job per id stays in the map.
    */
   public final void launchJob(String str1, Function2 block) {
      LinkedHashMap map = this.jobs;
      Job existing = (Job)map.get(str1);
      if (existing != null) {
         existing.cancel(null);
      }

      this.updateItem(str1, new StepSpec((byte)12));
      map.put(str1, BuildersKt.launch(UndispatchedLauncher.viewModelScope(this), null, null, new LaunchJobBlock(this, str1, block, null), 3));
   }

   /**
    * Does nothing when currentStep is null; otherwise it clears currentStep. For a stage not
    * mapped to branch 1, step simply becomes that stage. For branch 1, items are built from the
    * pending selections, started, and step moves to BUILD.
    */
   public final void advance() {
      MutableFlowState currentStep = this.currentStep;
      Stage value = (Stage)currentStep.getValue();
      int branch;
      if (value == null) {
         branch = -1;
      } else {
         branch = StageSwitchMap.$SwitchMap$unnamed$Stage[value.ordinal()];
      }

      if (branch == -1) {
         return;
      }

      MutableFlowState stepState = this.step;
      if (branch != 1) {
         currentStep.setValue(null);
         stepState.setValue(value);
         return;
      }

      currentStep.setValue(null);

      MutableFlowState pendingId = this.pendingIds;
      Iterable val2 = (Iterable) pendingId.getValue();
      ArrayList base1 = new ArrayList();

      for (Object raw: val2) {
         String label = (String) raw;
         // Keys with no entry in ShortcutCatalog.itemsByKey are skipped silently.
         Shortcut item = (Shortcut) ShortcutCatalog.itemsByKey.get(label);

         if (item != null) {
            base1.add(item);
         }
      }

      int specRes = CollectionUtils2.collectionSizeOrDefault(base1, 10);

      ArrayList destinations = new ArrayList(specRes);
      for (Object item: base1) {
         Shortcut m = (Shortcut) item;

         String id = m.id;
         int labelRes = m.labelRes;

         Context context = this.appContext;
         String title = context.getString(labelRes);

         String subtitle = context.getString(labelRes);

         destinations.add(new ChatPayload(id, title, subtitle, null, 24));
      }

      MutableFlowState customChoices = this.customIds;
      Iterable choices = (Iterable) customChoices.getValue();
      ArrayList output = new ArrayList(CollectionUtils2.collectionSizeOrDefault(choices, 10));

      for (Object item: choices) {
         String s = (String) item;
         // Each custom text gets a fresh random id, so repeating the same text yields separate
         // items.
         output.add(new ChatPayload("custom-" + UUID.randomUUID(), s, s, null, 24));
      }

      ArrayList additional = CollectionUtils.plus(destinations, output);

      // With nothing to add, this returns before the reset below: pendingIds, customIds and step
      // keep their values, while currentStep is already cleared.
      if (additional.isEmpty()) {
         return;
      }

      MutableFlowState items = this.items;
      Iterable choiceIds = (Iterable) items.getValue();
      ArrayList rawIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(choiceIds, 10));

      for (Object obj : choiceIds) {
          ChatPayload item = (ChatPayload) obj;
          rawIds.add(item.id);
      }

      // Items whose id already appears in the list are left out, so a shortcut key that was added
      // earlier is neither added nor launched twice.
      Set existingIds = CollectionUtils.toSet(rawIds);
      ArrayList additionalPayloads = new ArrayList();

      for (Object element : additional) {
          ChatPayload item = (ChatPayload) element;
          if (!existingIds.contains(item.id)) {
              additionalPayloads.add(element);
          }
      }

      if (!additionalPayloads.isEmpty()) {
          while (true) {
              Object current = items.getValue();
              ArrayList next = CollectionUtils.plus(
                      (List) current,
                      additionalPayloads
              );

              if (items.compareAndSet(current, next)) {
                  break;
              }
          }

          // Jobs start only after the new items are in the list, so the updateItem call inside
          // launchJob can find them.
          Iterator iterator = additionalPayloads.iterator();
          while (iterator.hasNext()) {
              ChatPayload item = (ChatPayload) iterator.next();
              this.launchJob(
                      item.id,
                      new StarterTurnBlock(
                              this,
                              item,
                              null,
                              (byte) 0
                      )
              );
          }
      }

      // reset
      EmptyList clear = EmptyList.INSTANCE;

      // The selections are reset and step moves to BUILD even when every candidate was already
      // present and nothing was added.
      pendingId.updateState(null, clear);
      customChoices.updateState(null, clear);
      stepState.getClass();
      stepState.updateState(null, Stage.BUILD);
   }

   /**
    * Runs an item's starter turn again in a new planning session (ActionLambda kind 16 retries each failed item): the
    * first commit's retry reference, ActionDispatcher2 kind 23.
    */
   public final void retry(String str1) {
      new ActionDispatcher2(1, this, Session.class, "retry", "retry(Ljava/lang/String;)V", 0, (byte)23).f(str1);
   }

   /**
    * Cancels and forgets the item's job, drops its planning session from the repository when it
    * has a sessionKey, and then maps the item through StepSpec kind 11.
    */
   public final void removeItem(String str1) {
      LinkedHashMap map = this.jobs;
      Job existing = (Job)map.remove(str1);
      Object res = null;
      if (existing != null) {
         existing.cancel(null);
      }

      for (Object candidate : (Iterable)this.items.getValue()) {
         if (Intrinsics.areEqual(((ChatPayload)candidate).id, str1)) {
            res = candidate;
            break;
         }
      }

      ChatPayload item = (ChatPayload)res;
      if (item != null) {
         String key = item.sessionKey;
         if (key != null) {
            PlanningService service = this.repository;
            service.getClass();
            service.sessions.remove(key);
         }
      }

      this.updateItem(str1, new StepSpec((byte)11));
   }

   /**
    * Replaces each item whose id equals str1 with the result of transform and keeps the others as
    * they are. If compareAndSet loses a race, the whole pass reruns, so transform can be called
    * more than once per call. With no matching id, an equal copy of the list is written.
    */
   public final void updateItem(String str1, ValueMapper transform) {
      MutableFlowState items;
      Object current;
      ArrayList list;
      do {
         items = this.items;
         current = items.getValue();
         Iterable val = (List)current;
         list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(val, 10));
         for (Object obj : val) {
            ChatPayload item = (ChatPayload) obj;
            if (Intrinsics.areEqual(item.id, str1)) {
               item = (ChatPayload) transform.map(item);
            }
            list.add(item);
         }
      } while(!items.compareAndSet(current, list));
   }
}
