/*
 * main works in three stages that share only an options object. First it prints each described
 * type. Then it builds one options object and changes its BytesOrder and LineSplitter. Last it
 * creates two writers; the second is built on those options, so the same calls give different
 * bytes. Member numbers are never hard-coded: constructor, method and property find them by
 * argument count or by an English or Russian name. Writer holds a stream together with its
 * options, and WriterImpl resolves each Undefined argument against those options.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMark;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsType;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterType;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.api.DataWriterCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.HexFormat;
import java.util.NoSuchElementException;
import java.util.StringJoiner;

/**
 * Does the part of the XBSL compiler and runtime, which can't be had, with this module: prints what the
 * compiler reads of its types, then creates and calls them by member number as the runtime does, with the
 * smallest real implementations of the interfaces that the runtime hands in.
 */
public final class DataWriterExample {

    /**
     * The runtime test imports this statically; Writer detects an omitted argument by identity
     * with this object.
     */
    static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

    public static void main(String[] args) {
        ICtEnvironmentPart part = DataWriterCtEnvironmentPart.INSTANCE;
        for (G5TypeSpec type : part.getTypesProvider().getTypes()) {
            ICompileTimeMetaObject meta = part.getMetaObject(type);
            // A type the part lists but does not describe is skipped rather than printed.
            if (meta == null) {
                continue;
            }
            System.out.println("Type " + type);
            for (IParameterCollection ctor : meta.getMetaConstructors()) {
                System.out.println("  constructor(" + parameters(ctor) + ")");
            }
            for (ICompileTimeMetaMethod method : meta.getPermanentMetaMethods()) {
                System.out.println("  method " + names(method.name()) + "(" + parameters(method) + ")");
            }
            for (ICompileTimeMetaProperty property : meta.getPermanentMetaProperties()) {
                System.out.println("  property " + names(property.name()) + ": " + property.types()
                    + (property.writable() ? ", writable" : ", read only"));
            }
        }
        // WritableStream is not among the listed types, so it is checked on its own to show the
        // lookup's null answer.
        System.out.println("Type " + WritableStreamType.INSTANCE + ": "
            + (part.getMetaObject(WritableStreamType.INSTANCE) == null ? "no meta object" : "described"));

        var optionsMeta = new DataWriterOptionsRtMetaObject(new OptionsImpl());
        Object options = optionsMeta.create(DataWriterOptionsType.INSTANCE, constructor(optionsMeta, 0),
            new Object[0], null);
        // Only BytesOrder and LineSplitter change, and Encoding keeps its UTF-8 field default; the
        // second writer below relies on all three.
        optionsMeta.setPropertyN(property(optionsMeta, "BytesOrder"), options, BytesOrder.BIG_ENDIAN, null);
        optionsMeta.setPropertyN(property(optionsMeta, "LineSplitter"), options, "\r\n", null);
        for (IMetaProperty property : optionsMeta.getPermanentMetaProperties()) {
            Object value = optionsMeta.getPropertyN(property.number(), options, null);
            // Escapes CR and LF so that a "\r\n" splitter prints as visible text on one line.
            System.out.println("Options." + property.description().name().en() + " = "
                + String.valueOf(value).replace("\r", "\\r").replace("\n", "\\n"));
        }

        var writerMeta = new DataWriterRtMetaObject(new WriterImpl());
        var out = new ByteArrayOutputStream();
        // One argument selects the stream-only constructor; WriterImpl.constructorDefault pairs
        // the stream with fresh Options that use UTF-8, little-endian order and "\n".
        Object writer = writerMeta.create(DataWriterType.INSTANCE, constructor(writerMeta, 1), new Object[] { out },
            null);
        System.out.println("DataWriter(stream):");
        write(writerMeta, writer, out, "Write", new byte[] { 1, 2, 3 });
        // The Russian name finds the same method as WriteByte, and byteValue turns 255 into the
        // byte ff.
        write(writerMeta, writer, out, "ЗаписатьБайт", BigDecimal.valueOf(255));
        write(writerMeta, writer, out, "WriteChars", "Привет", UNDEFINED);
        // The splitter is Undefined, so "Hi" gets the default "\n" appended, and all three
        // characters are encoded as UTF-16BE: 00 48 00 69 00 0a.
        write(writerMeta, writer, out, "WriteString", "Hi", "UTF-16BE", UNDEFINED);
        // 258 is 0x0102, so the default little-endian order writes 02 01.
        write(writerMeta, writer, out, "WriteInt16", BigDecimal.valueOf(258), UNDEFINED);
        // An explicit BytesOrder takes precedence over the options, giving the four bytes 00 00 01
        // 02.
        write(writerMeta, writer, out, "WriteInt32", BigDecimal.valueOf(258), BytesOrder.BIG_ENDIAN);
        // The right shifts of -2 bring in sign bits, giving fe followed by seven ff.
        write(writerMeta, writer, out, "WriteInt64", BigDecimal.valueOf(-2), UNDEFINED);
        try {
            // 256 is outside 0 to 255 and is rejected before writeByte runs, so the error message
            // is printed and no bytes are written.
            write(writerMeta, writer, out, "WriteByte", BigDecimal.valueOf(256));
        } catch (IllegalArgumentBslException e) {
            System.out.println("WriteByte(256): " + e.getMessage());
        }

        // A new stream keeps the second writer's bytes apart from the first's.
        out = new ByteArrayOutputStream();
        writer = writerMeta.create(DataWriterType.INSTANCE, constructor(writerMeta, 2), new Object[] { out, options },
            null);
        System.out.println("DataWriter(stream, options):");
        // Both arguments are Undefined and fall back to the options: "Hi" plus "\r\n" in UTF-8 is
        // 48 69 0d 0a.
        write(writerMeta, writer, out, "WriteString", "Hi", UNDEFINED, UNDEFINED);
        // The options' big-endian order gives 01 02 for 258, the reverse of the first writer's
        // output.
        write(writerMeta, writer, out, "WriteInt16", BigDecimal.valueOf(258), UNDEFINED);
    }

    static String names(Term term) {
        return term.en() + "/" + term.ru();
    }

    /**
     * Accepts a name in either language, so members can be looked up by their English or their
     * Russian name.
     */
    static boolean named(Term term, String name) {
        return term.en().equals(name) || term.ru().equals(name);
    }

    /**
     * Prints each parameter as names and types, and adds " = default" only for optional
     * parameters, whose default is not null.
     */
    static String parameters(IParameterCollection parameters) {
        var text = new StringJoiner(", ");
        // The loop runs over defaults and reads names and types at the same index, so the three
        // arrays must have equal length.
        for (int i = 0; i < parameters.defaults().length; i++) {
            Object byDefault = parameters.defaults()[i];
            text.add(String.join("/", parameters.parameterNames()[i]) + ": " + parameters.parameterTypes()[i]
                + (byDefault == null ? "" : " = " + byDefault));
        }
        return text.toString();
    }

    /** The runtime's choice of a constructor: the one that takes as many arguments as it is given. */
    static int constructor(MetaObjectBase meta, int arguments) {
        // The first constructor whose parameter count equals the argument count wins, and its
        // number is what create takes; the runtime test passes 0 and 1 for the one-argument and
        // two-argument constructors.
        for (IMetaConstructor ctor : meta.getMetaConstructors()) {
            if (ctor.description().defaults().length == arguments) {
                return ctor.number();
            }
        }
        throw new NoSuchElementException(Integer.toString(arguments));
    }

    /**
     * Linear search by name in either language; an unknown name throws NoSuchElementException
     * rather than returning a number.
     */
    static int method(MetaObjectBase meta, String name) {
        for (IMetaMethod method : meta.getPermanentMetaMethods()) {
            if (named(method.description().name(), name)) {
                return method.number();
            }
        }
        throw new NoSuchElementException(name);
    }

    /**
     * Same search over properties; the result is the number that getPropertyN and setPropertyN
     * take.
     */
    static int property(MetaObjectBase meta, String name) {
        for (IMetaProperty property : meta.getPermanentMetaProperties()) {
            if (named(property.description().name(), name)) {
                return property.number();
            }
        }
        throw new NoSuchElementException(name);
    }

    /** Calls the method of that name and prints the bytes that it wrote. */
    static void write(DataWriterRtMetaObject meta, Object writer, ByteArrayOutputStream out, String name,
        Object... params) {
        // The stream keeps everything written so far, so the size before the call marks where this
        // call's bytes begin.
        int before = out.size();
        meta.callMethodN(method(meta, name), writer, params, null);
        byte[] bytes = out.toByteArray();
        // Formats only the bytes from before to the end, as hex separated by spaces.
        System.out.println("  " + name + " wrote " + HexFormat.ofDelimiter(" ").formatHex(bytes, before, bytes.length));
    }

    /**
     * Mutable holder whose field defaults (UTF-8, little-endian, "\n") apply wherever a writer
     * gets Undefined; bytesOrderMarker starts as null.
     */
    static final class Options {
        String encoding = "UTF-8";
        BytesOrder bytesOrder = BytesOrder.LITTLE_ENDIAN;
        BytesOrderMark bytesOrderMarker;
        String lineSplitter = "\n";
    }

    /**
     * Maps each options property onto a field of the Options passed as self, with no checks or
     * conversions.
     */
    static final class OptionsImpl implements IDataWriterOptionsBslInterface<Options> {

        @Override
        public Options constructor() {
            return new Options();
        }

        @Override
        public String getEncoding(Options self) {
            return self.encoding;
        }

        @Override
        public void setEncoding(Options self, String value) {
            self.encoding = value;
        }

        @Override
        public BytesOrder getBytesOrder(Options self) {
            return self.bytesOrder;
        }

        @Override
        public void setBytesOrder(Options self, BytesOrder value) {
            self.bytesOrder = value;
        }

        @Override
        public BytesOrderMark getBytesOrderMarker(Options self) {
            return self.bytesOrderMarker;
        }

        @Override
        public void setBytesOrderMarker(Options self, BytesOrderMark value) {
            self.bytesOrderMarker = value;
        }

        @Override
        public String getLineSplitter(Options self) {
            return self.lineSplitter;
        }

        @Override
        public void setLineSplitter(Options self, String value) {
            self.lineSplitter = value;
        }
    }

    /**
     * A writer is its target stream plus the Options it falls back on; each write goes to the
     * stream directly.
     */
    record Writer(OutputStream stream, Options options) {

        /** The argument, or the options' value where the argument is Undefined. */
        @SuppressWarnings("unchecked")
        <T> T orOption(Object argument, T option) {
            // Undefined is a single shared object, so == detects it; any other argument is cast
            // unchecked to the option's type.
            return argument == UNDEFINED ? option : (T) argument;
        }

        void write(byte[] bytes) {
            try {
                stream.write(bytes);
            } catch (IOException e) {
                // Rethrown as unchecked so that callers need not declare IOException.
                throw new UncheckedIOException(e);
            }
        }

        void writeInteger(BigDecimal number, int size, Object bytesOrder) {
            // longValueExact throws ArithmeticException for a fraction or for a value beyond the
            // long range, so such numbers never reach the loop.
            long value = number.longValueExact();
            boolean bigEndian = orOption(bytesOrder, options.bytesOrder) == BytesOrder.BIG_ENDIAN;
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                // Byte i holds bits 8i to 8i+7 of value; little-endian order stores it at index i
                // and big-endian at size-1-i. For 258 in two bytes, i=0 gives 02 and i=1 gives 01,
                // so the output is 02 01 or 01 02; bits above size bytes are dropped.
                bytes[bigEndian ? size - 1 - i : i] = (byte) (value >> 8 * i);
            }
            write(bytes);
        }
    }

    static final class WriterImpl implements IDataWriterBslInterface<Writer, OutputStream, Options> {

        @Override
        public Writer constructorDefault(OutputStream stream) {
            // A one-argument writer gets its own fresh Options, so changes to any other options
            // object do not affect it.
            return new Writer(stream, new Options());
        }

        @Override
        public Writer constructor(OutputStream stream, Options options) {
            return new Writer(stream, options);
        }

        @Override
        public void write(Writer writer, Object data) {
            writer.write((byte[]) data);
        }

        @Override
        public void writeByte(Writer writer, BigDecimal number) {
            // byteValue keeps the low eight bits, so 200 becomes c8 and 255 becomes ff; the range
            // check that the runtime test shows keeps -1 and 256 from reaching this method.
            writer.write(new byte[] { number.byteValue() });
        }

        @Override
        public void writeChars(Writer writer, String string, Object encoding) {
            // Charset.forName resolves the chosen encoding name and throws for an unknown name
            // before any byte is written.
            writer.write(string.getBytes(Charset.forName(writer.orOption(encoding, writer.options().encoding))));
        }

        @Override
        public void writeString(Writer writer, String string, Object encoding, Object lineSplitter) {
            // The splitter is appended first and the result goes through writeChars, so text and
            // splitter use the same charset.
            writeChars(writer, string + writer.orOption(lineSplitter, writer.options().lineSplitter), encoding);
        }

        @Override
        public void writeInt16(Writer writer, BigDecimal number, Object bytesOrder) {
            // Int16, Int32 and Int64 differ only in the byte count passed to writeInteger: 2, 4 or
            // 8.
            writer.writeInteger(number, 2, bytesOrder);
        }

        @Override
        public void writeInt32(Writer writer, BigDecimal number, Object bytesOrder) {
            writer.writeInteger(number, 4, bytesOrder);
        }

        @Override
        public void writeInt64(Writer writer, BigDecimal number, Object bytesOrder) {
            writer.writeInteger(number, 8, bytesOrder);
        }
    }
}
