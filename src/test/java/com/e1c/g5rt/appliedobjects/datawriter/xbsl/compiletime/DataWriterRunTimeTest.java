/*
 * Drives the DataWriter and DataWriterOptions run-time meta objects with the example's
 * implementations and checks the exact bytes or values they yield. Within a test method, every
 * call shares one meta object and one output stream, and out is reset before the second writer so
 * written shows its bytes alone. Methods and properties are found by name through the example's
 * helpers, while constructors are chosen by number directly. Out-of-range member numbers and byte
 * values must throw.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import static com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterExample.UNDEFINED;
import static com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterExample.method;
import static com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterExample.property;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMark;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterType;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class DataWriterRunTimeTest {

    private final DataWriterRtMetaObject meta = new DataWriterRtMetaObject(new DataWriterExample.WriterImpl());
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty stream.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Finds the method by its English or Russian name and calls it with a null process.
     */
    private void call(Object writer, String name, Object... params) {
        meta.callMethodN(method(meta, name), writer, params, null);
    }

    /**
     * Returns everything in the stream so far as lowercase hex separated by spaces.
     */
    private String written() {
        return HexFormat.ofDelimiter(" ").formatHex(out.toByteArray());
    }

    @Test
    void dataWriterHandsEachCallOnWithItsArguments() {
        // Constructor number 0 takes only the stream, so the writer uses default options.
        Object writer = meta.create(DataWriterType.INSTANCE, 0, new Object[] { out }, null);
        call(writer, "Write", new byte[] { 7 });
        call(writer, "WriteByte", BigDecimal.valueOf(200));
        call(writer, "WriteChars", "é", "ISO-8859-1");
        call(writer, "WriteString", "a", "UTF-16BE", "|");
        call(writer, "WriteInt16", BigDecimal.valueOf(258), UNDEFINED);
        call(writer, "WriteInt32", BigDecimal.valueOf(258), BytesOrder.BIG_ENDIAN);
        call(writer, "WriteInt64", BigDecimal.valueOf(-2), UNDEFINED);
        // Traced: 07 comes from Write; c8 is 200; e9 is é in ISO-8859-1; 00 61 00 7c is "a|" in
        // UTF-16BE; 02 01 is 258 in the default little-endian order; 00 00 01 02 is 258 big-endian
        // in four bytes; fe ff ff ff ff ff ff ff is -2 in eight little-endian bytes.
        assertEquals("07 c8 e9 00 61 00 7c 02 01 00 00 01 02 fe ff ff ff ff ff ff ff", written());

        // Options are built directly rather than through their meta object, since the writer only
        // reads their fields.
        var options = new DataWriterExample.Options();
        options.bytesOrder = BytesOrder.BIG_ENDIAN;
        options.lineSplitter = "\r\n";
        // Reset so that written shows only the second writer's bytes.
        out.reset();
        Object withOptions = meta.create(DataWriterType.INSTANCE, 1, new Object[] { out, options }, null);
        call(withOptions, "WriteString", "a", UNDEFINED, UNDEFINED);
        call(withOptions, "WriteInt16", BigDecimal.valueOf(258), UNDEFINED);
        // "a" plus the "\r\n" splitter in the default UTF-8, then 258 in the options' big-endian
        // order.
        assertEquals("61 0d 0a 01 02", written());

        // Method number 7 and constructor number 2 name no member, so both calls must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> meta.callMethodN(7, writer, new Object[0], null));
        assertThrows(IllegalStateException.class, () -> meta.create(DataWriterType.INSTANCE, 2, new Object[0], null));
    }

    @Test
    void writeByteTakesOnly0To255() {
        Object writer = meta.create(DataWriterType.INSTANCE, 0, new Object[] { out }, null);
        call(writer, "WriteByte", BigDecimal.ZERO);
        call(writer, "ЗаписатьБайт", BigDecimal.valueOf(255));
        // The bounds are inclusive: 0 and 255 pass, while -1 and 256 fail with the messages that
        // IMessagesList builds.
        assertEquals("Parameter value -1 must be not less than 0", assertThrows(IllegalArgumentBslException.class,
            () -> call(writer, "WriteByte", BigDecimal.valueOf(-1))).getMessage());
        assertEquals("Parameter value 256 must be not more than 255", assertThrows(IllegalArgumentBslException.class,
            () -> call(writer, "WriteByte", BigDecimal.valueOf(256))).getMessage());
        // Only the two accepted calls wrote anything; the rejected values left no bytes behind.
        assertEquals("00 ff", written());
        // validate must not throw when given the text "256", unlike the number 256 passed through
        // WriteByte above.
        assertDoesNotThrow(() -> IDataWriterBslInterface.MinMaxValidator.INSTANCE.validate("256"));
    }

    @Test
    void dataWriterOptionsPropertiesAreSetAndReadBack() {
        var optionsMeta = new DataWriterOptionsRtMetaObject(new DataWriterExample.OptionsImpl());
        // Number 0 is the options constructor that takes no arguments.
        Object options = optionsMeta.create(DataWriterOptionsType.INSTANCE, 0, new Object[0], null);
        String[] names = { "Encoding", "BytesOrder", "BytesOrderMarker", "LineSplitter" };
        // Each value differs from its Options field default, so reading it back cannot pass by
        // accident.
        Object[] values = { "UTF-16LE", BytesOrder.BIG_ENDIAN, BytesOrderMark.ADD, "\r\n" };
        for (int i = 0; i < names.length; i++) {
            optionsMeta.setPropertyN(property(optionsMeta, names[i]), options, values[i], null);
        }
        // All reads come after all writes, so a setter that changed the wrong field would show up
        // here.
        for (int i = 0; i < names.length; i++) {
            assertEquals(values[i], optionsMeta.getPropertyN(property(optionsMeta, names[i]), options, null));
        }

        // Four properties are described, and number 4 names none of them, for reading or for
        // writing.
        assertThrows(IllegalStateException.class, () -> optionsMeta.getPropertyN(4, options, null));
        assertThrows(IllegalStateException.class, () -> optionsMeta.setPropertyN(4, options, "", null));
        // Constructor number 1 names no options constructor and must fail too.
        assertThrows(IllegalStateException.class,
            () -> optionsMeta.create(DataWriterOptionsType.INSTANCE, 1, new Object[0], null));
    }
}
