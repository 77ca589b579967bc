/*
 * Shared base for select items that expand into several result columns, such as star items.
 * Subclasses call resolveColumnsForTable once for each table they cover. Each call appends to the
 * same resultColumns list, which getResultColumns hands out as is, so repeated calls accumulate
 * columns.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garvora.KosCollectorLogMessageHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSelectExpression extends AbstractExpression {

	private static final Logger log = LoggerFactory.getLogger(AbstractSelectExpression.class);

	protected final List<SelectResultColumn> resultColumns = new ArrayList<>();

	protected AbstractSelectExpression(ParsedSelect parentParsedSelect, String expressionString, KosCollectorLogMessageHandler logMessageHandler) {
		super(parentParsedSelect, expressionString, logMessageHandler);
	}

	protected final void resolveColumnsForTable(SelectResolutionContext selectResolutionContext, Map<String, ParsedSelect> namedSubSelects,
			ParsedTable table) throws SQLException {
		ParsedSelect subParsedSelect = getNamedSubselect(table.getName(), namedSubSelects, selectResolutionContext);
		// Catalog columns are looked up only when the table name matches no named subselect. A
		// non-null list yields one result column per column, each traced to one source column of
		// the table. An empty list adds nothing and raises no error.
		List<String> columns = subParsedSelect == null ? selectResolutionContext.getColumns(table) : null;
		if (columns != null) {
			columns.forEach(columnName -> {
				SelectResultColumn resultColumn = SelectResultColumn.builder().name(columnName).build();
				resultColumn.getSourceColumns().add(buildSourceColumn(selectResolutionContext, columnName, table));
				getResultColumns().add(resultColumn);
			});
		} else {
			if (subParsedSelect == null) {
				// Falls back to an inner subselect of the parent keyed by the table name. Its
				// result column objects are added by reference, not copied.
				subParsedSelect = parentParsedSelect.getInnerSubSelects().get(table.getName());
			}
			if (subParsedSelect != null) {
				List<SelectResultColumn> subSelectResultColumns = subParsedSelect.getResultColumns();
				getResultColumns().addAll(subSelectResultColumns);
			} else {
				// No catalog columns and no subselect were found, so the error handler is told and
				// no columns are added for this table.
				selectResolutionContext.getErrorHandler().handleError(logMessageHandler,
						"Cannot resolve all-columns select item due to inability to find referenced table " + table.getName());
			}
		}
	}

	public List<SelectResultColumn> getResultColumns() {
		return resultColumns;
	}



}
