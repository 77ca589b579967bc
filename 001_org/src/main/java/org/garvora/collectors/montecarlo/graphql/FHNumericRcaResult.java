/*
 * Holds a list of FHNumericResult entries under the name rca, as a serializable RcaData value with
 * a fluent Builder. toString prints rca through GraphQLRequestSerializer.getEntry, and prints only
 * the braces "{  }" when rca is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class FHNumericRcaResult implements Serializable, RcaData {

    private static final long serialVersionUID = 1L;

    /**
     * Stores the list reference as given, so later changes to the passed list show through.
     */
    private List<FHNumericResult> rca;

    public FHNumericRcaResult() {}

    public FHNumericRcaResult(List<FHNumericResult> rca) {
        this.rca = rca;
    }

    public List<FHNumericResult> getRca() {
        return rca;
    }

    public void setRca(List<FHNumericResult> rca) {
        this.rca = rca;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (rca != null) {
            joiner.add("rca: " + GraphQLRequestSerializer.getEntry(rca));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<FHNumericResult> rca;


        public Builder setRca(List<FHNumericResult> rca) {
            this.rca = rca;
            return this;
        }

        public FHNumericRcaResult build() {
            return new FHNumericRcaResult(rca);
        }

    }

}
