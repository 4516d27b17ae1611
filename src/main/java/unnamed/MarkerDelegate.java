/*
 * Declares the operations that read and change a map marker held behind an Android binder, and a
 * Stub whose asInterface chooses between an object in the same process and the Proxy2 forwarder.
 * Proxy2 turns each method into one BinderCalls helper call. Each call carries the remote binder,
 * the interface descriptor string and a fixed transaction code, and the helper is chosen by the
 * argument and return types. Callers get a MarkerDelegate from asInterface and then call its
 * methods, any of which may throw RemoteException. The descriptor and the codes must stay in step
 * with the receiving side for a call to reach the intended operation.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.animation.Animation;

public interface MarkerDelegate extends IInterface {
    /**
     * Extends Binder so that an implementation can be handed out as an IBinder, and holds the
     * static asInterface entry point for turning a received IBinder back into a MarkerDelegate.
     */
    abstract class Stub extends Binder implements MarkerDelegate {
        public static MarkerDelegate asInterface(IBinder iBinder) {
            MarkerDelegate markerDelegate;
            // A null binder yields null rather than a proxy, so callers must check the result
            // before calling through it.
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns the object itself when the binder lives in this process
            // under this descriptor, which lets in-process callers skip marshalling entirely.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.hms.maps.model.internal.IMarkerDelegate");
            // The instanceof test also rejects a local object of another type registered under the
            // same descriptor, and such a binder falls through to a proxy.
            if (queryLocalInterface != null && (queryLocalInterface instanceof MarkerDelegate)) {
                markerDelegate = (MarkerDelegate) queryLocalInterface;
            } else {
                // Any binder without a matching local object is wrapped, so every later method
                // call becomes an IPC transaction.
                markerDelegate = new Proxy2(iBinder);
            }
            return markerDelegate;
        }

        // Forwards each call to the remote marker as a binder transaction with its own code.
        public static final class Proxy2 implements MarkerDelegate {
            /**
             * The binder that every transaction is sent to, and the binder asBinder returns, so
             * the proxy can be passed on to another process as is.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final void setTitle(String str) throws RemoteException {
                // String setters pass the value first, then the binder, descriptor and code.
                // setTitle sends code 7 while getTitle reads with code 6, and setSnippet uses 5
                // while getSnippet uses 8, so each code has to be matched individually rather than
                // inferred from its neighbour.
                BinderCalls.callWithString(str, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 7);
            }

            @Override
            public final void setInfoWindowAnchor(float f, float f2) throws RemoteException {
                // Both floats go into one Float array in parameter order, so the receiver reads
                // the first argument before the second, and swapping them here swaps the two
                // values on the remote side.
                BinderCalls.callWithFloats(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 32, new Float[]{Float.valueOf(f), Float.valueOf(f2)});
            }

            @Override
            public final void setSnippet(String str) throws RemoteException {
                BinderCalls.callWithString(str, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 5);
            }

            @Override
            public final void setZIndex(float f) throws RemoteException {
                // A single float is still sent as a one-element array, so every float setter goes
                // through the same helper.
                BinderCalls.callWithFloats(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 27, new Float[]{Float.valueOf(f)});
            }

            @Override
            public final boolean isInfoWindowShown() throws RemoteException {
                // Boolean getters differ only in their code, and the helper turns the reply into
                // the returned boolean.
                return BinderCalls.callForBoolean(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 31);
            }

            @Override
            public final IObjectWrapper getWrapper() throws RemoteException {
                // The reply carries a binder, which IObjectWrapper.Stub.asInterface turns back
                // into a wrapper, either the local object or a proxy.
                return IObjectWrapper.Stub.asInterface(BinderCalls.callForBinder(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 30));
            }

            @Override
            public final boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException {
                // The other delegate is handed to the helper unchanged, and the comparison runs on
                // the receiving side rather than here.
                return BinderCalls.callWithDelegateForBoolean(markerDelegate, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 16);
            }

            @Override
            public final void remove() throws RemoteException {
                // Calls with neither arguments nor results use the bare call helper with only the
                // descriptor and code.
                BinderCalls.call(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 1);
            }

            @Override
            public final void setIcon(IObjectWrapper iObjectWrapper) throws RemoteException {
                IBinder iBinder;
                // A null wrapper becomes a null binder instead of causing a NullPointerException
                // here, so null is delivered to the remote side.
                if (iObjectWrapper != null) {
                    iBinder = iObjectWrapper.asBinder();
                } else {
                    iBinder = null;
                }
                BinderCalls.callWithBinder(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 18, iBinder);
            }

            @Override
            public final void setVisible(boolean z) throws RemoteException {
                BinderCalls.callWithBoolean(z, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 9);
            }

            @Override
            public final void setToTop() throws RemoteException {
                // No parcelables follow the code, so the descriptor and code alone identify this
                // request.
                BinderCalls.callWithParcelables(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 34);
            }

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped binder itself, so proxies built from the same binder return
                // the same object.
                return this.remote;
            }

            @Override
            public final String getId() throws RemoteException {
                return BinderCalls.callForString(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 2);
            }

            @Override
            public final LatLng getPosition() throws RemoteException {
                // Reading the position uses a helper that returns a LatLng directly, while
                // setPosition sends one through the generic parcelable helper with code 3.
                return BinderCalls.callForLatLng(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 4);
            }

            @Override
            public final void setPosition(LatLng latLng) throws RemoteException {
                BinderCalls.callWithParcelables(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 3, latLng);
            }

            @Override
            public final void setInfoWindowAdapter(InfoWindowAdapterDelegate adapter) throws RemoteException {
                // Adapters go through a separate callback-binder helper, and a null adapter is
                // sent as a null binder.
                BinderCalls.callWithCallbackBinder(adapter != null ? adapter.asBinder() : null, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 35);
            }

            @Override
            public final String getTitle() throws RemoteException {
                return BinderCalls.callForString(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 6);
            }

            @Override
            public final String getSnippet() throws RemoteException {
                return BinderCalls.callForString(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 8);
            }

            @Override
            public final void setInfoWindowContent(IObjectWrapper iObjectWrapper) throws RemoteException {
                IBinder iBinder;
                if (iObjectWrapper != null) {
                    iBinder = iObjectWrapper.asBinder();
                } else {
                    iBinder = null;
                }
                // Same null handling as setIcon, but under code 29, so the two wrapper setters
                // differ only in their code.
                BinderCalls.callWithBinder(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 29, iBinder);
            }

            @Override
            public final void setInfoWindowOffset(float f, float f2) throws RemoteException {
                BinderCalls.callWithFloats(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 24, new Float[]{Float.valueOf(f), Float.valueOf(f2)});
            }

            @Override
            public final boolean isDraggable() throws RemoteException {
                return BinderCalls.callForBoolean(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 10);
            }

            @Override
            public final void showInfoWindow() throws RemoteException {
                BinderCalls.call(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 11);
            }

            @Override
            public final void hideInfoWindow() throws RemoteException {
                BinderCalls.call(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 12);
            }

            @Override
            public final boolean isFlat() throws RemoteException {
                return BinderCalls.callForBoolean(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 15);
            }

            @Override
            public final void setAlpha(float f) throws RemoteException {
                // Alpha is sent the same way as the other single-float setters, as a one-element
                // array under its own code.
                BinderCalls.callWithFloats(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 25, new Float[]{Float.valueOf(f)});
            }

            @Override
            public final int getIndex() throws RemoteException {
                // The only int getter, and its reply is read by a dedicated int helper.
                return BinderCalls.callForInt(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 17);
            }

            @Override
            public final boolean isInfoWindowEnabled() throws RemoteException {
                return BinderCalls.callForBoolean(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 21);
            }

            @Override
            public final float getAlpha() throws RemoteException {
                // Float getters use a dedicated helper and differ only in their codes: 23 for
                // alpha, 26 for z-index, 28 for rotation.
                return BinderCalls.callForFloat(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 23);
            }

            @Override
            public final boolean isClickable() throws RemoteException {
                return BinderCalls.callForBoolean(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 13);
            }

            @Override
            public final void setRotation(float f) throws RemoteException {
                BinderCalls.callWithFloats(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 22, new Float[]{Float.valueOf(f)});
            }

            @Override
            public final void setDraggable(boolean z) throws RemoteException {
                // Boolean setters pass the value first, like the string setters, followed by the
                // binder, descriptor and code.
                BinderCalls.callWithBoolean(z, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 14);
            }

            @Override
            public final void setFlat(boolean z) throws RemoteException {
                BinderCalls.callWithBoolean(z, this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 20);
            }

            @Override
            public final float getZIndex() throws RemoteException {
                return BinderCalls.callForFloat(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 26);
            }

            @Override
            public final float getRotation() throws RemoteException {
                return BinderCalls.callForFloat(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 28);
            }

            @Override
            public final void startAnimation(Animation animation) throws RemoteException {
                // The animation is passed as a parcelable, and a null animation reaches the helper
                // unchanged.
                BinderCalls.callWithParcelables(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 33, animation);
            }

            @Override
            public final void setAnchor(float f, float f2) throws RemoteException {
                // The marker anchor uses code 19, while setInfoWindowAnchor uses code 32 with the
                // same two-float layout, so the two are told apart only by code.
                BinderCalls.callWithFloats(this.remote, "com.huawei.hms.maps.model.internal.IMarkerDelegate", 19, new Float[]{Float.valueOf(f), Float.valueOf(f2)});
            }
        }
    }

    /**
     * Every method declares RemoteException because Proxy2 carries each call across a binder,
     * where the transaction can fail.
     */
    String getId() throws RemoteException;

    boolean equalsRemote(MarkerDelegate markerDelegate) throws RemoteException;

    float getRotation() throws RemoteException;

    float getAlpha() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    int getIndex() throws RemoteException;

    String getTitle() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getZIndex() throws RemoteException;

    String getSnippet() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isDraggable() throws RemoteException;

    boolean isFlat() throws RemoteException;

    boolean isInfoWindowEnabled() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    void remove() throws RemoteException;

    void setAlpha(float f) throws RemoteException;

    void setAnchor(float f, float f2) throws RemoteException;

    void setDraggable(boolean z) throws RemoteException;

    void setFlat(boolean z) throws RemoteException;

    void setIcon(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setInfoWindowAnchor(float f, float f2) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowAdapterDelegate adapter) throws RemoteException;

    void setInfoWindowContent(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setInfoWindowOffset(float f, float f2) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setRotation(float f) throws RemoteException;

    void setSnippet(String str) throws RemoteException;

    void setTitle(String str) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    void setToTop() throws RemoteException;

    void showInfoWindow() throws RemoteException;

    void startAnimation(Animation animation) throws RemoteException;
}
