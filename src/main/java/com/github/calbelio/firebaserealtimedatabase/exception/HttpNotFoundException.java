/*
 * Unchecked exception that Spring MVC turns into an HTTP 404 response via @ResponseStatus when a
 * handler throws it.
 */
package com.github.calbelio.firebaserealtimedatabase.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class HttpNotFoundException extends RuntimeException {

    public HttpNotFoundException(String message) {

        super(message);
    }

}
