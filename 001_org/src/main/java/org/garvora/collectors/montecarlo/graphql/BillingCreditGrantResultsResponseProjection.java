/*
 * Selects the fields of a paged credit-grant result: creditGrants and pageInfo, each with its own
 * sub-projection, plus __typename. all$ fills both sub-projections by calling all$ on new child
 * projections with a reduced depth. Per-instance counters limit how often each nested field is
 * expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class BillingCreditGrantResultsResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys combine this class, the child projection class and the field name. Values start at 0
     * through getOrDefault and are never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public BillingCreditGrantResultsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace of all$(3) on a new instance: the creditGrants counter is 0, which is <= 3, so it
     * becomes 1 and the child gets all$(2); pageInfo follows the same steps. Further calls on the
     * same instance raise the counters. The third call passes 0 to the children, the fourth passes
     * -1, and the fifth finds 4 > 3 and adds only __typename.
     */
    public BillingCreditGrantResultsResponseProjection all$(int maxDepth) {
        if (this.projectionDepthOnFields.getOrDefault("BillingCreditGrantResultsResponseProjection.BillingCreditGrantResponseProjection.creditGrants", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("BillingCreditGrantResultsResponseProjection.BillingCreditGrantResponseProjection.creditGrants", this.projectionDepthOnFields.getOrDefault("BillingCreditGrantResultsResponseProjection.BillingCreditGrantResponseProjection.creditGrants", 0) + 1);
            // The counter is read again after the put, so the child's depth is maxDepth minus the
            // updated count, not the old one.
            creditGrants(new BillingCreditGrantResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("BillingCreditGrantResultsResponseProjection.BillingCreditGrantResponseProjection.creditGrants", 0)));
        }
        if (this.projectionDepthOnFields.getOrDefault("BillingCreditGrantResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("BillingCreditGrantResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", this.projectionDepthOnFields.getOrDefault("BillingCreditGrantResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new NextPageInfoResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("BillingCreditGrantResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0)));
        }
        typename();
        return this;
    }

    public BillingCreditGrantResultsResponseProjection creditGrants(BillingCreditGrantResponseProjection subProjection) {
        return creditGrants(null, subProjection);
    }

    /**
     * The sub-projection is attached to the field so that the query lists the grant fields inside
     * creditGrants.
     */
    public BillingCreditGrantResultsResponseProjection creditGrants(String alias, BillingCreditGrantResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("creditGrants").alias(alias).projection(subProjection));
        return this;
    }

    public BillingCreditGrantResultsResponseProjection pageInfo(NextPageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public BillingCreditGrantResultsResponseProjection pageInfo(String alias, NextPageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public BillingCreditGrantResultsResponseProjection typename() {
        return typename(null);
    }

    public BillingCreditGrantResultsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
