/*
 * Expands a bare star select item into the result columns of every table in the parent select's
 * FROM list, in FROM order. For columns named in JOIN USING, it then folds the duplicate pair into
 * a single column that carries the sources of both tables.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.garvora.KosCollectorLogMessageHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllColumnsSelectExpression extends AbstractSelectExpression {

	private static final Logger log = LoggerFactory.getLogger(AllColumnsSelectExpression.class);

	protected AllColumnsSelectExpression(ParsedSelect parentParsedSelect, KosCollectorLogMessageHandler logMessageHandler) {
		super(parentParsedSelect, "*", logMessageHandler);
	}

	@Override
	public void resolve(SelectResolutionContext selectResolutionContext, Map<String, ParsedSelect> namedSubSelects) throws SQLException {
		log.debug("Resolving all-columns select item");
		// Keys and column names are converted the same way as table names and result column names,
		// so the lookups below compare like with like. If two keys convert to the same name,
		// Collectors.toMap throws IllegalStateException.
		Map<String, Set<String>> resolvedJoinUsings = parentParsedSelect.getJoinUsings().entrySet().stream()
				.collect(Collectors.toMap(entry -> selectResolutionContext.getLiteralIdentifierConverter().convertLiteralIdentifier(entry.getKey()),
						entry -> entry.getValue().stream().map(col -> selectResolutionContext.getColumnLiteralIdentifierConverter().convertLiteralIdentifier(col)).collect(Collectors.toSet())));
		for (String fromItemRef : parentParsedSelect.getFromTablesOrder()) {
			ParsedTable table = parentParsedSelect.getFromTables().get(fromItemRef);
			log.debug("Adding columns from fromItem with name/alias " + fromItemRef);
			resolveColumnsForTable(selectResolutionContext, namedSubSelects, table);

			// Merging runs right after each table's columns are added. Example: for t1 JOIN t2
			// USING (id), once t2 is processed there are two columns named id. The second is
			// removed and its sources are added to the first. The merge happens only when exactly
			// two columns share the name; with three, none are merged.
			if (!resolvedJoinUsings.isEmpty()) {
				String tableName = selectResolutionContext.getLiteralIdentifierConverter().convertLiteralIdentifier(table.getName());
				Set<String> joinUsings = resolvedJoinUsings.getOrDefault(tableName, Collections.emptySet());
				joinUsings.forEach(joinUsingColumn -> {
					List<SelectResultColumn> dups = getResultColumns().stream()
							.filter(selectResultColumn -> joinUsingColumn.equals(selectResultColumn.getName()))
							.collect(Collectors.toList());
					if (dups.size() == 2) {
						SelectResultColumn dup = dups.get(1);
						getResultColumns().remove(dup);
						dups.get(0).getSourceColumns().addAll(dup.getSourceColumns());
					}
				});
			}
		}
	}

	@Override
	public String toString() {
		// Lists only result column names, joined by commas with no spaces.
		return "selectItem=*, resultColumnNames=[" + resultColumns.stream().map(resultColumn -> resultColumn.getName()).collect(Collectors.joining(",")) + "]";
	}

}
