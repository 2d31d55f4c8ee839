/*
 * Empties a hash map whose metadata packs eight one-byte slot markers into each long, visiting
 * each occupied slot first. For every slot whose element is an ElementList, it reads that list's
 * items up to its count, and it clears the map after the walk ends. The active, dirty and paused
 * fields are not read or written by this method.
 */
package unnamed;

public final class AdStateTracker implements Clearable {

    public final ObjectMap entries = new ObjectMap();
    public boolean active = true;
    public boolean dirty;
    public boolean paused;

    public final void visitEntries() {
        ObjectMap entries = this.entries;
        Object[] elements = entries.elements;
        long[] metadata = entries.metadata;
        // The last group index is two below the metadata length, so with fewer than two longs
        // there is no group to walk and only the clear runs.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            // Walks every occupied slot group by group, then empties the map.
            while (true) {
                long slots = metadata[group];
                // This is true unless every slot byte in the group has its high bit set with a
                // non-0xFF marker (empty or deleted), so groups with no full slot are skipped
                // whole.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // For groups before the last, group minus lastIndex is negative and the shift
                    // gives 0, so 8 slots are read. For the last group the difference is 0, ~0 >>>
                    // 31 is 1, and only 7 slots are read.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 has its high bit clear, which marks a full slot.
                        if ((0xffL & slots) < 128L) {
                            // Slot index is group times eight plus the slot, for example group 2
                            // slot 3 gives 19.
                            Object element = elements[(group << 3) + slot];
                            if (element instanceof ElementList) {
                                ElementList list = (ElementList) element;
                                Object[] items = list.items;
                                int count = list.count;
                                for (int i = 0; i < count; i++) {
                                    Object item = items[i];
                                }
                            }
                        }
                        // Shifts the next slot's marker byte into the low position.
                        slots >>= 8;
                    }
                    // Only the last group has a count other than 8, so this ends the walk after
                    // it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        // Runs even when no group was walked.
        entries.clear();
    }

}
