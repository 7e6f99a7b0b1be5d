// Stands in for the XBSL platform: the compile-time description of a property.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

public record CompileTimeMetaProperty(Term name, Collection<?> types, boolean writable)
    implements ICompileTimeMetaProperty {

    public static CompileTimeMetaProperty prop(IG5Type owner, Term name, Object third, Collection<?> types,
        boolean writable, Set<?> flags) {
        return new CompileTimeMetaProperty(name, types, writable);
    }
}
