// Stands in for the XBSL platform: the order of a number's bytes in a stream.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public enum BytesOrder {
    LITTLE_ENDIAN,
    BIG_ENDIAN;

    public G5TypeSpec getG5Type() {
        return BytesOrderType.INSTANCE;
    }
}
