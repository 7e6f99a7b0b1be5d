// Stands in for the XBSL platform: whether text written starts with a byte order mark.
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.types.G5TypeSpec;

public enum BytesOrderMark {
    ADD;

    private static final G5TypeSpec TYPE = new G5TypeSpec("BytesOrderMark");

    public G5TypeSpec getG5Type() {
        return TYPE;
    }
}
