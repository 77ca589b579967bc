/*
 * Builds the GraphQL selection for a channel object with name, id, topic and purpose, each added
 * by a chainable method that returns this. No field of this type takes a sub-projection, so all$
 * adds every field plus __typename in a single pass.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackChannelResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackChannelResponseProjection all$() {
        return all$(3);
    }

    public SlackChannelResponseProjection all$(int maxDepth) {
        this.name();
        this.id();
        this.topic();
        this.purpose();
        this.typename();
        return this;
    }

    /**
     * Delegates with a null alias so the field keeps its schema name; pass a string to the
     * overload to rename the field in the response.
     */
    public SlackChannelResponseProjection name() {
        return name(null);
    }

    public SlackChannelResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public SlackChannelResponseProjection id() {
        return id(null);
    }

    public SlackChannelResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public SlackChannelResponseProjection topic() {
        return topic(null);
    }

    public SlackChannelResponseProjection topic(String alias) {
        fields.add(new GraphQLResponseField("topic").alias(alias));
        return this;
    }

    public SlackChannelResponseProjection purpose() {
        return purpose(null);
    }

    public SlackChannelResponseProjection purpose(String alias) {
        fields.add(new GraphQLResponseField("purpose").alias(alias));
        return this;
    }

    public SlackChannelResponseProjection typename() {
        return typename(null);
    }

    public SlackChannelResponseProjection typename(String alias) {
        // __typename asks the server for the concrete GraphQL type name of each returned channel
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
