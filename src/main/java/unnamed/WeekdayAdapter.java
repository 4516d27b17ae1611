/*
 * Supplies one weekday label per column of a date picker header, starting from the calendar's
 * first day of week and wrapping around.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayAdapter extends BaseAdapter {
    public static final int displayStyle;
    public final Calendar calendar;
    public final int dayCount;
    public final int firstDayOfWeek;

    static {
        // Calendar.NARROW_FORMAT (4) on API 26 and later, Calendar.SHORT (1) before.
        displayStyle = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    }

    public WeekdayAdapter() {
        Calendar q = UtcCalendarProvider.getCalendar();
        this.calendar = q;
        // Field 7 is Calendar.DAY_OF_WEEK, whose maximum is 7.
        this.dayCount = q.getMaximum(7);
        this.firstDayOfWeek = q.getFirstDayOfWeek();
    }

    @Override
    public Integer getItem(int position) {
        // Positions past the last weekday give null.
        if (position >= this.dayCount) {
            return null;
        }
        return Integer.valueOf(getDayOfWeekIndex(position));
    }

    @Override
    public int getCount() {
        return this.dayCount;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(DatePickerLayouts.dayOfWeekLabel, parent, false);
        }
        // The shared calendar is changed for each label, so its day of week only means something
        // right after this set.
        this.calendar.set(7, getDayOfWeekIndex(position));
        textView.setText(this.calendar.getDisplayName(7, displayStyle, textView.getResources().getConfiguration().locale));
        // The description uses the long name (2 is Calendar.LONG) in the default locale.
        textView.setContentDescription(String.format(parent.getContext().getString(DatePickerStrings.dayOfWeekDescription), new Object[]{this.calendar.getDisplayName(7, 2, Locale.getDefault())}));
        return textView;
    }

    public final int getDayOfWeekIndex(int position) {
        int day = position + this.firstDayOfWeek;
        // Wraps into 1..7; e.g. with Monday (2) as first day, position 0 gives 2 and position 6
        // gives 8 - 7 = 1, Sunday.
        int count = this.dayCount;
        return day > count ? day - count : day;
    }
}
