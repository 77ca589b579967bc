/*
 * Builds the field selection for a billing credit grant in a GraphQL response: id and name, start
 * and end times, amount paid and remaining, remaining monitored-table quantity, currency and
 * __typename. Each selector appends one GraphQLResponseField to the inherited fields and returns
 * this. The no-argument forms forward a null alias. BillingCreditGrantResultsResponseProjection
 * calls all$ to fill its creditGrants sub-selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class BillingCreditGrantResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Depth 3 is passed for callers that want every field. Depth matters only for nested types,
     * and this type has none.
     */
    public BillingCreditGrantResponseProjection all$() {
        return all$(3);
    }

    /**
     * From the parent results projection this receives maxDepth minus that projection's counter,
     * for example 2 on a first all$(3) there, and the value can also be negative. None of it is
     * read: all nine fields are added unconditionally.
     */
    public BillingCreditGrantResponseProjection all$(int maxDepth) {
        id();
        name();
        startTime();
        endTime();
        amountPaid();
        amountRemaining();
        monitoredTableQuantityRemaining();
        currency();
        typename();
        return this;
    }

    public BillingCreditGrantResponseProjection id() {
        return id(null);
    }

    /**
     * With the alias "grantId", the field is still selected from the schema as id but is returned
     * under grantId.
     */
    public BillingCreditGrantResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection name() {
        return name(null);
    }

    public BillingCreditGrantResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection startTime() {
        return startTime(null);
    }

    public BillingCreditGrantResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection endTime() {
        return endTime(null);
    }

    public BillingCreditGrantResponseProjection endTime(String alias) {
        fields.add(new GraphQLResponseField("endTime").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection amountPaid() {
        return amountPaid(null);
    }

    public BillingCreditGrantResponseProjection amountPaid(String alias) {
        fields.add(new GraphQLResponseField("amountPaid").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection amountRemaining() {
        return amountRemaining(null);
    }

    public BillingCreditGrantResponseProjection amountRemaining(String alias) {
        fields.add(new GraphQLResponseField("amountRemaining").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection monitoredTableQuantityRemaining() {
        return monitoredTableQuantityRemaining(null);
    }

    public BillingCreditGrantResponseProjection monitoredTableQuantityRemaining(String alias) {
        fields.add(new GraphQLResponseField("monitoredTableQuantityRemaining").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection currency() {
        return currency(null);
    }

    public BillingCreditGrantResponseProjection currency(String alias) {
        fields.add(new GraphQLResponseField("currency").alias(alias));
        return this;
    }

    public BillingCreditGrantResponseProjection typename() {
        return typename(null);
    }

    public BillingCreditGrantResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
