/*
 * Appends free text to one entry, found by its action id across all plans, and records the change.
 * evaluate trims the text and finds the target through findEntry. findEntry flattens the current
 * plansState into TargetRef records via collectEntries, using firstValue to pick the content
 * inside nested ModeContent. evaluate then builds new content by type: a note gets the text
 * appended, a checklist or task list gets a new item under a cap, and a Log gets a timestamped
 * entry whose leading number becomes its value. Only content that differs from the old is passed
 * to PlanRepository and returned as an AddedResult; otherwise an unchanged or unresolved marker
 * comes back.
 */
package unnamed;
import kotlin.text.MatchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InlineCalculator {
   /**
    * Group 1 is an optional sign, digits and an optional fraction after '.' or ','; the trailing
    * \b needs a word boundary, so "12,5 km" yields "12,5" but "12abc" does not match at all.
    */
   public static final PatternMatcher numberPattern = new PatternMatcher("^\\s*([+-]?\\d+(?:[.,]\\d+)?)\\b");

   /**
    * Returns UnchangedResult for blank text, a reached cap or equal content, and UnresolvedResult
    * when no entry has entryId or its content type is unsupported.
    */
   public static ResultMarker evaluate(final String entryId, String text) {
      // Taken once up front and used only as the time of a new Log entry.
      long timestamp = System.currentTimeMillis();
      String trimmed = StringUtils.trim(text).toString();
      // Text that is blank after trimming skips the lookup and falls through to UnchangedResult.
      if (trimmed.length() != 0) {
         TargetRef target = findEntry(entryId);
         if (target == null) {
            return UnresolvedResult.INSTANCE;
         }

         String actionId = target.actionId;
         String planId = target.planId;
         ContentBase oldContent = target.content;
         ContentBase newContent;
         if (oldContent instanceof NoteItem) {
            newContent = ((NoteItem)oldContent).appendText(trimmed);
         } else if (oldContent instanceof ChecklistContent) {
            ChecklistContent checklist = (ChecklistContent)oldContent;
            List items = checklist.items;
            // A checklist holding 50 items refuses the add as unchanged rather than unresolved.
            if (items.size() >= 50) {
               return UnchangedResult.INSTANCE;
            }

            // The new item is the first 100 characters of the text, passed with false, appended
            // after the existing items.
            newContent = ChecklistContent.copy$default(checklist, ListUtils.plus(items, new Wrapper(StringUtils.take(100, trimmed), false)), null, 5);
         } else if (oldContent instanceof TaskListContent) {
            TaskListContent taskList = (TaskListContent)oldContent;
            // Task lists are capped at 100 items, checked before withNewItem is called.
            if (taskList.tasks.size() >= 100) {
               return UnchangedResult.INSTANCE;
            }

            newContent = taskList.withNewItem(StringUtils.take(100, trimmed));
         } else {
            if (!(oldContent instanceof Log)) {
               return UnresolvedResult.INSTANCE;
            }

            // A leading number (with '.' or ',' as decimal separator) becomes the entry's value
            MatchResult match = PatternMatcher.find(numberPattern, trimmed);
            String number;
            Double value;
            // The group is read only when the pattern matched; a matched number that still fails
            // to parse leaves value null.
            if (match != null && (number = (String)((List)match.getGroupValues()).get(1)) != null) {
               // The comma becomes a dot so that "3,5" parses as 3.5.
               String normalized = number.replace(',', '.');
               value = NumberUtils.toDoubleOrNull(normalized);
            } else {
               value = null;
            }

            // With a match the note is what follows the matched range, trimmed: "7.5 slept well"
            // has range end 2, so substring(3) gives "slept well" and value 7.5; without a match
            // the whole text is the note.
            String note = match != null ? StringUtils.trim(trimmed.substring(match.getRange().getLast() + 1)).toString() : trimmed;
            Log aiNote = (Log)oldContent;
            LogEntry entry = new LogEntry(timestamp, StringUtils.take(4000, note), value);
            // The note is cut to 4000 characters, and takeLast keeps only the newest 2000 entries,
            // so once full the oldest entry drops off as each new one is added.
            newContent = Log.copy$default(aiNote, ListUtils.takeLast(ListUtils.plus(aiNote.entries, entry), 2000), null, 47);
         }

         // Equality decides whether anything is recorded, so a note whose appendText yields equal
         // content ends as UnchangedResult.
         if (!newContent.equals(oldContent)) {
            if (oldContent instanceof ChecklistContent) {
               PlanRepository.INSTANCE.recordSettingChange(planId, actionId, (ChecklistContent)oldContent, (ChecklistContent)newContent);
            } else if (oldContent instanceof TaskListContent) {
               PlanRepository.INSTANCE.recordListChange(planId, actionId, (TaskListContent)oldContent, (TaskListContent)newContent);
            } else if (oldContent instanceof Log) {
               // For a Log only the appended entry goes to applyDelta; it is the last element
               // because takeLast keeps the newest entries at the end.
               PlanRepository.INSTANCE.applyDelta(planId, actionId, (Log)oldContent, (LogEntry)ListUtils.last(((Log)newContent).entries));
            } else {
               PlanRepository.INSTANCE.recordChange(planId, actionId, oldContent, newContent);
            }

            return new AddedResult(target.title, new ActionCoroutine(target, newContent, oldContent, (byte)21));
         }
      }

      return UnchangedResult.INSTANCE;
   }

   /**
    * Returns NoteItem, ChecklistContent, TaskListContent or Log content itself; for ModeContent it
    * searches children depth-first in order and returns the first supported content found.
    */
   public static ContentBase firstValue(ContentBase content) {
      if (!(content instanceof NoteItem) && !(content instanceof ChecklistContent) && !(content instanceof TaskListContent)) {
         if (content instanceof Log) {
            return content;
         }

         if (content instanceof ModeContent) {
            Iterator iterator = ((ModeContent)content).children.iterator();

            while(iterator.hasNext()) {
               ContentBase found = firstValue((ContentBase)iterator.next());
               if (found != null) {
                  return found;
               }
            }
         }

         // Reached for unsupported types and for a ModeContent tree containing no supported
         // content, so the caller gets null.
         content = null;
      }

      return content;
   }

   /**
    * Rebuilds the whole entry list from the current plansState on each call and returns the first
    * whose actionId matches, or null; with duplicate ids the earliest in plan, step and span order
    * wins.
    */
   public static TargetRef findEntry(final String entryId) {
      List plans = (List)PlanRepository.plansState.getValue();
      ArrayList entries = collectEntries(plans);
      int size = entries.size();

      for(int i = 0; i < size; i++) {
         Object element = entries.get(i);
         if (FreezerIconSource.areEqual(((TargetRef)element).actionId, entryId)) {
            return (TargetRef)element;
         }
      }

      return null;
   }

   /**
    * Flattens plans into TargetRefs in plan, then step, then span order, skipping spans that yield
    * no supported content.
    */
   public static ArrayList collectEntries(List plans) {
      ArrayList result = new ArrayList<>();

      for(Plan plan : (List<Plan>)plans) {
         Iterable steps = plan.steps;
         ArrayList planEntries = new ArrayList<>();

         for(Line step : (Iterable<Line>)steps) {
            Iterable blocks = step.spans;
            ArrayList stepEntries = new ArrayList<>();

            for(Span block : (Iterable<Span>)blocks) {
               ContentBase blockContent;
               // Only these three span types carry content here; any other span gives null and
               // produces no entry.
               if (block instanceof HomeScreenNotificationAction) {
                  blockContent = ((HomeScreenNotificationAction)block).content;
               } else if (block instanceof NotificationAction) {
                  blockContent = ((NotificationAction)block).content;
               } else if (block instanceof OverlayAction) {
                  blockContent = ((OverlayAction)block).content;
               } else {
                  blockContent = null;
               }

               ContentBase found;
               TargetRef ref;
               if (blockContent != null && (found = firstValue(blockContent)) != null) {
                  String blockId = block.getId();
                  String planId = plan.id;
                  String planName = plan.name;
                  String stepId = step.name; // the step's name (TargetRef.stepName, the Save to sheet's "plan · step"), not its id
                  // The label stays empty when a note has a blank title and no non-blank body
                  // line.
                  String label = "";
                  if (found instanceof NoteItem) {
                     NoteItem textContent = (NoteItem)found;
                     String title = textContent.title;
                     if (StringUtils.isBlank(title)) {
                        // Without a title, the first non-blank line of the body is used
                        LineIterator lines = new LineIterator(textContent.body);
                        String firstLine = null;

                        while(lines.hasNext()) {
                           String line = (String)lines.next();
                           if (!StringUtils.isBlank(line)) {
                              firstLine = line;
                              break;
                           }
                        }

                        if (firstLine != null) {
                           // A body line is cut to 40 characters, while a non-blank title is used
                           // in full.
                           label = StringUtils.take(40, firstLine);
                        }
                     } else {
                        label = title;
                     }
                  } else if (found instanceof ChecklistContent) {
                     label = ((ChecklistContent)found).title;
                  } else if (found instanceof TaskListContent) {
                     label = ((TaskListContent)found).title;
                  } else if (found instanceof Log) {
                     label = ((Log)found).title;
                  }

                  ref = new TargetRef(blockId, planId, planName, stepId, label, found);
               } else {
                  ref = null;
               }

               if (ref != null) {
                  stepEntries.add(ref);
               }
            }

            CollectionUtils.addAll(planEntries, stepEntries);
         }

         CollectionUtils.addAll(result, planEntries);
      }

      return result;
   }

   /**
    * Same flattening findEntry uses, over the current plansState snapshot.
    */
   public static ArrayList allEntries() {
      return collectEntries((List)PlanRepository.plansState.getValue());
   }
}
