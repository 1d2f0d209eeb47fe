/*
 * Unchecked exception that Spring MVC turns into an HTTP 400 response via @ResponseStatus when a
 * handler throws it.
 */
package com.github.calbelio.firebaserealtimedatabase.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.BAD_REQUEST)
public class HttpBadRequestException extends RuntimeException {

    public HttpBadRequestException(String message) {

        super(message);
    }

}
