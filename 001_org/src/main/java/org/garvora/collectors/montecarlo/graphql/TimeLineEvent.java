/*
 * Empty marker type; TimelineEventData keeps its events as a List of it.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TimeLineEvent {
}
