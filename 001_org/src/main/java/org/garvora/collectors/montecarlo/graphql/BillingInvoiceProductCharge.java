/*
 * Holds one product charge as three nullable Integer values (quantity, commit rate and on-demand
 * rate), filled through the constructor, the setters or the nested Builder. toString prints only
 * the values that are non-null, each one rendered by GraphQLRequestSerializer.getEntry, so a field
 * left null drops out of the output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Form a single product charge component.
 */
public class BillingInvoiceProductCharge implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer quantity;
    private Integer commitRate;
    private Integer onDemandRate;

    public BillingInvoiceProductCharge() {
    }

    /**
     * Any of the three arguments may be null. Builder.build passes its values through this
     * constructor unchanged, including nulls.
     */
    public BillingInvoiceProductCharge(Integer quantity, Integer commitRate, Integer onDemandRate) {
        this.quantity = quantity;
        this.commitRate = commitRate;
        this.onDemandRate = onDemandRate;
    }

    /**
     * Quantity of the product
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Quantity of the product
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Subscription commit rate
     */
    public Integer getCommitRate() {
        return commitRate;
    }

    /**
     * Subscription commit rate
     */
    public void setCommitRate(Integer commitRate) {
        this.commitRate = commitRate;
    }

    /**
     * On demand rate
     */
    public Integer getOnDemandRate() {
        return onDemandRate;
    }

    /**
     * On demand rate
     */
    public void setOnDemandRate(Integer onDemandRate) {
        this.onDemandRate = onDemandRate;
    }

    @Override
    public String toString() {
        // Suppose quantity is 2, commitRate is 10 and onDemandRate is null. The result is {
        // quantity: A, commitRate: B }, where A and B are the getEntry renderings of 2 and 10. If
        // every field is null, only the prefix and suffix remain, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (quantity != null) {
            joiner.add("quantity: " + GraphQLRequestSerializer.getEntry(quantity));
        }
        if (commitRate != null) {
            joiner.add("commitRate: " + GraphQLRequestSerializer.getEntry(commitRate));
        }
        if (onDemandRate != null) {
            joiner.add("onDemandRate: " + GraphQLRequestSerializer.getEntry(onDemandRate));
        }
        return joiner.toString();
    }

    public static BillingInvoiceProductCharge.Builder builder() {
        return new BillingInvoiceProductCharge.Builder();
    }

    /**
     * Keeps its own copies of the three fields and uses them only in build. Builder calls made
     * afterwards do not change a charge that was already built. Any value that was never set stays
     * null.
     */
    public static class Builder {
        private Integer quantity;
        private Integer commitRate;
        private Integer onDemandRate;

        public Builder setQuantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setCommitRate(Integer commitRate) {
            this.commitRate = commitRate;
            return this;
        }

        public Builder setOnDemandRate(Integer onDemandRate) {
            this.onDemandRate = onDemandRate;
            return this;
        }

        public BillingInvoiceProductCharge build() {
            return new BillingInvoiceProductCharge(quantity, commitRate, onDemandRate);
        }
    }
}
