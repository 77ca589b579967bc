/*
 * The SQL92 formatter emits one statement per map entry, in the map's iteration order; for
 * example, table t with {a=int} gives "alter table t add column a int".
 */
package org.garvora.collectors.jdbc.testutil;

import java.util.List;
import java.util.Map;

public interface AlterTableAddColumnsStatementFormatter {

    AlterTableAddColumnsStatementFormatter SQL92_FORMATTER = (table, columnNamesTypes) -> columnNamesTypes.entrySet().stream()
            .map(e -> "alter table " + table + " add column " + e.getKey() + " " + e.getValue())
            .toList();

    List<String> createAlterTableAddColumnStatements(String table, Map<String, String> columnNamesTypes);
}
