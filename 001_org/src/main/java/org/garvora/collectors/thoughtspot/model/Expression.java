/*
 * Models one node of an expression tree deserialized by Jackson, with a column reference, join
 * paths and nested child nodes.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Expression {
    private String exprType;
    private String aggr;
    private String oper;
    private String value;
    private String dataType;
    private LogicalColumnReference logicalColumn;
    /**
     * Each child is itself an Expression, so nesting of any depth maps in.
     */
    private List<Expression> children;
    private List<JoinPath> joinPaths;
}
