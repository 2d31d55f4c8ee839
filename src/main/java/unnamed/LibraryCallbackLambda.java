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
 * CallbackLambda's kinds that copy library internals, moved here verbatim (out of the build): 13 is foundation's text
 * toolbar menu (its private context-menu icons CUT/COPY/PASTE/SELECT_ALL/AUTOFILL and item actions), 4 and 8 run over library
 * internals under R8 names (o03, ru1, with c34, h34, h51, hp3) that no public class stands for.
 */
final class LibraryCallbackLambda {
  public final Object f(Object input) {

    switch (kind) {
      case 4: {
        c34 cache = (c34) first;
        h34 entry = (h34) third;
        h51 key = (h51) input;
        o03 map = cache.f;

        // The first use of a key takes it out of cache.e, stores the entry and returns a
        // DisposeTask for it. A repeated key calls ya2.u with a message and returns null.
        if (!map.b(second)) {
          cache.e.remove(second);
          map.m(second, entry);
          return new DisposeTask(cache, second, entry, (byte) 5);
        }

        ya2.u("Key ", second, " was used multiple times ");
        return null;
      }

      case 8: {
        ru1 receiver = (ru1) first;
        cp1 callback2 = (cp1) second;
        v03 dialogVisible = (v03) third;
        long minutes = (Long) input;

        hp3 extensions = (hp3) receiver;
        extensions.a(0);
        // One minute is 60000 ms. For example, 5 minutes gives 300000.
        long millis = minutes * 60000L;
        callback2.f(millis);
        // The dialog is hidden only after the callback has received the duration.
        dialogVisible.setValue(false);
        return l25.a;
      }

      case 13: {
        ls4 session = (ls4) first;
        CoroutineScope scope = (CoroutineScope) second;
        Context context = (Context) third;
        dq4 builder = (dq4) input;

        h03 bucket = builder.a;
        bucket = builder.a;
        qq4 separator = qq4.b;
        // The items are enclosed by the same separator at both ends, in a fixed order: cut, copy,
        // paste, select all, autofill. Handlers are built even for items that are left out.
        bucket.a(separator);

        boolean showCut = !st4.c(session.l().b)
            && session.h()
            && !(session.f instanceof jg3)
            && session.h != null;

        ItemAction cutAction = new ItemAction(session, null, (byte) 1);
        ItemCallback cutCallback = new ItemCallback(scope, cutAction, (byte) 21);
        Resources resources = context.getResources();
        ActionLambda2 cutHandler = new ActionLambda2(cutCallback, null, (byte) 25);

        if (showCut) {
          Object cutIcon = MutableStateFlowFactory.CUT_ICON;
          String cutLabel = resources.getString(android.R.string.cut);
          bucket.a(new mq4(cutIcon, cutLabel, android.R.attr.actionModeCutDrawable, cutHandler));
        }

        // Copy has the same conditions as cut, except that session.h() is not required.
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

        // Select all is shown only while st4.d of the selection differs from the text length.
        boolean showSelectAll = st4.d(session.l().b)
            != session.l().a.f.length();

        SelectAction selectAllAction1 = new SelectAction(session, (byte) 0);
        SelectAction selectAllAction2 = new SelectAction(session, (byte) 1);
        resources = context.getResources();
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
          // Autofill passes 0 where the other items pass an action-mode drawable attribute.
          bucket.a(new mq4(autofillIcon, autofillLabel, 0, autofillHandler));
        }

        bucket.a(separator);
        return l25.a;
      }

    }
  }
}
