/*
 * Collects optional arguments for a GraphQL field and renders them through toString as an argument
 * list in parentheses. Each fluent method sets one argument and returns this, so calls chain in
 * any order. Arguments left null are omitted from the output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

/**
 * Unlike the model classes in this package, it is not Serializable and has no getters; its values
 * are read only through toString.
 */
public class IncidentSlackMsgDetailsParametrizedInput implements GraphQLParametrizedInput {

    private Integer maxCharacters;
    private String channelId;
    private String createdTime;
    private Integer last;
    private Integer first;

    public IncidentSlackMsgDetailsParametrizedInput() {
    }

    public IncidentSlackMsgDetailsParametrizedInput(Integer maxCharacters, String channelId, String createdTime, Integer last, Integer first) {
        this.maxCharacters = maxCharacters;
        this.channelId = channelId;
        this.createdTime = createdTime;
        this.last = last;
        this.first = first;
    }

    /**
     * Passing null clears a value set earlier, which then drops that argument from the rendered
     * list.
     */
    public IncidentSlackMsgDetailsParametrizedInput maxCharacters(Integer maxCharacters) {
        this.maxCharacters = maxCharacters;
        return this;
    }

    public IncidentSlackMsgDetailsParametrizedInput channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IncidentSlackMsgDetailsParametrizedInput createdTime(String createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    public IncidentSlackMsgDetailsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public IncidentSlackMsgDetailsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    @Override
    public String toString() {
        // Entries always come out in the order maxCharacters, channelId, createdTime, last, first,
        // whatever order the setters ran in. With none set, the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (maxCharacters != null) {
            joiner.add("maxCharacters: " + getEntry(maxCharacters));
        }
        if (channelId != null) {
            joiner.add("channelId: " + getEntry(channelId));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + getEntry(createdTime));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        return joiner.toString();
    }

}
