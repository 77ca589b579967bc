package com.nortevik.client.jdbc42.internal.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * A method that is designed to be called only by overridders of that method.
 *
 * <p>A common paradigm is for someone to write a concrete method {@code M} whose subclasses are
 * intended to override it. Sometimes nothing can be done inside {@code M} itself and all the
 * useful work needs to be delegated to separate protected method which we'll call {@code M2}.
 * (Compare with "Template Method".) Normally, subclasses implement {@code M2} to manipulate some
 * state that is internal to the subclass. However, we have seen that programmers sometimes decide
 * to use {@code M2} as an opportunity to modify {@code M2}'s <em>arguments</em> instead. This often
 * results in a design in which the mutated arguments serve as means to define communication between
 * {@code M} and {@code M2}, or {@code M2} and its caller, and such communication "should" have
 * taken place by other means, such as by using return values of {@code M} and {@code M2}.
 *
 * <p>Mutation of these methods' parameters makes maintenance more difficult and prevents evolution.
 * But developers often resort to this solution when they are discouraged from changing the return
 * value of such a {@code M} because of a fear of breaking binary compatibility. Creating yet
 * another overload may further complicate an API where programmers have already learned to ignore
 * its existing overloads.
 *
 * <p>This {@code @ForOverride} annotation may be applied to such methods to prohibit the calling of
 * such methods, except for {@code @ForOverride} methods in superclasses when calling an overridden
 * implementation. This can be enforced by a compiler plugin such as Error Prone.
 *
 * <p>App code should <em>not</em> call this method <em>even if it's accessible</em> according to
 * Java's "protected" scope rules, such as by calling it via {@code super} from a different method.
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@IncompatibleModifiers({Modifier.PUBLIC, Modifier.PRIVATE, Modifier.STATIC, Modifier.FINAL})
public @interface ForOverride {}
