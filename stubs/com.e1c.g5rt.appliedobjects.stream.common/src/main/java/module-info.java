// Stands in for the XBSL platform: module com.e1c.g5rt.appliedobjects.stream.common.
module com.e1c.g5rt.appliedobjects.stream.common {
    requires transitive com.e1c.g5rt.types;
    exports com.e1c.g5rt.appliedobjects.stream.common;
}
