/*
 * Runs one of several single-argument callbacks chosen by kind, with first, second and third as
 * captured operands and f's argument as the per-call input; a kind without a branch returns null.
 * Kind 4 registers an entry under a key in a cache map. Kind 13 fills a text toolbar with cut,
 * copy, paste, select-all and autofill items between two separators. Kind 7 handles a key event
 * during selection, kind 9 closes a channel and drains it, and kind 10 rewrites a matching style
 * range. Kind 11 runs requests and publishes the result, and kind 12 maps an editing command's
 * ordinal onto caret, selection, clipboard, newline, tab, undo and redo work.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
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
 * CallbackLambda's kinds that copy library internals, moved here verbatim (out of the build): 13 is foundation's text
 * toolbar menu (its private context-menu icons CUT/COPY/PASTE/SELECT_ALL/AUTOFILL and item actions), 4 runs over library
 * internals under R8 names (o03, with c34, h34, h51) that no public class stands for; 7, 9, 10, 11 and 12 are
 * foundation's text selection and editing, a coroutine channel's close and compose-ui's annotated-string ranges.
 */
final class LibraryCallbackLambda {
  /**
   * Selects the branch of f. Only 4, 7, 9, 10, 11, 12 and 13 have branches; any other value makes
   * f return null.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * The operands are stored untyped. Each branch casts them, so a type that does not fit the kind
   * fails with ClassCastException when f runs.
   */
  public LibraryCallbackLambda(Object first, Object second, Object third, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public final Object f(Object input) {

    switch (kind) {
      case 4: {
        c34 cache = (c34) first;
        h34 entry = (h34) third;
        h51 key = (h51) input;
        o03 map = cache.f;

        // The map is checked for the key in second before inserting. A new key is removed from
        // cache.e, stored with entry, and a DisposeTask for that key and entry is returned. A
        // repeated key is passed to ya2.u with a message, and f returns null.
        if (!map.b(second)) {
          cache.e.remove(second);
          map.m(second, entry);
          return new DisposeTask(cache, second, entry, (byte) 5);
        }

        ya2.u("Key ", second, " was used multiple times ");
        return null;
      }

      case 13: {
        ls4 session = (ls4) first;
        CoroutineScope scope = (CoroutineScope) second;
        Context context = (Context) third;
        dq4 builder = (dq4) input;

        h03 bucket = builder.a;
        bucket = builder.a;
        qq4 separator = qq4.b;
        // A separator is added at the start and again at the end, so both are added even when no
        // item is shown.
        bucket.a(separator);

        // Cut appears only when st4.c is false for the selection, session.h() is true, session.f
        // is not a jg3 and session.h is set. Copy below uses the same test without session.h().
        boolean showCut = !st4.c(session.l().b)
            && session.h()
            && !(session.f instanceof jg3)
            && session.h != null;

        // Each action is wrapped in an ItemCallback with the scope and then in an ActionLambda2,
        // whether or not its item is added.
        ItemAction cutAction = new ItemAction(session, null, (byte) 1);
        ItemCallback cutCallback = new ItemCallback(scope, cutAction, (byte) 21);
        Resources resources = context.getResources();
        ActionLambda2 cutHandler = new ActionLambda2(cutCallback, null, (byte) 25);

        if (showCut) {
          Object cutIcon = MutableStateFlowFactory.CUT_ICON;
          String cutLabel = resources.getString(android.R.string.cut);
          bucket.a(new mq4(cutIcon, cutLabel, android.R.attr.actionModeCutDrawable, cutHandler));
        }

        boolean showCopy = !st4.c(session.l().b)
            && !(session.f instanceof jg3)
            && session.h != null;

        ItemAction copyAction = new ItemAction(session, null, (byte) 2);
        ItemCallback copyCallback = new ItemCallback(scope, copyAction, (byte) 21);
        resources = context.getResources();
        ActionLambda2 copyHandler = new ActionLambda2(copyCallback, null, (byte) 25);

        if (showCopy) {
          Object copyIcon = MutableStateFlowFactory.COPY_ICON;
          String copyLabel = resources.getString(android.R.string.copy);
          bucket.a(new mq4(copyIcon, copyLabel, android.R.attr.actionModeCopyDrawable, copyHandler));
        }

        // Paste does not check the selection. It needs session.h(), a true value in the session's
        // x state, and session.h set.
        boolean showPaste = session.h()
            && ((Boolean) session.x.getValue()).booleanValue()
            && session.h != null;

        ItemAction pasteAction = new ItemAction(session, null, (byte) 3);
        ItemCallback pasteCallback = new ItemCallback(scope, pasteAction, (byte) 21);
        resources = context.getResources();
        ActionLambda2 pasteHandler = new ActionLambda2(pasteCallback, null, (byte) 25);

        if (showPaste) {
          Object pasteIcon = MutableStateFlowFactory.PASTE_ICON;
          String pasteLabel = resources.getString(android.R.string.paste);
          bucket.a(new mq4(pasteIcon, pasteLabel, android.R.attr.actionModePasteDrawable, pasteHandler));
        }

        // Select-all appears when the value from st4.d differs from the text length. For example,
        // with text of length 10 it is hidden only when that value is 10.
        boolean showSelectAll = st4.d(session.l().b)
            != session.l().a.f.length();

        SelectAction selectAllAction1 = new SelectAction(session, (byte) 0);
        SelectAction selectAllAction2 = new SelectAction(session, (byte) 1);
        resources = context.getResources();
        // Select-all's handler receives two actions, while every other item passes null as the
        // second.
        ActionLambda2 selectAllHandler = new ActionLambda2(selectAllAction2, selectAllAction1, (byte) 25);

        if (showSelectAll) {
          Object selectAllIcon = MutableStateFlowFactory.SELECT_ALL_ICON;
          String selectAllLabel = resources.getString(android.R.string.selectAll);
          bucket.a(new mq4(selectAllIcon, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
        }

        boolean showAutofill = session.h()
            && st4.c(session.l().b);

        SelectAction autofillAction = new SelectAction(session, (byte) 2);
        resources = context.getResources();
        ActionLambda2 autofillHandler = new ActionLambda2(autofillAction, null, (byte) 25);

        if (showAutofill) {
          Object autofillIcon = MutableStateFlowFactory.AUTOFILL_ICON;
          String autofillLabel = resources.getString(android.R.string.autofill);
          // Autofill is added with 0 where the other items pass a drawable attribute.
          bucket.a(new mq4(autofillIcon, autofillLabel, 0, autofillHandler));
        }

        bucket.a(separator);
        return Unit.INSTANCE;
      }

      case 7: {
        q60 host = (q60) first;
        ya2 preconditions = (ya2) second;
        Ref.BooleanRef consumed = (Ref.BooleanRef) third;
        vq3 keyEvent = (vq3) input;

        boolean handled = false;
        long timestamp = keyEvent.c;
        ls4 session = (ls4) host.d;
        // The event counts as handled only while the session is selecting, the text is non-empty,
        // and both session.d and its d() are present. In that case host.f gets the current value
        // and the event's c field.
        boolean isSelecting = session.i();

        if (isSelecting) {
          gp selectionText = session.l().a;
          if (selectionText.f.length() != 0 && session.d != null && session.d.d() != null) {
            host.f(session.l(), timestamp, false, preconditions);
            handled = true;
          }
        }

        // f returns Unit either way, so the caller sees the outcome only through the shared
        // BooleanRef.
        if (handled) {
          keyEvent.a();
          consumed.element = true;
        }
        return Unit.INSTANCE;
      }

      case 9: {
        v job = (v) first;
        qz1 controller = (qz1) second;
        ai0 callback3 = (ai0) third;
        Throwable cause = (Throwable) input;

        // The order matters: the job receives the cause first, then the channel is given the cause
        // with false, and only then are its leftovers drained.
        job.f(cause);
        o30 channel = (o30) controller.h;
        channel.b(cause, false);

        // hands every element still buffered in the closed channel to the callback
        while (true) {
          Object result = fa0.a(channel.t());
          // The drain ends at the first null that fa0.a returns for channel.t().
          if (result == null) {
            break;
          }
          callback3.invoke(result, cause);
        }
        return Unit.INSTANCE;
      }

      case 10: {
        Ref.BooleanRef active = (Ref.BooleanRef) first;
        fp originalRange = (fp) second;
        gh4 overlappingStyle = (gh4) third;
        fp range = (fp) input;
        fp result = range;

        // active carries state across successive calls over a list of ranges. It is true only when
        // the previous range equalled originalRange, so only the range right after it can be
        // rewritten.
        if (active.element) {
          Object value = range.a;
          int end = range.c;
          int start = range.b;
          // A range qualifies when its item is a gh4 covering exactly originalRange's b to c. For
          // example, with originalRange 2..5, a following gh4 range 2..5 gets the overlapping
          // style, while 2..6 is returned unchanged.
          boolean isStyleWithMatchingRange = value instanceof gh4
              && start == originalRange.b && end == originalRange.c;

          if (isStyleWithMatchingRange) {
            gh4 finalStyle = overlappingStyle;
            // Without an overlapping style, a new gh4 built from default arguments is used in its
            // place.
            if (overlappingStyle == null) {
              finalStyle = new gh4(0L, 0L, null, null, null, null,
                  null, 0L, null, null, null, 0L,
                  null, null, 65535);
            }
            result = new fp(start, end, finalStyle);
          }
        }

        // The flag is updated after the decision, so it describes this range for the next call.
        active.element = originalRange.equals(range);
        return result;
      }

      case 11: {
        o52 executor = (o52) first;
        cp1 result2 = (cp1) second;
        vw3 callbackRef = (vw3) third;
        List requests = (List) input;

        ct4 cb = (ct4) callbackRef.e;
        // executor.i runs the requests. The callback stored in callbackRef.e, when present, gets
        // null and the result; then result2.f receives the result in every case.
        us4 finalResult = executor.i(requests);
        if (cb != null) {
          cb.a(null, finalResult);
        }
        result2.f(finalResult);
        return Unit.INSTANCE;
      }

      case 12: {
        fc2 command = (fc2) first;
        mr4 dispatcher = (mr4) second;
        Ref.BooleanRef consumed2 = (Ref.BooleanRef) third;
        yr4 editor = (yr4) input;

        // Ordinals 0 to 47 are handled here. 12 and 48 do nothing, and any other ordinal calls
        // ya2.c() and returns null instead of Unit.INSTANCE.
        switch (command.ordinal()) {
          // With non-empty text, a true st4.c for the selection calls editor.i(). Otherwise the
          // caret collapses to one end of the selection: st4.f's end when editor.f() is true,
          // st4.e's end when it is false.
          case 0: {
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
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

          // Mirrors case 0, with editor.m() in place of editor.i() and the two ends swapped.
          case 1: {
            editor.e.a = null;
            if (editor.g.f.length() > 0) {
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
            // With non-empty text, the caret goes to editor.d() when editor.f() is true and to
            // editor.e() otherwise. A null index leaves the caret where it is.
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

          // Same as case 2 with d() and e() swapped.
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

          // Cases 4 to 7 each delegate to a single editor method and do not check the text or the
          // anchor.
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

          // Cases 8 and 9 clear the anchor and, for non-empty text, choose between o() and n() by
          // editor.f(), in opposite orders.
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

          // Cases 10 and 11 move by one word through editor.g, with -1 to go back and 1 to go
          // forward. They do nothing when the text is empty or editor.c is null.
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

          // Cases 13 and 14 do the same by line, through editor.h and the cursor held in editor.i.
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

          // Cases 15 and 16 put the caret at 0 or at the text length. For example, text "abc"
          // gives q(3, 3) in case 16.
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

          // Cases 17 to 19 act on dispatcher.b and leave the editor untouched.
          case 17:
            dispatcher.b.a(false);
            break;

          case 18:
            dispatcher.b.o();
            break;

          case 19:
            dispatcher.b.c();
            break;

          // Cases 20 to 25 differ only in the ByteFormatter kind, 3 to 8, passed to editor.a. A
          // non-null list from it is handed to dispatcher.a, and null does nothing.
          case 20: {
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

          // Selects the whole text as q(0, length), for example q(0, 5) for five characters. Empty
          // text is left as it is.
          case 26: {
            editor.e.a = null;
            gp content = editor.g;
            if (content.f.length() > 0) {
              editor.q(0, content.f.length());
            }
            break;
          }

          // Cases 27 to 42 repeat earlier moves and then call editor.p(). 27 and 28 make the
          // direct calls of cases 0 and 1, and 29 to 34 match 10, 11, 13, 14, 15 and 16. 35
          // matches 3, 36 matches 2, 37 to 40 match 4 to 7, and 41 and 42 match 8 and 9.
          // editor.p() runs even when the text is empty.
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
              // For example, editor.f equal to 0x0000000300000007L keeps 7, so the caret lands at
              // q(7, 7).
              long selection = editor.f;
              int rangeConstant = st4.c;
              // the low 32 bits of the packed range
              int caretPos = (int) (selection & 0xffffffffL);
              editor.q(caretPos, caretPos);
            }
            break;
          }

          case 44: {
            // When dispatcher.e is false, a list holding one fg0 of "\n" with 1 goes to
            // dispatcher.a. Otherwise consumed2 takes the state's answer for the caret at
            // dispatcher.k, and no text is inserted.
            if (!dispatcher.e) {
              dispatcher.a(CollectionsKt.listOf(new fg0("\n", 1)));
              break;
            }
            nq0 state = dispatcher.a.x;
            int caret = dispatcher.k;
            consumed2.element = state.f.r.b(caret);
            break;
          }

          case 45:
            // Tab inserts "\t" the same way when dispatcher.e is false. Otherwise it sets
            // consumed2 to false and inserts nothing.
            if (!dispatcher.e) {
              dispatcher.a(CollectionsKt.listOf(new fg0("\t", 1)));
              break;
            }
            consumed2.element = false;
            break;

          case 46: {
            // Undo first records the editor's current state through dispatcher.h.a, then steps
            // back. When the top holder has a predecessor, that predecessor becomes the top, the
            // popped state's text length is subtracted from history.c, and the popped state is
            // pushed onto the redo chain in history.b. The predecessor's state is then applied
            // through dispatcher.j.f. With a single holder nothing is undone.
            dispatcher.h.a(us4.a(editor.h, editor.g, editor.f, 4));
            h25 history = dispatcher.h;

            us4 prevState = null;
            Holder holder = history.a;
            if (holder != null) {
              Holder previous = (Holder) holder.primary;
              if (previous != null) {
                history.a = previous;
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
            // Redo pops the head of history.b, pushes its state onto the undo chain in history.a,
            // adds its text length back to history.c and applies it through dispatcher.j.f. An
            // empty redo chain does nothing.
            Holder tail = history.b;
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

        return Unit.INSTANCE;
      }

    }
    // Any kind without a branch ends here with null.
    return null;
  }
}
