package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Line item in invoice.
 */
public class BillingInvoiceProductResponseProjection extends GraphQLResponseProjection {
    /**
     * The map counts how many times each nested field has been expanded on this instance. The map
     * is per instance, so a fresh projection always starts its counts at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Activate all fields for the response projection.
     */
    public BillingInvoiceProductResponseProjection all$() {
        return all$(3);
    }

    public BillingInvoiceProductResponseProjection all$(int maxDepth) {
        name();
        // The counter for the charges key starts at 0, so on the first call it is 0 <= maxDepth
        // and the sub-projection is added. The counter is bumped before the child depth is
        // computed, so with maxDepth 3 the child gets 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("BillingInvoiceProductResponseProjection.BillingInvoiceProductChargeResponseProjection.charges", 0) <= maxDepth) {
            projectionDepthOnFields.put("BillingInvoiceProductResponseProjection.BillingInvoiceProductChargeResponseProjection.charges", projectionDepthOnFields.getOrDefault("BillingInvoiceProductResponseProjection.BillingInvoiceProductChargeResponseProjection.charges", 0) + 1);
            charges(new BillingInvoiceProductChargeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BillingInvoiceProductResponseProjection.BillingInvoiceProductChargeResponseProjection.charges", 0)));
        }

        typename();

        return this;
    }

    /**
     * Product category name
     */
    public BillingInvoiceProductResponseProjection name() {
        return name(null);
    }

    /**
     * Product category name
     * @param alias optional alias of the GraphQL field "name"
     */
    public BillingInvoiceProductResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    /**
     * Invoice line item charge components
     */
    public BillingInvoiceProductResponseProjection charges(BillingInvoiceProductChargeResponseProjection subProjection) {
        return charges(null, subProjection);
    }

    /**
     * Invoice line item charge components
     * @param alias optional alias of the GraphQL field "charges"
     */
    public BillingInvoiceProductResponseProjection charges(String alias, BillingInvoiceProductChargeResponseProjection subProjection) {
        // The sub-projection decides which fields of each charge are requested. The parent only
        // attaches it under "charges" with the optional alias.
        fields.add(new GraphQLResponseField("charges").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public BillingInvoiceProductResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     * @param alias optional alias of the GraphQL field "__typename"
     */
    public BillingInvoiceProductResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
