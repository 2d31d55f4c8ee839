/*
 * One two-argument callback class with two roles. Instances built with a kind and a flag render a
 * small piece chosen by kind: an icon box, a pulsing placeholder, a storage notice row or a text
 * label. Kind 3 instead sets step state from two strings. Instances built by the three long
 * constructors set screen, so invoke hands off to invokeScreen, which renders one of three screens
 * from untyped fields by mode. Composable branches take a composer and a changed-flags Integer,
 * skip their body when shouldExecute says so, and return UnitValue.INSTANCE.
 */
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

public final class SettingsContent implements BiCallback, BinaryFunction {
    /**
     * Picks the invoke branch for kind instances: 0 icon box, 1 placeholder, 2 storage notice, 3
     * state update, any other value a label. Screen instances set -1 and never read it.
     */
    public final byte kind;
    /**
     * Read as passwordx in invoke. It picks active over inactive tint for kind 0, is passed to the
     * placeholder for kind 1, picks the write-failed message for kind 2, and is passed to setState
     * for kind 3. Otherwise it chooses the email label over the password label.
     */
    public final boolean flag;
    /** Set by the screen constructors: invoke runs invokeScreen. */
    private boolean screen;

    public SettingsContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * The owner argument is not stored; the result is always a kind 3 instance.
     */
    public SettingsContent(SettingsOwner owner, boolean flag) {
        this.kind = 3;
        this.flag = flag;
    }

    /**
     * The int argument is not stored; this form always builds a kind 1 instance.
     */
    public SettingsContent(int marker, boolean flag) {
        this.kind = 1;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        if (screen) {
            return invokeScreen(arg0, arg1);
        }
        // Values read before the switch are shared by the composable branches; kind 3 uses only
        // the flag.
        byte capture = kind;
        NodeConstructor composableMarker = ComposeDefaults.nodeConstructor;
        DefaultPadding cd = DefaultPadding.INSTANCE;
        boolean passwordx = flag;
        switch (capture) {
            case 0: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from
                // binary 10. Changed 2 passes false, while 0, 1 or 3 pass true. When it returns
                // false the group is skipped with skipToGroupEnd and none of the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SizeModifier modifier = ModifierWeight.fillSize;
                    // Box measure policy from the box alignment with false as its flag, stored on
                    // the node below as its measure policy.
                    Object navigateTo = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
                    // The composition id is folded into an int hash and stored on the node as its
                    // key hash.
                    int hashHex = Long.hashCode(composer.compositionId);
                    ComputeScope composeLayout = composer.currentScope();
                    ComposeModifier ktxNonDefaultArgs = ComposeLayout.resolveModifier(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // Every node here opens the same way: startNode, then createNode when
                    // inserting or useNode when reusing. The four updates follow in order, then
                    // the children are emitted, and endGroup(true) closes it.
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
                    // Each tint branch reads inside its own keyed group, so the two branches never
                    // share a group key.
                    if (passwordx) {
                        composer.startGroup(-621702564);
                        // corner receives the activeColor from the spacing values when flag is
                        // true; the other branch takes inactiveColor.
                        corner = ((LayoutDimens) composer.consume(LocalSpacing.key)).activeColor;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-621698813);
                        corner = ((LayoutDimens) composer.consume(LocalSpacing.key)).inactiveColor;
                        composer.endGroup(false);
                    }
                    // Draws the send icon 18 units square with the send description and the tint
                    // chosen above.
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
            // Kind 1 only null-checks the changed value. PulsingPlaceholder always receives
            // Composer.updateChangedFlags(1).
            case 1: {
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                PlannerComponents.PulsingPlaceholder(Composer.updateChangedFlags(1), composer, passwordx);
                return UnitValue.INSTANCE;
            }
            // Kind 2 is the home's storage notice: a padded row with a storage icon, an 8-unit gap and a
            // message. flag chooses the write-failed message over the unreadable one.
            case 2: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier composeSettingsKey = (ComposeModifier) cd;
                    ButtonShape cdargs = Alignments.rowAlignment;
                    // Row measured with the row arrangement and row alignment; its node is opened
                    // as in kind 0, with padding of 12 and 8 on the modifier.
                    RowMeasure horizontalRowArrangement = ColumnLayout.measurePolicy(
                            LayoutArrangement.rowArrangement,
                            cdargs,
                            composer,
                            48
                    );
                    int hashHex = Long.hashCode(composer.compositionId);
                    ComputeScope buttonRowLayout = composer.currentScope();
                    ComposeModifier rowModifier = ComposeLayout.resolveModifier(composer, ModifierExtensions.padding(composeSettingsKey, 12f, 8f));
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composableMarker);
                    } else {
                        composer.useNode();
                    }
                    ComposersHelper.update(ComposeSetters.setMeasurePolicy, composer, horizontalRowArrangement);
                    ComposersHelper.update(ComposeSetters.setLocalMap, composer, buttonRowLayout);
                    ComposersHelper.update(ComposeSetters.setKeyHash, composer, hashHex);
                    ComposersHelper.applyKeyHash(composer);
                    ComposersHelper.update(ComposeSetters.setModifier, composer, rowModifier);
                    // The storage icon vector is built on first use and kept in a static cache
                    // field, so later calls from any instance reuse it.
                    VectorIcon storageVectorSlot = StorageIcon.cached;
                    if (storageVectorSlot == null) {
                        // The vector is declared 24 by 24, and its single filled path is added
                        // below before build.
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                                "Filled.SdStorage",
                                24f,
                                24f,
                                24f,
                                24f,
                                0L,
                                0,
                                false,
                                96
                        );
                        int defaultFill = StrokeDefaults.fillType;
                        SolidFill path = new SolidFill(ColorValues.defaultColor);
                        PathCommands pathBuilder = new PathCommands((byte) 2);
                        pathBuilder.moveTo(18f, 2f);
                        pathBuilder.horizontalLineRelative(-8f);
                        pathBuilder.lineTo(4.02f, 8f);
                        pathBuilder.lineTo(4f, 20f);
                        pathBuilder.curveRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                        pathBuilder.horizontalLineRelative(12f);
                        pathBuilder.curveRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                        pathBuilder.lineTo(20f, 4f);
                        pathBuilder.curveRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12f, 8f);
                        pathBuilder.horizontalLineRelative(-2f);
                        CanvasUtils.addSegments(pathBuilder, 10f, 4f, 2f, 4f);
                        pathBuilder.moveTo(15f, 8f);
                        pathBuilder.horizontalLineRelative(-2f);
                        pathBuilder.lineTo(13f, 4f);
                        pathBuilder.horizontalLineRelative(2f);
                        pathBuilder.verticalLineRelative(4f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18f, 8f);
                        pathBuilder.horizontalLineRelative(-2f);
                        CanvasUtils.addSegments(pathBuilder, 16f, 4f, 2f, 4f);
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, path, 1f, 2, 1f);
                        storageVectorSlot = builder.build();
                        StorageIcon.cached = storageVectorSlot;
                    }
                    LocalKey spacingKey = LocalSpacing.key;
                    // The icon is tinted with the spacing values' iconColor and drawn 16 units
                    // square, with no content description.
                    long iconTint = ((LayoutDimens) composer.consume(spacingKey)).iconColor;
                    IconPainter.icon(storageVectorSlot, null, ModifierWeight.size((ComposeModifier) cd, 16f), iconTint, composer, 432, 0);
                    FrameSender.spacer(composer, ModifierWeight.width((ComposeModifier) cd, 8f));
                    // flag picks the write-failed string, otherwise the unreadable string.
                    String vectorCd = StringResources.getString(
                            passwordx
                                    ? R.string.home_storage_write_failed
                                    : R.string.home_storage_unreadable,
                            composer
                    );
                    TextStyle2 rowTextStyle = ((TypeScale) composer.consume(LocalColors.key)).body;
                    long rowContentPadding = ((LayoutDimens) composer.consume(spacingKey)).textColor;
                    // The text's semantics come from a TextFieldConfig built with 1f and true,
                    // plus a remembered Effect of kind 9.
                    TextFieldConfig decorationBoxConst = new TextFieldConfig(1f, true);
                    // The Effect is created only when rememberedValue returns the empty marker,
                    // which happens on first composition; later passes reuse the stored one.
                    Object borderBrushLambda = composer.rememberedValue();
                    if (borderBrushLambda == ComposerEmpty.MARKER) {
                        borderBrushLambda = new Effect((byte) 9);
                        composer.updateRememberedValue(borderBrushLambda);
                    }
                    // The message uses the body style and the textColor value; every other
                    // optional argument is left zero or null.
                    TextComposables.text(
                            vectorCd,
                            SemanticsModifiers.semantics(
                                    decorationBoxConst,
                                    false,
                                    (ValueMapper) borderBrushLambda
                            ),
                            rowContentPadding,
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
                            rowTextStyle,
                            composer,
                            0,
                            0,
                            131064
                    );
                    // Closes the row node opened by startNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Kind 3 throws NullPointerException for either string. Note the order: setState
            // receives arg1 first, then arg0.
            case 3: {
                String featureFlag = (String) arg0;
                String canonicalName = (String) arg1;
                featureFlag.getClass();
                canonicalName.getClass();
                // StepGraphController.setState stands for the first commit's CommonComposables.setValue, which no file
                // holds: picked by its (String, String, boolean) shape, as the watchers' step-state setter.
                StepGraphController.setState(canonicalName, featureFlag, passwordx);
                return UnitValue.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                // Only a text is emitted here; no layout node is opened, so no endGroup(true)
                // follows.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The label text comes from the delete-account email string when flag is true,
                    // otherwise the login password string, with no style given.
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
    /**
     * Untyped because each mode stores different things here. Mode 2 keeps its two actions in
     * state and onNavigate, the export callback in launcher, and a Context and a CoroutineScope in
     * context and session. Its six MutableState2 values sit in onOpen, onBackup, avatarUri,
     * onUpgrade, subContent and extra.
     */
    public Object context;
    public Object launcher;
    public Object onOpen;
    public Object state;
    public Object extra;
    /**
     * In mode 2, false disables the export and delete rows and swaps their descriptions to the
     * guest note.
     */
    public boolean signedIn;
    public Object subContent;
    public Object onUpgrade;
    /**
     * Passed as is to the panels in modes 0 and 1; mode 2 counts the plans needing Pro from it.
     */
    public List plans;
    public Object avatarUri;
    /**
     * Passed to the panels in modes 0 and 1; shown as the account title in mode 2, where null
     * becomes an empty string.
     */
    public String email;
    public Object onNavigate;
    public Object session;
    public Object onBackup;

    /**
     * Mode 0, whose fields are handed to ResultsList. flags is not stored.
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
     * Mode 1, whose fields are handed to VoiceInputBar. flags is not stored.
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

    /**
     * Mode 2, the account section rendered inline by invokeScreen: header, sync status, error line
     * and four setting rows.
     */
    public SettingsContent(List plans, Action state, boolean signedIn, Action onNavigate, ResultCallback launcher, Context context, CoroutineScope session, String email, MutableState2 onOpen, MutableState2 onBackup, MutableState2 avatarUri, MutableState2 onUpgrade, MutableState2 subContent, MutableState2 extra) {
        this.kind = -1;
        this.flag = false;
        this.screen = true;
        this.mode = (byte) 2;
        this.plans = plans;
        this.state = state;
        this.signedIn = signedIn;
        this.onNavigate = onNavigate;
        this.launcher = launcher;
        this.context = context;
        this.session = session;
        this.email = email;
        this.onOpen = onOpen;
        this.onBackup = onBackup;
        this.avatarUri = avatarUri;
        this.onUpgrade = onUpgrade;
        this.subContent = subContent;
        this.extra = extra;
    }

    private Object invokeScreen(Object composerArg, Object changedArg) {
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
                // The incoming changed value is unboxed only as a null check and is not forwarded;
                // the panel always receives interleaveBits(1).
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
                // Same as mode 0: the caller's changed flags are not forwarded, and
                // interleaveBits(1) is passed instead.
                int changedFlags = GeofenceTransitions.interleaveBits(1);
                PlannerPanel.VoiceInputBar(this.signedIn, state, this.email, onNavigate, session, onOpen, subContent, onBackup, avatarUri, onUpgrade, extra, launcher, this.plans, context, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                // Mode 2 casts follow the third constructor. onSubscription and onAccountAction
                // are Actions, and errorState is the only state read as MutableState2 for its
                // string value.
                Action onSubscription = (Action) this.state;
                Action onAccountAction = (Action) this.onNavigate;
                ResultCallback exportCallback = (ResultCallback) this.launcher;
                Context context = (Context) this.context;
                CoroutineScope scope = (CoroutineScope) this.session;
                MutableState2 errorState = (MutableState2) this.onOpen;
                ObservableValue subscriptionState = (ObservableValue) this.onBackup;
                ObservableValue exportingState = (MutableState2) this.avatarUri;
                ObservableValue signingOutState = (MutableState2) this.onUpgrade;
                MutableState2 signOutState = (MutableState2) this.subContent;
                MutableState2 deleteState = (MutableState2) this.extra;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip test as the kind branches: with changed 2 nothing is emitted and the
                // group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
                    // Outer column padded through paddingWithMask with 0 and 4, children aligned
                    // top and start.
                    ComposeModifier columnModifier = ModifierExtensions.paddingWithMask(defaultPadding, 0.0f, 4.0f, 1);
                    VerticalSpacing verticalTop = InsetsDefaults.top;
                    HorizontalAlign horizontalStart = TextStyles.start;
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasure(verticalTop, horizontalStart, composer, 0);
                    // Each node here repeats the same steps. Measure policy, composite key hash,
                    // current locals and materialized modifier are taken first, then
                    // startReusableNode opens it. createNode or useNode follows depending on
                    // inserting, and the four TYPE_ updates store those values. A matching
                    // endGroup(true) closes it later.
                    int columnHash = Long.hashCode(composer.compositeKeyHash);
                    ComputeScope columnLocals = composer.currentLocals();
                    ComposeModifier columnMaterialized = ComposeLayout.materialize(composer, columnModifier);
                    Constants.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, columnLocals);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, Integer.valueOf(columnHash));
                    ComposeUiHelpers2.pushDefaultValue(composer);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, columnMaterialized);
                    // Header row padded 14 and 12, children centred vertically, holding the avatar
                    // box, a gap and the text column.
                    ComposeModifier rowModifier = ModifierExtensions.padding(defaultPadding, 14.0f, 12.0f);
                    ButtonShape buttonShape = TextStyles.centerVertically;
                    RowMeasure rowMeasure = ColumnLayout.rowMeasure(InsetsDefaults.start, buttonShape, composer, 48);
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    ComputeScope rowLocals = composer.currentLocals();
                    ComposeModifier rowMaterialized = ComposeLayout.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, rowMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, rowLocals);
                    // The row, avatar and text nodes store their hash through setCompositeHash,
                    // while the column uses updateIfChanged followed by pushDefaultValue.
                    ComposeSlotTable.setCompositeHash(rowHash, composer, LocationCache.TYPE_15, composer);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, rowMaterialized);
                    // onSurface is read once and used both for the avatar background at 0.12 alpha
                    // and for the icon tint.
                    long onSurface = LocationCache.currentHost(composer).onSurface;
                    // Avatar box is 40 units square, clipped to a fifty-percent corner shape, with
                    // its background drawn in the translucent onSurface colour.
                    ComposeModifier backgroundValue = ComposeSupport.background(ClipModifiers.clip(ModifierWeight.size(defaultPadding, 40.0f), ShapeDefaults.fiftyPercentCorner), ColorValues.withAlpha(0.12f, onSurface), ShapeConstants.RECTANGLE);
                    BoxMeasure avatarMeasure = BoxPolicy.boxMeasure(TextStyles.center, false);
                    int avatarHash = Long.hashCode(composer.compositeKeyHash);
                    ComputeScope avatarLocals = composer.currentLocals();
                    ComposeModifier avatarMaterialized = ComposeLayout.materialize(composer, backgroundValue);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, avatarMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, avatarLocals);
                    ComposeSlotTable.setCompositeHash(avatarHash, composer, LocationCache.TYPE_15, composer);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, avatarMaterialized);
                    // Account icon 20 units inside the 40-unit avatar; the following
                    // endGroup(true) closes the avatar box.
                    IconView.draw(ResponseUtils.accountIcon(), null, ModifierWeight.size(defaultPadding, 20.0f), onSurface, composer, 432, 0);
                    composer.endGroup(true);
                    // 14-unit gap between the avatar and the text column.
                    FrameSender.spacer(composer, ModifierWeight.width(defaultPadding, 14.0f));
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasure textMeasure = ColumnPolicy.columnMeasure(verticalTop, horizontalStart, composer, 0);
                    int textHash = Long.hashCode(composer.compositeKeyHash);
                    ComputeScope textLocals = composer.currentLocals();
                    ComposeModifier textMaterialized = ComposeLayout.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, textMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, textLocals);
                    ComposeSlotTable.setCompositeHash(textHash, composer, LocationCache.TYPE_15, composer);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, textMaterialized);
                    String emailText = this.email;
                    // A missing email shows as an empty title line rather than failing.
                    if (emailText == null) {
                        emailText = "";
                    }
                    TextStyle2 titleStyle = LocationCache.currentTypography(composer).title;
                    Texts.text(emailText, null, LocationCache.currentHost(composer).onBackground, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String signedInText = StringResources.stringResource(R.string.settings_signed_in, composer);
                    TextStyle2 captionStyle = LocationCache.currentTypography(composer).caption;
                    Texts.text(signedInText, null, LocationCache.currentHost(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // Sync status and network settings are both collected as state here; the Sync
                    // feature flag decides which status text applies.
                    ObservableValue syncStatusState = HeaderSetter.collectAsState(SyncManager.syncStatus, composer);
                    boolean syncEnabled = ((NetworkSettings) HeaderSetter.collectAsState(NetworkPreferences.settingsFlow, composer).getValue()).isEnabled(Feature.Sync);
                    String statusText;
                    if (syncEnabled) {
                        composer.startGroup(-97649794);
                        SyncHealth syncStatus = (SyncHealth) syncStatusState.getValue();
                        Number lastSyncAt = syncStatus.lastSyncAt;
                        // Relative time runs from lastSyncAt to now with a one-minute minimum
                        // resolution; a null lastSyncAt leaves it null.
                        String relativeTime = lastSyncAt != null ? DateUtils.getRelativeTimeSpanString(lastSyncAt.longValue(), System.currentTimeMillis(), 60000L).toString() : null;
                        boolean failing = syncStatus.failing;
                        // Order of checks: failing with a time gives failing-since with the
                        // phrase; failing with no time gives plain failing; not failing with a
                        // time gives synced with the phrase; otherwise never. With sync off the
                        // sync-off note is used instead.
                        if (!failing || relativeTime == null) {
                            if (failing) {
                                statusText = CanvasUtils.groupedString(composer, 1791296678, R.string.settings_backup_failing, composer, false);
                            } else if (relativeTime != null) {
                                composer.startGroup(1791299019);
                                statusText = StringResources.formatString(R.string.settings_backup_synced, new Object[]{relativeTime}, composer);
                                composer.endGroup(false);
                            } else {
                                statusText = CanvasUtils.groupedString(composer, 1791301252, R.string.settings_backup_never, composer, false);
                            }
                        } else {
                            composer.startGroup(1791293906);
                            statusText = StringResources.formatString(R.string.settings_backup_failing_since, new Object[]{relativeTime}, composer);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        statusText = CanvasUtils.groupedString(composer, -97648043, R.string.settings_sync_off_note, composer, false);
                    }
                    TextStyle2 statusStyle = LocationCache.currentTypography(composer).caption;
                    long statusColor;
                    // Error colour only when sync is enabled and failing. Otherwise, including
                    // sync off, the variant colour is used, each in its own keyed group.
                    if (syncEnabled && ((SyncHealth) syncStatusState.getValue()).failing) {
                        composer.startGroup(-97641525);
                        statusColor = LocationCache.currentHost(composer).error;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-97639562);
                        statusColor = LocationCache.currentHost(composer).onSurfaceVariant;
                        composer.endGroup(false);
                    }
                    Texts.text(statusText, null, statusColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Closes the text column, and the next call closes the header row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // A non-null error message adds an error line under the header. The null case
                    // still opens an empty keyed group, so both cases keep a group.
                    String errorMessage = (String) errorState.getValue();
                    if (errorMessage == null) {
                        composer.startGroup(833966753);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(833966754);
                        // The raw message is mapped to a user-facing message before display; the
                        // line is padded 14 and 4.
                        String errorText = AuthErrorMessages.toUserMessageForComposition(errorMessage, Composer.of(composer));
                        TextStyle2 errorStyle = LocationCache.currentTypography(composer).caption;
                        long errorColor = LocationCache.currentHost(composer).error;
                        Texts.text(errorText, ModifierExtensions.padding(defaultPadding, 14.0f, 4.0f), errorColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 131064);
                        composer.endGroup(false);
                    }
                    // Divider between the header block and the setting rows, in the host's
                    // outlineVariant.
                    UiControlsKt.uiHorizontalDivider(null, 0.0f, LocationCache.currentHost(composer).outlineVariant, composer, 0);
                    // The number of plans needing Pro is remembered in the composer and recomputed
                    // only when plans changes or on first composition.
                    Iterable iterable = this.plans;
                    boolean plansChanged = composer.changed(iterable);
                    Object blockedCount = composer.rememberedValue();
                    AccountTier pro = AccountTier.PRO;
                    Object empty = ComposerEmpty.EMPTY;
                    if (plansChanged || blockedCount == empty) {
                        iterable.getClass();
                        // Collects the plans whose content needs the Pro tier
                        ArrayList blockedPlans = new ArrayList<>();
                        for (Object next : iterable) {
                            Plan plan = (Plan) next;
                            plan.getClass();
                            List lines = plan.lines;
                            AccountTier free = AccountTier.FREE;
                            AccountTier requiredTier;
                            tierCheck:
                            {
                                // A plan whose lines list is empty is Free at once; otherwise each
                                // line is scanned until one needs Pro.
                                if (lines == null || !lines.isEmpty()) {
                                    lineLoop:
                                    for (Line line : (List<Line>) lines) {
                                        // A CheckTarget among a line's triggers makes the plan Pro
                                        // via break proFound. Without one, the line's spans are
                                        // checked next.
                                        List styles = line.allTriggers();
                                        proFound:
                                        {
                                            noCheckTarget:
                                            {
                                                if (!styles.isEmpty()) {
                                                    Iterator styleIterator = styles.iterator();
                                                    do {
                                                        if (!styleIterator.hasNext()) {
                                                            break noCheckTarget;
                                                        }
                                                    } while (!((StyleNode) styleIterator.next() instanceof CheckTarget));
                                                    break proFound;
                                                }
                                            }
                                            List spans = line.spans;
                                            if (spans.isEmpty()) {
                                                // A line with no spans moves on to the next line.
                                                continue;
                                            }
                                            Iterator spanIterator = spans.iterator();
                                            spanLoop:
                                            while (true) {
                                                if (!spanIterator.hasNext()) {
                                                    continue lineLoop;
                                                }
                                                Span span = (Span) spanIterator.next();
                                                List contents;
                                                // Three span kinds carry content. Two always give
                                                // one item, the third none or one through
                                                // listOfNullable. Any other span gives none and is
                                                // skipped.
                                                if (span instanceof HomeScreenNotificationAction) {
                                                    contents = ArrayUtil.singletonListOf(((HomeScreenNotificationAction) span).content);
                                                } else if (span instanceof OverlayAction) {
                                                    contents = ArrayUtil.singletonListOf(((OverlayAction) span).content);
                                                } else if (span instanceof NotificationAction) {
                                                    contents = ArrayUtil.listOfNullable(((NotificationAction) span).content);
                                                } else {
                                                    contents = EmptyItems.INSTANCE;
                                                }
                                                if (contents.isEmpty()) {
                                                    continue;
                                                }
                                                for (ContentBase contentBase : (List<ContentBase>) contents) {
                                                    // Agentic or agent-result content at the top level
                                                    // makes the plan Pro; break spanLoop lands on
                                                    // requiredTier = pro.
                                                    if (contentBase instanceof AgenticContent || contentBase instanceof AgentResultContent) {
                                                        break spanLoop;
                                                    }
                                                    if (contentBase instanceof ModeContent) {
                                                        List children = ((ModeContent) contentBase).children;
                                                        // A ModeContent with an empty child list is skipped.
                                                        // Top-level content of any other kind is not checked
                                                        // further.
                                                        if (children != null && children.isEmpty()) {
                                                            continue;
                                                        }
                                                        childLoop:
                                                        for (ContentBase child : (List<ContentBase>) children) {
                                                            if (child instanceof AgenticContent || child instanceof AgentResultContent) {
                                                                break spanLoop;
                                                            }
                                                            // A ModeContent one level down has its children
                                                            // tested with ContentChecks.requiresPro, and any
                                                            // match means Pro.
                                                            if (child instanceof ModeContent) {
                                                                List grandChildren = ((ModeContent) child).children;
                                                                if (grandChildren != null && grandChildren.isEmpty()) {
                                                                    continue;
                                                                }
                                                                Iterator grandChildIterator = grandChildren.iterator();
                                                                do {
                                                                    if (!grandChildIterator.hasNext()) {
                                                                        continue childLoop;
                                                                    }
                                                                } while (!ContentChecks.requiresPro((ContentBase) grandChildIterator.next()));
                                                                break spanLoop;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only through break proFound or break spanLoop.
                                        requiredTier = pro;
                                        break tierCheck;
                                    }
                                }
                                // Reached when the lines list is empty or every line was scanned
                                // without a Pro match.
                                requiredTier = free;
                            }
                            // A plan is counted when its tier ranks at or above PRO and PRO ranks
                            // above FREE; a FREE plan is never counted.
                            if (requiredTier.compareTo(pro) >= 0 && pro.compareTo(free) > 0) {
                                blockedPlans.add(next);
                            }
                        }
                        // The remembered value is the count as an Integer, not the list; it is
                        // unboxed through Number below.
                        blockedCount = blockedPlans.size();
                        composer.updateRememberedValue(blockedCount);
                    }
                    int blockedPlanCount = ((Number) blockedCount).intValue();
                    VectorIcon imageVector = WidgetPickerKt.settingsIcon;
                    // The premium icon vector is built on first use and kept in a static cache
                    // field for later passes.
                    if (imageVector == null) {
                        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.WorkspacePremium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = StrokeDefaults.DEFAULT;
                        SolidFill fill = new SolidFill(ColorValues.BLACK);
                        PathCommands premiumPath = CanvasUtils.startPath(9.68f, 13.69f, 12.0f, 11.93f);
                        premiumPath.lineToRelative(2.31f, 1.76f);
                        premiumPath.lineToRelative(-0.88f, -2.85f);
                        premiumPath.lineTo(15.75f, 9.0f);
                        premiumPath.horizontalLineToRelative(-2.84f);
                        premiumPath.lineTo(12.0f, 6.19f);
                        premiumPath.lineTo(11.09f, 9.0f);
                        premiumPath.horizontalLineTo(8.25f);
                        CanvasUtils.lineRelativeLineClose(premiumPath, 2.31f, 1.84f, 9.68f, 13.69f);
                        premiumPath.moveTo(20.0f, 10.0f);
                        premiumPath.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                        premiumPath.reflectiveCurveToRelative(-8.0f, 3.58f, -8.0f, 8.0f);
                        premiumPath.curveToRelative(0.0f, 2.03f, 0.76f, 3.87f, 2.0f, 5.28f);
                        premiumPath.verticalLineTo(23.0f);
                        premiumPath.lineToRelative(6.0f, -2.0f);
                        premiumPath.lineToRelative(6.0f, 2.0f);
                        premiumPath.verticalLineToRelative(-7.72f);
                        premiumPath.curveTo(19.24f, 13.87f, 20.0f, 12.03f, 20.0f, 10.0f);
                        premiumPath.close();
                        premiumPath.moveTo(12.0f, 4.0f);
                        premiumPath.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        premiumPath.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                        premiumPath.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                        premiumPath.reflectiveCurveTo(8.69f, 4.0f, 12.0f, 4.0f);
                        premiumPath.close();
                        VectorIconBuilder.addPath(imageVectorBuilder, premiumPath.nodes, 0, fill, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.build();
                        WidgetPickerKt.settingsIcon = imageVector;
                    }
                    String subscriptionTitle = StringResources.stringResource(R.string.settings_subscription, composer);
                    String subscriptionDesc;
                    // At PRO or above, or with no blocked plans, the description names the current
                    // tier's label. Otherwise, e.g. FREE with 3 blocked plans, it shows the
                    // blocked message with 3.
                    if (((AccountTier) subscriptionState.getValue()).compareTo(pro) >= 0 || blockedPlanCount <= 0) {
                        composer.startGroup(835040284);
                        subscriptionDesc = StringResources.formatString(R.string.settings_subscription_desc, new Object[]{StringResources.stringResource(((AccountTier) subscriptionState.getValue()).getLabelRes(), composer)}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(834924468);
                        subscriptionDesc = StringResources.formatString(R.string.settings_subscription_plans_blocked, new Object[]{Integer.valueOf(blockedPlanCount)}, composer);
                        composer.endGroup(false);
                    }
                    // Subscription row, which runs onSubscription.
                    SettingsScreen.drawSettingRow(imageVector.real, subscriptionTitle, subscriptionDesc, false, false, false, onSubscription, composer, 0, 56);
                    VectorIcon downloadIcon = CallHomeIconSource.downloadIcon;
                    // The download icon vector is built on first use and cached in a static field
                    // like the premium icon.
                    if (downloadIcon == null) {
                        VectorIconBuilder downloadBuilder = new VectorIconBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = StrokeDefaults.DEFAULT;
                        SolidFill fill = new SolidFill(ColorValues.BLACK);
                        PathCommands pathData = new PathCommands((byte) 2);
                        pathData.moveTo(5.0f, 20.0f);
                        pathData.horizontalLineToRelative(14.0f);
                        pathData.verticalLineToRelative(-2.0f);
                        pathData.horizontalLineTo(5.0f);
                        pathData.verticalLineTo(20.0f);
                        pathData.close();
                        pathData.moveTo(19.0f, 9.0f);
                        pathData.horizontalLineToRelative(-4.0f);
                        pathData.verticalLineTo(3.0f);
                        pathData.horizontalLineTo(9.0f);
                        pathData.verticalLineToRelative(6.0f);
                        pathData.horizontalLineTo(5.0f);
                        CanvasUtils.lineRelativeLineClose(pathData, 7.0f, 7.0f, 19.0f, 9.0f);
                        VectorIconBuilder.addPath(downloadBuilder, pathData.nodes, 0, fill, 1.0f, 2, 1.0f);
                        downloadIcon = downloadBuilder.build();
                        CallHomeIconSource.downloadIcon = downloadIcon;
                    }
                    String exportTitle = StringResources.stringResource(R.string.settings_export_data, composer);
                    boolean signedIn = this.signedIn;
                    int guestOffRes = R.string.settings_guest_account_off;
                    // Signed-out users see the guest note as both the export and delete
                    // descriptions, and both rows get disabled.
                    String exportDesc = StringResources.stringResource(signedIn ? R.string.settings_export_data_desc : R.string.settings_guest_account_off, composer);
                    boolean exporting = (Boolean) exportingState.getValue();
                    boolean disabled = !signedIn;
                    // The export action is rebuilt when signedIn, onAccountAction, exportCallback
                    // or context changes. Using | instead of || runs every changed check on every
                    // pass.
                    boolean exportKeysChanged = composer.changedBoolean(signedIn) | composer.changed(onAccountAction) | composer.changedInstance(exportCallback) | composer.changedInstance(context);
                    Object exportAction = composer.rememberedValue();
                    if (exportKeysChanged || exportAction == empty) {
                        // exportingState and errorState are passed in but are not keys, so
                        // replacing only them does not rebuild the action.
                        exportAction = new DeferredAction(signedIn, onAccountAction, exportCallback, context, exportingState, errorState, (byte) 1);
                        composer.updateRememberedValue(exportAction);
                    }
                    SettingsScreen.drawSettingRow(downloadIcon.real, exportTitle, exportDesc, false, exporting, disabled, (Action) exportAction, composer, 0, 8);
                    VectorIcon logoutIcon = Enums.logoutIcon;
                    // The logout icon is built once and cached in a static field; it is the only
                    // icon here built with true for the auto-mirrored flag.
                    if (logoutIcon == null) {
                        VectorIconBuilder logoutBuilder = new VectorIconBuilder("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = StrokeDefaults.DEFAULT;
                        SolidFill fill = new SolidFill(ColorValues.BLACK);
                        PathCommands logoutPath = CanvasUtils.startPathRelative(17.0f, 7.0f, -1.41f, 1.41f);
                        logoutPath.lineTo(18.17f, 11.0f);
                        logoutPath.horizontalLineTo(8.0f);
                        logoutPath.verticalLineToRelative(2.0f);
                        logoutPath.horizontalLineToRelative(10.17f);
                        logoutPath.lineToRelative(-2.58f, 2.58f);
                        logoutPath.lineTo(17.0f, 17.0f);
                        logoutPath.lineToRelative(5.0f, -5.0f);
                        logoutPath.close();
                        logoutPath.moveTo(4.0f, 5.0f);
                        logoutPath.horizontalLineToRelative(8.0f);
                        logoutPath.verticalLineTo(3.0f);
                        logoutPath.horizontalLineTo(4.0f);
                        logoutPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        logoutPath.verticalLineToRelative(14.0f);
                        logoutPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        logoutPath.horizontalLineToRelative(8.0f);
                        logoutPath.verticalLineToRelative(-2.0f);
                        logoutPath.horizontalLineTo(4.0f);
                        logoutPath.verticalLineTo(5.0f);
                        logoutPath.close();
                        VectorIconBuilder.addPath(logoutBuilder, logoutPath.nodes, 0, fill, 1.0f, 2, 1.0f);
                        VectorIcon build = logoutBuilder.build();
                        Enums.logoutIcon = build;
                        logoutIcon = build;
                    }
                    String signOutTitle = StringResources.stringResource(R.string.settings_sign_out, composer);
                    boolean signingOut = (Boolean) signingOutState.getValue();
                    boolean scopeChanged = composer.changedInstance(scope);
                    Object signOutAction = composer.rememberedValue();
                    // The sign-out action depends only on scope; the signing-out and sign-out
                    // states are passed but are not keys.
                    if (scopeChanged || signOutAction == empty) {
                        signOutAction = new ActionTask2(scope, signingOutState, signOutState, (byte) 25);
                        composer.updateRememberedValue(signOutAction);
                    }
                    SettingsScreen.drawSettingRow(logoutIcon.real, signOutTitle, null, false, signingOut, false, (Action) signOutAction, composer, 384, 40);
                    // This divider takes outlineVariant from LocalSpacing.KEY, while the first one
                    // read it from currentHost.
                    UiControlsKt.uiHorizontalDivider(null, 0.0f, ((LocalDimens) composer.consume(LocalSpacing.KEY)).outlineVariant, composer, 0);
                    VectorIcon deleteIcon = UiHelpers.deleteIcon();
                    String deleteTitle = StringResources.stringResource(R.string.settings_delete_account, composer);
                    // guestOffRes is the same guest-note string the export row uses when signed
                    // out.
                    String deleteDesc = StringResources.stringResource(signedIn ? R.string.settings_delete_account_desc : guestOffRes, composer);
                    boolean deleteKeysChanged = composer.changedBoolean(signedIn) | composer.changed(onAccountAction);
                    Object deleteAction = composer.rememberedValue();
                    // The delete action keys on signedIn and onAccountAction only; errorState and
                    // deleteState go in unkeyed.
                    if (deleteKeysChanged || deleteAction == empty) {
                        deleteAction = new DeleteAccountAction(signedIn, onAccountAction, errorState, deleteState);
                        composer.updateRememberedValue(deleteAction);
                    }
                    // The delete row is the only one passing true as its fourth argument, and it
                    // shares disabled with the export row.
                    SettingsScreen.drawSettingRow(deleteIcon.real, deleteTitle, deleteDesc, true, false, disabled, (Action) deleteAction, composer, 3072, 16);
                    // Closes the outer column opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

