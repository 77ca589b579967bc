/*
 * Holds a last size change reading as a serializable bean: a timestamp kept as a string, the size
 * and the size delta. Values reach it through the constructor, setters or the chained Builder, and
 * toString reports only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

public class LastSizeChange implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private String timestamp;
    /**
     * size and sizeDelta are boxed Doubles so null can mean not set; unboxing a null one into a
     * double throws NullPointerException.
     */
    private Double size;
    private Double sizeDelta;

    public LastSizeChange() {
    }

    public LastSizeChange(String timestamp, Double size, Double sizeDelta) {
        this.timestamp = timestamp;
        this.size = size;
        this.sizeDelta = sizeDelta;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public Double getSizeDelta() {
        return sizeDelta;
    }

    public void setSizeDelta(Double sizeDelta) {
        this.sizeDelta = sizeDelta;
    }

    @Override
    public String toString() {
        // Each non-null field adds one "name: value" entry via GraphQLRequestSerializer.getEntry;
        // with only size set the result holds a single size entry between the braces, and with
        // none set it is "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (timestamp != null) {
            joiner.add("timestamp: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (size != null) {
            joiner.add("size: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(size));
        }
        if (sizeDelta != null) {
            joiner.add("sizeDelta: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(sizeDelta));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String timestamp;
        private Double size;
        private Double sizeDelta;

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSize(Double size) {
            this.size = size;
            return this;
        }

        public Builder setSizeDelta(Double sizeDelta) {
            this.sizeDelta = sizeDelta;
            return this;
        }

        /**
         * Each build call makes a new object from the staged values.
         */
        public LastSizeChange build() {
            return new LastSizeChange(timestamp, size, sizeDelta);
        }
    }

}
