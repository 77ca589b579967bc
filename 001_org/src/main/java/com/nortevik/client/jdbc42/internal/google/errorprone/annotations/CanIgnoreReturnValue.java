package com.nortevik.client.jdbc42.internal.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotated element's return value may be ignored.
 *
 * <p>By default the {@link CheckReturnValue} bug pattern will complain if the return value of any
 * method is unused. If applied to a method, this annotation indicates to {@link CheckReturnValue}
 * that the return value of this method can be ignored, and to not complain about it being unused.
 * If applied to a type, it applies to all methods of the type, except those explicitly annotated
 * with {@link CheckReturnValue}.
 *
 */
@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface CanIgnoreReturnValue {
}
