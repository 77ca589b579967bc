package org.garvora.collectors.jdbc.parsing;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.schema.Column;

/**
 * An INSERT or UPDATE statement: the table written, the SELECT of an INSERT ... SELECT, and the
 * SET groups of an UPDATE.
 */
@Data
public class ParsedInsertUpdate {
    private final String rawSql;
    private ParsedTable updatedTable;
    private ParsedSelect parsedSelect;
    private final List<AllColumnsUpdateExpression> allColumnsUpdateExpressions = new ArrayList<>();

    /**
     * Pairs each column set by an UPDATE with the column its value is copied from (SET a = b); SET
     * values that are not plain columns have no source column. Null when there is no such pair.
     */
    public UpdateResultColumn getUpdateResultColumn() {
        List<SourceColumn> resultColumns = new ArrayList<>();
        List<SourceColumn> sourceColumns = new ArrayList<>();
        for (AllColumnsUpdateExpression set : allColumnsUpdateExpressions) {
            // Stops at the shorter list, so the extra columns or expressions of an uneven SET
            // group are skipped.
            for (int i = 0; i < set.getColumns().size() && i < set.getExpressions().size(); i++) {
                Expression expression = set.getExpressions().get(i);
                // Only plain column values give a pair; SET a = b + 1 adds nothing.
                if (expression instanceof Column) {
                    Column source = (Column) expression;
                    // updatedTable must be set whenever a SET value is a column. Both lists grow
                    // together, so index i pairs a result with its source.
                    resultColumns.add(sourceColumn(updatedTable.getName(), set.getColumns().get(i).getColumnName()));
                    // An unqualified source is taken from the updated table: in UPDATE t SET a =
                    // b, t.a is paired with t.b.
                    sourceColumns.add(sourceColumn(source.getTable() == null || source.getTable().getName() == null
                            ? updatedTable.getName() : source.getTable().getName(), source.getColumnName()));
                }
            }
        }
        // Null rather than an empty result when no SET value is a plain column.
        return resultColumns.isEmpty() ? null
                : UpdateResultColumn.builder().resultColumns(resultColumns).sourceColumns(sourceColumns).build();
    }

    private static SourceColumn sourceColumn(String table, String column) {
        return SourceColumn.builder().tableName(table).name(column).build();
    }
}
