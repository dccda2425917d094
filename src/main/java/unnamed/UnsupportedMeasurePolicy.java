package unnamed;

import java.util.List;

/**
 * Every intrinsic-size query throws IllegalStateException carrying message. message must be
 * non-null, otherwise a NullPointerException is thrown instead.
 */
public abstract class UnsupportedMeasurePolicy implements vj0 {
    public final String message;

    public UnsupportedMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int b(cb0 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(cb0 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int h(cb0 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int j(cb0 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
