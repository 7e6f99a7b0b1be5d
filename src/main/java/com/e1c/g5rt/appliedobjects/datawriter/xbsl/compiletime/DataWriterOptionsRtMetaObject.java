/*
 * Runtime side of the options type. It wraps an implementation object and builds its property and
 * constructor lists from DataWriterOptionsCtMetaObject.INSTANCE. It then turns numbered property
 * reads, property writes and constructor calls into calls on that implementation. Property numbers
 * 0 to 3 follow the compile-time property order, and any other number throws IllegalStateException
 * carrying the number.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMark;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class DataWriterOptionsRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Every get, set and create is forwarded here; this class keeps no option values of its own.
     */
    private final IDataWriterOptionsBslInterface impl;

    /**
     * Each runtime object builds its own lists from the shared compile-time descriptions, so its
     * numbering matches theirs.
     */
    public DataWriterOptionsRtMetaObject(IDataWriterOptionsBslInterface impl) {
        this.impl = impl;
        properties = createPropertiesList(DataWriterOptionsCtMetaObject.INSTANCE);
        ctors = createConstructorList(DataWriterOptionsCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataWriterOptionsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // Example: reading BytesOrderMarker, entry 2 of the compile-time list, arrives as number 2
        // and returns impl.getBytesOrderMarker(receiver).
        switch (number) {
            case 0:
                return impl.getEncoding(receiver);
            case 1:
                return impl.getBytesOrder(receiver);
            case 2:
                return impl.getBytesOrderMarker(receiver);
            case 3:
                return impl.getLineSplitter(receiver);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Casts value to each property's Java type: String for Encoding and LineSplitter,
        // BytesOrder and BytesOrderMark for the enum properties. A value of another type fails
        // with ClassCastException before impl is reached, while null passes the cast unchanged.
        switch (number) {
            case 0:
                impl.setEncoding(receiver, (String) value);
                return;
            case 1:
                impl.setBytesOrder(receiver, (BytesOrder) value);
                return;
            case 2:
                impl.setBytesOrderMarker(receiver, (BytesOrderMark) value);
                return;
            case 3:
                impl.setLineSplitter(receiver, (String) value);
                return;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Only constructor 0 exists and it has no parameters, so params is never read.
        switch (number) {
            case 0:
                return impl.constructor();
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
