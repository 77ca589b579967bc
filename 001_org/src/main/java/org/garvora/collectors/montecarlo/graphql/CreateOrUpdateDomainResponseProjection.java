/*
 * Selects what to read back from createOrUpdateDomain: the domain object, through a
 * DomainOutputResponseProjection, and __typename. all$ picks both under a depth limit. The
 * single-field methods add to the inherited fields list and return this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateDomainResponseProjection
        extends GraphQLResponseProjection {

    /**
     * Keyed by the nested field path; the value counts all$ expansions of domain on this instance
     * and only grows.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateDomainResponseProjection all$() {
        return all$(3);
    }

    /**
     * Worked case: calling all$(3) twice on one instance stores 1 then 2, building domain
     * sub-projections with depths 2 then 1. The fields end up as domain, __typename, domain,
     * __typename.
     */
    public CreateOrUpdateDomainResponseProjection all$(int depth) {

        //this check will allow self-references
        if (projectionDepthOnFields.getOrDefault(
                "CreateOrUpdateDomainResponseProjection.DomainOutputResponseProjection.domain", 0) <= depth) {
            projectionDepthOnFields.put("CreateOrUpdateDomainResponseProjection.DomainOutputResponseProjection.domain",
                    projectionDepthOnFields.getOrDefault(
                            "CreateOrUpdateDomainResponseProjection.DomainOutputResponseProjection.domain", 0) + 1);
            this.domain(new DomainOutputResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("CreateOrUpdateDomainResponseProjection.DomainOutputResponseProjection.domain", 0)));
        }

        this.typename();

        return this;
    }

    public CreateOrUpdateDomainResponseProjection domain(DomainOutputResponseProjection projection) {

        return domain(null, projection);
    }

    /**
     * The sub-projection object is attached as given; the one-argument form passes a null alias.
     */
    public CreateOrUpdateDomainResponseProjection domain(String alias, DomainOutputResponseProjection projection) {

        GraphQLResponseField field = new GraphQLResponseField("domain").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateDomainResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateDomainResponseProjection typename(String alias) {
        GraphQLResponseField responseField = new GraphQLResponseField("__typename").alias(alias);
        fields.add(responseField);
        return this;
    }
}
