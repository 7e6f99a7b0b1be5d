// Stands in for the XBSL platform: a script type.
package com.e1c.g5rt.types;

public interface IG5Type {
}
