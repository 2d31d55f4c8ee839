/*
 * A single cp1 function object whose mode byte picks one of fourteen numbered cases or a default,
 * all working on the one value list. Some modes walk the list and call an nj3 static per element;
 * modes 2 to 7 turn a regex match into LatexToText output and record it through addPlaceholder;
 * mode 8 lays out a lazy list with a title item and one item per element; others copy a Line or
 * collect items into the list. Modes 10, 11 and 13 mutate the list they were given, so whoever
 * created this object sees those additions.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.text.MatchResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExpressionRewriter implements cp1 {

  public ExpressionRewriter(ArrayList convertedChildren, byte mode) {
    this.mode = mode;
    value = convertedChildren;
  }
  public final ArrayList value;
  public final byte mode;

  /** f under the name a step rewrite (ActionLambda2 kind 3) calls. */
  public final Object rewrite(Object obj) {
    return f(obj);
  }

  @Override
  public final Object f(Object obj) {
    Object unit = Unit.INSTANCE;
    // Modes 0 and 1 run identical loops; mode 12 and the default differ only in calling nj3.l or
    // nj3.i instead of nj3.k.
    switch (mode) {

      case 0: {
        nj3 scope = (nj3) obj;
        // The size is read once, so elements added during the loop are not visited.
        int size = value.size();
        for (int i = 0; i < size; i++) {
          nj3.k(scope, (oj3) value.get(i), 0, 0);
        }
        return unit;
      }
      case 1: {
        nj3 scope = (nj3) obj;
        int size = value.size();
        for (int i = 0; i < size; i++) {
          nj3.k(scope, (oj3) value.get(i), 0, 0);
        }
        return unit;
      }
      case 2: {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        // find the first non-empty capture group after the whole match
        int index = 0;
        // Dropping group 0, the whole match, makes index count from the first capture group; e.g.
        // groups ["x_1", "", "1"] give index 1, and get(index + 1) reads "1".
        Iterator groups = CollectionsKt.drop(match.getGroupValues(), 1).iterator();
        while (true) {
          if (groups.hasNext()) {
            if (((String) groups.next()).length() <= 0) {
              index++;
              continue;
            }
          } else {
            // No capture groups, or all of them empty, give -1, and the match text is returned
            // unchanged.
            index = -1;
          }
          break;
        }

        if (index < 0) {
          return match.getValue();
        } else {
          String group = match.getGroupValues().get(index + 1);
          // The third argument depends on the group's zero-based position among the capture
          // groups, looked up in smallIndexSet.
          return LatexToText.addPlaceholder(value, LatexToText.convert(group), LatexToText.smallIndexSet.contains(Integer.valueOf(index)));
        }
      }
      case 3: {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        String command = match.getGroupValues().get(1);
        // Group 1 is taken as the command name; only names found in one of the LatexToText tables,
        // or sqrt, begin, end, binom and dbinom, are converted, and any other match text is kept
        // as it was.
        if (!LatexToText.symbolCommands.containsKey(command) && !LatexToText.accentCommands.containsKey(command) && !LatexToText.textCommands.contains(command) && !LatexToText.spacingCommands.contains(command) && !LatexToText.fractionCommands.contains(command) && !Intrinsics.areEqual(command, "sqrt") && !Intrinsics.areEqual(command, "begin") && !Intrinsics.areEqual(command, "end") && !Intrinsics.areEqual(command, "binom") && !Intrinsics.areEqual(command, "dbinom")) {
          return match.getValue();
        } else {
          return LatexToText.addPlaceholder(value, LatexToText.convert(match.getValue()), false);
        }
      }
      case 4: {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        return LatexToText.addPlaceholder(value, LatexToText.convert(match.getValue()), false);
      }
      case 5: {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        String text = match.getValue();
        // Converted only when the text contains an underscore and leftoverPattern finds nothing in
        // it; the replacement then wraps placeholderPattern's group 1 in _{...} before convert
        // runs.
        if (StringsKt.contains(text, '_', false) && !LatexToText.leftoverPattern.pattern.matcher(text).find()) {
          String braced = LatexToText.placeholderPattern.replace(match.getValue(), "_{$1}");
          return LatexToText.addPlaceholder(value, LatexToText.convert(braced), false);
        } else {
          return match.getValue();
        }
      }
      case 6: {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        return LatexToText.addPlaceholder(value, LatexToText.convert(match.getValue()), false);
      }
      case 7: {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        // Group 1 is recorded as is, without going through convert.
        return LatexToText.addPlaceholder(value, match.getGroupValues().get(1), false);
      }
      case 8: {
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        TitleContent title = new TitleContent(value, (byte) 6);
        // The title item is emitted first, under the key "title", before the per-element items.
        Scope.item(scope, "title", new eh0(-1186409489, true, title), 2);
        ItemKeySelector keySelector = new ItemKeySelector((byte) 8);
        int size = value.size();
        ItemBinder key = new ItemBinder(keySelector, value, (byte) 18); // IndexedKeyLambda: the build's ItemBinder
        ListIndexFunction contentType = new ListIndexFunction(value, (byte) 1); // ContentTypeLambda: the build's ListIndexFunction
        ItemListContent content = new ItemListContent(value);
        // The count is value.size() read just above, so keys, content types and content all index
        // the same list.
        scope.items(size, key, contentType, new eh0(802480018, true, content)); // i0: LazyListScope.items
        return unit;
      }
      case 9: {
        Line line = (Line) obj;
        line.getClass();
        return Line.copy(line, null, null, null, value, 7);
      }
      case 10: {
        CalendarEventProposal proposal = (CalendarEventProposal) obj;
        proposal.getClass();
        // Appends every proposal it is given, including duplicates, since value is an ArrayList.
        value.add(proposal);
        return unit;
      }
      case 11: {
        List items = (List) obj;
        items.getClass();
        CollectionsKt.addAll(value, items);
        return unit;
      }
      case 12: {
        nj3 scope = (nj3) obj;
        int size = value.size();
        for (int i = 0; i < size; i++) {
          nj3.l(scope, (oj3) value.get(i), 0, 0);
        }
        return unit;
      }
      case 13: {
        ContentBase content = (ContentBase) obj;
        content.getClass();
        // Only Snapshot instances are collected, but the input is returned whatever its type.
        if (content instanceof Snapshot) {
          value.add(content);
        }
        return content;
      }
      default: {
        nj3 scope = (nj3) obj;
        int size = value.size();
        for (int i = 0; i < size; i++) {
          nj3.i(scope, (oj3) value.get(i), 0, 0);
        }
        return unit;
      }
    }
  }
}
