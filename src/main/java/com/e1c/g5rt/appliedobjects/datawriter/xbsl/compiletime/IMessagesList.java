/*
 * Builds the English messages for a parameter value below a minimum or above a maximum; the
 * interface has only default methods, so callers reach them through the empty anonymous constant
 * Messages.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

interface IMessagesList {

    IMessagesList Messages = new IMessagesList() {
    };

    default String param_must_be_not_less_then(String value, String min) {
        return "Parameter value " + value + " must be not less than " + min;
    }

    default String param_must_be_not_more_then(String value, String max) {
        return "Parameter value " + value + " must be not more than " + max;
    }
}
