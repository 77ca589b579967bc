package com.nortevik.client.jdbc42.internal.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * This annotation can be applied to annotations which require that certain modifiers are set on
 * elements they apply to. Note that this is orthogonal to Java's own {@link
 * java.lang.annotation.Target} annotation (i.e. it applies even to elements for which the Java
 * annotation permits it).
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface RequiredModifiers {

  /** With one of these modifier(s). */
  Modifier[] value();
}
