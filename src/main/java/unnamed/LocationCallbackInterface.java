/*
 * IInterface callback receiving a location-availability result and a removal-completed notice.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzaa;

public interface LocationCallbackInterface extends IInterface {
    void onLocationAvailability(zzaa result);

    void onRemoveCompleted();
}
