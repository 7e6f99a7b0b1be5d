// Stands in for the XBSL platform: module com.e1c.g5rt.xbsl.utils.
module com.e1c.g5rt.xbsl.utils {
}
