package org.garvora.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.garvora.command.KosCollectorCommand;

@Target(ElementType.TYPE)
/**
 * For types defined as CLI mixins.
 * A KosMixin extends the collector commands listed in {@code appliesToCollectors}.
 */
public @interface KosCliMixin {
    /**
     * Must match the name of the element declared below. Renaming one without the other breaks any
     * lookup that uses this string.
     */
    String APPLIES_TO_COLLECTORS_ARG_NAME = "appliesToCollectors";

    /**
     * By default the mixin applies to the base command type, meaning all commands, rather than to
     * one command.
     */
    Class<? extends KosCollectorCommand>[] appliesToCollectors() default {KosCollectorCommand.class};
}
