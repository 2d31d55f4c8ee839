/*
 * Holds its collaborators in untyped fields that invoke casts back to their real types; invoke
 * records the acknowledgement before touching any state, so the voice request runs only after it.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

/**
 * The AI disclosure dialog's accept button on the search screen: records the acknowledgement, closes the dialog
 * and asks for the voice permission. Moved out of StateTask (its default kind).
 */
public final class VoiceConsentAccept implements Action {
    /**
     * Always 8, since the only constructor sets it.
     */
    public final byte kind;

    public final Object owner;
    public final MutableState2 state;
    public final Object flag;
    public final Object input;
    public final Object value;
    public final Object extra;
    public final Object option;

    /**
     * The parameter order differs from the fields': input receives the Context and option the
     * SearchViewModel, and invoke's casts rely on exactly that pairing.
     */
    public VoiceConsentAccept(ValueMapper owner, ValueMapper value, ValueMapper extra, MutableState2 state, MutableState2 flag, SearchViewModel option, Context input) {
        this.kind = 8;
        this.owner = owner;
        this.input = input;
        this.value = value;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        Unit unit1 = Unit.INSTANCE;
        Context context3 = (Context) this.input;
        // The dialog's visibility: setting it false closes the dialog, and the same state is
        // handed on to the permission request.
        MutableState2 entries = (MutableState2) this.state;
        ValueMapper languageDescription = (ValueMapper) this.owner;
        ValueMapper wordCount = (ValueMapper) this.value;
        SearchViewModel internalWrite = (SearchViewModel) this.option;
        ValueMapper languageCodes = (ValueMapper) this.extra;
        MutableState2 showDetails = (MutableState2) this.flag;

        AiDisclosureStore aiDisclosureStore = AiDisclosureStore.INSTANCE;
        // Sets both the stored flag and the static field, so the saved and in-memory values agree.
        AiDisclosureStore.writeEncryptedBoolean(context3, "ai_disclosure_acknowledged_v5", true);
        AiDisclosureStore.acknowledged = true;
        entries.setValue(Boolean.FALSE);

        // Runs after the dialog state is already false.
        SearchComposables.requestVoicePermission(languageDescription, wordCount, languageCodes, entries, showDetails, internalWrite, context3);
        return unit1;
    }
}
