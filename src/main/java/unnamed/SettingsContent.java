package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import com.sepamo.app.R;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kind selects the body. flag picks a color, a string or a value, depending on the body.
 */
public final class SettingsContent implements BiCallback, BinaryFunction {
    public final byte kind;
    public final boolean flag;
    /** Set by the screen constructors: invoke runs invokeScreen. */
    private boolean screen;

    public SettingsContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        if (screen) {
            return invokeScreen(arg0, arg1);
        }
        byte capture = kind;
        NodeConstructor composableMarker = ComposeDefaults.nodeConstructor;
        DefaultPadding cd = DefaultPadding.INSTANCE;
        boolean passwordx = flag;
        switch (capture) {
            // Kind 0 draws a box that fills its size and shows an 18-unit send icon. flag chooses
            // between the active and inactive color.
            case 0: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SizeModifier modifier = ModifierWeight.fillSize;
                    Object navigateTo = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
                    int hashHex = Long.hashCode(composer.compositionId);
                    ComputeScope composeLayout = composer.currentScope();
                    ComposeModifier ktxNonDefaultArgs = ComposeLayout.resolveModifier(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composableMarker);
                    } else {
                        composer.useNode();
                    }
                    ComposersHelper.update(ComposeSetters.setMeasurePolicy, composer, navigateTo);
                    ComposersHelper.update(ComposeSetters.setLocalMap, composer, composeLayout);
                    ComposersHelper.update(ComposeSetters.setKeyHash, composer, hashHex);
                    ComposersHelper.applyKeyHash(composer);
                    ComposersHelper.update(ComposeSetters.setModifier, composer, ktxNonDefaultArgs);
                    VectorIcon composeSettingsKey = ComposeHelpers.sendIcon();
                    String announceContentDescription = StringResources.getString(R.string.planner_cd_send, composer);
                    long corner;
                    // Each branch opens its own group with a different key, so changing flag
                    // switches groups instead of updating one in place.
                    if (passwordx) {
                        composer.startGroup(-621702564);
                        corner = ((LayoutDimens) composer.consume(LocalSpacing.key)).activeColor;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-621698813);
                        corner = ((LayoutDimens) composer.consume(LocalSpacing.key)).inactiveColor;
                        composer.endGroup(false);
                    }
                    IconPainter.icon(
                            composeSettingsKey,
                            announceContentDescription,
                            ModifierWeight.size((ComposeModifier) cd, 18f),
                            corner,
                            composer,
                            384,
                            0
                    );
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Kinds 1 and 3 moved verbatim to AppSettingsContent, out of the build.
            case 1:
            case 3:
                throw new IllegalStateException("kind " + capture + " is AppSettingsContent's");
            // Any other kind shows one text label. flag chooses the email label over the password
            // label.
            default: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(
                            StringResources.getString(
                                    passwordx ? R.string.delete_account_email_label : R.string.login_password,
                                    composer
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /*
     * Screen renderers (the second piece of this class).
     * One renderer for three screens: the constructor sets mode, and invoke picks the branch by mode.
     * The same fields hold different types in each mode, so every cast in a branch must match what
     * that mode's constructor stored there.
     */
    public byte mode;
    public Object context;
    public Object launcher;
    public Object onOpen;
    public Object state;
    public Object extra;
    public boolean signedIn;
    public Object subContent;
    public Object onUpgrade;
    public List plans;
    public Object avatarUri;
    public String email;
    public Object onNavigate;
    public Object session;
    public Object onBackup;

    /**
     * Mode 0, forwarded to PlannerComponents.ResultsList. flags is not stored.
     */
    public SettingsContent(List plans, boolean signedIn, String email, PlannerState state, LazyListState onNavigate, ValueMapper launcher, BiCallback subContent, ValueMapper context, ValueMapper session, ValueMapper onOpen, ValueMapper onBackup, ValueMapper avatarUri, ValueMapper onUpgrade, Modifier extra, int flags) {
        this.kind = -1;
        this.flag = false;
        this.screen = true;
        this.mode = (byte) 0;
        this.plans = plans;
        this.signedIn = signedIn;
        this.email = email;
        this.state = state;
        this.onNavigate = onNavigate;
        this.launcher = launcher;
        this.subContent = subContent;
        this.context = context;
        this.session = session;
        this.onOpen = onOpen;
        this.onBackup = onBackup;
        this.avatarUri = avatarUri;
        this.onUpgrade = onUpgrade;
        this.extra = extra;
    }

    /**
     * Mode 1, forwarded to PlannerComponents.VoiceInputBar. flags is not stored.
     */
    public SettingsContent(boolean signedIn, RecordingState state, String email, InputState onNavigate, ActionCallback session, ActionCallback onOpen, BiCallback subContent, ActionCallback onBackup, Uri avatarUri, ActionCallback onUpgrade, String extra, ValueMapper launcher, List plans, ValueMapper context, int flags) {
        this.kind = -1;
        this.flag = false;
        this.screen = true;
        this.mode = (byte) 1;
        this.signedIn = signedIn;
        this.state = state;
        this.email = email;
        this.onNavigate = onNavigate;
        this.session = session;
        this.onOpen = onOpen;
        this.subContent = subContent;
        this.onBackup = onBackup;
        this.avatarUri = avatarUri;
        this.onUpgrade = onUpgrade;
        this.extra = extra;
        this.launcher = launcher;
        this.plans = plans;
        this.context = context;
    }

    private Object invokeScreen(Object composerArg, Object changedArg) {
        // Mode 2 reads fields under names that no longer match their role. For example, state
        // holds the subscription action and onNavigate holds the account action, as stored by the
        // third constructor.
        switch (this.mode) {
            case 0: {
                PlannerState state = (PlannerState) this.state;
                LazyListState onNavigate = (LazyListState) this.onNavigate;
                ValueMapper launcher = (ValueMapper) this.launcher;
                BiCallback subContent = (BiCallback) this.subContent;
                ValueMapper context = (ValueMapper) this.context;
                ValueMapper session = (ValueMapper) this.session;
                ValueMapper onOpen = (ValueMapper) this.onOpen;
                ValueMapper onBackup = (ValueMapper) this.onBackup;
                ValueMapper avatarUri = (ValueMapper) this.avatarUri;
                ValueMapper onUpgrade = (ValueMapper) this.onUpgrade;
                Modifier extra = (Modifier) this.extra;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = GeofenceTransitions.interleaveBits(1);
                PlannerPanel.ResultsList(this.plans, this.signedIn, this.email, state, onNavigate, launcher, subContent, context, session, onOpen, onBackup, avatarUri, onUpgrade, extra, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                RecordingState state = (RecordingState) this.state;
                InputState onNavigate = (InputState) this.onNavigate;
                ActionCallback session = (ActionCallback) this.session;
                ActionCallback onOpen = (ActionCallback) this.onOpen;
                BiCallback subContent = (BiCallback) this.subContent;
                ActionCallback onBackup = (ActionCallback) this.onBackup;
                Uri avatarUri = (Uri) this.avatarUri;
                ActionCallback onUpgrade = (ActionCallback) this.onUpgrade;
                String extra = (String) this.extra;
                ValueMapper launcher = (ValueMapper) this.launcher;
                ValueMapper context = (ValueMapper) this.context;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = GeofenceTransitions.interleaveBits(1);
                PlannerPanel.VoiceInputBar(this.signedIn, state, this.email, onNavigate, session, onOpen, subContent, onBackup, avatarUri, onUpgrade, extra, launcher, this.plans, context, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            // Mode 2 (the account section) moved verbatim to AppSettingsContent, out of the build.
            default:
                throw new IllegalStateException("mode " + mode + " is AppSettingsContent's");
        }
    }
}

