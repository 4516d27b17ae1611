package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class UnregisterResultChecker
        implements pe2 {
    @Override
    public final Object then(we2 task) throws ApiException {
        // Unboxing throws on a null result. False becomes an ApiException with status 13.
        if ((Boolean) task.p()) {
            return null;
        } else {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
    }
}
