/*
 * Network failure for a timed-out request that wraps the cause and has no message.
 */
package com.obvobex.network.exceptions;

public final class TimeoutException extends NetworkException {
    public TimeoutException(Throwable throwable) {
        super(throwable, null);
    }
}
