// Stands in for the XBSL platform: a script call was given a value that it does not accept.
package com.e1c.g5rt.xbsl.api.exceptions;

public class IllegalArgumentBslException extends RuntimeException {

    public IllegalArgumentBslException(String message) {
        super(message);
    }
}
