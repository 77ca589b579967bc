/*
 * Resolves one ordinary select item into exactly one result column and records which source
 * columns feed it. A plain column reference takes its name from the alias, or else from the column
 * itself, and gets its sources from findSourceColumns. Any other expression keeps its text as a
 * formula and collects sources from every column a ColumnHandlerExpressionVisitor reports inside
 * it.
 */
package org.garvora.collectors.jdbc.parsing;

import com.google.common.annotations.VisibleForTesting;

import java.sql.SQLException;
import java.util.Map;
import java.util.Set;

import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;

import org.garvora.KosCollectorLogMessageHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AtomicSelectExpression extends AbstractSelectExpression {

	private static final Logger log = LoggerFactory.getLogger(AtomicSelectExpression.class);

	private final SelectExpressionItem selectExpressionItem;

	private AtomicSelectExpression(ParsedSelect parentParsedSelect, SelectExpressionItem selectExpressionItem, String expressionString, KosCollectorLogMessageHandler logMessageHandler) {
		super(parentParsedSelect, expressionString, logMessageHandler);
		this.selectExpressionItem = selectExpressionItem;
	}

	/**
	 * The item's own toString becomes the expression string used in logs and in toString.
	 */
	public static AtomicSelectExpression from(SelectExpressionItem  selectExpressionItem, ParsedSelect parentParsedSelect, KosCollectorLogMessageHandler logMessageHandler) {
		return new AtomicSelectExpression(parentParsedSelect, selectExpressionItem, selectExpressionItem.toString(), logMessageHandler);
	}

	@Override
	public void resolve(SelectResolutionContext selectResolutionContext, Map<String, ParsedSelect> namedSubSelects) throws SQLException {

		Expression expression = selectExpressionItem.getExpression();
		log.debug("Resolving expression of type " + expression.getClass().getName() + ": " + expressionString);

		SelectResultColumn resultColumn;

		Alias alias = selectExpressionItem.getAlias();
		// With no alias, the converter is passed null. A null alias name then means "use the
		// column name" in the branch below.
		String aliasName = selectResolutionContext.getColumnLiteralIdentifierConverter().convertLiteralIdentifier(alias == null ? null : alias.getName());

		if (expression instanceof Column) {
			String columnName = selectResolutionContext.getColumnLiteralIdentifierConverter().convertLiteralIdentifier(((Column) expression).getColumnName());
			resultColumn = SelectResultColumn.builder().name(aliasName == null ? columnName : aliasName).build();
			// A null result leaves the column with no sources; resolution still goes on and the
			// column is still added.
			Set<SourceColumn> sourceColumns = findSourceColumns(selectResolutionContext, namedSubSelects, (Column) expression);
			if (sourceColumns != null) {
				resultColumn.getSourceColumns().addAll(sourceColumns);
			} else {
				log.debug("Unable to find source columns for expression " + expressionString);
			}
		} else {
			String expressionFormula = expression.toString();

			// Here only the alias names the column, so an expression without an alias gets a null
			// name.
			resultColumn = SelectResultColumn.builder().name(aliasName).expressionFormula(expressionFormula).build();

			expression.accept(new ColumnHandlerExpressionVisitor(selectResolutionContext, namedSubSelects) {
				@Override
				protected void handleColumns(Set<SourceColumn> sourceColumns) {
					if (sourceColumns != null) {
						resultColumn.getSourceColumns().addAll(sourceColumns);
					} else {
						log.debug("Unable to find source columns for expression " + expressionString);
					}
				}
			});
		}
		// Each resolve call appends one more column; calling it twice yields two entries.
		resultColumns.add(resultColumn);
	}


	@VisibleForTesting
	Expression getExpression() {
		return selectExpressionItem.getExpression();
	}

	@Override
	public String toString() {
		return expressionString + " [" + (selectExpressionItem == null ? "null select expression item" : selectExpressionItem.getExpression().getClass().getName()) + "]";
	}

}
