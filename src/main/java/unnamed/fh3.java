package unnamed;

/**
 * Path command under the name some files extend; see PathCommand.
 */
public abstract class fh3 extends PathCommand {
    public fh3(int defaults) {
        super(defaults);
    }
}
