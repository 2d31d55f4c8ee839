/*
 * An immutable value holding every input to a text layout: text, style, placeholders, line and
 * overflow settings, density, layout direction, font resolver and packed constraints. equals
 * compares all ten fields, and hashCode combines them in the same field order with the multiplier
 * 31. toString prints every field, turning overflow into a name and constraints into text through
 * Constraints.format.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutInput {
    public final AnnotatedString text;
    public final TextStyle2 style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Overflow mode as an int code; overflowName maps codes 1 to 5 to names and any other value to
     * "Invalid".
     */
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    /**
     * Constraints packed into a long; equals compares them with Constraints.areEqual, and toString
     * formats them with Constraints.format rather than printing the raw long.
     */
    public final long constraints;

    public TextLayoutInput(AnnotatedString annotatedString, TextStyle2 textStyle, List placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this.text = annotatedString;
        this.style = textStyle;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextLayoutInput) {
                TextLayoutInput other = (TextLayoutInput) obj;
                // layoutDirection is an enum, so == is used for it; the other object fields go
                // through Intrinsics.areEqual, which also treats two nulls as equal.
                return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.style, other.style) && Intrinsics.areEqual(this.placeholders, other.placeholders) && this.maxLines == other.maxLines && this.softWrap == other.softWrap && this.overflow == other.overflow && Intrinsics.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, other.fontFamilyResolver) && Constraints.areEqual(this.constraints, other.constraints);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts from the text hash; each later field's hash is added to it, and
        // the sum is multiplied by 31. fontFamilyResolver, layoutDirection and density are called
        // directly here, so they must be non-null. Any field added to equals must also be added
        // here, or equal inputs could hash differently.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + ComposeSlotTable.hashWithInt(this.overflow, FragmentStateUtil.hashWithBoolean((FragmentStateUtil.hashWithTextStyle(this.placeholders, FragmentStateUtil.hashWithTextStyle(this.style, this.text.hashCode() * 31, 31), 31) + this.maxLines) * 31, this.softWrap, 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String overflowName = overflowName(this.overflow);
        String format = Constraints.format(this.constraints);
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        // The cast to Object selects append(Object), which appends the text through its toString.
        sb.append((Object) this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");
        sb.append((Object) overflowName);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append((Object) format);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Codes are tested in the order 1, 2, 5, 3, 4. For example, overflowName(5) returns
     * "MiddleEllipsis", while 0 or 6 returns "Invalid".
     */
    public static String overflowName(int overflow) {
        if (overflow == 1) {
            return "Clip";
        } else if (overflow == 2) {
            return "Ellipsis";
        } else if (overflow == 5) {
            return "MiddleEllipsis";
        } else if (overflow == 3) {
            return "Visible";
        } else {
            return overflow == 4 ? "StartEllipsis" : "Invalid";
        }
    }
}
