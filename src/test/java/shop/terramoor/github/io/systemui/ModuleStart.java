/*
 * Loads the module into the SystemUI host classes, attaches the capsule plugin and plays one media
 * item, which comes from the file named by the media property or from the bundled example. play
 * returns one caption per listed position. The other tests reuse its media, play, controllerOf and
 * idle helpers. Because host methods run their hooks when they are called, every step depends on
 * the module being loaded first. Each step then drains the main looper so the work it posts has
 * run before the next step.
 */
package shop.terramoor.github.io.systemui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;

import com.oplus.systemui.media.seedling.livealert.MediaLiveAlertController;
import com.oplus.systemui.plugins.seedling.CapsuleSeedlingPlugin;
import com.oplus.systemui.plugins.seedling.capsule.ui.model.f;
import com.oplus.systemui.plugins.seedling.capsule.ui.view.CapsuleView;
import com.oplus.systemui.seedlingservice.mediaControl.SeedlingMediaData;
import com.oplus.systemui.statusbar.seeding.CapsulePluginContainerController;

import io.github.libxposed.api.HookRegistry;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.CapsuleCallback;
import unnamed.CapsuleController;
import unnamed.HookInterceptor;
import unnamed.LyricLine;

/**
 * The module's start: LSPosed's part (LsposedStart), then the SystemUI stand-in attaches the capsule
 * plugin and plays the media item from the file that -Dmedia names (default: the bundled example).
 * Prints the module's log lines and the caption that the capsule draws at each listed position.
 * Run: mvn -q test -Dtest=ModuleStart [-Dmedia=path/to/item.properties]
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleStart {
    @Test
    public void start() throws Exception {
        // Sends each log line to standard output, so the module's lines appear among the printed
        // captions.
        ShadowLog.stream = System.out;
        for (String caption : play(media(System.getProperty("media")))) {
            System.out.println(caption);
        }
        // A fresh controller's release still runs through the module's release hook. The idle
        // afterwards runs whatever that hook posts.
        new MediaLiveAlertController().release();
        idle();
    }

    /** The media item in the properties file at path, or the example item when path is null. */
    static Properties media(String path) throws IOException {
        Properties media = new Properties();
        try (InputStream in = path != null ? new FileInputStream(path)
                : ModuleStart.class.getResourceAsStream("/media/example.properties")) {
            // The file is read as UTF-8 because the example holds non-Latin text, and
            // Properties.load on a raw stream would decode it as ISO-8859-1.
            media.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return media;
    }

    /** Loads the module into the SystemUI stand-in, plays the item and returns one caption per position. */
    static List<String> play(Properties media) throws Exception {
        HookRegistry.clear();
        // Enables the "capsule" preference group with no keys changed, so each run starts with
        // lyrics on, even after a test that turned them off.
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.of());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout statusBar = new FrameLayout(activity);
        activity.setContentView(statusBar);
        // The module loads before any host object calls a hooked method, because HostHooks only
        // finds interceptors that are already registered when the method runs.
        LsposedStart.load("com.android.systemui", "com.android.systemui", ModuleStart.class.getClassLoader());

        CapsulePluginContainerController containerController = new CapsulePluginContainerController(statusBar);
        containerController.onViewAttached();
        CapsuleSeedlingPlugin plugin = new CapsuleSeedlingPlugin();
        containerController.onPluginAdded(plugin, activity);
        idle();

        MediaSession session = new MediaSession(activity, "player");
        session.setActive(true);
        MediaMetadata metadata = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, media.getProperty("title"))
                .putString(MediaMetadata.METADATA_KEY_ARTIST, media.getProperty("artist"))
                .putLong(MediaMetadata.METADATA_KEY_DURATION, Long.parseLong(media.getProperty("duration")))
                .putString("lyricInfo", media.getProperty("lyricInfo"))
                .build();
        StatusBarNotification sbn = mediaNotification(activity, "player-1");
        MediaLiveAlertController liveAlert = new MediaLiveAlertController();
        // The row ties the id "player-1" to this session's token. The status bar id and the stored
        // notification point at the same player, and the non-null sbn makes sendLiveAlertData's
        // own body return true.
        liveAlert.mediaDataList.add(new SeedlingMediaData("player-1", session.getSessionToken(), activity.getPackageName(), null));
        liveAlert.sbn = sbn;
        liveAlert.lastStatusBarPlayerId = "player-1";
        // The model's key is the notification's key, so the capsule created here is the one that
        // f(sbn.getKey()) finds later.
        plugin.getCapsuleContainer().h(new f(sbn.getKey(), media.getProperty("title"), media.getProperty("artist")), false);
        idle();
        liveAlert.sendLiveAlertData("update");
        idle();

        // Robolectric's MediaController does not hear its session, so the player's state is handed
        // to the controller that the module bound, as the session would.
        MediaController controller = controllerOf().mediaCallback.controller;
        // Playback is anchored at this instant with position 0. A caption position of at ms
        // therefore means the clock time start + at.
        long start = SystemClock.elapsedRealtime();
        PlaybackState playing = new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 0, 1f, start).build();
        // The shadow is given the state first and then the callbacks are fired, so listeners that
        // read the controller back see the new metadata and state.
        shadowOf(controller).setMetadata(metadata);
        shadowOf(controller).setPlaybackState(playing);
        shadowOf(controller).executeOnMetadataChanged(metadata);
        shadowOf(controller).executeOnPlaybackStateChanged(playing);
        idle();

        CapsuleView capsule = plugin.getCapsuleContainer().f(sbn.getKey());
        // Exact 1080 by 96 specs give the status bar, and so the capsule, a real size before
        // drawing.
        statusBar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY));
        statusBar.layout(0, 0, 1080, 96);
        List<String> captions = new ArrayList<>();
        for (String position : media.getProperty("positions").split(",")) {
            long at = Long.parseLong(position.trim());
            // Each position is counted from start, not from the previous position, so the clock
            // advances only by the gap that remains. With the example and no other time passing,
            // the clock advances 1200 ms first, then 2000 ms for 3200.
            shadowOf(Looper.getMainLooper()).idleFor(start + at - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
            // Bitmap.createBitmap rejects a zero width or height, so an unlaid capsule still gets
            // a 1 by 1 frame.
            Bitmap frame = Bitmap.createBitmap(Math.max(1, capsule.getWidth()), Math.max(1, capsule.getHeight()),
                    Bitmap.Config.ARGB_8888);
            capsule.draw(new Canvas(frame));
            CapsuleController capsuleController = controllerOf();
            // A missing capsule or lyric frame means the module is showing nothing, which is
            // reported as "(native content)".
            LyricLine line = capsuleController.capsule == null || capsuleController.capsule.lyricFrame == null
                    ? null : capsuleController.capsule.lyricFrame.line;
            captions.add(at + " ms: " + (line == null ? "(native content)"
                    : line.text + (line.translation == null ? "" : " / " + line.translation)));
        }
        return captions;
    }

    /** The capsule controller that the module handed to its media publication hook. */
    static CapsuleController controllerOf() throws NoSuchMethodException {
        // Takes the first interceptor registered on sendLiveAlertData. If no hooks are installed,
        // List.get(0) throws IndexOutOfBoundsException.
        HookInterceptor interceptor = (HookInterceptor) HookRegistry.hookers(
                MediaLiveAlertController.class.getDeclaredMethod("sendLiveAlertData", String.class)).get(0);
        return ((CapsuleCallback) interceptor.callback).capsule;
    }

    /** SystemUI's live-alert notification for one player card, with the extras the module reads. */
    static StatusBarNotification mediaNotification(Activity activity, String playerId) {
        // The nesting is oplus.mediaData, then playerArr, then a player bundle that holds a
        // capsule bundle and a card bundle. The card bundle carries the player id as uniqueId and
        // the package under primaryData.pkg.
        Bundle primary = new Bundle();
        primary.putString("pkg", activity.getPackageName());
        Bundle card = new Bundle();
        card.putString("uniqueId", playerId);
        card.putBundle("primaryData", primary);
        Bundle player = new Bundle();
        player.putBundle("oplus.livealert.capsule", new Bundle());
        player.putBundle("oplus.livealert.card", card);
        ArrayList<Bundle> players = new ArrayList<>();
        players.add(player);
        Bundle mediaData = new Bundle();
        mediaData.putParcelableArrayList("playerArr", players);
        Notification notification = new Notification.Builder(activity, "media")
                .setSmallIcon(android.R.drawable.ic_media_play).build();
        notification.extras.putBundle("oplus.mediaData", mediaData);
        // The arguments are package, op package, id 7, tag "live", uid 1000, initial pid 1000, the
        // notification, the user, no override group key and post time 0. getKey() is built from
        // these values.
        return new StatusBarNotification("com.android.systemui", "com.android.systemui", 7, "live", 1000, 1000,
                notification, UserHandle.getUserHandleForUid(1000), null, 0L);
    }

    static void idle() {
        // Runs only the tasks that are due now and does not advance the clock; play advances the
        // clock itself with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
