// Stands in for the XBSL platform: the compile-time description of a constructor.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

public record CompileTimeMetaConstructor(Collection<?>[] parameterTypes, String[][] parameterNames, Object[] defaults)
    implements IParameterCollection {

    /** A default of null makes its parameter required. */
    public static CompileTimeMetaConstructor ctor(IG5Type owner, Collection<?>[] paramTypes, String[][] paramNames,
        Object[] defaults, Set<?>[] paramFlags, Set<?> flags) {
        return new CompileTimeMetaConstructor(paramTypes, paramNames, defaults);
    }

    /** A constructor without parameters. */
    public static CompileTimeMetaConstructor ctor(IG5Type owner, Set<?> flags) {
        return new CompileTimeMetaConstructor(new Collection<?>[0], new String[0][], new Object[0]);
    }
}
