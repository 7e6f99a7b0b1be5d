// Stands in for the XBSL platform: the script type DataWriterOptions.
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class DataWriterOptionsType extends G5TypeSpec {

    public static final DataWriterOptionsType INSTANCE = new DataWriterOptionsType();

    private DataWriterOptionsType() {
        super("DataWriterOptions");
    }
}
