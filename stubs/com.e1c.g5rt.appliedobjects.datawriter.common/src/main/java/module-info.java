// Stands in for the XBSL platform: module com.e1c.g5rt.appliedobjects.datawriter.common.
module com.e1c.g5rt.appliedobjects.datawriter.common {
    requires transitive com.e1c.g5rt.appliedobjects.api;
    exports com.e1c.g5rt.appliedobjects.datawriter.common;
}
