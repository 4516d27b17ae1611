/*
 * Receiver that forwards every broadcast it gets, whatever the intent holds, to the one
 * CartUpdateListener passed to its constructor.
 */
package com.obvobex.zadfresh.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CartUpdatedBroadcast extends BroadcastReceiver {

    public CartUpdateListener listener;

    public CartUpdatedBroadcast(CartUpdateListener listener){
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener makes this throw NullPointerException.
        this.listener.onCartUpdated();
    }

    public interface CartUpdateListener{
        void onCartUpdated();
    }
}
