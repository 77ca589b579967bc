/*
 * Collects a collector's settings as name-to-text pairs by reflection. It reads each field of the
 * object's class and superclasses whose declared type carries the configuration property source
 * annotation. Each non-null value is introspected as a JavaBean, and its getter results become map
 * entries. Failures are logged and skipped per field or per getter, so the map holds whatever
 * could be read.
 */
package org.garvora.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.garvora.annotations.CollectorConfigurationPropertySource;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationPropertyUtil {

    private final static Logger log = LoggerFactory.getLogger(ConfigurationPropertyUtil.class);


    /**
     * All config objects share one map, so when two objects expose the same property name the one
     * visited later wins. A null getter result adds no entry, and an object with no qualifying
     * fields gives an empty map.
     */
    public static Map<String, String> getConfigurationProperties(Object collectorObject) {
        Map<String, String> configPropertyMap = new HashMap<>();

        Stream.of(FieldUtils.getAllFields(collectorObject.getClass()))
                .filter(field -> field.getType().isAnnotationPresent(CollectorConfigurationPropertySource.class))
                .forEach(field -> {
                    try {
                        // Lets non-public fields be read; without it field.get throws
                        // IllegalAccessException and the whole field is logged and skipped.
                        field.setAccessible(true);
                        Object configObject = field.get(collectorObject);
                        // A null field value has no properties to read, so the field is skipped.
                        if (configObject == null) {
                            return;
                        }
                        // The first filter drops getters declared on Object, which removes the
                        // class property that getClass would otherwise add.
                        Stream.of(Introspector.getBeanInfo(configObject.getClass()).getPropertyDescriptors())
                                .filter(propertyDescriptor -> !Object.class.equals(propertyDescriptor.getReadMethod().getDeclaringClass()))
                                .filter(propertyDescriptor -> {
                                    // A property is kept only when its getter's declaring class or
                                    // a supertype has a field of the same name that lacks the
                                    // exclusion annotation. For example, getUrl backed by a field
                                    // url is kept, while a computed getter with no such field is
                                    // dropped.
                                    Field f = FieldUtils.getField(propertyDescriptor.getReadMethod().getDeclaringClass(), propertyDescriptor.getName(), true);
                                    return (f != null && !f.isAnnotationPresent(ExcludedCollectorConfigurationProperty.class));
                                })
                                .forEach(propertyDescriptor -> {
                                    try {
                                        Method method = propertyDescriptor.getReadMethod();
                                        // Allows invoking getters that are declared on non-public
                                        // classes.
                                        method.setAccessible(true);
                                        Object value = method.invoke(configObject);
                                        if (value != null) {
                                            String name = propertyDescriptor.getName();
                                            // Arrays are printed element by element, e.g. [a, b];
                                            // primitive arrays are boxed element by element
                                            // first.
                                            String valueString = value.getClass().isArray() ?
                                                    Arrays.toString(toObjectArray(value)) :
                                                    value.toString();

                                            configPropertyMap.put(name, valueString);
                                        }
                                    } catch (IllegalAccessException | InvocationTargetException e) {
                                        // An invocation failure loses only this one property; the
                                        // object's other getters still run.
                                        log.warn("Cannot introspect configuration class method " +
                                                        configObject.getClass().getName() + "." + propertyDescriptor.getReadMethod().getName() +
                                                        ". No configuration properties for this class will be written to the emitted catalog graph.",
                                                e);
                                    }
                                });
                    } catch (IllegalAccessException | IntrospectionException e) {
                        log.warn("Cannot introspect configuration class " + field.getType().getName() +
                                        ". No configuration properties for this class will be written to the emitted catalog graph.",
                                e);
                    }
                });
        return configPropertyMap;
    }

    /**
     * Copies any array, primitive or object, through reflective Array.get so that
     * Arrays.toString(Object[]) can print it. For example, int[]{1, 2} becomes Object[]{1, 2},
     * printed as [1, 2].
     */
    private static Object[] toObjectArray(Object array) {
        Object[] result = new Object[Array.getLength(array)];
        for (int i = 0; i < result.length; i++) {
            result[i] = Array.get(array, i);
        }
        return result;
    }

}
