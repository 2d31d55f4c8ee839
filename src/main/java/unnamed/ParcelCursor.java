/*
 * Reads and writes length-prefixed fields in an Android Parcel. When writing, beginField writes a
 * placeholder size and the field key, and the next beginField goes back to patch the previous
 * field's size. When reading, seekToField walks records between offset and end, reading each size
 * and key. It stops when it finds the key, reaches end, or the current key sorts after the target.
 * createNested makes a cursor over the nested region with a prefix indented by two more spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelCursor extends FieldParcel {
    public final SparseIntArray positions = new SparseIntArray();
    public int offset;
    public final int start;
    public final int end;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Key of the record last read, or -1 before any record has been read.
     */
    public int currentKey = -1;
    /**
     * Holds the key of the last field begun, not a position; the position is looked up in
     * positions, and -1 means no field has been written yet.
     */
    public int lastHeaderPos = -1;

    @Override
    public final boolean seekToField(int packed) {
        while (true) {
            int i = this.offset;
            if (i >= this.end || this.currentKey == packed) {
                break;
            } else if (String.valueOf(this.currentKey).compareTo(String.valueOf(packed)) > 0) {
                return false;
            } else {
                Parcel parcel = this.parcel;
                parcel.setDataPosition(i);
                int size = parcel.readInt();
                this.currentKey = parcel.readInt();
                // The stored size runs from the start of the record's header, including the size
                // and key ints, so offset lands on the next record.
                this.offset += size;
            }
        }
        return this.currentKey == packed;
    }

    @Override
    public final void beginField(int packed) {
        int i = this.lastHeaderPos;
        Parcel parcel = this.parcel;
        if (i >= 0) {
            int headerPos = this.positions.get(i);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerPos);
            // Patches the previous field's size with the bytes written since its header. For
            // example, a header at 100 with the position now at 140 gives 40.
            parcel.writeInt(dataPosition - headerPos);
            parcel.setDataPosition(dataPosition);
        }
        this.lastHeaderPos = packed;
        this.positions.put(packed, parcel.dataPosition());
        // Placeholder size, overwritten only when another field begins after this one.
        parcel.writeInt(0);
        parcel.writeInt(packed);
    }

    @Override
    public final ParcelCursor createNested() {
        int dataPosition = this.parcel.dataPosition();
        int i = this.offset;
        // When nothing has been read yet (offset is still at start), the nested cursor ends at
        // this cursor's end.
        if (i == this.start) {
            i = this.end;
        }
        String nestedPrefix = StringBuilderUtils.appendAll(new StringBuilder(), this.prefix, "  ");
        return new ParcelCursor(this.parcel, dataPosition, i, nestedPrefix, this.readerCache, this.writerCache, this.classCache);
    }

    public ParcelCursor(Parcel parcel, int start, int end, String str, TypeMap readerCache, TypeMap writerCache, TypeMap classCache) {
        super(readerCache, writerCache, classCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.offset = start;
        this.prefix = str;
    }

    public ParcelCursor(Parcel parcel) {
        // A top-level cursor that spans from the current position to dataSize, with fresh caches
        // and no indent.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new TypeMap(), new TypeMap(), new TypeMap());
    }
}
