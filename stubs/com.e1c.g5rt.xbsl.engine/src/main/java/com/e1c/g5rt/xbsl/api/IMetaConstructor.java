// Stands in for the XBSL platform: a constructor at run time, called by its number.
package com.e1c.g5rt.xbsl.api;

public interface IMetaConstructor {

    IParameterCollection description();

    int number();
}
