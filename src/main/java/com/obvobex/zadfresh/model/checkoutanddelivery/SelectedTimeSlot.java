/*
 * Immutable pairing of a chosen time slot, its day name and an express flag, set once in the
 * constructor and only read afterwards.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

public class SelectedTimeSlot {
    private TimeSlot timeSlot;
    /**
     * Separate from the slot itself, so an express choice can be carried together with any
     * TimeSlot value, including null.
     */
    private boolean isExpress;
    private String dayName;

    public SelectedTimeSlot(TimeSlot timeSlot, boolean isExpress, String dayName) {
        this.timeSlot = timeSlot;
        this.isExpress = isExpress;
        this.dayName = dayName;
    }

    public String getDayName() {
        return dayName;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public boolean isExpress() {
        return isExpress;
    }

}
