// Stands in for the XBSL platform: the types that a parameter or a property accepts.
package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class G5TypeSet {

    private G5TypeSet() {
    }

    public static Set<IG5Type> typeSet(IG5Type... types) {
        return ImmutableSet.copyOf(types);
    }
}
