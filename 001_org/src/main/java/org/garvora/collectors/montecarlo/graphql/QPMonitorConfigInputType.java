/*
 * Carries a QuerySelectionInput named metadata together with a list of CustomRuleComparisonInput
 * as a serializable input object. Both fields carry @NotNull, which takes effect only when a
 * javax.validation validator checks the object. The constructors, setters and Builder accept null
 * freely. toString joins the non-null fields, rendered by GraphQLRequestSerializer.getEntry,
 * inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QPMonitorConfigInputType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Bean Validation reports a violation for a null metadata value only when a validator is run.
     * Assigning null here throws nothing.
     */
    @NotNull
    private QuerySelectionInput metadata;
    @NotNull
    private List<CustomRuleComparisonInput> comparisons;

    public QPMonitorConfigInputType() {
    }

    public QPMonitorConfigInputType(QuerySelectionInput metadata,
            List<CustomRuleComparisonInput> comparisons) {
        this.metadata = metadata;
        this.comparisons = comparisons;
    }

    public QuerySelectionInput getMetadata() {
        return this.metadata;
    }

    public void setMetadata(QuerySelectionInput metadata) {
        this.metadata = metadata;
    }

    public List<CustomRuleComparisonInput> getComparisons() {
        return this.comparisons;
    }

    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        this.comparisons = comparisons;
    }

    @Override
    public String toString() {
        // Example: if only comparisons is set, the output is "{ comparisons: " plus the getEntry
        // rendering of the list plus " }". With neither field set, the output is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (metadata != null) {
            sj.add("metadata: " + GraphQLRequestSerializer.getEntry(metadata));
        }
        if (comparisons != null) {
            sj.add("comparisons: " + GraphQLRequestSerializer.getEntry(comparisons));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private QuerySelectionInput metadata;
        private List<CustomRuleComparisonInput> comparisons;

        public Builder setMetadata(QuerySelectionInput metadata) {
            this.metadata = metadata;
            return this;
        }
        public Builder setComparisons(
                List<CustomRuleComparisonInput> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public QPMonitorConfigInputType build() {
            return new QPMonitorConfigInputType(metadata, comparisons);
        }
    }

}
