// Stands in for the XBSL platform: what a module tells the compiler of its script types.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public interface ICtEnvironmentPart {

    ITypesProvider getTypesProvider();

    /** The meta object of the type, or null where this part does not describe it. */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);
}
