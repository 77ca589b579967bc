package com.nortevik.client.jdbc42.internal.google.errorprone.annotations.concurrent;

import com.nortevik.client.jdbc42.internal.google.errorprone.annotations.IncompatibleModifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * The field to which this annotation is applied can be left null, and a non-null value may be
 * lazily calculated and stored in the field, possibly more than once by different threads.
 *
 * <p>If a non-null value has been stored in a field annotated with {@code @LazyInit}, it should
 * never be null (or worse yet, a different value) again.
 *
 * <p>Fields that use lazy initialization should be annotated {@code @LazyInit}, to avoid accidental
 * misuse. Consider an example:
 *
 * <pre>{@code
 * class Foo {
 *   @LazyInit
 *   @Nullable
 *   private Bar bar;
 *
 *   @LazyInit
 *   private boolean gotBar; // perhaps it is a bug that getBaz sometimes
 *                           // returns Bar.DEFAULT and sometimes null, and
 *                           // it should always be Bar.DEFAULT in this case
 *                           // (though sometimes it is okay to return Bar.DEFAULT
 *                           // without setting bar or gotBar)
 *   public Bar getBar() {
 *     if (!gotBar) {
 *       gotBar = true;
 *       bar = getBarHelper1();
 *     }
 *     if (bar == null) {
 *       bar = getBarHelper2();
 *     }
 *     if (bar == null) {
 *       if (gotBar) {
 *         return Bar.DEFAULT;
 *       }
 *       return null;
 *     }
 *     return bar;
 *   }
 * }
 * }</pre>
 *
 * <p>The field {@code bar} uses lazy initialization, and is annotated {@code @LazyInit}, as is the
 * auxiliary field {@code gotBar}. The {@code @LazyInit} annotations suggest to maintainers that
 * they should ensure that the {@code gotBar} field is only updated in a way that is consistent from
 * one thread to another, as is {@code bar}. (Perhaps Bar.DEFAULT came along with bar in some cases,
 * but in others {@code bar} was reported as null, and {@code gotBar} was set to distinguish these
 * cases.)
 *
 * <p>This annotation can also be applied to the field of a {@linkplain
 * com.google.common.base.Supplier}. In this case it is an indication that the supplier's state may
 * be reset (from a thread-safe and otherwise consistent environment).
 *
 * <p><b>Note:</b> The {@code @LazyInit} annotation is only meaningful for mutable fields.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@IncompatibleModifiers(Modifier.FINAL)
public @interface LazyInit {}
