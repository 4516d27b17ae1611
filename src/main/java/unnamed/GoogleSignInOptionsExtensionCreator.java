/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel-encoded Parcel. It reads the
 * header to find where the object ends, reads fields by id up to that point, and passes them to
 * the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the field loop below.
        int index = SafeParcelReader.validateObjectHeader(parcel);
        int temp = 0;
        Bundle bundle = null;
        int temp2 = 0;
        while (parcel.dataPosition() < index) {
            int temp3 = SafeParcelReader.readHeader(parcel);
            // Ids 1 and 2 are ints and 3 is a Bundle. Unknown ids are skipped, and fields that are
            // absent keep their 0 or null defaults.
            switch (SafeParcelReader.getFieldId(temp3)) {
                case 1:
                    temp = SafeParcelReader.readInt(parcel, temp3);
                    break;
                case 2:
                    temp2 = SafeParcelReader.readInt(parcel, temp3);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, temp3);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, temp3);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly the end offset.
        SafeParcelReader.ensureAtEnd(parcel, index);
        return new GoogleSignInOptionsExtensionParcelable(temp, temp2, bundle);
    }

    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
