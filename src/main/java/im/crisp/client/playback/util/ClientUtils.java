/*
 * Collects static helpers that read the Android context held by Crisp to build a user-agent
 * string, convert between pixels and density-independent units, look up resource ids by name and
 * list the configured locales. It also holds helpers for the timezone offset, time-based ids,
 * timestamps, request tags and reserved message ids. Each context-dependent helper falls back to a
 * fixed value when Crisp.getContext() returns null: "<unknown>", 0, a density of 4 or an empty
 * list. The only mutable shared state is the request counter and the single date formatter.
 */
package im.crisp.client.playback.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import builders.StringBuilders;
import im.crisp.client.Crisp;
import im.crisp.client.core.model.Message;
import im.crisp.client.core.network.socket.events.MessageBatch;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Static helpers for app info, display metrics, locales and ids.
 */
public final class ClientUtils {
  /**
   * The four reserved negative ids that isSpecialId matches against; SPECIAL_IDS holds exactly
   * these.
   */
  public static final long SPECIAL_ID_1 = -10001;
  public static final long SPECIAL_ID_2 = -10002;
  public static final long SPECIAL_ID_3 = -10003;
  public static final long SPECIAL_ID_4 = -10004;

  private static final List<Long> SPECIAL_IDS =
          Arrays.asList(SPECIAL_ID_1, SPECIAL_ID_2, SPECIAL_ID_3, SPECIAL_ID_4);

  /**
   * Exclusive upper bound of the random middle part of request tags, so that part lies in
   * 0..99999.
   */
  private static final int RANDOM_BOUND = 100_000;

  /**
   * The pattern gives minute precision with dashes only, and formats in the device's default time
   * zone since none is set; one instance is shared by every call to timestampNow.
   */
  @SuppressLint("SimpleDateFormat")
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

  /**
   * Dates at the two extreme ends of the millisecond range, usable as open lower and upper bounds.
   */
  public static final Date MIN_DATE = new Date(Long.MIN_VALUE);
  public static final Date MAX_DATE = new Date(Long.MAX_VALUE);

  /**
   * Pre-incremented by buildRequestTag, so the first tag carries 1 and each later tag a higher
   * number within this process.
   */
  private static int requestCounter = 0;

  /**
   * Builds the user agent string of the current app.
   *
   * @return User-Agent string built from the app label, its version code and the Android
   *     version, or {@code <unknown>}.
   */
  public static String getUserAgent() {
    Context context = Crisp.getContext();
    if (context != null) {
      try {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
        String product = context.getApplicationInfo().loadLabel(pm).toString();
        // From API 28 the long version code is read, which carries versionCodeMajor in its high 32
        // bits; older platforms give only the int versionCode.
        long versionCode =
            Build.VERSION.SDK_INT >= 28
                ? pi.getLongVersionCode()
                :
                //noinspection deprecation
                pi.versionCode;
        // Splits the long code into its two halves: major 2 with minor 15 prints "2.15", while
        // major 0 prints only the minor, so a label "Demo" with code 42 gives "Demo/42 (Version
        // <release> (Build <incremental>))".
        int versionCodeMajor = (int) (versionCode >> 32);
        int versionCodeMinor = (int) versionCode;
        String buildVersion = Build.VERSION.RELEASE;
        String buildNumber = Build.VERSION.INCREMENTAL;
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
            .append(product)
            .append('/')
            .append(versionCodeMajor != 0 ? versionCodeMajor + "." : "")
            .append(versionCodeMinor)
            .append(" (Version ")
            .append(buildVersion)
            .append(" (Build ")
            .append(buildNumber)
            .append("))")
            .toString();
      } catch (PackageManager.NameNotFoundException e) {
        // The app's own package could not be looked up; the same placeholder as for a missing
        // context is returned.
        Log.w("Crisp", "Unable to retrieve app versionCode, set userAgent to <unknown>");
        return "<unknown>";
      }
    }
    return "<unknown>";
  }

  public static float pxToDp(float px) {
    // Divides by the current density, e.g. 300 px at density 3 gives 100 dp; with no context the
    // fallback density 4 gives 75.
    return px / getDensity();
  }

  public static float dpToPx(int dp) {
    return getDensity() * dp;
  }

  /**
   * Resolves a string resource by name in the app's own package; 0 means no context or no resource
   * of that name.
   */
  public static int getStringId(String key) {
    Context context = Crisp.getContext();
    if (context == null) {
      return 0;
    }
    final String packageName = context.getPackageName();
    return context.getResources().getIdentifier(key, "string", packageName);
  }

  public static int getDrawableId(String key) {
    // A null key short-circuits to 0, the same result as an unresolved name.
    if (key == null) {
      return 0;
    }
    Context context = Crisp.getContext();
    if (context == null) {
      return 0;
    }
    final String packageName = context.getPackageName();
    return context.getResources().getIdentifier(key, "drawable", packageName);
  }

  public static float getDensity() {
    Context context = Crisp.getContext();
    if (context == null) {
      // Fallback density used when no context is available, so conversions still return finite
      // values instead of dividing by zero.
      return 4f;
    }
    return context.getResources().getDisplayMetrics().density;
  }

  public static List<String> getLocales() {
    Context context = Crisp.getContext();
    if (context == null) {
      return Collections.emptyList();
    }
    // From Android N the full ordered list of user locales is read; earlier versions expose only
    // the single configured locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      LocaleList localeList = context.getResources().getConfiguration().getLocales();
      int localeListSize = localeList.size();
      List<String> locales = new ArrayList<>(localeListSize);
      for (int i = 0; i < localeListSize; i++) {
        Locale locale = localeList.get(i);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Locales with an empty language are skipped, so the result may be shorter than the
        // configuration's list; an entry reads "en-US" when a country is set and "fr" when it is
        // not.
        if (!language.isEmpty()) {
          locales.add(
              StringBuilders.newBuilder(language)
                  .append(
                      !country.isEmpty()
                          ? Intrinsics.stringPlus("-", country)
                          : "")
                  .toString());
        }
      }
      return locales;
    } else {
      List<String> locales = new ArrayList<>(1);
      Locale locale = context.getResources().getConfiguration().locale;
      String language = locale.getLanguage();
      String country = locale.getCountry();
      if (!language.isEmpty()) {
        locales.add(
            StringBuilders.newBuilder(language)
                .append(
                    !country.isEmpty()
                        ? Intrinsics.stringPlus("-", country)
                        : "")
                .toString());
      }
      return locales;
    }
  }

  public static int getTimezoneOffsetMinutes() {
    // getOffset includes daylight saving at the current instant; milliseconds are truncated to
    // whole minutes, e.g. 3600000 gives 60 and -12600000 gives -210.
    return TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60;
  }

  public static long generateIdFromDate(Date date) {
    // The low six bits carry a random value 0..63, so a time of 1000 ms yields an id from 64000 to
    // 64063; ids made in the same millisecond usually differ and still sort by time.
    long postfix_rand = new Random().nextInt(64);
    return (date.getTime() << 6) + postfix_rand;
  }

  public static String timestampNow() {
    return dateFormat.format(new Date());
  }

  public static boolean isRtl() {
    // True when the default locale's script is written right to left.
    return TextUtils.getLayoutDirectionFromLocale(
            Locale.getDefault()) == android.util.LayoutDirection.RTL;
  }

  public static String buildRequestTag(MessageBatch.BatchType batchType) {
    // The tag reads "<batch value>/<random 0..99999>/<counter>", e.g. "<value>/4821/3" for the
    // third tag built in this process.
    int i = new Random().nextInt(RANDOM_BOUND);

    //noinspection StringBufferReplaceableByString
    return new StringBuilder()
            .append(batchType.getValue())
            .append('/')
            .append(i)
            .append('/')
            .append(++requestCounter)
            .toString();
  }

  public static boolean isSpecialId(Message message) {
    // True only when the message id equals one of the four reserved values.
    return SPECIAL_IDS.contains(message.getId());
  }
}
