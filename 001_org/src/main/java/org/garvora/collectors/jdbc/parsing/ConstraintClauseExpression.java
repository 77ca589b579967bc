/*
 * Resolves the columns used by a condition expression, as given in a WHERE or join clause, into
 * the set of source columns they depend on. A plain column is looked up directly, with a fallback
 * to a same-named result column of the parent select. Compound expressions are walked by a
 * ColumnHandlerExpressionVisitor that adds sources for each column it meets.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.schema.Column;

import org.garvora.KosCollectorLogMessageHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConstraintClauseExpression extends AbstractExpression {

	private static final Logger log = LoggerFactory.getLogger(ConstraintClauseExpression.class);

	private final Expression expression;
	/**
	 * A HashSet, so a source reached through several columns is kept once, as far as SourceColumn
	 * equality allows.
	 */
	private final Set<SourceColumn> sourceColumns = new HashSet<>();

	public ConstraintClauseExpression(ParsedSelect parentParsedSelect, Expression expression, KosCollectorLogMessageHandler logMessageHandler) {
		super(parentParsedSelect, expression.toString(), logMessageHandler);
		this.expression = expression;
	}

	@Override
	public void resolve(SelectResolutionContext selectResolutionContext, Map<String, ParsedSelect> namedSubSelects) throws SQLException {
		if (expression instanceof Column) {
			Column column = (Column) expression;
			Set<SourceColumn> sourceColumns = findSourceColumns(selectResolutionContext, namedSubSelects, column);
			if (sourceColumns != null) {
				getSourceColumns().addAll(sourceColumns);
			} else {
				// fall back to a result column of the parent select with the same name
				SelectResultColumn resultColumn = parentParsedSelect.getResultColumns().stream()
						.filter(col -> col.getName() != null && col.getName().equals(selectResolutionContext.getColumnLiteralIdentifierConverter().convertLiteralIdentifier(column.getColumnName())))
						.findFirst().orElse(null);
				if (resultColumn != null) {
					getSourceColumns().addAll(resultColumn.getSourceColumns());
				} else {
					// Nothing is added, and no error handler is told; only a debug line is logged.
					log.debug("No source columns found for sql column " + expression);
				}
			}
		} else {

			// Every column inside the expression is resolved, including each side of a comparison
			// such as a.x = b.y.
			expression.accept(new ColumnHandlerExpressionVisitor(selectResolutionContext, namedSubSelects) {
				@Override
				protected void handleColumns(Set<SourceColumn> sourceColumns) {
					if (sourceColumns != null) {
						ConstraintClauseExpression.this.getSourceColumns().addAll(sourceColumns);
					} else {
						log.debug("No source columns found for expression " + ConstraintClauseExpression.this.expression);
					}
				}
			});
		}
	}

	public Set<SourceColumn> getSourceColumns() {
		return sourceColumns;
	}

}
