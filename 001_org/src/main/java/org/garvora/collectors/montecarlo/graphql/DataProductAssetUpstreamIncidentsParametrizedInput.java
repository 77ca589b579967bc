/*
 * Holds the arguments for the upstreamIncidents field of a data product asset and renders them as
 * a parenthesised GraphQL argument list. It carries the same arguments as the incidents input, but
 * as a separate type, so the projection's upstreamIncidents overloads accept this class and not
 * its sibling. It is filled through the constructor or chained setters, then handed to the
 * projection, which reads toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataProductAssetUpstreamIncidentsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Being an int, it is 0 unless set, and it is written into the output on every call.
     */
    private int limitPerCategory;
    /**
     * Nothing in this class enforces the annotation; a null start time is simply omitted from the
     * output.
     */
    @NotNull
    private String startTime;
    private String endTime;
    /**
     * The lists are stored by reference, so later edits by the caller appear in the next toString.
     */
    private List<String> includeFeedback;
    private List<String> excludeFeedback;
    private Boolean includeNormalized;
    private List<String> severities;
    private List<IncidentCategory> categories;

    public DataProductAssetUpstreamIncidentsParametrizedInput() {
    }

    /**
     * A null argument here means that argument is absent from the rendered list.
     */
    public DataProductAssetUpstreamIncidentsParametrizedInput(int limitPerCategory, String startTime, String endTime, List<String> includeFeedback, List<String> excludeFeedback, Boolean includeNormalized, List<String> severities, List<IncidentCategory> categories) {
        this.limitPerCategory = limitPerCategory;
        this.startTime = startTime;
        this.endTime = endTime;
        this.includeFeedback = includeFeedback;
        this.excludeFeedback = excludeFeedback;
        this.includeNormalized = includeNormalized;
        this.severities = severities;
        this.categories = categories;
    }

    /**
     * Returns this for chaining; a later call replaces the earlier value.
     */
    public DataProductAssetUpstreamIncidentsParametrizedInput limitPerCategory(int limitPerCategory) {
        this.limitPerCategory = limitPerCategory;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput includeFeedback(List<String> includeFeedback) {
        this.includeFeedback = includeFeedback;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput excludeFeedback(List<String> excludeFeedback) {
        this.excludeFeedback = excludeFeedback;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput includeNormalized(Boolean includeNormalized) {
        this.includeNormalized = includeNormalized;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput severities(List<String> severities) {
        this.severities = severities;
        return this;
    }

    public DataProductAssetUpstreamIncidentsParametrizedInput categories(List<IncidentCategory> categories) {
        this.categories = categories;
        return this;
    }

    @Override
    public String toString() {
        // Example: limitPerCategory 10 and severities ["x"] with the rest null give
        // (limitPerCategory: 10, severities: ["x"]). The output is never empty parentheses,
        // because the limit is always present.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        joiner.add("limitPerCategory: " + GraphQLRequestSerializer.getEntry(limitPerCategory));
        // Each optional argument is appended only when non-null, always in this fixed order,
        // whatever order the setters ran in.
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if (includeFeedback != null) {
            joiner.add("includeFeedback: " + GraphQLRequestSerializer.getEntry(includeFeedback));
        }
        if (excludeFeedback != null) {
            joiner.add("excludeFeedback: " + GraphQLRequestSerializer.getEntry(excludeFeedback));
        }
        if (includeNormalized != null) {
            joiner.add("includeNormalized: " + GraphQLRequestSerializer.getEntry(includeNormalized));
        }
        if (severities != null) {
            joiner.add("severities: " + GraphQLRequestSerializer.getEntry(severities));
        }
        if (categories != null) {
            joiner.add("categories: " + GraphQLRequestSerializer.getEntry(categories));
        }
        return joiner.toString();
    }
}
