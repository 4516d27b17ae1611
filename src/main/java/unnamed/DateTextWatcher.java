/*
 * Validates date text as it is typed into a TextInputLayout. Each edit cancels queued error tasks,
 * clears the error, reports a null date, and then parses the text with the supplied DateFormat. A
 * date that both the constraints' validator and their bounds accept is reported through
 * onDateChanged. A parse failure or an out-of-range date instead queues an error task to run one
 * second later, so the message appears only if the user pauses. Subclasses implement onErrorShown,
 * which runs after either error is set, and onDateChanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/** A text watcher that validates dates typed into a {@link TextInputLayout}. */
public abstract class DateTextWatcher extends TextWatcherAdapter {

    public final DateFormat dateFormat;
    public final TextInputLayout textInputLayout;
    public final CalendarConstraints constraints;
    public final String rangeErrorFormat;

    /**
     * Built once and reused, so removeCallbacks can cancel it by identity. It sets a three-line
     * error: the invalid-date text, the hint naming outputFormat, and an example built by
     * formatting today's date.
     */
    public final Runnable invalidFormatError;
    /**
     * Holds the latest range-error task so the next edit can remove it before it fires. It is
     * replaced on each out-of-range parse.
     */
    public Runnable pendingValidation;

    public DateTextWatcher(
            String outputFormat, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints) {
        this.dateFormat = dateFormat;
        this.textInputLayout = textInputLayout;
        this.constraints = constraints;
        this.rangeErrorFormat = textInputLayout.getContext().getString(PickerStrings.dateOutOfRange);
        invalidFormatError =
                new Runnable() {
                    @Override
                    public void run() {
                        TextInputLayout inputLayout = textInputLayout;
                        DateFormat format = dateFormat;
                        Context context = inputLayout.getContext();
                        String dateNotCalendarsFormat = context.getString(PickerStrings.invalidDate);
                        String formatHint =
                                String.format(context.getString(PickerStrings.formatHint), outputFormat);
                        String sampleFormat =
                                String.format(context.getString(PickerStrings.formatExample),
                                        format.format(new Date(CalendarUtils.getTodayCalendar().getTimeInMillis())));
                        inputLayout.setError(
                                dateNotCalendarsFormat + "\n" + formatHint + "\n" + sampleFormat);
                        DateTextWatcher.this.onErrorShown();
                    }
                };
    }

    /**
     * Captures the rejected millis so the message names that exact date, filled into
     * rangeErrorFormat through DateFormatter.
     */
    public final Runnable createRangeErrorTask(final long dateLong) {
        return new Runnable() {
            @Override
            public void run() {
                textInputLayout.setError(
                        String.format(rangeErrorFormat, DateFormatter.getDateString(dateLong)));
                DateTextWatcher.this.onErrorShown();
            }
        };
    }

    public abstract void onErrorShown();

    public abstract void onDateChanged(@Nullable Long date);

    /**
     * Waits 1000 ms, so a keystroke within that second reaches onTextChanged, which removes the
     * posted task before it runs.
     */
    public void postWithDelay(View view, Runnable runnable) {
        view.postDelayed(
                runnable,
                /* delayMillis= */ 1000);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Remove pending invalid text and date tasks if the user types a valid date.
        textInputLayout.removeCallbacks(invalidFormatError);
        textInputLayout.removeCallbacks(pendingValidation);
        // Reset the error text, the new text might be valid.
        textInputLayout.setError(null);

        // Listeners see null for empty, unparseable or out-of-range text until a date is accepted
        // below.
        onDateChanged(null);

        if (TextUtils.isEmpty(s)) {
            return;
        }

        try {
            Date parsedDate = dateFormat.parse(s.toString());
            textInputLayout.setError(null);
            long parsedDateMillis = parsedDate.getTime();
            // The constraints' validator and isWithinBounds must both accept the millis; failing
            // either one queues the range error and reports no date.
            if (constraints.getDateValidator().isValid(parsedDateMillis)
                    && constraints.isWithinBounds(parsedDateMillis)) {
                onDateChanged(parsedDate.getTime());
            } else {
                pendingValidation = createRangeErrorTask(parsedDateMillis);
                postWithDelay(textInputLayout, pendingValidation);
            }
        } catch (ParseException e) {
            // Delay the error message giving the user time to finish typing.
            postWithDelay(textInputLayout, invalidFormatError);
        }
    }
}
