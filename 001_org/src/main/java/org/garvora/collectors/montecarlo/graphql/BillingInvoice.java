/*
 * Holds one invoice: an id, start and end times, a plan name, a total, a currency and a status as
 * strings, plus a list of BillingInvoiceProduct entries. Only id is marked @NotNull, and it is
 * checked solely when a Bean Validation validator runs. Instances come from setters, from the
 * all-fields constructor, or from the nested Builder, whose build() passes its eight values to
 * that constructor. toString prints the non-null fields in declaration order, rendering the
 * products list and the scalar values through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class BillingInvoice implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    private String startTime;
    private String endTime;
    private String planName;
    /**
     * The total is a string, not a number, and nothing here checks it against the products'
     * charges.
     */
    private String total;
    private String currency;
    /**
     * Status is free text; no set of allowed values is enforced.
     */
    private String status;
    /**
     * Stored by reference as given. A null list and an empty list differ here: toString omits the
     * first and prints the second.
     */
    private List<BillingInvoiceProduct> products;

    public BillingInvoice() {
    }

    /**
     * Seven String parameters come in a row, followed by the list. build() depends on this order,
     * and swapped strings compile without error.
     */
    public BillingInvoice(String id, String startTime, String endTime, String planName, String total, String currency, String status, List<BillingInvoiceProduct> products) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.planName = planName;
        this.total = total;
        this.currency = currency;
        this.status = status;
        this.products = products;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BillingInvoiceProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BillingInvoiceProduct> products) {
        this.products = products;
    }

    @Override
    public String toString() {
        // An invoice with id, total and status set prints { id: …, total: …, status: … }. With no
        // fields set it prints only the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if (planName != null) {
            joiner.add("planName: " + GraphQLRequestSerializer.getEntry(planName));
        }
        if (total != null) {
            joiner.add("total: " + GraphQLRequestSerializer.getEntry(total));
        }
        if (currency != null) {
            joiner.add("currency: " + GraphQLRequestSerializer.getEntry(currency));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (products != null) {
            joiner.add("products: " + GraphQLRequestSerializer.getEntry(products));
        }
        return joiner.toString();
    }

    public static BillingInvoice.Builder builder() {
        return new BillingInvoice.Builder();
    }

    public static class Builder {

        private String id;
        private String startTime;
        private String endTime;
        private String planName;
        private String total;
        private String currency;
        private String status;
        private List<BillingInvoiceProduct> products;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setPlanName(String planName) {
            this.planName = planName;
            return this;
        }

        public Builder setTotal(String total) {
            this.total = total;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Keeps the caller's list instance, so products added to it afterwards also appear in any
         * invoice already built from this builder.
         */
        public Builder setProducts(List<BillingInvoiceProduct> products) {
            this.products = products;
            return this;
        }

        /**
         * Creates a separate invoice on each call, but invoices built from the same builder share
         * the one products list.
         */
        public BillingInvoice build() {
            return new BillingInvoice(id, startTime, endTime, planName, total, currency, status, products);
        }

    }
}
