package com.hm.fcapp.api.exception;

/**
 * The server refused a request; the message is shown to the user by DefaultObserver.onFail.
 */
public class ServerResponseException extends RuntimeException {

    public ServerResponseException(String message) {
        super(message);
    }
}
