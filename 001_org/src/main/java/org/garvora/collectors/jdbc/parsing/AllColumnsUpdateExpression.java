package org.garvora.collectors.jdbc.parsing;

import java.util.List;

import lombok.Data;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.schema.Column;

/**
 * One SET group of an UPDATE: the columns written and the expressions, paired by position.
 */
@Data
public class AllColumnsUpdateExpression {
    /**
     * Matched by index: columns[i] is set from expressions[i].
     */
    private List<Column> columns;
    private List<Expression> expressions;
}
