package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that loads a named module context or reports its version, locally or remotely.
 * Every call can throw RemoteException if the remote side fails.
 */
public interface IDynamiteModuleLoader extends IInterface {
    ru0 createModuleContext(ru0 wrapper, String moduleName, int version) throws RemoteException;

    ru0 createModuleContextWithFallback(ru0 wrapper, String moduleName, int version, ru0 fallback) throws RemoteException;

    ru0 createModuleContextWithTimeout(ru0 wrapper, String moduleName, boolean flag, long timeout) throws RemoteException;

    ru0 createModuleContextWithVersion(ru0 wrapper, String moduleName, int version) throws RemoteException;

    int getModuleVersionLocal(ru0 wrapper, String moduleName, boolean flag) throws RemoteException;

    int getModuleVersionRemote(ru0 wrapper, String moduleName, boolean flag) throws RemoteException;

    int getVersion() throws RemoteException;
}
