// Stands in for the XBSL platform: a property as the compiler reads it.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

public interface ICompileTimeMetaProperty {

    Term name();

    Collection<?> types();

    boolean writable();
}
