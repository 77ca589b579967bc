package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Form a single product charge component.
 */
public class BillingInvoiceProductChargeResponseProjection extends GraphQLResponseProjection {
    /**
     * The depth map is never read or written in this class, because there is no nested field whose
     * recursion would need limiting.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Activate all fields for the response projection.
     */
    public BillingInvoiceProductChargeResponseProjection all$() {
        // A default depth of 3 is passed on. This type has no nested projections, so the depth has
        // no effect on which fields are selected here.
        return all$(3);
    }

    /**
     * maxDepth is accepted but never read, because every field here is a scalar. __typename is
     * always selected along with the three charge fields.
     */
    public BillingInvoiceProductChargeResponseProjection all$(int maxDepth) {
        quantity();
        commitRate();
        onDemandRate();

        typename();

        return this;
    }

    /**
     * Quantity of the product
     */
    public BillingInvoiceProductChargeResponseProjection quantity() {
        return quantity(null);
    }

    /**
     * Quantity of the product
     * @param alias optional alias of the GraphQL field "quantity"
     */
    public BillingInvoiceProductChargeResponseProjection quantity(String alias) {
        // Each call appends a new field entry, so calling the same selector twice adds the field
        // twice to the projection.
        fields.add(new GraphQLResponseField("quantity").alias(alias));
        return this;
    }

    /**
     * Subscription commit rate
     */
    public BillingInvoiceProductChargeResponseProjection commitRate() {
        return commitRate(null);
    }

    /**
     * Subscription commit rate
     * @param alias optional alias of the GraphQL field "commitRate"
     */
    public BillingInvoiceProductChargeResponseProjection commitRate(String alias) {
        fields.add(new GraphQLResponseField("commitRate").alias(alias));
        return this;
    }

    /**
     * On demand rate
     */
    public BillingInvoiceProductChargeResponseProjection onDemandRate() {
        return onDemandRate(null);
    }

    /**
     * On demand rate
     * @param alias optional alias of the GraphQL field "onDemandRate"
     */
    public BillingInvoiceProductChargeResponseProjection onDemandRate(String alias) {
        fields.add(new GraphQLResponseField("onDemandRate").alias(alias));
        return this;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public BillingInvoiceProductChargeResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     * @param alias optional alias of the GraphQL field "__typename"
     */
    public BillingInvoiceProductChargeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
