// Stands in for the XBSL platform: the script type BytesOrder.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class BytesOrderType extends G5TypeSpec {

    public static final BytesOrderType INSTANCE = new BytesOrderType();

    private BytesOrderType() {
        super("BytesOrder");
    }
}
