/*
 * Resolves a qualified star item such as t.* by finding the referenced FROM table in the parent
 * select and expanding only that table's columns. A reference that cannot be found goes to the
 * error handler, and no columns are added.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.Map;

import org.garvora.KosCollectorLogMessageHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllTableColumnsSelectExpression extends AbstractSelectExpression {

	private static final Logger log = LoggerFactory.getLogger(AllTableColumnsSelectExpression.class);

	private final String tableReference;

	protected AllTableColumnsSelectExpression(ParsedSelect parentParsedSelect, String tableReference, KosCollectorLogMessageHandler logMessageHandler) {
		// The expression string is the reference followed by ".*", for example "t" gives "t.*".
		super(parentParsedSelect, tableReference + ".*", logMessageHandler);
		this.tableReference = tableReference;
	}

	public String getTableReference() {
		return tableReference;
	}

	@Override
	public void resolve(SelectResolutionContext selectResolutionContext, Map<String, ParsedSelect> namedSubSelects) throws SQLException {
		log.debug("Resolving all-table columns select item for table " + tableReference);
		// The lookup goes through the parent select with the context, so an alias or a table name
		// may be used as the reference.
		ParsedTable table = parentParsedSelect.getFromTable(selectResolutionContext, tableReference);
		if (table == null) {
			selectResolutionContext.getErrorHandler().handleError(logMessageHandler,
					"Table " + tableReference + " not found in database, unable to resolve query");
		} else {
			resolveColumnsForTable(selectResolutionContext, namedSubSelects, table);
		}
	}

}
