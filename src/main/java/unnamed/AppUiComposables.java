package unnamed;

/**
 * The composable singletons of AppUiHelpers (moved here verbatim): each host wraps one kind of the
 * Spec* lambda bags (SpecFactory, SpecTable, SpecSwitch, SpecGroup, SpecBundle, ...), which no first-commit
 * file holds, so what each draws can't be told; and entryRow (a capability chip through ChipLayout and EntryIconLambda),
 * whose pieces exist in no file either.
 */
public final class AppUiComposables {
    public static final ComposableHost factoryLambda9;
    public static final ComposableHost factoryLambda10;
    public static final ComposableHost factoryLambda13;
    public static final ComposableHost factoryLambda15;
    public static final ComposableHost tableLambda27;
    public static final ComposableHost tableLambda29;
    public static final ComposableHost switchLambda0;
    public static final ComposableHost switchLambda1;
    public static final ComposableHost switchLambda2;
    public static final ComposableHost switchLambda3;
    public static final ComposableHost tableLambda20;
    public static final ComposableHost tableLambda28;
    public static final ComposableHost switchLambda4;
    public static final ComposableHost switchLambda5;
    public static final ComposableHost factoryLambda16;
    public static final ComposableHost switchLambda6;
    public static final ComposableHost switchLambda7;
    public static final ComposableHost factoryLambda17;
    public static final ComposableHost switchLambda8;
    public static final ComposableHost tableLambda13;
    public static final ComposableHost tableLambda14;
    public static final ComposableHost factoryLambda11;
    public static final ComposableHost tableLambda15;
    public static final ComposableHost tableLambda16;
    public static final ComposableHost tableLambda17;
    public static final ComposableHost tableLambda18;
    public static final ComposableHost tableLambda19;
    public static final ComposableHost factoryLambda12;
    public static final ComposableHost tableLambda21;
    public static final ComposableHost tableLambda22;
    public static final ComposableHost factoryLambda14;
    public static final ComposableHost tableLambda23;
    public static final ComposableHost tableLambda24;
    public static final ComposableHost tableLambda25;
    public static final ComposableHost tableLambda26;
    public static final ComposableHost selectorLambda24;
    public static final ComposableHost bundleLambda10;
    public static final ComposableHost groupLambda3;
    public static final ComposableHost groupLambda4;
    public static final ComposableHost bundleLambda11;
    public static final ComposableHost groupLambda5;
    public static final ComposableHost groupLambda6;
    public static final ComposableHost groupLambda7;
    public static final ComposableHost bundleLambda28;
    public static final ComposableHost groupLambda19;
    public static final ComposableHost bundleLambda29;
    public static final ComposableHost catalogLambda0;
    public static final ComposableHost groupLambda20;
    public static final ComposableHost catalogLambda1;
    public static final ComposableHost groupLambda21;
    public static final ComposableHost groupLambda22;
    public static final ComposableHost groupLambda23;
    public static final ComposableHost indexLambda26;
    public static final ComposableHost registryLambda3;
    public static final ComposableHost registryLambda19;
    public static final ComposableHost registryLambda20;
    public static final ComposableHost setLambda3;
    public static final ComposableHost collectionLambda15;

    static {
        // Each host is built once when the class loads and shared by every caller.
        SpecFactory factorySpec9 = new SpecFactory((byte) 9);
        factoryLambda9 = new ComposableHost(-109280731, false, factorySpec9);
        SpecFactory factorySpec10 = new SpecFactory((byte) 10);
        factoryLambda10 = new ComposableHost(-1368921444, false, factorySpec10);
        SpecFactory factorySpec13 = new SpecFactory((byte) 13);
        factoryLambda13 = new ComposableHost(-1404479332, false, factorySpec13);
        SpecFactory factorySpec15 = new SpecFactory((byte) 15);
        factoryLambda15 = new ComposableHost(788034461, false, factorySpec15);
        SpecTable tableSpec27 = new SpecTable((byte) 27);
        tableLambda27 = new ComposableHost(1813060225, false, tableSpec27);
        SpecTable tableSpec29 = new SpecTable((byte) 29);
        tableLambda29 = new ComposableHost(-1572679920, false, tableSpec29);
        SpecSwitch switchSpec0 = new SpecSwitch((byte) 0);
        switchLambda0 = new ComposableHost(1006688785, false, switchSpec0);
        SpecSwitch switchSpec1 = new SpecSwitch((byte) 1);
        switchLambda1 = new ComposableHost(944790265, false, switchSpec1);
        SpecSwitch switchSpec2 = new SpecSwitch((byte) 2);
        switchLambda2 = new ComposableHost(533180871, false, switchSpec2);
        SpecSwitch switchSpec3 = new SpecSwitch((byte) 3);
        switchLambda3 = new ComposableHost(798616, false, switchSpec3);
        SpecTable tableSpec20 = new SpecTable((byte) 20);
        tableLambda20 = new ComposableHost(291483558, false, tableSpec20);
        SpecTable tableSpec28 = new SpecTable((byte) 28);
        tableLambda28 = new ComposableHost(1038888332, false, tableSpec28);
        SpecSwitch switchSpec4 = new SpecSwitch((byte) 4);
        switchLambda4 = new ComposableHost(963049771, false, switchSpec4);
        SpecSwitch switchSpec5 = new SpecSwitch((byte) 5);
        switchLambda5 = new ComposableHost(1908439683, false, switchSpec5);
        SpecFactory factorySpec16 = new SpecFactory((byte) 16);
        factoryLambda16 = new ComposableHost(229496602, false, factorySpec16);
        SpecSwitch switchSpec6 = new SpecSwitch((byte) 6);
        switchLambda6 = new ComposableHost(-1426495986, false, switchSpec6);
        SpecSwitch switchSpec7 = new SpecSwitch((byte) 7);
        switchLambda7 = new ComposableHost(-264456443, false, switchSpec7);
        SpecFactory factorySpec17 = new SpecFactory((byte) 17);
        factoryLambda17 = new ComposableHost(-1343413163, false, factorySpec17);
        SpecSwitch switchSpec8 = new SpecSwitch((byte) 8);
        switchLambda8 = new ComposableHost(1323705833, false, switchSpec8);
        SpecTable tableSpec13 = new SpecTable((byte) 13);
        tableLambda13 = new ComposableHost(-877751373, false, tableSpec13);
        SpecTable tableSpec14 = new SpecTable((byte) 14);
        tableLambda14 = new ComposableHost(1746732236, false, tableSpec14);
        SpecFactory factorySpec11 = new SpecFactory((byte) 11);
        factoryLambda11 = new ComposableHost(2099685671, false, factorySpec11);
        SpecTable tableSpec15 = new SpecTable((byte) 15);
        tableLambda15 = new ComposableHost(-696727006, false, tableSpec15);
        SpecTable tableSpec16 = new SpecTable((byte) 16);
        tableLambda16 = new ComposableHost(1042861557, false, tableSpec16);
        SpecTable tableSpec17 = new SpecTable((byte) 17);
        tableLambda17 = new ComposableHost(2124579690, false, tableSpec17);
        SpecTable tableSpec18 = new SpecTable((byte) 18);
        tableLambda18 = new ComposableHost(183578565, false, tableSpec18);
        SpecTable tableSpec19 = new SpecTable((byte) 19);
        tableLambda19 = new ComposableHost(-1650984790, false, tableSpec19);
        SpecFactory factorySpec12 = new SpecFactory((byte) 12);
        factoryLambda12 = new ComposableHost(1537719683, false, factorySpec12);
        SpecTable tableSpec21 = new SpecTable((byte) 21);
        tableLambda21 = new ComposableHost(434677574, false, tableSpec21);
        SpecTable tableSpec22 = new SpecTable((byte) 22);
        tableLambda22 = new ComposableHost(-781996455, false, tableSpec22);
        SpecFactory factorySpec14 = new SpecFactory((byte) 14);
        factoryLambda14 = new ComposableHost(1035691902, false, factorySpec14);
        SpecTable tableSpec23 = new SpecTable((byte) 23);
        tableLambda23 = new ComposableHost(-219158208, false, tableSpec23);
        SpecTable tableSpec24 = new SpecTable((byte) 24);
        tableLambda24 = new ComposableHost(-1102814771, false, tableSpec24);
        SpecTable tableSpec25 = new SpecTable((byte) 25);
        tableLambda25 = new ComposableHost(-612649704, false, tableSpec25);
        SpecTable tableSpec26 = new SpecTable((byte) 26);
        tableLambda26 = new ComposableHost(-1731414257, false, tableSpec26);
        SpecSelector selectorSpec24 = new SpecSelector((byte) 24);
        selectorLambda24 = new ComposableHost(-1221979942, false, selectorSpec24);
        SpecBundle bundleSpec10 = new SpecBundle((byte) 10);
        bundleLambda10 = new ComposableHost(-1725451319, false, bundleSpec10);
        SpecGroup groupSpec3 = new SpecGroup((byte) 3);
        groupLambda3 = new ComposableHost(1499574562, false, groupSpec3);
        SpecGroup groupSpec4 = new SpecGroup((byte) 4);
        groupLambda4 = new ComposableHost(-1673113535, false, groupSpec4);
        SpecBundle bundleSpec11 = new SpecBundle((byte) 11);
        bundleLambda11 = new ComposableHost(230968300, false, bundleSpec11);
        SpecGroup groupSpec5 = new SpecGroup((byte) 5);
        groupLambda5 = new ComposableHost(1770594503, false, groupSpec5);
        SpecGroup groupSpec6 = new SpecGroup((byte) 6);
        groupLambda6 = new ComposableHost(-701418986, false, groupSpec6);
        SpecGroup groupSpec7 = new SpecGroup((byte) 7);
        groupLambda7 = new ComposableHost(-107225537, false, groupSpec7);
        SpecBundle bundleSpec28 = new SpecBundle((byte) 28);
        bundleLambda28 = new ComposableHost(-2036992634, false, bundleSpec28);
        SpecGroup groupSpec19 = new SpecGroup((byte) 19);
        groupLambda19 = new ComposableHost(1804483469, false, groupSpec19);
        SpecBundle bundleSpec29 = new SpecBundle((byte) 29);
        bundleLambda29 = new ComposableHost(1492845611, false, bundleSpec29);
        SpecCatalog catalogSpec0 = new SpecCatalog((byte) 0);
        catalogLambda0 = new ComposableHost(1338531237, false, catalogSpec0);
        SpecGroup groupSpec20 = new SpecGroup((byte) 20);
        groupLambda20 = new ComposableHost(-1888166206, false, groupSpec20);
        SpecCatalog catalogSpec1 = new SpecCatalog((byte) 1);
        catalogLambda1 = new ComposableHost(1809887587, false, catalogSpec1);
        SpecGroup groupSpec21 = new SpecGroup((byte) 21);
        groupLambda21 = new ComposableHost(-1416809856, false, groupSpec21);
        SpecGroup groupSpec22 = new SpecGroup((byte) 22);
        groupLambda22 = new ComposableHost(-945453506, false, groupSpec22);
        SpecGroup groupSpec23 = new SpecGroup((byte) 23);
        groupLambda23 = new ComposableHost(-709775331, false, groupSpec23);
        SpecIndex indexSpec26 = new SpecIndex((byte) 26);
        indexLambda26 = new ComposableHost(1809929991, false, indexSpec26);
        SpecRegistry registrySpec3 = new SpecRegistry((byte) 3);
        registryLambda3 = new ComposableHost(-1849456875, false, registrySpec3);
        SpecRegistry registrySpec19 = new SpecRegistry((byte) 19);
        registryLambda19 = new ComposableHost(-1634510732, false, registrySpec19);
        SpecRegistry registrySpec20 = new SpecRegistry((byte) 20);
        registryLambda20 = new ComposableHost(-164679927, false, registrySpec20);
        SpecSet setSpec3 = new SpecSet((byte) 3);
        setLambda3 = new ComposableHost(-244101882, false, setSpec3);
        SpecCollection collectionSpec15 = new SpecCollection((byte) 15);
        collectionLambda15 = new ComposableHost(1315475499, false, collectionSpec15);
    }

    public static final void entryRow(Entry entry, ActionCallback primaryAction, ActionCallback secondaryAction,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2000827348);
        // The caller's changed flags are merged with this function's own comparison of each
        // argument.
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed
                | (composer.changedInstance(primaryAction) ? 32 : 16)
                | (composer.changedInstance(secondaryAction) ? 256 : 128);
        // Each argument has a three-bit slot above bit 0: 2 shifted into the slot means unchanged
        // and 4 means changed. Masking with 0x93 keeps bit 0 and the low bit of each of the three
        // slots. The result equals 146 (0x92) only when no recompose is forced and all three
        // arguments are unchanged, and in that case the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            composer.consume(PermissionScreen.local);
            // Finds the first required capability that is not granted yet.
            Iterator iterator = CapabilityGate.requiredCapabilities(entry).iterator();
            Object found;
            CapabilityCheck capability;
            // Stops at the first capability whose isGranted is false. If every capability is
            // granted or none are required, found ends as null and the chip gets no missing
            // capability.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                capability = (CapabilityCheck) found;
            } while (capability.isGranted(context));
            CapabilityCheck missing = (CapabilityCheck) found;
            // The shifts move argument slots into the callee's layout. dirty >> 3 & 0xe moves
            // primaryAction's slot down to the first slot, and dirty & 0x380 keeps secondaryAction
            // in the third.
            ChipLayout.chip(primaryAction, ModifierWeight.fillMaxWidth(DefaultPadding.instance, 1.0F), secondaryAction,
                    missing, null, Flows.rememberLambda(1839808970, new EntryIconLambda(entry, (byte) 0), composer),
                    composer, dirty >> 3 & 0xe | 0x30030 | dirty & 0x380, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can restart, the stored block reruns this function with the same
        // arguments and the original changed flags, not dirty.
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerContent(entry, primaryAction, secondaryAction, changed, (byte) 2);
        }
    }
}
