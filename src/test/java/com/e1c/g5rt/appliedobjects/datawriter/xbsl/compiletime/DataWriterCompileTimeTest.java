/*
 * Checks what the compiler reads of the datawriter types, with no runtime involved. The
 * environment part must list DataWriter and DataWriterOptions, map each to its singleton
 * compile-time meta object, and give null for a type it does not describe. For DataWriter the
 * tests check the method names in order, the parameters of WriteString and its two constructors.
 * For the options type they check four writable properties, their types and one constructor
 * without arguments. Names are compared as English and Russian pairs.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import static com.e1c.g5rt.utils.common.Term.term;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMark;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterType;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.api.DataWriterCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DataWriterCompileTimeTest {

    /**
     * Compared against the defaults below: each optional parameter of WriteString defaults to this
     * single shared value.
     */
    private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

    @Test
    void environmentPartGivesBothTypesAndNoOther() {
        ICtEnvironmentPart part = DataWriterCtEnvironmentPart.INSTANCE;
        // containsAll ignores order, so the provider may list the two types in any sequence.
        assertTrue(part.getTypesProvider().getTypes()
            .containsAll(List.of(DataWriterType.INSTANCE, DataWriterOptionsType.INSTANCE)));
        assertSame(DataWriterCtMetaObject.INSTANCE, part.getMetaObject(DataWriterType.INSTANCE));
        assertSame(DataWriterOptionsCtMetaObject.INSTANCE, part.getMetaObject(DataWriterOptionsType.INSTANCE));
        // This part does not describe WritableStream, so the lookup must give null rather than a
        // meta object.
        assertNull(part.getMetaObject(WritableStreamType.INSTANCE));
    }

    @Test
    void dataWriterDescribesItsMethodsAndConstructors() {
        var meta = DataWriterCtMetaObject.INSTANCE;
        var methods = meta.getPermanentMetaMethods();
        // List equality makes the order binding, and the index 3 used below relies on WriteString
        // being fourth.
        assertEquals(List.of(term("Write", "Записать"), term("WriteByte", "ЗаписатьБайт"),
                term("WriteChars", "ЗаписатьСимволы"), term("WriteString", "ЗаписатьСтроку"),
                term("WriteInt16", "ЗаписатьЦелое16"), term("WriteInt32", "ЗаписатьЦелое32"),
                term("WriteInt64", "ЗаписатьЦелое64")),
            methods.stream().map(ICompileTimeMetaMethod::name).collect(Collectors.toList()));

        ICompileTimeMetaMethod writeString = methods.get(3);
        assertArrayEquals(new String[][] { { "String", "Строка" }, { "Encoding", "Кодировка" },
            { "LineSplitter", "РазделительСтрок" } }, writeString.parameterNames());
        // Each parameter accepts a set of types; Undefined in the last two sets is what lets a
        // caller leave Encoding and LineSplitter out.
        assertArrayEquals(new Object[] { Set.of(StringG5Type.INSTANCE),
            Set.of(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
            Set.of(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE) }, writeString.parameterTypes());
        // A null default marks the required String parameter, while the two optional ones default
        // to Undefined.
        assertArrayEquals(new Object[] { null, UNDEFINED, UNDEFINED }, writeString.defaults());

        var ctors = meta.getMetaConstructors();
        // The two constructors differ only in their parameter lists: the first takes a stream, the
        // second a stream and options.
        assertEquals(2, ctors.size());
        assertArrayEquals(new String[][] { { "Stream", "Поток" } }, ctors.get(0).parameterNames());
        assertArrayEquals(new String[][] { { "Stream", "Поток" }, { "Options", "Настройки" } },
            ctors.get(1).parameterNames());
        // DataWriter exposes no properties, only methods.
        assertTrue(meta.getPermanentMetaProperties().isEmpty());
    }

    @Test
    void dataWriterOptionsDescribesItsPropertiesAndConstructor() {
        var meta = DataWriterOptionsCtMetaObject.INSTANCE;
        var properties = meta.getPermanentMetaProperties();
        assertEquals(List.of(term("Encoding", "Кодировка"), term("BytesOrder", "ПорядокБайтов"),
                term("BytesOrderMarker", "МеткаПорядкаБайтов"), term("LineSplitter", "РазделительСтрок")),
            properties.stream().map(ICompileTimeMetaProperty::name).collect(Collectors.toList()));
        // BytesOrderMarker's type comes from the enum's getG5Type, which returns one static
        // instance for every constant, so ADD stands for the whole type.
        assertEquals(List.of(Set.of(StringG5Type.INSTANCE), Set.of(BytesOrderType.INSTANCE),
                Set.of(BytesOrderMark.ADD.getG5Type()), Set.of(StringG5Type.INSTANCE)),
            properties.stream().map(ICompileTimeMetaProperty::types).collect(Collectors.toList()));
        // allMatch requires each of the four properties to be settable as well as readable.
        assertTrue(properties.stream().allMatch(ICompileTimeMetaProperty::writable));

        assertEquals(1, meta.getMetaConstructors().size());
        // The single options constructor takes no parameters.
        assertEquals(0, meta.getMetaConstructors().get(0).parameterNames().length);
        assertTrue(meta.getPermanentMetaMethods().isEmpty());
    }
}
