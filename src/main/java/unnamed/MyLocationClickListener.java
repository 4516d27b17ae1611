/*
 * Defines a binder interface that delivers a clicked location, plus a Stub that receives
 * transactions and dispatches them to onMyLocationClick. The Stub registers itself under a fixed
 * descriptor. For code 1 it checks that descriptor, reads an optional Location, calls the method
 * and writes an empty success reply.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MyLocationClickListener extends IInterface {
    void onMyLocationClick(Location location);

    abstract class Stub extends Binder implements MyLocationClickListener {
        public Stub() {
            // Registering under this descriptor lets a lookup in the same process find this
            // object, and code 1 enforces the same string.
            this.attachInterface(this, "com.huawei.hms.maps.internal.IOnMyLocationClickListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.huawei.hms.maps.internal.IOnMyLocationClickListener");
                    Location location;
                    // A leading int marks presence: zero means no Location was written, and the
                    // callback then receives null.
                    if (0 != data.readInt()) {
                        location = (Location)Location.CREATOR.createFromParcel(data);
                    } else {
                        location = null;
                    }

                    this.onMyLocationClick(location);
                    reply.writeNoException();
                    return true;
                // For this code the stub only writes its descriptor string into the reply and
                // reports the call as handled.
                case 1598968902:
                    reply.writeString("com.huawei.hms.maps.internal.IOnMyLocationClickListener");
                    return true;
                default:
                    // Codes other than these two fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
