// Stands in for the XBSL platform: a script type's members as the compiler reads them.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

public interface ICompileTimeMetaObject {

    G5TypeSpec owner();

    List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    List<? extends IParameterCollection> getMetaConstructors();
}
