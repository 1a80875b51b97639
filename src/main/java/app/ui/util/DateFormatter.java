/*
 * Formats epoch-second timestamps as dates and relative times through shared static
 * SimpleDateFormat instances. The static block builds them for Locale.US, and setLocale rebuilds
 * all of them for another locale. updateTimeZones stamps each formatter with TimeZone.getDefault()
 * as it is at that call, so it must run again after the default zone changes. Each method that
 * calls format on a shared formatter directly is synchronized on INSTANCE, because
 * SimpleDateFormat keeps mutable state. Inputs in seconds pass through secondsToMs first.
 */
package app.ui.util;

import com.torvevo.show4me.R;

import app.strings.StringProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static SimpleDateFormat dayMonthYearFormat;
    public static SimpleDateFormat dayOfWeekFormat;
    public static SimpleDateFormat hoursMinutesFormat;
    public static SimpleDateFormat monthDayHoursMinutesFormat;
    public static SimpleDateFormat monthDayYearFormat;
    public static SimpleDateFormat monthFormat;
    public static SimpleDateFormat monthYearFormat;

    static {
        Locale locale = Locale.US;
        monthDayYearFormat = new SimpleDateFormat("MMMM dd yyyy", locale);
        dayMonthYearFormat = new SimpleDateFormat("dd.MM.yyyy", locale);
        monthDayHoursMinutesFormat = new SimpleDateFormat("MMM dd, HH:mm", locale);
        monthFormat = new SimpleDateFormat("MMMM", locale);
        dayOfWeekFormat = new SimpleDateFormat("EEEE, MMMM dd yyyy, HH:mm", locale);
        monthYearFormat = new SimpleDateFormat("MMMM yyyy", locale);
        hoursMinutesFormat = new SimpleDateFormat("HH:mm", locale);
        // Zones are applied only after all formatters exist; this block and setLocale both end
        // with this call.
        INSTANCE.updateTimeZones();
    }

    /**
     * Uses the same patterns as the static block, swapping only the locale, then reapplies the
     * current default zone.
     */
    public final void setLocale(Locale locale) {
        monthDayYearFormat = new SimpleDateFormat("MMMM dd yyyy", locale);
        dayMonthYearFormat = new SimpleDateFormat("dd.MM.yyyy", locale);
        monthDayHoursMinutesFormat = new SimpleDateFormat("MMM dd, HH:mm", locale);
        monthFormat = new SimpleDateFormat("MMMM", locale);
        dayOfWeekFormat = new SimpleDateFormat("EEEE, MMMM dd yyyy, HH:mm", locale);
        monthYearFormat = new SimpleDateFormat("MMMM yyyy", locale);
        hoursMinutesFormat = new SimpleDateFormat("HH:mm", locale);
        updateTimeZones();
    }

    public final void updateTimeZones() {
        monthDayYearFormat.setTimeZone(TimeZone.getDefault());
        dayMonthYearFormat.setTimeZone(TimeZone.getDefault());
        monthDayHoursMinutesFormat.setTimeZone(TimeZone.getDefault());
        monthFormat.setTimeZone(TimeZone.getDefault());
        dayOfWeekFormat.setTimeZone(TimeZone.getDefault());
        monthYearFormat.setTimeZone(TimeZone.getDefault());
        hoursMinutesFormat.setTimeZone(TimeZone.getDefault());
    }

    public final long msToMinutes(long j) {
        // Integer division, so remainders are dropped; for example, 125 gives 2.
        return j / 60;
    }

    public final Long msToSeconds(Long l) {
        // Null gives null; otherwise the value is divided by 1000 with truncation, so 1999 gives
        // 1.
        return l == null ? null : Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(l));
    }

    public final long secondsToMs(long j) {
        // Every date method here takes epoch seconds and converts through this. It overflows long
        // only past about 9.2e15 seconds.
        return j * 1000;
    }

    public final synchronized String formatMonthDayYear(long j) {
        String strFormat;
        strFormat = monthDayYearFormat.format(new Date(secondsToMs(j)));
        Intrinsics.checkNotNullExpressionValue(strFormat, "monthDayYearSdf.format(Date(secondsToMS(date)))");
        return strFormat;
    }

    public final synchronized String formatAbbrMonthDayTime(int i) {
        // The int seconds are widened to long before multiplying, so the product cannot overflow
        // int.
        String strFormat = monthDayHoursMinutesFormat.format(new Date(secondsToMs(i)));
        Intrinsics.checkNotNullExpressionValue(strFormat, "abbrMonthDayHoursMinutesSdf.format(Date(secondsToMS(date.toLong())))");
        return strFormat;
    }

    public final synchronized String formatDayOfWeekDateTime(int i) {
        String strFormat;
        strFormat = dayOfWeekFormat.format(new Date(secondsToMs(i)));
        Intrinsics.checkNotNullExpressionValue(strFormat, "dayOfWeekMonthDayYearHoursMinutesSdf.format(Date(secondsToMS(date.toLong())))");
        return strFormat;
    }

    public final synchronized String formatHoursMinutes(long j) {
        String strFormat;
        strFormat = hoursMinutesFormat.format(new Date(secondsToMs(j)));
        Intrinsics.checkNotNullExpressionValue(strFormat, "hoursMinutesSdf.format(Date(secondsToMS(date)))");
        return strFormat;
    }

    public final String formatDate(Long l) {
        // Null gives an empty string instead of throwing.
        if (l == null) {
            return "";
        }
        return formatMonthDayYearDate(new Date(secondsToMs(l.longValue())));
    }

    public final synchronized String formatMonthDayYearDate(Date date) {
        String strFormat;
        strFormat = monthDayYearFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "monthDayYearSdf.format(date)");
        return strFormat;
    }

    public final synchronized String formatMonthYear(int i) {
        String strFormat;
        strFormat = monthYearFormat.format(new Date(secondsToMs(i)));
        Intrinsics.checkNotNullExpressionValue(strFormat, "monthYearSdf.format(Date(secondsToMS(date.toLong())))");
        return strFormat;
    }

    public final synchronized int yearOf(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(secondsToMs(i)));
        // Field 1 is Calendar.YEAR. The Calendar uses the default zone and locale as they are when
        // it is called.
        return calendar.get(1);
    }

    public final synchronized int yearsSince(long j) {
        int i;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(secondsToMs(j)));
        Calendar calendar2 = Calendar.getInstance();
        // Counts whole years: the year difference, minus one when today's day-of-year (field 6) is
        // before the start's. For example, start day 200 of year Y and now day 100 of year Y+3
        // gives 2.
        i = calendar2.get(1) - calendar.get(1);
        if (calendar2.get(6) < calendar.get(6)) {
            i--;
        }
        return i;
    }

    public final String timeAgo(StringProvider stringProvider, long j) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Date date = new Date();
        Date date2 = new Date(secondsToMs(j));
        // Elapsed time from the timestamp to now. A future timestamp gives a negative span and so
        // falls through to the just-now text.
        long jMillis = date.getTime() - date2.getTime();
        long seconds = TimeUnit.MILLISECONDS.toSeconds(jMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(jMillis);
        long hours = TimeUnit.MILLISECONDS.toHours(jMillis);
        long days = TimeUnit.MILLISECONDS.toDays(jMillis);
        // Under 60 seconds gives just now, and under 60 minutes or under 24 hours gives a plural
        // count; for example, 90 minutes gives hours = 1. A span of 24 up to 48 hours gives the
        // yesterday text, and anything longer gives the full date.
        if (seconds >= 60) {
            if (minutes < 60) {
                return minutes + " " + stringProvider.getQuantityValue(R.plurals.plr_minutes_short, (int) minutes);
            }
            if (hours < 24) {
                return hours + " " + stringProvider.getQuantityValue(R.plurals.plr_hours_short, (int) hours);
            }
            if (days != 1) {
                return formatMonthDayYearDate(new Date(secondsToMs(j)));
            }
            return stringProvider.getStringValue(R.string.yesterday);
        }
        return stringProvider.getStringValue(R.string.post_user_bar_just_now);
    }
}
