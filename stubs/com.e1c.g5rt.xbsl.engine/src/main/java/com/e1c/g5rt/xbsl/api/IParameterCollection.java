// Stands in for the XBSL platform: the parameters of a method or a constructor, as the compiler reads them.
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;

public interface IParameterCollection {

    /** The types that each parameter accepts. */
    Collection<?>[] parameterTypes();

    /** Each parameter's name in English and in Russian. */
    String[][] parameterNames();

    /** Each parameter's default; null where the parameter is required. */
    Object[] defaults();
}
