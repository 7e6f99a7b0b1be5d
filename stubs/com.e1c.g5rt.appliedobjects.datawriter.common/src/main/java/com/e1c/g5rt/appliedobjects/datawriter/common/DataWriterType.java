// Stands in for the XBSL platform: the script type DataWriter.
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class DataWriterType extends G5TypeSpec {

    public static final DataWriterType INSTANCE = new DataWriterType();

    private DataWriterType() {
        super("DataWriter");
    }
}
