/*
 * Describes, for compile time, the options object handed to the data writer: four properties with
 * English and Russian names, and one constructor without parameters. The singleton's private
 * constructor builds both into immutable lists once. DataWriterOptionsRtMetaObject reads INSTANCE
 * to build its runtime properties and constructor, and dispatches property access by position. The
 * entry order here is therefore the runtime numbering.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMark;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsType;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class DataWriterOptionsCtMetaObject extends CompileMetaObjectBase {
    /**
     * Declared above INSTANCE because static fields initialize in textual order, and the factories
     * called from the constructor pass OWNER into each description.
     */
    public static final G5TypeSpec OWNER = DataWriterOptionsType.INSTANCE;
    public static final DataWriterOptionsCtMetaObject INSTANCE = new DataWriterOptionsCtMetaObject();

    private final List<ICompileTimeMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private DataWriterOptionsCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // The order gives the property numbers used by DataWriterOptionsRtMetaObject.getPropertyN
        // and setPropertyN: Encoding 0, BytesOrder 1, BytesOrderMarker 2, LineSplitter 3. Encoding
        // and LineSplitter are typed as String. The two byte-order properties take their type from
        // getG5Type of an enum constant, LITTLE_ENDIAN and ADD, not from a base type instance.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(4)
            .add(
                CompileTimeMetaProperty.prop(
                    OWNER,
                    Term.term("Encoding", "Кодировка"),
                    null,
                    G5TypeSet.typeSet(
                        StringG5Type.INSTANCE
                    ),
                    true,
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaProperty.prop(
                    OWNER,
                    Term.term("BytesOrder", "ПорядокБайтов"),
                    null,
                    G5TypeSet.typeSet(
                        BytesOrder.LITTLE_ENDIAN.getG5Type()
                    ),
                    true,
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaProperty.prop(
                    OWNER,
                    Term.term("BytesOrderMarker", "МеткаПорядкаБайтов"),
                    null,
                    G5TypeSet.typeSet(
                        BytesOrderMark.ADD.getG5Type()
                    ),
                    true,
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaProperty.prop(
                    OWNER,
                    Term.term("LineSplitter", "РазделительСтрок"),
                    null,
                    G5TypeSet.typeSet(
                        StringG5Type.INSTANCE
                    ),
                    true,
                    Collections.emptySet()
                )
            )
            .build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        // Returns the same immutable four-entry list on every call.
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Only one constructor, with no parameters; it is dispatched as case 0 of
        // DataWriterOptionsRtMetaObject.create, which calls impl.constructor() without reading
        // params.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
            .add(
                CompileTimeMetaConstructor.ctor(
                    OWNER,
                    Collections.emptySet()
                )
            )
            .build();
    }
}
