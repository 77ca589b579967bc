/*
 * Builds the GraphQL selection set for timeline entries, which share updater identity, timestamp
 * and event id fields. Scalar selectors append one field each and return this for chaining. Six
 * on... selectors attach a caller-built sub-projection under an inline-fragment name, one each for
 * the owner, comment, reaction, severity, status and split entry kinds. all$ selects only the
 * shared scalars and __typename, so kind-specific data needs explicit fragment calls. __typename
 * lets whoever reads the response tell which kind each entry is.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IEventDataBaseTimelineResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * Passes a depth of 3 to all$(int).
     */
    public IEventDataBaseTimelineResponseProjection all$() {
        return all$(3);
    }

    /**
     * Depth is not used here. Every field selected is a scalar, so there is no nesting to limit,
     * and the result is the same for any maxDepth.
     */
    public IEventDataBaseTimelineResponseProjection all$(int maxDepth) {
        this.updatedByEmail();
        this.updatedByName();
        this.updatedByCognitoId();
        this.updatedById();
        this.updatedAt();
        this.eventUuid();
        this.typename();
        return this;
    }

    public IEventDataBaseTimelineResponseProjection updatedByEmail() {
        return updatedByEmail(null);
    }

    /**
     * Each scalar selector has a one-argument form taking an alias and a no-argument form passing
     * null; either way, each call makes one add to the fields collection.
     */
    public IEventDataBaseTimelineResponseProjection updatedByEmail(String alias) {
        fields.add(new GraphQLResponseField("updatedByEmail").alias(alias));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    public IEventDataBaseTimelineResponseProjection updatedByName(String alias) {
        fields.add(new GraphQLResponseField("updatedByName").alias(alias));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection updatedByCognitoId() {
        return updatedByCognitoId(null);
    }

    public IEventDataBaseTimelineResponseProjection updatedByCognitoId(String alias) {
        fields.add(new GraphQLResponseField("updatedByCognitoId").alias(alias));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    public IEventDataBaseTimelineResponseProjection updatedById(String alias) {
        fields.add(new GraphQLResponseField("updatedById").alias(alias));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    public IEventDataBaseTimelineResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    public IEventDataBaseTimelineResponseProjection eventUuid(String alias) {
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    /**
     * Fragment selectors do not build their own sub-projection. Pass one, such as new
     * EventDataIncidentOwnerUpdateTimelineResponseProjection().all$(), to get that kind's fields.
     */
    public IEventDataBaseTimelineResponseProjection onEventDataIncidentOwnerUpdateTimeline(EventDataIncidentOwnerUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentOwnerUpdateTimeline(null, subProjection);
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentOwnerUpdateTimeline(String alias, EventDataIncidentOwnerUpdateTimelineResponseProjection subProjection) {
        // "...on TypeName" is GraphQL inline-fragment syntax, so the attached fields apply only to
        // entries of that concrete type; other entries still return the shared scalars.
        fields.add(new GraphQLResponseField("...on EventDataIncidentOwnerUpdateTimeline").alias(alias).projection(subProjection));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentCommentTimeline(EventDataIncidentCommentTimelineResponseProjection subProjection) {
        return onEventDataIncidentCommentTimeline(null, subProjection);
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentCommentTimeline(String alias, EventDataIncidentCommentTimelineResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on EventDataIncidentCommentTimeline").alias(alias).projection(subProjection));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentReactionUpdateTimeline(EventDataIncidentReactionUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentReactionUpdateTimeline(null, subProjection);
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentReactionUpdateTimeline(String alias, EventDataIncidentReactionUpdateTimelineResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on EventDataIncidentReactionUpdateTimeline").alias(alias).projection(subProjection));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentSeverityUpdateTimeline(EventDataIncidentSeverityUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentSeverityUpdateTimeline(null, subProjection);
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentSeverityUpdateTimeline(String alias, EventDataIncidentSeverityUpdateTimelineResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on EventDataIncidentSeverityUpdateTimeline").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Several fragments can be chained on one projection to cover a mixed timeline; each adds its
     * own field to the collection in call order.
     */
    public IEventDataBaseTimelineResponseProjection onEventDataIncidentStatusUpdateTimeline(EventDataIncidentStatusUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentStatusUpdateTimeline(null, subProjection);
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentStatusUpdateTimeline(String alias, EventDataIncidentStatusUpdateTimelineResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on EventDataIncidentStatusUpdateTimeline").alias(alias).projection(subProjection));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentSplitTimeline(EventDataIncidentSplitTimelineResponseProjection subProjection) {
        return onEventDataIncidentSplitTimeline(null, subProjection);
    }

    public IEventDataBaseTimelineResponseProjection onEventDataIncidentSplitTimeline(String alias, EventDataIncidentSplitTimelineResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on EventDataIncidentSplitTimeline").alias(alias).projection(subProjection));
        return this;
    }

    public IEventDataBaseTimelineResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field naming each entry's concrete type; callers use it to
     * decide which fragment's fields are present.
     */
    public IEventDataBaseTimelineResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
