/*
 * Network failure that keeps a ServerError beside the cause and message it hands to the parent.
 */
package com.obvobex.network.exceptions;

public final class ServerException extends NetworkException {

    /**
     * Set once by the constructor and read through getServerError.
     */
    public final ServerError serverError;

    public ServerException(Throwable throwable, ServerError serverError, int code, String message) {
        super(throwable, message);
        this.serverError = serverError;
    }

    public final ServerError getServerError() {
        return this.serverError;
    }
}
