/*
 * Binder interface with two calls that each hand a v03 callback a response, as a Bundle or a
 * String; both may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface x03 extends IInterface {

  void u0(v03 callback, Bundle response)
      throws RemoteException;

  void x2(v03 callback, String response)
      throws RemoteException;

}
