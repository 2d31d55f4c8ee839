package unnamed;

/**
 * Something a registry registers.
 */
public interface Registration {
}
