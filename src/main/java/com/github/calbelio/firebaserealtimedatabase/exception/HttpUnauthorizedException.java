/*
 * Unchecked exception that Spring MVC turns into an HTTP 401 response via @ResponseStatus,
 * carrying the given message.
 */
package com.github.calbelio.firebaserealtimedatabase.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.UNAUTHORIZED)
public class HttpUnauthorizedException extends RuntimeException {

    public HttpUnauthorizedException(String message) {

        super(message);
    }

}
