// Stands in for the XBSL platform: a method as the compiler reads it.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

public interface ICompileTimeMetaMethod extends IParameterCollection {

    Term name();
}
