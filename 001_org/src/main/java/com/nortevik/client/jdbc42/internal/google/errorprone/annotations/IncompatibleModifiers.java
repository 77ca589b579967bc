package com.nortevik.client.jdbc42.internal.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * This annotation can be applied to annotations which can only be applied to elements which do
 * <b>not</b> have particular modifiers set. Note that this is orthogonal to Java's own {@link
 * java.lang.annotation.Target} annotation.
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface IncompatibleModifiers {
  /** Set of incompatible modifiers. */
  Modifier[] value();
}
