/*
 * Open-addressing hash set of primitive longs. Each slot has a control byte, packed eight per long
 * in control, and its element at the same index in slots; a byte below 128 marks a full slot and
 * holds 7 hash bits, 0x80 marks an empty slot and 0xFF the sentinel after the last slot. Lookups
 * test eight control bytes at once along a probe sequence, and equals, hashCode and toString visit
 * only the full slots, group by group.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    public int size;
    public int bucketMask;
    public int growthLeft;
    public long[] control = HashSetHelpers.EMPTY_GROUP;
    public long[] slots = LongSets.EMPTY_ARRAY;

    public LongHashSet(int capacity) {
        if (capacity < 0) {
            AppContext.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        this.initialize(HashSetHelpers.unloadedCapacity(capacity));
    }

    public final boolean contains(long element) {
        // Scrambles the element hash and folds its low bits upward; the low 7 bits become the
        // fingerprint matched against control bytes and the remaining bits pick the starting
        // index.
        int hash = Long.hashCode(element) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int fingerprint = hash2 & 127;
        int bucketMask = this.bucketMask;
        int hash2Shifted = hash2 >>> 7;
        int index = hash2Shifted & bucketMask;
        int probeStep = 0;
        while (true) {
            // Reads the eight control bytes starting at index, spanning two longs if needed.
            long[] control = this.control;
            int group = index >> 3;
            int offset = (index & 7) << 3;
            long cooked01 = control[group] >>> offset;
            long[] control2 = this.control;
            long cooked02 = control2[group + 1];
            // When offset is 0 the mask is zero, because Java treats a 64-bit shift as no shift
            // and would otherwise pull in the whole next long.
            long cooked1 = (cooked02 << (64 - offset)) & (-1 * offset >> 63);
            long data = cooked01 | cooked1;

            long fingerprintPacked = fingerprint * 0x0101010101010101L;
            long matched = data ^ fingerprintPacked;
            // One high bit per control byte equal to the fingerprint.
            long matches = (matched - 0x0101010101010101L) & ~matched & 0x8080808080808080L;
            while (true) {
                if (!(matches != 0)) break;
                int bit = Long.numberOfTrailingZeros(matches);
                int i = index + (bit >> 3);
                int candidateIndex = i & bucketMask;
                // A flagged byte can be a fingerprint collision or a false positive of the bit
                // trick, so the element itself is compared before answering true.
                if (this.slots[candidateIndex] == element) {
                    return true;
                }
                matches = matches & (matches - 1);
            }
            // Flags bytes with the high bit set and bit 1 clear, which is the empty value 0x80 but
            // not the sentinel 0xFF; an empty byte in the window means the element was never
            // placed further along.
            long hasEmpty = (~data<<6) & data & 0x8080808080808080L;

            if (hasEmpty != 0) {
                return false;
            }
            probeStep += 8;
            // Each miss moves the window further than the last (8, then 16, then 24 bytes),
            // wrapping with the mask.
            index = (index + probeStep) & this.bucketMask;
        }
    }

    /**
     * Walks the same probe sequence as contains, starting from hash & mask, and returns the first
     * free index without changing any state.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.bucketMask;
        int index = hash & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int offset = (index & 7) << 3;
            long low = control[group] >>> offset;
            long high = (control[group + 1] << (64 - offset)) & (-(long) offset >> 63);
            long data = low | high;

            // One high bit per empty or deleted control byte.
            long free = data & ~(data << 7) & 0x8080808080808080L;
            if (free != 0) {
                // Byte position in the window plus index, wrapped: index 14, byte 3 and mask 15
                // give 17 & 15 = 1.
                return ((Long.numberOfTrailingZeros(free) >> 3) + index & mask);
            }
            probeStep += 8;
            index = index + probeStep & mask;
        }
    }

    public final void initialize(int capacity) {
        int max;
        if (capacity > 0) {
            // A positive capacity gets at least 7 slots; 0 leaves the table empty with the shared
            // empty group.
            max = Math.max(7, HashSetHelpers.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        this.bucketMask = max;
        long[] control;
        if (max == 0) {
            control = HashSetHelpers.EMPTY_GROUP;
        } else {
            // For max 7 this is (22 & -8) >> 3 = 2 longs and for max 15 it is 3: room for every
            // slot byte and the sentinel, plus a spare long so a window read at any index can use
            // control[group + 1].
            int groupCount = (max + 15 & -8) >> 3;
            control = new long[groupCount];
            // -9187201950435737472L is 0x8080808080808080, so every control byte starts as empty.
            Arrays.fill(control, 0, groupCount, -9187201950435737472L);
        }
        this.control = control;
        // Marks the sentinel byte after the last slot.
        int index = max >> 3;
        // For max 7 the shift is 56, so 0xFF goes into the top byte of control[0], just after slot
        // bytes 0 to 6.
        long setToSet = 255L << ((max & 7) << 3);
        control[index] = setToSet | (control[index] & ~setToSet);
        this.growthLeft = HashSetHelpers.loadedCapacity(this.bucketMask) - this.size;
        this.slots = new long[max];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet ref = (LongHashSet) obj;
        if (ref.size != this.size) {
            return false;
        } else {
            long[] set = this.slots;
            long[] control = this.control;
            int lastGroupIndex = control.length - 2;

            if (lastGroupIndex >= 0) {
                int groupIndex = 0;
                while (true) {
                    long group = control[groupIndex];
                    // Skips a group only when all eight bytes are free (high bit set, low bit
                    // clear); the sentinel byte never counts as free, so the last group is always
                    // scanned.
                    if ((~(group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                        int baseIndex = groupIndex - lastGroupIndex;
                        // baseIndex is negative before the last group, so ~baseIndex >>> 31 is 0
                        // and slotCount 8; at the last group it is 0, giving 1 and slotCount 7,
                        // which leaves the sentinel byte out.
                        int groupCount = ~baseIndex >>> 31;
                        int slotCount = 8 - groupCount;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            boolean groupValid = (group & 255L) < 128;
                            if (groupValid) {
                                long candidateKey = (long) set[(groupIndex << 3) + slotIndex];
                                // Equal sizes plus every element of this being in ref proves the
                                // sets equal, whatever their capacities or slot order.
                                if (!ref.contains(candidateKey)) {
                                    return false;
                                }
                            }
                            group = group >> 8;
                        }
                        if (slotCount != 8) {
                            return true;
                        }
                    }
                    if (groupIndex == lastGroupIndex) {
                        return true;
                    }
                    groupIndex++;
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long[] set = this.slots;
        long[] control = this.control;
        int lastGroupIndex = control.length - 2;

        if (lastGroupIndex >= 0) {
            int groupIndex = 0;
            int result = 0;

            while (true) {
                long group = control[groupIndex];
                if ((~(group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int baseIndex = groupIndex - lastGroupIndex;
                    int groupCount = ~baseIndex >>> 31;
                    int slotCount = 8 - groupCount;

                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        boolean groupValid = (group & 255L) < 128;
                        if (groupValid) {
                            // Element hashes are summed, so the result ignores slot order and
                            // equal sets hash alike even at different capacities.
                            result += Long.hashCode((long) set[(groupIndex << 3) + slotIndex]);
                        }

                        group = group >> 8;
                    }

                    if (slotCount != 8) {
                        return result;
                    }
                }

                if (groupIndex == lastGroupIndex) {
                    return result;
                }

                ++groupIndex;
            }
        }

        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] set = this.slots;
        long[] control = this.control;
        int lastGroupIndex = control.length - 2;

        if (lastGroupIndex >= 0) {
            int groupIndex = 0;
            int elementCount = 0;

            while (true) {
                long group = control[groupIndex];
                if ((~(group << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int baseIndex = groupIndex - lastGroupIndex;
                    int groupCount = ~baseIndex >>> 31;
                    int slotCount = 8 - groupCount;

                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        boolean groupValid = (group & 255L) < 128;
                        if (groupValid) {
                            long element = (long) set[(groupIndex << 3) + slotIndex];
                            if (elementCount == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }

                            if (elementCount != 0) {
                                sb.append((CharSequence) ", ");
                            }

                            // Elements print in slot order, not insertion order, as in [3, 7] for
                            // a set holding 3 and 7.
                            sb.append(element);
                            ++elementCount;
                        }

                        group = group >> 8;
                    }

                    if (slotCount != 8) {
                        break;
                    }
                }

                if (groupIndex == lastGroupIndex) {
                    break;
                }

                ++groupIndex;
            }
        }

        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
