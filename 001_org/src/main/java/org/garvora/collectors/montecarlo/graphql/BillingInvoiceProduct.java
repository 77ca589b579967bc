/*
 * Pairs a product name with its list of BillingInvoiceProductCharge entries. Both values can be
 * set through setters, the two-argument constructor or the nested Builder, whose build() forwards
 * both. toString prints whichever of the two is not null, name first and then charges.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class BillingInvoiceProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The list is kept by reference, not copied. Both null and empty are allowed, and toString
     * shows only the empty one.
     */
    private List<BillingInvoiceProductCharge> charges;

    public BillingInvoiceProduct() {
    }

    public BillingInvoiceProduct(String name, List<BillingInvoiceProductCharge> charges) {
        this.name = name;
        this.charges = charges;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BillingInvoiceProductCharge> getCharges() {
        return charges;
    }

    public void setCharges(List<BillingInvoiceProductCharge> charges) {
        this.charges = charges;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (charges != null) {
            joiner.add("charges: " + GraphQLRequestSerializer.getEntry(charges));
        }
        return joiner.toString();
    }

    public static BillingInvoiceProduct.Builder builder() {
        return new BillingInvoiceProduct.Builder();
    }

    public static class Builder {

        private String name;
        private List<BillingInvoiceProductCharge> charges;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Stores the given list itself, so a product built afterwards sees later changes made to
         * that list.
         */
        public Builder setCharges(List<BillingInvoiceProductCharge> charges) {
            this.charges = charges;
            return this;
        }

        /**
         * Builds a new product on each call; a value whose setter was never called is passed as
         * null.
         */
        public BillingInvoiceProduct build() {
            return new BillingInvoiceProduct(name, charges);
        }

    }
}
