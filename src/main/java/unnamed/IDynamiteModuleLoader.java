/*
 * Binder-style interface (it extends IInterface, and every method can throw RemoteException) for
 * creating module contexts and querying module versions. Contexts pass in and out wrapped in
 * IObjectWrapper, alongside a module name and an int version, a boolean flag or a timeout.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDynamiteModuleLoader extends IInterface {
    IObjectWrapper createModuleContext(IObjectWrapper wrapper, String moduleName, int version) throws RemoteException;

    IObjectWrapper createModuleContextWithFallback(IObjectWrapper wrapper, String moduleName, int version, IObjectWrapper fallback) throws RemoteException;

    IObjectWrapper createModuleContextWithTimeout(IObjectWrapper wrapper, String moduleName, boolean flag, long timeout) throws RemoteException;

    IObjectWrapper createModuleContextWithVersion(IObjectWrapper wrapper, String moduleName, int version) throws RemoteException;

    int getModuleVersionLocal(IObjectWrapper wrapper, String moduleName, boolean flag) throws RemoteException;

    int getModuleVersionRemote(IObjectWrapper wrapper, String moduleName, boolean flag) throws RemoteException;

    int getVersion() throws RemoteException;
}
