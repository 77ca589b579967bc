/*
 * Holds a project's full identifier and friendly name in a serializable Lombok bean with a
 * set-prefixed builder. Its toString writes the non-null values as a GraphQL-style object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@SuppressWarnings("ALL")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(builderClassName = "Builder", builderMethodName = "builder", setterPrefix = "set")
public class BigQueryProject implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are optional: unlike the warehouse source types, this class has no NotNull
     * constraints.
     */
    private String fullProjectId;
    private String friendlyName;

    /**
     * Null fields are skipped, so an object with only friendlyName set prints a single entry, and
     * an empty one prints "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fullProjectId != null) {
            joiner.add("fullProjectId: " + GraphQLRequestSerializer.getEntry(fullProjectId));
        }
        if (friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(friendlyName));
        }
        return joiner.toString();
    }

}
