package unnamed;

import java.io.Closeable;

/** The source DispatchTask kind 22 closes quietly; no file calls another member of it. */
public interface DataSource extends Closeable {
}
