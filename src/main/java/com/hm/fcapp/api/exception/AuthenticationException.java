package com.hm.fcapp.api.exception;

/**
 * The user's session is no longer valid. DefaultObserver only logs it.
 */
public class AuthenticationException extends RuntimeException {

    public AuthenticationException(String message) {
        super(message);
    }
}
