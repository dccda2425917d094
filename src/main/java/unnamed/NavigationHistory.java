/*
 * Holds a navigation history as a back list, an optional back entry and a forward list, plus a
 * current index. Equality, hashing and toString all go through getMergedHistory, which joins the
 * three parts once and caches the result. As a result, instances split differently but merging to
 * the same list with the same index are equal.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.EmptyList;
import java.util.List;

public final class NavigationHistory {
    public final ResultUtils backEntry;
    public final List backList;
    public final List forwardList;
    public final int currentIndex;
    // Built lazily by getMergedHistory().
    public ListBuilder mergedCache;

    public NavigationHistory(ResultUtils backEntry, List backList, List forwardList, int currentIndex) {
        this.backEntry = backEntry;
        this.backList = backList;
        this.forwardList = forwardList;
        this.currentIndex = currentIndex;
    }

    /**
     * The order is back list, then backEntry when non-null, then forward list. For example, back
     * [A], entry B and forward [C] give [A, B, C], which equals back [A, B], no entry and forward
     * [C].
     */
    public final List getMergedHistory() {
        ListBuilder ret = this.mergedCache;
        if (ret == null) {
            ListBuilder list = new ListBuilder(10);
            list.addAll(this.backList);
            ResultUtils backEntry = this.backEntry;
            if (backEntry != null) list.add(backEntry);
            list.addAll(this.forwardList);
            ret = (ListBuilder) ExceptionUtils.build(list);
            this.mergedCache = ret;
            return ret;
        }
        return ret;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || NavigationHistory.class != other.getClass()) return false;
        NavigationHistory that = (NavigationHistory) other;
        if (this.currentIndex != that.currentIndex) return false;
        if (!this.getMergedHistory().equals(that.getMergedHistory())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals, so equal instances get equal hashes.
        return getMergedHistory().hashCode() + this.currentIndex * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationEventHistory(currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", mergedHistory=");
        sb.append(this.getMergedHistory());
        sb.append(")");
        return sb.toString();
    }

    public NavigationHistory() {
        // An empty history with no back entry and index -1.
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }
}
