/*
 * Applies one of several small callbacks to a single input, choosing the body by the kind byte and
 * reading its captured values from three untyped fields. The same dispatch runs for all three
 * entry points, so each caller's argument goes straight to the chosen branch. Branches handle
 * focus changes, restyling plan lines, filling a report builder, pulling partial reply text out of
 * streamed JSON, saving edited snapshot text, adding list sections, converting minutes to
 * milliseconds and resizing an app widget. Most branches return Unit once their side effects are
 * done.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallbackLambda implements cp1, ValueMapper {

  /**
   * Chooses the branch in f; any value other than 0, 1, 2, 3, 5, 6, 8 and 15 runs the default
   * widget-resize branch.
   */
  public final byte kind;
  /**
   * The three captures are cast inside f to the types the chosen kind expects, so the caller must
   * pass values of those types in this order.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  public CallbackLambda(Object first, Object second, Object third, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /** A kind with no captures (15: the AI sharing settings' messages switch). */
  public CallbackLambda(byte kind) {
    // All three captures are null here, so only a kind that reads no captures can be built this
    // way.
    this(null, null, null, kind);
  }

  /** The search's renderer calls kind 6 as a ValueMapper over its list scope. */
  @Override
  public final Object map(Object input) {
    return f(input);
  }

  /**
   * Runs the same dispatch as map, so calling through either interface gives the same result.
   */
  @Override
  public final Object invoke(Object input) {
    return f(input);
  }

  @Override
  public final Object f(Object input) {

    switch (kind) {
      // Gaining focus marks the field visible. Losing focus while it is visible hides it and then
      // runs both callbacks, in that order. Losing focus while already hidden does nothing.
      case 0: {
        ap1 callback = (ap1) first;
        ap1 otherCallback = (ap1) second;
        v03 visible = (v03) third;
        FocusStateImpl event = (FocusStateImpl) input;

        if (event.isFocused()) {
          visible.setValue(true);
        } else if ((Boolean) visible.getValue()) {
          visible.setValue(false);
          callback.b();
          otherCallback.b();
        }
        return Unit.INSTANCE;
      }

      case 1: {
        String oldText = (String) first;
        ContentBase highlightStyle = (ContentBase) second;
        ContentBase defaultStyle = (ContentBase) third;
        Plan plan = (Plan) input;
        Iterable plans = plan.steps;
        // Builds a new step list of the same length, so the plan passed in is not changed.
        List newSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));

        for (Object plansObj : plans) {
          Line line = (Line) plansObj;

          // Lines with no spans, or with no span whose id matches oldText, are added as they are,
          // without a copy.
          if (!line.spans.isEmpty()) {
            List spans = line.spans;
            boolean found = false;

            // Scanning for a match first means only lines that contain oldText get rebuilt.
            Iterator spanIter = spans.iterator();
            while (spanIter.hasNext()) {
              Span span = (Span) spanIter.next();
              if (Intrinsics.areEqual(span.id(), oldText)) {
                found = true;
                break;
              }
            }

            if (found) {
              List spanList = line.spans;
              ArrayList newSpans = new ArrayList(
                  CollectionsKt.collectionSizeOrDefault(spanList, 10));

              for (Object spanObj : spanList) {
                Span span = (Span) spanObj;
                if (Intrinsics.areEqual(span.id(), oldText)) {
                  // Every span whose id equals oldText is updated, not only the first.
                  span = MutableStateFlowFactory.updateSpan(span, new SpanStyler(highlightStyle, defaultStyle, (byte) 0));
                }
                newSpans.add(span);
              }
              // The copy keeps the line's other values and takes the restyled span list, in the
              // same order as before.
              line = Line.copy(line, null, null, null, newSpans, 7);
            }
          }
          newSteps.add(line);
        }
        // The returned plan is a copy carrying the new steps; the input plan is left as it was.
        return Plan.copy(plan, null, null, newSteps, 0L, 27);
      }

      case 2: {
        String surface = (String) first;
        String reportedText = (String) second;
        String description = (String) third;
        JsonObjectBuilder builder = (JsonObjectBuilder) input;

        fs1.H(builder, "surface", surface);
        fs1.H(builder, "reported_text", reportedText);

        // The surface and the reported text are always written. The note is written only when
        // description is non-null and StringsKt.isBlank rejects it.
        if (description != null) {
          if (!StringsKt.isBlank(description)) {
            fs1.H(builder, "note", description);
          }
        }
        return Unit.INSTANCE;
      }

      case 3: {
        Ref.BooleanRef flag = (Ref.BooleanRef) first;
        cp1 responseCallback = (cp1) second;
        cp1 modeCallback = (cp1) third;

        // Each slot holds where one of the four structural keys was found, or null if it was not
        // found.
        Integer[] indices = new Integer[4];
        String jsonInput = (String) input;

        Integer planIndex = ComposeUiHelpers2.findCharIndex(jsonInput, "plan", '{');
        indices[0] = planIndex;
        Integer operationsIndex = ComposeUiHelpers2.findCharIndex(jsonInput, "operations", '[');
        indices[1] = operationsIndex;
        Integer answerIndex = ComposeUiHelpers2.findCharIndex(jsonInput, "answerContent", '[');
        indices[2] = answerIndex;
        Integer newCardsIndex = ComposeUiHelpers2.findCharIndex(jsonInput, "newCards", '[');
        indices[3] = newCardsIndex;

        List validIndices = ArraysUtil.filterNotNull(indices);
        // The earliest structural key marks where the reply text ends. For example, if only
        // "operations" gives 40 and "plan" gives 25, minIndex is 25.
        Integer minIndex = CollectionsKt.minOrNull((Iterable<Integer>) validIndices);

        String section;
        // When minIndex is null the whole input is searched. Otherwise only the part that StringsKt.take
        // takes at minIndex is searched.
        if (minIndex != null) {
          section = StringsKt.take(jsonInput, minIndex);
        } else {
          section = jsonInput;
        }

        String answerKey = "answer";
        String questionKey = "question";
        String[] fields = new String[] { answerKey, questionKey };

        // Reads the first quoted string value found after one of the keys, decoding JSON escapes;
        // a string cut off by the end of the input is returned as far as it goes.
        Reply text = null;
        int fieldIndex = 0;

        search:
        while (fieldIndex < 2) {
          String field = fields[fieldIndex];
          // Each position from this list is checked against section in order. A non-quote
          // character there moves on to the next position.
          List charSequence = ComposeUiHelpers2.parseIntValuesByKey(section, field);
          Iterator fieldIter = charSequence.iterator();

          while (fieldIter.hasNext()) {
            int charIndex = ((Number) fieldIter.next()).intValue();
            if (charIndex >= section.length()) {
              // an index past the end stops the search without a result
              break search;
            }

            char quoteChar = section.charAt(charIndex);
            if (quoteChar == '"') {
              int startIndex = charIndex + 1;
              StringBuilder buffer = new StringBuilder();
              int currentIndex = startIndex;

              // Walks forward from just past the opening quote. Each iteration either appends one
              // plain character and steps by 1, or decodes an escape and steps by 2 or more.
              while (currentIndex < section.length()) {
                char currentChar = section.charAt(currentIndex);
                if (currentChar == '"') {
                  text = new Reply(buffer.toString(), true);
                  break search;
                }

                if (currentChar != '\\') {
                  buffer.append(currentChar);
                  currentIndex++;
                  continue;
                }

                // A backslash as the last character means the escape was cut off, so the text
                // gathered so far is returned.
                int nextIndex = currentIndex + 1;
                if (nextIndex >= section.length()) {
                  text = ComposeUiHelpers2.builderToText(buffer);
                  break search;
                }

                char escapedChar = section.charAt(nextIndex);
                switch (escapedChar) {
                  case '"':
                    buffer.append('"');
                    break;
                  case '/':
                    buffer.append('/');
                    break;
                  case '\\':
                    buffer.append('\\');
                    break;
                  case 'b':
                  case 'f':
                  case 'r':
                    break;
                  case 'n':
                    buffer.append('\n');
                    break;
                  case 't':
                    buffer.append('\t');
                    break;
                  case 'u':
                    int endIndex = currentIndex + 6;
                    if (endIndex > section.length()) {
                      text = ComposeUiHelpers2.builderToText(buffer);
                      break search;
                    }
                    String hexSubstring = section.substring(currentIndex + 2, endIndex);
                    Number codeValue = StringsKt.toIntOrNull(hexSubstring, 16);
                    // Digits that StringsKt.toIntOrNull cannot parse add nothing, but the six characters of the
                    // escape are still skipped.
                    if (codeValue != null) {
                      int codePoint = codeValue.intValue();
                      char codeChar = (char) codePoint;
                      buffer.append(codeChar);
                    }
                    currentIndex += 4;
                    break;
                  default:
                    buffer.append(section.charAt(nextIndex));
                    break;
                }
                currentIndex += 2;
              }

              // Reached when the input ends before a closing quote, so the partial text is
              // returned for streaming display.
              text = ComposeUiHelpers2.builderToText(buffer);
              break search;
            }
          }

          fieldIndex++;
        }

        // The response callback runs only when a string value was found. A key with no quoted
        // value yet produces no call.
        if (text != null) {
          responseCallback.f(text.text);
        }

        // The mode is reported once, as soon as the reply shows which shape it has.
        if (!flag.element) {
          // "operations" takes priority and means batch mode; otherwise "plan" or "newCards" means
          // single mode.
          BatchMode mode = null;
          Integer specificIndex = ComposeUiHelpers2.findCharIndex(jsonInput, "operations", '[');

          if (specificIndex != null) {
            mode = BatchMode.Batch;
          } else {
            Integer planIdx = ComposeUiHelpers2.findCharIndex(jsonInput, "plan", '{');
            if (planIdx == null) {
              Integer newCardsIdx = ComposeUiHelpers2.findCharIndex(jsonInput, "newCards", '[');
              if (newCardsIdx != null) {
                mode = BatchMode.Single;
              }
            } else {
              mode = BatchMode.Single;
            }
          }

          // If no key has appeared yet, the flag stays false, so a later, longer input is checked
          // again.
          if (mode != null) {
            flag.element = true;
            ModeChange change = new ModeChange(mode == BatchMode.Batch);
            modeCallback.f(change);
          }
        }
        return Unit.INSTANCE;
      }

      case 5: {
        Holder holder = (Holder) first;
        Snapshot snapshot = (Snapshot) second;
        v03 targetTime = (v03) third;
        String newText = (String) input;
        // The flag is cleared before the update callback runs.
        targetTime.setValue(false);
        kotlin.jvm.functions.Function2 updateCallback = (kotlin.jvm.functions.Function2) holder.callback;
        Snapshot updated = Snapshot.copy(snapshot, null, null, null, null,
            null, null, null, newText, 127);
        // The callback gets the unchanged snapshot and then a copy built from it that carries
        // newText, so it can compare the old and new versions.
        updateCallback.invoke(snapshot, updated);
        return Unit.INSTANCE;
      }

      case 6: {
        yi4 text = (yi4) first;
        String actionText = (String) second;
        Transformer onClick = (Transformer) third;
        LazyListScope scope = (LazyListScope) input;

        // For example, "  ab " trims to "ab", which has length 2, so no sections are added.
        String textValue = (String) text.getValue();
        // Both sections are added only when StringsKt.trim of the text has at least 3 characters. The
        // title is always added before the content.
        if (StringsKt.trim(textValue).toString().length() >= 3) {
          TitleContent title = new TitleContent(actionText, (byte) 9);
          eh0 composable = new eh0(-398110083, true, title);
          Scope.item(scope, null, composable, 3);

          ComposeContentLambda content = new ComposeContentLambda(onClick, text, (byte) 19);
          eh0 sectionComposable = new eh0(-1403803212, true, content);
          Scope.item(scope, null, sectionComposable, 3);
        }
        return Unit.INSTANCE;
      }

      case 8: {
        Receiver receiver = (Receiver) first;
        ValueMapper callback2 = (ValueMapper) second;
        MutableState2 dialogVisible = (MutableState2) third;
        long minutes = (Long) input;

        Extensions extensions = (Extensions) receiver;
        extensions.update(0);
        // For example, 5 minutes gives 300000 milliseconds.
        long millis = minutes * 60000L;
        callback2.map(millis);
        // The dialog is hidden only after the receiver update and the mapped value have gone
        // through.
        dialogVisible.setValue(false);
        return Unit.INSTANCE;
      }

      case 15:
        // The messages always go to the planner: their switch stays on and disabled, and a change does nothing.
        return Unit.INSTANCE;

      default: {
        AppWidgetManager manager = (AppWidgetManager) first;
        WidgetState state = (WidgetState) second;
        ClockSource clockSource = (ClockSource) third;
        AppWidgetHostView hostView = (AppWidgetHostView) input;

        AppWidgetManager widgetManager = manager;
        WidgetState widgetState = state;

        // The widget's options are updated with the same width and height that the host view gets
        // below.
        WidgetPickerKt.updateWidgetSizeOptions(widgetManager, widgetState.widgetId, clockSource.getWidth(), widgetState.heightDp);

        int width = clockSource.getWidth();
        int height = widgetState.heightDp;

        android.os.Bundle options = new android.os.Bundle();
        // On Android 12 (API 31) and newer the host view takes a list of sizes, which here holds
        // one SizeF.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
          float floatWidth = (float) width;
          float floatHeight = (float) height;
          SizeF sizeF = new SizeF(floatWidth, floatHeight);
          List sizes = CollectionsKt.listOf(sizeF);
          hostView.updateAppWidgetSize(options, sizes);
        } else {
          // Older versions take a min and max width and height; passing the same pair for both
          // fixes the widget at one size.
          hostView.updateAppWidgetSize(options, width, height, width, height);
        }

        return Unit.INSTANCE;
      }
    }
  }
}
