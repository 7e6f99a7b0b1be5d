/*
 * Declares the compile-time contract for a data writer options object: a constructor plus getter
 * and setter pairs for encoding, byte order, byte order mark and line splitter, each taking the
 * options instance as self.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMark;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;

public interface IDataWriterOptionsBslInterface<TDataWriterOptions>
{

    /**
     * Creates a new options instance that the accessors below take as self.
     */
    TDataWriterOptions constructor();

    String getEncoding(TDataWriterOptions self);

    void setEncoding(TDataWriterOptions self, String value);

    BytesOrder getBytesOrder(TDataWriterOptions self);

    void setBytesOrder(TDataWriterOptions self, BytesOrder value);

    BytesOrderMark getBytesOrderMarker(TDataWriterOptions self);

    void setBytesOrderMarker(TDataWriterOptions self, BytesOrderMark value);

    String getLineSplitter(TDataWriterOptions self);

    void setLineSplitter(TDataWriterOptions self, String value);
}
