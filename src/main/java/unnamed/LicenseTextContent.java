/*
 * Fills the body of one license card in a Compose column. It shows either the bundled license text
 * or a fixed note that the text is on the web, then an open button when the license has a URL,
 * then an 8-high spacer. invoke receives the ColumnScope, the Composer and the change flags, emits
 * its own column node padded 16 horizontally, and adds the rows to it. The click handler is kept
 * in the composer's remembered slot, so it is built again only when its inputs change. When the
 * composer reports nothing to do, the previous output is kept.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.sepamo.app.R;

/**
 * The licenses screen's text of one license inside its card (moved from ComposeContentLambda,
 * kind 11 there): the bundled text, or a note that the text is on the web, and a button that
 * opens the license's page.
 */
public final class LicenseTextContent implements Function3 {
    /**
     * These fields hold the license and the callback that receives its URL, stored as Object and
     * cast back in invoke.
     */
    public final Object first;
    public final Object second;

    public LicenseTextContent(LicenseInfo license, Transformer onOpen) {
        this.first = license;
        this.second = onOpen;
    }

    /**
     * Takes the scope, the Composer and the Integer flags in that order, and always returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
        UiModifiers modifier = UiModifiers.COMPANION;
        Object empty = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                LicenseInfo license = (LicenseInfo) first;
                Transformer onOpen = (Transformer) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // getClass throws a NullPointerException on a null scope. The scope is not used
                // otherwise.
                scope.getClass();
                // When flags & 17 is exactly 16, false is passed as the second argument, and
                // otherwise true. For example, flags 16 gives false, and flags 17 or 0 gives true.
                // A false result from shouldExecute leads to skipToGroupEnd.
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Modifier2 paddedModifier = ModifierExtensions.paddingSymmetric(modifier, 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, TextStyles.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = ComposeLayout.materialize(composer, paddedModifier);
                    NodeCompanion.INSTANCE.getClass();
                    // The node is created only while inserting and is reused otherwise. Every
                    // setter below writes onto it, and end(true) closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(ComposeSetters.setLocalMap, composer, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(ComposeSetters.setModifier, composer, columnModifier);
                    String text = license.text;
                    // Without embedded text, a fixed string is shown in the variant color.
                    if (text != null) {
                        // Each branch has its own replace-group key, so switching between the
                        // bundled text and the web note replaces the row instead of reusing the
                        // other branch's slot.
                        composer.startReplaceGroup(818073895);
                        TextStyles3.text(text, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalColors.local)).bodySmall, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(818513754);
                        TextStyles3.text(StringResources.stringResource(R.string.licenses_text_on_web, composer), null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalColors.local)).bodySmall, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    String url = license.url;
                    // The open button appears only when there is a URL. Its click lambda is
                    // rebuilt when the callback or the URL changes.
                    if (url == null) {
                        composer.startReplaceGroup(818833611);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(818833612);
                        // The two changed calls are joined with | rather than ||, so both always
                        // run and record their slots, even when the first one already reports a
                        // change.
                        boolean changed = composer.changed(onOpen) | composer.changed(url);
                        Object onClick = composer.rememberedValue();
                        // The empty marker means nothing has been remembered yet, as on the first
                        // composition, so the lambda is built in that case too.
                        if (changed || onClick == empty) {
                            // The lambda captures onOpen and url, and a click passes the URL to
                            // onOpen.map.
                            onClick = (Action) () -> onOpen.map(url);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button gets content padding of 8 horizontally and 4 vertically, and
                        // PolicyContent.OPEN_ON_WEB as its content.
                        ComposeLayout.textButton((Action) onClick, null, false, null, null, new ContentPadding(8.0f, 4.0f, 8.0f, 4.0f), null, PolicyContent.OPEN_ON_WEB, composer, 817889280, 382);
                        composer.end(false);
                    }
                    // The spacer adds 8 of height below the last row, whether or not the button
                    // was shown.
                    CurrentDate.spacer(composer, ModifierExtensions.height(modifier, 8.0f));
                    // end(true) closes the column node that startReusableNode opened, which keeps
                    // the composer's groups balanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
