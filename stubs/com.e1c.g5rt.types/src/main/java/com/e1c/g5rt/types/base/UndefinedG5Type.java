// Stands in for the XBSL platform: the script type Undefined.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class UndefinedG5Type extends G5TypeSpec {

    public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

    /** The one Undefined value: the default of optional parameters. */
    public static final Object VALUE_INSTANCE = new Object() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };

    private UndefinedG5Type() {
        super("Undefined");
    }
}
