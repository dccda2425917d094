/*
 * A single shared callable that takes a Context and returns a NowPlayingView with every field this
 * code touches set. The display density read from resources feeds the caption renderer and the
 * SizeMetrics layout. Both cover images are LazyCover objects: the fallback one through a
 * createCover reference on the view, and the Japanese one through a SwitchedSupplier of kind 2
 * that targets the view. Language is fixed to Japanese, and the timeline comes from that language
 * and the view's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;

import java.lang.invoke.VarHandle;

public final class CoverViewFactory extends Delegate implements Callback2 {
    public static final CoverViewFactory INSTANCE = new CoverViewFactory(1, NowPlayingView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public CoverViewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // Throws NullPointerException right away for a null context.
        context.getClass();
        NowPlayingView nowPlayingView = new NowPlayingView(context);
        float f = nowPlayingView.getResources().getDisplayMetrics().density;
        nowPlayingView.density = f;
        nowPlayingView.renderer = new CaptionRenderer(f);
        nowPlayingView.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        nowPlayingView.artRect = new RectF();
        nowPlayingView.circleRect = new RectF();
        nowPlayingView.clipPath = new Path();
        nowPlayingView.circlePath = new Path();
        CoverBitmapRef coverBitmapRef = new CoverBitmapRef(0, nowPlayingView, NowPlayingView.class, "createCover", "createCover()Landroid/graphics/Bitmap;", 0, 1);
        nowPlayingView.fallbackCover = new LazyCover(coverBitmapRef);
        SwitchedSupplier switchedSupplier = new SwitchedSupplier(2);
        switchedSupplier.target = nowPlayingView;
        // Orders the supplier's target store before the supplier is handed to the view.
        VarHandle.storeStoreFence();
        nowPlayingView.japaneseCover = new LazyCover(switchedSupplier);
        Language language = Language.JAPANESE;
        nowPlayingView.language = language;
        // Cover size and current index both start at -1.
        nowPlayingView.coverSize = -1;
        Resources resources = nowPlayingView.getResources();
        resources.getClass();
        // Built from the view's own resources, which the getClass() call above checked for null.
        nowPlayingView.timeline = language.timelineFor(resources);
        SettingsState settingsState = new SettingsState(1023);
        nowPlayingView.settings = settingsState;
        // Island width is read from the freshly made SettingsState and scaled by the same density
        // as the renderer.
        nowPlayingView.layout = new SizeMetrics(f, settingsState.dimension(DimensionKey.ISLAND_WIDTH));
        nowPlayingView.currentIndex = -1;
        // elapsedRealtime is a monotonic clock, so the start time is not affected by changes to
        // the wall clock.
        nowPlayingView.startTime = SystemClock.elapsedRealtime();
        // Orders all the field stores above before the view is returned and published.
        VarHandle.storeStoreFence();
        return nowPlayingView;
    }
}
