/*
 * Collects four optional flags that choose which validation checks a request asks for: select,
 * info access, table metadata and syslog. Each flag is a boxed Boolean, so true, false and unset
 * are three distinct states. Values are set through setters, the all-args constructor or the
 * Builder, and toString prints only the flags that are set, in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

/**
 * Input options used to determine which validation checks to run.
 */
public class ValidatorTestOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A null flag is left out of the toString output entirely, and this code gives it no default.
     */
    private Boolean validateSelect;
    private Boolean validateInfoAccess;
    private Boolean validateTableMetadata;
    private Boolean validateSyslog;

    public ValidatorTestOptions() {
    }

    /**
     * Positional constructor: all four parameters are Boolean, so a swapped pair still compiles.
     * The Builder names each flag instead.
     */
    public ValidatorTestOptions(Boolean validateSelect, Boolean validateInfoAccess, Boolean validateTableMetadata, Boolean validateSyslog) {
        this.validateSelect = validateSelect;
        this.validateInfoAccess = validateInfoAccess;
        this.validateTableMetadata = validateTableMetadata;
        this.validateSyslog = validateSyslog;
    }

    /**
     * Getters return the boxed value, so unboxing a null flag into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean getValidateSelect() { return this.validateSelect; }
    public void setValidateSelect(Boolean validateSelect) { this.validateSelect = validateSelect; }

    public Boolean getValidateInfoAccess() { return this.validateInfoAccess; }
    public void setValidateInfoAccess(Boolean validateInfoAccess) { this.validateInfoAccess = validateInfoAccess; }

    public Boolean getValidateTableMetadata() { return this.validateTableMetadata; }
    public void setValidateTableMetadata(Boolean validateTableMetadata) { this.validateTableMetadata = validateTableMetadata; }

    public Boolean getValidateSyslog() { return this.validateSyslog; }
    public void setValidateSyslog(Boolean validateSyslog) { this.validateSyslog = validateSyslog; }

    @Override
    public String toString(){
        // Example: with only validateSelect and validateSyslog set, the output has two entries,
        // validateSelect first, joined by ", " inside "{ " and " }". With no flag set it is "{
        // }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (this.validateSelect != null) {
            joiner.add("validateSelect: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.validateSelect));
        }
        if (this.validateInfoAccess != null) {
            joiner.add("validateInfoAccess: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.validateInfoAccess));
        }
        if (this.validateTableMetadata != null) {
            joiner.add("validateTableMetadata: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.validateTableMetadata));
        }
        if (this.validateSyslog != null) {
            joiner.add("validateSyslog: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.validateSyslog));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the four fields and starts with all of them null, so a flag never set on the Builder
     * stays null in the built object.
     */
    public static class Builder{

        private Boolean validateSelect;
        private Boolean validateInfoAccess;
        private Boolean validateTableMetadata;
        private Boolean validateSyslog;

        public Builder setValidateSelect(Boolean validateSelect) {
            this.validateSelect = validateSelect;
            return this;
        }

        public Builder setValidateInfoAccess(Boolean validateInfoAccess) {
            this.validateInfoAccess = validateInfoAccess;
            return this;
        }

        public Builder setValidateTableMetadata(Boolean validateTableMetadata) {
            this.validateTableMetadata = validateTableMetadata;
            return this;
        }

        public Builder setValidateSyslog(Boolean validateSyslog) {
            this.validateSyslog = validateSyslog;
            return this;
        }

        /**
         * Passes the fields in constructor order. Each call creates a fresh ValidatorTestOptions,
         * and the Builder stays usable afterwards.
         */
        public ValidatorTestOptions build() {
            return new ValidatorTestOptions(validateSelect, validateInfoAccess, validateTableMetadata, validateSyslog);
        }
    }
}
