package unnamed;

/** A name for androidx.compose.ui.Modifier (foundation's FillElement: the fillMaxSize modifier's R8 type); values are UiModifiers. */
public interface jg1 extends qx2 {
}
