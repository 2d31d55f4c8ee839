package unnamed;

import kotlinx.coroutines.CopyableThrowable;

/**
 * An exception that can copy itself; it is kotlinx.coroutines' CopyableThrowable, whose
 * createCopy hands on to copy().
 */
public interface CopyableException extends CopyableThrowable {
    Throwable copy();

    @Override
    default Throwable createCopy() {
        return copy();
    }
}
