/*
 * Coroutine body with two behaviours picked by stage. Stage 0 launches a HandlerJob and then an
 * ActionJob in the scope passed to invoke, and hands back the second launch's result. Any other
 * stage builds a plain-text diagnostics report and writes it as UTF-8 to the target Uri. The
 * report draws on the package manager, the installed APK file, build fields, the connection
 * snapshot, the connected service, per-provider install flags and the stored event log. invoke
 * always builds a fresh instance through create, which copies the captured fields and takes the
 * new completion, and then runs invokeSuspend once; neither stage returns a suspended marker, so
 * the body runs straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.AtomicFile;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import shop.terramoor.github.io.settings.SettingsActivity;

public final class DiagnosticsExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Zero selects the job-launching path and every other value selects the report path, because
     * each switch tests only case 0.
     */
    public final int stage;
    /**
     * Not final because create overwrites it on stage 0; on the report path it must hold a
     * SettingsActivity.
     */
    public Object activity;
    /**
     * The four slots starting here serve both stages with different types: the report stage keeps
     * snapshot, provider map, service and Uri, while stage 0 keeps host, layer, handler and task,
     * and every cast in create and invokeSuspend depends on that mapping.
     */
    public final Object snapshot;
    public final Object providerStates;
    public final Object service;
    public final Object uri;

    /**
     * Report-stage constructor; the map is read with LyricsProvider keys and Boolean values, and
     * service may be null when nothing is connected.
     */
    public DiagnosticsExporter(SettingsActivity activity, ConnectionStatus snapshot, Map map, DispatcherType service, Uri uri, Continuation completion) {
        super(2, completion);
        this.stage = 1;
        this.activity = activity;
        this.snapshot = snapshot;
        this.providerStates = map;
        this.service = service;
        this.uri = uri;
    }

    /**
     * Job-launching constructor; activity stays null until create fills it in.
     */
    public DiagnosticsExporter(BringIntoViewNode host, Offset2 layer, ObfuscatedHandler handler, ActionTask task, Continuation completion) {
        super(2, completion);
        this.stage = 0;
        this.snapshot = host;
        this.providerStates = layer;
        this.service = handler;
        this.uri = task;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Both arguments are cast unchecked: the first must be a CoroutineScope and the second a
        // Continuation, or a ClassCastException is thrown before any work starts.
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation completion = (Continuation) o2;
        switch (stage) {
            case 0:
                // Stage 0 returns what invokeSuspend() returns, which is the second launched job. Every
                // other stage returns Unit whatever invokeSuspend() produced.
                return ((DiagnosticsExporter) create(completion, scope)).invokeSuspend(unit);
            default: {
                ((DiagnosticsExporter) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (stage) {
            case 0: {
                DiagnosticsExporter diagnosticsExporter = new DiagnosticsExporter((BringIntoViewNode) this.snapshot, (Offset2) this.providerStates, (ObfuscatedHandler) this.service, (ActionTask) this.uri, completion);
                // Stage 0 needs the scope in invokeSuspend(), so the scope value travels in the activity
                // field.
                diagnosticsExporter.activity = value;
                return diagnosticsExporter;
            }
            default:
                // The report stage ignores value because it needs no scope.
                return new DiagnosticsExporter((SettingsActivity) this.activity, (ConnectionStatus) this.snapshot, (Map) this.providerStates, (DispatcherType) this.service, (Uri) this.uri, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (stage) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.activity;
                    BringIntoViewNode host = (BringIntoViewNode) this.snapshot;
                    // The handle from this first launch is discarded and only the ActionJob launch
                    // is returned; both jobs share the same host and are started in this order.
                    CoroutineRunner.launch(scope, null, new HandlerJob(host, (Offset2) this.providerStates, (ObfuscatedHandler) this.service, null, 2), 3);
                    return CoroutineRunner.launch(scope, null, new ActionJob(host, (ActionTask) this.uri, null, 4), 3);
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    SettingsActivity activity = (SettingsActivity) this.activity;
                    Context context = activity.getApp();
                    ConnectionStatus snapshot = (ConnectionStatus) this.snapshot;
                    Map providerStates = (Map) this.providerStates;
                    DispatcherType service = (DispatcherType) this.service;
                    PackageManager packageManager = context.getPackageManager();
                    // PackageInfoFlags needs API 33 or later; a failed lookup is rethrown
                    // unchanged and aborts the export before anything is written.
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                            PackageManager.PackageInfoFlags.of(0L));
                    List storedEvents;
                    // The event log file is shared with its writers, so it is read under their lock.
                    synchronized (MutationPolicy.LOCK) {
                        storedEvents = MutationPolicy.readLines(new AtomicFile(new File(context.createDeviceProtectedStorageContext()
                                .getFilesDir(), "quillmark-diagnostics.txt")));
                    }
                    // Copied into a list so it can be scanned backwards for the latest SystemUI
                    // event and then walked forwards.
                    List events = IterableUtils.toList(storedEvents);

                    String frameworkInfo;
                    // Without a service, both the framework line and the target line read "service
                    // not connected".
                    if (service == null) {
                        frameworkInfo = "service not connected";
                    } else {
                        Object outcome;
                        // Any throwable from the service calls becomes a failure value instead of
                        // aborting the export, and describeFailure then turns it into text with
                        // the given prefix.
                        try {
                            String name = ResultUtils.sanitize(service.frameworkName());
                            String version = service.frameworkVersion();
                            outcome = name + " " + ResultUtils.sanitize(version) + " (" + service.frameworkVersionCode() + "), API " + service.apiVersion();
                        } catch (Throwable e) {
                            outcome = ResultUtils.createFailure(e);
                        }
                        Throwable failure = ResultUtils.exceptionOrNull(outcome);
                        frameworkInfo = (String) (failure != null ? ResultUtils.describeFailure("Framework query unavailable", failure) : outcome);
                    }

                    String targetInfo;
                    if (service == null) {
                        targetInfo = "service not connected";
                    } else {
                        Object outcome;
                        try {
                            // Only targets whose packageName equals the SystemUI package are kept,
                            // so three reported targets with no SystemUI among them give an empty
                            // list, a blank joined string and the placeholder text.
                            Iterable targets = service.targets();
                            ArrayList systemUiTargets = new ArrayList<>();
                            for (Object target : targets) {
                                if (CoroutineRunner.areEqual(((ScopeTarget) target).packageName, "com.android.systemui")) {
                                    systemUiTargets.add(target);
                                }
                            }
                            String joined = IterableUtils.joinToString(systemUiTargets, null, null, null, new EmptyResult(10), 31);
                            outcome = joined;
                            if (TextTrimmer.isBlank(joined)) {
                                outcome = "no SystemUI target reported";
                            }
                        } catch (Throwable e) {
                            outcome = ResultUtils.createFailure(e);
                        }
                        Throwable failure = ResultUtils.exceptionOrNull(outcome);
                        targetInfo = (String) (failure != null ? ResultUtils.describeFailure("Target query unavailable", failure) : outcome);
                    }

                    StringBuilder builder = new StringBuilder("Quillmark diagnostics (schema 3; bounded to 4096 events)\n");
                    // Instant.toString prints ISO-8601 in UTC, which matches the UTC label.
                    builder.append("Exported UTC = " + Instant.now());
                    builder.append('\n');
                    String packageName = context.getPackageName();
                    String versionName = packageInfo.versionName;
                    // A null versionName prints as the sanitized empty string rather than "null".
                    String versionText = ResultUtils.sanitize(versionName == null ? "" : versionName);
                    long longVersionCode = packageInfo.getLongVersionCode();
                    builder.append(ShaderBuilder.builderOf("App = ", packageName, " ", versionText, " (").append(longVersionCode).append(")")
                            .toString());
                    builder.append('\n');
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    String sourceDir;
                    // applicationInfo can be null, and then the hash line reads "unavailable".
                    if (applicationInfo != null) {
                        sourceDir = applicationInfo.sourceDir;
                    } else {
                        sourceDir = null;
                    }
                    String apkHash;
                    if (sourceDir == null) {
                        apkHash = "unavailable";
                    } else {
                        try {
                            // The APK is streamed through SHA-256 in 64 KiB reads, so the whole
                            // file is never held in memory; the 32-byte digest becomes 64
                            // lowercase hex characters, two per byte.
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(new File(sourceDir)), 8192);
                            try {
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    int read = stream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    digest.update(buffer, 0, read);
                                }
                            } catch (Throwable error) {
                                // On a read failure the stream is closed, with any close failure
                                // kept as suppressed, and the original error is rethrown to the
                                // outer catch.
                                kotlin.io.CloseableKt.closeFinally(stream, error);
                                throw error;
                            }
                            stream.close();
                            byte[] hash = digest.digest();
                            StringBuilder hex = new StringBuilder();
                            for (byte b : hash) {
                                hex.append(String.format("%02x", b));
                            }
                            apkHash = hex.toString();
                        } catch (Exception e) {
                            // Only Exception is caught here, so a read or algorithm failure prints
                            // its simple class name, for example "unavailable
                            // (FileNotFoundException)", while Errors still propagate.
                            apkHash = ShaderBuilder.concat("unavailable (", e.getClass().getSimpleName(), ")");
                        }
                    }
                    builder.append("Installed base APK SHA-256 = ".concat(apkHash));
                    builder.append('\n');
                    Object installingPackageName;
                    try {
                        // getInstallSourceInfo needs API 30; a null installer prints "unknown or
                        // sideload" and a thrown lookup prints "unavailable".
                        installingPackageName = packageManager.getInstallSourceInfo(context.getPackageName())
                                .getInstallingPackageName();
                        if (installingPackageName == null) {
                            installingPackageName = "unknown or sideload";
                        }
                    } catch (Throwable e) {
                        installingPackageName = ResultUtils.createFailure(e);
                    }
                    builder.append("Install source = " + String.valueOf(installingPackageName instanceof kotlin.Result.Failure
                            ? "unavailable" : installingPackageName));
                    builder.append('\n');
                    // Boot time is wall-clock time minus the time since boot: a clock of
                    // 10,000,000 ms with 3,600,000 ms elapsed gives 6,400,000 ms. Any change to
                    // the wall clock since boot shifts the result.
                    builder.append("Approximate boot UTC = "
                            + Instant.ofEpochMilli(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
                    builder.append('\n');
                    String manufacturer = ResultUtils.sanitize(Build.MANUFACTURER);
                    builder.append("Device = " + manufacturer + " " + ResultUtils.sanitize(Build.MODEL));
                    builder.append('\n');
                    builder.append("Android = " + ResultUtils.sanitize(Build.VERSION.RELEASE) + " (SDK " + Build.VERSION.SDK_INT + ")");
                    builder.append('\n');
                    String display = ResultUtils.sanitize(Build.DISPLAY);
                    builder.append("Firmware = " + display + ", Android incremental=" + ResultUtils.sanitize(Build.VERSION.INCREMENTAL));
                    builder.append('\n');
                    builder.append("Device codename = ".concat(ResultUtils.sanitize(Build.DEVICE)));
                    builder.append('\n');
                    builder.append("SystemUI = ".concat(PackageDescriptions.describe(packageManager, "com.android.systemui")));
                    builder.append('\n');
                    builder.append("SystemUI plugin = ".concat(PackageDescriptions.describe(packageManager, "com.oplus.systemui.plugins")));
                    builder.append('\n');
                    // The connection state is printed through its own string form.
                    builder.append("LSPosed connection/scope = " + snapshot.state);
                    builder.append('\n');
                    builder.append("LSPosed framework = ".concat(frameworkInfo));
                    builder.append('\n');
                    builder.append("LSPosed SystemUI target = ".concat(targetInfo));
                    // This note is printed whether or not the service is connected.
                    builder.append("\nEnabled module state is not independently exposed when the LSPosed service is disconnected.\n");
                    // One line per LyricsProvider entry, in entry order: TRUE describes the
                    // provider's package, FALSE prints "not installed", and a missing key prints
                    // "not checked".
                    for (LyricsProvider provider : (Iterable<LyricsProvider>) LyricsProvider.entries) {
                        Boolean installed = (Boolean) providerStates.get(provider);
                        String providerState;
                        if (CoroutineRunner.areEqual(installed, Boolean.TRUE)) {
                            providerState = PackageDescriptions.describe(packageManager, provider.packageName);
                        } else if (CoroutineRunner.areEqual(installed, Boolean.FALSE)) {
                            providerState = "not installed";
                        } else {
                            if (installed != null) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            providerState = "not checked";
                        }
                        builder.append("Provider " + provider.name() + " = " + providerState);
                        builder.append('\n');
                    }
                    builder.append('\n');
                    // Only the READY phase labels the snapshot "connected"; every other phase
                    // labels it "app snapshot".
                    builder.append("[Settings snapshot (" + (snapshot.state == ConnectionPhase.READY ? "connected" : "app snapshot") + ")]");
                    builder.append('\n');
                    builder.append(UiHelpers.serializeSettings(snapshot.values));
                    builder.append("\n\n[Recent Quillmark events, UTC]\n");
                    // Search backwards for the newest event reported from SystemUI.
                    ListIterator reverseIterator = events.listIterator(events.size());
                    Object candidate;
                    do {
                        if (!reverseIterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = reverseIterator.previous();
                    } while (!TextTrimmer.contains((String) candidate, " [SystemUI/", false));
                    String latestSystemUiEvent = (String) candidate;
                    if (latestSystemUiEvent == null) {
                        builder.append("No SystemUI events received in the retained history. Check the LSPosed target above.\n");
                    } else {
                        // Only the text before the space found is printed, so "t1 [SystemUI/x]
                        // msg" yields "t1"; when no space is found the whole line is used.
                        int space = TextTrimmer.indexOf(latestSystemUiEvent, ' ', 0, 6);
                        builder.append("Most recent SystemUI event = ".concat(space != -1 ? latestSystemUiEvent.substring(0, space) : latestSystemUiEvent));
                        builder.append('\n');
                    }
                    // Every retained event follows in stored list order, including the one already
                    // summarised above.
                    Iterator eventIterator = events.iterator();
                    while (eventIterator.hasNext()) {
                        builder.append((String) eventIterator.next());
                        builder.append('\n');
                    }
                    String report = builder.append("\n[Additional information to provide separately]\nLSPosed logs after reboot, including module loading, SystemUI injection and full exceptions.\nReboot and playback times, player and version, track, Provider result, screenshot source and other SystemUI modules.\nThe base APK hash may differ from a distributed APK when the app uses split APKs.\n")
                            .toString();
                    // Mode "wt" truncates existing content at the Uri, so a shorter report leaves
                    // no trailing bytes from an earlier one.
                    OutputStream stream = ((SettingsActivity) this.activity).getContentResolver()
                            .openOutputStream((Uri) this.uri, "wt");
                    if (stream != null) {
                        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                        // Written through an 8 KiB buffer; the close below flushes it and closes
                        // the underlying stream.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                        try {
                            writer.write(report);
                        } catch (Throwable e) {
                            // A failed write still closes the writer, keeping any close failure as
                            // suppressed, and then rethrows the write failure.
                            kotlin.io.CloseableKt.closeFinally(writer, e);
                            throw e;
                        }
                        writer.close();
                        return Unit.INSTANCE;
                    }
                    // Reached only when openOutputStream returned null, so nothing was written and
                    // the export fails.
                    throw new IllegalStateException("Required value was null.");
                }
            }
        } catch (Throwable thrown) {
            // Every exception, checked or not, leaves invokeSuspend() unchanged through rethrow().
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the declared
        // RuntimeException return only lets callers write "throw rethrow(...)" and is never
        // produced.
        throw (T) thrown;
    }
}
