// Stands in for the XBSL platform: a property at run time, called by its number.
package com.e1c.g5rt.xbsl.api;

public interface IMetaProperty {

    ICompileTimeMetaProperty description();

    int number();
}
