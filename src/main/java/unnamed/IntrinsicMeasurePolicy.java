/*
 * Layout policy that answers the four intrinsic size queries by reusing its own measure. Each
 * default wraps every measurable in a DelegatingMeasurePolicy tagged with Min or Max and Width or
 * Height. It then runs measure inside a MeasureScopeImpl that carries the intrinsic scope's layout
 * direction, and reads back the width or height of the result. Implementers need only measure;
 * overriding a default replaces this path for that one query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List list, long j);

    /**
     * For height queries the given size i fills the first argument of intrinsicConstraints; the
     * width queries below place it in the second.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        // A new list is built for each query, so the caller's list is only read here.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingMeasurePolicy((Measurable) measurables.get(i2), IntrinsicSize.Max, IntrinsicDimension.Height, 0));
        }
        return measure(new MeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsKt.intrinsicConstraints(i, 0, 13)).height();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingMeasurePolicy((Measurable) measurables.get(i2), IntrinsicSize.Max, IntrinsicDimension.Width, 0));
        }
        return measure(new MeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsKt.intrinsicConstraints(0, i, 7)).width();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingMeasurePolicy((Measurable) measurables.get(i2), IntrinsicSize.Min, IntrinsicDimension.Height, 0));
        }
        return measure(new MeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsKt.intrinsicConstraints(i, 0, 13)).height();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new DelegatingMeasurePolicy((Measurable) measurables.get(i2), IntrinsicSize.Min, IntrinsicDimension.Width, 0));
        }
        return measure(new MeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsKt.intrinsicConstraints(0, i, 7)).width();
    }
}
