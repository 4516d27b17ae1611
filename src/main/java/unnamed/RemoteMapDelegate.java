/*
 * Sends each map operation over the held remote binder, tagging every call with the same interface
 * token and a per-operation transaction code. Most methods leave marshalling to a BinderCalls
 * helper picked by the shape of their arguments and result. getCameraPosition and the two
 * camera-update methods that take a callback build their parcels by hand. Methods that return
 * another delegate read a binder from the reply and pass it to that delegate's Stub.asInterface.
 * The setMapListener and setOnMyLocationClickListener methods pass a null binder when given null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.CameraUpdateParam;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.GroundOverlayOptions;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.TileOverlayOptions;

/**
 * Client-side proxy that forwards every map call as a binder transaction to the remote delegate.
 */
public final class RemoteMapDelegate implements MapDelegate {
    /**
     * Every call goes through this binder, and asBinder returns it; the field is public and not
     * final, so reassigning it redirects all later calls.
     */
    public IBinder remote;

    /**
     * Keeps the binder as given, with no null check; nothing is sent until a method is called.
     */
    public RemoteMapDelegate(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        // Both parcels come from the platform pool and are recycled in the finally block whether
        // the transaction returns or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        CameraPosition position;
        try {
            // The interface token must be written before any payload so that the receiving side's
            // descriptor check accepts the parcel.
            data.writeInterfaceToken("com.huawei.hms.maps.internal.IHuaweiMapDelegate");
            this.remote.transact(41, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the payload is read.
            reply.readException();
            // A presence int precedes the position: non-zero means a CameraPosition follows, and
            // zero makes the result null.
            if (0 != reply.readInt()) {
                position = (CameraPosition)CameraPosition.CREATOR.createFromParcel(reply);
            } else {
                position = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }

        return position;
    }

    @Override
    public final MapSubDelegate2 getSubDelegate2() throws RemoteException {
        // Code 2 returns a binder, which MapSubDelegate2.Stub.asInterface wraps for the caller.
        return MapSubDelegate2.Stub.asInterface(BinderCalls.transactForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 2));
    }

    @Override
    public final void requestMapResultWithWrapper(MapResultCallback callback, IObjectWrapper wrapper) throws RemoteException {
        // The callback is dereferenced without a null check, so a null callback throws
        // NullPointerException before anything is sent; only the wrapper may be null.
        IBinder callbackBinder = callback.asBinder();
        Object wrapperBinder;
        // A null wrapper is handed on as a null binder next to the callback binder for code 64.
        if (wrapper != null) {
            wrapperBinder = wrapper.asBinder();
        } else {
            wrapperBinder = null;
        }

        BinderCalls.transactBinders(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 64, callbackBinder, (IBinder)wrapperBinder);
    }

    @Override
    public final void requestMapResult(MapResultCallback callback) throws RemoteException {
        // Sends the same callback binder without a wrapper, under code 65 instead of 64.
        BinderCalls.transactBinder(callback.asBinder(), this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 65);
    }

    @Override
    public final MapSubDelegate22 getSubDelegate22() throws RemoteException {
        return MapSubDelegate22.Stub.asInterface(BinderCalls.transactForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 22));
    }

    @Override
    public final float getFloatValue3() throws RemoteException {
        // Codes 3 and 4 each take no arguments and read one float from the reply.
        return BinderCalls.transactForFloat(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 3);
    }

    @Override
    public final float getFloatValue4() throws RemoteException {
        return BinderCalls.transactForFloat(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 4);
    }

    @Override
    public final boolean isFlag5() throws RemoteException {
        // The boolean getters (codes 5, 9, 11, 12, 21) send only the token and read a boolean
        // result.
        return BinderCalls.transactForBoolean(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 5);
    }

    @Override
    public final void setFlag6(boolean value) throws RemoteException {
        // transactBoolean takes the value first and the binder second, the reverse of the argument
        // order the other helpers use.
        BinderCalls.transactBoolean(value, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 6);
    }

    @Override
    public final void setIntValue7(int value) throws RemoteException {
        // Single ints and floats go through transactValues as a one-element boxed array;
        // setPadding uses the same helper with four elements.
        BinderCalls.transactValues(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 7, new Integer[]{value});
    }

    @Override
    public final void setFlag8(boolean value) throws RemoteException {
        BinderCalls.transactBoolean(value, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 8);
    }

    @Override
    public final boolean isFlag9() throws RemoteException {
        return BinderCalls.transactForBoolean(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 9);
    }

    @Override
    public final int getIntValue10() throws RemoteException {
        // transactForInt's result is boxed and then unboxed again for the int return, so the value
        // passes through unchanged.
        return Integer.valueOf(BinderCalls.transactForInt(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 10));
    }

    @Override
    public final boolean isFlag11() throws RemoteException {
        return BinderCalls.transactForBoolean(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 11);
    }

    @Override
    public final boolean isFlag12() throws RemoteException {
        return BinderCalls.transactForBoolean(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 12);
    }

    @Override
    public final void invokeAction13() throws RemoteException {
        // Codes 13, 32 and 66 carry nothing but the token and return nothing.
        BinderCalls.transactEmpty(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 13);
    }

    @Override
    public final void setText14(String text) throws RemoteException {
        // String setters (codes 14, 67, 69) pass the text first and the binder second, like
        // transactBoolean.
        BinderCalls.transactString(text, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 14);
    }

    @Override
    public final void setFloatValue16(float value) throws RemoteException {
        BinderCalls.transactValues(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 16, new Float[]{value});
    }

    @Override
    public final void setFloatValue17(float value) throws RemoteException {
        BinderCalls.transactValues(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 17, new Float[]{value});
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) throws RemoteException {
        // The values are handed to transactValues in the order left, top, right, bottom, and that
        // is the order in which they are sent under code 18.
        Integer[] values = new Integer[]{left, top, right, bottom};
        BinderCalls.transactValues(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 18, values);
    }

    @Override
    public final void setFlag19(boolean value) throws RemoteException {
        BinderCalls.transactBoolean(value, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 19);
    }

    @Override
    public final void setFlag20(boolean value) throws RemoteException {
        BinderCalls.transactBoolean(value, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 20);
    }

    @Override
    public final boolean isFlag21() throws RemoteException {
        return BinderCalls.transactForBoolean(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 21);
    }

    @Override
    public final void setCameraTargetBounds(LatLngBounds bounds) throws RemoteException {
        // The bounds go out as a parcelable under code 23, and no result is read.
        BinderCalls.transactParcelable(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 23, bounds);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        // Each add method sends its options as a parcelable and wraps the returned binder with the
        // matching delegate's Stub.asInterface; markers through ground overlays use codes 24 to
        // 28.
        return MarkerDelegate.Stub.asInterface(BinderCalls.transactParcelableForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 24, options));
    }

    @Override
    public final CircleDelegate addCircle(CircleOptions options) throws RemoteException {
        return CircleDelegate.Stub.asInterface(BinderCalls.transactParcelableForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 25, options));
    }

    @Override
    public final PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException {
        return PolygonDelegate.Stub.asInterface(BinderCalls.transactParcelableForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 26, options));
    }

    @Override
    public final PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException {
        return PolylineDelegate.Stub.asInterface(BinderCalls.transactParcelableForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 27, options));
    }

    @Override
    public final GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException {
        return GroundOverlayDelegate.Stub.asInterface(BinderCalls.transactParcelableForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 28, options));
    }

    @Override
    public final TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException {
        // Tile overlays use code 1 rather than a code after 28, so adding a new add method needs
        // its own code checked against this one.
        return TileOverlayDelegate.Stub.asInterface(BinderCalls.transactParcelableForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 1, options));
    }

    @Override
    public final MapSubDelegate29 getSubDelegate29() throws RemoteException {
        return MapSubDelegate29.Stub.asInterface(BinderCalls.transactForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 29));
    }

    @Override
    public final void registerCallback30(MapCallback30 callback) throws RemoteException {
        // registerCallback30 and registerCallback45 call asBinder directly, so a null callback
        // throws here, unlike the listener setters, which send null.
        BinderCalls.transactBinder(callback.asBinder(), this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 30);
    }

    @Override
    public final void applyCameraUpdate34(CameraUpdateParam param) throws RemoteException {
        // Codes 34 and 33 both send only a CameraUpdateParam; neither takes a duration or a
        // callback.
        BinderCalls.transactParcelable(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 34, param);
    }

    @Override
    public final void applyCameraUpdate33(CameraUpdateParam param) throws RemoteException {
        BinderCalls.transactParcelable(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 33, param);
    }

    @Override
    public final void invokeAction32() throws RemoteException {
        BinderCalls.transactEmpty(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 32);
    }

    @Override
    public final void applyCameraUpdateWithCallback(CameraUpdateParam param, CameraCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.huawei.hms.maps.internal.IHuaweiMapDelegate");
            // A presence int comes first: 1 followed by the param's fields when it is non-null, or
            // 0 alone when it is null, the same framing getCameraPosition reads from its reply.
            if (param != null) {
                data.writeInt(1);
                param.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            IBinder callbackBinder;
            // A null callback is written as a null strong binder, so the callback slot is always
            // present in the parcel.
            if (callback != null) {
                callbackBinder = callback.asBinder();
            } else {
                callbackBinder = null;
            }

            data.writeStrongBinder(callbackBinder);
            // Flags 0 makes this a two-way call, so the reply is filled in and readException can
            // report remote failures.
            this.remote.transact(35, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public final void applyCameraUpdateWithDuration(CameraUpdateParam param, int duration, CameraCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.huawei.hms.maps.internal.IHuaweiMapDelegate");
            if (param != null) {
                data.writeInt(1);
                param.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // The duration int sits between the param and the callback binder; this field order
            // must match what the receiver of code 36 reads.
            data.writeInt(duration);
            IBinder callbackBinder;
            if (callback != null) {
                callbackBinder = callback.asBinder();
            } else {
                callbackBinder = null;
            }

            data.writeStrongBinder(callbackBinder);
            this.remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public final void setMapListener44(MapListener44 listener) throws RemoteException {
        // Each listener setter maps one listener type to its own code between 37 and 61, and turns
        // a null listener into a null binder.
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 44);
    }

    @Override
    public final void setMapListener37(MapListener37 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 37);
    }

    @Override
    public final void setMapListener38(MapListener38 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 38);
    }

    @Override
    public final void setMapListener39(MapListener39 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 39);
    }

    @Override
    public final void setMapListener40(MapListener40 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 40);
    }

    @Override
    public final void setMapListener42(MapListener42 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 42);
    }

    @Override
    public final void setMapListener43(MapListener43 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 43);
    }

    @Override
    public final void registerCallback45(MapCallback45 callback) throws RemoteException {
        BinderCalls.transactBinder(callback.asBinder(), this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 45);
    }

    @Override
    public final void setMapListener46(MapListener46 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 46);
    }

    @Override
    public final void setMapListener47(MapListener47 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 47);
    }

    @Override
    public final void setMapListener48(MapListener48 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 48);
    }

    @Override
    public final void setMapListener49(MapListener49 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 49);
    }

    @Override
    public final void setMapListener50(MapListener50 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 50);
    }

    @Override
    public final void setMapListener51(MapListener51 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 51);
    }

    @Override
    public final void setMapListener52(MapListener52 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 52);
    }

    @Override
    public final void setMapListener53(MapListener53 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 53);
    }

    @Override
    public final void setMapListener54(MapListener54 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 54);
    }

    @Override
    public final void setMapListener55(MapListener55 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 55);
    }

    @Override
    public final void setOnMyLocationClickListener(MyLocationClickListener listener) throws RemoteException {
        // Code 57 carries the location-click listener; a MyLocationClickListener.Stub returns
        // itself from asBinder, so that object is what gets sent.
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 57);
    }

    @Override
    public final void setMapListener58(MapListener58 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 58);
    }

    @Override
    public final boolean setMapStyle(MapStyleOptions options) throws RemoteException {
        // Sends the style options under code 59 and reads an Integer result, with any non-zero
        // value meaning true: for example, a reply of 1 gives true and 0 gives false.
        return BinderCalls.transactParcelableForInteger(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 59, 0, options).intValue() != 0;
    }

    @Override
    public final void setFlag60(boolean value) throws RemoteException {
        BinderCalls.transactBoolean(value, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 60);
    }

    @Override
    public final void setMapListener61(MapListener61 listener) throws RemoteException {
        BinderCalls.transactBinder(listener != null ? listener.asBinder() : null, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 61);
    }

    @Override
    public final void invokeAction66() throws RemoteException {
        BinderCalls.transactEmpty(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 66);
    }

    @Override
    public final MapSubDelegate68 getSubDelegate68() throws RemoteException {
        // Code 68 returns a binder, which MapSubDelegate68.Stub.asInterface wraps.
        return MapSubDelegate68.Stub.asInterface(BinderCalls.transactForBinder(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 68));
    }

    @Override
    public final IBinder asBinder() {
        // Returns the held binder rather than this object, so passing this delegate into another
        // transaction sends the remote binder itself.
        return this.remote;
    }

    @Override
    public final void setText67(String text) throws RemoteException {
        BinderCalls.transactString(text, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 67);
    }

    @Override
    public final void setText69(String text) throws RemoteException {
        BinderCalls.transactString(text, this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", 69);
    }

    @Override
    public final boolean queryFlag(boolean value) throws RemoteException {
        // No transaction code appears in this call: only the binder, the interface token and the
        // flag are handed to the helper, which produces the boolean.
        return BinderCalls.transactFlagForBoolean(this.remote, "com.huawei.hms.maps.internal.IHuaweiMapDelegate", value);
    }
}
