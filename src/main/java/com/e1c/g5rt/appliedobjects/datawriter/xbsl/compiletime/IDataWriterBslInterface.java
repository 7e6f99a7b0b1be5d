/*
 * Contract that DataWriterRtMetaObject forwards to, generic over the writer, stream and options
 * types. It has two factory methods that produce a writer from a stream, with or without options,
 * and seven write operations. It also holds MinMaxValidator, which DataWriterRtMetaObject runs on
 * the WriteByte argument before calling writeByte, keeping that number within 0 to 255.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;

public interface IDataWriterBslInterface<TDataWriter, TWritableStream, TDataWriterOptions> {

    /**
     * Called for constructor 0, which has only the stream parameter.
     */
    TDataWriter constructorDefault(TWritableStream stream);

    TDataWriter constructor(TWritableStream stream, TDataWriterOptions options);

    void write(
        TDataWriter dataWriter,
        Object data
    );

    void writeByte(
        TDataWriter dataWriter,
        BigDecimal number
    );

    /**
     * encoding is Object because the script may pass a String or the Undefined value.
     */
    void writeChars(
        TDataWriter dataWriter,
        String string,
        Object encoding
    );

    /**
     * encoding and lineSplitter are each a String or the Undefined value, which is their default
     * entry at compile time.
     */
    void writeString(
        TDataWriter dataWriter,
        String string,
        Object encoding,
        Object lineSplitter
    );

    /**
     * bytesOrder is a BytesOrder value or the Undefined value; the same holds for writeInt32 and
     * writeInt64.
     */
    void writeInt16(
        TDataWriter dataWriter,
        BigDecimal number,
        Object bytesOrder
    );

    void writeInt32(
        TDataWriter dataWriter,
        BigDecimal number,
        Object bytesOrder
    );

    void writeInt64(
        TDataWriter dataWriter,
        BigDecimal number,
        Object bytesOrder
    );


    /**
     * Stateless apart from two fixed bounds, so the single INSTANCE is shared across calls.
     */
    class MinMaxValidator implements IBslValueValidator {
        public static final MinMaxValidator INSTANCE = new MinMaxValidator();

        /**
         * Both bounds are inclusive: 0 and 255 pass, -1 and 256 are rejected.
         */
        private final BigDecimal min = BigDecimal.ZERO;
        private final BigDecimal max = BigDecimal.valueOf(255L);

        @Override
        public void validate(Object value) {
            if (!NumberG5Type.INSTANCE.canValueBeAssigned(value)) {
                return; // Так как тип не Number, то проверка будет позже (при передачи в JVM функцию)
            }

            // compareTo ignores scale: 255.00 equals max and passes, while 255.5 exceeds it and is
            // rejected. A fraction inside the range, such as 3.5, passes this check.
            var bdValue = (BigDecimal) value;
            if (bdValue.compareTo(min) < 0) {
                throw new IllegalArgumentBslException(
                    IMessagesList.Messages.param_must_be_not_less_then(
                        bdValue.toPlainString(),
                        min.toPlainString()
                    )
                );
            }

            if (bdValue.compareTo(max) > 0) {
                throw new IllegalArgumentBslException(
                    IMessagesList.Messages.param_must_be_not_more_then(
                        bdValue.toPlainString(),
                        max.toPlainString()
                    )
                );
            }
        }
    }
}
