package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/** Incident severity change event */
public class EventDataIncidentSeverityUpdateTimelineResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared but not used anywhere in this class.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default depth of 3, which has no effect here because every field is a scalar.
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every field plus __typename, ignoring the depth argument. The fields are appended
     * without removing duplicates, so calling it again repeats them.
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection all$(int maxProjectionDepth) {
        this.updatedByEmail();
        this.updatedByName();
        this.updatedByCognitoId();
        this.updatedById();
        this.updatedAt();
        this.eventUuid();
        this.severity();
        this.oldSeverity();
        this.typename();
        return this;
    }

    /** Incident event user email */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedByEmail() {
        // A null alias means the field keeps its own schema name in the response.
        return updatedByEmail(null);
    }

    /**
     * Incident event user email
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedByEmail(String alias) {
        // Appends to the inherited field list and returns this for chaining; the order of the
        // request follows the order of the calls.
        fields.add(new GraphQLResponseField("updatedByEmail").alias(alias));
        return this;
    }

    /** Incident event user name */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    /**
     * Incident event user name
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedByName(String alias) {
        fields.add(new GraphQLResponseField("updatedByName").alias(alias));
        return this;
    }

    /** Incident event user CognitoId */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedByCognitoId() {
        return updatedByCognitoId(null);
    }

    /**
     * Incident event user CognitoId
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedByCognitoId(String alias) {
        fields.add(new GraphQLResponseField("updatedByCognitoId").alias(alias));
        return this;
    }

    /** Incident event user id */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    /**
     * Incident event user id
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedById(String alias) {
        fields.add(new GraphQLResponseField("updatedById").alias(alias));
        return this;
    }

    /** Incident event user change time */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    /**
     * Incident event user change time
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    /** Incident event uuid */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    /**
     * Incident event uuid
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection eventUuid(String alias) {
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    /** Incident new severity */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection severity() {
        return severity(null);
    }

    /**
     * Incident new severity
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity").alias(alias));
        return this;
    }

    /** Incident old severity */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection oldSeverity() {
        return oldSeverity(null);
    }

    /**
     * Incident old severity
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection oldSeverity(String alias) {
        fields.add(new GraphQLResponseField("oldSeverity").alias(alias));
        return this;
    }

    /**
     * Selects the __typename meta-field so a caller can tell this event apart from the other
     * timeline event types.
     */
    public EventDataIncidentSeverityUpdateTimelineResponseProjection typename() {
        return typename(null);
    }

    public EventDataIncidentSeverityUpdateTimelineResponseProjection typename(String alias) {
        // The double underscore is required, because __typename is the reserved name in GraphQL.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
