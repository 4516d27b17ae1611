/*
 * Stand-in for the Firebase Realtime Database snapshot (see FirebaseDb): a copy of a node's value
 * taken when the event was made.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * Maps the node onto type: a plain value is returned as is (numbers converted), a map fills a
     * new instance through its setters or fields named like the keys. A missing node gives null.
     */
    public <T> T getValue(Class<T> type) {
        return convert(value, type);
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object raw, Class<T> type) {
        if (raw == null) {
            return null;
        }
        if (type == Object.class || type.isInstance(raw) && !(raw instanceof Map)) {
            return (T) raw;
        }
        if (raw instanceof Number) {
            Number number = (Number) raw;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(number.longValue());
            // A long outside int range wraps here, so 4294967297 gives 1, where Firebase throws a
            // DatabaseException instead.
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(number.intValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(number.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(number.floatValue());
        }
        // Any value is turned into text here, so 5 gives "5", where Firebase throws when a
        // non-string is read as String.
        if (type == String.class) {
            return (T) String.valueOf(raw);
        }
        if (type == boolean.class) {
            return (T) raw;
        }
        if (Map.class.isAssignableFrom(type) && raw instanceof Map) {
            return (T) new HashMap<>((Map<?, ?>) raw);
        }
        if (!(raw instanceof Map)) {
            throw new IllegalArgumentException("Cannot convert " + raw.getClass().getName() + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
                setProperty(bean, String.valueOf(entry.getKey()), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot build " + type.getName(), e);
        }
    }

    private static void setProperty(Object bean, String name, Object raw) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(bean, convert(raw, method.getParameterTypes()[0]));
                return;
            }
        }
        // Private fields are filled too, and a key with no matching setter or field is skipped
        // silently; Firebase uses only public fields and logs a warning for unmatched keys.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(bean, convert(raw, field.getType()));
                    return;
                }
            }
        }
    }

    /** A deep copy, so later writes do not change a snapshot already handed out. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> copy = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return copy;
        }
        return value;
    }
}
