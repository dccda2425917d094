package unnamed;

import kotlin.Unit;

/**
 * The bound media session was destroyed: its token is remembered so it is not bound again, and the
 * session and capsule are let go.
 */
public final class SessionEndTask implements ActionProvider {
    public final int kind;
    public CapsuleController host;
    public TrackLyricsCallback callback;

    public SessionEndTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CapsuleController host = this.host;
        if (host.mediaCallback == this.callback) {
            host.activeToken = this.callback.sessionToken;
            host.detachSession(false);
            host.setStatusText("Media session ended");
        }
        return Unit.INSTANCE;
    }
}
