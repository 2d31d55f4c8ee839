package unnamed;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The screen back stack's two functions, moved out of FunctionSwitch (an R8 merge whose other kinds
 * stay there): kind 0 restores the saved stack from the screens' names, kind 1 is the transition
 * between two screens.
 */
public final class ScreenTransitions implements Transformer {
    public final byte kind;

    public ScreenTransitions(byte b) {
        this.kind = b;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) obj;
                iterable.getClass();
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                // Screen.valueOf throws IllegalArgumentException for any name that is not a Screen
                // constant. The input order is kept in the resulting task list.
                for (String name : (Iterable<String>) iterable) {
                    arrayList.add(Screen.valueOf(name));
                }
                TaskList taskList = new TaskList();
                taskList.addAll(arrayList);
                return taskList;
            default: // kind 1
                AnimatedContentTransitionScope screenPair = (AnimatedContentTransitionScope) obj;
                screenPair.getClass();
                Screen from = (Screen) screenPair.getInitialState();
                Screen to = (Screen) screenPair.getTargetState();
                // Navigation depth for each screen. Screens missing from the map count as 0. For
                // example, HOME (0) to SETTINGS (3) slides forward with i = 1, and SETTINGS back
                // to HOME gives i = -1.
                Map m0 = EnumLookup.mapOf(new Pair(Screen.HISTORY, -3), new Pair(Screen.AI_HISTORY, -3), new Pair(Screen.AI_PLAN, -2), new Pair(Screen.PLAN_EDITOR, -2), new Pair(Screen.PLAN, -1), new Pair(Screen.HOME, 0), new Pair(Screen.ONBOARDING, 0), new Pair(Screen.MODE, 1), new Pair(Screen.REVIEW, 1), new Pair(Screen.SEARCH, 1), new Pair(Screen.DO, 2), new Pair(Screen.SETTINGS, 3), new Pair(Screen.PRIVACY, 4), new Pair(Screen.TERMS, 4), new Pair(Screen.LICENSES, 4), new Pair(Screen.SUBSCRIPTION, 4), new Pair(Screen.ACCOUNT, 4));
                Integer num = (Integer) m0.get(from);
                int intValue = num != null ? num.intValue() : 0;
                Integer num2 = (Integer) m0.get(to);
                // Moving to a screen of equal or higher depth slides forward, otherwise backward
                int i = (num2 != null ? num2.intValue() : 0) >= intValue ? 1 : -1;
                // Enter and exit both use the same direction i, so the outgoing and incoming
                // screens move the same way. The exit fade uses 180 while the slides use 220.
                FiniteAnimationSpec enterTween = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                EnterTransition enter = EnterExitTransitionKt.slideInHorizontally(enterTween, (Function1<Integer, Integer>) width -> width * i)
                        .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                FiniteAnimationSpec exitTween = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                ExitTransition exit = EnterExitTransitionKt.slideOutHorizontally(exitTween, (Function1<Integer, Integer>) width -> -width * i)
                        .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                return AnimatedContentKt.togetherWith(enter, exit);
        }
    }
}
