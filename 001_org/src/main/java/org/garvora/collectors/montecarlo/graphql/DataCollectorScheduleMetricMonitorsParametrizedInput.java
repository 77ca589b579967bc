/*
 * Gathers optional arguments for a GraphQL field and renders them as a parenthesized argument list
 * in toString. It covers a dataCollectorSchedule value, first and after, page and size, and the
 * strings withMaxResults and sortField; nothing here checks how they combine. Chained setters fill
 * the same instance, and toString emits the non-null ones in declaration order via getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DataCollectorScheduleMetricMonitorsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Declared with its fully qualified name. Its value is rendered through getEntry like the
     * others, and a null leaves the argument out.
     */
    private org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule dataCollectorSchedule;
    private Integer first;
    private String after;
    /**
     * Typed as a String, so whatever text is set is passed to getEntry as a string, not as a
     * number.
     */
    private String withMaxResults;
    private Integer page;
    private Integer size;
    private String sortField;

    public DataCollectorScheduleMetricMonitorsParametrizedInput() {
    }

    /**
     * Seven arguments in field order; any of them may be null to leave that argument out of
     * toString.
     */
    public DataCollectorScheduleMetricMonitorsParametrizedInput(org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule dataCollectorSchedule, Integer first, String after, String withMaxResults, Integer page, Integer size, String sortField) {
        this.dataCollectorSchedule = dataCollectorSchedule;
        this.first = first;
        this.after = after;
        this.withMaxResults = withMaxResults;
        this.page = page;
        this.size = size;
        this.sortField = sortField;
    }

    public DataCollectorScheduleMetricMonitorsParametrizedInput dataCollectorSchedule(org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule dataCollectorSchedule) {
        this.dataCollectorSchedule = dataCollectorSchedule;
        return this;
    }

    /**
     * Setters return this for chaining. Call order does not affect output order, which follows the
     * checks in toString.
     */
    public DataCollectorScheduleMetricMonitorsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DataCollectorScheduleMetricMonitorsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DataCollectorScheduleMetricMonitorsParametrizedInput withMaxResults(String withMaxResults) {
        this.withMaxResults = withMaxResults;
        return this;
    }

    public DataCollectorScheduleMetricMonitorsParametrizedInput page(Integer page) {
        this.page = page;
        return this;
    }

    public DataCollectorScheduleMetricMonitorsParametrizedInput size(Integer size) {
        this.size = size;
        return this;
    }

    public DataCollectorScheduleMetricMonitorsParametrizedInput sortField(String sortField) {
        this.sortField = sortField;
        return this;
    }

    @Override
    public String toString() {
        // For example, page(0).size(20) yields "(page: 0, size: 20)". A zero page is kept because
        // only null is skipped, and an empty input yields "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (dataCollectorSchedule != null) {
            joiner.add("dataCollectorSchedule: " + getEntry(dataCollectorSchedule));
        }
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (withMaxResults != null) {
            joiner.add("withMaxResults: " + getEntry(withMaxResults));
        }
        if (page != null) {
            joiner.add("page: " + getEntry(page));
        }
        if (size != null) {
            joiner.add("size: " + getEntry(size));
        }
        if (sortField != null) {
            joiner.add("sortField: " + getEntry(sortField));
        }
        return joiner.toString();
    }

}
