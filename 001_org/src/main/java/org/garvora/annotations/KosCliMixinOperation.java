package org.garvora.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
/**
 * For mixin methods; {@code executeAt} selects the collection phase at which the method runs.
 */
public @interface KosCliMixinOperation {
    /**
     * Must stay equal to the name of the executeAt element below.
     */
    String COLLECTION_PHASE_ARG_NAME = "executeAt";

    /**
     * The only two phases: before collection and after collection.
     */
    enum CollectionPhase {
        PRE_COLLECTION, POST_COLLECTION
    }

    /**
     * If executeAt is not given, the method runs after collection.
     */
    CollectionPhase executeAt() default CollectionPhase.POST_COLLECTION;
}
