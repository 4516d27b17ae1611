/*
 * Supplies a calendar grid with one TextView per cell: cells before the month's offset are hidden,
 * and the cells after them show day numbers starting at 1. getView inflates or reuses a cell and
 * sets its number and description, then updateDayView styles it as selected, today, normal or
 * invalid from the constraints and the selector. DayStyles are built lazily from the first parent
 * context. selectedDays keeps the last selection seen, so updateSelectedDays can restyle both old
 * and current picks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.Month;

import java.util.Calendar;
import java.util.Collection;

public class MonthAdapter extends BaseAdapter {

    public static final int MAXIMUM_WEEKS = UtcCalendarProvider.getUtcCalendar().getMaximum(Calendar.WEEK_OF_MONTH);

    public final Month month;

    public final DateSelector<?> selector;

    public DayStyles styles;
    public final CalendarConstraints constraints;

    /**
     * A snapshot of the selector's days taken at construction and after each updateSelectedDays,
     * kept so that cells deselected since then can be restyled.
     */
    public Collection<Long> selectedDays;

    public MonthAdapter(Month month, DateSelector<?> dateSelector, CalendarConstraints dayConstraints) {
        this.month = month;
        this.selector = dateSelector;
        this.constraints = dayConstraints;
        selectedDays = selector.i1();
    }

    public int getPositionForDay(int day) {
        // Day numbers start at 1, so with an offset of 3 day 1 sits at position 3 and day 5 at
        // position 7.
        return getFirstItemOffset() + (day - 1);
    }

    public int getFirstItemOffset() {
        return month.m();
    }

    @Override
    public int getCount() {
        return month.e + getFirstItemOffset();
    }

    @Override
    public Long getItem(int position) {
        // Leading offset cells and positions past the last day yield null, which getView treats as
        // a signal to skip styling.
        if (position < month.m() || position > getLastPositionInMonth()) {
            return null;
        }
        return month.n(positionToDay(position));
    }

    @Override
    public long getItemId(int position) {
        // Integer division by month.d, the same row width isFirstInRow uses, gives each cell in a
        // row one id, e.g. with d of 7 positions 7 to 13 all get id 1.
        return position / month.d;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public TextView getView(int position, View convertView, ViewGroup parent) {
        // Styles must exist before updateDayView runs, because it reads them without a null check.
        initStyles(parent.getContext());
        TextView dayTextView = (TextView) convertView;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            dayTextView = (TextView) layoutInflater.inflate(LayoutIds.calendarDay, parent, false);
        }

        int offsetPosition = position - getFirstItemOffset();
        // Hidden cells are also disabled, and a recycled view that showed a day before is switched
        // off again here.
        if (offsetPosition < 0 || offsetPosition >= month.e) {
            dayTextView.setVisibility(View.GONE);
            dayTextView.setEnabled(false);
        } else {
            int day = offsetPosition + 1;
            dayTextView.setTag(month);
            dayTextView.setText(String.format(dayTextView.getResources().getConfiguration().locale, "%d", day));

            long dayInMillis = month.n(day);
            if (month.c == Month.i().c) {
                String utcDescription = DateFormatter.getMonthDay(dayInMillis);
                dayTextView.setContentDescription(utcDescription);
            } else {
                String utcDescription = DateFormatter.getYearMonthDay(dayInMillis);
                dayTextView.setContentDescription(utcDescription);
            }
            dayTextView.setVisibility(View.VISIBLE);
            dayTextView.setEnabled(true);
        }
        Long day = getItem(position);
        if (day == null) {
            return dayTextView;
        }

        updateDayView(dayTextView, day);
        return dayTextView;
    }

    public final void initStyles(Context context) {
        if (styles == null) {
            styles = new DayStyles(context);
        }
    }

    public boolean isFirstInRow(int position) {
        return position % month.d == 0;
    }

    public boolean isLastInRow(int position) {
        return (position + 1) % month.d == 0;
    }

    public final boolean isSelectedDay(final long day) {
        // Reads the selector's current days, not the selectedDays snapshot, and compares both
        // sides after canonicalDay, so the raw values need not be equal.
        for (Long selectedDay : selector.i1()) {
            if (UtcCalendarProvider.canonicalDay(day) == UtcCalendarProvider.canonicalDay(selectedDay)) {
                return true;
            }
        }
        return false;
    }

    public int getLastPositionInMonth() {
        return month.m() + month.e - 1;
    }

    public int positionToDay(int position) {
        return position - month.m() + 1;
    }

    public boolean isWithinMonth(int position) {
        return position >= getFirstItemOffset() && position <= getLastPositionInMonth();
    }

    public final void updateDayView(TextView day, long dateInMillis) {
        if (day == null) {
            return;
        }

        final DayStyle style;
        // Days the constraint check rejects are disabled and get the invalid style even if
        // selected; among valid days, selection takes priority over today.
        if (constraints.f().U0(dateInMillis)) {
            day.setEnabled(true);
            if (isSelectedDay(dateInMillis)) {
                style = styles.selectedDay;
            } else if (UtcCalendarProvider.getTodayCalendar().getTimeInMillis() == dateInMillis) {
                style = styles.todayDay;
            } else {
                style = styles.day;
            }

        } else {
            day.setEnabled(false);
            style = styles.invalidDay;
        }

        style.applyTo(day);
    }

    public final void updateSelectedDay(MaterialCalendarGridView gridView, long date) {
        // Dates outside this adapter's month are ignored; otherwise the first visible position is
        // subtracted because the grid only holds children for visible cells, and a null child is
        // tolerated by updateDayView.
        if (Month.g(date).equals(month)) {
            final int day = month.o(date);
            TextView dayTextView = (TextView)
                    gridView.getChildAt(gridView.getAdapter().getPositionForDay(day) - gridView.getFirstVisiblePosition());
            updateDayView(dayTextView, date);
        }
    }

    public void updateSelectedDays(MaterialCalendarGridView gridView) {
        // Cells from the old snapshot are restyled first so that deselected days lose the selected
        // look; the current days are then restyled and become the new snapshot.
        for (Long day : selectedDays) {
            updateSelectedDay(gridView, day);
        }

        if (selector != null) {
            for (Long day : selector.i1()) {
                updateSelectedDay(gridView, day);
            }
            selectedDays = selector.i1();
        }
    }
}
