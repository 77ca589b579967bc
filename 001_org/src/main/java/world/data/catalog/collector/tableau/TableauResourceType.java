package world.data.catalog.collector.tableau;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The kinds of Tableau objects the Tableau collector catalogs. The resource prefix starts the
 * object's URI segment, for example "wb" and id "42" give "wb-42".
 */
@AllArgsConstructor
@Getter
public enum TableauResourceType {
    Site("site"),
    Project("proj"),
    Workbook("wb"),
    GenericView("view"),
    Dashboard("dash"),
    Metric("metric"),
    PublishedDataSource("pds"),
    EmbeddedDataSource("eds"),
    Field("field"),
    ColumnField("colfield"),
    CalculatedField("calcfield"),
    BinField("binfield"),
    GroupField("groupfield"),
    DatabaseServer("dbserver"),
    Database("db"),
    DatabaseTable("dbtable"),
    DatabaseColumn("dbcol"),
    CustomSQLTable("customsql"),
    PreviewImage("img"),
    User("user"),
    ExternalUrl("url");

    /**
     * Prefixes must stay distinct and unchanged. Each URI segment is prefix-id, so two types
     * sharing a prefix would mint the same URI, and renaming a prefix changes every URI minted
     * with it.
     */
    private final String resourcePrefix;
}
