/*
 * Getters shared by every timeline entry: who made the update, when, and which event it belongs
 * to.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface IEventDataBaseTimeline {

    String getUpdatedByEmail();

    String getUpdatedByName();

    String getUpdatedByCognitoId();

    String getUpdatedById();

    String getUpdatedAt();

    String getEventUuid();
}
