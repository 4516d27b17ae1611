package com.obvobex.zadfresh.data.util

import android.app.Application
import unnamed.SessionManager

/**
 * The id the server keeps this device's addresses under; the same one every request sends as
 * the deviceID header.
 */
fun Application.getDeviceId(): String = SessionManager.getDeviceId(this)
