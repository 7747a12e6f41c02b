/*
 * Part of the stand-in for Firebase Realtime Database (not served here): turns app values into the
 * database tree and back, the way the Firebase client maps them. Tree nodes are sorted maps of
 * children, Strings, Longs (whole numbers), Doubles and Booleans; empty maps and nulls are not kept.
 * Plain objects map through their public getters and fields (to the tree) and a no-argument
 * constructor with setters or public fields (from the tree).
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
    private static final int MAX_DEPTH = 500;

    /** Firebase key order: keys that are 32-bit integers first, by value; then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private ValueMapper() {
    }

    static List<String> parsePath(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return segments;
    }

    private static Integer asIndex(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    static TreeMap<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    // ---- app value -> tree ----

    static Object toTree(Object value) {
        return toTree(value, 0);
    }

    private static Object toTree(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return normalizeNumber((Number) value);
        // A Character becomes a one-letter String in this stub, unlike Firebase, which throws
        // because it does not support Characters.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        TreeMap<String, Object> node = newNode();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                putChild(node, (String) entry.getKey(), toTree(entry.getValue(), depth + 1));
            }
        } else if (value instanceof Collection) {
            // Any Collection, a Set included, is stored here under the keys 0, 1, 2 and so on, in
            // iteration order. Firebase serializes only Lists and throws for other Collections.
            int index = 0;
            for (Object item : (Collection<?>) value) {
                putChild(node, String.valueOf(index++), toTree(item, depth + 1));
            }
        } else if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        } else {
            // No annotation is read, here or in toBean, so @Exclude and @PropertyName have no
            // effect in this stub. Firebase skips excluded properties and uses the names those
            // annotations give.
            for (Map.Entry<String, Object> property : readProperties(value).entrySet()) {
                putChild(node, property.getKey(), toTree(property.getValue(), depth + 1));
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object child) {
        if (child != null) node.put(key, child);
    }

    private static Object normalizeNumber(Number number) {
        if (number instanceof Double || number instanceof Float || number instanceof java.math.BigDecimal) {
            double d = number.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
            return d;
        }
        return number.longValue();
    }

    /** Public getters (getX / isX) and public fields of a plain object, by property name. */
    private static Map<String, Object> readProperties(Object bean) {
        Map<String, Object> properties = new HashMap<>();
        for (Field field : bean.getClass().getFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
            try {
                properties.put(field.getName(), field.get(bean));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Method method : bean.getClass().getMethods()) {
            String name = propertyName(method);
            if (name == null) continue;
            try {
                properties.put(name, method.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to read property " + name + " of " + bean.getClass().getName(), e);
            }
        }
        return properties;
    }

    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return rest.substring(0, 1).toLowerCase(Locale.ROOT) + rest.substring(1);
    }

    // ---- tree -> app value ----

    /** Deep copy in which each map keeps its order (query results are LinkedHashMaps). */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = node instanceof TreeMap ? newNode() : new java.util.LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexes = true;
        for (Object key : map.keySet()) {
            Integer index = asIndex((String) key);
            if (index == null || index < 0) {
                indexes = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (indexes && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            plain.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        Class<?> raw = rawClass(type);
        if (node == null) return null;
        if (raw == Object.class) return toPlain(node);
        if (raw == String.class) {
            if (node instanceof String) return node;
            throw failed(node, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (node instanceof Boolean) return node;
            throw failed(node, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(node instanceof Number)) throw failed(node, raw);
            Number n = (Number) node;
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (!(n instanceof Long)) throw failed(node, raw);
            if (raw == long.class || raw == Long.class) return n.longValue();
            // A stored whole number outside the int range is cut down silently by intValue here.
            // Firebase throws for a value out of the 32-bit integer range.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            throw failed(node, raw);
        }
        if (raw.isEnum()) {
            if (!(node instanceof String)) throw failed(node, raw);
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) return constant;
            }
            throw new IllegalArgumentException("Could not find enum value of " + raw.getName() + " for value \"" + node + "\"");
        }
        if (!(node instanceof Map)) throw failed(node, raw);
        Map<?, ?> map = (Map<?, ?>) node;
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = typeArgument(type, 1);
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                result.put((String) entry.getKey(), convert(entry.getValue(), valueType));
            }
            return result;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Type itemType = typeArgument(type, 0);
            List<Object> result = new ArrayList<>();
            if (toPlain(node) instanceof List) {
                int size = ((List<?>) toPlain(node)).size();
                for (int i = 0; i < size; i++) result.add(convert(map.get(String.valueOf(i)), itemType));
            } else {
                for (Object child : map.values()) result.add(convert(child, itemType));
            }
            return result;
        }
        return toBean(map, raw);
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String name = (String) entry.getKey();
            String setterName = "set" + name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
            try {
                Method setter = null;
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setterName) && method.getParameterCount() == 1
                            && !Modifier.isStatic(method.getModifiers())) {
                        setter = method;
                        break;
                    }
                }
                if (setter != null) {
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(bean, value);
                    continue;
                }
                Field field = type.getField(name);
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object value = convert(entry.getValue(), field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) field.set(bean, value);
            } catch (NoSuchFieldException e) {
                android.util.Log.w("ClassMapper", "No setter/field for " + name + " found on class " + type.getName());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to set property " + name + " of " + type.getName(), e);
            }
        }
        return bean;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) return args[index];
        }
        return Object.class;
    }

    private static RuntimeException failed(Object node, Class<?> type) {
        Object plain = toPlain(node);
        return new IllegalArgumentException("Failed to convert value of type " + plain.getClass().getName() + " to " + type.getName());
    }

    // ---- tree <-> JSON file ----

    static Object fromJson(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            TreeMap<String, Object> node = newNode();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                putChild(node, key, fromJson(object.get(key)));
            }
            return node.isEmpty() ? null : node;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            TreeMap<String, Object> node = newNode();
            for (int i = 0; i < array.length(); i++) putChild(node, String.valueOf(i), fromJson(array.get(i)));
            return node.isEmpty() ? null : node;
        }
        return json instanceof Number ? normalizeNumber((Number) json) : json;
    }

    static Object toJson(Object node) throws JSONException {
        if (!(node instanceof Map)) return node;
        JSONObject object = new JSONObject();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            object.put((String) entry.getKey(), toJson(entry.getValue()));
        }
        return object;
    }
}
