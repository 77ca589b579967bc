/*
 * Collects the fields to request for a notification object in a GraphQL response; each selector
 * appends one field to the inherited fields collection and returns this, so calls chain. all$
 * selects the five data fields plus __typename. None of them takes a sub-projection, so the
 * maxDepth argument has no effect here and the depth map is never touched.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class InternalNotificationsResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds nested-field expansion counts in projections that have sub-projections; nothing in
     * this class reads or writes it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Used to explicitly request all the fields that are available for this object type
     */
    public InternalNotificationsResponseProjection all$() {
        // Passes the default depth of 3, which changes nothing for this type because every field
        // is selected without a sub-projection.
        return all$(3);
    }

    /**
     * Used to explicitly request all the fields that are available for this object type
     * @param maxDepth - indicates how deep the projection can go
     */
    public InternalNotificationsResponseProjection all$(int maxDepth) {
        type();
        friendlyMessage();
        details();
        isUrgent();
        expirationDate();
        typename();
        return this;
    }

    public InternalNotificationsResponseProjection type() {
        return type(null);
    }

    /**
     * The no-argument overload passes a null alias, so the field is requested under its own name;
     * a non-null alias asks the server to return it under that key instead.
     */
    public InternalNotificationsResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public InternalNotificationsResponseProjection friendlyMessage() {
        return friendlyMessage(null);
    }

    public InternalNotificationsResponseProjection friendlyMessage(String alias) {
        fields.add(new GraphQLResponseField("friendlyMessage").alias(alias));
        return this;
    }

    public InternalNotificationsResponseProjection details() {
        return details(null);
    }

    public InternalNotificationsResponseProjection details(String alias) {
        fields.add(new GraphQLResponseField("details").alias(alias));
        return this;
    }

    public InternalNotificationsResponseProjection isUrgent() {
        return isUrgent(null);
    }

    public InternalNotificationsResponseProjection isUrgent(String alias) {
        fields.add(new GraphQLResponseField("isUrgent").alias(alias));
        return this;
    }

    public InternalNotificationsResponseProjection expirationDate() {
        return expirationDate(null);
    }

    public InternalNotificationsResponseProjection expirationDate(String alias) {
        fields.add(new GraphQLResponseField("expirationDate").alias(alias));
        return this;
    }

    public InternalNotificationsResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that names the concrete type of the returned object.
     */
    public InternalNotificationsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
