/*
 * Draws the first-start screen where the user picks how the app should work: a scrolling,
 * inset-padded column with a title, an explanation, a clickable card for the online mode, a card
 * for the local mode, and a footer. networkChoice builds the column node itself and calls
 * choiceCard twice. Each card gets a remembered ChoiceAction (kind 17 for online, 18 for local)
 * that wraps the single onChoice callback. Both functions follow the restartable-group protocol:
 * they fold argument changes into a dirty mask, skip the body when nothing changed, and register a
 * block that can rerun them with the same arguments.
 */
package unnamed;

import java.util.WeakHashMap;

/** Moved out of AppUiHelpers (R8 merged class): the first-start "how should the app work" choice. */
public final class NetworkChoice {
    /** AppUiHelpers.defaultShape (BasicShape kind 2, a layer's default): RectangleShape. */
    static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private NetworkChoice() {
    }

    /**
     * Renders one option as a full-width card in the theme's card shape and card colour, with a
     * 1-unit border in the border colour; its content is built from title and body, and a click
     * anywhere on the card runs onClick.
     */
    public static final void choiceCard(String title, String body, ActionCallback onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-47712379);
        // Each argument has a three-bit slot in dirty: title in bits 1-3 (4 changed, 2 same), body
        // in bits 4-6 (32 or 16), and onClick in bits 7-9 (256 or 128). The caller's changed bits
        // are merged in.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(body) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. With all three arguments the same and
        // changed at 0, dirty is 2|16|128 = 146, so the body may be skipped. A changed title gives
        // 4|16|128 = 148, and 148 & 0x93 = 144, so the card is drawn again.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier modifier = ClickModifiers.clickable(ModifierWeight.fillMaxWidth(DefaultPadding.instance, 1.0F),
                    false, null, null, onClick, 15);
            RoundedShape shape = ((ShapeSet) composer.consume(ShapeLocals.local)).cardShape;
            LocalKey colors = ColorLocals.local;
            CardSurface.render(modifier, shape, ((ColorPalette) composer.consume(colors)).cardColor, 0L, 0.0F, 0.0F,
                    Borders.stroke(1.0F, ((ColorPalette) composer.consume(colors)).borderColor),
                    Flows.rememberLambda(1875320672, new LabelPairContent(title, body, (byte) 0), composer), composer,
                    12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the card can later recompose on its own, and its block reruns
        // with the same title, body, onClick and changed.
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerContent(title, body, onClick, changed);
        }
    }

    public static final void networkChoice(Transformer onChoice, UiComposer composer, int changed) {
        composer.startRestartGroup(184473450);
        int dirty = changed | (composer.changedInstance(onChoice) ? 4 : 2);
        // There is a single argument, so the body is skipped only when bit 0 is clear and
        // onChoice's slot reads 2 (unchanged).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifiers fillSize = ModifierWeight.fillMaxSize;
            LocalKey colors = ColorLocals.local;
            UiModifier background = ComposeSupport.background(fillSize,
                    ((ColorPalette) composer.consume(colors)).backgroundColor, defaultShape);
            WeakHashMap viewInsets = InsetsHolder.viewInsets;
            // Order matters: the background and safe-content insets sit outside the scroll, while
            // the 24 and 32 padding is applied inside it and moves with the content.
            UiModifier padded = ModifierExtensions.padding(ScrollSupport.scroll(
                    InsetsModifiers.insetsPadding(background, InsetsModifiers.safeContent(composer)),
                    ScrollSupport.rememberScroll(composer), true), 24.0F, 32.0F);
            // Children are spaced 16 apart and aligned to the start.
            ColumnMeasure measurePolicy = ColumnPolicy.measurePolicy(
                    new SpacedArrangement(16.0F, new Utility((byte) 2)), Alignments.start, composer, 6);
            // The group's compound key hash and current locals are captured before the node is
            // emitted, then written into it by the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            // The column node is created on first composition and reused afterwards;
            // endGroup(true) below closes it.
            if (composer.inserting) {
                composer.createNode(UiNode.constructor);
            } else {
                composer.useNode();
            }
            // Every pass writes the node's setters in this order: measure policy, locals, key
            // hash, a reconcile step, then the materialized modifier.
            NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(ComposeSetters.setKeyHash, composer, boxedHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
            DefaultPadding base = DefaultPadding.instance;
            String title = ComposeShortcuts.spacedString(24.0F, com.sepamo.app.R.string.net_choice_title, composer,
                    composer, base);
            LocalKey typography = TypographyLocals.local;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typography)).titleStyle;
            Texts.text(title, null, ((ColorPalette) composer.consume(colors)).titleColor, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String body = StringResources.get(com.sepamo.app.R.string.net_choice_body, composer);
            TextAppearance bodyStyle = ((TypeScale) composer.consume(typography)).bodyStyle;
            Texts.text(body, null, ((ColorPalette) composer.consume(colors)).bodyColor, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            String onlineTitle = ComposeShortcuts.spacedString(8.0F, com.sepamo.app.R.string.net_choice_online_title,
                    composer, composer, base);
            String onlineBody = StringResources.get(com.sepamo.app.R.string.net_choice_online_body, composer);
            // A value of 4 in this slot means onChoice changed. That forces both card actions to
            // be rebuilt with the new callback.
            int callbackBits = dirty & 0xe;
            // Example: if changedInstance(onChoice) reports a new instance, dirty holds 4 in this
            // slot, so both remembered actions are replaced. If the slot reads 2, the stored
            // actions are reused.
            int onlineChanged = callbackBits == 4 ? 1 : 0;
            // rememberedValue takes no key, so remembered values are read back by call order. The
            // online and local actions must keep this order between compositions.
            Object onlineAction = composer.rememberedValue();
            Object empty = RememberSlot.empty;
            if (onlineChanged != 0 || onlineAction == empty) {
                onlineAction = new ChoiceAction(onChoice, (byte) 17);
                composer.updateRememberedValue(onlineAction);
            }
            choiceCard(onlineTitle, onlineBody, (ActionCallback) onlineAction, composer, 0);
            String localTitle = StringResources.get(com.sepamo.app.R.string.net_choice_local_title, composer);
            String localBody = StringResources.get(com.sepamo.app.R.string.net_choice_local_body, composer);
            int localChanged = callbackBits == 4 ? 1 : 0;
            Object localAction = composer.rememberedValue();
            if (localChanged != 0 || localAction == empty) {
                localAction = new ChoiceAction(onChoice, (byte) 18);
                composer.updateRememberedValue(localAction);
            }
            choiceCard(localTitle, localBody, (ActionCallback) localAction, composer, 0);
            String footer = StringResources.get(com.sepamo.app.R.string.net_choice_footer, composer);
            TextAppearance footerStyle = ((TypeScale) composer.consume(typography)).smallStyle;
            Texts.text(footer, null, ((ColorPalette) composer.consume(colors)).bodyColor, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131066);
            // This closes the column node opened by startReusableNode, so every child above must
            // already have been emitted.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns networkChoice with the same onChoice and changed.
            scope.block = new RestartCallback(onChoice, changed, (byte) 20);
        }
    }
}
