package unnamed;

/** The R8 type l62.a holds, vs1 or fx1 picked by SDK level; no file calls a member of it. */
public interface ae0 {
}
