/*
 * Runtime side of the data writer type. It wraps an implementation object and takes its method and
 * constructor lists from DataWriterCtMetaObject.INSTANCE. It then maps numbered method and
 * constructor calls to that implementation. Method numbers 0 to 6 follow the compile-time order:
 * Write, WriteByte, WriteChars, WriteString, WriteInt16, WriteInt32, WriteInt64. Unknown numbers
 * throw IllegalStateException carrying the number.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.math.BigDecimal;
import java.util.List;

public final class DataWriterRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IDataWriterBslInterface impl;

    public DataWriterRtMetaObject(IDataWriterBslInterface impl) {
        this.impl = impl;
        methods = createMethodsList(0, DataWriterCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(DataWriterCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataWriterCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Every case returns null because no write method yields a value. Number arguments are
        // cast to BigDecimal and strings to String. The optional encoding, line splitter and byte
        // order arguments go through uncast, so an Undefined value reaches impl as it is.
        switch (number) {
            case 0:
                impl.write(receiver, params[0]);
                return null;
            case 1:
                // Only WriteByte is range-checked before its cast; a BigDecimal such as 256 or -1
                // raises IllegalArgumentBslException. A value the validator does not treat as a
                // number skips the check and reaches the cast unchanged.
                IDataWriterBslInterface.MinMaxValidator.INSTANCE.validate(params[0]);
                impl.writeByte(receiver, (BigDecimal) params[0]);
                return null;
            case 2:
                impl.writeChars(receiver, (String) params[0], params[1]);
                return null;
            case 3:
                impl.writeString(receiver, (String) params[0], params[1], params[2]);
                return null;
            case 4:
                impl.writeInt16(receiver, (BigDecimal) params[0], params[1]);
                return null;
            case 5:
                impl.writeInt32(receiver, (BigDecimal) params[0], params[1]);
                return null;
            case 6:
                impl.writeInt64(receiver, (BigDecimal) params[0], params[1]);
                return null;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Case 0 passes only the stream to constructorDefault; case 1 passes stream and options to
        // constructor, matching the two compile-time constructor entries.
        switch (number) {
            case 0:
                return impl.constructorDefault(params[0]);
            case 1:
                return impl.constructor(params[0], params[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
