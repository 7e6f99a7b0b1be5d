// Stands in for the XBSL platform: the script process that a call runs in.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess {
}
