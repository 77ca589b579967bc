/*
 * Resolves column references inside a parsed SELECT to the base-table columns they read from.
 * Subclasses implement resolve, and they rely on findSourceColumns to trace a JSqlParser Column.
 * That method either follows the column's table qualifier or scans the FROM items in FROM clause
 * order. For each item it checks the base-table column list from the context or, for a sub-select,
 * the result columns of a named or inner sub-select. Resolution problems go to the context's error
 * handler instead of being thrown. ColumnHandlerExpressionVisitor walks an expression tree and
 * passes each resolved set of columns to handleColumns.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import net.sf.jsqlparser.expression.AnalyticExpression;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.OrderByElement;

import org.garvora.KosCollectorLogMessageHandler;

@Slf4j
@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class AbstractExpression {
    /**
     * Select that scopes every lookup here: its FROM tables, their order and its inner sub-selects
     * decide which names a column can resolve to.
     */
    protected final ParsedSelect parentParsedSelect;

    protected final String expressionString;
    protected final KosCollectorLogMessageHandler logMessageHandler;

    /**
     * Subclasses compute their source columns here; namedSubSelects is looked up with keys in
     * literal-identifier-converted form, as getNamedSubselect shows.
     */
    public abstract void resolve(final SelectResolutionContext context, final Map<String, ParsedSelect> namedSubSelects)
            throws SQLException;

    /**
     * Database and schema fall back to the context's defaults when the FROM reference leaves them
     * out, else pass through the literal identifier converter, as the table name always does. For
     * example, FROM sales.orders gives the context's database, converted "sales" and converted
     * "orders". columnName is stored as given, so callers pass an already converted or
     * catalog-spelled name.
     */
    protected final SourceColumn buildSourceColumn(final SelectResolutionContext selectResolutionContext,
                                                   final String columnName,
                                                   final ParsedTable fromTable) {
        return SourceColumn.builder()
                .databaseName(
                        fromTable.getDatabaseName() == null
                                ? selectResolutionContext.getDatabaseName()
                                : selectResolutionContext.getLiteralIdentifierConverter()
                                .convertLiteralIdentifier(fromTable.getDatabaseName()))
                .schemaName(
                        fromTable.getSchemaName() == null
                                ? selectResolutionContext.getSchemaName()
                                : selectResolutionContext.getLiteralIdentifierConverter()
                                .convertLiteralIdentifier(fromTable.getSchemaName()))
                .tableName(selectResolutionContext.getLiteralIdentifierConverter()
                        .convertLiteralIdentifier(fromTable.getName()))
                .name(columnName)
                .build();
    }

    /**
     * Returns the source columns of one column reference, or null when it cannot be resolved,
     * after the error handler or a log line has reported why. The column name goes through the
     * expression name converter and then the literal identifier converter before any comparison,
     * so it is matched in the same form as the catalog's column lists.
     */
    protected final Set<SourceColumn> findSourceColumns(final SelectResolutionContext selectResolutionContext,
                                                        Map<String, ParsedSelect> namedSubSelects,
                                                        final Column columnExpression) throws SQLException {
        Set<SourceColumn> ret = null;
        final String convertedColumnName =
                selectResolutionContext.getColumnExpressionNameConverter().apply(columnExpression.getColumnName());
        final String columnName =
                selectResolutionContext.getColumnLiteralIdentifierConverter()
                        .convertLiteralIdentifier(convertedColumnName);
        final Table table = columnExpression.getTable();
        if (table == null) {
            // use the first FROM item, in FROM clause order, that has a column with this name
            for (final String fromItemRef : parentParsedSelect.getFromTablesOrder()) {
                final ParsedTable fromTable = parentParsedSelect.getFromTables().get(fromItemRef);
                final ParsedSelect fromSubselect = getNamedSubselect(fromTable.getName(), namedSubSelects, selectResolutionContext);
                // A null list covers both a named sub-select and a table whose columns the context
                // cannot supply; either way the sub-select branch is tried.
                final List<String> columns = fromSubselect == null ? selectResolutionContext.getColumns(fromTable) : null;
                if (columns != null) {
                    // FROM item is a base table
                    if (columns.contains(columnName)) {
                        // An exact name match wins over a case-insensitive one, and the loop stops
                        // at the first FROM item that has the column, so an earlier table shadows
                        // later ones.
                        ret = Set.of(buildSourceColumn(selectResolutionContext, columnName, fromTable));
                        break;
                    } else if (selectResolutionContext.supportsCaseMisMatch()) {
                        final Optional<String> sourceColumName = columns.stream().filter(c -> c.equalsIgnoreCase(columnName)).findFirst();
                        if (sourceColumName.isPresent()) {
                            // The catalog's spelling of the column is recorded, not the query's,
                            // so a query's "Id" against a stored "ID" yields ID.
                            ret = Set.of(buildSourceColumn(selectResolutionContext, sourceColumName.get(), fromTable));
                            break;
                        }
                    }
                } else {
                    // FROM item is not a base table, is a subselect
                    final Set<SourceColumn> sourceColumns = findSourceColumnsForTable(selectResolutionContext, namedSubSelects, columnName, fromTable);
                    if (sourceColumns != null) {
                        ret = sourceColumns;
                        break;
                    }
                }
            }
            // No FROM item supplied the column; ret stays null.
            if (ret == null) {
                String message = "Unable to resolve column " + columnName + " as it was not found in any of the FROM " +
                        "tables (" + String.join(", ", parentParsedSelect.getFromTables().keySet()) + ")";
                // A name that is a keyword in some contexts of this database and matches no FROM column is
                // taken to be that keyword rather than an unresolved column.
                if (selectResolutionContext.getQuasiReservedNameDetector().apply(columnName)) {
                    log.info("Column " + columnName + " is, in some contexts, a keyword in this database. Because no " +
                            "column with this name was found in any FROM tables, we assume it is being used as a " +
                            "keyword. No lineage for this column will be harvested.");
                } else {
                    selectResolutionContext.getErrorHandler().handleError(this.logMessageHandler, message);
                }
            }
        } else {
            // The qualifier's alias name is used when the parser set one, otherwise its table
            // name; getFromTable maps it onto the FROM item.
            String tableRef = table.getAlias() == null ? table.getName() : table.getAlias().getName();
            ParsedTable fromTable = parentParsedSelect.getFromTable(selectResolutionContext, tableRef);
            // An unknown qualifier is reported and the method returns null without scanning other
            // FROM items.
            if (fromTable == null) {
                selectResolutionContext.getErrorHandler().handleError(this.logMessageHandler, "Table reference " +
                        tableRef +
                        " not mentioned in " +
                        "from clause, unable to resolve query");
            } else {
                ParsedSelect fromSubSelect = getNamedSubselect(fromTable.getName(), namedSubSelects, selectResolutionContext);
                final List<String> columns = fromSubSelect == null ? selectResolutionContext.getColumns(fromTable) : null;
                if (columns != null) {
                    // FROM item is a base table
                    if (columns.contains(columnName)) {
                        ret = Set.of(buildSourceColumn(selectResolutionContext, columnName, fromTable));
                    } else if (selectResolutionContext.supportsCaseMisMatch()) {
                        final Optional<String> sourceColumName = columns.stream().filter(c -> c.equalsIgnoreCase(columnName)).findFirst();
                        if (sourceColumName.isPresent()) {
                            ret = Set.of(buildSourceColumn(selectResolutionContext, sourceColumName.get(), fromTable));
                        }
                    }
                    // Unlike the unqualified path, a qualified miss is always reported; no keyword
                    // check applies here.
                    if (ret == null) {
                        selectResolutionContext.getErrorHandler()
                                .handleError(logMessageHandler,
                                        "Unable to resolve column " + columnName + " as it was " +
                                                "not found in " +
                                                "table " +
                                                fromTable);
                    }
                } else {
                    // FROM item is not a base table, is a subselect
                    final Set<SourceColumn> sourceColumns = findSourceColumnsForTable(selectResolutionContext, namedSubSelects, columnName, fromTable);
                    // Null here means the sub-select exists but has no result column of that name.
                    if (sourceColumns == null) {
                        selectResolutionContext.getErrorHandler()
                                .handleError(logMessageHandler,
                                        "Cannot resolve column " + columnName + " due to " +
                                                "inability " +
                                                "to find a column with that name in subselect " + fromTable.getName());
                    } else {
                        ret = sourceColumns;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Converts tableName with the literal identifier converter and looks it up among the named
     * sub-selects. With case mismatch support the entries are scanned in map iteration order, and
     * the first case-insensitive key match wins. Returns null when nothing matches.
     */
    protected final ParsedSelect getNamedSubselect(String tableName,
                                                   Map<String, ParsedSelect> namedSubSelects,
                                                   SelectResolutionContext selectResolutionContext) {
        if (selectResolutionContext.supportsCaseMisMatch()) {
            return namedSubSelects.entrySet().stream().filter(entry -> entry.getKey().equalsIgnoreCase(selectResolutionContext.getLiteralIdentifierConverter().convertLiteralIdentifier(tableName))).map(Map.Entry::getValue).findFirst().orElse(null);
        } else {
            return namedSubSelects.get(selectResolutionContext.getLiteralIdentifierConverter().convertLiteralIdentifier(tableName));
        }

    }

    /**
     * Finds the sub-select behind a FROM item and returns the source columns of its result column
     * named columnName. Returns null when the result column is absent, and also when no sub-select
     * is found, which is reported through the error handler. Named sub-selects are tried first
     * with the converted name. Inner sub-selects are then looked up by the raw FROM item name.
     */
    private Set<SourceColumn> findSourceColumnsForTable(SelectResolutionContext selectResolutionContext,
                                                        Map<String, ParsedSelect> namedSubSelects,
                                                        String columnName, ParsedTable fromTable) {
        Set<SourceColumn> ret = null;
        ParsedSelect subParsedSelect = getNamedSubselect(fromTable.getName(), namedSubSelects, selectResolutionContext);
        // not a named sub-select in scope: look among the parent select's inner sub-selects
        if (subParsedSelect == null) {
            if (selectResolutionContext.supportsCaseMisMatch()) {
                subParsedSelect = parentParsedSelect.getInnerSubSelects().entrySet().stream().filter(entry -> entry.getKey().equalsIgnoreCase(fromTable.getName())).map(Map.Entry::getValue).findFirst().orElse(null);
            } else {
                subParsedSelect = parentParsedSelect.getInnerSubSelects().get(fromTable.getName());
            }
        }
        if (subParsedSelect != null) {
            // columnName was already converted by findSourceColumns; the expression name converter
            // is applied to it once more before comparing with result column names.
            final String convertedColumnName =
                    selectResolutionContext.getColumnExpressionNameConverter().apply(columnName);
            final SelectResultColumn subSelectResultColumn;
            if (selectResolutionContext.supportsCaseMisMatch()) {
                subSelectResultColumn = subParsedSelect.getResultColumns().stream()
                        .filter(eachResultColumn -> convertedColumnName.equalsIgnoreCase(eachResultColumn.getName()))
                        .findFirst()
                        .orElse(null);
            } else {
                subSelectResultColumn = subParsedSelect.getResultColumns().stream()
                        .filter(eachResultColumn -> convertedColumnName.equals(eachResultColumn.getName()))
                        .findFirst()
                        .orElse(null);
            }
            if (subSelectResultColumn != null) {
                // Lineage is not traced further here: the source columns already recorded on the
                // sub-select's result column are returned as they are.
                ret = subSelectResultColumn.getSourceColumns();
            }
        } else {
            selectResolutionContext.getErrorHandler()
                    .handleError(logMessageHandler,
                            "Cannot resolve column " + columnName + " due to inability to find referenced table " +
                                    fromTable.getName());
        }
        return ret;
    }

    public ParsedSelect getParentParsedSelect() {
        return parentParsedSelect;
    }

    public String getExpressionString() {
        return expressionString;
    }

    /**
     * Resolves every Column node reached during a walk and hands the result to handleColumns.
     * handleColumns may receive null when findSourceColumns could not resolve a column.
     */
    protected abstract class ColumnHandlerExpressionVisitor extends ExpressionVisitorAdapter {
        private final SelectResolutionContext selectResolutionContext;

        private final Map<String, ParsedSelect> namedSubSelects;

        public ColumnHandlerExpressionVisitor(final SelectResolutionContext selectResolutionContext,
                                              final Map<String, ParsedSelect> namedSubSelects) {
            this.selectResolutionContext = selectResolutionContext;
            this.namedSubSelects = namedSubSelects;
        }

        protected abstract void handleColumns(Set<SourceColumn> columns);

        @Override
        @SneakyThrows
        public final void visit(final Column column) {
            handleColumns(findSourceColumns(selectResolutionContext, namedSubSelects, column));
        }

        @Override
        @SneakyThrows
        public final void visit(final Function function) {
            super.visit(function);
            if (function.isAllColumns()) {
                for (final String fromItemRef : parentParsedSelect.getFromTablesOrder()) {
                    final ParsedTable table = parentParsedSelect.getFromTables().get(fromItemRef);
                    final List<String> columns = selectResolutionContext.getColumns(table);
                    if (columns != null) {
                        for (final String columnName : columns) {
                            handleColumns(Set.of(buildSourceColumn(selectResolutionContext, columnName, table)));
                        }
                    }
                }
            }
        }

        /*
        visits every sub-expression of the analytic expression, including the window frame bounds
         */
        @Override
        @SneakyThrows
        public void visit(AnalyticExpression expr) {
            if (expr.getExpression() != null) {
                expr.getExpression().accept(this);
            }

            if (expr.getDefaultValue() != null) {
                expr.getDefaultValue().accept(this);
            }

            if (expr.getOffset() != null) {
                expr.getOffset().accept(this);
            }

            if (expr.getKeep() != null) {
                expr.getKeep().accept(this);
            }

            if (expr.getOrderByElements() != null) {
                for (OrderByElement element : expr.getOrderByElements()) {
                    if (element.getExpression() != null) {
                        element.getExpression().accept(this);
                    }
                }
            }

            // Frame start and end bounds and the window offset are visited only when the window
            // has a range; with no range, the offset is skipped too.
            if (expr.getWindowElement() != null
                    && expr.getWindowElement().getRange() != null) {
                if (expr.getWindowElement()
                        .getRange()
                        .getStart() != null
                        && expr.getWindowElement()
                        .getRange()
                        .getStart()
                        .getExpression() != null) {
                    expr.getWindowElement()
                            .getRange()
                            .getStart()
                            .getExpression()
                            .accept(this);
                }

                if (expr.getWindowElement()
                        .getRange()
                        .getEnd() != null
                        && expr.getWindowElement()
                        .getRange()
                        .getEnd()
                        .getExpression() != null) {
                    expr.getWindowElement()
                            .getRange()
                            .getEnd()
                            .getExpression()
                            .accept(this);
                }

                if (expr.getWindowElement()
                        .getOffset() != null
                        && expr.getWindowElement()
                        .getOffset()
                        .getExpression() != null) {
                    expr.getWindowElement()
                            .getOffset()
                            .getExpression()
                            .accept(this);
                }
            }

            // Partition expressions come last, so their columns reach handleColumns after all
            // others.
            if (expr.getPartitionExpressionList() != null
                    && expr.getPartitionExpressionList()
                    .getExpressions() != null) {
                for (Expression partition : expr.getPartitionExpressionList()
                        .getExpressions()) {
                    partition.accept(this);
                }
            }
        }
    }
}
