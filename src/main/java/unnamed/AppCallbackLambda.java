package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlinx.coroutines.CoroutineScope;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * CallbackLambda's kinds whose pieces exist in no file, moved here verbatim (out of the build); the README's line lists
 * what each kind lacks. CallbackLambda keeps kinds 0 and 6 and the default (a widget's resize).
 */
final class AppCallbackLambda {
  public final Object f(Object input) {

    switch (kind) {
      case 1: {
        String oldText = (String) first;
        ContentBase highlightStyle = (ContentBase) second;
        ContentBase defaultStyle = (ContentBase) third;
        Plan plan = (Plan) input;
        Iterable plans = plan.steps;
        List newSteps = new ArrayList(xe0.i0(plans, 10));

        for (Object plansObj : plans) {
          Line line = (Line) plansObj;

          if (!line.spans.isEmpty()) {
            List spans = line.spans;
            boolean found = false;

            // The spans are scanned before rebuilding, so a line without a match is kept as the
            // same instance.
            Iterator spanIter = spans.iterator();
            while (spanIter.hasNext()) {
              Span span = (Span) spanIter.next();
              if (x72.e(span.getText(), oldText)) {
                found = true;
                break;
              }
            }

            if (found) {
              List spanList = line.spans;
              ArrayList newSpans = new ArrayList(
                  xe0.i0(spanList, 10));

              for (Object spanObj : spanList) {
                Span span = (Span) spanObj;
                if (x72.e(span.getText(), oldText)) {
                  // Every span whose text equals oldText is restyled, not only the first.
                  span = MutableStateFlowFactory.applyStyler(span, new SpanStyler(highlightStyle, defaultStyle, (byte) 0));
                }
                newSpans.add(span);
              }
              line = Line.copy(line, null, null, null, newSpans, 7);
            }
          }
          newSteps.add(line);
        }
        return Plan.copy(plan, null, null, newSteps, 0L, 27);
      }

      case 2: {
        String surface = (String) first;
        String reportedText = (String) second;
        String description = (String) third;
        ka2 builder = (ka2) input;

        fs1.H(builder, "surface", surface);
        fs1.H(builder, "reported_text", reportedText);

        // The surface and the reported text are always written. The note is written only when
        // description is non-null and hk4.q0 rejects it.
        if (description != null) {
          if (!hk4.q0(description)) {
            fs1.H(builder, "note", description);
          }
        }
        return l25.a;
      }

      case 3: {
        rw3 flag = (rw3) first;
        cp1 responseCallback = (cp1) second;
        cp1 modeCallback = (cp1) third;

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
        Integer minIndex = (Integer) we0.H0(validIndices);

        String section;
        // When minIndex is null the whole input is searched. Otherwise only the part that hk4.L0
        // takes at minIndex is searched.
        if (minIndex != null) {
          section = hk4.L0(minIndex, jsonInput);
        } else {
          section = jsonInput;
        }

        String answerKey = "answer";
        String questionKey = "question";
        // "answer" is tried before "question", so an answer value wins when both keys are present.
        String[] fields = new String[] { answerKey, questionKey };

        // Reads the first quoted string value found after one of the keys, decoding JSON escapes;
        // a string cut off by the end of the input is returned as far as it goes.
        Reply text = null;
        int fieldIndex = 0;

        search:
        while (fieldIndex < 2) {
          String field = fields[fieldIndex];
          List charSequence = ComposeUiHelpers2.parseIntValuesByKey(section, field);
          Iterator fieldIter = charSequence.iterator();

          while (fieldIter.hasNext()) {
            int charIndex = ((Number) fieldIter.next()).intValue();
            if (charIndex >= section.length()) {
              // an index past the end stops the search without a result
              break search;
            }

            char quoteChar = section.charAt(charIndex);
            // A value that does not start with a quote is skipped, and the next index for the same
            // key is tried.
            if (quoteChar == '"') {
              int startIndex = charIndex + 1;
              StringBuilder buffer = new StringBuilder();
              int currentIndex = startIndex;

              while (currentIndex < section.length()) {
                char currentChar = section.charAt(currentIndex);
                // A closing quote is the only path that builds the Reply with true. Every other
                // exit goes through builderToText.
                if (currentChar == '"') {
                  text = new Reply(buffer.toString(), true);
                  break search;
                }

                if (currentChar != '\\') {
                  buffer.append(currentChar);
                  currentIndex++;
                  continue;
                }

                int nextIndex = currentIndex + 1;
                // A backslash as the last character ends the search with the text gathered so far.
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
                  // These three escapes are dropped and add no character.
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
                    Number codeValue = ok4.b0(16, hexSubstring);
                    // Digits that ok4.b0 cannot parse add nothing, but the six characters of the
                    // escape are still skipped.
                    if (codeValue != null) {
                      int codePoint = codeValue.intValue();
                      // Only the low 16 bits of the parsed value are kept. A character outside the
                      // basic plane therefore arrives as two escapes, one per surrogate, and each
                      // is appended on its own.
                      char codeChar = (char) codePoint;
                      buffer.append(codeChar);
                    }
                    currentIndex += 4;
                    break;
                  default:
                    // Any other escaped character is kept without its backslash.
                    buffer.append(section.charAt(nextIndex));
                    break;
                }
                currentIndex += 2;
              }

              // The input ended inside the string, so the text is returned as far as it goes.
              text = ComposeUiHelpers2.builderToText(buffer);
              break search;
            }
          }

          // The next key is tried only when no index for this key led to a quoted value.
          fieldIndex++;
        }

        // The callback runs only when some text was found, and that includes cut-off text.
        if (text != null) {
          responseCallback.f(text.text);
        }

        // The mode is reported once, as soon as the reply shows which shape it has.
        if (!flag.e) {
          BatchMode mode = null;
          // "operations" takes precedence and reports Batch. Otherwise "plan" or "newCards"
          // reports Single. If none of them is present the flag stays false, and the check runs
          // again on the next call.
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

          if (mode != null) {
            // The flag is set before the callback, so the mode is reported at most once per flag.
            flag.e = true;
            ModeChange change = new ModeChange(mode == BatchMode.Batch);
            modeCallback.f(change);
          }
        }
        return l25.a;
      }

      case 5: {
        CallbackHolder holder = (CallbackHolder) first;
        Snapshot snapshot = (Snapshot) second;
        v03 targetTime = (v03) third;
        String newText = (String) input;
        // The flag is cleared before the update. The callback receives the old snapshot and a copy
        // that differs only in its text.
        targetTime.setValue(false);
        qp1 updateCallback = (qp1) holder.callback;
        Snapshot updated = Snapshot.copy(snapshot, null, null, null, null,
            null, null, null, newText, 127);
        updateCallback.invoke(snapshot, updated);
        return l25.a;
      }

      case 7: {
        q60 host = (q60) first;
        ya2 preconditions = (ya2) second;
        rw3 consumed = (rw3) third;
        vq3 keyEvent = (vq3) input;

        boolean handled = false;
        long timestamp = keyEvent.c;
        ls4 session = (ls4) host.d;
        boolean isSelecting = session.i();

        if (isSelecting) {
          gp selectionText = session.l().a;
          // The event counts as handled only when a selection is active, its text is non-empty,
          // and both session.d and session.d.d() are non-null.
          if (selectionText.f.length() != 0 && session.d != null && session.d.d() != null) {
            host.f(session.l(), timestamp, false, preconditions);
            handled = true;
          }
        }

        // The key event is marked and the consumed flag is set only when the event was handled.
        if (handled) {
          keyEvent.a();
          consumed.e = true;
        }
        return l25.a;
      }

      case 9: {
        v job = (v) first;
        qz1 controller = (qz1) second;
        ai0 callback3 = (ai0) third;
        Throwable cause = (Throwable) input;

        // The channel is closed with the same cause before it is drained. The loop below ends at
        // the first null from fa0.a.
        job.f(cause);
        o30 channel = (o30) controller.h;
        channel.b(cause, false);

        // hands every element still buffered in the closed channel to the callback
        while (true) {
          Object result = fa0.a(channel.t());
          if (result == null) {
            break;
          }
          callback3.invoke(result, cause);
        }
        return l25.a;
      }

      case 10: {
        rw3 active = (rw3) first;
        fp originalRange = (fp) second;
        gh4 overlappingStyle = (gh4) third;
        fp range = (fp) input;
        fp result = range;

        if (active.e) {
          Object value = range.a;
          int end = range.c;
          int start = range.b;
          // Only a gh4 value whose start and end both equal those of originalRange is replaced. A
          // null overlappingStyle is replaced by a freshly built default gh4.
          boolean isStyleWithMatchingRange = value instanceof gh4
              && start == originalRange.b && end == originalRange.c;

          if (isStyleWithMatchingRange) {
            gh4 finalStyle = overlappingStyle;
            if (overlappingStyle == null) {
              finalStyle = new gh4(0L, 0L, null, null, null, null,
                  null, 0L, null, null, null, 0L,
                  null, null, 65535);
            }
            result = new fp(start, end, finalStyle);
          }
        }

        // active is recomputed on every call. A replacement can therefore only hit the range that
        // directly follows one equal to originalRange.
        active.e = originalRange.equals(range);
        return result;
      }

      case 11: {
        o52 executor = (o52) first;
        cp1 result2 = (cp1) second;
        vw3 callbackRef = (vw3) third;
        List requests = (List) input;

        // callbackRef.e is read before executor.i runs. A null value skips that notification, but
        // result2 still receives the result.
        ct4 cb = (ct4) callbackRef.e;
        us4 finalResult = executor.i(requests);
        if (cb != null) {
          cb.a(null, finalResult);
        }
        result2.f(finalResult);
        return l25.a;
      }

      case 12: {
        fc2 command = (fc2) first;
        mr4 dispatcher = (mr4) second;
        rw3 consumed2 = (rw3) third;
        yr4 editor = (yr4) input;

        // Ordinals 0 to 47 are handled here. 12 and 48 do nothing, and any other ordinal calls
        // ya2.c() and returns null instead of l25.a.
        switch (command.ordinal()) {
          case 0: {
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              // When st4.c holds for the selection, editor.i() runs. Otherwise both ends are set
              // to one end of the selection, and editor.f() decides which end.
              if (st4.c(editor.f)) {
                editor.i();
              } else {
                boolean forward = editor.f();
                long selection = editor.f;
                if (forward) {
                  int intSelection = st4.f(selection);
                  editor.q(intSelection, intSelection);
                } else {
                  int intSelection = st4.e(selection);
                  editor.q(intSelection, intSelection);
                }
              }
            }
            break;
          }

          case 1: {
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              // This mirrors case 0 with the ends swapped and editor.m() in place of editor.i().
              if (st4.c(editor.f)) {
                editor.m();
              } else {
                boolean forward = editor.f();
                long selection = editor.f;
                if (forward) {
                  int intSelection = st4.e(selection);
                  editor.q(intSelection, intSelection);
                } else {
                  int intSelection = st4.f(selection);
                  editor.q(intSelection, intSelection);
                }
              }
            }
            break;
          }

          case 2: {
            rt4 anchor = editor.e;
            anchor.a = null;
            gp content = editor.g;
            String currentContent = content.f;
            String annotatedText = content.f;
            if (currentContent.length() > 0) {
              if (editor.f()) {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.d();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              } else {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.e();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              }
            }
            break;
          }

          case 3: {
            rt4 anchor = editor.e;
            anchor.a = null;
            gp content = editor.g;
            String currentContent = content.f;
            String annotatedText = content.f;
            if (currentContent.length() > 0) {
              if (editor.f()) {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.e();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              } else {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.d();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              }
            }
            break;
          }

          case 4:
            editor.j();
            break;

          case 5:
            editor.l();
            break;

          case 6:
            editor.o();
            break;

          case 7:
            editor.n();
            break;

          case 8:
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              if (editor.f()) {
                editor.o();
              } else {
                editor.n();
              }
            }
            break;

          case 9:
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              if (editor.f()) {
                editor.n();
              } else {
                editor.o();
              }
            }
            break;

          case 10: {
            if (editor.g.f.length() > 0) {
              jt4 wordCursor = editor.c;
              if (wordCursor != null) {
                int prevWordIndex = editor.g(wordCursor, -1);
                editor.q(prevWordIndex, prevWordIndex);
              }
            }
            break;
          }

          case 11: {
            if (editor.g.f.length() > 0) {
              jt4 wordCursor = editor.c;
              if (wordCursor != null) {
                int nextWordIndex = editor.g(wordCursor, 1);
                editor.q(nextWordIndex, nextWordIndex);
              }
            }
            break;
          }

          case 12:
          case 48:
            break;

          case 13: {
            if (editor.g.f.length() > 0) {
              kt4 lineCursor = editor.i;
              if (lineCursor != null) {
                int prevLineIndex = editor.h(lineCursor, -1);
                editor.q(prevLineIndex, prevLineIndex);
              }
            }
            break;
          }

          case 14: {
            if (editor.g.f.length() > 0) {
              kt4 lineCursor = editor.i;
              if (lineCursor != null) {
                int nextLineIndex = editor.h(lineCursor, 1);
                editor.q(nextLineIndex, nextLineIndex);
              }
            }
            break;
          }

          case 15:
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              editor.q(0, 0);
            }
            break;

          case 16: {
            editor.e.a = null;
            gp content = editor.g;
            if (content.f.length() > 0) {
              int length = content.f.length();
              editor.q(length, length);
            }
            break;
          }

          case 17:
            dispatcher.b.a(false);
            break;

          case 18:
            dispatcher.b.o();
            break;

          case 19:
            dispatcher.b.c();
            break;

          case 20: {
            // Cases 20 to 25 differ only in the ByteFormatter kind, from 3 to 8. A null list
            // dispatches nothing.
            List copyRanges = editor.a(new ByteFormatter((byte) 3));
            if (copyRanges != null) {
              dispatcher.a(copyRanges);
            }
            break;
          }

          case 21: {
            List ranges = editor.a(new ByteFormatter((byte) 4));
            if (ranges != null) {
              dispatcher.a(ranges);
            }
            break;
          }

          case 22: {
            List ranges = editor.a(new ByteFormatter((byte) 5));
            if (ranges != null) {
              dispatcher.a(ranges);
            }
            break;
          }

          case 23: {
            List ranges = editor.a(new ByteFormatter((byte) 6));
            if (ranges != null) {
              dispatcher.a(ranges);
            }
            break;
          }

          case 24: {
            List ranges = editor.a(new ByteFormatter((byte) 7));
            if (ranges != null) {
              dispatcher.a(ranges);
            }
            break;
          }

          case 25: {
            List ranges = editor.a(new ByteFormatter((byte) 8));
            if (ranges != null) {
              dispatcher.a(ranges);
            }
            break;
          }

          case 26: {
            editor.e.a = null;
            gp content = editor.g;
            if (content.f.length() > 0) {
              editor.q(0, content.f.length());
            }
            break;
          }

          // Unlike cases 0 and 1, cases 27 and 28 call i() and m() without checking the selection
          // or the text length.
          case 27:
            editor.i();
            editor.p();
            break;

          case 28:
            editor.m();
            editor.p();
            break;

          case 29: {
            if (editor.g.f.length() > 0) {
              jt4 wordCursor = editor.c;
              if (wordCursor != null) {
                int prevWordIndex = editor.g(wordCursor, -1);
                editor.q(prevWordIndex, prevWordIndex);
              }
            }
            // Cases 29 to 42 repeat cases 10 to 16, 2 to 9 and 8 to 9 (35 repeats 3, 36 repeats 2)
            // and then call editor.p().
            editor.p();
            break;
          }

          case 30: {
            if (editor.g.f.length() > 0) {
              jt4 wordCursor = editor.c;
              if (wordCursor != null) {
                int nextWordIndex = editor.g(wordCursor, 1);
                editor.q(nextWordIndex, nextWordIndex);
              }
            }
            editor.p();
            break;
          }

          case 31: {
            if (editor.g.f.length() > 0) {
              kt4 lineCursor = editor.i;
              if (lineCursor != null) {
                int prevLineIndex = editor.h(lineCursor, -1);
                editor.q(prevLineIndex, prevLineIndex);
              }
            }
            editor.p();
            break;
          }

          case 32: {
            if (editor.g.f.length() > 0) {
              kt4 lineCursor = editor.i;
              if (lineCursor != null) {
                int nextLineIndex = editor.h(lineCursor, 1);
                editor.q(nextLineIndex, nextLineIndex);
              }
            }
            editor.p();
            break;
          }

          case 33:
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              editor.q(0, 0);
            }
            editor.p();
            break;

          case 34: {
            editor.e.a = null;
            gp content = editor.g;
            if (content.f.length() > 0) {
              int length = content.f.length();
              editor.q(length, length);
            }
            editor.p();
            break;
          }

          case 35: {
            rt4 anchor = editor.e;
            anchor.a = null;
            gp content = editor.g;
            String currentContent = content.f;
            String annotatedText = content.f;
            if (currentContent.length() > 0) {
              if (editor.f()) {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.e();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              } else {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.d();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              }
            }
            editor.p();
            break;
          }

          case 36: {
            rt4 anchor = editor.e;
            anchor.a = null;
            gp content = editor.g;
            String currentContent = content.f;
            String annotatedText = content.f;
            if (currentContent.length() > 0) {
              if (editor.f()) {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.d();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              } else {
                anchor.a = null;
                if (annotatedText.length() > 0) {
                  Number targetIndex = editor.e();
                  if (targetIndex != null) {
                    int targetValue = targetIndex.intValue();
                    editor.q(targetValue, targetValue);
                  }
                }
              }
            }
            editor.p();
            break;
          }

          case 37:
            editor.j();
            editor.p();
            break;

          case 38:
            editor.l();
            editor.p();
            break;

          case 39:
            editor.o();
            editor.p();
            break;

          case 40:
            editor.n();
            editor.p();
            break;

          case 41:
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              if (editor.f()) {
                editor.o();
              } else {
                editor.n();
              }
            }
            editor.p();
            break;

          case 42:
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              if (editor.f()) {
                editor.n();
              } else {
                editor.o();
              }
            }
            editor.p();
            break;

          case 43: {
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
              long selection = editor.f;
              int rangeConstant = st4.c;
              // the low 32 bits of the packed range
              int caretPos = (int) (selection & 0xffffffffL);
              editor.q(caretPos, caretPos);
            }
            break;
          }

          case 44: {
            // A newline is inserted as a single edit when dispatcher.e is false. Otherwise the
            // consumed flag comes from state.f.r.b at the caret.
            if (!dispatcher.e) {
              dispatcher.a(mf.H(new fg0("\n", 1)));
              break;
            }
            nq0 state = dispatcher.a.x;
            int caret = dispatcher.k;
            consumed2.e = state.f.r.b(caret);
            break;
          }

          case 45:
            // A tab is inserted when dispatcher.e is false. Otherwise the event is marked as not
            // consumed.
            if (!dispatcher.e) {
              dispatcher.a(mf.H(new fg0("\t", 1)));
              break;
            }
            consumed2.e = false;
            break;

          // The current state is pushed onto the undo list before popping. The popped head moves
          // onto the redo list, and c drops by the length of its text. The state now on top is
          // applied.
          case 46: {
            dispatcher.h.a(us4.a(editor.h, editor.g, editor.f, 4));
            h25 history = dispatcher.h;

            us4 prevState = null;
            Holder holder = history.a;
            if (holder != null) {
              Holder previous = (Holder) holder.primary;
              // With only one entry on the undo list nothing is popped, and no state is applied.
              if (previous != null) {
                history.a = previous;
                // history.c tracks the total text length of the entries on the undo list. Redo
                // adds the same amount back.
                history.c -= ((us4) holder.extra).a.f.length();
                us4 res2 = (us4) holder.extra;
                Holder tailHolder = history.b;
                history.b = new Holder(tailHolder, res2, (byte) 24);
                prevState = (us4) previous.extra;
              }
            }
            if (prevState != null) {
              dispatcher.j.f(prevState);
            }
            break;
          }

          case 47: {
            us4 redoState = null;
            h25 history = dispatcher.h;
            Holder tail = history.b;
            // This moves the head of the redo list back onto the undo list, adds its text length
            // to c, and applies that state.
            if (tail != null) {
              history.b = (Holder) tail.primary;
              us4 res = (us4) tail.extra;
              Holder undoHolder = history.a;
              history.a = new Holder(undoHolder, res, (byte) 24);
              int totalSize = history.c;
              history.c = res.a.f.length() + totalSize;
              redoState = (us4) tail.extra;
            }
            if (redoState != null) {
              dispatcher.j.f(redoState);
            }
            break;
          }

          default:
            ya2.c();
            return null;
        }

        return l25.a;
      }

    }
  }
}
