/*
 * Builds the field selection for EventDataIncidentCommentTimeline results in a GraphQL query on
 * the graphql-java-codegen projection base. Each field method appends one GraphQLResponseField to
 * the inherited fields list and returns this for chaining. all$ calls them all in a fixed order.
 * None of these fields takes a sub-projection, so the selection is flat.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * EventDataIncidentCommentTimeline
 */
public class EventDataIncidentCommentTimelineResponseProjection extends GraphQLResponseProjection {

    public EventDataIncidentCommentTimelineResponseProjection all$() {
        // Passes the default depth of 3 used by the other projections; here it does not change the
        // result.
        return all$(3);
    }

    public EventDataIncidentCommentTimelineResponseProjection all$(int maxDepth) {
        // All eight fields, __typename included, are appended in the model class's field order, so
        // every maxDepth value gives the same selection. Calling all$ again on the same object
        // appends all eight a second time.
        updatedByEmail();
        updatedByName();
        updatedByCognitoId();
        updatedById();
        updatedAt();
        eventUuid();
        comment();
        typename();
        return this;
    }

    {
        projectionDepthOnFields = new HashMap<>();
    }

    private final Map<String, Integer> projectionDepthOnFields;

    /**
     * EventDataIncidentCommentTimeline.updatedByEmail
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedByEmail() {
        // The no-argument overload passes a null alias, so the field is requested under its own
        // name.
        return updatedByEmail(null);
    }

    /**
     * EventDataIncidentCommentTimeline.updatedByEmail
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedByEmail(String alias) {
        // A non-null alias becomes the field's key in the response, so one projection can request
        // the same field twice under different keys.
        fields.add(new GraphQLResponseField("updatedByEmail").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.updatedByName
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    /**
     * EventDataIncidentCommentTimeline.updatedByName
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedByName(String alias) {
        fields.add(new GraphQLResponseField("updatedByName").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.updatedByCognitoId
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedByCognitoId() {
        // Same pattern as the other field methods: a null alias and its own name.
        return updatedByCognitoId(null);
    }

    /**
     * EventDataIncidentCommentTimeline.updatedByCognitoId
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedByCognitoId(String alias) {
        fields.add(new GraphQLResponseField("updatedByCognitoId").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.updatedById
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    /**
     * EventDataIncidentCommentTimeline.updatedById
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedById(String alias) {
        // The alias is set on the field before the field is appended, so each call adds exactly
        // one entry.
        fields.add(new GraphQLResponseField("updatedById").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.updatedAt
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    /**
     * EventDataIncidentCommentTimeline.updatedAt
     */
    public EventDataIncidentCommentTimelineResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.eventUuid
     */
    public EventDataIncidentCommentTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    /**
     * EventDataIncidentCommentTimeline.eventUuid
     */
    public EventDataIncidentCommentTimelineResponseProjection eventUuid(String alias) {
        // eventUuid lets the response tie this timeline entry to its event.
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.comment
     */
    public EventDataIncidentCommentTimelineResponseProjection comment() {
        return comment(null);
    }

    /**
     * EventDataIncidentCommentTimeline.comment
     */
    public EventDataIncidentCommentTimelineResponseProjection comment(String alias) {
        // Selects the comment text, which the model class stores in its comment field.
        fields.add(new GraphQLResponseField("comment").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentCommentTimeline.__typename
     */
    public EventDataIncidentCommentTimelineResponseProjection typename() {
        return typename(null);
    }

    /**
     * EventDataIncidentCommentTimeline.__typename
     */
    public EventDataIncidentCommentTimelineResponseProjection typename(String alias) {
        // Makes the server report the concrete type name of each returned object, as GraphQL
        // defines for the __typename meta field.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
