package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server dates ("yyyy-MM-dd HH:mm:ss") and message times for display in the context's
 * locale.
 */
public final class DateTimeUtils {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateTimeUtils() {
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /** A message time: the time alone for today, otherwise day, month and time. */
    public static String format(long timestamp, Context context) {
        String pattern = DateUtils.isToday(timestamp) ? "hh:mm a" : "dd MMM, hh:mm a";
        return new SimpleDateFormat(pattern, locale(context)).format(new Date(timestamp));
    }

    /** A server date and time, e.g. "05 Mar 2021, 02:30 PM"; unparsable text is returned as is. */
    public static String format(String serverDate, Context context) {
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH).parse(serverDate);
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale(context)).format(date);
        } catch (ParseException | NullPointerException e) {
            return serverDate;
        }
    }

    /** A server date's day, e.g. "05/03/2021"; unparsable text is returned as is. */
    public static String formatDate(String serverDate, Context context) {
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH).parse(serverDate);
            return new SimpleDateFormat("dd/MM/yyyy", locale(context)).format(date);
        } catch (ParseException | NullPointerException e) {
            return serverDate;
        }
    }
}
