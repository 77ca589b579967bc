/*
 * Walks a Power Query let-expression parse tree and builds up one DataSourceExpressionInfo
 * describing what the query reads and how it reshapes columns. The first primary expression
 * recognised as a source call, or a Table.NestedJoin, sets the source type method. Its arguments,
 * collected by the nested argument visitor, become the server, database or warehouse and the data
 * source key. Later Table.* calls record added, renamed, split and expanded columns and joins,
 * while record fields such as Schema, Item and Name fill in schema and table names. visit returns
 * the same object that every visit method writes to.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.antlr.v4.runtime.tree.ParseTree;
import org.apache.commons.lang3.StringUtils;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;
import org.garvora.collectors.powerbi.model.Datasource;

@Data
@Slf4j
public class DataSourceVisitor extends AbstractPowerBIVisitor {


    /**
     * Matches database source calls such as "Sql.Database" or "Snowflake.Databases": text, any
     * character, then Database with an optional trailing s.
     */
    private static final String databaseSourceExpression = ".+.Database[s]?";
    private static final String catalogSourceExpression = ".+.Catalogs";
    /**
     * For these calls only the first argument becomes the data source key; no server, database or
     * warehouse is set.
     */
    private static final List<String> nonDatabaseSourcePrimaryExpressions = List.of(
            "Web.BrowserContents",
            "Csv.Document",
            "Excel.Workbook",
            "File.Contents",
            "Folder.Contents",
            "Folder.Files",
            "Json.Document",
            "Xml.Document",
            "Web.Contents",
            "Web.Headers",
            "Web.BrowserContents",
            "PowerPlatform.Dataflows",
            "PowerBI.Dataflows"
    );

    /**
     * For ODBC calls the key is the first two arguments joined by ";".
     */
    private static final List<String> odbcSourcePrimaryExpressions = List.of(
            "Odbc.Query",
            "Odbc.DataSource",
            "Odbc.InferOptions"
    );


    /**
     * State shared by all visit methods of this instance and returned as-is by visit.
     */
    private DataSourceExpressionInfo thisSource = new DataSourceExpressionInfo();


    @Override
    public DataSourceExpressionInfo visit(ParseTree tree) {
        // The base traversal fires the overrides below, which fill thisSource; the base result
        // itself is discarded.
        super.visit(tree);
        return thisSource;
    }


    @Override
    public Object visitPrimary_expression(PowerQueryParser.Primary_expressionContext ctx) {
        String primaryExpressionName = ctx.primary_expression() != null ? ctx.primary_expression().getText() : null;
        // A root is captured only while no source type method is set, so the first recognised
        // source call wins and later source calls are not captured as the root. Unrecognised calls
        // leave the method null, so later expressions can still be tried.
        if (primaryExpressionName != null && thisSource.getSourceTypeMethod() == null) {
            this.captureRootPrimaryExpression(ctx, primaryExpressionName);
        }

        if (primaryExpressionName != null) {
            switch (primaryExpressionName) {
                case "Table.AddColumn", "Table.AddIndexColumn": {
                    this.handleNewColumnExpression(ctx);
                }
                break;
                case "Table.RenameColumns": {
                    this.handleRenamedColumnExpression(ctx);
                }
                break;
                case "Table.NestedJoin": {
                    this.handleNestedJoinExpression(ctx);

                }
                break;
                case "Table.ExpandTableColumn": {
                    this.handleExpandTableColumns(ctx);

                }
                break;
                case "Table.SplitColumn": {
                    this.handleSplitColumn(ctx);
                }
                default:
                    break;
            }
        }

        if (ctx.identifier_expression() != null && this.thisSource.getOtherSourceToken() == null) {
            // Keep the first identifier expression as a fallback source token
            thisSource.setOtherSourceToken(this.removeEscapedQuotes(ctx.identifier_expression().getText()));

        }

        // Visiting children lets primary expressions nested in this call's arguments pass through
        // this method as well.
        return super.visitPrimary_expression(ctx);
    }

    /**
     * For a supported source call, records the method name and parses its arguments into server,
     * database and key. For a root Table.NestedJoin, marks the result as a joined table and uses
     * the join's primary table as the table name, which stays null if the join could not be
     * resolved.
     */
    private void captureRootPrimaryExpression(PowerQueryParser.Primary_expressionContext ctx, String primaryExpressionName) {
        if (isCurrentlySupportedSourceExpression(primaryExpressionName)) {
            this.thisSource.setSourceTypeMethod(primaryExpressionName);
            if (ctx.argument_list() != null) {
                PrimaryExpressionArgListVisitor argListVisitor = new PrimaryExpressionArgListVisitor();
                // Yields the identifier and string-literal arguments in visit order, for example
                // the server string and then the database string.
                List<String> argList = argListVisitor.visit(ctx.argument_list());
                this.handleSourceArgList(primaryExpressionName, argList);
            }


        } else if (primaryExpressionName.equals("Table.NestedJoin")) {
            this.thisSource.setSourceTypeMethod(primaryExpressionName);
            this.thisSource.setNewTableFromJoin(true);
            String primaryTableName = this.handleNestedJoinExpression(ctx);
            this.thisSource.setTableName(primaryTableName);
        }
    }


    /**
     * FieldListVisitor collects the field names referenced anywhere in the call, along with the
     * function body. The first collected argument is used as both the original and current name of
     * the added column, which is marked custom.
     */
    private void handleNewColumnExpression(PowerQueryParser.Primary_expressionContext ctx) {
        if (ctx.argument_list() != null) {
            FieldListVisitor fieldVisitor = new FieldListVisitor();
            Set<String> fieldNames = fieldVisitor.visit(ctx);

            List<String> args = null;
            // The aggregated child result is either a String, which is split on ";", or a List. A
            // list holding any non-String element leaves args null, and then no column is
            // recorded.
            Object argList = visitChildren(ctx.argument_list());
            if (argList instanceof String) {
                args = Arrays.stream(argList.toString().split(";")).map(this::removeEscapedQuotes).toList();
            }
            //argList = List<Object> of Strings
            else if (argList instanceof List) {
                boolean isAllStringArgs = ((List<?>) argList).stream().allMatch(arg -> arg instanceof String);
                if (isAllStringArgs) {
                    args = (List<String>) argList;
                }

            }
            if (args != null && !args.isEmpty()) {
                ColumnTransform addedColumn = new ColumnTransform();
                List<String> fields = new ArrayList<>(fieldNames);

                addedColumn.setSourceColumns(fields);
                addedColumn.setExpression(fieldVisitor.getFunctionBody());
                addedColumn.setCurrentName(args.get(0));
                addedColumn.setOriginalName(args.get(0));
                addedColumn.setCustom(true);

                this.thisSource.getModifiedColumns().add(addedColumn);
            }
        }
    }

    /**
     * RenameColumnVisitor yields a map from new name to old name. A tracked column whose current
     * name equals an old name is renamed in place and keeps its original name. Otherwise a new
     * transform records the pair. For example, {"Cost" -> "Price"} turns a tracked "Price" into
     * "Cost", or adds one with original "Price" and current "Cost".
     */
    private void handleRenamedColumnExpression(PowerQueryParser.Primary_expressionContext ctx) {
        if (ctx.argument_list() != null) {
            RenameColumnVisitor renameColumnVisitor = new RenameColumnVisitor();
            Map<String, String> renamedColumns = renameColumnVisitor.visit(ctx);
            // Columns are looked up before any rename is applied, so a swap {"A" -> "B", "B" ->
            // "A"} finds both columns by their old names rather than the one just renamed.
            // Collectors.toMap throws IllegalStateException if two found columns share a current
            // name.
            Map<String, ColumnTransform> currentColumns = renamedColumns.values().stream().map(currentName -> this.thisSource.findColumn(currentName))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toMap(ColumnTransform::getCurrentName, Function.identity()));
            renamedColumns.forEach((newName, oldName) -> {
                ColumnTransform currentColumn = currentColumns.get(oldName);
                if (currentColumn != null) {
                    currentColumn.setCurrentName(newName);
                } else {
                    currentColumn = new ColumnTransform();
                    currentColumn.setOriginalName(oldName);
                    currentColumn.setCurrentName(newName);
                    this.thisSource.getModifiedColumns().add(currentColumn);
                }
            });
        }
    }

    /**
     * Builds the key from the first two arguments. Sql.Database with ["srv", "sales"] gives server
     * srv, database sales and key "srv;sales". With one argument the key is that argument alone
     * and the second-level field is null. An empty or null list changes nothing.
     */
    private void handleSourceArgList(String primaryExpressionName, List<String> argList) {
        if (argList != null && !argList.isEmpty()) {


            String keyArg1 = argList.get(0);
            String keyArg2 = argList.size() > 1 ? argList.get(1) : null;
            String datasourceKey = keyArg2 != null ? keyArg1 + ";" + keyArg2 : keyArg1;

            if (nonDatabaseSourcePrimaryExpressions.contains(primaryExpressionName)) {
                this.thisSource.setDataSourceKey(keyArg1);

            } else if (odbcSourcePrimaryExpressions.contains(primaryExpressionName)) {
                this.thisSource.setDataSourceKey(datasourceKey);

            } else if (primaryExpressionName.matches(databaseSourceExpression) || primaryExpressionName.matches(catalogSourceExpression)) {

                // Snowflake treats the second argument as a warehouse, not a database;
                // "Snowflake.Databases" also passes this prefix test.
                if (primaryExpressionName.startsWith("Snowflake.Database")) {

                    // Server is arg0, warehouse is arg1
                    this.thisSource.setServer(keyArg1);
                    this.thisSource.setWarehouseName(keyArg2);
                    this.thisSource.setDataSourceKey(datasourceKey);

                } else if (primaryExpressionName.startsWith("Databricks.Catalogs")) {

                    this.thisSource.setServer(keyArg1);
                    this.thisSource.setWarehouseName(keyArg2);
                    this.thisSource.setDataSourceKey(datasourceKey);

                } else {
                    // The text before the first dot is the database type, for example "Sql" from
                    // "Sql.Database". Types not listed in Datasource.currentSupportedDbSources are
                    // only logged and still recorded.
                    String dbTypeOnly = primaryExpressionName.substring(0, primaryExpressionName.indexOf("."));
                    if (!Datasource.currentSupportedDbSources.containsKey(dbTypeOnly)) {
                        log.warn("A Database source type was encountered which is currently not supported: " + dbTypeOnly + ". The source information for this type may not be cataloged accurately.");
                    }

                    this.thisSource.setServer(keyArg1);
                    this.thisSource.setDatabaseName(keyArg2);
                    this.thisSource.setDataSourceKey(datasourceKey);
                }

            } else {
                log.warn("An unknown source type expression was encountered which is currently not supported: " + primaryExpressionName + ". This source will be skipped.");
            }
        }
    }

    /**
     * Expands the nested join column named by joinName. When no new names are given, the expanded
     * columns keep their own names.
     */
    private void handleExpandTableColumns(PowerQueryParser.Primary_expressionContext ctx) {
        if (ctx.argument_list() != null) {
            ExpandColumnVisitor visitor = new ExpandColumnVisitor();
            visitor.visit(ctx.argument_list());
            String joinName = visitor.getJoinColumnName();
            visitor.getJoinTableName();
            List<String> expandedTableColumns = visitor.getColumnNames();
            List<String> newColumnNames = visitor.getNewColumnNames();
            if (joinName != null && expandedTableColumns != null) {
                this.thisSource.expandColumns(joinName, expandedTableColumns, newColumnNames != null ? newColumnNames : expandedTableColumns);
            }
        }
    }

    private void handleSplitColumn(PowerQueryParser.Primary_expressionContext ctx) {
        if (ctx.argument_list() != null) {
            SplitColumnVisitor visitor = new SplitColumnVisitor();
            visitor.visit(ctx.argument_list());
            // Nothing is recorded unless both split names and a non-empty source column were
            // resolved. The warning below fires only when the argument list is missing.
            if (visitor.getSplitColumnNames() != null && !visitor.getSplitColumnNames().isEmpty() && !StringUtils.isEmpty(visitor.getSourceColumnName())) {
                visitor.getSplitColumnNames().forEach(splitColumn -> {
                    // Each output column is its own original and current name, has the split
                    // column as its only source and is marked as added.
                    ColumnTransform newColumn = new ColumnTransform();
                    newColumn.setOriginalName(splitColumn);
                    newColumn.setCurrentName(splitColumn);
                    List<String> sourceColumnList = new ArrayList<>();
                    sourceColumnList.add(visitor.getSourceColumnName());
                    newColumn.setSourceColumns(sourceColumnList);
                    newColumn.setAdded(true);
                    this.thisSource.getModifiedColumns().add(newColumn);
                });

            }
        } else {
            log.warn("A problem occurred resolving the split column names for a column which was split using Table.SplitColumn, the source column information for these split columns will not be able to be determined from the current expression " + ctx.getText());
        }

    }

    /**
     * Records a join only when the joined table and both key lists are resolved. The join name and
     * primary table may still be null. Returns the primary table name only when the join was
     * recorded, otherwise null.
     */
    private String handleNestedJoinExpression(PowerQueryParser.Primary_expressionContext ctx) {
        if (ctx.argument_list() != null) {
            JoinVisitor joinVisitor = new JoinVisitor();
            joinVisitor.visit(ctx.argument_list());
            String joinName = joinVisitor.getJoinedColumnName();
            String primaryTableName = joinVisitor.getPrimaryTableName();
            List<String> primaryKeyColumns = joinVisitor.getPrimaryKeyColumns();
            List<String> joinKeyColumns = joinVisitor.getJoinKeyColumns();
            String joinedTableName = joinVisitor.getJoinedFromTableName();
            if (joinedTableName != null && joinKeyColumns != null && primaryKeyColumns != null) {
                this.thisSource.addJoin(joinName, primaryTableName, primaryKeyColumns, joinedTableName, joinKeyColumns);
                return primaryTableName;
            }
        }
        return null;
    }


    /**
     * Returns the non-null child results as a list instead of one aggregated value, which is what
     * lets handleNewColumnExpression receive a List of arguments.
     */
    @Override
    public Object visitList_expression(PowerQueryParser.List_expressionContext ctx) {
        if (ctx.children != null) {
            List<Object> ret = new ArrayList<>();
            for (int c = 0; c < ctx.children.size(); c++) {
                Object result = ctx.getChild(c).accept(this);
                if (result != null) {
                    ret.add(result);
                }
            }
            return ret;
        }
        return super.visitList_expression(ctx);
    }

    @Override
    public Object visitField(PowerQueryParser.FieldContext ctx) {
        // Children are visited first, so any fields nested in this field's value are handled
        // before this one.
        Object visited = super.visitField(ctx);

        if (ctx.field_name() != null) {
            // The field's value is read from its third child, with escaped quotes removed.
            switch (ctx.field_name().getText()) {
                case "dataflowId":
                    if (ctx.getChild(2) != null) {
                        thisSource.setDataflowId(removeEscapedQuotes(ctx.getChild(2).getText()));
                    }
                    break;
                case "workspaceId":
                    if (ctx.getChild(2) != null) {
                        thisSource.setWorkspaceId(removeEscapedQuotes(ctx.getChild(2).getText()));
                    }
                    break;
                case "entity":
                    if (ctx.getChild(2) != null) {
                        thisSource.setQueryName(removeEscapedQuotes(ctx.getChild(2).getText()));
                    }
                    break;
                case "Schema":
                    if (ctx.getChild(2) != null) {
                        thisSource.setSchemaName(removeEscapedQuotes(ctx.getChild(2).getText()));
                    }
                    break;
                case "Item":
                    if (ctx.getChild(2) != null) {
                        this.thisSource.setTableName(removeEscapedQuotes(ctx.getChild(2).getText()));
                    }
                    break;
                // Each Name fills the first empty slot in the order database, schema, table. With
                // no database from the arguments, three Name lookups "sales", "dbo", "Orders" give
                // database sales, schema dbo and table Orders. If the arguments already set the
                // database, the first Name becomes the schema.
                case "Name":
                    if (ctx.getChild(2) != null) {
                        String value = removeEscapedQuotes(ctx.getChild(2).getText());
                        if (this.thisSource.getDatabaseName() == null) {
                            this.thisSource.setDatabaseName(value);
                        } else if (this.thisSource.getSchemaName() == null) {
                            this.thisSource.setSchemaName(value);
                        } else if (this.thisSource.getTableName() == null) {
                            this.thisSource.setTableName(value);
                        }
                    }
                    break;
                // Catalog only fills an empty database name and never overwrites one taken from
                // the source arguments.
                case "Catalog":
                    if (ctx.getChild(2) != null) {
                        String value = removeEscapedQuotes(ctx.getChild(2).getText());
                        if (this.thisSource.getDatabaseName() == null) {
                            this.thisSource.setDatabaseName(value);
                        }
                    }
                    break;
                case "Database":
                    // Clears the database name so that the next Name field processed fills the
                    // database slot again.
                    this.thisSource.setDatabaseName(null);
                    break;
                default:
                    break;
            }
        }

        return visited;
    }

    /**
     * Also used by PrimaryExpressionArgListVisitor to leave out identifiers that are themselves
     * source call names.
     */
    private static boolean isCurrentlySupportedSourceExpression(String primaryExpressionName) {
        return nonDatabaseSourcePrimaryExpressions.contains(primaryExpressionName)
                || primaryExpressionName.matches(databaseSourceExpression) || primaryExpressionName.matches(catalogSourceExpression)
                || odbcSourcePrimaryExpressions.contains(primaryExpressionName);
    }


    /**
     * Collects the identifier and literal string arguments of a source expression's argument list,
     * skipping field lists and identifiers that are themselves supported source expressions.
     */
    @Data
    private static class PrimaryExpressionArgListVisitor extends AbstractPowerBIVisitor {


        /**
         * Arguments in visit order; appended to on each visit and returned by visit.
         */
        private List<String> allArguments = new ArrayList<>();

        @Override
        public List<String> visit(ParseTree tree) {
            super.visit(tree);
            return this.allArguments;
        }

        @Override
        public Object visitIdentifier_reference(PowerQueryParser.Identifier_referenceContext ctx) {
            if (ctx.IDENTIFIER() != null) {
                String identifier = removeEscapedQuotes(ctx.IDENTIFIER().getText());
                // Drops identifiers that name a source call, so only the call's actual arguments
                // remain.
                if (!DataSourceVisitor.isCurrentlySupportedSourceExpression(identifier)) {
                    this.allArguments.add(this.removeEscapedQuotes(ctx.IDENTIFIER().getText()));
                }
            }
            return super.visitIdentifier_reference(ctx);
        }

        @Override
        public Object visitLiteral_expression(PowerQueryParser.Literal_expressionContext ctx) {
            Object visited = super.visitLiteral_expression(ctx);
            if (visited instanceof String) {
                this.allArguments.add((String) visited);
            }
            return null;
        }

        @Override
        public Object visitField_list(PowerQueryParser.Field_listContext ctx) {
            // Does not descend into field lists, so strings inside record arguments such as option
            // records are not collected as arguments.
            return null;
        }
    }
}
