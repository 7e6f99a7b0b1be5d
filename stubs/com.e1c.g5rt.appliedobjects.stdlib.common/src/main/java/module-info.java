// Stands in for the XBSL platform: module com.e1c.g5rt.appliedobjects.stdlib.common.
module com.e1c.g5rt.appliedobjects.stdlib.common {
}
