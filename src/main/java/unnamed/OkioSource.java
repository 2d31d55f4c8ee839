package unnamed;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** okio's Source with the files' member names: d() is timeout(), s(byteCount, sink) is read(sink, byteCount). */
public interface OkioSource extends Source {
    Timeout d();

    long s(long byteCount, Buffer sink);

    @Override
    default Timeout timeout() {
        return d();
    }

    @Override
    default long read(Buffer sink, long byteCount) {
        return s(byteCount, sink);
    }
}
