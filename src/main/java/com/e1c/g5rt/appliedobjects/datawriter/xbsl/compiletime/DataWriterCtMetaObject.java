/*
 * Describes, for compile time, what scripts can use on the data writer type: seven methods and two
 * constructors. Each has an English and a Russian name, and each parameter gets its accepted
 * types, its two names and a default entry. A single shared instance builds both lists once, in
 * its private constructor, as immutable lists and hands them out unchanged through the overridden
 * getters. DataWriterRtMetaObject builds its runtime lists from INSTANCE and dispatches calls by
 * position in its callMethodN and create switches. The order of entries here is therefore the
 * numbering used at run time.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datareader.common.ReadDataResultType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterType;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Final with a private constructor, so INSTANCE is the only object of this class.
 */
public final class DataWriterCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay declared above INSTANCE. Static fields initialize in textual order, and the
     * constructor run for INSTANCE passes OWNER into every method and constructor description,
     * which would otherwise get null.
     */
    public static final G5TypeSpec OWNER = DataWriterType.INSTANCE;
    /**
     * Eager singleton created during class initialization; creating it runs both list factories
     * exactly once.
     */
    public static final DataWriterCtMetaObject INSTANCE = new DataWriterCtMetaObject();

    /**
     * Entry i is the method that DataWriterRtMetaObject.callMethodN handles as case i.
     */
    private final List<ICompileTimeMetaMethod> methods;
    /**
     * Entry 0 takes only a stream and entry 1 takes a stream plus options, matching cases 0 and 1
     * of DataWriterRtMetaObject.create.
     */
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Fills both fields from the static factories, which read OWNER; it is already set because it
     * is initialized before INSTANCE.
     */
    private DataWriterCtMetaObject() {
        methods = createMethodsList();
        ctors = createConstructorList();
    }

    /**
     * Each entry gives the owner, a two-language name and, per parameter, a type set, a
     * two-language name and a default entry, with empty sets in the remaining slots. The first
     * parameter of every method has null as its default entry. Each later parameter (Encoding,
     * LineSplitter, BytesOrder) accepts Undefined besides its own type and has the Undefined value
     * as its default entry. For example, WriteString takes String, then Encoding and LineSplitter,
     * each String or Undefined.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The order fixes the runtime numbering used by DataWriterRtMetaObject.callMethodN: Write
        // 0, WriteByte 1, WriteChars 2, WriteString 3, WriteInt16 4, WriteInt32 5, WriteInt64 6.
        // The size hint 7 matches the seven entries added. Write accepts Bytes or a
        // ReadDataResult. WriteByte is typed only as Number here; its 0 to 255 range is checked at
        // run time by MinMaxValidator.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(7)
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("Write", "Записать"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            BytesG5Type.INSTANCE,
                            ReadDataResultType.INSTANCE
                        ),
                    },
                    new String[][] {
                        new String[] { "Data", "Данные" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("WriteByte", "ЗаписатьБайт"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            NumberG5Type.INSTANCE
                        ),
                    },
                    new String[][] {
                        new String[] { "Number", "Число" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("WriteChars", "ЗаписатьСимволы"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            StringG5Type.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        ),
                    },
                    new String[][] {
                        new String[] { "String", "Строка" },
                        new String[] { "Encoding", "Кодировка" },
                    },
                    new Object[] {
                        null,
                        UndefinedG5Type.VALUE_INSTANCE,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("WriteString", "ЗаписатьСтроку"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            StringG5Type.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        )
                    },
                    new String[][] {
                        new String[] { "String", "Строка" },
                        new String[] { "Encoding", "Кодировка" },
                        new String[] { "LineSplitter", "РазделительСтрок" },
                    },
                    new Object[] {
                        null,
                        UndefinedG5Type.VALUE_INSTANCE,
                        UndefinedG5Type.VALUE_INSTANCE,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("WriteInt16", "ЗаписатьЦелое16"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            NumberG5Type.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            BytesOrderType.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        ),
                    },
                    new String[][] {
                        new String[] { "Number", "Число" },
                        new String[] { "BytesOrder", "ПорядокБайтов" },
                    },
                    new Object[] {
                        null,
                        UndefinedG5Type.VALUE_INSTANCE,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("WriteInt32", "ЗаписатьЦелое32"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            NumberG5Type.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            BytesOrderType.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        ),
                    },
                    new String[][] {
                        new String[] { "Number", "Число" },
                        new String[] { "BytesOrder", "ПорядокБайтов" },
                    },
                    new Object[] {
                        null,
                        UndefinedG5Type.VALUE_INSTANCE,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaMethods.meth(
                    OWNER,
                    Term.term("WriteInt64", "ЗаписатьЦелое64"),
                    null,
                    null,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            NumberG5Type.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            BytesOrderType.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        ),
                    },
                    new String[][] {
                        new String[] { "Number", "Число" },
                        new String[] { "BytesOrder", "ПорядокБайтов" },
                    },
                    new Object[] {
                        null,
                        UndefinedG5Type.VALUE_INSTANCE,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .build();
    }

    /**
     * Returns the same immutable list on every call; DataWriterRtMetaObject builds its runtime
     * methods from it, so position order here is dispatch order there.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Ties these descriptions to DataWriterType.INSTANCE; DataWriterRtMetaObject.owner returns
     * this same constant.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Returns the two-entry immutable list built once in the constructor.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    /**
     * Both constructors take Stream first, typed only as WritableStream, and the second adds
     * Options, typed only as DataWriterOptions. Neither parameter admits Undefined, and all have
     * null default entries. A call without options is therefore described by entry 0, not by a
     * defaulted second parameter.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Entry 0 is dispatched to constructorDefault and entry 1 to constructor in
        // DataWriterRtMetaObject.create; the size hint 2 matches the two entries.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2)
            .add(
                CompileTimeMetaConstructor.ctor(
                    OWNER,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            WritableStreamType.INSTANCE
                        )
                    },
                    new String[][] {
                        new String[] { "Stream", "Поток" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                CompileTimeMetaConstructor.ctor(
                    OWNER,
                    new Collection[] {
                        G5TypeSet.typeSet(
                            WritableStreamType.INSTANCE
                        ),
                        G5TypeSet.typeSet(
                            DataWriterOptionsType.INSTANCE
                        )
                    },
                    new String[][] {
                        new String[] { "Stream", "Поток" },
                        new String[] { "Options", "Настройки" },
                    },
                    new Object[] {
                        null,
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .build();
    }
}
