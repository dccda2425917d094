package unnamed;

/**
 * Runs a controller action, guarded under its stage name, on the main looper.
 */
public final class SafeRunTask implements Runnable {
    public final int kind;
    public CapsuleController owner;
    public String stage;
    public ActionProvider action;

    public SafeRunTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.runGuarded(this.stage, this.action);
    }
}
