package unnamed

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation

/** The files' FontFamily(fonts): a FontFamilySpec holding the real androidx font family of the fonts' real fonts. */
class FontFamilyList(fonts: List<*>) : FontFamilySpec(FontFamily(fonts.map { (it as FontResource).real }))

/** The files' resource font: the real androidx Font(resId, weight, variationSettings). */
@OptIn(ExperimentalTextApi::class)
class FontResource(resId: Int, weight: cm1, settings: FontVariations) {
    @JvmField
    val real: Font = Font(resId, androidx.compose.ui.text.font.FontWeight(weight.e), variationSettings = settings.real)
}

/** The files' FontVariation.Settings: one real setting per axis (tag, value). */
@OptIn(ExperimentalTextApi::class)
class FontVariations(settings: Array<WeightedLabel>) {
    @JvmField
    val real: FontVariation.Settings = FontVariation.Settings(*settings.map { FontVariation.Setting(it.label, it.weight) }.toTypedArray())
}

/** The 'wght' variation axis at a weight (FontVariation.weight). */
class WeightAxis(private val value: Int) : WeightedLabel {
    override fun getLabel(): String = "wght"
    override fun getWeight(): Float = value.toFloat()
}
