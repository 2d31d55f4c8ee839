package unnamed;

/**
 * ComposeBranchLambda's kind 0, moved here verbatim (the case's block as it stood in its switch):
 * material3's DatePickerDefaults.DatePickerHeadline (uu0.a.a) for a DatePickerState, padded with
 * ew0.c, the private DatePickerKt.DatePickerHeadlinePadding (ew0 = material3's DatePickerKt, whose
 * private IconButtonWithTooltip is ew0.h). Left out of the build: that padding is a private member
 * of material3 with no public getter.
 */
final class LibraryDatePickerHeadline {
    private LibraryDatePickerHeadline() {
    }

    static Object invoke(Object source, Object options, Object extra, Object composerArg, Object changedArg, boolean defaultFlag, kotlin.Unit unit)
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    androidx.compose.material3.DatePickerState dateSource = (androidx.compose.material3.DatePickerState)source;
                    if (composer.R((changed & 1), (changed & 3) != 2 ? true : defaultFlag)) {
                        qu0 extraState = (qu0)extra;
                        uu0.a.a(
                            dateSource.b(),
                            dateSource.a(),
                            (vu0)options,
                            ModifierExtensions.D(
                                DefaultPadding.a,
                                ew0.c
                            ),
                            extraState.c,
                            composer,
                            199680
                        );
                    } else {
                        composer.U();
                    }
                    return unit;
                }
}
