/*
 * Builds field-by-field adapters for class types. The factory method gathers the non-excluded
 * declared fields of the raw class and each superclass up to Object into an insertion-ordered map
 * from name to an r binding, then hands that map and the instance creator from a_4 to s. Generic
 * types are resolved against the current type token as the walk climbs, so type arguments a
 * subclass supplies reach inherited fields. Two bindings claiming one name abort the build.
 */
package com.google.gson.jpush.internal.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class q implements com.google.gson.jpush.am {
    private static final String z;
    /**
     * Asked for the instance creator in the factory method and passed to g.a when a field's
     * annotation selects an adapter.
     */
    final com.google.gson.jpush.internal.f a_4;
    private final com.google.gson.jpush.j b_3;
    private final com.google.gson.jpush.internal.s c;

    static {
        // XOR-decoded with a repeating five-value key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int position = 0;
        do {
            int key;
            switch (position % 5) {
                case 0:
                    key = 56;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 111;
                    break;
                case 3:
                    key = 51;
                    break;
                default:
                    key = 25;
                    break;
            }
            chars[position] = (char) (key ^ chars[position]);
            position++;
        } while (length > position);
        // The decoded text separates the declaring type from the earlier binding in the
        // duplicate-name error.
        z = new String(chars).intern();
    }

    public q(com.google.gson.jpush.internal.f constructors, com.google.gson.jpush.j namingStrategy, com.google.gson.jpush.internal.s exclusions) {
        this.a_4 = constructors;
        this.b_3 = namingStrategy;
        this.c = exclusions;
    }

    // Prefers the adapter named by the field's annotation, else asks the context
    static com.google.gson.jpush.al access$7600(q factory, com.google.gson.jpush.k context, Field field,
            com.google.gson.jpush.a.a typeToken) {
        com.google.gson.jpush.annotations.b annotation = field.getAnnotation(com.google.gson.jpush.annotations.b.class);
        com.google.gson.jpush.al adapter;
        // If g.a yields null, the lookup still falls back to the context instead of failing.
        if (annotation != null) {
            adapter = g.a(factory.a_4, context, typeToken, annotation);
            if (adapter != null) {
                return adapter;
            }
        }
        adapter = context.a(typeToken);
        return adapter;
    }

    /**
     * The first name is the primary one: without annotation c the naming strategy supplies it
     * alone; otherwise a() comes first, followed by each alternate from b() in order.
     */
    private List<String> a(Field field) {
        com.google.gson.jpush.j namingStrategy = this.b_3;
        com.google.gson.jpush.annotations.c annotation = field.getAnnotation(com.google.gson.jpush.annotations.c.class);
        List linkedList = new LinkedList();
        if (annotation == null) {
            linkedList.add(namingStrategy.a(field));
        } else {
            linkedList.add(annotation.a());
            for (String alternate : annotation.b()) {
                linkedList.add(alternate);
            }
        }
        return linkedList;
    }

    private Map<String, t> a(com.google.gson.jpush.k context, com.google.gson.jpush.a.a<?> typeToken, Class<?> cls) {
        Map<String, t> linkedHashMap = new LinkedHashMap();
        // Interfaces have no instance fields to bind, so they give an empty map.
        if (cls.isInterface()) {
            return linkedHashMap;
        }
        Type declaredType = typeToken.b();
        while (cls != Object.class) {
            for (Field field : cls.getDeclaredFields()) {
                boolean serialize = a(field, true);
                boolean deserialize = a(field, false);
                if (serialize || deserialize) {
                    field.setAccessible(true);
                    // A field declared as a type variable in a superclass resolves here to the
                    // concrete argument the subclass supplied.
                    Type fieldType = com.google.gson.jpush.internal.b.a(typeToken.b(), cls, field.getGenericType());
                    List<String> fieldNames = a(field);
                    t previous = null;
                    // Each name gets its own binding to the same field; alternates keep the
                    // deserialize flag, so any listed name is accepted when reading.
                    for (int i = 0; i < fieldNames.size(); i++) {
                        String name = fieldNames.get(i);
                        // only the first name is used when serializing
                        if (i != 0) {
                            serialize = false;
                        }
                        com.google.gson.jpush.a.a fieldToken = com.google.gson.jpush.a.a.a(fieldType);
                        t replaced = linkedHashMap.put(name, new r(this, name, serialize, deserialize, context, field,
                                fieldToken, com.google.gson.jpush.internal.af.a(fieldToken.a())));
                        // Only the first collision is kept, and the check waits until all of the
                        // field's names are inserted; for names [a, b] with b already mapped,
                        // previous is the old b binding.
                        if (previous == null) {
                            previous = replaced;
                        }
                    }
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType + z + previous.g);
                    }
                }
            }
            // The superclass is resolved through the current token before climbing, so its type
            // parameters stay bound on the next pass.
            typeToken = com.google.gson.jpush.a.a.a(com.google.gson.jpush.internal.b.a(typeToken.b(), cls, cls.getGenericSuperclass()));
            cls = typeToken.a();
        }
        return linkedHashMap;
    }

    /**
     * A field takes part in a direction only when c excludes neither its declared type nor the
     * field itself for that direction.
     */
    private boolean a(Field field, boolean serialize) {
        return !this.c.a(field.getType(), serialize) && !this.c.a(field, serialize);
    }

    @Override
    public final <T> com.google.gson.jpush.al<T> a(com.google.gson.jpush.k context, com.google.gson.jpush.a.a<T> typeToken) {
        Class<? super T> rawType = typeToken.a();
        // This is false only for primitive raw types, for which the factory returns null.
        if (Object.class.isAssignableFrom(rawType)) {
            return new s<>(this.a_4.a(typeToken), a(context, typeToken, rawType), (byte) 0);
        }
        return null;
    }
}
