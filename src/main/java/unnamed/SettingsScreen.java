package unnamed;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import shop.terramoor.github.io.R;
import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * The settings screen: the connection status, the module's master row, the three setting groups,
 * the lyrics-provider links, the actions and the live preview. Each row is one Row node that keeps
 * its label, current value and callbacks, so the screen can be read and driven row by row.
 */
public final class SettingsScreen {
    /** The titles of the three setting groups, in SettingsSectionContent's section order. */
    static final int[] SECTION_TITLES = {R.string.section_lyrics_title, R.string.section_camera_title,
            R.string.section_artwork_title};

    /** The UI node of one settings row: what it shows and the callbacks it hands on. */
    public static final class Row {
        public static final NodeConstructor FACTORY = new RowFactory();
        public static final NodeSetter SET_KIND = new RowSetter(0);
        public static final NodeSetter SET_LABEL = new RowSetter(1);
        public static final NodeSetter SET_SUMMARY = new RowSetter(2);
        public static final NodeSetter SET_VALUE = new RowSetter(3);
        public static final NodeSetter SET_OPTIONS = new RowSetter(4);
        public static final NodeSetter SET_ENABLED = new RowSetter(5);
        public static final NodeSetter SET_ON_CHANGE = new RowSetter(6);
        public static final NodeSetter SET_ON_CLICK = new RowSetter(7);

        /** "title", "status", "switch", "selector", "slider", "action", "link", "preview", "divider" or "sheet". */
        public String kind;
        public String label;
        public String summary;
        /** Boolean for a switch, the option index for a selector, the Int for a slider. */
        public Object value;
        public List options;
        public boolean enabled;
        /** Takes the new value: Boolean, option index or slider Int. */
        public Callback2 onChange;
        /** A click; for a slider, its reset. */
        public ActionProvider onClick;

        /** One outline line: kind, label and the value as shown. */
        @Override
        public final String toString() {
            StringBuilder line = new StringBuilder(kind).append(' ').append(label);
            if (value != null) {
                Object shown = options != null && value instanceof Integer && (Integer) value >= 0
                        && (Integer) value < options.size() ? options.get((Integer) value) : value;
                line.append(" = ").append(shown);
            }
            if (summary != null) {
                line.append(" (").append(summary).append(')');
            }
            if (!enabled) {
                line.append(" [disabled]");
            }
            return line.toString();
        }
    }

    /** Creates an empty Row when the composer inserts one. */
    static final class RowFactory implements NodeConstructor {
        @Override
        public final Object invoke() {
            return new Row();
        }
    }

    /** Sets one field of a Row, chosen by field. */
    static final class RowSetter implements NodeSetter {
        final int field;

        RowSetter(int field) {
            this.field = field;
        }

        @Override
        public final Object invoke(Object node, Object value) {
            Row row = (Row) node;
            switch (field) {
                case 0 -> row.kind = (String) value;
                case 1 -> row.label = (String) value;
                case 2 -> row.summary = (String) value;
                case 3 -> row.value = value;
                case 4 -> row.options = (List) value;
                case 5 -> row.enabled = (Boolean) value;
                case 6 -> row.onChange = (Callback2) value;
                default -> row.onClick = (ActionProvider) value;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The slider rows' callbacks: kind 0 buffers a moved value for the app (published at once,
     * written when the debounce runs), kind 1 is the reset's haptic tick.
     */
    static final class SliderCallback implements Callback2 {
        final int kind;
        TerraMoorApp app;
        DimensionKey key;
        View view;

        SliderCallback(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object value) {
            if (kind == 0) {
                int next = ((Number) value).intValue();
                TerraMoorApp app = this.app;
                app.pendingPrefs.put(key, next);
                app.publishSettings(app.getConnectionStateFlow().getValue().settings.withAll(Collections.singletonMap(key, next)));
                // Each move restarts the wait, so a drag ends in one write.
                app.mainHandler.removeCallbacks(app.initRunnable);
                app.mainHandler.postDelayed(app.initRunnable, 400L);
            } else if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Body of the sliders' composable lambda (ItemBuilder.slider): one slider row for key with its
     * title, its value formatted by formatRes, the move callback and the reset (ActionTask 12).
     */
    static final class SliderRow implements Function6 {
        TerraMoorApp app;
        SettingsState settings;

        @Override
        public final Object invoke(Object keyArg, Object titleArg, Object formatArg, Object enabledArg, Object composerArg,
                Object changedArg) {
            DimensionKey key = (DimensionKey) keyArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 0x2492)) {
                TerraMoorApp app = this.app;
                Object pending = app.pendingPrefs.get(key);
                int value = pending instanceof Integer ? (Integer) pending : settings.getInt(key);
                Context context = (Context) composer.consume(CompositionLocals.context);
                String title = ChannelUtils.stringResource((Integer) titleArg, composer);
                String shown = context.getString((Integer) formatArg, value);
                boolean keyChanged = composer.changed(app) | composer.changed(key);
                Object onMove = composer.rememberedValue();
                if (keyChanged || onMove == ConstantsHolder.instance) {
                    SliderCallback callback = new SliderCallback(0);
                    callback.app = app;
                    callback.key = key;
                    VarHandle.storeStoreFence();
                    onMove = callback;
                    composer.updateRememberedValue(onMove);
                }
                View view = (View) composer.consume(CompositionLocals.view);
                boolean resetChanged = composer.changed(app) | composer.changed(key) | composer.changed(view);
                Object onReset = composer.rememberedValue();
                if (resetChanged || onReset == ConstantsHolder.instance) {
                    SliderCallback tick = new SliderCallback(1);
                    tick.view = view;
                    ActionTask reset = new ActionTask(12);
                    reset.owner = tick;
                    reset.target = app;
                    reset.payload = key;
                    VarHandle.storeStoreFence();
                    onReset = reset;
                    composer.updateRememberedValue(onReset);
                }
                row(composer, "slider", title, shown, value, null, (Boolean) enabledArg, (Callback2) onMove,
                        (ActionProvider) onReset);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** Emits one Row node with these contents; the composer's node protocol as the kit's layouts use it. */
    static void row(Composer composer, String kind, String label, String summary, Object value, List options,
            boolean enabled, Callback2 onChange, ActionProvider onClick) {
        row(composer, kind, label, summary, value, options, enabled, onChange, onClick, null);
    }

    /** A Row node as above whose trailing content (a RowScope composable, or null) is composed inside it. */
    static void row(Composer composer, String kind, String label, String summary, Object value, List options,
            boolean enabled, Callback2 onChange, ActionProvider onClick, Function3 trailing) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(Row.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(Row.SET_KIND, composer, kind);
        NodeUpdater.set(Row.SET_LABEL, composer, label);
        NodeUpdater.set(Row.SET_SUMMARY, composer, summary);
        NodeUpdater.set(Row.SET_VALUE, composer, value);
        NodeUpdater.set(Row.SET_OPTIONS, composer, options);
        NodeUpdater.set(Row.SET_ENABLED, composer, enabled);
        NodeUpdater.set(Row.SET_ON_CHANGE, composer, onChange);
        NodeUpdater.set(Row.SET_ON_CLICK, composer, onClick);
        if (trailing != null) {
            trailing.invoke(RowScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }

    /**
     * Composes the whole screen; each setting group comes under its title card. The arguments
     * come from the activity (SwitchableFunction kind 1): the connection state, the app, the
     * version, the provider map and its callbacks, the status check, the document actions with
     * their enabled flags and the SystemUI restart.
     */
    public static final void content(ConnectionStatus state, TerraMoorApp app, String version, Map providers,
            boolean providerCheckUnset, Callback2 onProviderCheck, Callback2 onOpenProvider, ActionProvider refreshProviders,
            ScreenState status, ActionProvider onCheck, ActionProvider refreshConnection, ActionProvider onCopySupport,
            boolean readyIdle, ActionProvider exportSettings, ActionProvider importSettings, boolean notExporting,
            ActionProvider exportDiagnostics, boolean restartAvailable, ActionProvider onRestart, Composer composer,
            int changed) {
        composer.startRestartGroup(-1850205469);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingsState settings = state.settings;
            boolean ready = state.phase == ConnectionPhase.READY;
            // Rows edit the settings only while connected and idle, and only while the module is on.
            boolean enabled = readyIdle && settings.enabled;

            // The kit's top bar with the app's name (the root screen: nothing to go back to); the
            // version is shown with the module's status, which tells it against the running one.
            ComposeHelpersKt.TopAppBarScaffold(ModifierCompanion.INSTANCE, 56.0f,
                    ChannelUtils.stringResource(R.string.app_name, composer), false, null, null, null, null, null, null, null,
                    false, null, composer, 0);
            String versionAndStatus = status == null ? version : version.isEmpty() ? status.toString() : version + ", " + status;
            row(composer, "status", ChannelUtils.stringResource(R.string.status_title, composer), versionAndStatus,
                    state.phase.name(), null, true, null, onCheck);
            row(composer, "action", ChannelUtils.stringResource(R.string.status_refresh, composer), null, null, null, true,
                    null, refreshConnection);

            AppSettingsLambda master = new AppSettingsLambda(1);
            master.target = app;
            master.flag = settings.enabled && ready;
            master.invoke(composer, 0);

            Modifier2 dividerModifier = ModifierCompanion.INSTANCE;
            ItemBuilder sliders = new ItemBuilder(-1413409826, true, sliderRow(app, settings));
            for (int section = 0; section < 3; section++) {
                SettingsSectionContent group = new SettingsSectionContent(section);
                group.settings = settings;
                group.enabled = enabled;
                group.app = app;
                group.modifier = dividerModifier;
                group.actions = sliders;
                VarHandle.storeStoreFence();
                composer.startReplaceGroup(-1296547013 + section);
                TitledCardLambda header = new TitledCardLambda();
                header.title = ChannelUtils.stringResource(SECTION_TITLES[section], composer);
                header.invoke(RowScope.INSTANCE, composer, 0);
                group.invoke(composer, 0);
                composer.end(false);
            }

            SwitchRows.switchRow(!providers.isEmpty(), onProviderCheck,
                    ChannelUtils.stringResource(R.string.provider_check_title, composer), true,
                    providerCheckUnset ? ChannelUtils.stringResource(R.string.provider_check_summary, composer) : null,
                    composer, 0, 0);
            for (LyricsProvider provider : LyricsProvider.entries) {
                Boolean installed = (Boolean) providers.get(provider);
                ProviderLink link = new ProviderLink();
                link.onOpenProvider = onOpenProvider;
                link.provider = provider;
                row(composer, "link", provider.name(), null, installed, null, true, null, link);
            }
            row(composer, "action", ChannelUtils.stringResource(R.string.provider_refresh, composer), null, null, null, true,
                    null, refreshProviders);

            ComposeHelpersKt.SettingsRow(restartAvailable, onRestart, composer, 0);
            // While SystemUI restarts, a bottom sheet says so; it closes when the restart has ended.
            composer.startReplaceGroup(-1296547001);
            if (!restartAvailable) {
                restartSheet(composer);
            }
            composer.end(false);
            row(composer, "action", ChannelUtils.stringResource(R.string.action_export_settings, composer), null, null, null,
                    readyIdle, null, exportSettings);
            row(composer, "action", ChannelUtils.stringResource(R.string.action_import_settings, composer), null, null, null,
                    readyIdle, null, importSettings);
            row(composer, "action", ChannelUtils.stringResource(R.string.action_export_diagnostics, composer), null, null,
                    null, notExporting, null, exportDiagnostics);
            row(composer, "action", ChannelUtils.stringResource(R.string.action_copy_support, composer), null, null, null,
                    true, null, onCopySupport);

            preview(settings, composer);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The sheet shown while SystemUI restarts: a bottom sheet dialog (SheetDialogs.sheetDialog) in the
     * platform's sheet window animation, which the restart cannot be dismissed from.
     */
    static void restartSheet(Composer composer) {
        ActionProvider noDismiss = () -> Unit.INSTANCE;
        Function3 body = (scope, bodyComposer, changed) -> {
            Composer sheetComposer = (Composer) bodyComposer;
            row(sheetComposer, "sheet", ChannelUtils.stringResource(R.string.action_restart_systemui, sheetComposer), null, null,
                    null, true, null, null);
            return Unit.INSTANCE;
        };
        SheetDialogs.sheetDialog(ModifierCompanion.INSTANCE, noDismiss, new SheetStyle(0.3f), false, SheetPosition.Bottom,
                new CouiShape(24.0f), 8.0f, new SheetProperties(false, false, SecureMode.Inherit, false, true, null, false, false),
                null, LinearEasing.defaultMargin, LinearEasing.defaultMaxSize, new ItemBuilder(-1296547000, true, body), composer, 0,
                0);
    }

    /** The slider lambda's body for these settings. */
    static SliderRow sliderRow(TerraMoorApp app, SettingsState settings) {
        SliderRow body = new SliderRow();
        body.app = app;
        body.settings = settings;
        VarHandle.storeStoreFence();
        return body;
    }

    /**
     * The live preview: one NowPlayingView made by CoverViewFactory and kept across runs, given
     * the current settings; the row's value is the view.
     */
    static void preview(SettingsState settings, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.context);
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = CoverViewFactory.INSTANCE.invoke(context);
            composer.updateRememberedValue(remembered);
        }
        NowPlayingView view = (NowPlayingView) remembered;
        if (view.settings != settings) {
            view.settings = settings;
            view.layout = new SizeMetrics(view.density, settings.dimension(DimensionKey.ISLAND_WIDTH));
            view.coverSize = -1;
            view.currentIndex = -1;
            view.invalidate();
        }
        // As an AndroidView, the preview is placed in the host's view tree (120 dp high), where
        // it draws, and its draw loop runs, while the window shows.
        if (view.getParent() == null) {
            View host = (View) composer.consume(CompositionLocals.view);
            ViewGroup content = host.findViewById(android.R.id.content);
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(120.0f * view.density)));
        }
        view.setPreviewVisible(true);
        row(composer, "preview", ChannelUtils.stringResource(R.string.preview_title, composer), null, view, null, true, null,
                null);
    }

    /** Opens one lyrics provider through the activity's callback. */
    static final class ProviderLink implements ActionProvider {
        Callback2 onOpenProvider;
        LyricsProvider provider;

        @Override
        public final Object invoke() {
            onOpenProvider.invoke(provider);
            return Unit.INSTANCE;
        }
    }
}
