/*
 * Turns SQL text into ParsedSelect and ParsedInsertUpdate objects by parsing it with JSqlParser
 * and walking the statement tree with visitors. The select and create-view entry points first pass
 * the SQL through the shared PreProcessor; the insert and update entry points parse the text
 * unchanged. SelectVisitor fills one ParsedSelect from WITH items, from-items, joins, select items
 * and clauses, and builds a child ParsedSelect for each sub-select or set member.
 * InsertUpdateVisitor records the target table, then either re-parses an INSERT's query through
 * parseSelectStatement or collects UPDATE SET pairs. Parse failures and unsupported constructs go
 * to the ErrorHandler.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.StatementVisitorAdapter;
import net.sf.jsqlparser.statement.create.view.CreateView;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.GroupByElement;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.OrderByElement;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectBody;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SelectItemVisitorAdapter;
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.select.SubJoin;
import net.sf.jsqlparser.statement.select.SubSelect;
import net.sf.jsqlparser.statement.select.TableFunction;
import net.sf.jsqlparser.statement.select.WithItem;
import net.sf.jsqlparser.statement.update.Update;
import net.sf.jsqlparser.statement.update.UpdateSet;

import org.apache.commons.lang3.StringUtils;
import org.garvora.KosCollectorLogMessageHandler;

@Slf4j
public final class JSqlParser implements SqlParser {
    /**
     * Gets every parse failure and unsupported construct; whether processing continues after a
     * report depends on the handler.
     */
    private final ErrorHandler errorHandler;
    /**
     * One static instance shared by all parsers, used both to clean SQL before parsing and,
     * through its unquote-mark visitor, to rewrite select-item expressions in place.
     */
    private static final PreProcessor PRE_PROCESSOR = new PreProcessor();
    private final KosCollectorLogMessageHandler logMessageHandler;

    /**
     * Uses ErrorHandler.DEFAULT for reporting problems.
     */
    public JSqlParser(KosCollectorLogMessageHandler logMessageHandler) {
        this(ErrorHandler.DEFAULT, logMessageHandler);
    }

    public JSqlParser(ErrorHandler errorHandler, KosCollectorLogMessageHandler logMessageHandler) {
        this.errorHandler = errorHandler;
        this.logMessageHandler = logMessageHandler;
    }

    /**
     * Package-private and static, so the preprocessing step can be called without a parser
     * instance.
     */
    static String preProcessSql(String sql) {
        return PRE_PROCESSOR.preProcessSql(sql);
    }

    @Override
    public ParsedSelect parseSelectStatement(String sql) {
        // Stays null only for null or empty input.
        ParsedSelect parsedSelect = null;
        if (!StringUtils.isEmpty(sql)) {
            String cleanSql = preProcessSql(sql);
            // The result is created before parsing and keeps the raw SQL, not the cleaned text, so
            // a failed parse still returns this empty ParsedSelect if the handler returns.
            parsedSelect = new ParsedSelect(sql);
            try {
                Statement statement = CCJSqlParserUtil.parse(cleanSql);
                // Only a SELECT reaches SelectVisitor's override; any other statement kind goes to
                // the adapter's no-op visit and leaves the result empty.
                statement.accept(new SelectVisitor(parsedSelect));
            } catch (JSQLParserException e) {
                errorHandler.handleError(logMessageHandler, "Unable to parse select statement: " + sql, e);
            }
        }
        return parsedSelect;
    }

    @Override
    public ParsedSelect parseCreateViewStatement(String sql) {
        ParsedSelect parsedSelect = null;
        if (!StringUtils.isEmpty(sql)) {
            String cleanSql = preProcessSql(sql);
            // Holds the raw SQL; the separate final variable is needed because the anonymous
            // visitor below can only capture an effectively final local.
            ParsedSelect finalParsedSelect = new ParsedSelect(sql);
            try {
                Statement statement = CCJSqlParserUtil.parse(cleanSql);
                // Only CREATE VIEW is handled; any other parsed statement leaves the result empty
                // but still non-null.
                statement.accept(new StatementVisitorAdapter() {
                    @Override
                    public void visit(CreateView createView) {
                        // Hands the view's query to a fresh SelectVisitor so it fills the same
                        // ParsedSelect as a plain SELECT would.
                        new SelectVisitor(finalParsedSelect).visit(createView.getSelect());
                    }
                });
                // Assigned only after a successful parse, so on a parse failure this method
                // returns null, unlike parseSelectStatement.
                parsedSelect = finalParsedSelect;
            } catch (JSQLParserException e) {
                errorHandler.handleError(logMessageHandler, "Unable to parse create-view statement: " + sql, e);
            }
        }
        return parsedSelect;
    }

    public ParsedInsertUpdate parseInsertStatements(String sql) {
        ParsedInsertUpdate parsedInsertUpdate = null;
        if (!StringUtils.isEmpty(sql)) {
            ParsedInsertUpdate finalParsedInsertUpdate = new ParsedInsertUpdate(sql);
            try {
                // Parses the raw SQL with no preprocessing, unlike the select and create-view
                // paths.
                Statement statement = CCJSqlParserUtil.parse(sql);
                // Statements other than INSERT leave the result empty but non-null.
                statement.accept(new StatementVisitorAdapter() {
                    @Override
                    public void visit(Insert insert) {
                        new InsertUpdateVisitor(finalParsedInsertUpdate).visit(insert);
                    }
                });
                // Reached only when parsing succeeds; a failure leaves the return value null.
                parsedInsertUpdate = finalParsedInsertUpdate;
            } catch (JSQLParserException e) {
                errorHandler.handleError(logMessageHandler, "Unable to parse insert statement: " + sql, e);
            }
        }
        return parsedInsertUpdate;
    }

    public ParsedInsertUpdate parseUpdateStatements(String sql) {
        ParsedInsertUpdate parsedInsertUpdate = null;
        if (!StringUtils.isEmpty(sql)) {
            ParsedInsertUpdate finalParsedInsertUpdate = new ParsedInsertUpdate(sql);
            try {
                // Parses the raw SQL with no preprocessing.
                Statement statement = CCJSqlParserUtil.parse(sql);
                // Statements other than UPDATE leave the result empty but non-null.
                statement.accept(new StatementVisitorAdapter() {
                    @Override
                    public void visit(Update update) {
                        new InsertUpdateVisitor(finalParsedInsertUpdate).visit(update);
                    }
                });
                // Reached only when parsing succeeds; a failure leaves the return value null.
                parsedInsertUpdate = finalParsedInsertUpdate;
            } catch (JSQLParserException e) {
                errorHandler.handleError(logMessageHandler, "Unable to parse update statement: " + sql, e);
            }
        }
        return parsedInsertUpdate;
    }

    /**
     * Inner rather than static so it can call the enclosing parser's parseSelectStatement.
     */
    private class InsertUpdateVisitor extends StatementVisitorAdapter {
        private final ParsedInsertUpdate parsedInsertUpdate;

        public InsertUpdateVisitor(ParsedInsertUpdate parsedInsertUpdate) {
            this.parsedInsertUpdate = parsedInsertUpdate;
        }

        @Override
        public void visit(Insert insert) {
            handleTable(parsedInsertUpdate, insert.getTable());
            if (insert.getSelect() != null) {
                // The INSERT's query is printed back to text and parsed again through
                // parseSelectStatement, so it is preprocessed and its errors are reported as
                // select-parse errors.
                ParsedSelect parsedSelect = parseSelectStatement(insert.getSelect().toString());
                parsedInsertUpdate.setParsedSelect(parsedSelect);
            }
        }

        @Override
        public void visit(Update update) {
            handleTable(parsedInsertUpdate, update.getTable());
            handleUpdateSets(parsedInsertUpdate, update.getUpdateSets());
        }

        /**
         * Keeps only the name parts of the target table; an alias on it is not recorded.
         */
        private void handleTable(ParsedInsertUpdate parsedInsertUpdate, Table table) {
            parsedInsertUpdate.setUpdatedTable(ParsedTable.builder()
                .databaseName(table.getDatabase().getDatabaseName())
                .schemaName(table.getSchemaName())
                .name(table.getName())
                .build());
        }

        /**
         * Each UpdateSet becomes one entry with its column list and expression list side by side,
         * so SET (a, b) = (1, 2) gives one entry with two columns and two expressions.
         */
        private void handleUpdateSets(ParsedInsertUpdate parsedInsertUpdate, List<UpdateSet> updateSets) {
            if (updateSets != null) {
                updateSets.forEach(updateSet -> {
                    AllColumnsUpdateExpression allColumnsUpdateExpression = new AllColumnsUpdateExpression();
                    allColumnsUpdateExpression.setColumns(updateSet.getColumns());
                    allColumnsUpdateExpression.setExpressions(updateSet.getExpressions());
                    parsedInsertUpdate.getAllColumnsUpdateExpressions().add(allColumnsUpdateExpression);
                });
            }
        }
    }

    /**
     * Writes into the ParsedSelect passed at construction and into child ParsedSelects it creates
     * for sub-selects and set members.
     */
    private class SelectVisitor extends StatementVisitorAdapter {
        private final ParsedSelect parsedSelect;

        public SelectVisitor(ParsedSelect parsedSelect) {
            this.parsedSelect = parsedSelect;
        }

        @Override
        public void visit(Select select) {
            // WITH items are handled before the body, so the named sub-selects and their order are
            // recorded before any table that refers to them.
            handleWithItems(parsedSelect, select.getWithItemsList());
            handleSelectBody(parsedSelect, select.getSelectBody());
        }

        /**
         * Each WITH item becomes a child ParsedSelect keyed by its name; recursion handles WITH
         * clauses nested inside that sub-select.
         */
        private void handleWithItems(ParsedSelect parsedSelect, List<WithItem> withItemsList) {
            if (withItemsList != null) {
                withItemsList.forEach(withItem -> {
                    SubSelect subSelect = withItem.getSubSelect();
                    ParsedSelect namedSubParsedSelect = new ParsedSelect(subSelect.toString());
                    handleWithItems(namedSubParsedSelect, subSelect.getWithItemsList());
                    handleSelectBody(namedSubParsedSelect, subSelect.getSelectBody());
                    parsedSelect.getNamedSubSelects().put(withItem.getName(), namedSubParsedSelect);
                    parsedSelect.getNamedSubSelectOrder().add(withItem.getName());
                });
            }
        }

        /**
         * For a plain select, tables are gathered from the FROM item and joins before the select
         * items and clauses are converted.
         */
        private void handleSelectBody(ParsedSelect parsedSelect, SelectBody selectBody) {
            if (selectBody instanceof PlainSelect) {
                PlainSelect plainSelect = (PlainSelect) selectBody;
                handleFromItem(parsedSelect, plainSelect.getFromItem());
                handleJoins(parsedSelect, plainSelect);
                handleSelectItems(parsedSelect, plainSelect.getSelectItems());
                handleGroupBy(parsedSelect, plainSelect.getGroupBy());
                handleOrderBy(parsedSelect, plainSelect.getOrderByElements());
                handleHaving(parsedSelect, plainSelect.getHaving());
                handleWhere(parsedSelect, plainSelect.getWhere());
            } else if (selectBody instanceof SetOperationList) {
                SetOperationList setOperationList = (SetOperationList) selectBody;
                // Each member of a UNION-style set becomes its own child ParsedSelect; the parent
                // itself gets no from-tables or select items here.
                setOperationList.getSelects().forEach(setMember -> {
                    ParsedSelect setParsedSelect = ParsedSelect.builder().rawSql(setMember.toString()).build();
                    handleSelectBody(setParsedSelect, setMember);
                    parsedSelect.getSetOperationList().add(setParsedSelect);
                });
            } else {
                // Any other body type is reported and leaves the ParsedSelect without tables or
                // items.
                errorHandler.handleError(logMessageHandler,
                    "Cannot currently handle select body objects of type " + selectBody.getClass().getName());
            }
        }

        private void handleWhere(ParsedSelect parsedSelect, Expression whereExpression) {
            if (whereExpression != null) {
                // The expression is wrapped together with the owning ParsedSelect it belongs to.
                parsedSelect.setWhereExpression(new ConstraintClauseExpression(parsedSelect, whereExpression, logMessageHandler));
            }
        }

        private void handleHaving(ParsedSelect parsedSelect, Expression havingExpression) {
            if (havingExpression != null) {
                parsedSelect.setHavingExpression(new ConstraintClauseExpression(parsedSelect, havingExpression, logMessageHandler));
            }
        }

        private void handleOrderBy(ParsedSelect parsedSelect, List<OrderByElement> orderByElements) {
            if (orderByElements != null) {
                orderByElements.forEach(orderByElement ->
                    parsedSelect.getOrderByExpressions().add(new ConstraintClauseExpression(parsedSelect,
                        orderByElement.getExpression(), logMessageHandler)));
            }
        }

        private void handleGroupBy(ParsedSelect parsedSelect, GroupByElement groupBy) {
            if (groupBy != null) {
                // A GROUP BY element that is present is read through its expression list, one
                // wrapper per grouping expression in written order.
                ExpressionList expressionList = groupBy.getGroupByExpressionList();
                expressionList.getExpressions().forEach(expression ->
                    parsedSelect.getGroupByExpressions().add(new ConstraintClauseExpression(parsedSelect,
                        expression, logMessageHandler)));
            }
        }

        /**
         * The list of select items must not be null; a PlainSelect always has at least one.
         */
        private void handleSelectItems(ParsedSelect parsedSelect, List<SelectItem> selectItems) {
            selectItems.forEach(selectItem -> {
                if (selectItem instanceof SelectExpressionItem) {
                    selectItem.accept(new SelectItemVisitorAdapter() {
                        @Override
                        public void visit(SelectExpressionItem selectExpressionItem) {
                            // Rewrites the expression in place with the preprocessor's
                            // unquote-mark visitor, so the conversion on the next step sees the
                            // rewritten form.
                            selectExpressionItem.getExpression().accept(PRE_PROCESSOR.getUnquoteMarkExpressionVisitor());
                        }
                    });
                    parsedSelect.getSelectItems().add(AtomicSelectExpression.from((SelectExpressionItem) selectItem,
                        parsedSelect, logMessageHandler));
                } else if (selectItem instanceof AllColumns) {
                    parsedSelect.getSelectItems().add(new AllColumnsSelectExpression(parsedSelect, logMessageHandler));
                } else {
                    // Any item that is neither SelectExpressionItem nor AllColumns is cast to
                    // AllTableColumns; another type would throw ClassCastException.
                    AllTableColumns allTableColumns = (AllTableColumns) selectItem;
                    Table table = allTableColumns.getTable();
                    // The key is the qualifier as written before the star: t.* gives "t", and
                    // sales.orders.* gives "sales.orders".
                    String ref = table.getAlias() != null ? table.getAlias().getName() : table.getFullyQualifiedName();
                    parsedSelect.getSelectItems().add(new AllTableColumnsSelectExpression(parsedSelect,
                        ref, logMessageHandler));
                }
            });
        }

        private void handleJoins(ParsedSelect parsedSelect, PlainSelect plainSelect) {
            List<Join> joins = plainSelect.getJoins();
            if (joins != null) {
                joins.forEach(join -> {
                    // Each joined table or sub-select is added to the same from-tables as the FROM
                    // item.
                    FromItem rightItem = join.getRightItem();
                    if (rightItem instanceof Table) {
                        Table rightItemTable = (Table) join.getRightItem();
                        handleTable(parsedSelect, rightItemTable);

                        // JOIN USING clause -- record the USING columns for both the left and the right table
                        if (!(join.getUsingColumns() == null || join.getUsingColumns().isEmpty())) {
                            // The left side is always the select's FROM item, not the table joined
                            // just before; with two USING joins the FROM item's entry is replaced
                            // by the second set.
                            FromItem leftItem = plainSelect.getFromItem();
                            if (leftItem instanceof Table) {
                                Table leftItemTable = (Table) leftItem;
                                // Aliases are preferred over names: for FROM a x JOIN b USING (id,
                                // k), joinUsings maps both "x" and "b" to the same set {id, k}.
                                String leftItemName = leftItemTable.getAlias() == null ?
                                    leftItemTable.getName() : leftItemTable.getAlias().getName();
                                String rightItemName = rightItemTable.getAlias() == null ?
                                    rightItemTable.getName() : rightItemTable.getAlias().getName();
                                Set<String> usingColumnNames = join.getUsingColumns().stream()
                                    .map(Column::getColumnName)
                                    .collect(Collectors.toSet());
                                parsedSelect.getJoinUsings().put(leftItemName, usingColumnNames);
                                parsedSelect.getJoinUsings().put(rightItemName, usingColumnNames);
                            } else {
                                // A USING join whose FROM item is not a plain table has its USING
                                // columns dropped after this report.
                                errorHandler.handleError(logMessageHandler,
                                    "Cannot currently handle nested joins with USING clause");
                            }
                        }
                    } else if (rightItem instanceof SubSelect) {
                        SubSelect rightItemSubSelect = (SubSelect) rightItem;
                        handleSubSelect(parsedSelect, rightItemSubSelect);
                    } else {
                        // Joined items other than tables and sub-selects are reported and
                        // contribute no tables.
                        errorHandler.handleError(logMessageHandler,
                            "Cannot currently handle joined from-items of type " + rightItem.getClass().getName());
                    }
                });
            }
        }

        /**
         * Dispatches on the FROM item's runtime type; each branch adds zero or more entries to the
         * from-tables.
         */
        private void handleFromItem(ParsedSelect parsedSelect, FromItem fromItem) {
            if (fromItem != null) {
                if (fromItem instanceof Table) {
                    handleTable(parsedSelect, (Table) fromItem);
                } else if (fromItem instanceof SubJoin) {
                    SubJoin subJoin = (SubJoin) fromItem;
                    handleFromItem(parsedSelect, subJoin.getLeft());
                    // Only the right items of a parenthesised join are recorded; USING columns
                    // inside it are not collected.
                    subJoin.getJoinList().forEach(join -> handleFromItem(parsedSelect, join.getRightItem()));
                } else if (fromItem instanceof SubSelect) {
                    handleSubSelect(parsedSelect, (SubSelect) fromItem);
                } else if (fromItem instanceof TableFunction) {
                    TableFunction tableFunction = (TableFunction) fromItem;
                    // A table function adds no from-table entry, and only an info log notes it.
                    log.info("Table function '" + tableFunction.getFunction().getName() + "' encountered; harvesting of " +
                        "lineage inside table functions is not currently supported.");
                } else {
                    errorHandler.handleError(logMessageHandler,
                        "Cannot currently handle from-items of type " + fromItem.getClass().getName());
                }
            } else {
                // A select with no FROM clause is logged at info level and is not reported as an
                // error.
                log.info("SQL select statement has no from-items");
            }
        }

        private void handleSubSelect(ParsedSelect parsedSelect, SubSelect subSelect) {
            // The sub-select is parsed into its own child ParsedSelect, including any WITH clause
            // nested in it.
            ParsedSelect namedSubParsedSelect = new ParsedSelect(subSelect.toString());
            handleWithItems(namedSubParsedSelect, subSelect.getWithItemsList());
            handleSelectBody(namedSubParsedSelect, subSelect.getSelectBody());
            // Without an alias, the sub-select's body text becomes its key, so the same text is
            // used in both the sub-select map and the from-tables.
            String ref = subSelect.getAlias() != null ? subSelect.getAlias().getName() : subSelect.getSelectBody().toString();
            parsedSelect.getInnerSubSelects().put(ref, namedSubParsedSelect);
            parsedSelect.getInnerSubSelectsOrder().add(ref);
            // The sub-select is also registered as a from-table whose only set field is the key,
            // so later lookups can treat it like a table named after its alias.
            parsedSelect.getFromTables().put(ref, ParsedTable.builder()
                .databaseName(null)
                .schemaName(null)
                .name(ref)
                .build());
            parsedSelect.getFromTablesOrder().add(ref);
        }

        private void handleTable(ParsedSelect parsedSelect, Table table) {
            // The alias is the key when present: FROM db.sch.orders o stores key "o" with database
            // db, schema sch and name orders, while without the alias the key is "db.sch.orders".
            String ref = table.getAlias() != null ? table.getAlias().getName() : table.getFullyQualifiedName();
            parsedSelect.getFromTables().put(ref, ParsedTable.builder()
                .databaseName(table.getDatabase().getDatabaseName())
                .schemaName(table.getSchemaName())
                .name(table.getName())
                .build());
            parsedSelect.getFromTablesOrder().add(ref);
        }
    }
}
