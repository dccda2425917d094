package unnamed;

import android.content.Intent;

import kotlin.Unit;

/**
 * Opens the document picker of one ToggleState: kind 2 creates the settings file, kind 0 opens a
 * settings file to import and kind 1 creates the diagnostics report.
 */
public final class ToggleAction implements ActionProvider {
    public ToggleState state;
    public final int kind;

    public ToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json");
                break;
            case 1:
                intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("text/plain").putExtra(Intent.EXTRA_TITLE, "terramoor-diagnostics.txt");
                break;
            default:
                intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json").putExtra(Intent.EXTRA_TITLE, "terramoor-settings.json");
                break;
        }
        state.launch(intent);
        return Unit.INSTANCE;
    }
}
