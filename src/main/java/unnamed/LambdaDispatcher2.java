/*
 * Each instance fixes one behaviour through the id passed to its constructor, and invoke switches
 * on that id on every call. The label cases share one sequence: cast the three arguments,
 * null-check the provider, and ask the composer whether to compose given the change bits. They
 * then emit text, sometimes after an icon, or skip the group, and return UnitResult.INSTANCE
 * either way. The fallback case takes no part in composition. It classifies the throwable from a
 * failed ktor HTTP request so the retry plugin can decide whether to try again.
 */
package unnamed;

import com.sepamo.app.R;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.utils.ExceptionUtilsJvmKt;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

/**
 * One TriFunction whose behaviour is picked by classId. Cases 0 to 14 and 16 to 18 compose a label
 * and return UnitResult (15, the terms' "Open on the web", is PolicyContent kind 1 now, and 19 to 28,
 * the step and plan state updates, are SchedulerLambda now), and every other id acts as a retry
 * predicate returning a Boolean. The argument types differ per case, so a caller must pass the types its id
 * expects or the casts throw ClassCastException.
 */
public final class LambdaDispatcher2 implements TriFunction {
    /**
     * Only byte values fit, so ids run from -128 to 127. Any value without its own case, negative
     * ones included, reaches the retry predicate.
     */
    public final byte classId;

    public LambdaDispatcher2(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // Apart from the null check below, the provider is never used; it only has to be
                // non-null.
                SpringSpecProvider springSpecProvider = (SpringSpecProvider) obj;
                ComposerScope composer = (ComposerScope) obj2;
                // obj3 must be a boxed Integer. A null obj3 throws NullPointerException on
                // unboxing.
                int changed = ((Integer) obj3).intValue();
                springSpecProvider.getClass();
                // Bit 0 of changed and the bits under mask 0x11 drive the decision. For changed =
                // 16 the masked value is 16, so the second argument is false. For 17 (17 & 0x11 =
                // 17) or 0 (masked 0) it is true.
                if (composer.shouldCompose(1 & changed, (changed & 0x11) != 16)) {
                    // Only the string and the composer carry values. Every other parameter is
                    // null, zero or false, followed by the fixed mask 262142 that most cases
                    // share.
                    TextComponents.text(StringResources.getString(R.string.delete_account_use_google, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When composition is not needed, the group is skipped and nothing is emitted,
                    // yet UnitResult.INSTANCE is still returned.
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            // Ids 1 to 4, 6 to 10, 14 and 16 to 18 follow case 0 step for step and differ only in
            // the resource passed to StringResources.getString. A change to the shared pattern has
            // to be repeated in each of them.
            case 1:
                SpringSpecProvider springSpecProvider2 = (SpringSpecProvider) obj;
                ComposerScope composer2 = (ComposerScope) obj2;
                int changed2 = ((Integer) obj3).intValue();
                springSpecProvider2.getClass();
                if (composer2.shouldCompose(1 & changed2, (changed2 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.delete_account_use_password, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 2:
                SpringSpecProvider springSpecProvider3 = (SpringSpecProvider) obj;
                ComposerScope composer3 = (ComposerScope) obj2;
                int changed3 = ((Integer) obj3).intValue();
                springSpecProvider3.getClass();
                if (composer3.shouldCompose(1 & changed3, (changed3 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.action_retry, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 3:
                SpringSpecProvider springSpecProvider4 = (SpringSpecProvider) obj;
                ComposerScope composer4 = (ComposerScope) obj2;
                int changed4 = ((Integer) obj3).intValue();
                springSpecProvider4.getClass();
                if (composer4.shouldCompose(1 & changed4, (changed4 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.action_back, composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 4:
                SpringSpecProvider springSpecProvider5 = (SpringSpecProvider) obj;
                ComposerScope composer5 = (ComposerScope) obj2;
                int changed5 = ((Integer) obj3).intValue();
                springSpecProvider5.getClass();
                if (composer5.shouldCompose(1 & changed5, (changed5 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.action_cancel, composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 5:
                SpringSpecProvider springSpecProvider6 = (SpringSpecProvider) obj;
                ComposerScope composer6 = (ComposerScope) obj2;
                int changed6 = ((Integer) obj3).intValue();
                springSpecProvider6.getClass();
                if (composer6.shouldCompose(1 & changed6, (changed6 & 0x11) != 16)) {
                    // Unlike the plain label cases, this one passes a style taken from
                    // LocalColors.local through composer.consume, and the final mask argument is
                    // 131070 instead of 262142.
                    TextComponents.text(StringResources.getString(R.string.settings_feedback_action, composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z05) composer6.consume(LocalColors.local)).actionStyle, composer6, 0, 0, 131070);
                } else {
                    composer6.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 6:
                SpringSpecProvider springSpecProvider7 = (SpringSpecProvider) obj;
                ComposerScope composer7 = (ComposerScope) obj2;
                int changed7 = ((Integer) obj3).intValue();
                springSpecProvider7.getClass();
                if (composer7.shouldCompose(1 & changed7, (changed7 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.paywall_build_by_hand, composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 7:
                SpringSpecProvider springSpecProvider8 = (SpringSpecProvider) obj;
                ComposerScope composer8 = (ComposerScope) obj2;
                int changed8 = ((Integer) obj3).intValue();
                springSpecProvider8.getClass();
                if (composer8.shouldCompose(1 & changed8, (changed8 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.subscription_manage, composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 8:
                SpringSpecProvider springSpecProvider9 = (SpringSpecProvider) obj;
                ComposerScope composer9 = (ComposerScope) obj2;
                int changed9 = ((Integer) obj3).intValue();
                springSpecProvider9.getClass();
                if (composer9.shouldCompose(1 & changed9, (changed9 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.subscription_restore, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 9:
                SpringSpecProvider springSpecProvider10 = (SpringSpecProvider) obj;
                ComposerScope composer10 = (ComposerScope) obj2;
                int changed10 = ((Integer) obj3).intValue();
                springSpecProvider10.getClass();
                if (composer10.shouldCompose(1 & changed10, (changed10 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.subscription_terms_link, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 10:
                SpringSpecProvider springSpecProvider11 = (SpringSpecProvider) obj;
                ComposerScope composer11 = (ComposerScope) obj2;
                int changed11 = ((Integer) obj3).intValue();
                springSpecProvider11.getClass();
                if (composer11.shouldCompose(1 & changed11, (changed11 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.subscription_code_sign_in, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 11:
                SpringSpecProvider springSpecProvider12 = (SpringSpecProvider) obj;
                ComposerScope composer12 = (ComposerScope) obj2;
                int changed12 = ((Integer) obj3).intValue();
                springSpecProvider12.getClass();
                if (composer12.shouldCompose(1 & changed12, (changed12 & 0x11) != 16)) {
                    // The icon is emitted before the label in the same group. Its size is set to
                    // 18.0F on an empty modifier, and its tint is read through consume from
                    // LocalSpacing.local, so it follows whatever value that local provides where
                    // this runs.
                    IconComponents.icon(ComposeLayout.doneIcon(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), ((LocalDimens) composer12.consume(LocalSpacing.local)).doneTint, composer12, 432, 0);
                    // The label comes from CanvasUtils.spacedString, built from the 8.0F value,
                    // the task_done resource, an empty modifier and the composer, which is passed
                    // in two argument slots.
                    TextComponents.text(CanvasUtils.spacedString(8.0F, R.string.task_done, composer12, composer12, EmptyModifier.INSTANCE), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 12:
                SpringSpecProvider springSpecProvider13 = (SpringSpecProvider) obj;
                ComposerScope composer13 = (ComposerScope) obj2;
                int changed13 = ((Integer) obj3).intValue();
                springSpecProvider13.getClass();
                if (composer13.shouldCompose(1 & changed13, (changed13 & 0x11) != 16)) {
                    // Mirrors case 11 with the remove icon, removeTint and task_remove. Any change
                    // to the icon size or spacing has to be made in both cases.
                    IconComponents.icon(ComposeLayout.removeIcon(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), ((LocalDimens) composer13.consume(LocalSpacing.local)).removeTint, composer13, 432, 0);
                    TextComponents.text(CanvasUtils.spacedString(8.0F, R.string.task_remove, composer13, composer13, EmptyModifier.INSTANCE), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 13:
                SpringSpecProvider springSpecProvider14 = (SpringSpecProvider) obj;
                ComposerScope composer14 = (ComposerScope) obj2;
                int changed14 = ((Integer) obj3).intValue();
                springSpecProvider14.getClass();
                if (composer14.shouldCompose(1 & changed14, (changed14 & 0x11) != 16)) {
                    // This icon uses null modifier and 0L tint with masks 48 and 12, whereas cases
                    // 11 and 12 pass an explicit size and tint.
                    IconComponents.icon(TaskIcons.add(), null, null, 0L, composer14, 48, 12);
                    // A single space is joined to the tasklist_add label through concatTwo, where
                    // cases 11 and 12 use spacedString.
                    TextComponents.text(FragmentStateUtil.concatTwo(" ", StringResources.getString(R.string.tasklist_add, composer14)), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 14:
                SpringSpecProvider springSpecProvider15 = (SpringSpecProvider) obj;
                ComposerScope composer15 = (ComposerScope) obj2;
                int changed15 = ((Integer) obj3).intValue();
                springSpecProvider15.getClass();
                if (composer15.shouldCompose(1 & changed15, (changed15 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.tasklist_clear_done, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 16:
                SpringSpecProvider springSpecProvider17 = (SpringSpecProvider) obj;
                ComposerScope composer17 = (ComposerScope) obj2;
                int changed17 = ((Integer) obj3).intValue();
                springSpecProvider17.getClass();
                if (composer17.shouldCompose(1 & changed17, (changed17 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.onboarding_trial_skip, composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 17:
                SpringSpecProvider springSpecProvider18 = (SpringSpecProvider) obj;
                ComposerScope composer18 = (ComposerScope) obj2;
                int changed18 = ((Integer) obj3).intValue();
                springSpecProvider18.getClass();
                if (composer18.shouldCompose(1 & changed18, (changed18 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.paywall_see_plans, composer18), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipGroup();
                }
                return UnitResult.INSTANCE;
            case 18:
                SpringSpecProvider springSpecProvider19 = (SpringSpecProvider) obj;
                ComposerScope composer19 = (ComposerScope) obj2;
                int changed19 = ((Integer) obj3).intValue();
                springSpecProvider19.getClass();
                if (composer19.shouldCompose(1 & changed19, (changed19 & 0x11) != 16)) {
                    TextComponents.text(StringResources.getString(R.string.update_required_action, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipGroup();
                }
                return UnitResult.INSTANCE;
            default:
                // The arguments are the retry context, the request builder and the failure. Only
                // the failure affects the answer; the other two are just null-checked below.
                HttpRetryShouldRetryContext retryContext = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder holder = (HttpRequestBuilder) obj2;
                Throwable t = (Throwable) obj3;
                retryContext.getClass();
                holder.getClass();
                // Each of the three arguments must be non-null, or NullPointerException is thrown
                // before the test runs.
                t.getClass();
                // An unused read: it only initialises HttpRequestRetryKt, whose isTimeoutException
                // test is inlined below.
                Object requestType = HttpRequestRetryKt.getHttpRequestRetry();
                // CancellationException layers are stripped so that a timeout carried as their
                // cause is still recognised by the test below.
                Throwable unwrapped = ExceptionUtilsJvmKt.unwrapCancellationException(t);
                // A SocketTimeoutException wrapped in a CancellationException unwraps to the
                // timeout, so the result is false. A bare CancellationException with no cause
                // stays itself, fails the last check and also gives false. Any other failure, such
                // as a plain IOException, gives true.
                return Boolean.valueOf(!(unwrapped instanceof HttpRequestTimeoutException) && !(unwrapped instanceof ConnectTimeoutException) && !(unwrapped instanceof SocketTimeoutException) && !(t instanceof CancellationException));
        }
    }
}
