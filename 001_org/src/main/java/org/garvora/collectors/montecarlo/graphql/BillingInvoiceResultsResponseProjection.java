package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Paginated list of invoices.
 */
public class BillingInvoiceResultsResponseProjection extends GraphQLResponseProjection {
    /**
     * The map holds separate counts per nested field key for this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Activate all fields for the response projection.
     */
    public BillingInvoiceResultsResponseProjection all$() {
        return all$(3);
    }

    public BillingInvoiceResultsResponseProjection all$(int maxDepth) {
        // invoices and pageInfo each have their own counter key, so one expansion does not use up
        // the other's budget. With the default depth of 3, each child receives 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("BillingInvoiceResultsResponseProjection.BillingInvoiceResponseProjection.invoices", 0) <= maxDepth) {
            projectionDepthOnFields.put("BillingInvoiceResultsResponseProjection.BillingInvoiceResponseProjection.invoices", projectionDepthOnFields.getOrDefault("BillingInvoiceResultsResponseProjection.BillingInvoiceResponseProjection.invoices", 0) + 1);
            invoices(new BillingInvoiceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BillingInvoiceResultsResponseProjection.BillingInvoiceResponseProjection.invoices", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("BillingInvoiceResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("BillingInvoiceResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("BillingInvoiceResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new NextPageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BillingInvoiceResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0)));
        }

        // __typename is always added last, after whatever nested fields passed the depth guard.
        typename();

        return this;
    }

    /**
     * Invoices
     */
    public BillingInvoiceResultsResponseProjection invoices(BillingInvoiceResponseProjection subProjection) {
        return invoices(null, subProjection);
    }

    /**
     * Invoices
     * @param alias optional alias of the GraphQL field "invoices"
     */
    public BillingInvoiceResultsResponseProjection invoices(String alias, BillingInvoiceResponseProjection subProjection) {
        // Each call adds another "invoices" entry, so repeated calls request the field more than
        // once.
        fields.add(new GraphQLResponseField("invoices").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * PageInfo to help paginate through results.
     */
    public BillingInvoiceResultsResponseProjection pageInfo(NextPageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * PageInfo to help paginate through results.
     * @param alias optional alias of the GraphQL field "pageInfo"
     */
    public BillingInvoiceResultsResponseProjection pageInfo(String alias, NextPageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public BillingInvoiceResultsResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     * @param alias optional alias of the GraphQL field "__typename"
     */
    public BillingInvoiceResultsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
