package unnamed;

import android.graphics.Bitmap;

/**
 * A bound method reference, by kind: 1 the preview view's createCover(), 4 the capsule
 * controller's refresh of its target (attachToHost).
 */
public final class CoverBitmapRef implements ActionProvider {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public CoverBitmapRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            Bitmap cover = ((NowPlayingView) this.receiver).createCover();
            return cover;
        }
        ((CapsuleController) this.receiver).attachToHost();
        return kotlin.Unit.INSTANCE;
    }
}
