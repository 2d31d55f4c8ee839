package unnamed;

/** A callback handed the int a chip stands for. */
public interface IntCallback extends Callback {
}
