/*
 * Holds one plan: an id, a name, an ordered list of steps (Line objects with spans and an optional
 * trigger and condition), a creation time and an AI-generated flag. Each derived view walks the
 * steps in list order and each step's spans in order. buildSummary and describeFirstStep turn
 * spans into text, and collectAlarmSteps and getAlarmIds pick out widget alarm spans.
 * requiresLocation runs one shared flag through visitors, and itemIds gathers ids. Every field is
 * final, so copy$default and merge build new plans. In buildSummary, describeFirstStep and
 * requiresLocation, a span outside the six handled kinds goes to WhenBranches.noMatch.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public final class Plan {
   public final String planId;
   public final String planName;
   public final List<Line> steps;
   /**
    * ORDER and SortComparator kinds 5 and 6 sort plans on this value; copy$default keeps it with
    * mask bit 8, and merge keeps the existing plan's value.
    */
   public final long createdAtMillis;
   /**
    * Neither copy$default nor merge can change this flag; both pass the source plan's value
    * through.
    */
   public final boolean aiGenerated;
   // Other names of planId, planName (name, title), steps and createdAtMillis that callers read.
   public final String id;
   public final String name;
   public final String title;
   public final List<Line> entries;
   public final List<Line> lines;
   public final long createdAt;

   /**
    * Each alias field is set from the same argument as its primary field, so entries and lines are
    * the very list object passed as steps.
    */
   public Plan(String planId, String planName, List steps, long createdAtMillis, boolean aiGenerated) {
      this.planId = planId;
      this.planName = planName;
      this.steps = steps;
      this.createdAtMillis = createdAtMillis;
      this.aiGenerated = aiGenerated;
      this.id = planId;
      this.name = planName;
      this.title = planName;
      this.entries = steps;
      this.lines = steps;
      this.createdAt = createdAtMillis;
   }

   // Default-argument form: bit 8 resets the timestamp, bit 0x10 marks the plan as not AI-generated.
   public Plan(String planId, String planName, List steps, long createdAtMillis, int defaultsMask) {
      // Example: mask 0x18 gives createdAtMillis 0 and aiGenerated false, while mask 0 keeps the
      // given time and sets aiGenerated to true.
      this(planId, planName, steps, (defaultsMask & 8) != 0 ? 0L : createdAtMillis, (defaultsMask & 0x10) == 0);
   }

   /**
    * Delegates directly to copy$default with the same mask.
    */
   public static Plan copy(Plan plan, String planId, String planName, List steps, long createdAtMillis, int mask) {
      return copy$default(plan, planId, planName, steps, createdAtMillis, mask);
   }

   /**
    * Each set mask bit keeps the old plan's value instead of the argument: bit 1 the id, 2 the
    * name, 4 the steps and 8 the creation time. For example, mask 13 (1+4+8) keeps the id, steps
    * and time and takes only the new planName.
    */
   public static Plan copy$default(Plan plan, String planId, String planName, List steps, long createdAtMillis, int mask) {
      String newId = (mask & 1) != 0 ? plan.planId : planId;
      String newName = (mask & 2) != 0 ? plan.planName : planName;
      List newSteps = (mask & 4) != 0 ? plan.steps : steps;
      long newCreatedAt = (mask & 8) != 0 ? plan.createdAtMillis : createdAtMillis;
      // There is no mask bit or argument for the flag, so a copy is AI-generated exactly when the
      // source is.
      boolean aiGenerated = plan.aiGenerated;
      return new Plan(newId, newName, newSteps, newCreatedAt, aiGenerated);
   }

   /**
    * Reads the alarmId of each pair from collectAlarmSteps, turns -1 into null and skips it, then
    * returns a set, so two spans sharing an id give one entry.
    */
   public final Set getAlarmIds() {
      ArrayList alarmSteps = this.collectAlarmSteps();
      ArrayList ids = new ArrayList<>();
      int size = alarmSteps.size();
      int i = 0;
      while (i < size) {
         Object entry = alarmSteps.get(i);
         i++;
         Span span = (Span) ((Pair) entry).getSecond();
         // Both casts hold because collectAlarmSteps keeps only HomeScreenNotificationAction spans
         // whose content is a WidgetState.
         int alarmId = ((WidgetState) ((HomeScreenNotificationAction) span).content).alarmId;
         Integer id = alarmId;
         if (alarmId == -1) {
            id = null;
         }
         if (id != null) {
            ids.add(id);
         }
      }
      return CollectionUtils.toSet(ids);
   }

   /**
    * Matches stepId against the ids of the spans inside each Line, not against the Line's own id.
    * It returns the first Line, in steps order, that holds a span whose getId equals stepId, or
    * null when none does.
    */
   public final Line findStepWithId(String stepId) {
      Iterator iterator = this.steps.iterator();
      outer: while (true) {
         Object found;
         if (iterator.hasNext()) {
            found = iterator.next();
            List spans = ((Line) found).spans;
            // A Line with no spans cannot match, so the loop moves on to the next one.
            if (spans.isEmpty()) {
               continue;
            }
            Iterator spanIterator = spans.iterator();
            do {
               if (!spanIterator.hasNext()) {
                  // Reaching the end of a Line's spans without a match resumes the outer loop at
                  // the next Line; once all Lines are used up, found is null.
                  continue outer;
               }
            } while (!Intrinsics.areEqual(((Span) spanIterator.next()).getId(), stepId));
         } else {
            found = null;
         }
         return (Line) found;
      }
   }

   // Lower-cased text of the plan, its steps, triggers and actions.
   public final String buildSummary() {
      // Parts are gathered in this order: the plan name, then for each step its name, the search
      // text of each of its triggers and one text per span.
      BuilderList parts = GeofenceTransitions.newBuilderList();
      parts.add(this.planName);
      for (Line line : this.steps) {
         parts.add(line.name);
         Iterator triggers = line.allTriggers().iterator();
         while (triggers.hasNext()) {
            parts.add(RuleHelpers.triggerSearchText((StyleNode) triggers.next()));
         }
         for (Span span : (List<Span>) line.spans) {
            String fallback = "";
            String text;
            // A notification span passes its title, its body and its content search text (an empty
            // string when content is null or has none) through listOfNonNull, and the result is
            // joined with spaces.
            if (span instanceof NotificationSpan) {
               NotificationSpan notification = (NotificationSpan) span;
               String title = notification.title;
               String body = notification.body;
               ContentBase content = notification.content;
               if (content != null) {
                  String contentText = RuleHelpers.ruleSearchText(content);
                  if (contentText != null) {
                     fallback = contentText;
                  }
               }
               text = CollectionUtils.joinToString(GeofenceTransitions.listOfNonNull(new String[]{title, body, fallback}), " ", null, null, null, 62);
            } else if (span instanceof HomeScreenNotificationAction) {
               text = RuleHelpers.ruleSearchText(((HomeScreenNotificationAction) span).content);
            } else if (span instanceof ContentSpan) {
               text = RuleHelpers.ruleSearchText(((ContentSpan) span).content);
            } else if (span instanceof TimerSpan) {
               // A timer span becomes "alarm timer " followed by its label, or by an empty string
               // when the label is null.
               String label = ((TimerSpan) span).label;
               if (label != null) {
                  fallback = label;
               }
               text = "alarm timer ".concat(fallback);
            } else if (span instanceof ActionSpan) {
               // For an action span, the type name is lower-cased with Locale.ROOT and joined by
               // spaces with the label and the target; a null label or target becomes an empty
               // string.
               ActionSpan action = (ActionSpan) span;
               String typeName = action.type.name().toLowerCase(Locale.ROOT);
               String label = action.label;
               if (label == null) {
                  label = "";
               }
               String target = action.target;
               if (target != null) {
                  fallback = target;
               }
               text = FragmentStateUtil.concatFive(typeName, " ", label, " ", fallback);
            } else {
               // Only AlertSpan is left; any other span kind goes to WhenBranches.noMatch, and if
               // that call returns, the whole summary is null.
               if (!(span instanceof AlertSpan)) {
                  WhenBranches.noMatch();
                  return null;
               }
               AlertSpan alert = (AlertSpan) span;
               // An alert contributes "alert alarm " followed by its text, a space and its detail.
               text = FragmentStateUtil.concatFour("alert alarm ", alert.text, " ", alert.detail);
            }
            parts.add(text);
         }
      }
      BuilderList built = GeofenceTransitions.finishList(parts);
      ArrayList nonBlank = new ArrayList<>();
      ListIterator iterator = built.listIterator(0);
      while (true) {
         BuilderListIterator cursor = (BuilderListIterator) iterator;
         if (!cursor.hasNext()) {
            break;
         }
         Object part = cursor.next();
         // Parts that StringChecks.isBlankOrNull flags are left out before joining, so an empty
         // step name adds nothing to the text.
         if (!StringChecks.isBlankOrNull((String) part)) {
            nonBlank.add(part);
         }
      }
      String result = CollectionUtils.joinToString(nonBlank, " ", null, null, null, 62).toLowerCase(Locale.ROOT);
      return result;
   }

   /**
    * Pairs each matching span with the Line that holds it, in steps order and then span order. A
    * span matches when it is a HomeScreenNotificationAction whose content is a WidgetState.
    * getAlarmIds reads the second element of each pair.
    */
   public final ArrayList collectAlarmSteps() {
      ArrayList result = new ArrayList<>();
      for (Line line : this.steps) {
         Iterable spans = line.spans;
         ArrayList matching = new ArrayList<>();
         for (Object item : spans) {
            Span span = (Span) item;
            if (span instanceof HomeScreenNotificationAction && ((HomeScreenNotificationAction) span).content instanceof WidgetState) {
               matching.add(item);
            }
         }
         // The pair list is sized up front from the number of matching spans in this Line.
         ArrayList pairs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(matching, 10));
         int size = matching.size();
         int i = 0;
         while (i < size) {
            Object item = matching.get(i);
            i++;
            Span span = (Span) item;
            pairs.add(new Pair(line, span));
         }
         CollectionOps.addAll(result, pairs);
      }
      return result;
   }

   /**
    * Describes the first step only: its trigger phrase, an arrow, an action taken from that step's
    * last span, and a note on how many other steps follow. Returns null when there are no steps.
    */
   public final String describeFirstStep() {
      List steps = this.steps;
      boolean empty = steps.isEmpty();
      String action = null;
      if (empty) {
         return null;
      }
      // With more than one step, a suffix is built from steps.size() - 1 (2 for three steps) with
      // " · +" and " more"; a single step gets an empty suffix.
      String more = steps.size() > 1 ? FragmentStateUtil.concatIntWith(steps.size() - 1, " \u00b7 +", " more") : "";
      Line first = (Line) CollectionUtils.first(steps);
      StyleNode trigger = first.trigger;
      String when;
      // A step without a trigger is described as happening "right away".
      if (trigger != null) {
         when = RuleHelpers.describeTriggerPhrase(trigger);
      } else {
         when = "right away";
      }
      // Only the first step's last span names the action. When that step has no spans, action
      // stays null and the result is the trigger phrase plus the suffix.
      Span last = (Span) kotlin.collections.CollectionsKt.lastOrNull((List) first.spans);
      if (last != null) {
         if (last instanceof NotificationSpan) {
            NotificationSpan notification = (NotificationSpan) last;
            action = notification.title;
            // A blank or null title falls back to the content's display name, and then to "a
            // notification" when there is no content or it has no name.
            if (StringChecks.isBlankOrNull(action)) {
               ContentBase content = notification.content;
               if (content != null) {
                  action = RuleHelpers.ruleDisplayName(content);
                  if (action == null) {
                     action = "a notification";
                  }
               } else {
                  action = "a notification";
               }
            }
         } else if (last instanceof HomeScreenNotificationAction) {
            // If ruleDisplayName returns null here, action stays null and the arrow part is left
            // out of the result.
            action = RuleHelpers.ruleDisplayName(((HomeScreenNotificationAction) last).content);
         } else if (last instanceof ContentSpan) {
            action = RuleHelpers.ruleDisplayName(((ContentSpan) last).content);
         } else if (last instanceof TimerSpan) {
            // Only TimerType.TIMER reads as starting a timer; every other timer type is described
            // as setting an alarm.
            if (((TimerSpan) last).type == TimerType.TIMER) {
               action = "start a timer";
            } else {
               action = "set an alarm";
            }
         } else if (last instanceof ActionSpan) {
            ActionSpan actionSpan = (ActionSpan) last;
            action = actionSpan.label;
            if (action == null) {
               // A missing label is replaced by a phrase chosen from the action type's position in
               // its enum, so reordering that enum's constants changes these phrases. Positions
               // above 11 go to WhenBranches.noMatch.
               switch (actionSpan.type.ordinal()) {
                  case 0:
                     action = "open an app";
                     break;
                  case 1:
                     action = "open a link";
                     break;
                  case 2:
                     action = "start navigation";
                     break;
                  case 3:
                     action = "place a call";
                     break;
                  case 4:
                     action = "write a message";
                     break;
                  case 5:
                     action = "turn on Do Not Disturb";
                     break;
                  case 6:
                     action = "turn off Do Not Disturb";
                     break;
                  case 7:
                     action = "toggle the flashlight";
                     break;
                  case 8:
                     action = "play/pause media";
                     break;
                  case 9:
                     action = "skip track";
                     break;
                  case 10:
                     action = "previous track";
                     break;
                  case 11:
                     action = "open Digital Wellbeing";
                     break;
                  default:
                     WhenBranches.noMatch();
                     return null;
               }
            }
         } else {
            if (!(last instanceof AlertSpan)) {
               WhenBranches.noMatch();
               return null;
            }
            action = ((AlertSpan) last).text;
            // An alert whose text is blank or null is described as "sound an alert".
            if (StringChecks.isBlankOrNull(action)) {
               action = "sound an alert";
            }
         }
      }
      // Example: two steps whose first has no trigger and ends in a TIMER span give "right away →
      // start a timer" followed by the one-more suffix.
      return (action != null ? ComposeSlotTable.concatThree(when, " \u2192 ", action) : when).concat(more);
   }

   /**
    * Compares only the five primary fields; the alias fields always hold the same values, so they
    * need no check.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Plan)) {
         return false;
      }
      Plan other = (Plan) o;
      if (!Intrinsics.areEqual(this.planId, other.planId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.planName, other.planName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.steps, other.steps)) {
         return false;
      }
      if (this.createdAtMillis != other.createdAtMillis) {
         return false;
      }
      return this.aiGenerated == other.aiGenerated;
   }

   /**
    * Folds together the same five fields that equals compares, so equal plans hash alike.
    */
   @Override
   public final int hashCode() {
      int nameHash = FragmentStateUtil.hashWithString(this.planId.hashCode() * 31, 31, this.planName);
      int stepsHash = HashUtils.combine(this.steps, nameHash, 31);
      int createdHash = FragmentStateUtil.hashWithLong(this.createdAtMillis, stepsHash, 31);
      return Boolean.hashCode(this.aiGenerated) + createdHash;
   }

   /**
    * Walks every span of every step. The content of each HomeScreenNotificationAction, each
    * ContentSpan and each NotificationSpan that has content goes to CallHomeIconSource.visit with
    * a mode-2 SessionFlagVisitor. All these visitors share one FlagHolder, and the result is its
    * flag once every span has been seen.
    */
   public final boolean requiresLocation() {
      FlagHolder holder = new FlagHolder();
      Iterator iterator = this.steps.iterator();
      while (iterator.hasNext()) {
         for (Span span : (List<Span>) ((Line) iterator.next()).spans) {
            if (span instanceof HomeScreenNotificationAction) {
               CallHomeIconSource.visit(((HomeScreenNotificationAction) span).content, new SessionFlagVisitor(holder, (byte) 2));
               continue;
            }
            if (span instanceof NotificationSpan) {
               ContentBase content = ((NotificationSpan) span).content;
               if (content != null) {
                  CallHomeIconSource.visit(content, new SessionFlagVisitor(holder, (byte) 2));
               }
               continue;
            }
            if (span instanceof ContentSpan) {
               CallHomeIconSource.visit(((ContentSpan) span).content, new SessionFlagVisitor(holder, (byte) 2));
               continue;
            }
            // Timer, action and alert spans have nothing to visit and are passed over; any other
            // kind goes to WhenBranches.noMatch, and the method answers false if that call
            // returns.
            if (!(span instanceof TimerSpan) && !(span instanceof ActionSpan) && !(span instanceof AlertSpan)) {
               WhenBranches.noMatch();
               return false;
            }
         }
      }
      return holder.flag;
   }

   @Override
   public final String toString() {
      // Prints only the primary fields, since the alias fields would repeat them.
      return ComposeSlotTable.startBuilder("Plan(id=", this.planId, ", name=", this.planName, ", steps=").append(this.steps).append(", createdAtMillis=").append(this.createdAtMillis)
            .append(", aiGenerated=").append(this.aiGenerated).append(")").toString();
   }

   /** The order the stored plan list is kept in: by creation time, oldest first (ComposeHelpers.PLAN_ORDER). */
   public static final java.util.Comparator ORDER = (a, b) -> Long.compare(((Plan) a).createdAtMillis, ((Plan) b).createdAtMillis);

   /** An incoming version of a stored plan: its name and steps under the stored plan's id, creation time and origin. */
   public static Plan merge(Plan existing, Plan incoming) {
      // Because the alias fields come from the constructor, id and createdAt also follow the
      // existing plan.
      return new Plan(existing.planId, incoming.planName, incoming.steps, existing.createdAtMillis, existing.aiGenerated);
   }

   /** Every id the plan holds: its steps, their actions and the nodes of their condition trees. */
   public final Set itemIds() {
      // A LinkedHashSet keeps first-seen order (step id, then span ids, then condition node ids
      // for each step) and drops repeats.
      java.util.LinkedHashSet ids = new java.util.LinkedHashSet();
      for (Line line : this.steps) {
         ids.add(line.id);
         for (Object span : line.spans) ids.add(((Span) span).id());
         // A step without a condition adds only its own id and its span ids.
         if (line.condition != null) {
            for (Object node : line.condition.flatten()) ids.add(((StyleNode) node).getId());
         }
      }
      return ids;
   }
}
