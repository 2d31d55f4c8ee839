/*
 * Builds one library's header in a Compose composition as a column of text rows: the name, then
 * the authors and version, then the website when present, then the license names or an
 * unknown-license string. The constructor only stores the library and its license names. invoke
 * receives the Composer and the change flags, emits a column node padded 16 by 12, and fills it
 * with text styled from the current typography and color scheme. Each optional row opens a replace
 * group with its own key in both branches, so the group sequence stays balanced whichever branch
 * runs. When the composer reports nothing to do, the whole column is skipped and the earlier
 * output is kept.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.ArrayList;

/**
 * The licenses screen's row header for one library (moved from ComposeLambda4, kind 9 there): its
 * name, its authors and version, its website and the names of its licenses.
 */
public final class LicenseHeader implements Function2 {
    /**
     * These fields hold the library and its license names as Object, and invoke casts them back.
     * The list is only read there, because the later null assignment changes a local variable and
     * not this field.
     */
    public final Object first;
    public final Object second;

    /**
     * The license list may be empty, and invoke then shows the unknown-license string.
     */
    public LicenseHeader(OpenSourceLibrary library, ArrayList licenseNames) {
        this.first = library;
        this.second = licenseNames;
    }

    /**
     * The first argument must be the Composer and the second an Integer of change flags. Unit is
     * returned on both paths.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        UiNodeFactory factory = ComposeDefaults.FACTORY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                    OpenSourceLibrary entry = (OpenSourceLibrary) first;
                    String website = entry.website;
                    ArrayList licenses = (ArrayList) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // The second argument is false only when the low two flag bits are exactly 2.
                    // For example, flags 2 gives false, and flags 3 or 0 gives true. When
                    // shouldExecute returns false, skipToGroupEnd reuses the earlier output
                    // instead of emitting again.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        ComposeModifier modifier = ModifierExtensions.paddingXY(base, 16.0F, 12.0F);
                        ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, TextStyles.START,
                                composer, 0);
                        // The key hash, the current locals and the materialized modifier are read
                        // before the node is started, and they are written onto the node after it
                        // is created or reused.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeLayout.materialize(composer, modifier);
                        NodeCompanion.INSTANCE.getClass();
                        // A new node is created only while the composer is inserting, and on
                        // recomposition the existing node is reused. The setters that follow write
                        // onto this node, so they must come after it. The node stays open until
                        // end(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeSetters.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater.set(ComposeSetters.SET_HASH, composer, hash);
                        NodeUpdater.initHash(composer);
                        NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
                        String name = entry.name;
                        // Styles and colors are read from the theme on every run, so a theme
                        // change restyles these rows on recomposition.
                        TextStyle2 nameStyle = ComposeSetters.typography(composer).titleMedium;
                        TextStyles3.text(name, null, ComposeSetters.colorScheme(composer).onSurface, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                        String group = entry.authors;
                        // listOfNotNull drops blank authors and a null version, and the rest is
                        // joined with a space. Authors "JetBrains" and version "1.2" give "JetBrains 1.2";
                        // blank authors give "1.2".
                        String coordinates = CollectionUtils.joinToString(ArrayUtil.listOfNotNull(
                                new String[]{StringChecks.isBlank(group) ? null : group, entry.artifactVersion}), " ",
                                null, null, null, 62);
                        TextStyle2 coordinatesStyle = ComposeSetters.typography(composer).bodyMedium;
                        TextStyles3.text(coordinates, null, ComposeSetters.colorScheme(composer).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, coordinatesStyle, composer, 0,
                                0, 131066);
                        // The website line appears only when the website is not blank. The else
                        // branch still opens and closes an empty group.
                        if (!StringChecks.isNullOrBlank(website)) {
                            composer.startReplaceGroup(-1099001966);
                            TextStyle2 websiteStyle = ComposeSetters.typography(composer).bodyMedium;
                            TextStyles3.text(website, null, ComposeSetters.colorScheme(composer).onSurfaceVariant,
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, websiteStyle, composer, 0,
                                    0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1098792995);
                            composer.end(false);
                        }
                        // An empty license list is treated like a missing one and shows the
                        // unknown-license string. Otherwise the names are joined with ", ", as in
                        // "MIT, Apache-2.0".
                        if (licenses.isEmpty()) {
                            licenses = null;
                        }
                        String licenseText;
                        if (licenses != null) {
                            licenseText = CollectionUtils.joinToString(licenses, ", ", null, null, null, 62);
                        } else {
                            licenseText = null;
                        }
                        if (licenseText == null) {
                            // groupString is given its own group key, the unknown-license string
                            // resource and the composer, and its result replaces the null text.
                            licenseText = CanvasUtils.groupString(composer, 380201110,
                                    R.string.licenses_unknown_license, composer, false);
                        } else {
                            // An empty group with its own key stands in for the string-resource
                            // branch, which keeps the group structure matched whichever branch
                            // runs.
                            composer.startReplaceGroup(380198537);
                            composer.end(false);
                        }
                        TextStyle2 licenseStyle = ComposeSetters.typography(composer).labelMedium;
                        long licenseColor = ComposeSetters.colorScheme(composer).primary;
                        // Only this row passes a modifier. Its 4 of top padding sets the license
                        // names apart from the rows above.
                        TextStyles3.text(licenseText, ModifierExtensions.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                licenseColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, licenseStyle,
                                composer, 48, 0, 131064);
                        // end(true) closes the column node that startNode opened. Without it, the
                        // composer's group stack would be left unbalanced.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
