package com.obvobex.crash

import com.huawei.agconnect.crash.AGConnectCrash

/**
 * Records handled failures with the crash reporting service.
 */
class CrashLogger private constructor() {

    fun record(throwable: Throwable) {
        AGConnectCrash.getInstance().recordException(throwable)
    }

    companion object {
        @JvmStatic
        val instance = CrashLogger()
    }
}
