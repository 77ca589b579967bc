/*
 * Builds the field selection for EventDataIncidentOwnerUpdateTimeline results in a GraphQL query
 * on the graphql-java-codegen projection base. Each field method appends one GraphQLResponseField
 * to the inherited fields list and returns this for chaining. all$ calls them all in a fixed
 * order. None of these fields takes a sub-projection, so the selection is flat.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * EventDataIncidentOwnerUpdateTimeline
 */
public class EventDataIncidentOwnerUpdateTimelineResponseProjection extends GraphQLResponseProjection {

    public EventDataIncidentOwnerUpdateTimelineResponseProjection all$() {
        // Passes the default depth of 3 used by the other projections; here it does not change the
        // result.
        return all$(3);
    }

    public EventDataIncidentOwnerUpdateTimelineResponseProjection all$(int maxDepth) {
        // All nine fields, __typename included, are appended in the model class's field order, so
        // every maxDepth value gives the same selection. Calling all$ again on the same object
        // appends all nine a second time.
        updatedByEmail();
        updatedByName();
        updatedByCognitoId();
        updatedById();
        updatedAt();
        eventUuid();
        owner();
        oldOwner();
        typename();
        return this;
    }

    {
        projectionDepthOnFields = new HashMap<>();
    }

    private final Map<String, Integer> projectionDepthOnFields;

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByEmail
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedByEmail() {
        // The no-argument overload passes a null alias, so the field is requested under its own
        // name.
        return updatedByEmail(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByEmail
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedByEmail(String alias) {
        // A non-null alias becomes the field's key in the response, so one projection can request
        // the same field twice under different keys.
        fields.add(new GraphQLResponseField("updatedByEmail").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByName
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByName
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedByName(String alias) {
        fields.add(new GraphQLResponseField("updatedByName").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByCognitoId
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedByCognitoId() {
        return updatedByCognitoId(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByCognitoId
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedByCognitoId(String alias) {
        fields.add(new GraphQLResponseField("updatedByCognitoId").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedById
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedById
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedById(String alias) {
        // The alias is set on the field before the field is appended, so each call adds exactly
        // one entry.
        fields.add(new GraphQLResponseField("updatedById").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedAt
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedAt
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.eventUuid
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.eventUuid
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection eventUuid(String alias) {
        // eventUuid lets the response tie this timeline entry to its event.
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.owner
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection owner() {
        // Selects the new owner; pair it with oldOwner to see both sides of the change in one
        // result.
        return owner(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.owner
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection owner(String alias) {
        fields.add(new GraphQLResponseField("owner").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.oldOwner
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection oldOwner() {
        // Same pattern as owner, selecting the previous owner.
        return oldOwner(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.oldOwner
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection oldOwner(String alias) {
        // Calling this twice appends two oldOwner entries; nothing here removes duplicates.
        fields.add(new GraphQLResponseField("oldOwner").alias(alias));
        return this;
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.__typename
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection typename() {
        return typename(null);
    }

    /**
     * EventDataIncidentOwnerUpdateTimeline.__typename
     */
    public EventDataIncidentOwnerUpdateTimelineResponseProjection typename(String alias) {
        // Makes the server report the concrete type name of each returned object, as GraphQL
        // defines for the __typename meta field.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
