// Stands in for the XBSL platform: module com.e1c.g5rt.appliedobjects.api.
module com.e1c.g5rt.appliedobjects.api {
    requires transitive com.e1c.g5rt.xbsl.engine;
    exports com.e1c.g5rt.appliedobjects.api;
}
