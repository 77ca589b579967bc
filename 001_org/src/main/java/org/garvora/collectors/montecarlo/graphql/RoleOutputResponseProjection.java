/*
 * Builds the set of fields requested for a role result. Each selector appends a
 * GraphQLResponseField, optionally aliased, to the inherited fields list and returns this, so
 * calls chain. all$ selects six fields: name, version, isManaged, label, description and
 * __typename. Nothing here removes duplicates, so calling a selector twice, or calling it after
 * all$, adds the field twice.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RoleOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RoleOutputResponseProjection() {
        super();
    }

    public RoleOutputResponseProjection all$() {
        // Delegates with a depth of 3.
        return all$(3);
    }

    /**
     * Appends the six fields in the fixed order below, whatever maxDepth is, since none of these
     * calls takes it.
     */
    public RoleOutputResponseProjection all$(int maxDepth) {
        this.name();
        this.version();
        this.isManaged();
        this.label();
        this.description();
        this.typename();
        return this;
    }

    public RoleOutputResponseProjection name() {
        // Each no-argument selector passes a null alias to its one-argument overload.
        return name(null);
    }

    public RoleOutputResponseProjection name(String alias) {
        // A non-null alias asks for the field under that alias in the response.
        this.fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public RoleOutputResponseProjection version() {
        return version(null);
    }

    public RoleOutputResponseProjection version(String alias) {
        this.fields.add(new GraphQLResponseField("version").alias(alias));
        return this;
    }

    public RoleOutputResponseProjection isManaged() {
        return isManaged(null);
    }

    public RoleOutputResponseProjection isManaged(String alias) {
        this.fields.add(new GraphQLResponseField("isManaged").alias(alias));
        return this;
    }

    public RoleOutputResponseProjection label() {
        return label(null);
    }

    public RoleOutputResponseProjection label(String alias) {
        this.fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public RoleOutputResponseProjection description() {
        return description(null);
    }

    public RoleOutputResponseProjection description(String alias) {
        this.fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public RoleOutputResponseProjection typename() {
        return typename(null);
    }

    public RoleOutputResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        this.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
