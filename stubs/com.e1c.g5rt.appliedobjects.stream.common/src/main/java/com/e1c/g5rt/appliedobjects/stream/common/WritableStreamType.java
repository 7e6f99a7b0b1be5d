// Stands in for the XBSL platform: the script type WritableStream.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class WritableStreamType extends G5TypeSpec {

    public static final WritableStreamType INSTANCE = new WritableStreamType();

    private WritableStreamType() {
        super("WritableStream");
    }
}
