/**
 * Declares the module that holds these meta objects and the writer contract, exporting the package
 * and its api subpackage. Most dependencies are transitive. Modules that read this one therefore
 * also read the types, stream, data reader and data writer modules whose types appear in these
 * public signatures.
 */
module com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime {
    requires transitive com.e1c.annotations;
    requires com.e1c.g5i18n;
    requires transitive auto.service.annotations;
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.xbsl.utils;
    requires transitive com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.mogen.utils;
    requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
    requires transitive com.e1c.g5rt.xbsl.engine;
    requires transitive com.e1c.g5rt.appliedobjects.api;
    requires transitive com.e1c.g5rt.appliedobjects.stream.common;
    requires transitive com.e1c.g5rt.appliedobjects.stdlib.common;
    requires transitive com.e1c.g5rt.appliedobjects.datareader.common;
    requires transitive com.e1c.g5rt.appliedobjects.datawriter.common;

    exports com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;
    exports com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.api;
}
