/*
 * Lets a media capsule in the host's view tree show timed lyrics in place of its own title
 * content. connectPreferences loads settings. updateMediaState reads notification and player data
 * by reflection to find one verified media session. attachToHost then finds the plugin root under
 * the host, installs hooks through hookRunner, resolves the capsule views, registers a
 * MediaController callback and builds a CapsuleBinding. renderLyrics picks the lyric line for the
 * current playback position and posts itself again at the next line boundary. All delayed work
 * goes through one main-looper handler, and resetState, detachSession and restoreNativeContent
 * undo the setup in layers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

/**
 * Fields are plain and unsynchronized, so the methods are meant to run on the main looper.
 * runSafely is how code on other threads reaches guarded work there.
 */
public final class CapsuleController {
    /**
     * Its get() result is cast to SharedPreferences in connectPreferences; a non-fatal throw there
     * starts the retry path.
     */
    public final ModuleHooks prefsSource;
    public final Logger logger;
    /**
     * Called with the new CapsuleViewLocator and this controller. Its result is cast to a List of
     * hook handles, kept in hooks and undone one by one in unhookAll.
     */
    public final HookTask hookRunner;
    /**
     * Posted by scheduleRender, which checks hasCallbacks first, so at most one render is pending
     * at a time.
     */
    public final DelayedTask renderRunnable;
    /**
     * Posted with a delay by renderLyrics for the next lyric line start. renderLyrics,
     * restoreNativeContent and detachSession all cancel it first.
     */
    public final DelayedTask scheduleRunnable;
    /**
     * Posted 1200 ms after a failed preference connection, at most three times.
     */
    public final DelayedTask retryRunnable;
    /**
     * Posted for whatever is left of the 300 ms grace window in updateMediaState when the media
     * target disappears. resetState(true) cancels it.
     */
    public final DelayedTask refreshRunnable;
    public final DelayedTask detachRunnable;
    /**
     * Added to the host's ViewTreeObserver by registerListeners and removed again by resetState.
     */
    public final GlobalLayoutListener globalLayoutListener;
    public final PreDrawListener preDrawListener;
    /**
     * Registered on the preferences object once connectPreferences succeeds, and unregistered on
     * its failure path.
     */
    public final PrefsChangeListener prefsListener;
    /**
     * Must be non-null for connectPreferences to run. attachToHost searches its descendants for
     * the plugin root, and only while it is attached to a window.
     */
    public ViewGroup host;
    /**
     * When null, updateMediaState reads the notification from the reflected controller field
     * instead.
     */
    public StatusBarNotification notification;
    /**
     * When it equals the current media token, attachToHost treats the media as absent.
     * updateMediaState clears it once a different token is found.
     */
    public MediaSession.Token activeToken;
    /**
     * Non-null only while native capsule views are taken over. Null means the native content is
     * showing.
     */
    public CapsuleBinding capsule;
    public SharedPreferences prefs;
    public SettingsState settings;
    public List hooks;
    /**
     * Set only after hookRunner returns without throwing. unhookAll clears it together with hooks
     * and pluginRoot.
     */
    public CapsuleViewLocator plugin;
    /**
     * Holds the class loader whose plugin binding last failed. That loader is not tried again, and
     * the weak reference does not keep it alive.
     */
    public WeakReference pluginLoaderRef;
    public ViewGroup pluginRoot;
    /**
     * Source object for the reflected fields read in updateMediaState. When it has been collected,
     * the state becomes NO_CONTROLLER_CALLBACK.
     */
    public WeakReference controllerRef;
    /**
     * Last status text, so repeating the same text logs nothing.
     */
    public String lastStatus;
    /**
     * Last value logged per stage, in insertion order, so logState writes only when a stage's
     * value changes.
     */
    public final LinkedHashMap<String, String> statusMap;
    /**
     * Last verified media target. Null when none was found or after resetState(true).
     */
    public MediaInfo mediaState;
    public ViewTreeObserver layoutObserver;
    public TrackLyricsCallback mediaCallback;
    /**
     * Counts failed preference connections. Attempts 1 to 3 each post a retry, and the fourth
     * failure posts none.
     */
    public int retryCount;
    /**
     * Uptime in ms when the current media-loss grace window began. Null when no window is open.
     */
    public Long retryStartMs;
    public final SeedlingReflectionCache hookConfig;
    /**
     * Bound to the main looper, so every posted runnable and media callback runs on the main
     * thread.
     */
    public final Handler handler;

    /**
     * Builds default settings, an empty hook list and empty weak references. Each runnable and
     * listener gets a back-reference to this controller before it is published in a final field.
     */
    public CapsuleController(SeedlingReflectionCache hookConfig, Logger logger, ModuleHooks prefsSource, HookTask hookRunner) {
        this.hookConfig = hookConfig;
        this.logger = logger;
        this.prefsSource = prefsSource;
        this.hookRunner = hookRunner;
        this.handler = new Handler(Looper.getMainLooper());
        this.settings = new SettingsState(1022);
        this.hooks = CollectionsKt.emptyList();
        this.pluginLoaderRef = new WeakReference<>(null);
        this.controllerRef = new WeakReference<>(null);
        this.statusMap = new LinkedHashMap<>();
        DelayedTask render = new DelayedTask(0);
        render.controller = this;
        // The store-store fence orders the controller write before the object is published, so a
        // thread that reads the final field sees the back-reference set. The same pattern repeats
        // for every helper below.
        VarHandle.storeStoreFence();
        this.renderRunnable = render;
        DelayedTask schedule = new DelayedTask(1);
        schedule.controller = this;
        VarHandle.storeStoreFence();
        this.scheduleRunnable = schedule;
        DelayedTask retry = new DelayedTask(2);
        retry.controller = this;
        VarHandle.storeStoreFence();
        this.retryRunnable = retry;
        DelayedTask refresh = new DelayedTask(3);
        refresh.controller = this;
        VarHandle.storeStoreFence();
        this.refreshRunnable = refresh;
        GlobalLayoutListener layoutListener = new GlobalLayoutListener();
        layoutListener.controller = this;
        VarHandle.storeStoreFence();
        this.globalLayoutListener = layoutListener;
        PreDrawListener drawListener = new PreDrawListener();
        drawListener.controller = this;
        VarHandle.storeStoreFence();
        this.preDrawListener = drawListener;
        DelayedTask detach = new DelayedTask(4);
        detach.controller = this;
        VarHandle.storeStoreFence();
        this.detachRunnable = detach;
        PrefsChangeListener changeListener = new PrefsChangeListener();
        changeListener.controller = this;
        VarHandle.storeStoreFence();
        this.prefsListener = changeListener;
    }

    /**
     * Formats a view for logs as class name, size and visibility, for example
     * "android.widget.FrameLayout(120x40,shown=true)".
     */
    public static final String describeView(View view) {
        return view.getClass().getName() + "(" + view.getWidth() + "x" + view.getHeight() + ",shown=" + view.isShown() + ")";
    }

    /**
     * Replaces settings with a fresh read and acts only when the result differs from the previous
     * value. Disabling tears everything down. Enabling from a disabled state re-registers
     * listeners and re-reads media. Any change schedules a render and redraws the host.
     */
    public final void loadSettings() {
        SettingsState previous = this.settings;
        SharedPreferences currentPrefs = this.prefs;
        SettingsState next;
        if (currentPrefs != null) {
            // Without connected preferences, the same defaults as the constructor are used.
            next = ConstantsHolder.readPreferences(currentPrefs);
        } else {
            next = new SettingsState(1022);
        }
        this.settings = next;
        this.logger.log("I", "Settings read, changed=" + !(next.equals(previous)) + ", " + this.settings);
        if (!(Intrinsics.areEqual(this.settings, previous))) {
            // resetState(true) removes layout listeners, the media session, media state and hooks,
            // so a disabled module leaves the native capsule untouched.
            if (!(this.settings.enabled)) {
                this.resetState(true);
                this.setStatusText("Lyrics disabled");
                return;
            }
            // The listeners and media state were dropped when lyrics were disabled, so they are
            // only rebuilt on the disabled-to-enabled transition.
            if (!(previous.enabled)) {
                this.registerListeners();
                this.updateMediaState();
            }
            this.scheduleRender();
            // Invalidate so the pre-draw listener fires and the host redraws with the new
            // settings.
            View currentHost = this.host;
            if (currentHost != null) {
                currentHost.invalidate();
            }
        }
    }

    /**
     * Gives the capsule back its native look. The pending next-line callback is cancelled and
     * capsule is set to null before restoring, so no render can use the binding that is being
     * released.
     */
    public final void restoreNativeContent() {
        this.handler.removeCallbacks(this.scheduleRunnable);
        CapsuleBinding previous = this.capsule;
        this.capsule = null;
        if (previous != null) {
            // Artwork and waveform get back the visibility their holders stored. The caption is
            // cleared before the placeholder is detached.
            previous.artworkVisibility.restoreVisibility();
            previous.waveformVisibility.restoreVisibility();
            previous.setCaption(null);
            ViewGroup frame = previous.resolved.title.frame;
            View hidden = previous.hiddenView;
            // The placeholder is removed only while it is still a child of the title frame;
            // otherwise removeView would be asked to drop a view from the wrong parent.
            if (hidden.getParent() == frame) {
                frame.removeView(hidden);
            }
            // Dropping the caches lets the binding's text and bitmaps be collected even if
            // something still holds the binding.
            previous.titleCache = null;
            previous.translationCache = null;
            previous.host.invalidate();
            this.logger.log("I", "Native capsule content restored and labels released");
        }
    }

    /**
     * Restores the native content before the hook handles are undone. Clearing pluginRoot makes
     * the next attachToHost treat any root as new and bind again.
     */
    public final void unhookAll() {
        if (this.plugin != null) {
            this.logger.log("I", "Native capsule plugin hooks detached, count=" + this.hooks.size());
        }
        this.restoreNativeContent();
        Iterator iterator = this.hooks.iterator();
        while (iterator.hasNext()) {
            ((XposedInterface.HookHandle) iterator.next()).unhook();
        }
        this.hooks = CollectionsKt.emptyList();
        this.plugin = null;
        this.pluginRoot = null;
    }

    /**
     * Connects preferences only when none are connected and a host exists, so repeated calls after
     * success do nothing. Any pending retry is cancelled before this attempt.
     */
    public final void connectPreferences() {
        Logger logger = this.logger;
        PrefsChangeListener prefsListener = this.prefsListener;
        if (this.prefs == null && this.host != null) {
            Handler retryHandler = this.handler;
            DelayedTask retryWork = this.retryRunnable;
            retryHandler.removeCallbacks(retryWork);
            try {
                SharedPreferences connected = (SharedPreferences) this.prefsSource.get();
                // The listener is registered before prefs is stored and settings are read, so a
                // change made during loadSettings is still delivered.
                connected.registerOnSharedPreferenceChangeListener(prefsListener);
                this.prefs = connected;
                logger.log("I", "Remote preferences connected");
                this.loadSettings();
            } catch (Throwable failure) {
                // Errors that are not non-fatal are thrown again. Everything else falls back to
                // disabled defaults and a possible retry.
                if (!(ChannelUtils.isNonFatal(failure))) {
                    throw failure;
                }
                SharedPreferences current = this.prefs;
                if (current != null) {
                    current.unregisterOnSharedPreferenceChangeListener(prefsListener);
                }
                this.prefs = null;
                // resetState(true) runs while settings still hold the old values. Defaults are
                // then set directly, without loadSettings, so no enable path runs.
                this.resetState(true);
                this.settings = new SettingsState(1022);
                logger.error("Remote preferences attempt " + (this.retryCount + 1), failure);
                this.setStatusText("Remote preferences unavailable");
                // Pre-increment: the first failure logs attempt 1 and makes the count 1, which
                // still posts. The fourth failure makes the count 4, so no retry is posted.
                if (++this.retryCount <= 3) {
                    retryHandler.postDelayed(retryWork, 1200L);
                }
                return;
            }
            // loadSettings sets this status only when settings changed, so disabled settings equal
            // to the previous ones still get a status here.
            if (!(this.settings.enabled)) {
                this.setStatusText("Lyrics disabled");
                return;
            }
        }
    }

    /**
     * Runs the action now when already on the handler's looper, otherwise posts a SafeRunTask
     * carrying the stage and action. Either way it ends up in runGuarded on the main thread.
     */
    public final void runSafely(String stage, ActionProvider action) {
        Looper currentLooper = Looper.myLooper();
        Handler handler = this.handler;
        if (Intrinsics.areEqual(currentLooper, handler.getLooper())) {
            this.runGuarded(stage, action);
            return;
        }
        SafeRunTask task = new SafeRunTask(0);
        task.owner = this;
        task.stage = stage;
        task.action = action;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    /**
     * Does nothing while disabled. hasCallbacks merges repeated requests into one pending post of
     * renderRunnable.
     */
    public final void scheduleRender() {
        if (this.settings.enabled) {
            Handler handler = this.handler;
            DelayedTask renderRunnable = this.renderRunnable;
            if (!(handler.hasCallbacks(renderRunnable))) {
                handler.post(renderRunnable);
            }
        }
    }

    /**
     * Runs the action and turns a non-fatal failure into logs, a full session detach and a status
     * such as "<stage> unavailable (IllegalStateException)". Errors that are not non-fatal
     * propagate unchanged.
     */
    public final void runGuarded(String stage, ActionProvider action) {
        try {
            action.invoke();
            return;
        } catch (Throwable failure) {
            if (!(ChannelUtils.isNonFatal(failure))) {
                throw failure;
            }
            ChannelUtils.logError(stage, failure);
            Logger logger = this.logger;
            logger.error(stage, failure);
            // Cleanup errors are logged and not thrown, so the status text is still set after a
            // failed detach.
            try {
                this.detachSession(false);
            } catch (Exception cleanupError) {
                ChannelUtils.logError("Capsule cleanup", cleanupError);
                logger.error("Capsule cleanup", cleanupError);
            }
            this.setStatusText(stage + " unavailable (" + failure.getClass().getSimpleName() + ")");
            return;
        }
    }

    /**
     * Searches the notification for one verified media target and stores it in mediaState. Each
     * reason for rejection goes to report, and every failed path ends with media null. The outer
     * labelled block is left with a built MediaInfo; the inner one is left on NO_NOTIFICATION.
     */
    public final void updateMediaState() {
        try {
            Object controller = this.controllerRef.get();
            MediaInfo media;
            found: {
                missing: {
                    if (controller == null) {
                        this.logState("media", "NO_CONTROLLER_CALLBACK");
                    } else {
                        StatusBarNotification notification = this.notification;
                        MediaTargetAction report = new MediaTargetAction(1);
                        report.sink = this;
                        VarHandle.storeStoreFence();
                        SeedlingReflectionCache cache = this.hookConfig;
                        // Without a stored notification, the notification is read from the
                        // reflected field of the controller object. A missing field or a value of
                        // another type counts as none.
                        if (notification == null) {
                            Field notificationField = cache.storedNotificationField;
                            Object value;
                            if (notificationField != null) {
                                value = notificationField.get(controller);
                            } else {
                                value = null;
                            }
                            if (value instanceof StatusBarNotification) {
                                notification = (StatusBarNotification) value;
                            } else {
                                notification = null;
                            }
                            if (notification == null) {
                                report.accept("NO_NOTIFICATION");
                                break missing;
                            }
                        }
                        // Only notifications whose package is the system UI package are inspected;
                        // anything else is FOREIGN_NOTIFICATION.
                        if (!Intrinsics.areEqual(notification.getPackageName(), "com.android.systemui")) {
                            report.accept("FOREIGN_NOTIFICATION");
                        } else {
                            Bundle extras = notification.getNotification().extras;
                            Bundle mediaData;
                            // The media data must be a nested bundle in the notification extras
                            // that holds a parcelable list of player bundles.
                            if (extras != null && (mediaData = extras.getBundle("oplus.mediaData")) != null) {
                                ArrayList players = mediaData.getParcelableArrayList("playerArr", Bundle.class);
                                if (players == null) {
                                    report.accept("NO_PLAYER_ARRAY");
                                } else {
                                    // The active player id is read by reflection. A missing field,
                                    // a non-String value or a blank string all become null, which
                                    // changes the selection rules below.
                                    Field currentPlayerField = cache.lastPlayerIdField;
                                    Object value;
                                    if (currentPlayerField != null) {
                                        value = currentPlayerField.get(controller);
                                    } else {
                                        value = null;
                                    }
                                    String activePlayerId;
                                    if (value instanceof String) {
                                        activePlayerId = (String) value;
                                    } else {
                                        activePlayerId = null;
                                    }
                                    if (activePlayerId == null || TextTrimmer.isBlank(activePlayerId)) {
                                        activePlayerId = null;
                                    }
                                    // Only player bundles that carry a capsule sub-bundle take
                                    // part. Each is turned into a card with its unique id and
                                    // primary package, and blank or missing values become null.
                                    ArrayList capsulePlayers = new ArrayList<>();
                                    int playerCount = players.size();
                                    int playerIndex = 0;
                                    while (playerIndex < playerCount) {
                                        Object player = players.get(playerIndex);
                                        playerIndex++;
                                        if (((Bundle) player).getBundle("oplus.livealert.capsule") != null) {
                                            capsulePlayers.add(player);
                                        }
                                    }
                                    ArrayList cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(capsulePlayers));
                                    int capsuleCount = capsulePlayers.size();
                                    int capsuleIndex = 0;
                                    while (capsuleIndex < capsuleCount) {
                                        Object player = capsulePlayers.get(capsuleIndex);
                                        capsuleIndex++;
                                        Bundle cardBundle = ((Bundle) player).getBundle("oplus.livealert.card");
                                        String playerId;
                                        if (cardBundle == null || (playerId = cardBundle.getString("uniqueId")) == null
                                                || TextTrimmer.isBlank(playerId)) {
                                            playerId = null;
                                        }
                                        BaseBundle primaryData;
                                        String packageName;
                                        if (cardBundle == null || (primaryData = cardBundle.getBundle("primaryData")) == null
                                                || (packageName = primaryData.getString("pkg")) == null
                                                || TextTrimmer.isBlank(packageName)) {
                                            packageName = null;
                                        }
                                        PlayerCard card = new PlayerCard();
                                        card.playerId = playerId;
                                        card.packageName = packageName;
                                        VarHandle.storeStoreFence();
                                        cards.add(card);
                                    }
                                    // With no active id, exactly one card is chosen as
                                    // ONLY_CAPSULE_CARD and more become AMBIGUOUS. With an active
                                    // id, the cards carrying that id are counted: 0 gives
                                    // ACTIVE_PLAYER_NOT_PRESENT, 1 gives ACTIVE_PLAYER_ID and 2 or
                                    // more give AMBIGUOUS.
                                    CardSelection selection;
                                    if (cards.isEmpty()) {
                                        selection = new CardSelection();
                                        selection.kind = SelectionKind.EMPTY;
                                        selection.card = null;
                                        VarHandle.storeStoreFence();
                                    } else if (activePlayerId == null) {
                                        PlayerCard onlyCard = (PlayerCard) ListUtils.singleOrNull(cards);
                                        if (onlyCard == null) {
                                            selection = new CardSelection();
                                            selection.kind = SelectionKind.AMBIGUOUS;
                                            selection.card = null;
                                            VarHandle.storeStoreFence();
                                        } else {
                                            selection = new CardSelection();
                                            selection.kind = SelectionKind.ONLY_CAPSULE_CARD;
                                            selection.card = onlyCard;
                                            VarHandle.storeStoreFence();
                                        }
                                    } else {
                                        ArrayList matching = new ArrayList<>();
                                        int cardCount = cards.size();
                                        int cardIndex = 0;
                                        while (cardIndex < cardCount) {
                                            Object card = cards.get(cardIndex);
                                            cardIndex++;
                                            if (Intrinsics.areEqual(((PlayerCard) card).playerId, activePlayerId)) {
                                                matching.add(card);
                                            }
                                        }
                                        int matchCount = matching.size();
                                        if (matchCount != 0) {
                                            if (matchCount != 1) {
                                                selection = new CardSelection();
                                                selection.kind = SelectionKind.AMBIGUOUS;
                                                selection.card = null;
                                                VarHandle.storeStoreFence();
                                            } else {
                                                int singleCount = matching.size();
                                                if (singleCount == 0) {
                                                    throw new NoSuchElementException("List is empty.");
                                                }
                                                if (singleCount != 1) {
                                                    Failures.illegalArgument("List has more than one element.");
                                                    return;
                                                }
                                                PlayerCard matched = (PlayerCard) matching.get(0);
                                                selection = new CardSelection();
                                                selection.kind = SelectionKind.ACTIVE_PLAYER_ID;
                                                selection.card = matched;
                                                VarHandle.storeStoreFence();
                                            }
                                        } else {
                                            selection = new CardSelection();
                                            selection.kind = SelectionKind.ACTIVE_PLAYER_NOT_PRESENT;
                                            selection.card = null;
                                            VarHandle.storeStoreFence();
                                        }
                                    }
                                    SelectionKind kind = selection.kind;
                                    PlayerCard selected = selection.card;
                                    // Unselected outcomes report the kind plus capsule cards over
                                    // all players. For example "AMBIGUOUS, cards=2/3" means two of
                                    // three players carried capsule data.
                                    if (selected == null) {
                                        report.accept(kind + ", cards=" + cards.size() + "/" + players.size());
                                    } else {
                                        String playerId = selected.playerId;
                                        if (playerId == null) {
                                            report.accept("CAPSULE_HAS_NO_PLAYER_ID");
                                        } else {
                                            String playerPackage = selected.packageName;
                                            if (playerPackage == null) {
                                                report.accept("CAPSULE_HAS_NO_PLAYER_PACKAGE");
                                            } else {
                                                // Player rows come from the controller's list field.
                                                // A row counts only if it is an instance of the
                                                // reflected media-data class and its reflected
                                                // player id equals the card's id.
                                                Object rowsValue = cache.mediaDataListField.get(controller);
                                                List rows;
                                                if (rowsValue instanceof List) {
                                                    rows = (List) rowsValue;
                                                } else {
                                                    rows = null;
                                                }
                                                if (rows == null) {
                                                    report.accept("NO_PLAYER_ROWS");
                                                } else {
                                                    ArrayList matchingRows = new ArrayList<>();
                                                    for (Object row : rows) {
                                                        if (cache.mediaDataClass.isInstance(row)
                                                                && Intrinsics.areEqual(cache.getPlayerIdMethod.invoke(row, (Object[]) null), playerId)) {
                                                            matchingRows.add(row);
                                                        }
                                                    }
                                                    // Exactly one matching row is required. Zero or
                                                    // several report the count, for example
                                                    // "PLAYER_ROWS_MATCHED=2/4".
                                                    Object row = ListUtils.singleOrNull(matchingRows);
                                                    if (row == null) {
                                                        report.accept("PLAYER_ROWS_MATCHED=" + matchingRows.size() + "/" + rows.size());
                                                    } else if (!Intrinsics.areEqual(cache.getPackageNameMethod.invoke(row, (Object[]) null), playerPackage)) {
                                                        report.accept("CARD_PLAYER_OWNER_MISMATCH");
                                                    } else {
                                                        // The session token must be a real
                                                        // MediaSession.Token. Artwork is optional, and a
                                                        // missing artwork method simply yields no icon.
                                                        Object tokenValue = cache.getTokenMethod.invoke(row, (Object[]) null);
                                                        MediaSession.Token token;
                                                        if (tokenValue instanceof MediaSession.Token) {
                                                            token = (MediaSession.Token) tokenValue;
                                                        } else {
                                                            token = null;
                                                        }
                                                        if (token != null) {
                                                            Method artworkMethod = cache.getArtworkIconMethod;
                                                            Object artworkValue;
                                                            if (artworkMethod != null) {
                                                                artworkValue = artworkMethod.invoke(row, (Object[]) null);
                                                            } else {
                                                                artworkValue = null;
                                                            }
                                                            Icon icon;
                                                            if (artworkValue instanceof Icon) {
                                                                icon = (Icon) artworkValue;
                                                            } else {
                                                                icon = null;
                                                            }
                                                            report.accept("VERIFIED_" + kind + ", cards=" + cards.size() + "/" + players.size()
                                                                    + ", artwork=" + (icon != null));
                                                            // The notification key is kept so later steps can
                                                            // ask the locator for the capsule that belongs to
                                                            // this notification.
                                                            String key = notification.getKey();
                                                            media = new MediaInfo();
                                                            media.key = key;
                                                            media.token = token;
                                                            media.owner = playerPackage;
                                                            media.artwork = icon;
                                                            VarHandle.storeStoreFence();
                                                            break found;
                                                        }
                                                        report.accept("NO_MEDIA_TOKEN");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                report.accept("NO_MEDIA_BUNDLE");
                            }
                        }
                    }
                }
                // Every path that breaks out of the inner block or falls through without a
                // verified target ends here.
                media = null;
            }
            MediaInfo previous = this.mediaState;
            DelayedTask refresh = this.refreshRunnable;
            Handler handler = this.handler;
            // Keep the capsule briefly when the media target disappears, it may come back right away
            if (media == null && previous != null && this.capsule != null) {
                // The first miss stores its start time, and later misses reuse it. For example, a
                // start at 1000 with now at 1120 leaves 180 ms, so refresh is posted for 180 ms
                // and the old state is kept. At 1300 nothing remains and the clearing below goes
                // ahead.
                long now = SystemClock.uptimeMillis();
                Long startedAt = this.retryStartMs;
                long start;
                if (startedAt != null) {
                    start = startedAt;
                } else {
                    this.retryStartMs = now;
                    start = now;
                }
                long remaining = 300L - (now - start);
                if (remaining > 0L) {
                    if (!handler.hasCallbacks(refresh)) {
                        handler.postDelayed(refresh, remaining);
                    }
                    return;
                }
            }
            // Any path that reaches here closes the grace window, so the next loss gets the full
            // 300 ms again.
            handler.removeCallbacks(refresh);
            this.retryStartMs = null;
            // The session is detached only when the token or the owner changed. keepCapsule is
            // true only when the new target has the same notification key and owner as before, so
            // only the token changed and the capsule views stay bound while the callback is
            // replaced.
            if (!Intrinsics.areEqual(media != null ? media.token : null, previous != null ? previous.token : null)
                    || !Intrinsics.areEqual(media != null ? media.owner : null, previous != null ? previous.owner : null)) {
                this.detachSession(media != null && media.key.equals(previous != null ? previous.key : null)
                        && Intrinsics.areEqual(media.owner, previous.owner));
                // A new token unlike the excluded one clears activeToken, so it no longer hides
                // media in attachToHost.
                if (media != null && !media.token.equals(this.activeToken)) {
                    this.activeToken = null;
                }
            }
            this.mediaState = media;
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions. sneakyThrow passes them on unchanged instead
            // of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the plugin root, binds the plugin once per new root, then binds the media session and
     * capsule views and renders. Each failure point ends with a status text instead of an
     * exception.
     */
    public final void attachToHost() {
        if (!(this.settings.enabled)) {
            return;
        }
        ViewGroup hostRoot = this.host;
        // A detached host is handled like a missing one, so the search only runs over a live view
        // tree.
        if (hostRoot == null || !hostRoot.isAttachedToWindow()) {
            hostRoot = null;
        }
        ViewGroup root;
        if (hostRoot == null) {
            this.logState("root", "HOST_NOT_ATTACHED");
            root = null;
        } else {
            // Descendants of the host are filtered to ViewGroups that pass RootPredicate, and at
            // most two are taken. That is enough to tell one match from several, and singleOrNull
            // yields a root only for exactly one.
            List matches = SequencesKt.toList(SequencesKt.take(SequencesKt.filter(SequencesKt.filter(
                    ViewTreeSearchKt.collectChildren(hostRoot, 4), ViewMappings.isViewGroup),
                    new RootPredicate(27)), 2));
            root = (ViewGroup) ListUtils.singleOrNull(matches);
            if (root != null) {
                this.logState("root", "VERIFIED_".concat(root.getParent() == hostRoot ? "DIRECT" : "NESTED"));
            } else {
                this.logState("root", StringHelpers.concat("ROOT_MATCHES=", matches.size(), ", children=", hostRoot.getChildCount()));
            }
        }
        ViewGroup previousRoot = this.pluginRoot;
        Logger logger = this.logger;
        // A changed root, including a change to null, undoes all hooks of the old root before the
        // new one is stored.
        if (previousRoot != root) {
            this.unhookAll();
            this.pluginRoot = root;
            ClassLoader loader;
            if (root != null) {
                loader = root.getClass().getClassLoader();
            } else {
                loader = null;
            }
            if (root != null) {
                this.logState("plugin loader", "present=" + (loader != null) + ", root=" + root.getClass().getName());
            }
            // The plugin is bound only when the root's class loader is not the one that failed
            // before. Repeated layouts with an incompatible plugin therefore skip binding.
            if (root != null && loader != null && this.pluginLoaderRef.get() != loader) {
                try {
                    Resources pluginResources = root.getResources();
                    ErrorLogger pendingDelegate = new ErrorLogger(4);
                    pendingDelegate.delegate = this;
                    VarHandle.storeStoreFence();
                    // The locator resolves the plugin's classes and resource ids from the root's
                    // loader and resources. plugin is set only after hookRunner has returned its
                    // hooks, so a throw leaves plugin null.
                    CapsuleViewLocator locator = new CapsuleViewLocator(loader, pluginResources, pendingDelegate);
                    logger.log("I", "Required plugin classes, drawing method and 7 named resource IDs resolved");
                    this.hooks = (List) this.hookRunner.invoke(locator, this);
                    this.plugin = locator;
                    Log.i("LyricsModule", "Capsule plugin contract ready");
                    this.logState("plugin", "BOUND, animation_stabilizer=" + (locator.contentStabilizer != null));
                } catch (Throwable failure) {
                    if (!(ChannelUtils.isNonFatal(failure))) {
                        throw failure;
                    }
                    // Only the failing loader is remembered; a root from another loader gets a new
                    // attempt.
                    this.pluginLoaderRef = new WeakReference<>(loader);
                    this.logState("plugin", "REJECTED");
                    ChannelUtils.logError("Plugin contract", failure);
                    logger.error("Plugin contract", failure);
                }
            }
        }
        if (root != null && this.plugin != null) {
            MediaInfo media = this.mediaState;
            // Media whose token equals activeToken is treated as absent, so the capsule is
            // released for it.
            if (media == null || media.token.equals(this.activeToken)) {
                media = null;
            }
            CapsuleViewLocator locator;
            MiniPlayerTargets resolved;
            if (media != null && (locator = this.plugin) != null) {
                String key = media.key;
                CapsuleBinding current = this.capsule;
                MiniPlayerTargets currentResolved = current != null ? current.resolved : null;
                MediaTargetAction report = new MediaTargetAction(0);
                report.sink = this;
                VarHandle.storeStoreFence();
                // The current resolved targets are passed so the locator can check them against
                // the capsule for this key. Its reasons reach report.
                resolved = locator.resolveCapsule(root, key, currentResolved, report);
            } else {
                resolved = null;
            }
            if (media != null) {
                String owner = media.owner;
                MediaSession.Token token = media.token;
                if (resolved != null) {
                    LabelSlots translationSlots = resolved.translation;
                    LabelSlots titleSlots = resolved.title;
                    View waveform = resolved.waveform;
                    View artwork = resolved.artwork;
                    ViewGroup container = resolved.capsule;
                    TrackLyricsCallback callback = this.mediaCallback;
                    // A new MediaController is created only when the callback is missing or bound
                    // to another token, so a re-render does not create one each time.
                    if (!Intrinsics.areEqual(callback != null ? callback.sessionToken : null, token)) {
                        Context context = root.getContext();
                        MediaController mediaController = new MediaController(context, token);
                        // The controller's package must match the owner found in the player row. A
                        // mismatch detaches everything instead of showing lyrics from another app.
                        if (!Intrinsics.areEqual(mediaController.getPackageName(), owner)) {
                            this.detachSession(false);
                            this.setStatusText("Native media and session owner differ");
                            return;
                        }
                        TrackLyricsCallback newCallback = new TrackLyricsCallback(this, token, mediaController);
                        this.mediaCallback = newCallback;
                        // The version lookup is for the log only. Any failure is kept as a Result
                        // failure and logged as "unavailable".
                        Object version;
                        try {
                            PackageInfo packageInfo = root.getContext().getPackageManager().getPackageInfo(owner, 0);
                            version = packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")";
                        } catch (Throwable failure) {
                            version = ResultUtils.failure(failure);
                        }
                        logger.log("I", "Media session bound, owner verified, player=" + owner + ", version="
                                + (String) (version instanceof kotlin.Result.Failure ? "unavailable" : version));
                        // Callbacks arrive on the main handler. The current metadata and playback
                        // state are applied at once, so lyrics can show before the first change
                        // callback.
                        mediaController.registerCallback(newCallback, this.handler);
                        newCallback.applyMetadata(mediaController.getMetadata());
                        newCallback.updatePlayback(mediaController.getPlaybackState());
                    }
                    CapsuleBinding current = this.capsule;
                    // A new binding is built only when the resolved targets differ, and the old
                    // binding is restored first so its views are not left modified.
                    if (!Intrinsics.areEqual(current != null ? current.resolved : null, resolved)) {
                        this.restoreNativeContent();
                        CapsuleBinding binding = new CapsuleBinding();
                        binding.resolved = resolved;
                        binding.host = container;
                        // Screen density is read from the container's resources and shared by the
                        // binding and its CaptionRenderer.
                        float density = binding.density = container.getResources().getDisplayMetrics().density;
                        binding.renderer = new CaptionRenderer(density);
                        ViewVisibilityHolder artworkHolder = new ViewVisibilityHolder();
                        artworkHolder.target = artwork;
                        VarHandle.storeStoreFence();
                        binding.artworkVisibility = artworkHolder;
                        ViewVisibilityHolder waveformHolder = new ViewVisibilityHolder();
                        waveformHolder.target = waveform;
                        VarHandle.storeStoreFence();
                        binding.waveformVisibility = waveformHolder;
                        // The placeholder is invisible and hidden from accessibility services.
                        // restoreNativeContent removes it from the title frame when it sits there.
                        View placeholder = new View(container.getContext());
                        placeholder.setVisibility(View.INVISIBLE);
                        placeholder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        binding.hiddenView = placeholder;
                        // The native minimum width is recorded when the capsule is bound.
                        binding.minWidth = container.getMinimumWidth();
                        // Paint, bounds, clip path, clip rect and the two int pairs are allocated
                        // once per binding instead of on every draw.
                        binding.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                        binding.bounds = new RectF();
                        binding.clipPath = new Path();
                        binding.clipRect = new RectF();
                        binding.location = new int[2];
                        binding.offset = new int[2];
                        VarHandle.storeStoreFence();
                        this.capsule = binding;
                        Log.i("LyricsModule", "Verified native media capsule label slots");
                        String capsuleDesc = describeView(container);
                        String titleFrameDesc = describeView(titleSlots.frame);
                        String titleDesc = describeView(titleSlots.text);
                        logger.log("I", StringHelpers.builderOf("Native capsule bound: capsule=", capsuleDesc, ", titleFrame=",
                                titleFrameDesc, ", title=").append(titleDesc).toString());
                        String translationFrameDesc = describeView(translationSlots.frame);
                        String translationDesc = describeView(translationSlots.text);
                        String artworkDesc = describeView(artwork);
                        String waveformDesc = describeView(waveform);
                        logger.log("I", StringHelpers.builderOf("Native capsule slots: translationFrame=", translationFrameDesc,
                                ", translation=", translationDesc, ", artwork=").append(artworkDesc).append(", waveform=")
                                .append(waveformDesc).toString());
                    }
                    // Render at once so the new binding shows the current line without waiting for
                    // a layout pass.
                    this.renderLyrics();
                    return;
                }
            }
            // Reached when there is no usable media or no capsule was resolved. The status tells
            // the two apart.
            this.restoreNativeContent();
            this.setStatusText(media == null ? "Waiting for native media notification" : "Native media capsule not visible");
            return;
        }
        // With a root whose loader is the failed one, binding was rejected; otherwise the plugin
        // root or its binding is still pending.
        this.setStatusText(root != null && this.pluginLoaderRef.get() == root.getClass().getClassLoader()
                ? "Native capsule plugin contract did not match" : "Waiting for native capsule plugin");
    }

    /**
     * Stops lyric updates for the current session: the next-line post and the callback's own retry
     * task are cancelled. The capsule is restored unless keepCapsule is true, and the callback is
     * unregistered last.
     */
    public final void detachSession(boolean keepCapsule) {
        this.handler.removeCallbacks(this.scheduleRunnable);
        TrackLyricsCallback callback = this.mediaCallback;
        this.mediaCallback = null;
        if (callback != null) {
            // The callback's retry task runs on its owner's handler, so it is cancelled there
            // before the callback is dropped.
            callback.host.handler.removeCallbacks(callback.retryTask);
        }
        if (!keepCapsule) {
            this.restoreNativeContent();
        }
        if (callback != null) {
            MediaController controller = callback.controller;
            if (controller != null) {
                controller.unregisterCallback(callback);
            }
        }
    }

    /**
     * Draws the current state into the bound capsule and, while playback moves, posts itself for
     * the next line start. Any pending next-line post is cancelled first, so at most one is
     * waiting. A missing binding, root, media or callback ends the call quietly.
     */
    public final void renderLyrics() {
        Handler handler = this.handler;
        DelayedTask scheduleRunnable = this.scheduleRunnable;
        handler.removeCallbacks(scheduleRunnable);
        CapsuleBinding binding = this.capsule;
        if (binding != null) {
            MiniPlayerTargets resolved = binding.resolved;
            View container = resolved.capsule;
            ViewGroup root = this.pluginRoot;
            if (root != null) {
                MediaInfo media = this.mediaState;
                if (media != null) {
                    CapsuleViewLocator locator = this.plugin;
                    MiniPlayerTargets current;
                    if (locator != null) {
                        String key = media.key;
                        MediaTargetAction report = new MediaTargetAction(2);
                        report.sink = this;
                        VarHandle.storeStoreFence();
                        // The capsule is resolved again for the current key. A different result
                        // means the views moved or changed owner, so native content is restored
                        // instead of drawing into stale targets.
                        current = locator.resolveCapsule(root, key, resolved, report);
                    } else {
                        current = null;
                    }
                    if (!Intrinsics.areEqual(current, resolved)) {
                        this.logState("render", "OWNER_OR_TARGET_CHANGED; restoring native content");
                        this.restoreNativeContent();
                        return;
                    }
                    TrackLyricsCallback callback = this.mediaCallback;
                    if (callback != null) {
                        SettingsState settings = this.settings;
                        // Artwork comes from the metadata bitmaps in the order ALBUM_ART, ART,
                        // DISPLAY_ICON, then from the icon of the player row. It is scaled to a
                        // thumbnail and rounded with the configured corner radius.
                        boolean showArtwork = settings.showArtwork;
                        Bitmap artworkBitmap;
                        if (showArtwork) {
                            Icon icon = media.artwork;
                            int radius = settings.intValue(DimensionKey.ARTWORK_CORNER_RADIUS);
                            MediaMetadata metadata = callback.metadata;
                            Bitmap bitmap;
                            if (metadata == null || (bitmap = metadata.getBitmap("android.media.metadata.ALBUM_ART")) == null) {
                                MediaMetadata artMetadata = callback.metadata;
                                if (artMetadata != null) {
                                    bitmap = artMetadata.getBitmap("android.media.metadata.ART");
                                } else {
                                    bitmap = null;
                                }
                                if (bitmap == null) {
                                    MediaMetadata iconMetadata = callback.metadata;
                                    if (iconMetadata != null) {
                                        bitmap = iconMetadata.getBitmap("android.media.metadata.DISPLAY_ICON");
                                    } else {
                                        bitmap = null;
                                    }
                                }
                            }
                            // A bitmap identical to callback.previousArt, or an icon identical to
                            // callback.previousIcon, counts as no artwork.
                            if (bitmap == null || bitmap == callback.previousArt) {
                                bitmap = null;
                            }
                            if (icon == null || icon == callback.previousIcon) {
                                icon = null;
                            }
                            cached: {
                                // The same source bitmap object reuses the cached thumbnail as
                                // long as it hasn't been recycled. backgroundArt and scaledRadius are
                                // left alone here, so the rounded copy is rebuilt only if the
                                // radius changed.
                                if (bitmap != null && callback.currentArt == bitmap) {
                                    Bitmap thumbnail = callback.thumbnail;
                                    if (thumbnail == null || !thumbnail.isRecycled()) {
                                        bitmap = callback.thumbnail;
                                        break cached;
                                    }
                                }
                                // With no new bitmap, no current bitmap and the same icon as
                                // before, the last thumbnail is reused and no icon is reloaded.
                                if (bitmap == null && callback.currentArt == null && callback.currentIcon == icon) {
                                    bitmap = callback.thumbnail;
                                } else {
                                    // Any other combination is a new source. It is recorded, and
                                    // the icon is loaded only when no metadata bitmap is
                                    // available.
                                    callback.currentArt = bitmap;
                                    callback.currentIcon = icon;
                                    if (bitmap == null) {
                                        if (icon != null) {
                                            // Only bitmap and adaptive-bitmap icons are loaded
                                            if (icon.getType() != 1 && icon.getType() != 5) {
                                                icon = null;
                                            }
                                            if (icon != null) {
                                                View hostView = callback.host.host;
                                                Context context;
                                                Drawable drawable;
                                                // Loading the icon needs a context from the owner's
                                                // host view; without one there is no artwork.
                                                if (hostView != null && (context = hostView.getContext()) != null) {
                                                    drawable = icon.loadDrawable(context);
                                                } else {
                                                    drawable = null;
                                                }
                                                BitmapDrawable bitmapDrawable;
                                                if (drawable instanceof BitmapDrawable) {
                                                    bitmapDrawable = (BitmapDrawable) drawable;
                                                } else {
                                                    bitmapDrawable = null;
                                                }
                                                if (bitmapDrawable != null) {
                                                    bitmap = bitmapDrawable.getBitmap();
                                                } else {
                                                    bitmap = null;
                                                }
                                            } else {
                                                bitmap = null;
                                            }
                                        } else {
                                            bitmap = null;
                                        }
                                    }
                                    // The rounded copy is dropped and the radius marked as -1, so
                                    // the check below always rebuilds it for the new thumbnail.
                                    callback.backgroundArt = null;
                                    callback.scaledRadius = -1;
                                    if (bitmap != null) {
                                        if (bitmap.isRecycled()) {
                                            bitmap = null;
                                        }
                                        if (bitmap != null) {
                                            // Downscale so the longer side is at most 128 px
                                            int longestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
                                            // For example, 512x256 has a longest side of 512,
                                            // giving 512*128/512 = 128 by 256*128/512 = 64. Both
                                            // sides are kept at 1 or more, and smaller images are
                                            // used as they are.
                                            if (longestSide > 128) {
                                                float scaledSide = bitmap.getWidth() * 128.0F;
                                                float longest = longestSide;
                                                int scaledWidth = ComposeUtilsKt.roundToInt(scaledSide / longest);
                                                int width = scaledWidth < 1 ? 1 : scaledWidth;
                                                int scaledHeight = ComposeUtilsKt.roundToInt(bitmap.getHeight() * 128.0F / longest);
                                                bitmap = Bitmap.createScaledBitmap(bitmap, width, scaledHeight < 1 ? 1 : scaledHeight, true);
                                            }
                                        } else {
                                            bitmap = null;
                                        }
                                    } else {
                                        bitmap = null;
                                    }
                                    callback.thumbnail = bitmap;
                                }
                            }
                            // The rounded copy is rebuilt when the thumbnail changed (radius -1)
                            // or the configured radius differs, and is null when there is no
                            // thumbnail.
                            if (callback.scaledRadius != radius) {
                                callback.backgroundArt = bitmap != null ? AnimationSpecs.roundedBitmap(bitmap, radius) : null;
                                callback.scaledRadius = radius;
                            }
                            artworkBitmap = callback.backgroundArt;
                        } else {
                            artworkBitmap = null;
                        }
                        LyricTimeline timeline = callback.lyrics;
                        // Without a lyric timeline, track info is shown only in TRACK display
                        // mode, and nothing is scheduled because there is no line boundary.
                        if (timeline == null) {
                            LyricFrame trackInfo;
                            if (this.settings.displayMode == NoLyricsMode.TRACK) {
                                trackInfo = callback.currentTrackInfo();
                            } else {
                                trackInfo = null;
                            }
                            binding.render(trackInfo, this.settings, artworkBitmap, null);
                            this.logState("render",
                                    "NO_TIMELINE, trackInfo=" + (trackInfo != null) + ", artwork=" + (artworkBitmap != null)
                                    + ", shown=" + container.isShown() + ", size=" + container.getWidth() + "x" + container.getHeight());
                            this.setStatusText(trackInfo != null ? "Showing track info without usable lyric timing"
                                    : "Waiting for timed lyrics from the active session");
                            return;
                        }
                        ArrayList lines = timeline.lines;
                        // The playback clock is limited by the track duration, and the position is
                        // taken at the current elapsed-realtime.
                        PlaybackAnchor clock = callback.progressTracker.withMaxWidth(callback.durationMs);
                        long positionMs = clock.positionAt(SystemClock.elapsedRealtime());
                        // Binary search for the first line starting after the current position
                        int low = 0;
                        int high = lines.size();
                        while (low < high) {
                            // The + is applied before >>>, so this is (low + high) >>> 1. The
                            // unsigned shift keeps the midpoint non-negative even if the sum
                            // overflows.
                            int mid = low + high >>> 1;
                            if (((LyricLine) lines.get(mid)).timeMs <= positionMs) {
                                low = mid + 1;
                            } else {
                                high = mid;
                            }
                        }
                        int index = low;
                        if (index < 0 || index >= lines.size() || timeline.startMsAt(index) > positionMs) {
                            index = low - 1;
                        }
                        LyricLine line = (LyricLine) ListUtils.getOrNull(index, lines);
                        // A blank line counts as no line, so the capsule shows nothing instead of
                        // an empty caption.
                        if (line == null || TextTrimmer.isBlank(line.text)) {
                            line = null;
                        }
                        int nextIndex = index + 1;
                        Long nextStartMs;
                        if (nextIndex >= 0 && nextIndex < lines.size()) {
                            nextStartMs = timeline.startMsAt(nextIndex);
                        } else {
                            nextStartMs = null;
                        }
                        Integer lastIndex = callback.activeLine;
                        // The schedule is logged only when the active index changes, not on every
                        // frame.
                        if (lastIndex == null || lastIndex.intValue() != index) {
                            callback.activeLine = index;
                            int lineCount = lines.size();
                            Long rangeStart = line != null ? Long.valueOf(line.timeMs) : null;
                            Long rangeEnd = line != null ? line.endMs : null;
                            Long scrollEnd = line != null ? Long.valueOf(timeline.scrollEndAt(index, callback.durationMs)) : null;
                            Long displayStart = index >= 0 ? Long.valueOf(timeline.startMsAt(index)) : null;
                            String translation;
                            if (line != null) {
                                translation = line.translation;
                            } else {
                                translation = null;
                            }
                            boolean hasTranslation = !(translation == null || TextTrimmer.isBlank(translation));
                            boolean shown = container.isShown();
                            String message = "[lyric schedule] index=" + index + "/" + lineCount + ", positionMs=" + positionMs
                                    + ", range=" + rangeStart + ".." + rangeEnd + ", scrollEnd=" + scrollEnd
                                    + ", displayStart=" + displayStart + ", next=" + nextStartMs
                                    + ", translated=" + hasTranslation + ", shown=" + shown;
                            this.logger.log("I", message);
                        }
                        // The previous line is passed only when it is not blank, together with the
                        // line's scroll end and display start.
                        if (line != null) {
                            LyricLine previousLine = (LyricLine) ListUtils.getOrNull(index - 1, lines);
                            LyricLine shownPrevious = previousLine != null && !TextTrimmer.isBlank(previousLine.text) ? previousLine : null;
                            binding.render(new LyricFrame(line, timeline.scrollEndAt(index, callback.durationMs), shownPrevious,
                                    timeline.startMsAt(index), 8), this.settings, artworkBitmap, clock);
                            this.setStatusText("Rendering lyrics in native media capsule");
                        } else {
                            // Without a current line, track info is shown only before the first
                            // line (index -1) in TRACK mode; gaps between lines show nothing.
                            binding.render(index < 0 && this.settings.displayMode == NoLyricsMode.TRACK ? callback.currentTrackInfo() : null,
                                    this.settings, artworkBitmap, null);
                            this.setStatusText("Waiting for next lyric boundary");
                        }
                        if (nextStartMs != null && container.isShown()) {
                            long targetMs = nextStartMs;
                            float speed = clock.speed;
                            Long delay;
                            // A delay is computed only while playing with a recorded update time
                            // and a finite positive speed, and only when the target is ahead and
                            // within a known duration. Math.abs(speed) <= Float.MAX_VALUE excludes
                            // infinity and NaN.
                            if (clock.playing && clock.updatedAt > 0L && Math.abs(speed) <= Float.MAX_VALUE
                                    && !(speed <= 0.0F) && targetMs > positionMs) {
                                long endMs = clock.durationMs;
                                if (endMs <= 0L || targetMs <= endMs) {
                                    // Media time is divided by speed to get wall time, rounded up
                                    // and at least 1 ms. For example, target 9000, position 6000
                                    // and speed 1.5 give 2000 ms.
                                    long computed = (long) Math.ceil((double) (targetMs - positionMs) / speed);
                                    delay = computed < 1L ? 1L : computed;
                                } else {
                                    delay = null;
                                }
                            } else {
                                delay = null;
                            }
                            if (delay != null) {
                                long delayMs = delay;
                                handler.postDelayed(scheduleRunnable, delayMs);
                                this.logState("scheduler", "NEXT_LINE index=" + index + ", targetMs=" + nextStartMs + ", delayMs=" + delayMs);
                                return;
                            }
                            this.logState("scheduler", "NOT_MOVING index=" + index);
                            return;
                        }
                        this.logState("scheduler", "NO_NEXT_OR_HIDDEN index=" + index + ", shown=" + container.isShown());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Repeated identical texts are dropped, so only changes reach the system log and the logger.
     */
    public final void setStatusText(String text) {
        if (Intrinsics.areEqual(this.lastStatus, text)) {
            return;
        }
        this.lastStatus = text;
        Log.i("LyricsModule", text);
        this.logger.log("I", text);
    }

    /**
     * Writes the label's measured width into the target's width field when it differs. It returns
     * a result holding the stabilizer, the target and the old width, or null when nothing was
     * changed. Example: stored 200, available 300, measured 240 writes 240 and returns
     * previousWidth 200.
     */
    public final RemeasureResult remeasureLabel(Object target) {
        try {
            CapsuleViewLocator locator = this.plugin;
            if (locator != null) {
                CapsuleBinding binding = this.capsule;
                if (binding != null) {
                    MiniPlayerTargets resolved = binding.resolved;
                    ViewGroup container = resolved.capsule;
                    MediaInfo media = this.mediaState;
                    if (media != null) {
                        String key = media.key;
                        // It acts only while the bound capsule is visible with a positive width
                        // and the locator confirms the capsule belongs to the current notification
                        // key.
                        if (container.isShown() && container.getWidth() > 0 && locator.hasFieldValue(container, key)) {
                            ContentAnimationStabilizer stabilizer = locator.contentStabilizer;
                            if (stabilizer != null) {
                                Field holderField = (Field) stabilizer.holderField;
                                // The label is reached through the target's holder field, then the
                                // holder's content field, using the stabilizer's reflected fields.
                                Object content = ((Field) stabilizer.contentField).get(holderField.get(target));
                                View label = (ViewGroup) content;
                                // Only remeasure when both artwork and waveform sit inside the label
                                for (ViewParent parent = resolved.artwork.getParent(); parent != null && parent != container; parent = parent.getParent()) {
                                    if (parent == label) {
                                        for (ViewParent waveformParent = resolved.waveform.getParent(); waveformParent != null && waveformParent != container; waveformParent = waveformParent.getParent()) {
                                            if (waveformParent == label) {
                                                Field widthField = (Field) stabilizer.widthField;
                                                int width = widthField.getInt(target);
                                                int availableWidth = ((Field) stabilizer.availableWidthField).getInt(holderField.get(target));
                                                // A zero stored or available width means the target
                                                // is not laid out yet, so nothing is measured.
                                                if (width > 0 && availableWidth > 0) {
                                                    // The label may use up to availableWidth and
                                                    // any height.
                                                    label.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST),
                                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                                    int measuredWidth = label.getMeasuredWidth();
                                                    // A zero measurement or an unchanged width leaves
                                                    // the field alone and returns null.
                                                    if (measuredWidth > 0 && width != measuredWidth) {
                                                        widthField.setInt(target, measuredWidth);
                                                        RemeasureResult result = new RemeasureResult(0);
                                                        result.stabilizer = stabilizer;
                                                        result.target = target;
                                                        result.previousWidth = width;
                                                        VarHandle.storeStoreFence();
                                                        return result;
                                                    }
                                                }
                                                return null;
                                            }
                                        }
                                        return null;
                                    }
                                }
                                return null;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Reflective access throws checked exceptions; they are passed on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds both listeners to the host's current observer unless a live one is already registered.
     * An observer that dies when the tree is detached is replaced on the next call.
     */
    public final void registerListeners() {
        View currentHost = this.host;
        if (currentHost != null && this.settings.enabled) {
            ViewTreeObserver currentObserver = this.layoutObserver;
            if (currentObserver == null || !currentObserver.isAlive()) {
                ViewTreeObserver viewTreeObserver = currentHost.getViewTreeObserver();
                ViewTreeObserver registered = null;
                // A dead observer throws on add, so it is skipped and layoutObserver stays null,
                // which allows a later retry.
                if (!viewTreeObserver.isAlive()) {
                    viewTreeObserver = null;
                }
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                    viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
                    registered = viewTreeObserver;
                }
                this.layoutObserver = registered;
            }
        }
    }

    /**
     * Always cancels the pending render, removes the tree listeners and undoes all hooks. With
     * clearProgress it also closes the grace window, detaches the session and forgets the media
     * target. Without it those stay for a later rebind.
     */
    public final void resetState(boolean clearProgress) {
        Handler handler = this.handler;
        handler.removeCallbacks(this.renderRunnable);
        if (clearProgress) {
            handler.removeCallbacks(this.refreshRunnable);
            this.retryStartMs = null;
        }
        ViewTreeObserver currentObserver = this.layoutObserver;
        if (currentObserver != null) {
            // Removing listeners from a dead observer throws, so a dead one is only forgotten.
            if (!currentObserver.isAlive()) {
                currentObserver = null;
            }
            if (currentObserver != null) {
                currentObserver.removeOnPreDrawListener(this.preDrawListener);
                currentObserver.removeOnGlobalLayoutListener(this.globalLayoutListener);
            }
        }
        this.layoutObserver = null;
        if (clearProgress) {
            this.detachSession(false);
            this.mediaState = null;
        }
        // unhookAll also restores native content, so the capsule is released even when
        // clearProgress is false.
        this.unhookAll();
    }

    /**
     * put returns the previous value for the stage; an equal value means nothing changed, so
     * nothing is logged.
     */
    public final void logState(String stage, String value) {
        if (Intrinsics.areEqual(this.statusMap.put(stage, value), value)) {
            return;
        }
        String line = "[" + stage + "] " + value;
        Log.i("LyricsModule", line);
        this.logger.log("I", line);
    }

    /**
     * T is inferred as RuntimeException at each call site, so Java's checked-exception rule lets
     * any Throwable be rethrown without wrapping. The return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
