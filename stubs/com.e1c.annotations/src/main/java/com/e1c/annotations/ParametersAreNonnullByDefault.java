// Stands in for the XBSL platform: marks a package whose parameters are non-null unless marked otherwise.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
