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
 * what each kind lacks. CallbackLambda keeps kinds 0, 2, 3, 5 and 6 and the default (a widget's resize); the library kinds
 * are in LibraryCallbackLambda.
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

    }
  }
}
