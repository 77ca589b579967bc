/*
 * Builds the field selection for an EventComment query result on the graphql-java-codegen
 * projection base, whose inherited fields list every field method appends to. Each field method
 * adds one GraphQLResponseField and returns this, so calls chain and the call order becomes the
 * field order. all$ selects every field. It adds plain fields directly and reaches event and user
 * through new nested projections. A per-instance counter map limits how deep those nested
 * selections go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * EventComment
 */
public class EventCommentResponseProjection extends GraphQLResponseProjection {

    public EventCommentResponseProjection all$() {
        // The no-argument form starts the depth budget at 3.
        return all$(3);
    }

    public EventCommentResponseProjection all$(int maxDepth) {
        // Fields are appended in this order: id, event, user, the remaining plain fields, and
        // __typename last.
        id();
        // The event counter starts at 0, so on a fresh projection this check passes. The counter
        // is raised before the nested call, so the child gets the budget minus the number of times
        // event has been expanded here. Example: all$(3) sets the counter to 1 and calls all$(2)
        // on a new EventResponseProjection. A second all$(3) on this same object sets it to 2,
        // passes 1 down and appends another event field.
        if (projectionDepthOnFields.getOrDefault("EventCommentResponseProjection.EventResponseProjection.event", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventCommentResponseProjection.EventResponseProjection.event",
                    projectionDepthOnFields.getOrDefault("EventCommentResponseProjection.EventResponseProjection.event", 0) + 1);
            event(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventCommentResponseProjection.EventResponseProjection.event", 0)));
        }
        // user follows the same budget rule under its own key, so expanding event does not use up
        // the budget for user.
        if (projectionDepthOnFields.getOrDefault("EventCommentResponseProjection.UserResponseProjection.user", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventCommentResponseProjection.UserResponseProjection.user",
                    projectionDepthOnFields.getOrDefault("EventCommentResponseProjection.UserResponseProjection.user", 0) + 1);
            user(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventCommentResponseProjection.UserResponseProjection.user", 0)));
        }
        uuid();
        text();
        createdOn();
        updatedOn();
        isDeleted();
        typename();
        return this;
    }

    {
        // Runs before any constructor body, so the map exists before all$ reads it. Each
        // projection has its own counters, and the nested projections made in all$ start with
        // empty maps.
        projectionDepthOnFields = new HashMap<>();
    }

    private final Map<String, Integer> projectionDepthOnFields;

    /**
     * EventComment.id
     */
    public EventCommentResponseProjection id() {
        return id(null);
    }

    /**
     * EventComment.id
     */
    public EventCommentResponseProjection id(String alias) {
        // Calling id twice appends two entries; nothing here removes duplicates.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * EventComment.event
     */
    public EventCommentResponseProjection event(EventResponseProjection subProjection) {
        return event(null, subProjection);
    }

    /**
     * EventComment.event
     */
    public EventCommentResponseProjection event(String alias, EventResponseProjection subProjection) {
        // Unlike the plain fields, event takes a sub-projection that says which of its own fields
        // come back. all$ reaches this overload through event(subProjection) with a null alias.
        fields.add(new GraphQLResponseField("event").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * EventComment.user
     */
    public EventCommentResponseProjection user(UserResponseProjection subProjection) {
        return user(null, subProjection);
    }

    /**
     * EventComment.user
     */
    public EventCommentResponseProjection user(String alias, UserResponseProjection subProjection) {
        // Same pattern as event, with a UserResponseProjection as the nested selection.
        fields.add(new GraphQLResponseField("user").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * EventComment.uuid
     */
    public EventCommentResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * EventComment.uuid
     */
    public EventCommentResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * EventComment.text
     */
    public EventCommentResponseProjection text() {
        return text(null);
    }

    /**
     * EventComment.text
     */
    public EventCommentResponseProjection text(String alias) {
        fields.add(new GraphQLResponseField("text").alias(alias));
        return this;
    }

    /**
     * EventComment.createdOn
     */
    public EventCommentResponseProjection createdOn() {
        return createdOn(null);
    }

    /**
     * EventComment.createdOn
     */
    public EventCommentResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    /**
     * EventComment.updatedOn
     */
    public EventCommentResponseProjection updatedOn() {
        return updatedOn(null);
    }

    /**
     * EventComment.updatedOn
     */
    public EventCommentResponseProjection updatedOn(String alias) {
        fields.add(new GraphQLResponseField("updatedOn").alias(alias));
        return this;
    }

    /**
     * EventComment.isDeleted
     */
    public EventCommentResponseProjection isDeleted() {
        return isDeleted(null);
    }

    /**
     * EventComment.isDeleted
     */
    public EventCommentResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    /**
     * EventComment.__typename
     */
    public EventCommentResponseProjection typename() {
        return typename(null);
    }

    /**
     * EventComment.__typename
     */
    public EventCommentResponseProjection typename(String alias) {
        // Requests the GraphQL meta field __typename, which reports the concrete type name of the
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
