package unnamed;

/** material3 DatePickerFormatter as DatePickerContent.show takes it. */
public final class MotionSpec {
    public final androidx.compose.material3.DatePickerFormatter real;

    public MotionSpec(androidx.compose.material3.DatePickerFormatter real) {
        this.real = real;
    }
}
