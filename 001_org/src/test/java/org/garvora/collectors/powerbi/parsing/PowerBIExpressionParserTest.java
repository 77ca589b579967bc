/*
 * Checks PowerBIExpressionParser on Power Query M text written inline, with no service or file
 * behind it. parseSourceExpression returns a DataSourceExpressionInfo whose getters give the
 * source function, the server, the database or warehouse, the schema and table reached by
 * navigation steps, and the column transforms such as renamed, added, expanded and split columns.
 * parseDatasetParameters turns named parameter expressions into a name-to-value map.
 * parseDataflowQueryExpression splits a section document into its parameters and a map of sources
 * keyed by query name. The last test feeds text with a syntax error and checks only that no
 * complete source comes out.
 */
package org.garvora.collectors.powerbi.parsing;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.garvora.collectors.powerbi.model.adminapi.DataSourceExpression;
import org.garvora.collectors.powerbi.model.dataflow.DataflowQueryExpressions;
import org.junit.jupiter.api.Test;

/**
 * The Power Query grammar and the visitors on real-shaped M expressions, and the lineage they yield.
 */
class PowerBIExpressionParserTest {

    /**
     * A let chain that runs from Sql.Database through one navigation step, a column selection, an
     * added column and a rename, so the column lineage has to be followed back through every step.
     */
    @Test
    void sqlDatabaseNavigationWithSelectAddAndRename() {
        // The escaped quote before the closing delimiter makes the text end with #"Renamed
        // Columns"; four plain quotes in a row would close the block one quote early.
        DataSourceExpressionInfo info = PowerBIExpressionParser.parseSourceExpression("""
                let
                    Source = Sql.Database("sqlsrv.example.com", "sales"),
                    dbo_Orders = Source{[Schema="dbo",Item="Orders"]}[Data],
                    #"Removed Columns" = Table.SelectColumns(dbo_Orders,{"OrderID", "Amount", "Unit Price"}),
                    #"Added Custom" = Table.AddColumn(#"Removed Columns", "Total", each [Amount] * [Unit Price]),
                    #"Renamed Columns" = Table.RenameColumns(#"Added Custom",{{"Amount", "Net Amount"}})
                in
                    #"Renamed Columns\"""");

        assertThat(info.getSourceTypeMethod()).isEqualTo("Sql.Database");
        // The key joins the server and the database with a semicolon.
        assertThat(info.getDataSourceKey()).isEqualTo("sqlsrv.example.com;sales");
        assertThat(info.getServer()).isEqualTo("sqlsrv.example.com");
        assertThat(info.getDatabaseName()).isEqualTo("sales");
        assertThat(info.getSchemaName()).isEqualTo("dbo");
        assertThat(info.getTableName()).isEqualTo("Orders");
        assertThat(info.isCompleteDatabaseSource()).isTrue();
        // The rename pair is followed backwards, so asking for the new name gives back the column
        // it was made from.
        assertThat(info.getOriginalColumnName("Net Amount")).isEqualTo("Amount");
        ColumnTransform total = info.findColumn("Total");
        assertThat(total.isCustom()).isTrue();
        // The source columns are the bracketed field references of the each expression, in the
        // order they appear.
        assertThat(total.getSourceColumns()).containsExactly("Amount", "Unit Price");
        // The stored expression is the parsed text with the spaces around the operator dropped:
        // each [Amount] * [Unit Price] comes back as each [Amount]*[Unit Price].
        assertThat(total.getExpression()).isEqualTo("each [Amount]*[Unit Price]");
    }

    @Test
    void snowflakeNestedRecordsGiveDatabaseSchemaAndTable() {
        // The first argument is a bare identifier rather than a string, and the third is a record
        // with a nested record inside it. Each navigation step after that picks one level by its
        // Kind: Database, then Schema, then Table.
        DataSourceExpressionInfo info = PowerBIExpressionParser.parseSourceExpression("""
                let
                    Source = Snowflake.Databases(SnowflakeHost, "ANALYTICS_WH", [Role="REPORTER", Options=[Timeout=#duration(0,0,5,0)]]),
                    SALES_DB = Source{[Name="SALES",Kind="Database"]}[Data],
                    PUBLIC_Schema = SALES_DB{[Name="PUBLIC",Kind="Schema"]}[Data],
                    CUSTOMERS_Table = PUBLIC_Schema{[Name="CUSTOMERS",Kind="Table"]}[Data]
                in
                    CUSTOMERS_Table""");

        // the server is the parameter's name until the collector puts in the parameter's value
        assertThat(info.getServer()).isEqualTo("SnowflakeHost");
        assertThat(info.getWarehouseName()).isEqualTo("ANALYTICS_WH");
        // For this source the key joins the server and the warehouse, not the server and the
        // database.
        assertThat(info.getDataSourceKey()).isEqualTo("SnowflakeHost;ANALYTICS_WH");
        assertThat(info.getDatabaseName()).isEqualTo("SALES");
        assertThat(info.getSchemaName()).isEqualTo("PUBLIC");
        assertThat(info.getTableName()).isEqualTo("CUSTOMERS");
    }

    @Test
    void parameterValuesComeFromTheFirstBaseExpression() {
        // The value is the string literal before meta, without its quotes; the meta record is not
        // part of the value.
        DataSourceExpression host = new DataSourceExpression();
        host.setName("SnowflakeHost");
        host.setExpression("\"acme.snowflakecomputing.com\" meta [IsParameterQuery=true, Type=\"Text\", IsParameterQueryRequired=true]");
        DataSourceExpression noName = new DataSourceExpression();
        noName.setExpression("\"ignored\"");

        // The entry with no name yields nothing, so the map holds the named parameter only.
        Map<String, String> parameters = PowerBIExpressionParser.parseDatasetParameters(new DataSourceExpression[]{host, noName});

        assertThat(parameters).containsExactly(Map.entry("SnowflakeHost", "acme.snowflakecomputing.com"));
    }

    @Test
    void joinExpandAndSplitColumnsAreTracked() {
        // NestedJoin's first argument names the table the result is built from. The expand step
        // maps new names onto columns of the joined table, and the split step makes two columns
        // out of one.
        DataSourceExpressionInfo info = PowerBIExpressionParser.parseSourceExpression("""
                let
                    Source = Table.NestedJoin(Orders, {"CustomerID"}, Customers, {"ID"}, "Customers", JoinKind.LeftOuter),
                    Expanded = Table.ExpandTableColumn(Source, "Customers", {"City", "Country"}, {"Customer City", "Customer Country"}),
                    Split = Table.SplitColumn(Expanded, "Name", Splitter.SplitTextByDelimiter(" ", QuoteStyle.Csv), {"First Name", "Last Name"})
                in
                    Split""");

        assertThat(info.isNewTableFromJoin()).isTrue();
        assertThat(info.getTableName()).isEqualTo("Orders");
        ColumnTransform city = info.findColumn("Customer City");
        // An expanded column is marked as merged and keeps both its original name and the nested
        // column it came out of, here Customers.
        assertThat(city.isMerged()).isTrue();
        assertThat(city.getOriginalName()).isEqualTo("City");
        assertThat(city.getSourceTable()).isEqualTo("Customers");
        // The outputs of a split count as added columns whose single source is the column that was
        // split.
        assertThat(info.columnWasAdded("First Name")).isTrue();
        assertThat(info.findColumn("Last Name").getSourceColumns()).containsExactly("Name");
    }

    @Test
    void dataflowSectionMapsTablesToSourcesAndParametersToValues() {
        // A section document with a shared parameter that carries a meta record and a shared query
        // named with #"...". The query name is used without the # and the quotes as the map key.
        DataflowQueryExpressions expressions = PowerBIExpressionParser.parseDataflowQueryExpression("""
                section Section1;
                shared Server = "sqlsrv.example.com" meta [IsParameterQuery = true, Type = "Text"];
                shared #"Product List" = let
                    Source = Sql.Database(Server, "sales"),
                    dbo_Products = Source{[Schema = "dbo", Item = "Products"]}[Data]
                in
                    dbo_Products;
                """);

        assertThat(expressions.getParameters()).containsExactly(Map.entry("Server", "sqlsrv.example.com"));
        DataSourceExpressionInfo products = expressions.getTableSources().get("Product List");
        // The server stays the parameter's name here; the parameter's value is kept apart, in
        // getParameters.
        assertThat(products.getServer()).isEqualTo("Server");
        assertThat(products.getTableName()).isEqualTo("Products");
    }

    @Test
    void anExpressionTheGrammarRejectsYieldsNoCompleteSource() {
        // The missing comma between the two arguments makes the grammar reject the text, yet
        // parsing still returns an info object instead of throwing.
        DataSourceExpressionInfo info = PowerBIExpressionParser.parseSourceExpression(
                "let Source = Sql.Database(\"sqlsrv.example.com\" \"sales\") in Source{[Schema=\"dbo\",Item=\"Returns\"]}[Data]");

        // Only the absence of the full key is checked, whatever the info holds in its place.
        assertThat(info.getDataSourceKey()).isNotEqualTo("sqlsrv.example.com;sales");
    }
}
