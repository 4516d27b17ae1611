/*
 * Continuation that turns a task's Boolean result into success or failure: true completes with
 * null, while false throws an ApiException whose status carries the message "listener already
 * unregistered".
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class UnregisterResultChecker
        implements Continuation {
    @Override
    public final Object then(Task task) throws ApiException {
        if ((Boolean) task.getResult()) {
            return null;
        } else {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
    }
}
