/*
 * A Measurable that passes every intrinsic query straight to a delegate. Its measure result takes
 * one axis from the delegate's min or max intrinsic size and fills the other axis from the
 * incoming constraints. variant only chooses which axis enum the orientation is cast to and the
 * flag passed to MeasuredConstraints.
 */
package unnamed;

public final class DelegatingMeasurePolicy implements Measurable {
    /**
     * 0 selects the SizeAxis path and flag 0; any other value selects the SizeAxis2 path and flag
     * 1.
     */
    public final int variant;

    public final Measurable delegate;
    public final Enum dimension;
    public final Enum orientation;

    /**
     * The argument order differs from the field order: enumR becomes dimension, enumR2 becomes
     * orientation and k becomes variant.
     */
    public DelegatingMeasurePolicy(Measurable measure, Enum enumR, Enum enumR2, int k) {
        this.variant = k;
        this.delegate = measure;
        this.dimension = enumR;
        this.orientation = enumR2;
    }

    /**
     * Every variant forwards unchanged; the branches only differ in their labels.
     */
    @Override
    public final Object parentData() {
        switch (this.variant) {
            case 0:
            default:
                return this.delegate.parentData();
            case 1:
                return this.delegate.parentData();
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
            default:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
            default:
                return this.delegate.minIntrinsicHeight(i);
            case 1:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
            default:
                return this.delegate.maxIntrinsicWidth(i);
            case 1:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
            default:
                return this.delegate.maxIntrinsicHeight(i);
            case 1:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    /**
     * dimension must be an IntrinsicSize and orientation the matching axis enum, or the casts
     * throw. Any size other than Max takes the min-intrinsic path.
     */
    @Override
    public final Measured measure(long j) {
        switch (this.variant) {
            case 0: {
                Enum enumR = this.dimension;
                Enum enumR2 = this.orientation;
                Measurable delegate = this.delegate;
                SizeAxis axis = (SizeAxis) enumR2;
                IntrinsicSize size = (IntrinsicSize) enumR;
                if (axis == SizeAxis.Width) {
                    // The cross-axis bound for the intrinsic query is the constraints' maxHeight.
                    // For example, a bounded maxHeight of 200 with Max gives width =
                    // maxIntrinsicWidth(200) and height 200; an unbounded height falls back to
                    // 32767.
                    int intrinsicWidth = size == IntrinsicSize.Max ? delegate.maxIntrinsicWidth(PackedConstraints.maxHeight(j)) : delegate.minIntrinsicWidth(PackedConstraints.maxHeight(j));
                    return new MeasuredConstraints(intrinsicWidth, PackedConstraints.hasBoundedHeight(j) ? PackedConstraints.maxHeight(j) : 32767, 0);
                }
                // For the height axis the roles swap: the intrinsic height is queried at maxWidth,
                // and the width is maxWidth, or 32767 when the width is unbounded.
                int intrinsicHeight = size == IntrinsicSize.Max ? delegate.maxIntrinsicHeight(PackedConstraints.maxWidth(j)) : delegate.minIntrinsicHeight(PackedConstraints.maxWidth(j));
                return new MeasuredConstraints(PackedConstraints.hasBoundedWidth(j) ? PackedConstraints.maxWidth(j) : 32767, intrinsicHeight, 0);
            }
            // This branch repeats case 0 with SizeAxis2 and flag 1.
            default:
                Enum enumR3 = this.dimension;
                Enum enumR4 = this.orientation;
                Measurable delegate2 = this.delegate;
                SizeAxis2 axis2 = (SizeAxis2) enumR4;
                IntrinsicSize size2 = (IntrinsicSize) enumR3;
                if (axis2 == SizeAxis2.Width) {
                    int intrinsicWidth2 = size2 == IntrinsicSize.Max ? delegate2.maxIntrinsicWidth(PackedConstraints.maxHeight(j)) : delegate2.minIntrinsicWidth(PackedConstraints.maxHeight(j));
                    return new MeasuredConstraints(intrinsicWidth2, PackedConstraints.hasBoundedHeight(j) ? PackedConstraints.maxHeight(j) : 32767, 1);
                }
                int intrinsicHeight2 = size2 == IntrinsicSize.Max ? delegate2.maxIntrinsicHeight(PackedConstraints.maxWidth(j)) : delegate2.minIntrinsicHeight(PackedConstraints.maxWidth(j));
                return new MeasuredConstraints(PackedConstraints.hasBoundedWidth(j) ? PackedConstraints.maxWidth(j) : 32767, intrinsicHeight2, 1);
        }
    }
}
