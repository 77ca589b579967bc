/*
 * Builds the field selection for querying an incident status-change timeline entry. Each selector
 * appends one GraphQLResponseField to the inherited fields collection and returns this for
 * chaining. Overloads taking a String set an alias for that field in the response. all$ selects
 * the eight data fields and __typename at once, while single selectors let a query ask for a
 * subset, such as only status and oldStatus.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventDataIncidentStatusUpdateTimelineResponseProjection extends GraphQLResponseProjection {

    private final Map<String,Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a depth of 3 by default.
     */
    public EventDataIncidentStatusUpdateTimelineResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selection order follows the data class's field order and ends with __typename. Every entry
     * is a flat field with no nested projection.
     */
    public EventDataIncidentStatusUpdateTimelineResponseProjection all$(int maxDepth) {
        updatedByEmail();
        updatedByName();
        updatedByCognitoId();
        updatedById();
        updatedAt();
        eventUuid();
        status();
        oldStatus();
        typename();
        return this;
    }

    /**
     * Passes a null alias, as every no-argument selector in this class does.
     */
    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedByEmail() {
        return updatedByEmail(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedByEmail(String alias) {
        // Field names are literal strings and are not checked against the schema here, so each
        // must match the schema name exactly.
        GraphQLResponseField field = new GraphQLResponseField("updatedByEmail").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedByName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedByName").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedByCognitoId() {
        return updatedByCognitoId(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedByCognitoId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedByCognitoId").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedById(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedById").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection updatedAt(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedAt").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection eventUuid(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("eventUuid").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection status() {
        return status(null);
    }

    /**
     * Selects the new status. Pairing it with oldStatus in the same projection returns both sides
     * of the change.
     */
    public EventDataIncidentStatusUpdateTimelineResponseProjection status(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("status").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection oldStatus() {
        return oldStatus(null);
    }

    /**
     * An alias given here renames oldStatus only in the response; the field requested stays
     * oldStatus.
     */
    public EventDataIncidentStatusUpdateTimelineResponseProjection oldStatus(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("oldStatus").alias(alias);
        fields.add(field);
        return this;
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection typename() {
        return typename(null);
    }

    public EventDataIncidentStatusUpdateTimelineResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which returns the name of the object's
        // concrete type.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
