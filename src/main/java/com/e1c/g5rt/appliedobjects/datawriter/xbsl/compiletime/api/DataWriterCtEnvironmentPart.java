/*
 * Maps the data writer type and its options type to their compile-time meta objects and exposes
 * the mapping through one shared environment part. Type lookups read an immutable map. The static
 * initializer checks the mapped types against the types provider before it creates the instance.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterTypesProvider;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterCtMetaObject;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterOptionsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DataWriterCtEnvironmentPart
    implements ICtEnvironmentPart
{

    /**
     * Built once at class load and immutable, so every lookup can share it.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART =
            ImmutableMap
                    .< G5TypeSpec, ICompileTimeMetaObject >builder()
                    .put(DataWriterType.INSTANCE,
                            DataWriterCtMetaObject.INSTANCE)
                    .put(DataWriterOptionsType.INSTANCE,
                            DataWriterOptionsCtMetaObject.INSTANCE)
                    .build();

    public static final ICtEnvironmentPart INSTANCE;

    static
    {
        // every type with a meta object must be known to the types provider
        if (!DataWriterTypesProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet()))
        {
            // An exception here aborts class initialization, so every later use of this class
            // fails as well.
            throw new IllegalStateException();
        }
        INSTANCE = new DataWriterCtEnvironmentPart();
    }

    public ITypesProvider getTypesProvider()
    {
        return DataWriterTypesProvider.INSTANCE;
    }

    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type)
    {
        // Returns null for any type other than the two mapped keys.
        return ENV_PART.get(type);
    }
}
