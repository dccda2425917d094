/*
 * Text helpers for track data: a title normalizer, a tolerant string read from JSON, eight
 * candidate translation key names and a regex for a trailing remaster tag.
 */
package unnamed;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.text.Regex;

public abstract class TrackTextUtils {
    public static final List TRANSLATION_KEYS;
    public static final Regex REMASTER_PATTERN;

    static {
        TRANSLATION_KEYS = ExceptionUtils.listOf(new String[]{"translationLyric", "translatedLyric", "translateLyric", "transLyric", "lyricTranslation", "translationLrc", "transLrc", "translation"});
        // Matches only at the end: a spaced dash or an opening bracket, an optional 19xx or 20xx
        // year, lowercase remaster or remastered, an optional year and an optional closing
        // bracket.
        REMASTER_PATTERN = new Regex("(?:\\s+[-\u2013\u2014]\\s+|\\s*[(\\[])(?:(?:19|20)\\d{2}\\s+)?remaster(?:ed)?(?:\\s+(?:19|20)\\d{2})?[)\\]]?$");
    }

    public static String normalizeTitle(String str) {
        String nfkc = Normalizer.normalize(str, Normalizer.Form.NFKC);
        nfkc.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String strLowercase = nfkc.toLowerCase(locale);
        strLowercase.getClass();
        // After NFKC and root-locale lowercasing, whitespace runs collapse to one space; for
        // example, A \t B becomes a b.
        Pattern patternCompile = Pattern.compile("\\s+");
        patternCompile.getClass();
        String string = TextTrimmer.trim(strLowercase).toString();
        string.getClass();
        return patternCompile.matcher(string).replaceAll(" ");
    }

    public static String optStringOrEmpty(JSONObject jsonObject, String str) {
        // A missing key, or a value that is not a string such as a number, gives the empty string.
        Object objOpt = jsonObject.opt(str);
        return objOpt instanceof String ? (String) objOpt : "";
    }
}
