package unnamed;

import kotlin.Unit;

/**
 * Reads the session's metadata again, 750 ms after lyrics were missing or stale, and renders; only
 * while its callback is still the bound one.
 */
public final class RetryTask implements Runnable, ActionProvider {
    public final int kind;
    public CapsuleController host;
    public TrackLyricsCallback callback;

    public RetryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.host.runGuarded("Lyrics retry", this);
    }

    @Override
    public final Object invoke() {
        TrackLyricsCallback callback = this.callback;
        if (this.host.mediaCallback == callback) {
            callback.applyMetadata(callback.controller.getMetadata());
            this.host.renderLyrics();
        }
        return Unit.INSTANCE;
    }
}
