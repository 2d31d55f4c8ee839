/*
 * Draws the privacy policy screen: a full-size box with a background colour, and inside it a
 * scrolling, padded column. The column holds a header row (back button, spacer, title), the policy
 * text, and a text button whose action is an IntentActions of kind 7. onBack is both the back
 * button's action and the handler passed to ComposeUtils.backHandler. readRawResourceText keeps
 * the policy text in the composition, so the resource is not read again on every pass.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.res.Configuration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import androidx.compose.runtime.Composer;

/**
 * The privacy policy screen (Screen.PRIVACY) and its raw-text reader: moved out of Util and
 * PlanUiHelpers, R8 merges of unrelated functions that stay excluded.
 */
public final class PrivacyPolicy {
    private PrivacyPolicy() {
    }

    /**
     * dirty is derived from changed and decides whether the body runs; on both paths a
     * PolicyContent restart block is stored afterwards.
     */
    public static final void privacyPolicyScreen(ap1 onBack, mq1 composer, int changed) {
        composer.b0(-1933075170);
        int dirty;
        // When bits 0x6 of changed are clear, dirty gets 4 or 2 there from composer.h(onBack);
        // otherwise the caller's bits are kept. Example: changed 0 gives dirty 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: dirty 2 passes 0 and false here; if composer.R returns false, the else branch
        // calls composer.U and nothing is drawn.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // backBits 4 marks onBack as changed; the stored handler is replaced then, or when the
            // slot still holds the empty marker, so a first pass stores one.
            int backBits = dirty & 0xe;
            boolean backChanged = backBits == 4;
            Object backHandler = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || backHandler == empty) {
                backHandler = onBack;
                composer.j0(backHandler);
            }
            ComposeUtils.backHandler(false, (ap1) backHandler, composer, 0, 1);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            UiModifiers fillMax = ModifierWeight.fillMaxSize;
            ca1 colors = lf0.a;
            qx2 background = ComposeSupport.background(fillMax, ((jf0) composer.j(colors)).n,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            ut2 boxPolicy = c20.c(TextStyles.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            th3 locals = composer.l();
            qx2 materialized = ModifierMaterializer.materialize(composer, background);
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = te2.W;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ai0 setMeasurePolicy = y24.o;
            // The box, the column and the row each set measure policy, locals, hash and then
            // modifier, in that order; only the box calls NodeUpdater.reconcile before its
            // modifier.
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ai0 setLocals = y24.n;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            ai0 setHash = y24.p;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.reconcile(composer);
            ai0 setModifier = y24.m;
            NodeUpdater.set(setModifier, composer, materialized);
            // Built from the inside out: safe-content insets on fillMax, then scrolling with a
            // remembered state, then padding of 16 and 0.
            qx2 scrollModifier = ModifierExtensions.padding(ScrollSupport.scroll(InsetsModifiers.insetsPadding(fillMax,
                    InsetsModifiers.safeContent(composer)), ScrollSupport.rememberScroll(composer), true), 16.0F, 0.0F);
            tf0 columnPolicy = sf0.a(Arrangement.TOP, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            qx2 columnModifier = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            LayoutHelpers.applyKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            nx2 base = nx2.a;
            qx2 headerModifier = ModifierExtensions.padding(ModifierWeight.fillMaxWidth(base, 1.0F), 0.0F, 12.0F);
            c00 centerVertically = Alignments.rowAlignment;
            // The header row uses Arrangement.START with the row alignment, so the back button,
            // spacer and title sit side by side.
            u14 rowPolicy = s14.a(Arrangement.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            th3 rowLocals = composer.l();
            qx2 rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            LayoutHelpers.applyKeyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // Only the onBack bits 0xe are passed to the back button, combined with 0x180000.
            Arrangement.iconButton(onBack, null, false, null, null, PolicyContent.BACK, composer, backBits | 0x180000, 62);
            LayoutHelpers.spacer(composer, ModifierWeight.width(base, 4.0F));
            String title = StringResources.stringResource(com.sepamo.app.R.string.privacy_policy_title, composer);
            ca1 typography = b15.a;
            au4 titleStyle = ((z05) composer.j(typography)).g;
            // The title and the body use different typography fields and colour fields, read
            // through the same typography and colors values.
            gt4.b(title, null, ((jf0) composer.j(colors)).o, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066);
            composer.p(true);
            // The policy text is read from the raw resource, not from a string resource.
            String policy = readRawResourceText(com.sepamo.app.R.raw.privacy_policy, composer);
            au4 bodyStyle = ((z05) composer.j(typography)).k;
            gt4.b(policy, null, ((jf0) composer.j(colors)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, bodyStyle, composer, 0, 0, 131066);
            LayoutHelpers.spacer(composer, ModifierWeight.height(base, 16.0F));
            // The open action is cached in the slot and rebuilt only when composer.h(context)
            // returns true or the slot holds the empty marker.
            boolean contextChanged = composer.h(context);
            Object cachedOpen = composer.O();
            if (contextChanged || cachedOpen == empty) {
                cachedOpen = new IntentActions(context, (byte) 7);
                composer.j0(cachedOpen);
            }
            ComposeLayout.textButton((Action) cachedOpen, null, false, null, null, null, null, PolicyContent.OPEN_ON_WEB, composer,
                    805306368, 510);
            LayoutHelpers.spacer(composer, ModifierWeight.height(base, 24.0F));
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        // This runs whether or not the body was skipped; the PolicyContent gets the original
        // changed, not dirty.
        zv3 scope = composer.t();
        if (scope != null) {
            scope.d = new PolicyContent(onBack, changed);
        }
    }

    /**
     * Returns the raw resource's full text decoded as UTF-8, cached in the composer's slot; it
     * reads its Context and Configuration through composer.j, so it must run during composition.
     */
    public static final String readRawResourceText(int resId, ComposeComposer composer) {
        try {
            Context context = (Context) composer.j(AndroidLocals.b);
            Configuration configuration = (Configuration) composer.j(AndroidLocals.a);
            // The non-short-circuit | makes both composer.d and composer.f run on every call, not
            // only until one returns true.
            boolean changed = composer.d(resId) | composer.f(configuration);
            Object text = composer.O();
            // The text is read once and kept in the composition. It is reread when the resource id
            // or the configuration changes, since a configuration change can select a different
            // resource.
            if (changed || text == ComposerEmpty.a) {
                InputStream inputStream = context.getResources().openRawResource(resId);
                // getClass() throws NullPointerException if openRawResource returned null, before
                // any reader is built.
                inputStream.getClass();
                Charset charset = kotlin.text.Charsets.UTF_8;
                // The stream is decoded as UTF-8 through a reader with an 8192-character buffer.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                try {
                    text = kotlin.io.TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // On failure the reader is closed with the original throwable passed
                        // along; on success it is closed below.
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                // This is reached only after readText returns; the catch path always rethrows, so
                // the reader is closed exactly once on each path.
                bufferedReader.close();
                // The text is stored in the slot only after a full read, so a failed read leaves
                // nothing cached and the next call tries again.
                composer.j0(text);
            }
            return (String) text;
        } catch (Throwable th) {
            // Any throwable from the read or from the composer calls, IOException included, leaves
            // unchanged through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast throws the
        // original object as it is; the return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
