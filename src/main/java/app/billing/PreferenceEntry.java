/*
 * Holds one preference key with an optional long value, and gives value-based equality, hashing
 * and a readable text form.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceEntry)) {
            return false;
        }
        PreferenceEntry preferenceEntry = (PreferenceEntry) obj;
        if (!Intrinsics.areEqual(this.key, preferenceEntry.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, preferenceEntry.value);
    }

    @Override
    public final int hashCode() {
        // The hash is the key's hash times 31, plus the value's hash, or plus 0 when the value is
        // null; e.g. a key hash of 2 with a null value gives 62.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
