package unnamed;

/**
 * Forwards intrinsics unchanged to the delegate and, when measuring, sizes one axis from an
 * intrinsic. Variant 0 and every other value differ only in the enum types they expect and the
 * last argument passed to MeasuredConstraints.
 */
public final class DelegatingMeasurePolicy implements IntrinsicMeasure {
    public final int variant;

    public final IntrinsicMeasure delegate;
    public final Enum dimension;
    public final Enum orientation;

    /**
     * dimension and orientation must be the enum types the variant casts to, or measure throws
     * ClassCastException.
     */
    public DelegatingMeasurePolicy(IntrinsicMeasure measure, Enum enumR, Enum enumR2, int k) {
        this.variant = k;
        this.delegate = measure;
        this.dimension = enumR;
        this.orientation = enumR2;
    }

    @Override
    public final Object parentData() {
        // Both variants forward in the same way.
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

    @Override
    public final Measured measure(long j) {
        switch (this.variant) {
            case 0: {
                Enum enumR = this.dimension;
                Enum enumR2 = this.orientation;
                IntrinsicMeasure delegate = this.delegate;
                SizeAxis axis = (SizeAxis) enumR2;
                IntrinsicSize size = (IntrinsicSize) enumR;
                // The width comes from the delegate's min or max intrinsic at the maximum height.
                // The height is that maximum when bounded, otherwise 32767.
                if (axis == SizeAxis.Width) {
                    int intrinsicWidth = size == IntrinsicSize.Max ? delegate.maxIntrinsicWidth(PackedInts.getMaxHeight(j)) : delegate.minIntrinsicWidth(PackedInts.getMaxHeight(j));
                    return new MeasuredConstraints(intrinsicWidth, PackedInts.hasBoundedHeight(j) ? PackedInts.getMaxHeight(j) : 32767, 0);
                }
                // Mirrors the width case: the intrinsic height is taken at the maximum width, and
                // the width is that maximum when bounded, otherwise 32767.
                int intrinsicHeight = size == IntrinsicSize.Max ? delegate.maxIntrinsicHeight(PackedInts.getMaxWidth(j)) : delegate.minIntrinsicHeight(PackedInts.getMaxWidth(j));
                return new MeasuredConstraints(PackedInts.hasBoundedWidth(j) ? PackedInts.getMaxWidth(j) : 32767, intrinsicHeight, 0);
            }
            // Every variant other than 0 takes this branch.
            default:
                Enum enumR3 = this.dimension;
                Enum enumR4 = this.orientation;
                IntrinsicMeasure delegate2 = this.delegate;
                SizeAxis2 axis2 = (SizeAxis2) enumR4;
                IntrinsicSize2 size2 = (IntrinsicSize2) enumR3;
                if (axis2 == SizeAxis2.Width) {
                    int intrinsicWidth2 = size2 == IntrinsicSize2.Max ? delegate2.maxIntrinsicWidth(PackedInts.getMaxHeight(j)) : delegate2.minIntrinsicWidth(PackedInts.getMaxHeight(j));
                    return new MeasuredConstraints(intrinsicWidth2, PackedInts.hasBoundedHeight(j) ? PackedInts.getMaxHeight(j) : 32767, 1);
                }
                int intrinsicHeight2 = size2 == IntrinsicSize2.Max ? delegate2.maxIntrinsicHeight(PackedInts.getMaxWidth(j)) : delegate2.minIntrinsicHeight(PackedInts.getMaxWidth(j));
                return new MeasuredConstraints(PackedInts.hasBoundedWidth(j) ? PackedInts.getMaxWidth(j) : 32767, intrinsicHeight2, 1);
        }
    }
}
