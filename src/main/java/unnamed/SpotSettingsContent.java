/*
 * Emits a column spaced 10 apart. It holds a body text, a name field, a way-back label, a flow row
 * of travel options built from autoState, and an auto description while autoState is null. A
 * drive-end row comes last, with a title, a description and a switch. That row appears when
 * autoDrive is true or driveEndsState holds DRIVE_ENDS. Clicking the row and flipping the switch
 * both run the same remembered DriveEndsToggle over driveEndsState. Layout nodes are opened by
 * hand for the outer column, the row and the row's text column, and are closed with endGroup(true)
 * in reverse order.
 */
package unnamed;

import com.sepamo.app.R;

public final class SpotSettingsContent implements ComposableContent {
   /**
    * Makes the drive-end row show even when driveEndsState does not hold DRIVE_ENDS.
    */
   public final boolean autoDrive;
   public final MutableState2 name;
   /**
    * Holds a TravelMode. It is handed to the StateContent that builds the option chips, and a null
    * value adds the auto description below them.
    */
   public final MutableState2 autoState;
   /**
    * Holds an AutoSaveMode. The switch's checked flag is true exactly when it holds DRIVE_ENDS,
    * and the same state is given to DriveEndsToggle.
    */
   public final MutableState2 driveEndsState;

   public SpotSettingsContent(boolean autoDrive, MutableState2 name, MutableState2 autoState, MutableState2 driveEndsState) {
      this.autoDrive = autoDrive;
      this.name = name;
      this.autoState = autoState;
      this.driveEndsState = driveEndsState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // Skips the content when nothing it reads has changed.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         SpacedBy columnSpacing = new SpacedBy(10.0F, new Check((byte)2));
         HorizontalAlignment start = Alignments.START;
         ColumnMeasure columnPolicy = ColumnPolicy.columnMeasurePolicy(columnSpacing, start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         UiModifier columnModifier = ComposeLayout.materialize(composer, modifier);
         composer.startReusableNode();
         // A new node is created while inserting and the existing one is reused otherwise. The
         // factory and setters are kept in locals because the nested row and column repeat the
         // same steps.
         boolean inserting = composer.inserting;
         NodeFactory factory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = UiProperties.SET_MEASURE_POLICY;
         NodeUpdater.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = UiProperties.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer boxedHash = keyHash;
         NodeSetter setHash = UiProperties.SET_KEY_HASH;
         NodeUpdater.set(setHash, composer, boxedHash);
         NodeUpdater.commitKeyHash(composer);
         NodeSetter setModifier = UiProperties.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, columnModifier);
         String body = StringResources.stringResource(R.string.acontent_saved_spot_body, composer);
         TextStyleSpec bodyStyle = UiProperties.typography(composer).bodySmall;
         TextViews.text(body, null, UiProperties.colorScheme(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         MutableState2 name = this.name;
         String value = (String)name.getValue();
         UiModifier fullWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         // The name setter is built only while the slot still holds EMPTY, then stored and reused
         // on later passes.
         Object nameSetter = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (nameSetter == empty) {
            nameSetter = new StateValueSetter(name, (byte)29);
            composer.updateRememberedValue(nameSetter);
         }

         ComposeHelpers2.OutlinedTextFieldContent(value, (ValueMapper)nameSetter, fullWidth, false, null, ModifierExtensions.NAME_LABEL, ModifierExtensions.NAME_PLACEHOLDER, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
         String wayBack = StringResources.stringResource(R.string.spot_way_back, composer);
         TextStyleSpec wayBackStyle = UiProperties.typography(composer).labelLarge;
         TextViews.text(wayBack, null, UiProperties.colorScheme(composer).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, wayBackStyle, composer, 0, 0, 131066);
         MutableState2 auto = this.autoState;
         // The option chips come from StateContent over autoState, wrapped by rememberLambda under
         // a fixed key. The flow row spaces them 8 apart in both directions.
         ComposeLayout.flowRow(null, new SpacedBy(8.0F, new Check((byte)2)), new SpacedBy(8.0F, new Check((byte)2)), null, 0, 0, ComposableLambdas.rememberLambda(268156918, new StateContent(auto, (byte)13), composer), composer, 1573296, 57);
         if ((TravelMode)auto.getValue() == null) {
            composer.startReplaceGroup(-1705111312);
            String autoDesc = StringResources.stringResource(R.string.spot_mode_auto_desc, composer);
            TextStyleSpec autoDescStyle = UiProperties.typography(composer).bodySmall;
            TextViews.text(autoDesc, null, UiProperties.colorScheme(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, autoDescStyle, composer, 0, 0, 131066);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1704881199);
            composer.endGroup(false);
         }

         AutoSaveMode driveEnds = AutoSaveMode.DRIVE_ENDS;
         boolean autoDrive = this.autoDrive;
         ObservableValue trigger = this.driveEndsState;
         // The row is hidden only when autoDrive is false and the state is not DRIVE_ENDS. For
         // example, autoDrive false with DRIVE_ENDS shows it with the switch on, and autoDrive
         // true with another mode shows it with the switch off.
         if (!autoDrive && (AutoSaveMode)trigger.getValue() != driveEnds) {
            composer.startReplaceGroup(-1703578703);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1704770343);
            boolean onDriveEnd;
            if ((AutoSaveMode)trigger.getValue() == driveEnds) {
               onDriveEnd = true;
            } else {
               onDriveEnd = false;
            }

            // DriveEndsToggle captures onDriveEnd, so it is rebuilt whenever that flag changes.
            // Reusing the old one would keep the stale flag.
            boolean flagChanged = composer.changedFlag(onDriveEnd);
            Object toggle = composer.rememberedValue();
            if (flagChanged || toggle == empty) {
               toggle = new DriveEndsToggle(trigger, onDriveEnd);
               composer.updateRememberedValue(toggle);
            }

            Action toggleAction = (Action)toggle;
            UiModifier rowWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
            // The click wrapper and the switch mapper both wrap the toggle. composer.changed
            // rebuilds each of them whenever a new toggle was made, so neither keeps calling a
            // replaced one.
            boolean toggleChanged = composer.changed(toggleAction);
            Object click = composer.rememberedValue();
            if (toggleChanged || click == empty) {
               click = new DelegatingAction(toggleAction, (byte)0);
               composer.updateRememberedValue(click);
            }

            // The full-width row is clickable with the same toggle that drives the switch, then
            // padded.
            UiModifier rowModifier = ModifierExtensions.padding(Clickables.clickable(rowWidth, false, null, null, (Action)click, 15), 0.0F, 6.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasure rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeLayout.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            // The nested nodes set the key hash through NodeHashes.setKeyHash instead of the
            // separate set and commitKeyHash steps used for the outer column.
            NodeHashes.setKeyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The text column gets WeightModifier(1.0F, true), and the 12-wide spacer and the
            // switch follow it in the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasure textColumnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int textColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textColumnLocals = composer.currentLocalMap();
            UiModifier textColumnModifier = ComposeLayout.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, textColumnPolicy);
            NodeUpdater.set(setLocals, composer, textColumnLocals);
            NodeHashes.setKeyHash(textColumnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, textColumnModifier);
            String autoDriveTitle = StringResources.stringResource(R.string.spot_auto_drive, composer);
            TextStyleSpec titleStyle = UiProperties.typography(composer).bodyLarge;
            TextViews.text(autoDriveTitle, null, UiProperties.colorScheme(composer).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String autoDriveDesc = StringResources.stringResource(R.string.spot_auto_drive_desc, composer);
            TextStyleSpec descStyle = UiProperties.typography(composer).bodySmall;
            TextViews.text(autoDriveDesc, null, UiProperties.colorScheme(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descStyle, composer, 0, 0, 131066);
            // Closes the text column. The next two ends close the row node and the replace group.
            composer.endGroup(true);
            FrameSender.spacer(composer, ModifierWeight.width(modifier, 12.0F));
            boolean switchChanged = composer.changed(toggleAction);
            Object onSwitch = composer.rememberedValue();
            if (switchChanged || onSwitch == empty) {
               onSwitch = new ActionMapper(toggleAction, (byte)1);
               composer.updateRememberedValue(onSwitch);
            }

            // onDriveEnd is the switch's checked flag. Its change callback adapts the toggle
            // action through ActionMapper.
            Switches.toggleSwitch(onDriveEnd, (ValueMapper)onSwitch, null, false, null, composer, 0, 124);
            composer.endGroup(true);
            composer.endGroup(false);
         }

         // Closes the outer column. This runs whether or not the drive-end row was shown.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
