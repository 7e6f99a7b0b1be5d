// Stands in for the XBSL platform: a method at run time, called by its number.
package com.e1c.g5rt.xbsl.api;

public interface IMetaMethod {

    ICompileTimeMetaMethod description();

    int number();
}
