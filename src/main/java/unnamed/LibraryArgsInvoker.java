package unnamed;

/**
 * ArgsInvoker's kind 5, moved out verbatim: the restart block of ContentHelpersKt.provideLocals (MaterialTheme's body,
 * copying material3's internal composition locals; out), which its constructor's only first-commit caller builds with
 * (dimens, shapes, colorTokens, typography, content). The types it casts to name no public class.
 */
public final class LibraryArgsInvoker {
    private LibraryArgsInvoker() {
    }

    /** The case over ArgsInvoker's slots, its flags and the composer (p1) with its changed (p2). */
    static Object invoke(byte b, int changed, Object first, Object second, Object third, Object fourth, Object fifth, Object p1, Object p2) {
        Object done = UnitValue.INSTANCE;
        switch (b) {
            case 5:
                OnboardingState state2 = (OnboardingState) first;
                WindowSizeInfo windowSizeClass = (WindowSizeInfo) second;
                StepList steps = (StepList) third;
                PermissionStates permissionStates = (PermissionStates) fourth;
                ContentPadding paddingValues = (ContentPadding) fifth;
                UiComposer composer6 = (UiComposer) p1;
                ((Integer) p2).intValue();
                OnboardingUi.permissionsStep(state2, windowSizeClass, steps, permissionStates, paddingValues, composer6, Composer.updateChangedFlags(changed | 1));
                return done;
            default:
                return done;
        }
    }
}
