/*
 * Builds the saved spot card's action row as a composable lambda taking a scope, a composer and a
 * changed mask. It always shows a Go button whose icon depends on the travel mode. When a spot
 * holder is given, it also shows Save and, only while nothing waits to be undone, Forget. It ends
 * with the details/undo control. Forget puts the old spot into the selected-spot state, which is
 * what hides Forget and feeds the undo control until StateClearAction empties it. Click actions
 * are kept in the composer's remembered slots, so the order of rememberedValue calls must stay
 * fixed.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.sepamo.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * FormSectionsLambda's spot actions (variant 3), moved out verbatim under the name SpotSaveStatus
 * builds them by: go, save or forget the spot, and its details. Its pieces (SpotControls,
 * SpotSaveAction, SpotForgetAction, StateClearAction, ActionWrapper, the spot icons,
 * ComposeLayout.actionButton) are in no file yet; left out of the build.
 */
public final class SpotFormSectionsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Always 3, set by the constructor; invoke's switch has only a default branch, so the value
     * selects nothing.
     */
    public final byte variant;
    /**
     * Holds the TravelMode that picks the Go icon.
     */
    public final Object categoriesState;
    public final Object context;
    public final Object temperatureModeState;
    public final Object temperatureTextState;
    public final MutableState2 pickerState;
    public final MutableState2 primaryTextState;
    public final Object rainFlagState;
    public final Object rainTextState;
    public final MutableState2 secondaryTextState;
    public final MutableState2 selectionState;
    public final Object temperatureFlagState;

    /**
     * Each argument is stored in a differently named field: onGo in rainFlagState, the Holder in
     * rainTextState, onChange in temperatureFlagState, the Snapshot in temperatureModeState,
     * taskScope in temperatureTextState, busyState in primaryTextState, inputState in
     * secondaryTextState, messageState in pickerState and selectedSpotState in selectionState.
     */
    public SpotFormSectionsLambda(TravelMode kind, Action onGo, Holder spot, Context context, ValueMapper onChange,
            Snapshot info, CoroutineScope taskScope, MutableState2 busyState, MutableState2 inputState,
            MutableState2 messageState, MutableState2 selectedSpotState) {
        variant = 3;
        this.categoriesState = kind;
        this.rainFlagState = onGo;
        this.rainTextState = spot;
        this.context = context;
        this.temperatureFlagState = onChange;
        this.temperatureModeState = info;
        this.temperatureTextState = taskScope;
        this.primaryTextState = busyState;
        this.secondaryTextState = inputState;
        this.pickerState = messageState;
        this.selectionState = selectedSpotState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState2 secondaryTextState = this.secondaryTextState;
        MutableState2 primaryTextState = this.primaryTextState;
        Object result = UnitValue.INSTANCE;
        Object empty = ComposerEmpty.empty;
        Object temperatureTextState = this.temperatureTextState;
        Object temperatureModeState = this.temperatureModeState;
        Object temperatureFlagState = this.temperatureFlagState;
        Object context = this.context;
        Object rainTextState = this.rainTextState;
        Object rainFlagState = this.rainFlagState;
        Object categoriesState = this.categoriesState;
        switch (variant) {
            default:
                {
                    // Spot actions: go, save or forget, and the details view.
                    TravelMode kind = (TravelMode) categoriesState;
                    Action onGo = (Action) rainFlagState;
                    Holder spot = (Holder) rainTextState;
                    Context ctx = (Context) context;
                    ValueMapper onChange = (ValueMapper) temperatureFlagState;
                    Snapshot info = (Snapshot) temperatureModeState;
                    CoroutineScope taskScope = (CoroutineScope) temperatureTextState;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear: 16 gives false, while 17 or 0 gives true. Otherwise the composer is
                    // told to skip to the group end.
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        // Ordinal 0 takes the default icon, 1 and 3 the pin, 2 the alternate and 4
                        // the other icon.
                        int ordinal = kind.ordinal();
                        IconImage goIcon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    goIcon = ComposeLayout.altSpotIcon();
                                } else if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Any ordinal above 4 ends up here, so a new TravelMode
                                        // constant needs an icon branch above.
                                        WhenErrors.noBranch();
                                        // The composable returns null instead of Unit here,
                                        // without drawing any button.
                                        return null;
                                    }
                                    goIcon = ExtraIcons.otherSpotIcon();
                                } else {
                                    goIcon = MarkerIcons.pinIcon();
                                }
                            } else {
                                goIcon = MarkerIcons.pinIcon();
                            }
                        } else {
                            goIcon = UiFactories.defaultSpotIcon();
                        }
                        String goLabel = StringResources.string(R.string.spot_go, composer);
                        // A new ActionWrapper is stored only when onGo differs from the last
                        // composition, so a stable onGo keeps the same click object.
                        boolean goChanged = composer.changed(onGo);
                        Object onGoClick = composer.rememberedValue();
                        if (goChanged || onGoClick == empty) {
                            onGoClick = new ActionWrapper(onGo, (byte) 24);
                            composer.updateRememberedValue(onGoClick);
                        }
                        ComposeLayout.actionButton(0, (Action) onGoClick, composer, goIcon, goLabel);
                        MutableState2 selectedSpotState = this.selectionState;
                        // With no holder there is nothing to save or forget, so only Go and the
                        // details control are drawn.
                        if (spot != null) {
                            composer.startGroup(647141324);
                            MutableState2 busyState = this.primaryTextState;
                            boolean busy = (Boolean) busyState.getValue();
                            // The save action captures all five of these values, so a change in
                            // any of them rebuilds it. The other states it captures are the same
                            // objects on every composition.
                            boolean saveChanged = composer.changed(spot) | composer.changedInstance(ctx) | composer.changed(onChange) | composer.changedInstance(info) | composer.changedInstance(taskScope);
                            Object onSave = composer.rememberedValue();
                            if (saveChanged || onSave == empty) {
                                MutableState2 inputState = this.secondaryTextState;
                                MutableState2 messageState = this.pickerState;
                                onSave = new SpotSaveAction(spot, ctx, onChange, info, inputState, busyState, messageState, taskScope, selectedSpotState, (byte) 1);
                                composer.updateRememberedValue(onSave);
                            }
                            SpotControls.saveButton(busy, (Action) onSave, composer, 0);
                            // A spot waiting in the selected state means Forget was just used and
                            // undo is offered, so Forget is hidden until that state is cleared.
                            if (selectedSpotState.getValue() == null) {
                                composer.startGroup(647236866);
                                IconImage forgetIcon = ComposeLayout.forgetIcon();
                                String forgetLabel = StringResources.string(R.string.spot_forget, composer);
                                boolean forgetChanged = composer.changedInstance(info) | composer.changed(spot);
                                Object onForget = composer.rememberedValue();
                                if (forgetChanged || onForget == empty) {
                                    // The Snapshot, not the holder, is what gets forgotten and
                                    // then kept in the selected state as the undo target.
                                    onForget = new SpotForgetAction(info, spot, selectedSpotState, (byte) 20);
                                    composer.updateRememberedValue(onForget);
                                }
                                ComposeLayout.actionButton(0, (Action) onForget, composer, forgetIcon, forgetLabel);
                                composer.endGroup(false);
                            } else {
                                // Empty groups with their own keys keep the composer's slot layout
                                // the same whichever branch runs, so later remembered values line
                                // up.
                                composer.startGroup(647493453);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(647511309);
                            composer.endGroup(false);
                        }
                        Object selectedSpot = selectedSpotState.getValue();
                        Object onDismiss = composer.rememberedValue();
                        // Created once and never rebuilt, since its only input is the
                        // selected-spot state captured at first composition.
                        if (onDismiss == empty) {
                            onDismiss = new StateClearAction(selectedSpotState, (byte) 15);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The undo control receives the current spot, the one waiting for undo
                        // (possibly null) and the holder to put it back into.
                        SpotControls.details(info, selectedSpot, spot, (Action) onDismiss, composer, 3144);
                    } else {
                        // Nothing changed and skipping is allowed, so the previous row is kept as
                        // drawn.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
