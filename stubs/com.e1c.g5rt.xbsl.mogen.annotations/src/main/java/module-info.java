// Stands in for the XBSL platform: module com.e1c.g5rt.xbsl.mogen.annotations.
module com.e1c.g5rt.xbsl.mogen.annotations {
    exports com.e1c.g5rt.xbsl.mogen.annotations;
}
