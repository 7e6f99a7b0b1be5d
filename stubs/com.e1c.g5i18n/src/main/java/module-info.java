// Stands in for the XBSL platform: module com.e1c.g5i18n.
module com.e1c.g5i18n {
}
