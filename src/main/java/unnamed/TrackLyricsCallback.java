/*
 * Follows one media session and hands each metadata, playback and session-end callback to the
 * host's runGuarded as a task with a label. applyMetadata builds a TrackInfo from media ID, title
 * and artist and resets per-track state when it differs from the last one, moving the current art
 * into the previous slots. It then parses the lyricInfo JSON into a LyricTimeline of timed lines
 * with matched translations and end times. updatePlayback keeps a PlaybackAnchor in
 * progressTracker for extrapolating the position. scheduleLyricsRetry posts the shared retryTask
 * on the host handler, and a track change or fresh lyricInfo cancels it.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

/**
 * Follows one media session's metadata and playback state and parses the lyrics
 * that the metadata carries.
 */
public final class TrackLyricsCallback extends MediaController.Callback {
    public final CapsuleController host;
    public final MediaSession.Token sessionToken;
    public final MediaController controller;
    public final ConstraintsHolder progressTracker;
    /**
     * A single instance is reused, so hasCallbacks and removeCallbacks on the handler find the
     * pending post.
     */
    public final RetryTask retryTask;
    public MediaMetadata metadata;
    public TrackInfo track;
    public LyricTimeline lyrics;
    /**
     * State code seen by the last logged playback update; used to detect state changes and seeks.
     */
    public Integer lastPlaybackState;
    public boolean trackReady;
    /**
     * Taken from the metadata DURATION; kept across updates of the same track that carry no
     * positive duration.
     */
    public long durationMs;
    public boolean resumeOnReady;
    /**
     * The last lyricInfo string parsed; an identical string arrives again without being reparsed.
     */
    public String lyricInfoJson;
    public String lastStatus;
    public Bitmap currentArt;
    public Icon currentIcon;
    public Bitmap previousArt;
    public Icon previousIcon;
    public Bitmap thumbnail;
    public Bitmap backgroundArt;
    /**
     * lyricInfo that produced timed lines for the current track; it becomes acceptedLyricInfo on
     * the next track change.
     */
    public String pendingLyricInfo;
    /**
     * lyricInfo belonging to an earlier track; metadata still carrying exactly this string is not
     * parsed for the new track.
     */
    public String acceptedLyricInfo;
    public int activeLine = -1;
    public int scaledRadius;
    /**
     * Set once a track has replaced a previous one; from then on, lyrics without two titles to
     * compare are rejected.
     */
    public boolean trackChanged;
    public Integer pendingLyricsCode;

    public TrackLyricsCallback(CapsuleController host, MediaSession.Token sessionToken, MediaController controller) {
        this.host = host;
        this.sessionToken = sessionToken;
        this.controller = controller;
        
        this.progressTracker = new ConstraintsHolder();
        RetryTask task = new RetryTask(1);
        task.host = host;
        task.callback = this;
        this.retryTask = task;
    }

    // Logs the status only when it differs from the last logged one.
    public final void setStatus(String status) {
        if (ColorTransformFactory.areEqual(this.lastStatus, status)) {
            return;
        }
        this.lastStatus = status;
        this.host.logger.log("I", status);
    }

    // Posts the retry task once, when lyrics are loaded or a retry was requested for a ready track.
    public final void scheduleLyricsRetry(boolean accept) {
        // The request is stored even when nothing gets posted, so the latest flag is what the task
        // sees later.
        this.resumeOnReady = accept;
        // With accept false, a post happens only when lyrics are loaded; with accept true, it also
        // happens for a track already marked ready.
        if (!(this.lyrics != null || this.resumeOnReady && this.trackReady)) {
            return;
        }
        CapsuleController capsuleController = this.host;
        Handler handler = capsuleController.handler;
        // At most one post is pending, and repeated calls within the 750 ms do not push the delay
        // out.
        if (handler.hasCallbacks(this.retryTask)) return;
        capsuleController.handler.postDelayed(this.retryTask, 750L);
    }

    // Applies new metadata: resets per-track state on a track change and parses new lyricInfo.
    public final void applyMetadata(MediaMetadata metadata) {
        // Null metadata leaves track, lyrics and trackReady unchanged and only asks for a retry.
        if (metadata == null) {
            this.setStatus("Media metadata missing");
            this.scheduleLyricsRetry(true);
            return;
        }
        String mediaId = metadata.getString("android.media.metadata.MEDIA_ID");
        String title = metadata.getString("android.media.metadata.TITLE");
        String artist = metadata.getString("android.media.metadata.ARTIST");
        TrackInfo trackInfo = new TrackInfo();
        trackInfo.mediaId = mediaId;
        trackInfo.title = title;
        trackInfo.artist = artist;
        // A track needs a non-blank media ID or a non-blank title; an artist alone is not enough,
        // so an ID of null and a title of spaces is rejected.
        if (!(mediaId != null && !TextTrimmer.isBlank(mediaId) || title != null && !TextTrimmer.isBlank(title))) {
            this.setStatus("Media metadata has no track identity");
            this.scheduleLyricsRetry(true);
            return;
        }
        String lyricInfo = metadata.getString("lyricInfo");
        // Blank lyricInfo counts as absent, so it ends in the "No lyricInfo" branch below.
        if (lyricInfo == null || TextTrimmer.isBlank(lyricInfo)) {
            lyricInfo = null;
        }
        // sameTrack decides whether per-track state is reset; it also decides whether the old
        // duration may be kept at the end.
        boolean sameTrack = ColorTransformFactory.areEqual(this.track, trackInfo);
        CapsuleController capsuleController = this.host;
        if (!sameTrack) {
            this.lastStatus = null;
            this.pendingLyricsCode = null;
            Logger logger = capsuleController.logger;
            logger.log("I", "Track metadata changed, previous track present=" + (this.track != null));
            // A retry pending for the old track is cancelled.
            capsuleController.handler.removeCallbacks(this.retryTask);
            // On the first track there is nothing to move: only lyrics and lyricInfoJson are
            // cleared, and trackChanged stays false.
            if (this.track != null) {
                // The lyricInfo that gave the old track its lines, or else the earlier accepted
                // one, is marked as accepted. If the player keeps reporting it with the new track,
                // it is not applied there.
                String string9 = this.pendingLyricInfo;
                if (string9 == null) {
                    string9 = this.acceptedLyricInfo;
                }
                this.acceptedLyricInfo = string9;
                this.pendingLyricInfo = null;
                this.trackChanged = true;
                ConstraintsHolder constraintsHolder = this.progressTracker;
                PlaybackAnchor playbackAnchor = constraintsHolder.constraints;
                // The old anchor's update time is saved and dirty is set, so updatePlayback can
                // drop playback states that are not newer than that time.
                constraintsHolder.lastUpdate = playbackAnchor != null ? playbackAnchor.updatedAt : 0L;
                constraintsHolder.constraints = null;
                constraintsHolder.dirty = true;
                // Art moves to the previous slots while the derived thumbnail and background are
                // cleared, and activeLine returns to -1.
                this.previousArt = this.currentArt;
                this.previousIcon = this.currentIcon;
                this.currentArt = null;
                this.currentIcon = null;
                this.thumbnail = null;
                this.backgroundArt = null;
                this.activeLine = -1;
            }
            // Clearing lyricInfoJson here lets the new track reparse a string equal to the last
            // one parsed.
            this.lyricInfoJson = null;
            this.lyrics = null;
        }
        // Only lyricInfo differing from the accepted string is considered, and any pending retry
        // is cancelled first.
        if (lyricInfo != null && !lyricInfo.equals(this.acceptedLyricInfo)) {
            capsuleController.handler.removeCallbacks(this.retryTask);
            // The same string as the last parse keeps the current lyrics as they are.
            if (!ColorTransformFactory.areEqual(this.lyricInfoJson, lyricInfo)) {
                this.pendingLyricsCode = null;
                this.lyricInfoJson = lyricInfo;
                boolean afterTrackChange = this.trackChanged;
                ParseResult parseResult;
                parse: {
                    if (TextTrimmer.isBlank(lyricInfo)) {
                        parseResult = new ParseResult(LyricsStatus.EMPTY, null, false, false);
                    } else if (lyricInfo.length() > 262144) {
                        parseResult = new ParseResult(LyricsStatus.TOO_LARGE, null, false, false);
                    } else {
                        JSONObject json;
                        try {
                            json = new JSONObject(lyricInfo);
                        } catch (JSONException e) {
                            parseResult = new ParseResult(LyricsStatus.INVALID_JSON, null, false, false);
                            break parse;
                        }
                        if (json.optBoolean("noLyric", false)) {
                            parseResult = new ParseResult(LyricsStatus.PROVIDER_NO_LYRIC, null, false, false);
                        } else {
                            // songName falls back to the "title" key when blank.
                            String songName = TrackTextUtils.optStringOrEmpty(json, "songName");
                            if (TextTrimmer.isBlank(songName)) {
                                songName = TrackTextUtils.optStringOrEmpty(json, "title");
                            }
                            String songArtist = TrackTextUtils.optStringOrEmpty(json, "artist");
                            boolean matches;
                            // When both titles exist, equal normalized titles match. Otherwise
                            // both artists must be present and equal after normalization, and then
                            // REMASTER_PATTERN is stripped from both titles. They match when the
                            // stripped titles are non-empty and equal, and at least one title was
                            // left unchanged by stripping. So if stripping alters only the
                            // player's title and yields the provider's title, they match; if it
                            // alters both, they do not.
                            if (title != null && !TextTrimmer.isBlank(title) && !TextTrimmer.isBlank(songName)) {
                                String normalizedTitle = TrackTextUtils.normalizeTitle(title);
                                String normalizedSong = TrackTextUtils.normalizeTitle(songName);
                                if (!normalizedTitle.equals(normalizedSong)) {
                                    if (artist != null && !TextTrimmer.isBlank(artist) && !TextTrimmer.isBlank(songArtist)
                                            && TrackTextUtils.normalizeTitle(artist).equals(TrackTextUtils.normalizeTitle(songArtist))) {
                                        Regex pattern = TrackTextUtils.REMASTER_PATTERN;
                                        String strippedTitle = TextTrimmer.trim(pattern.replace(normalizedTitle, "")).toString();
                                        String strippedSong = TextTrimmer.trim(pattern.replace(normalizedSong, "")).toString();
                                        matches = strippedTitle.length() > 0 && strippedTitle.equals(strippedSong)
                                                && (normalizedTitle.equals(strippedTitle) || normalizedSong.equals(strippedSong));
                                    } else {
                                        matches = false;
                                    }
                                } else {
                                    matches = true;
                                }
                            } else {
                                // Without two titles to compare, lyrics are accepted only before
                                // any track change, since after one they could belong to the
                                // previous track.
                                matches = !afterTrackChange;
                            }
                            if (matches) {
                                String lyric = TrackTextUtils.optStringOrEmpty(json, "lyric");
                                String rawLyric = TrackTextUtils.optStringOrEmpty(json, "rawLyric");
                                String ttml = TrackTextUtils.optStringOrEmpty(json, "ttml");
                                // First non-blank translation found under the known keys.
                                Iterator keys = TrackTextUtils.TRANSLATION_KEYS.iterator();
                                String translationText;
                                do {
                                    if (!keys.hasNext()) {
                                        translationText = null;
                                        break;
                                    }
                                    translationText = TrackTextUtils.optStringOrEmpty(json, (String) keys.next());
                                    if (TextTrimmer.isBlank(translationText)) {
                                        translationText = null;
                                    }
                                } while (translationText == null);
                                // An empty string rather than null is passed to LrcParser when no
                                // translation key has text.
                                if (translationText == null) {
                                    translationText = "";
                                }
                                // Line end times taken from TTML <p> elements, keyed by begin time.
                                Map endTimes = MapsKt.emptyMap();
                                // TTML containing a DOCTYPE declaration is skipped, so no end
                                // times come from it.
                                if (!TextTrimmer.isBlank(ttml) && !TextTrimmer.contains(ttml, "<!DOCTYPE", true)) {
                                    Object parsed;
                                    try {
                                        XmlPullParser parser = Xml.newPullParser();
                                        parser.setInput(new StringReader(ttml));
                                        LinkedHashMap<Long, Long> ends = new LinkedHashMap<>();
                                        parsed = ends;
                                        // The stack starts with a base of 0; each start tag pushes
                                        // its absolute begin and each end tag pops, so nested
                                        // begins add up. A div with begin 10000 holding a p with
                                        // begin 500 gives 10500.
                                        ArrayList beginStack = CollectionUtils.arrayListOf(new Long[]{0L});
                                        for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT
                                                && ends.size() < 4000; eventType = parser.next()) {
                                            if (eventType != XmlPullParser.START_TAG) {
                                                if (eventType == XmlPullParser.END_TAG) {
                                                    beginStack.remove(beginStack.size() - 1);
                                                }
                                            } else {
                                                // Nesting deeper than 64 throws; the catch below
                                                // then discards the whole TTML result and endTimes
                                                // stays empty.
                                                if (parser.getDepth() > 64) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                                long parentBegin = ((Number) ListUtils.last(beginStack)).longValue();
                                                Long begin = TtmlTime.parse(parser.getAttributeValue(null, "begin"));
                                                long absoluteBegin = parentBegin + (begin != null ? begin.longValue() : 0L);
                                                beginStack.add(Long.valueOf(absoluteBegin));
                                                // Only p elements with a begin attribute are
                                                // recorded; putIfAbsent keeps the first end for a
                                                // repeated begin.
                                                if (ColorTransformFactory.areEqual(parser.getName(), "p") && begin != null) {
                                                    Long end = TtmlTime.parse(parser.getAttributeValue(null, "end"));
                                                    Long absoluteEnd;
                                                    if (end != null) {
                                                        // end is added to the parent's begin, while dur is
                                                        // added to the p's own begin. Under a div at 10000
                                                        // with p begin 500, end 2000 gives 12000 and dur
                                                        // 1500 gives 12000.
                                                        absoluteEnd = end + parentBegin;
                                                    } else {
                                                        Long dur = TtmlTime.parse(parser.getAttributeValue(null, "dur"));
                                                        absoluteEnd = dur != null ? dur + absoluteBegin : null;
                                                    }
                                                    // An end not after the begin is dropped.
                                                    if (absoluteEnd != null && absoluteEnd > absoluteBegin) {
                                                        ends.putIfAbsent(absoluteBegin, absoluteEnd);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Throwable e) {
                                        parsed = ResultUtils.failure(e);
                                    }
                                    if (!(parsed instanceof kotlin.Result.Failure)) {
                                        endTimes = (Map) parsed;
                                    }
                                }
                                List emptyList = CollectionsKt.emptyList();
                                List rawLines;
                                // rawLyric is parsed only when it differs from lyric; in rawByTime
                                // a later line with the same time replaces an earlier one.
                                if (!rawLyric.equals(lyric)) {
                                    rawLines = LrcParser.parse(rawLyric);
                                } else {
                                    rawLines = emptyList;
                                }
                                int rawCapacity = MapUtils.capacityFor(CollectionUtils.collectionSizeOrDefault(rawLines));
                                // The map capacity is at least 16.
                                LinkedHashMap rawByTime = new LinkedHashMap<>(rawCapacity < 16 ? 16 : rawCapacity);
                                for (Object line : rawLines) {
                                    rawByTime.put(((LyricLine) line).timeMs, line);
                                }
                                List lines = LrcParser.parse(lyric);
                                // Lines from lyric are preferred; rawLyric lines are used only
                                // when lyric gives no usable lines and rawLyric does.
                                if (!LrcParser.isUsable(lines)) {
                                    lines = null;
                                }
                                List timedLines = emptyList;
                                if (lines == null) {
                                    if (!LrcParser.isUsable(rawLines)) {
                                        rawLines = null;
                                    }
                                    if (rawLines != null) {
                                        timedLines = rawLines;
                                    }
                                } else {
                                    timedLines = lines;
                                }
                                LyricTimeline timeline;
                                // No timed lines yields a null timeline and the NO_TIMED_LINES
                                // status.
                                if (timedLines.isEmpty()) {
                                    timeline = null;
                                } else {
                                    List translationLines = LrcParser.parse(translationText);
                                    String[] translations = new String[timedLines.size()];
                                    int translationCapacity = MapUtils.capacityFor(CollectionUtils.collectionSizeOrDefault(translationLines));
                                    LinkedHashMap translationsByTime = new LinkedHashMap<>(translationCapacity < 16 ? 16 : translationCapacity);
                                    for (Object line : translationLines) {
                                        translationsByTime.put(((LyricLine) line).timeMs, line);
                                    }
                                    // Exact time matches first.
                                    HashSet used = new HashSet<>();
                                    int index = 0;
                                    for (Object item : timedLines) {
                                        LyricLine line = (LyricLine) item;
                                        LyricLine exact = (LyricLine) translationsByTime.get(line.timeMs);
                                        if (exact != null) {
                                            translations[index] = exact.text;
                                            // Recording the translation's time stops the
                                            // nearest-match pass from reusing it.
                                            used.add(exact.timeMs);
                                        }
                                        index++;
                                    }
                                    // Then the nearest unused translation within 120 ms that is closer to this line than to its neighbours.
                                    int lineIndex = 0;
                                    int start = 0;
                                    for (Object item : timedLines) {
                                        int next = lineIndex + 1;
                                        LyricLine line = (LyricLine) item;
                                        if (translations[lineIndex] == null) {
                                            // start only moves forward from line to line. The
                                            // window finds the right candidates when both lists
                                            // are in ascending time order.
                                            while (start < translationLines.size()
                                                    && ((LyricLine) translationLines.get(start)).timeMs < line.timeMs - 120L) {
                                                start++;
                                            }
                                            int count = translationLines.size();
                                            LyricLine best = null;
                                            for (int k = start; k < count; k++) {
                                                LyricLine candidate = (LyricLine) translationLines.get(k);
                                                long candidateTime = candidate.timeMs;
                                                long lineTime = line.timeMs;
                                                if (candidateTime > lineTime + 120L) {
                                                    break;
                                                }
                                                if (!used.contains(candidateTime)) {
                                                    long distance = Math.abs(candidateTime - lineTime);
                                                    // The strict comparison keeps the earlier candidate
                                                    // when two are equally near.
                                                    if (best == null || distance < Math.abs(best.timeMs - lineTime)) {
                                                        LyricLine previous = (LyricLine) ListUtils.getOrNull(lineIndex - 1, timedLines);
                                                        LyricLine following = (LyricLine) ListUtils.getOrNull(next, timedLines);
                                                        if ((previous == null || Math.abs(candidateTime - previous.timeMs) > distance)
                                                                && (following == null || Math.abs(candidateTime - following.timeMs) > distance)) {
                                                            best = candidate;
                                                        }
                                                    }
                                                }
                                            }
                                            if (best != null) {
                                                translations[lineIndex] = best.text;
                                                used.add(best.timeMs);
                                            }
                                        }
                                        lineIndex = next;
                                    }
                                    ArrayList merged = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(timedLines));
                                    int position = 0;
                                    for (Object item : timedLines) {
                                        int nextPosition = position + 1;
                                        LyricLine line = (LyricLine) item;
                                        long time = line.timeMs;
                                        String text = line.text;
                                        // A raw line at the same time supplies its end only if its
                                        // text is identical.
                                        LyricLine raw = (LyricLine) rawByTime.get(time);
                                        Long rawEnd;
                                        if (raw != null) {
                                            if (!ColorTransformFactory.areEqual(raw.text, text)) {
                                                raw = null;
                                            }
                                            rawEnd = raw != null ? raw.endMs : null;
                                        } else {
                                            rawEnd = null;
                                        }
                                        String translation = translations[position];
                                        // A translation equal to the line text is dropped.
                                        String distinctTranslation = translation != null && !translation.equals(text) ? translation : null;
                                        Long end = line.endMs;
                                        if (end == null) {
                                            // The end comes from the line itself first, then the
                                            // matching raw line, then the TTML end whose begin
                                            // equals this line's time exactly.
                                            end = rawEnd == null ? (Long) endTimes.get(time) : rawEnd;
                                        }
                                        // An end not after the start is dropped, so time 5000 with
                                        // end 5000 keeps no end.
                                        Long validEnd = end != null && end.longValue() > time ? end : null;
                                        merged.add(new LyricLine(line.timeMs, text, distinctTranslation, validEnd));
                                        position = nextPosition;
                                    }
                                    timeline = new LyricTimeline();
                                    timeline.lines = merged;
                                }
                                // The LRC and TTML flags report only whether those fields had
                                // text, not whether they produced lines.
                                parseResult = new ParseResult(timeline == null ? LyricsStatus.NO_TIMED_LINES : LyricsStatus.PARSED, timeline,
                                        !TextTrimmer.isBlank(lyric) || !TextTrimmer.isBlank(rawLyric), !TextTrimmer.isBlank(ttml));
                            } else {
                                parseResult = new ParseResult(LyricsStatus.TRACK_MISMATCH, null, false, false);
                            }
                        }
                    }
                }
                // A failed parse also replaces the lyrics with null; pendingLyricInfo is updated
                // only when lines exist.
                LyricTimeline parsedLyrics = parseResult.lyrics;
                this.lyrics = parsedLyrics;
                ArrayList arrayList = parsedLyrics != null ? parsedLyrics.lines : null;
                if (arrayList != null) {
                    this.pendingLyricInfo = lyricInfo;
                }
                boolean bl12 = parseResult.ttml;
                boolean bl13 = parseResult.lrc;
                String status;
                // Without lines, the status names the ParseResult status; with lines it counts
                // those with a non-blank translation. setStatus logs it only if it changed.
                if (arrayList == null) {
                    int n = lyricInfo.length();
                    status = "[lyrics] " + parseResult.status + ", chars=" + n + ", LRC=" + bl13 + ", TTML=" + bl12;
                } else {
                    int n = lyricInfo.length();
                    int lineCount = arrayList.size();
                    int translated = 0;
                    for (Object element : arrayList) {
                        String translation = ((LyricLine) element).translation;
                        if (translation != null && !TextTrimmer.isBlank(translation)) {
                            translated++;
                        }
                    }
                    status = "[lyrics] PARSED, chars=" + n + ", lines=" + lineCount + ", translated=" + translated
                            + ", LRC=" + bl13 + ", TTML=" + bl12;
                }
                this.setStatus(status);
            }
        } else {
            // Reached when lyricInfo is absent or equals the accepted string. The retry is
            // requested with false, so it is posted only if lyrics are already loaded.
            this.setStatus(lyricInfo == null ? "No lyricInfo in metadata" : "Waiting for new track lyricInfo");
            this.scheduleLyricsRetry(false);
        }
        // Metadata, track and readiness are stored even when lyric parsing failed.
        this.metadata = metadata;
        this.track = trackInfo;
        this.trackReady = true;
        long l = metadata.getLong("android.media.metadata.DURATION");
        Long duration = l;
        // A missing DURATION reads as 0 and is treated as unknown. A new track then gets 0, while
        // the same track keeps its earlier duration.
        if (l <= 0L) {
            duration = null;
        }
        this.durationMs = duration != null ? duration.longValue() : !sameTrack ? 0L : this.durationMs;
    }

    // Logs state changes and seeks, then re-anchors the playback position while playing or paused.
    public final void updatePlayback(PlaybackState liveState) {
        ConstraintsHolder tracker = this.progressTracker;
        // The expected position comes from the existing anchor and durationMs before this update
        // replaces it.
        long expected = tracker.withMaxWidth(this.durationMs).positionAt(SystemClock.elapsedRealtime());
        boolean seek;
        if (liveState != null) {
            Integer previous = this.lastPlaybackState;
            int state = liveState.getState();
            // A seek is a repeat of the same state whose known position is more than 1500 ms off
            // the expected one. Expected 30000 and reported 33000 differ by 3000, so it counts as
            // a seek.
            seek = previous != null && previous.intValue() == state && liveState.getPosition() >= 0L
                    && Math.abs(liveState.getPosition() - expected) > 1500L;
        } else {
            seek = false;
        }
        // The log line and lastPlaybackState update only on a state change or a seek.
        if (!ColorTransformFactory.areEqual(this.lastPlaybackState, liveState != null ? Integer.valueOf(liveState.getState()) : null) || seek) {
            this.lastPlaybackState = liveState != null ? Integer.valueOf(liveState.getState()) : null;
            Logger logger = this.host.logger;
            Integer object2 = liveState != null ? Integer.valueOf(liveState.getState()) : null;
            Long object3 = liveState != null ? Long.valueOf(liveState.getPosition()) : null;
            Float object4 = liveState != null ? Float.valueOf(liveState.getPlaybackSpeed()) : null;
            logger.log("I", "Playback state=" + object2 + ", positionMs=" + object3 + ", speed=" + object4 + ", seek=" + seek
                    + ", expectedMs=" + expected + ", durationMs=" + this.durationMs);
        }
        Integer stateCode = liveState != null ? Integer.valueOf(liveState.getState()) : null;
        long position = liveState != null ? liveState.getPosition() : -1L;
        long updateTime = liveState != null ? liveState.getLastPositionUpdateTime() : 0L;
        float speed = liveState != null ? liveState.getPlaybackSpeed() : 0.0F;
        long duration = this.durationMs;
        long now = SystemClock.elapsedRealtime();
        // Only playing or paused states with a known position set a new anchor; a null state gives
        // position -1 and is excluded.
        if ((stateCode != null && stateCode.intValue() == PlaybackState.STATE_PLAYING
                || stateCode != null && stateCode.intValue() == PlaybackState.STATE_PAUSED) && position >= 0L) {
            // After a track change, ignore states that are not newer than the previous track's anchor.
            if (tracker.dirty) {
                long lastUpdate = tracker.lastUpdate;
                // With lastUpdate 5000, an update time of 4800 is dropped. An update time of 0
                // with position 500 is kept as the start of the new track, but with position 2000
                // it is dropped.
                if (lastUpdate > 0L && updateTime <= lastUpdate && (updateTime > 0L || position > 1000L)) {
                    return;
                }
            }
            // The first accepted state after a track change clears the stale-state check.
            tracker.dirty = false;
            tracker.constraints = new PlaybackAnchor(position, updateTime, speed,
                    stateCode != null && stateCode.intValue() == PlaybackState.STATE_PLAYING, duration);
            return;
        }
        PlaybackAnchor playbackAnchor = tracker.constraints;
        // For any other state, a playing anchor is re-based at its position extrapolated to now
        // via withPosition.
        if (playbackAnchor != null && playbackAnchor.playing) {
            tracker.constraints = PlaybackAnchor.withPosition(playbackAnchor, playbackAnchor.positionAt(now), 0L, 22);
        }
    }

    // Builds a single-line frame from the current track's title and artist.
    public final LyricFrame currentTrackInfo() {
        // No frame exists until metadata has been accepted at least once.
        if (!this.trackReady) {
            return null;
        }
        TrackInfo trackInfo = this.track;
        if (trackInfo == null || trackInfo.title == null) {
            return null;
        }
        String titleText = TextTrimmer.normalize(TextTrimmer.trim(trackInfo.title).toString());
        // A title that is empty after trimming and normalizing gives no frame.
        if (titleText.length() <= 0) {
            return null;
        }
        TrackInfo current = this.track;
        String artistText = null;
        if (current != null && current.artist != null) {
            String normalizedArtist = TextTrimmer.normalize(TextTrimmer.trim(current.artist).toString());
            if (normalizedArtist.length() > 0) {
                artistText = normalizedArtist;
            }
        }
        // The artist goes in the position that lyric lines use for a translation, at time 0.
        return new LyricFrame(new LyricLine(0L, titleText, artistText, null, 8), 0L, null, 0L, 20);
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        // Each callback builds a new task holding the host, this callback and the payload. It
        // passes the task to runGuarded with a label naming the event.
        ActionTask task = new ActionTask(2);
        CapsuleController capsuleController = this.host;
        task.owner = capsuleController;
        task.target = this;
        task.payload = metadata;
        capsuleController.runGuarded("Media metadata", task);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        ActionTask task = new ActionTask(3);
        CapsuleController capsuleController = this.host;
        task.owner = capsuleController;
        task.target = this;
        task.payload = state;
        capsuleController.runGuarded("Playback state", task);
    }

    @Override
    public final void onSessionDestroyed() {
        // Session destruction uses its own task type carrying host and this callback, run through
        // runGuarded.
        SessionEndTask sessionEndTask = new SessionEndTask(0);
        CapsuleController capsuleController = sessionEndTask.host = this.host;
        sessionEndTask.callback = this;
        capsuleController.runGuarded("Session destruction", sessionEndTask);
    }
}
