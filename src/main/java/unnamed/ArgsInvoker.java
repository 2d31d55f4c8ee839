/*
 * Bundles up to five captured arguments, a changed-flags int and a kind byte, and on invoke casts
 * the arguments back and calls one UI function chosen by kind. Each constructor fixes which slot
 * holds which argument, and invoke reads the slots in the layout for that kind, so a constructor
 * and its switch case must agree. The second invoke argument is unboxed but its value is unused.
 * The stored flags, with bit 1 set, pass through Composer.updateChangedFlags before the call, and
 * every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ArgsInvoker implements BinaryFunction {
    /**
     * Flags given at construction. invoke ORs in 1 before handing them to
     * Composer.updateChangedFlags, so for example 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke: 0 to 5 each have a case, and any other value falls to the
     * setup-content branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 4 (settings item) stores the title in first, the icon in fourth, the resource in fifth,
     * the click action in third and the modifier in second.
     */
    public ArgsInvoker(String str, String str2, String str3, Action action, Mapper mapper, int i) {
        this.kind = 4;
        this.first = str;
        this.fourth = str2;
        this.fifth = str3;
        this.third = action;
        this.second = mapper;
        this.changedFlags = i;
    }

    /**
     * Kind 3 (item card) puts the event sink in third and the mapper in second, the reverse of the
     * order they are passed here.
     */
    public ArgsInvoker(RenderContext renderContext, EventSink eventSink, Mapper mapper, Context context, CardState cardState, int i) {
        this.kind = 3;
        this.first = renderContext;
        this.third = eventSink;
        this.second = mapper;
        this.fourth = context;
        this.fifth = cardState;
        this.changedFlags = i;
    }

    /**
     * Kind comes from b. Cases 0, 1 and 2 read this slot layout and cast fifth to a search,
     * app-drawer or quick-settings header state, so any other b casts these slots differently.
     */
    public ArgsInvoker(PageLayout pageLayout, Mapper mapper, Action action, HeaderState headerState, Action action2, int i, byte b) {
        this.kind = b;
        this.first = pageLayout;
        this.second = mapper;
        this.third = action;
        this.fifth = headerState;
        this.fourth = action2;
        this.changedFlags = i;
    }

    /**
     * General form that fills the slots in order from first to fifth, as kind 5 and the default
     * branch read them. Only the casts in invoke decide their types.
     */
    public ArgsInvoker(byte b, int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        // The shared unit value that every branch returns.
        Object done = UnitValue.INSTANCE;
        int changed = this.changedFlags;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // A slot holding the wrong type for its kind throws ClassCastException here, not at
        // construction.
        switch (b) {
            case 0:
                PageLayout fillPage = (PageLayout) first;
                Mapper onAction = (Mapper) second;
                Action onSearchRequest = (Action) third;
                VoiceRecognitionState voiceRecognitionState = (VoiceRecognitionState) fifth;
                Action onNavigateBack = (Action) fourth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).intValue();
                // Fifth (the header state) is passed before fourth (the back action), the reverse
                // of slot order.
                UiKit.searchHeader(fillPage, onAction, onSearchRequest, voiceRecognitionState, onNavigateBack, composer, Composer.updateChangedFlags(changed | 1));
                return done;
            case 1:
                PageLayout fillPage2 = (PageLayout) first;
                Mapper onAction2 = (Mapper) second;
                Action onAppClick = (Action) third;
                AppDrawerHeaderState appDrawerHeaderState = (AppDrawerHeaderState) fifth;
                Action onSearchClick = (Action) fourth;
                UiComposer composer2 = (UiComposer) p1;
                ((Integer) p2).intValue();
                // Same layout as case 0: fifth, the app-drawer header state, goes before fourth,
                // the search-click action.
                UiKit.appDrawerHeader(fillPage2, onAction2, onAppClick, appDrawerHeaderState, onSearchClick, composer2, Composer.updateChangedFlags(changed | 1));
                return done;
            case 2:
                PageLayout fillPage3 = (PageLayout) first;
                Mapper onAction3 = (Mapper) second;
                Action onNavigateBack2 = (Action) third;
                QuickSettingsHeaderState quickSettingsHeaderState = (QuickSettingsHeaderState) fifth;
                Action onSettingsClick = (Action) fourth;
                UiComposer composer3 = (UiComposer) p1;
                ((Integer) p2).intValue();
                // Fifth, the quick-settings header state, goes before fourth, the settings-click
                // action.
                UiKit.quickSettingsHeader(fillPage3, onAction3, onNavigateBack2, quickSettingsHeaderState, onSettingsClick, composer3, Composer.updateChangedFlags(changed | 1));
                return done;
            case 3:
                RenderContext renderContext = (RenderContext) first;
                EventSink onEvent = (EventSink) third;
                Mapper onUiEvent = (Mapper) second;
                Context context = (Context) fourth;
                CardState state = (CardState) fifth;
                UiComposer composer4 = (UiComposer) p1;
                ((Integer) p2).intValue();
                // The event sink from third goes before the mapper from second, matching the
                // constructor's parameter order.
                NodeHelpers.renderItemCard(renderContext, onEvent, onUiEvent, context, state, composer4, Composer.updateChangedFlags(changed | 1));
                return done;
            case 4:
                String title = (String) first;
                String icon = (String) fourth;
                String resource = (String) fifth;
                Action onClick = (Action) third;
                Mapper modifier = (Mapper) second;
                UiComposer composer5 = (UiComposer) p1;
                ((Integer) p2).intValue();
                // The call order differs from slot order: first, fourth, fifth, third, second.
                SettingsUi.settingsItem(title, icon, resource, onClick, modifier, composer5, Composer.updateChangedFlags(changed | 1));
                return done;
            case 5:
                OnboardingState state2 = (OnboardingState) first;
                WindowSizeInfo windowSizeClass = (WindowSizeInfo) second;
                StepList steps = (StepList) third;
                PermissionStates permissionStates = (PermissionStates) fourth;
                ContentPadding paddingValues = (ContentPadding) fifth;
                UiComposer composer6 = (UiComposer) p1;
                ((Integer) p2).intValue();
                // Slots pass straight through in order from first to fifth.
                OnboardingUi.permissionsStep(state2, windowSizeClass, steps, permissionStates, paddingValues, composer6, Composer.updateChangedFlags(changed | 1));
                return done;
            // Any kind outside 0 to 5 lands here, reading second as setup state and fifth as
            // toggle states.
            default:
                SetupType type = (SetupType) first;
                SetupState state3 = (SetupState) second;
                ToggleStates toggleStates = (ToggleStates) fifth;
                UiComposer composer7 = (UiComposer) p1;
                ((Integer) p2).intValue();
                int flags = Composer.updateChangedFlags(changed | 1);
                // third and fourth are passed as plain Object with no cast, so no type check
                // happens at this point.
                SetupUi.setupContent(type, state3, this.third, this.fourth, toggleStates, composer7, flags);
                return done;
        }
    }
}
