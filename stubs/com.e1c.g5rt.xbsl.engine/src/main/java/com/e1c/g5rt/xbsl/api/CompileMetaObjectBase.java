// Stands in for the XBSL platform: a compile-time meta object with no members but those its subclass gives.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }
}
