/*
 * Predicate EventReporter uses to choose which events it writes into its catalog.
 */
package org.garvora.events;

public interface KosCollectorEventFilter {

    boolean selectEvent(KosCollectorEvent event);

}
