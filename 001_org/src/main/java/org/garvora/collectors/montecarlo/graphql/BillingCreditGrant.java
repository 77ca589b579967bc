/*
 * Represents a credit grant with eight String fields: an id, a name, a start and end time, the
 * amounts paid and remaining, a remaining monitored-table quantity and a currency. Only id carries
 * @NotNull, and that is enforced only if a Bean Validation validator checks the object. Values
 * arrive through setters, through the all-fields constructor, or through the nested Builder, whose
 * build() forwards all eight values to that constructor in field order. toString lists the
 * non-null fields in declaration order, each rendered through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class BillingCreditGrant implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only for validation; the constructors and setters accept null.
     */
    @NotNull
    private String id;
    private String name;
    /**
     * Times are kept as strings. Nothing here parses them or checks that endTime comes after
     * startTime.
     */
    private String startTime;
    private String endTime;
    /**
     * The amounts and the table quantity are also strings, so this class does no arithmetic or
     * rounding. A value such as "10.50" stays exactly as supplied, and any sum or comparison needs
     * parsing by the caller.
     */
    private String amountPaid;
    private String amountRemaining;
    private String monitoredTableQuantityRemaining;
    /**
     * Stored separately from the amounts, and nothing ties it to them.
     */
    private String currency;

    public BillingCreditGrant() {
    }

    /**
     * All eight parameters are Strings, so the compiler cannot catch two swapped arguments. The
     * call in build() must keep this exact order.
     */
    public BillingCreditGrant(String id, String name, String startTime, String endTime, String amountPaid, String amountRemaining, String monitoredTableQuantityRemaining, String currency) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.amountPaid = amountPaid;
        this.amountRemaining = amountRemaining;
        this.monitoredTableQuantityRemaining = monitoredTableQuantityRemaining;
        this.currency = currency;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getAmountRemaining() {
        return amountRemaining;
    }

    public void setAmountRemaining(String amountRemaining) {
        this.amountRemaining = amountRemaining;
    }

    public String getMonitoredTableQuantityRemaining() {
        return monitoredTableQuantityRemaining;
    }

    public void setMonitoredTableQuantityRemaining(String monitoredTableQuantityRemaining) {
        this.monitoredTableQuantityRemaining = monitoredTableQuantityRemaining;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // A grant with only id and currency set prints { id: …, currency: … }, while an entirely
        // empty one prints just the braces, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if (amountPaid != null) {
            joiner.add("amountPaid: " + GraphQLRequestSerializer.getEntry(amountPaid));
        }
        if (amountRemaining != null) {
            joiner.add("amountRemaining: " + GraphQLRequestSerializer.getEntry(amountRemaining));
        }
        if (monitoredTableQuantityRemaining != null) {
            joiner.add("monitoredTableQuantityRemaining: " + GraphQLRequestSerializer.getEntry(monitoredTableQuantityRemaining));
        }
        if (currency != null) {
            joiner.add("currency: " + GraphQLRequestSerializer.getEntry(currency));
        }
        return joiner.toString();
    }

    public static BillingCreditGrant.Builder builder() {
        return new BillingCreditGrant.Builder();
    }

    /**
     * Holds the same eight fields as the grant, each null until its setter is called. Each setter
     * returns this, so calls can be chained.
     */
    public static class Builder {

        private String id;
        private String name;
        private String startTime;
        private String endTime;
        private String amountPaid;
        private String amountRemaining;
        private String monitoredTableQuantityRemaining;
        private String currency;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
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

        public Builder setAmountPaid(String amountPaid) {
            this.amountPaid = amountPaid;
            return this;
        }

        public Builder setAmountRemaining(String amountRemaining) {
            this.amountRemaining = amountRemaining;
            return this;
        }

        public Builder setMonitoredTableQuantityRemaining(String monitoredTableQuantityRemaining) {
            this.monitoredTableQuantityRemaining = monitoredTableQuantityRemaining;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Makes a new grant on each call from whatever the builder holds at that moment; unset
         * fields stay null.
         */
        public BillingCreditGrant build() {
            return new BillingCreditGrant(id, name, startTime, endTime, amountPaid, amountRemaining, monitoredTableQuantityRemaining, currency);
        }

    }
}
