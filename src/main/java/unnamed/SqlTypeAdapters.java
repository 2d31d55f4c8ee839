/*
 * On class load, checks whether java.sql.Date can be loaded. If it can, the date, time and
 * timestamp adapter factories are published; if not, all three are null. Readers must check
 * sqlAvailable or test the factories for null.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static AdapterFactory dateAdapter;
    public static AdapterFactory timeAdapter;
    public static AdapterFactory timestampAdapter;

    static {
        boolean z = false;
        try {
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException unused) {
        }
        sqlAvailable = z;
        if (z) {
            new MutableStateFlowFactory(Date.class);
            new MutableStateFlowFactory(Timestamp.class);
            dateAdapter = SqlDateAdapters.DATE_FACTORY;
            timeAdapter = SqlDateAdapters.TIME_FACTORY;
            timestampAdapter = SqlTimestampAdapter.FACTORY;
        } else {
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
