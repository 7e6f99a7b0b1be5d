// Stands in for the XBSL platform: reads and writes a script type's property by its number.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaPropertyInvocationDemux {

    default Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    default void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
