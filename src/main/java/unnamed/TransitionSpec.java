package unnamed;

/** material3 DatePickerColors as DatePickerContent.show takes them. */
public final class TransitionSpec {
    public final androidx.compose.material3.DatePickerColors real;

    public TransitionSpec(androidx.compose.material3.DatePickerColors real) {
        this.real = real;
    }
}
