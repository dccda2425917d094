package unnamed;

import java.io.IOException;

/**
 * Argument-less blocks chosen by kind: the default values of the kit's composition locals, and
 * (kind 27) the SystemUI restart that the settings screen's restart action runs off the main
 * thread.
 */
public final class DefaultProviderFactory implements ActionProvider {
    public final int kind;

    public DefaultProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19:
                // No renderer is provided outside an icon scope.
                return null;
            case 27:
                return restartSystemUi();
            default:
                throw new IllegalStateException("CompositionLocal " + kind + " not present");
        }
    }

    /**
     * Ends the SystemUI process through a root shell; the system starts it again. No shell
     * means no permission; a shell that refuses or fails means failure.
     */
    private static RestartResult restartSystemUi() {
        Process process;
        try {
            process = new ProcessBuilder("su", "-c", "killall com.android.systemui").redirectErrorStream(true).start();
        } catch (IOException noShell) {
            return RestartResult.NO_PERMISSION;
        }
        try {
            return process.waitFor() == 0 ? RestartResult.SUCCESS : RestartResult.FAILED;
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            process.destroy();
            return RestartResult.FAILED;
        }
    }
}
