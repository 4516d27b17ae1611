/*
 * Network failure for lost connectivity that wraps the cause and has no message.
 */
package com.obvobex.network.exceptions;

public final class NoConnectivityException extends NetworkException {
    public NoConnectivityException(Throwable throwable) {
        super(throwable, null);
    }
}
