/*
 * Turns a Play services Status into the exception that ApiExceptionFactory creates for it.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements ExceptionConverter {
    @Override
    @RecentlyNonNull
    public Exception convert(@RecentlyNonNull Status status) {
        return ApiExceptionFactory.create(status);
    }
}
