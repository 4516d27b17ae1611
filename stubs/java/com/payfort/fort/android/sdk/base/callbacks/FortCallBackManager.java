package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

/**
 * Stand-in for the PayFort SDK's callback manager (see FortSdk): the stand-in SDK answers at once,
 * so there is never a pending payment screen whose result it would route.
 */
public interface FortCallBackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
