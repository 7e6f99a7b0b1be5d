// Stands in for the XBSL platform: a script type's members at run time.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public abstract class MetaObjectBase {

    public abstract G5TypeSpec owner();

    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    public List<? extends IMetaConstructor> getMetaConstructors() {
        return List.of();
    }

    /** One runtime method per compile-time one, numbered first, first + 1, ... */
    protected List<IMetaMethod> createMethodsList(int first, List<? extends ICompileTimeMetaMethod> methods) {
        return numbered(first, methods, Method::new);
    }

    /** One runtime property per compile-time one, numbered 0, 1, ... */
    protected List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject metaObject) {
        return numbered(0, metaObject.getPermanentMetaProperties(), Property::new);
    }

    /** One runtime constructor per compile-time one, numbered 0, 1, ... */
    protected List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject metaObject) {
        return numbered(0, metaObject.getMetaConstructors(), Constructor::new);
    }

    private static <D, M> List<M> numbered(int first, List<? extends D> descriptions,
        BiFunction<D, Integer, M> member) {
        return IntStream.range(0, descriptions.size())
            .mapToObj(i -> member.apply(descriptions.get(i), first + i))
            .collect(Collectors.toUnmodifiableList());
    }

    private record Method(ICompileTimeMetaMethod description, int number) implements IMetaMethod {
    }

    private record Property(ICompileTimeMetaProperty description, int number) implements IMetaProperty {
    }

    private record Constructor(IParameterCollection description, int number) implements IMetaConstructor {
    }
}
