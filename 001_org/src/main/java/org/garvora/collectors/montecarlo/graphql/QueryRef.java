/*
 * Bundles a dynamicFields string, lists of field names, MetricDimensionFilter filters and model
 * strings, a queryTimezone, a url and a view number into one serializable object. Values enter
 * through setters, the seven-argument constructor or the chaining Builder, whose build() passes
 * them in declaration order. toString prints the set fields in that order and leaves out each null
 * one.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryRef implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * dynamicFields is a single string, unlike fields, which is a list; the two are stored and
     * printed separately with no link between them.
     */
    private String dynamicFields;
    private List<String> fields;
    private List<MetricDimensionFilter> filters;
    /**
     * model is a list of strings rather than a single value, and it is stored by reference like
     * the other lists.
     */
    private List<String> model;
    private String queryTimezone;
    private String url;
    /**
     * view is a boxed Integer, not an int, so it can be null.
     */
    private Integer view;

    public QueryRef() {
    }

    /**
     * All three lists are assigned as given, so the object shares them with the caller and later
     * changes to them show through.
     */
    public QueryRef(String dynamicFields, List<String> fields, List<MetricDimensionFilter> filters, List<String> model, String queryTimezone, String url, Integer view) {
        this.dynamicFields = dynamicFields;
        this.fields = fields;
        this.filters = filters;
        this.model = model;
        this.queryTimezone = queryTimezone;
        this.url = url;
        this.view = view;
    }

    public String getDynamicFields() {
        return dynamicFields;
    }

    public void setDynamicFields(String dynamicFields) {
        this.dynamicFields = dynamicFields;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public List<MetricDimensionFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<MetricDimensionFilter> filters) {
        this.filters = filters;
    }

    public List<String> getModel() {
        return model;
    }

    public void setModel(List<String> model) {
        this.model = model;
    }

    public String getQueryTimezone() {
        return queryTimezone;
    }

    public void setQueryTimezone(String queryTimezone) {
        this.queryTimezone = queryTimezone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dynamicFields != null) {
            joiner.add("dynamicFields: " + GraphQLRequestSerializer.getEntry(dynamicFields));
        }
        if (fields != null) {
            joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields));
        }
        if (filters != null) {
            joiner.add("filters: " + GraphQLRequestSerializer.getEntry(filters));
        }
        if (model != null) {
            joiner.add("model: " + GraphQLRequestSerializer.getEntry(model));
        }
        if (queryTimezone != null) {
            joiner.add("queryTimezone: " + GraphQLRequestSerializer.getEntry(queryTimezone));
        }
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        // A null view is left out, but a view of 0 is not null and is printed, so 0 and unset stay
        // distinguishable in the output.
        if (view != null) {
            joiner.add("view: " + GraphQLRequestSerializer.getEntry(view));
        }
        return joiner.toString();
    }

    public static QueryRef.Builder builder() {
        return new QueryRef.Builder();
    }

    public static class Builder {

        private String dynamicFields;
        private List<String> fields;
        private List<MetricDimensionFilter> filters;
        private List<String> model;
        private String queryTimezone;
        private String url;
        private Integer view;

        public Builder() {
        }

        public Builder setDynamicFields(String dynamicFields) {
            this.dynamicFields = dynamicFields;
            return this;
        }

        public Builder setFields(List<String> fields) {
            this.fields = fields;
            return this;
        }

        public Builder setFilters(List<MetricDimensionFilter> filters) {
            this.filters = filters;
            return this;
        }

        public Builder setModel(List<String> model) {
            this.model = model;
            return this;
        }

        public Builder setQueryTimezone(String queryTimezone) {
            this.queryTimezone = queryTimezone;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setView(Integer view) {
            this.view = view;
            return this;
        }

        /**
         * A Builder never given setView builds an object whose view is null, not 0, because the
         * builder's field is an Integer too.
         */
        public QueryRef build() {
            return new QueryRef(dynamicFields, fields, filters, model, queryTimezone, url, view);
        }

    }
}
