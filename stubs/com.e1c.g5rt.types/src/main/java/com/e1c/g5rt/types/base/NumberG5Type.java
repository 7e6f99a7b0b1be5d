// Stands in for the XBSL platform: the script type Number.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

import java.math.BigDecimal;

public final class NumberG5Type extends G5TypeSpec {

    public static final NumberG5Type INSTANCE = new NumberG5Type();

    /** Numbers are BigDecimal values at run time. */
    public boolean canValueBeAssigned(Object value) {
        return value instanceof BigDecimal;
    }

    private NumberG5Type() {
        super("Number");
    }
}
