package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/** Incident reaction change event */
public class EventDataIncidentReactionUpdateTimelineResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared for depth tracking but not read or written anywhere in this class.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default depth of 3. This type has only scalar fields, so the depth does not change which
     * fields are selected.
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every field plus __typename. The depth argument is ignored here because there are no
     * nested objects to limit. Calling this twice adds each field a second time.
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection all$(int maxProjectionDepth) {
        this.updatedByEmail();
        this.updatedByName();
        this.updatedByCognitoId();
        this.updatedById();
        this.updatedAt();
        this.eventUuid();
        this.type();
        this.oldType();
        this.reasons();
        this.comment();
        this.typename();
        return this;
    }

    /** Incident event user email */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedByEmail() {
        // A null alias asks for the field under its own schema name.
        return updatedByEmail(null);
    }

    /**
     * Incident event user email
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedByEmail(String alias) {
        // Appends to the inherited field list and returns this so selections can be chained; the
        // fields come out in the order they were added.
        fields.add(new GraphQLResponseField("updatedByEmail").alias(alias));
        return this;
    }

    /** Incident event user name */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedByName() {
        return updatedByName(null);
    }

    /**
     * Incident event user name
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedByName(String alias) {
        fields.add(new GraphQLResponseField("updatedByName").alias(alias));
        return this;
    }

    /** Incident event user CognitoId */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedByCognitoId() {
        return updatedByCognitoId(null);
    }

    /**
     * Incident event user CognitoId
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedByCognitoId(String alias) {
        fields.add(new GraphQLResponseField("updatedByCognitoId").alias(alias));
        return this;
    }

    /** Incident event user id */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedById() {
        return updatedById(null);
    }

    /**
     * Incident event user id
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedById(String alias) {
        fields.add(new GraphQLResponseField("updatedById").alias(alias));
        return this;
    }

    /** Incident event user change time */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedAt() {
        return updatedAt(null);
    }

    /**
     * Incident event user change time
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    /** Incident event uuid */
    public EventDataIncidentReactionUpdateTimelineResponseProjection eventUuid() {
        return eventUuid(null);
    }

    /**
     * Incident event uuid
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection eventUuid(String alias) {
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    /** Incident new reaction type */
    public EventDataIncidentReactionUpdateTimelineResponseProjection type() {
        return type(null);
    }

    /**
     * Incident new reaction type
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    /** Incident old reaction type */
    public EventDataIncidentReactionUpdateTimelineResponseProjection oldType() {
        return oldType(null);
    }

    /**
     * Incident old reaction type
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection oldType(String alias) {
        fields.add(new GraphQLResponseField("oldType").alias(alias));
        return this;
    }

    /** Incident reactions list */
    public EventDataIncidentReactionUpdateTimelineResponseProjection reasons() {
        return reasons(null);
    }

    /**
     * Incident reactions list
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection reasons(String alias) {
        // Selected as a plain scalar list, with no sub-projection.
        fields.add(new GraphQLResponseField("reasons").alias(alias));
        return this;
    }

    /** Incident reaction comment */
    public EventDataIncidentReactionUpdateTimelineResponseProjection comment() {
        return comment(null);
    }

    /**
     * Incident reaction comment
     * @param alias optional alias (custom name in response)
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection comment(String alias) {
        fields.add(new GraphQLResponseField("comment").alias(alias));
        return this;
    }

    /**
     * Asks for the GraphQL __typename meta-field, which is what lets a caller tell the timeline
     * event types apart in a mixed response.
     */
    public EventDataIncidentReactionUpdateTimelineResponseProjection typename() {
        return typename(null);
    }

    public EventDataIncidentReactionUpdateTimelineResponseProjection typename(String alias) {
        // The double underscore is required, because __typename is the reserved name in GraphQL.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
