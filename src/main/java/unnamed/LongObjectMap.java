/*
 * Keys are hashed by multiplying Long.hashCode by a fixed constant and xoring in its own 16-bit
 * left shift; the low 7 bits become the slot's control byte and the bits above them choose the
 * first slot to probe. get, containsKey and put walk the same probe sequence, reading eight
 * control bytes as one long, finding bytes equal to the hash with a byte-parallel zero test and
 * confirming each candidate by comparing keys. control, keys and values are parallel, and slot i
 * holds a live entry only while its control byte is below 128. put is where entries are added;
 * when growthLeft runs out it rehashes in place or reallocates through allocate and reinserts.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash map from long keys to objects. One control byte per slot
 * holds either the low 7 hash bits of the entry or an empty/deleted/sentinel
 * marker, and lookups probe eight control bytes at a time.
 */
public final class LongObjectMap {
    /**
     * Byte i of the table lives at bits (i & 7) * 8 of word i >> 3; byte index mask holds the
     * sentinel, and the bytes after it mirror the start so a group read near the end needs no
     * wrap-around.
     */
    public long[] control = CapacityUtils.EMPTY_CONTROL;

    /**
     * Parallel to the control bytes, one element per slot, each of length mask.
     */
    public long[] keys = EmptyArrays.EMPTY_LONGS;
    public Object[] values = EmptyArrays.EMPTY_OBJECTS;

    public int size;
    /**
     * Slot count, and also the AND-mask applied to every probe index.
     */
    public int mask;
    /**
     * Empty slots that may still be taken before put must rehash or grow; reusing a deleted slot
     * costs none.
     */
    public int growthLeft;

    /**
     * capacity is converted by sizeForCapacity before allocate; negative values are rejected.
     */
    public LongObjectMap(int capacity) {
        if (capacity < 0) {
            Preconditions.throwIllegalArgumentMessage("Capacity must be a positive value.");
            throw null;
        }
        allocate(CapacityUtils.sizeForCapacity(capacity));
    }

    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        // A map still using the shared empty array has nothing to reset.
        if (control != CapacityUtils.EMPTY_CONTROL) {
            // Marking every byte empty also erases the sentinel, which the next statement puts
            // back at byte index mask.
            ArrayOps.fillLong(control, 0x8080808080808080L);
            control = this.control;
            int mask = this.mask;
            // Restore the sentinel byte that ends the control array.
            control[mask >> 3] = (control[mask >> 3] & ~(255L << ((mask & 7) << 3))) | (255L << ((mask & 7) << 3));
        }
        // Values are dropped so the map stops referencing them; keys are left in place.
        Object[] values = this.values;
        ArrayOps.fill(0, this.mask, null, values);
        // With size 0 this restores the full growth budget for the current mask.
        this.growthLeft = CapacityUtils.growthLimit(this.mask) - this.size;
    }

    public final boolean containsKey(long key) {
        // Same mixing as get and put; h2 is the byte compared against control bytes.
        int hashedKey = Long.hashCode(key) * -862048943;
        int hashedKey2 = hashedKey ^ (hashedKey << 16);
        int h2 = hashedKey2 & 127;
        int capacity = this.mask;
        // Bits above h2 give the first slot, e.g. with mask 15 the start is (hash >>> 7) & 15.
        int probeIndex = (hashedKey2 >>> 7) & capacity;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int probeOffset2 = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long lowBits = control[probeOffset2] >>> shift;
            // Reads the eight bytes from probeIndex on: for probeIndex 13, word 1 shifted right 40
            // supplies bytes 13 to 15 and word 2 shifted left 24 supplies bytes 16 to 20. When
            // shift is 0 the mask term is 0 and discards word 2, because Java treats a long shift
            // of 64 as a shift of 0.
            long group = lowBits | ((control[probeOffset2 + 1] << (64 - shift)) & (-(long) shift >> 63));

            // XOR zeroes every byte equal to h2, and the next line sets the high bit of each zero
            // byte; stray hits are possible, so each candidate key is still compared.
            long maskedIsMatched = group ^ (h2 * 0x0101010101010101L);
            long isMatched = (~maskedIsMatched) & (maskedIsMatched - 0x0101010101010101L) & 0x8080808080808080L;
            while (true) {
                int currentIndex;
                if (isMatched != 0) {
                    // The lowest set bit gives the first candidate: bit 23 means byte 2, slot
                    // probeIndex + 2.
                    currentIndex = ((Long.numberOfTrailingZeros(isMatched) >> 3) + probeIndex) & capacity;
                    if (this.keys[currentIndex] != key) {
                        // Drops the candidate just rejected and tries the next one in the group.
                        isMatched &= isMatched - 1;
                        continue;
                    }
                } else {
                    // Keep probing until the group contains an empty slot.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0) {
                        // The stride grows by eight each round, so from start s the groups visited
                        // begin at s, s+8, s+24, s+48 and so on, masked to the table.
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & capacity;
                        break;
                    }
                    currentIndex = -1;
                }
                return currentIndex >= 0;
            }
        }
    }

    /**
     * hash is the already shifted h1; returns the first empty or deleted slot on the same probe
     * sequence, looping until some group has one.
     */
    public final int findInsertSlot(int hash) {
        int mask = this.mask;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int probeIndex = index >> 3;
            int shift = (index & 7) << 3;
            long lowBits = control[probeIndex] >>> shift;
            long group = lowBits | (control[probeIndex + 1] << (64 - shift) & (-(long) shift >> 63));
            // Empty or deleted slots in this group.
            long maskedIsMatched = group & ~group << 7 & 0x8080808080808080L;
            if (maskedIsMatched != 0) {
                // For example index 13 with the first free byte at offset 2 gives slot 15, masked
                // to the table.
                return (index + (Long.numberOfTrailingZeros(maskedIsMatched) >> 3)) & mask;
            }
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    /**
     * Probes like containsKey; returns null both when the key is absent and when it maps to null,
     * so equals also calls containsKey.
     */
    public final Object get(long key) {
        int hashedKey = Long.hashCode(key) * -862048943;
        int hashedKey2 = hashedKey ^ (hashedKey << 16);
        int h2 = hashedKey2 & 127;
        int capacity = this.mask;
        int probeIndex = (hashedKey2 >>> 7) & capacity;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int probeOffset2 = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long lowBits = control[probeOffset2] >>> shift;
            long group = lowBits | ((control[probeOffset2 + 1] << (64 - shift)) & (-(long) shift >> 63));

            long maskedIsMatched = group ^ (h2 * 0x0101010101010101L);
            long isMatched = (~maskedIsMatched) & (maskedIsMatched - 0x0101010101010101L) & 0x8080808080808080L;
            while (true) {
                int currentIndex;
                if (isMatched != 0) {
                    currentIndex = ((Long.numberOfTrailingZeros(isMatched) >> 3) + probeIndex) & capacity;
                    if (this.keys[currentIndex] != key) {
                        isMatched &= isMatched - 1;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & capacity;
                        break;
                    }
                    currentIndex = -1;
                }

                if (currentIndex >= 0) {
                    return this.values[currentIndex];
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Overwrites the value when the key exists; otherwise claims a free slot, first rehashing or
     * growing when no growth is left.
     */
    public final void put(long key, Object value) {
        int hashedKey = Long.hashCode(key) * -862048943;
        int hashedKey2 = hashedKey ^ (hashedKey << 16);
        int h1 = hashedKey2 >>> 7;
        long h2 = hashedKey2 & 127;
        int capacity2 = this.mask;
        int probeIndex = h1 & capacity2;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int probeOffset2 = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long lowBits = control[probeOffset2] >>> shift;
            long group = lowBits | ((control[probeOffset2 + 1] << (64 - shift)) & (-(long) shift >> 63));

            long maskedIsMatched = group ^ (h2 * 0x0101010101010101L);
            long isMatched = (~maskedIsMatched) & (maskedIsMatched - 0x0101010101010101L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (isMatched != 0) {
                    // A match jumps straight to the key and value stores at the end, leaving size
                    // and control bytes unchanged.
                    index = (probeIndex + (Long.numberOfTrailingZeros(isMatched) >> 3)) & capacity2;
                    if (this.keys[index] != key) {
                        isMatched &= isMatched - 1;
                        continue;
                    }
                } else {
                    if ((~group << 6 & group & 0x8080808080808080L) == 0) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & capacity2;
                        break;
                    }
                    // The key is absent, so take the first empty or deleted slot on its probe
                    // path.
                    index = findInsertSlot(h1);
                    // No growth left and the slot is not a reusable deleted one.
                    if (this.growthLeft == 0 && ((this.control[index >> 3] >> ((index & 7) << 3)) & 255) != 254) {
                        int capacity4 = this.mask;
                        // In-place rehash needs mask above 8 and size at most 25/32 of mask: with
                        // mask 31, size 24 qualifies (768 <= 775) while size 25 grows the table.
                        if (capacity4 > 8 && Long.compareUnsigned(this.size * 32L, capacity4 * 25L) <= 0) {
                            // Enough deleted slots: rehash in place instead of growing.
                            long[] control6 = this.control;
                            int capacity = this.mask;
                            long[] keys = this.keys;
                            Object[] values = this.values;
                            int groupCount = (capacity + 7) >> 3;
                            // Per byte, live becomes deleted (0xFE) and empty, deleted or sentinel
                            // becomes empty (0x80); a deleted byte now marks an entry still to be
                            // placed.
                            for (int i = 0; i < groupCount; i++) {
                                long w = control6[i] & 0x8080808080808080L;
                                control6[i] = 0xFEFEFEFEFEFEFEFEL & (~w + (w >>> 7));
                            }
                            // The conversion also cleared the sentinel, so it is written back and
                            // the first word is copied into the trailing mirror word.
                            int lastIndex = ArrayOps.lastIndex(control6);
                            int slot = lastIndex - 1;
                            control6[slot] = (control6[slot] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                            control6[lastIndex] = control6[0];
                            int i = 0;
                            while (i != capacity) {
                                int word = i >> 3;
                                int wordShift = (i & 7) << 3;
                                long b = (control6[word] >> wordShift) & 255;
                                // Only slots still marked 0xFE are pending; empty and already
                                // placed slots are skipped.
                                if (b == 128 || b != 254) {
                                    i++;
                                    continue;
                                }
                                int hashedOldKey = Long.hashCode(keys[i]) * -862048943;
                                int hashedOldKey2 = hashedOldKey ^ (hashedOldKey << 16);
                                int h12 = hashedOldKey2 >>> 7;
                                int newIndex = findInsertSlot(h12);
                                int probeStart = h12 & capacity;
                                // Compares the probe group of the new and old slot, measured from
                                // the key's start slot; e.g. start 4, old 9 and new 6 give 5/8 = 0
                                // and 2/8 = 0, so the entry stays.
                                if (((newIndex - probeStart) & capacity) / 8 == ((i - probeStart) & capacity) / 8) {
                                    // Already in the right group: only restore its hash byte.
                                    control6[word] = ((long) (hashedOldKey2 & 127) << wordShift) | (control6[word] & ~(255L << wordShift));
                                    control6[control6.length - 1] = (control6[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int newWord = newIndex >> 3;
                                long newWordValue = control6[newWord];
                                int newShift = (newIndex & 7) << 3;
                                // Target is empty: move the entry there and mark the old slot
                                // empty.
                                if (((newWordValue >> newShift) & 255) == 128) {
                                    control6[newWord] = (newWordValue & ~(255L << newShift)) | ((long) (hashedOldKey2 & 127) << newShift);
                                    control6[word] = (control6[word] & ~(255L << wordShift)) | (128L << wordShift);
                                    keys[newIndex] = keys[i];
                                    keys[i] = 0L;
                                    values[newIndex] = values[i];
                                    values[i] = null;
                                } else {
                                    // Target still holds a pending entry: swap the two and mark
                                    // the target placed.
                                    control6[newWord] = ((long) (hashedOldKey2 & 127) << newShift) | (newWordValue & ~(255L << newShift));
                                    long tempKey = keys[newIndex];
                                    keys[newIndex] = keys[i];
                                    keys[i] = tempKey;
                                    Object tempValue = values[newIndex];
                                    values[newIndex] = values[i];
                                    values[i] = tempValue;
                                    // Process the entry swapped into this slot again.
                                    i--;
                                }
                                // Refreshes the mirror word after each change to the control
                                // bytes.
                                control6[control6.length - 1] = (control6[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                i++;
                            }
                            // Every deleted byte became empty, so the budget is recomputed from
                            // size alone.
                            this.growthLeft = CapacityUtils.growthLimit(this.mask) - this.size;
                        } else {
                            // Grow the table and reinsert every live entry.
                            int newCapacity = CapacityUtils.nextCapacity(capacity4);
                            long[] oldControl = this.control;
                            long[] oldKeys = this.keys;
                            Object[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            // allocate keeps size, so the new growthLeft already excludes the
                            // entries about to be reinserted.
                            allocate(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = this.keys;
                            Object[] newValues = this.values;
                            int newMask = this.mask;
                            for (int i = 0; i < oldCapacity; i++) {
                                // Only live bytes, below 128, are copied; deleted slots are
                                // dropped.
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 255) < 128) {
                                    long oldKey = oldKeys[i];
                                    int hashedOldKey = Long.hashCode(oldKey) * -862048943;
                                    int hashedOldKey2 = hashedOldKey ^ (hashedOldKey << 16);
                                    int newIndex = findInsertSlot(hashedOldKey2 >>> 7);
                                    int newWord = newIndex >> 3;
                                    int newShift = (newIndex & 7) << 3;
                                    // Write the hash byte and its mirrored copy after the sentinel.
                                    newControl[(((newIndex - 7) & newMask) + (newMask & 7)) >> 3] = newControl[newWord] =
                                            (newControl[newWord] & ~(255L << newShift)) | ((long) (hashedOldKey2 & 127) << newShift);
                                    newKeys[newIndex] = oldKey;
                                    newValues[newIndex] = oldValues[i];
                                }
                            }
                        }
                        // The slot found before rehashing or growing no longer applies.
                        index = findInsertSlot(h1);
                    }
                    // Only a new key reaches this point, so size rises by one.
                    this.size++;
                    int oldGrowth = this.growthLeft;
                    long[] control4 = this.control;
                    int slotWord = index >> 3;
                    long oldWord = control4[slotWord];
                    int slotShift = (index & 7) << 3;
                    // Taking an empty slot (not a deleted one) uses up growth.
                    this.growthLeft = oldGrowth - (((oldWord >> slotShift) & 255) != 128 ? 0 : 1);
                    int capacity5 = this.mask;
                    control4[(((index - 7) & capacity5) + (capacity5 & 7)) >> 3] = control4[slotWord] =
                            (oldWord & ~(255L << slotShift)) | (h2 << slotShift);
                }
                // Both the overwrite and the insert paths end by storing key and value.
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    public final void allocate(int capacity) {
        // Any positive request gets at least 7 slots; 0 keeps the shared empty control array.
        int capacity2 = capacity > 0 ? Math.max(7, CapacityUtils.roundUpPow2(capacity)) : 0;
        this.mask = capacity2;
        long[] control;
        if (capacity2 == 0) {
            control = CapacityUtils.EMPTY_CONTROL;
        } else {
            // Room for mask slots, the sentinel and the mirror bytes, rounded up to whole words:
            // mask 7 needs 2 words, mask 15 needs 3.
            int words = ((capacity2 + 15) & ~7) >> 3;
            control = new long[words];
            Arrays.fill(control, 0, words, 0x8080808080808080L);
        }
        this.control = control;
        int i = capacity2 >> 3;
        // The sentinel goes at byte index mask, e.g. word 0 bits 56 to 63 when mask is 7.
        long sentinel = 255L << ((capacity2 & 7) << 3);
        control[i] = (control[i] & ~sentinel) | sentinel;
        // size is kept, so this is already correct when put grows a populated map.
        this.growthLeft = CapacityUtils.growthLimit(this.mask) - this.size;
        // Fresh arrays replace the old slots; put copies entries across from its saved references.
        this.keys = new long[capacity2];
        this.values = new Object[capacity2];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongObjectMap)) {
            return false;
        }
        LongObjectMap otherMap = (LongObjectMap) other;
        // Maps of different sizes are never equal; with equal sizes, checking this map's entries
        // against the other is enough.
        if (otherMap.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;

        // Last word holding table bytes; the word after it holds only mirror bytes.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = control[groupIndex];
                // Skip groups in which every slot is empty or deleted.
                if ((slot & 0x8080808080808080L & (~(slot << 7))) != 0x8080808080808080L) {
                    // 7 for the last word, whose top byte is the sentinel, else 8: with mask 15,
                    // word 0 scans slots 0 to 7 and word 1 slots 8 to 14.
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slotInGroup = 0; slotInGroup < slotsInGroup; slotInGroup++) {
                        if ((slot & 255) < 128) {
                            long key = keys[(groupIndex << 3) + slotInGroup];
                            Object value = values[(groupIndex << 3) + slotInGroup];
                            // A null value matches only a key the other map holds and also maps to
                            // null; get alone cannot tell absence from null.
                            if (value == null) {
                                if (otherMap.get(key) != null) {
                                    return false;
                                }
                                if (!otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    // Only the last word is partial, so the scan is over.
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;

        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = control[groupIndex];
                if ((slot & 0x8080808080808080L & (~(slot << 7))) != 0x8080808080808080L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slotInGroup = 0; slotInGroup < slotsInGroup; slotInGroup++) {
                        if ((slot & 255) < 128) {
                            long key = keys[(groupIndex << 3) + slotInGroup];
                            Object value = values[(groupIndex << 3) + slotInGroup];
                            // Summing per-entry hashes makes the result independent of slot order,
                            // so equal maps with different layouts hash alike.
                            hashCode += Long.hashCode(key) ^ (value == null ? 0 : value.hashCode());
                        }
                        slot >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (groupIndex != lastGroup) {
                    groupIndex++;
                } else {
                    break;
                }
            }
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append('{');
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;

        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int appended = 0;
            int index = 0;
            while (true) {
                long slot = control[index];
                if ((slot & 0x8080808080808080L & (~(slot << 7))) != 0x8080808080808080L) {
                    int slotsInGroup = 8 - (~(index - lastGroup) >>> 31);
                    for (int slotInGroup = 0; slotInGroup < slotsInGroup; slotInGroup++) {
                        if ((slot & 255) < 128) {
                            long key = keys[(index << 3) + slotInGroup];
                            Object value = values[(index << 3) + slotInGroup];
                            buffer.append(key);
                            buffer.append('=');
                            // A map stored as its own value prints as (this) instead of recursing.
                            if (value == this) {
                                value = "(this)";
                            }
                            buffer.append(value);
                            appended++;
                            // The separator is added only while entries remain, e.g. size 2 gives
                            // {1=a, 2=b}.
                            if (appended < this.size) {
                                buffer.append(", ");
                            }
                        }
                        slot >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (index != lastGroup) {
                    index++;
                } else {
                    break;
                }
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
