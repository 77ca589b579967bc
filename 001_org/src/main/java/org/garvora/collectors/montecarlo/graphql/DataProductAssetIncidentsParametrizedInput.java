/*
 * Holds the arguments for the incidents field of a data product asset and renders them as a
 * GraphQL argument list. Values come from the all-arguments constructor or from chained setters,
 * and the filled object is handed to a response projection, which takes this field's argument text
 * from toString. Each setter returns the same instance, so one object can be filled in a single
 * expression.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataProductAssetIncidentsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * A primitive, so it defaults to 0 and has no unset state; toString writes it on every call.
     */
    private int limitPerCategory;
    /**
     * Only an annotation for a validator; nothing here checks it, and toString leaves the argument
     * out when it is null.
     */
    @NotNull
    private String startTime;
    private String endTime;
    /**
     * The list fields keep the caller's references, so changing a list after setting it changes
     * the rendered text.
     */
    private List<String> includeFeedback;
    private List<String> excludeFeedback;
    private Boolean includeNormalized;
    private List<String> severities;
    private List<IncidentCategory> categories;

    public DataProductAssetIncidentsParametrizedInput() {
    }

    /**
     * Assigns each argument directly to its field; any null argument is left out of the rendered
     * text.
     */
    public DataProductAssetIncidentsParametrizedInput(int limitPerCategory, String startTime, String endTime, List<String> includeFeedback, List<String> excludeFeedback, Boolean includeNormalized, List<String> severities, List<IncidentCategory> categories) {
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
     * Overwrites the earlier value and returns this, so repeated calls keep only the last value.
     */
    public DataProductAssetIncidentsParametrizedInput limitPerCategory(int limitPerCategory) {
        this.limitPerCategory = limitPerCategory;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput includeFeedback(List<String> includeFeedback) {
        this.includeFeedback = includeFeedback;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput excludeFeedback(List<String> excludeFeedback) {
        this.excludeFeedback = excludeFeedback;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput includeNormalized(Boolean includeNormalized) {
        this.includeNormalized = includeNormalized;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput severities(List<String> severities) {
        this.severities = severities;
        return this;
    }

    public DataProductAssetIncidentsParametrizedInput categories(List<IncidentCategory> categories) {
        this.categories = categories;
        return this;
    }

    @Override
    public String toString() {
        // Joins the present arguments with ", " inside parentheses. For example, limitPerCategory
        // 5 and startTime "a" with everything else null give (limitPerCategory: 5, startTime:
        // "a"). Even with every nullable field null, the output still holds the limit, so the
        // parentheses are never empty.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        joiner.add("limitPerCategory: " + GraphQLRequestSerializer.getEntry(limitPerCategory));
        // Optional arguments are appended only when non-null and in declaration order, so the
        // output order does not depend on the order the setters were called.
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
