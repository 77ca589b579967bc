/*
 * Annotation whose one required element lists KosCollector subclasses it applies to.
 */
package org.garvora.annotations;

import org.garvora.KosCollector;

public @interface CollectorPostTransformation {
    Class<? extends KosCollector>[] appliesToCollectors();
}
