/*
 * Builds the GraphQL selection set for a domain restriction. It selects the id, timestamps, uuid,
 * name and description as plain fields, the creator through a nested UserResponseProjection, and
 * dataProductsCreatedIn through a nested DataProductConnectionResponseProjection. all$ selects all
 * of these and bounds each nested expansion with its own counter in projectionDepthOnFields.
 * dataProductsCreatedIn has two families of overloads: one selects the field without arguments,
 * the other attaches a parametrized input object. Every method returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DomainRestrictionResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds per-instance counters of how often each nested field has been expanded by all$. A
     * fresh projection starts every count at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DomainRestrictionResponseProjection all$() {
        return all$(3);
    }

    public DomainRestrictionResponseProjection all$(int maxDepth) {
        id();
        createdTime();
        updatedTime();
        uuid();
        name();
        description();
        // With the default depth of 3 on a fresh instance, the createdBy count goes from 0 to 1
        // and the user projection is built with all$(2). Any maxDepth below zero skips both nested
        // fields, leaving only the scalar fields and __typename.
        if (projectionDepthOnFields.getOrDefault("DomainRestrictionResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("DomainRestrictionResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("DomainRestrictionResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DomainRestrictionResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        // all$ uses the argument-free overload, so dataProductsCreatedIn is requested without any
        // parameters. To pass them, select the field through the parametrized overload instead.
        if (projectionDepthOnFields.getOrDefault("DomainRestrictionResponseProjection.DataProductConnectionResponseProjection.dataProductsCreatedIn", 0) <= maxDepth) {
            projectionDepthOnFields.put("DomainRestrictionResponseProjection.DataProductConnectionResponseProjection.dataProductsCreatedIn", projectionDepthOnFields.getOrDefault("DomainRestrictionResponseProjection.DataProductConnectionResponseProjection.dataProductsCreatedIn", 0) + 1);
            dataProductsCreatedIn(new DataProductConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DomainRestrictionResponseProjection.DataProductConnectionResponseProjection.dataProductsCreatedIn", 0)));
        }
        typename();
        return this;
    }

    public DomainRestrictionResponseProjection id() {
        return id(null);
    }

    public DomainRestrictionResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DomainRestrictionResponseProjection createdTime() {
        return createdTime(null);
    }

    public DomainRestrictionResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DomainRestrictionResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DomainRestrictionResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DomainRestrictionResponseProjection uuid() {
        return uuid(null);
    }

    public DomainRestrictionResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DomainRestrictionResponseProjection name() {
        return name(null);
    }

    public DomainRestrictionResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public DomainRestrictionResponseProjection description() {
        return description(null);
    }

    public DomainRestrictionResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public DomainRestrictionResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public DomainRestrictionResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public DomainRestrictionResponseProjection dataProductsCreatedIn(DataProductConnectionResponseProjection subProjection) {
        // The cast selects the String overload. A bare null would match both the String form and
        // the parametrized-input form that take a sub-projection, and the call would be ambiguous
        // and fail to compile.
        return dataProductsCreatedIn((String)null, subProjection);
    }

    public DomainRestrictionResponseProjection dataProductsCreatedIn(String alias, DataProductConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataProductsCreatedIn").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Takes the same sub-projection as the other overloads, but also sends the input's values as
     * the field's arguments.
     */
    public DomainRestrictionResponseProjection dataProductsCreatedIn(DomainRestrictionDataProductsCreatedInParametrizedInput input, DataProductConnectionResponseProjection subProjection
    ) {
        return dataProductsCreatedIn(null, input, subProjection);
    }

    public DomainRestrictionResponseProjection dataProductsCreatedIn(String alias, DomainRestrictionDataProductsCreatedInParametrizedInput input, DataProductConnectionResponseProjection subProjection
    ) {
        // parameters attaches the input object to this field, so its values are written as
        // arguments of dataProductsCreatedIn in the generated query.
        fields.add(new GraphQLResponseField("dataProductsCreatedIn").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DomainRestrictionResponseProjection typename() {
        return typename(null);
    }

    public DomainRestrictionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
