// Stands in for the XBSL platform: makes the compile-time description of a method.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

public final class CompileTimeMetaMethods {

    private CompileTimeMetaMethods() {
    }

    /** A default of null makes its parameter required; returnTypes is null for a method that returns nothing. */
    public static ICompileTimeMetaMethod meth(IG5Type owner, Term name, Object third, Collection<?> returnTypes,
        Collection<?>[] paramTypes, String[][] paramNames, Object[] defaults, Set<?>[] paramFlags, Set<?> flags) {
        return new Method(name, paramTypes, paramNames, defaults);
    }

    private record Method(Term name, Collection<?>[] parameterTypes, String[][] parameterNames, Object[] defaults)
        implements ICompileTimeMetaMethod {
    }
}
