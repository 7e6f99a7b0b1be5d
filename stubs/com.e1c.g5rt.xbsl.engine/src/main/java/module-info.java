// Stands in for the XBSL platform: module com.e1c.g5rt.xbsl.engine.
module com.e1c.g5rt.xbsl.engine {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    exports com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.xbsl.api.exceptions;
}
