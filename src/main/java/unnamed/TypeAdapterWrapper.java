/*
 * Value adapter that always reads through its delegate. When writing, it may swap in an adapter
 * for the value's runtime class, fetched from the registry. This happens when the declared type is
 * Object, a type variable or a plain Class.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class TypeAdapterWrapper<T> extends ValueAdapter<T> {
    public final AdapterRegistry gson;
    public final ValueAdapter<T> delegate;
    public final Type type;

    public TypeAdapterWrapper(AdapterRegistry gson2, ValueAdapter<T> delegate2, Type type) {
        this.gson = gson2;
        this.delegate = delegate2;
        this.type = type;
    }

    @Override
    public T read(JsonInput in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonOutput out, T value) throws IOException {
        ValueAdapter chosen = this.delegate;
        // Examples: a declared Object with a String value resolves to String.class, while a
        // declared parameterized type such as List<String> stays as it is. A null value always
        // keeps the declared type.
        Type runtimeType = resolveType(this.type, value);
        // This is a reference comparison. A Class-typed declaration whose value has exactly that
        // class gets the same Class object back, so no registry lookup happens.
        if (runtimeType != this.type) {
            chosen = this.gson.getAdapter(TypeKey.of(runtimeType));
            // Keep a non-reflective declared adapter over a reflective runtime one.
            if ((chosen instanceof ReflectiveAdapterFactory.FieldAdapter) && !(this.delegate instanceof ReflectiveAdapterFactory.FieldAdapter)) {
                chosen = this.delegate;
            }
        }
        // Null values are written by the delegate, because resolveType never changes the type for
        // them.
        chosen.write(out, value);
    }

    public final Type resolveType(Type type, Object value) {
        return value != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class)) ? value.getClass() : type;
    }
}
