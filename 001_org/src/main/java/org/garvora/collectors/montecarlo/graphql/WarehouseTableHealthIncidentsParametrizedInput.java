/*
 * Holds the arguments for an incidents field and writes them out as a GraphQL argument list
 * through toString. Values come either from the full constructor or from chained setters that each
 * return this. toString always writes limitPerCategory and writes each other argument only when it
 * is non-null. Each value is formatted with GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WarehouseTableHealthIncidentsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * limitPerCategory is a primitive int, so it cannot be absent. It stays 0 unless set, and 0 is
     * then sent as the argument.
     */
    private int limitPerCategory;
    @NotNull
    private String startTime;
    private java.lang.String endTime;
    private List<String> includeFeedback;
    private List<String> excludeFeedback;
    private Boolean includeNormalized;
    private List<String> severities;
    private List<IncidentCategory> categories;

    public WarehouseTableHealthIncidentsParametrizedInput() {
    }

    /**
     * The lists are assigned by reference, so changes the caller makes afterwards show up in the
     * output.
     */
    public WarehouseTableHealthIncidentsParametrizedInput(int limitPerCategory, String startTime, java.lang.String endTime, List<String> includeFeedback, List<String> excludeFeedback, Boolean includeNormalized, List<String> severities, List<IncidentCategory> categories) {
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
     * The setters overwrite a value, and passing null removes that argument from the output.
     */
    public WarehouseTableHealthIncidentsParametrizedInput limitPerCategory(int limitPerCategory) { this.limitPerCategory = limitPerCategory; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput startTime(String startTime) { this.startTime = startTime; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput endTime(java.lang.String endTime) { this.endTime = endTime; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput includeFeedback(List<String> includeFeedback) { this.includeFeedback = includeFeedback; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput excludeFeedback(List<String> excludeFeedback) { this.excludeFeedback = excludeFeedback; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput includeNormalized(Boolean includeNormalized) { this.includeNormalized = includeNormalized; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput severities(List<String> severities) { this.severities = severities; return this; }


    public WarehouseTableHealthIncidentsParametrizedInput categories(List<IncidentCategory> categories) { this.categories = categories; return this; }


    @Override
    public String toString() {
        // The joiner wraps the output in parentheses with comma separators. Because
        // limitPerCategory is always added, the result is never an empty "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Example: with limitPerCategory 5, only startTime set, and the rest null, the output is
        // "(limitPerCategory: " + getEntry(5) + ", startTime: " + getEntry(startTime) + ")".
        joiner.add("limitPerCategory: " + GraphQLRequestSerializer.getEntry(limitPerCategory));
        // The order of these checks fixes the order in which arguments appear in the output.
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
        // categories holds IncidentCategory values, so their rendering is decided by getEntry for
        // that type, not by string quoting here.
        if (categories != null) {
            joiner.add("categories: " + GraphQLRequestSerializer.getEntry(categories));
        }
        return joiner.toString();
    }
}
