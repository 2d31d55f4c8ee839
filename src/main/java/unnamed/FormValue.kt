package unnamed

/** A form field's entry as InputUpdater edits it: the typed text and the chosen value (written from InputUpdater's calls). */
data class FormValue(val text: String, val value: String) {
    fun withValue(value: String) = copy(value = value)

    companion object {
        @JvmStatic
        fun withText(formValue: FormValue, text: String) = formValue.copy(text = text)
    }
}
