package com.baidu.swan.utils.fontsize;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the Swan UI library's reflection helper: a declared field's value, a method call
 * matched by name and argument count (searching superclasses).
 */
public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    public static Object getFieldValue(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object invokeMethod(Object target, String name, Object... args) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
