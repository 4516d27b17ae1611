/*
 * Wraps an Android AccessibilityRecord and provides static setters that call the platform method
 * only when the running SDK level has it. The static setMaxScrollX, setMaxScrollY and
 * setSource(record, view, id) take a bare record and do nothing on older levels. The deprecated
 * instance setters forward straight to the wrapped record. Equality and hashing delegate to the
 * wrapped record, so two wrappers around equal records compare equal.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public final AccessibilityRecord record;

    @Deprecated
    public AccessibilityRecordCompat(Object record2) {
        // The cast throws ClassCastException if the argument is not an AccessibilityRecord. A null
        // argument passes through and leaves record null, a case that equals and hashCode handle
        // explicitly.
        this.record = (AccessibilityRecord) record2;
    }

    @Deprecated
    public static AccessibilityRecordCompat obtain() {
        return new AccessibilityRecordCompat(AccessibilityRecord.obtain());
    }

    public static void setMaxScrollX(AccessibilityRecord record2, int maxScrollX) {
        // Below SDK 15 the call is skipped without error, so the caller gets no sign that the
        // value was dropped.
        if (Build.VERSION.SDK_INT >= 15) {
            record2.setMaxScrollX(maxScrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord record2, int maxScrollY) {
        if (Build.VERSION.SDK_INT >= 15) {
            record2.setMaxScrollY(maxScrollY);
        }
    }

    public static void setSource(AccessibilityRecord record2, View source, int virtualDescendantId) {
        // The virtual-descendant overload needs SDK 16. Below that level no source is set at all,
        // and there is no fallback to setSource(View).
        if (Build.VERSION.SDK_INT >= 16) {
            record2.setSource(source, virtualDescendantId);
        }
    }

    @Deprecated
    public void setFromIndex(int fromIndex) {
        this.record.setFromIndex(fromIndex);
    }

    @Deprecated
    public void setItemCount(int itemCount) {
        this.record.setItemCount(itemCount);
    }

    @Override
    @Deprecated
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityRecordCompat)) {
            return false;
        }
        AccessibilityRecordCompat other = (AccessibilityRecordCompat) obj;
        AccessibilityRecord accessibilityRecord = this.record;
        // Two wrappers whose records are both null are equal. A null record and a non-null record
        // are not.
        if (accessibilityRecord == null) {
            if (other.record != null) {
                return false;
            }
        } else if (!accessibilityRecord.equals(other.record)) {
            return false;
        }
        return true;
    }

    @Deprecated
    public void setScrollable(boolean scrollable) {
        this.record.setScrollable(scrollable);
    }

    @Deprecated
    public void setSource(View source) {
        this.record.setSource(source);
    }

    @Override
    @Deprecated
    public int hashCode() {
        AccessibilityRecord accessibilityRecord = this.record;
        // A null record hashes to 0, which matches the null case in equals.
        return accessibilityRecord == null ? 0 : accessibilityRecord.hashCode();
    }

    @Deprecated
    public void setToIndex(int toIndex) {
        this.record.setToIndex(toIndex);
    }
}
