/*
 * Mutable int counter with value semantics. equals and hashCode follow the current count, and
 * toString prints the count in parentheses.
 */
package unnamed;

public final class DeltaCounter {
    public
    int count;

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        // Two counters are equal exactly when their counts match at the time of the call.
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override 
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return ShaderBuilder.formatIntString("DeltaCounter(count=", this.count, ")");
    }
}
