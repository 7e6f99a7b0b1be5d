// Stands in for the XBSL platform: checks a value before a call is handed on.
package com.e1c.g5rt.xbsl.mogen.annotations;

public interface IBslValueValidator {

    void validate(Object value);
}
