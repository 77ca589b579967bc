package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Invoice for a billing period.
 */
public class BillingInvoiceResponseProjection extends GraphQLResponseProjection {
    /**
     * This map tracks how many times products has been expanded on this instance. The map is what
     * bounds repeated nested expansion through all$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Activate all fields for the response projection.
     */
    public BillingInvoiceResponseProjection all$() {
        return all$(3);
    }

    /**
     * All scalar invoice fields are selected first, then products under the depth guard, then
     * __typename. Calling all$ again on the same instance appends the scalar fields again, and it
     * also expands products again for as long as the counter stays at or below maxDepth.
     */
    public BillingInvoiceResponseProjection all$(int maxDepth) {
        id();
        startTime();
        endTime();
        planName();
        total();
        currency();
        status();
        // The products key starts at 0, so the first all$ call always expands products. After the
        // increment the child depth is maxDepth - 1, which gives 2 when the default of 3 is used.
        if (projectionDepthOnFields.getOrDefault("BillingInvoiceResponseProjection.BillingInvoiceProductResponseProjection.products", 0) <= maxDepth) {
            projectionDepthOnFields.put("BillingInvoiceResponseProjection.BillingInvoiceProductResponseProjection.products", projectionDepthOnFields.getOrDefault("BillingInvoiceResponseProjection.BillingInvoiceProductResponseProjection.products", 0) + 1);
            products(new BillingInvoiceProductResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BillingInvoiceResponseProjection.BillingInvoiceProductResponseProjection.products", 0)));
        }

        typename();

        return this;
    }

    /**
     * ID of the invoice.
     */
    public BillingInvoiceResponseProjection id() {
        return id(null);
    }

    /**
     * ID of the invoice.
     * @param alias optional alias of the GraphQL field "id"
     */
    public BillingInvoiceResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Invoice start time.
     */
    public BillingInvoiceResponseProjection startTime() {
        return startTime(null);
    }

    /**
     * Invoice start time.
     * @param alias optional alias of the GraphQL field "startTime"
     */
    public BillingInvoiceResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    /**
     * Invoice end time.
     */
    public BillingInvoiceResponseProjection endTime() {
        return endTime(null);
    }

    /**
     * Invoice end time.
     * @param alias optional alias of the GraphQL field "endTime"
     */
    public BillingInvoiceResponseProjection endTime(String alias) {
        fields.add(new GraphQLResponseField("endTime").alias(alias));
        return this;
    }

    /**
     * Plan name associated with the invoice.
     */
    public BillingInvoiceResponseProjection planName() {
        return planName(null);
    }

    /**
     * Plan name associated with the invoice.
     * @param alias optional alias of the GraphQL field "planName"
     */
    public BillingInvoiceResponseProjection planName(String alias) {
        fields.add(new GraphQLResponseField("planName").alias(alias));
        return this;
    }

    /**
     * Total invoice amount.
     */
    public BillingInvoiceResponseProjection total() {
        return total(null);
    }

    /**
     * Total invoice amount.
     * @param alias optional alias of the GraphQL field "total"
     */
    public BillingInvoiceResponseProjection total(String alias) {
        fields.add(new GraphQLResponseField("total").alias(alias));
        return this;
    }

    /**
     * Currency in which the invoice is billed.
     */
    public BillingInvoiceResponseProjection currency() {
        return currency(null);
    }

    /**
     * Currency in which the invoice is billed.
     * @param alias optional alias of the GraphQL field "currency"
     */
    public BillingInvoiceResponseProjection currency(String alias) {
        fields.add(new GraphQLResponseField("currency").alias(alias));
        return this;
    }

    /**
     * Invoice status.
     */
    public BillingInvoiceResponseProjection status() {
        return status(null);
    }

    /**
     * Invoice status.
     * @param alias optional alias of the GraphQL field "status"
     */
    public BillingInvoiceResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    /**
     * Invoice line items.
     */
    public BillingInvoiceResponseProjection products(BillingInvoiceProductResponseProjection subProjection) {
        return products(null, subProjection);
    }

    /**
     * Invoice line items.
     * @param alias optional alias of the GraphQL field "products"
     */
    public BillingInvoiceResponseProjection products(String alias, BillingInvoiceProductResponseProjection subProjection) {
        // The alias may be null, and null means the field is requested under its own name
        // "products".
        fields.add(new GraphQLResponseField("products").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public BillingInvoiceResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     * @param alias optional alias of the GraphQL field "__typename"
     */
    public BillingInvoiceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
