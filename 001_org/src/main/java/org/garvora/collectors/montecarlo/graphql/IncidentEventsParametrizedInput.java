/*
 * Carries the optional arguments of a field that lists an incident's events, and renders them as
 * the parenthesized argument list written after the field name in a GraphQL query. Every argument
 * is a boxed type so that null can mean not supplied. The chaining setters fill the arguments in,
 * and toString writes only the non-null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class IncidentEventsParametrizedInput implements GraphQLParametrizedInput {
    /**
     * Each field stays null until it is set. A null field produces no argument at all, rather than
     * an explicit null in the query.
     */
    private String eventType;
    private String eventState;
    private Boolean includeTimelineEvents;
    private Boolean includeAnomalyEvents;
    private Boolean descOrder;
    private String before;
    private String after;
    private Integer first;
    private Integer last;

    public IncidentEventsParametrizedInput() {
    }

    /**
     * The parameters are positional and several share a type (four Strings, three Booleans, two
     * Integers), so swapping two of the same type still compiles. Pass null for any argument that
     * should be left out.
     */
    public IncidentEventsParametrizedInput(String eventType, String eventState, Boolean includeTimelineEvents, Boolean includeAnomalyEvents, Boolean descOrder, String before, String after, Integer first, Integer last) {
        this.eventType = eventType;
        this.eventState = eventState;
        this.includeTimelineEvents = includeTimelineEvents;
        this.includeAnomalyEvents = includeAnomalyEvents;
        this.descOrder = descOrder;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
    }

    /**
     * Each setter returns this so calls chain. Calling a setter again overwrites the value, and
     * passing null drops the argument from the rendered list.
     */
    public IncidentEventsParametrizedInput eventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public IncidentEventsParametrizedInput eventState(String eventState) {
        this.eventState = eventState;
        return this;
    }

    public IncidentEventsParametrizedInput includeTimelineEvents(Boolean includeTimelineEvents) {
        this.includeTimelineEvents = includeTimelineEvents;
        return this;
    }

    public IncidentEventsParametrizedInput includeAnomalyEvents(Boolean includeAnomalyEvents) {
        this.includeAnomalyEvents = includeAnomalyEvents;
        return this;
    }

    public IncidentEventsParametrizedInput descOrder(Boolean descOrder) {
        this.descOrder = descOrder;
        return this;
    }

    public IncidentEventsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public IncidentEventsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public IncidentEventsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public IncidentEventsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    /**
     * Arguments appear in the fixed field order below, not in the order the setters were called.
     * For example, new IncidentEventsParametrizedInput().first(10).descOrder(true) renders
     * (descOrder: true, first: 10), and with nothing set the result is ().
     */
    @Override
    public String toString() {
        StringJoiner stringJoiner = new StringJoiner(", ", "(", ")");
        if (eventType != null) {
            stringJoiner.add("eventType: " + GraphQLRequestSerializer.getEntry(eventType));
        }
        if (eventState != null) {
            stringJoiner.add("eventState: " + GraphQLRequestSerializer.getEntry(eventState));
        }
        if (includeTimelineEvents != null) {
            stringJoiner.add("includeTimelineEvents: " + GraphQLRequestSerializer.getEntry(includeTimelineEvents));
        }
        if (includeAnomalyEvents != null) {
            stringJoiner.add("includeAnomalyEvents: " + GraphQLRequestSerializer.getEntry(includeAnomalyEvents));
        }
        if (descOrder != null) {
            stringJoiner.add("descOrder: " + GraphQLRequestSerializer.getEntry(descOrder));
        }
        if (before != null) {
            stringJoiner.add("before: " + GraphQLRequestSerializer.getEntry(before));
        }
        if (after != null) {
            stringJoiner.add("after: " + GraphQLRequestSerializer.getEntry(after));
        }
        if (first != null) {
            stringJoiner.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }
        if (last != null) {
            stringJoiner.add("last: " + GraphQLRequestSerializer.getEntry(last));
        }
        return stringJoiner.toString();
    }
}
