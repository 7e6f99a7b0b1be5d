// Stands in for the XBSL platform: the script types that the datawriter modules define.
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

public enum DataWriterTypesProvider implements ITypesProvider {
    INSTANCE;

    @Override
    public Collection<G5TypeSpec> getTypes() {
        return List.of(DataWriterType.INSTANCE, DataWriterOptionsType.INSTANCE);
    }
}
