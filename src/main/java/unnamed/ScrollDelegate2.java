package unnamed;

import kotlin.Unit;

/**
 * The callbacks of a FlingController's offset animation. Kinds 2 and 3 take each animated value
 * as the X or Y offset; kinds 0 and 1 run when the X or Y animation ends and clear that axis's
 * accumulated overscroll.
 */
public final class ScrollDelegate2 implements Callback2 {
    public final int kind;
    public FlingController controller;

    public ScrollDelegate2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FlingController controller = this.controller;
        switch (this.kind) {
            case 0:
                controller.velocityX = 0.0f;
                break;
            case 1:
                controller.velocityY = 0.0f;
                break;
            case 2:
                controller.setOffsetX(((Number) value).floatValue());
                break;
            default:
                controller.setOffsetY(((Number) value).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
