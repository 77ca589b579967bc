/*
 * Reads INFORMATION_SCHEMA exports from CSV files and records the database, its schemas, tables,
 * views, columns and primary keys as RDF in the collector's model. collect runs the steps in a
 * fixed order. populateDatabaseInfo fills four bean lists, and catalogDatabase builds the asset
 * and resource that every later URI is minted from. catalogTables registers each table under
 * "schema.table", and catalogColumns looks columns up there, so a column whose table was not
 * catalogued is skipped. catalogPrimaryKeys joins table constraints to column usages by
 * "schema.table.constraint" and attaches key columns to each table's csvw schema.
 */
package world.data.catalog.collector.information_schema;

import static org.apache.jena.rdf.model.ResourceFactory.createStringLiteral;
import static org.apache.jena.rdf.model.ResourceFactory.createTypedLiteral;

import com.univocity.parsers.common.processor.BeanListProcessor;
import com.univocity.parsers.csv.CsvParser;
import com.univocity.parsers.csv.CsvParserSettings;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.sql.JDBCType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.model.CSVW;
import world.data.catalog.model.DatabaseAsset;
import world.data.dwec.DWEC;
import world.data.dwec.DWECJdbcTypes;

/**
 * The catalog collector for "Information Schema" databases; AKA ANSI SQL standard.
 */
@Slf4j
public class InformationSchemaCatalogCollector extends CatalogCollector {
    /**
     * Collector-specific settings: the CSV directory, the database name and location, and the
     * database type resource.
     */
    private final InformationSchemaCatalogCollectorConfiguration configuration;
    /**
     * The four lists start empty, so an optional file that fails to parse leaves its list empty
     * and the later join steps simply find nothing.
     */
    private List<Table> tablesInfo = new ArrayList<>();
    private List<Column> columnsInfo = new ArrayList<>();
    private List<ConstraintUsage> constraintUsages = new ArrayList<>();
    private List<TableConstraint> tableConstraints = new ArrayList<>();
    /**
     * Set by catalogDatabase together with databaseAsset. Every mint call and isPartOf triple
     * afterwards reads them, so catalogDatabase must run before the schema, table, column and key
     * steps.
     */
    private Resource databaseResource;
    private DatabaseAsset databaseAsset;
    /**
     * Caches schema resources by schema name, so each schema's triples are added once however many
     * tables share it.
     */
    private final Map<String, Resource> schemaResourceMap = new HashMap<>();
    /**
     * Keyed by "schema.table". catalogTable fills it and getTableResource reads it to match each
     * column to its table.
     */
    private final Map<String, Resource> tableResourceMap = new HashMap<>();
    /**
     * Groups column resources by their table's csvw schema resource, in the order the column rows
     * were read. They are attached as one value after every column has been processed.
     */
    private final Map<Resource, List<Resource>> columnResourceMap = new HashMap<>();
    private static final String COLLECTOR_TITLE = "Information Schema";

    /**
     * @param catalogCollectorConfiguration Object representing the catalog collector configuration.
     * @param informationSchemaCatalogCollectorConfiguration  Object representing the configuration for this particular collector.
     */
    public InformationSchemaCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
            InformationSchemaCatalogCollectorConfiguration informationSchemaCatalogCollectorConfiguration) {
        super(catalogCollectorConfiguration);
        this.configuration = informationSchemaCatalogCollectorConfiguration;
    }

    /**
     * The universal method to initiate catalog collection.
     */
    @Override
    public void collect() {
        populateDatabaseInfo(configuration.getCsvFilesDirectory());
        catalogDatabase();
        catalogTables();
        catalogColumns();
        catalogPrimaryKeys();
    }

    /**
     * A parser utility to bind values from CSV file(s) to each own's corresponding Bean.
     * @param csvFilesDirectory The directory in which all CSV files exist.
     */
    public void populateDatabaseInfo(String csvFilesDirectory) {

        // tables.csv is required: any parse failure aborts collection with a CollectorException
        // naming the file.
        try {
            tablesInfo = getBeans(csvFilesDirectory + "/tables.csv", Table.class);
        } catch(Exception e) {
            throw new CollectorException("Couldn't parse tables.csv file in provided directory");
        }

        // columns.csv is required in the same way as tables.csv.
        try {
            columnsInfo = getBeans(csvFilesDirectory + "/columns.csv", Column.class);
        } catch(Exception e) {
            throw new CollectorException("Couldn't parse columns.csv file in provided directory");
        }

        // The constraint files are optional. A failure only logs a warning, and the list keeps its
        // earlier value (empty on a fresh collector), so catalogPrimaryKeys then adds nothing.
        try {
            tableConstraints = getBeans(csvFilesDirectory + "/table_constraints.csv", TableConstraint.class);
        } catch(Exception e) {
            logWarnings(log, "Couldn't parse table_constraints.csv file in provided directory");
        }

        try {
            constraintUsages = getBeans(csvFilesDirectory + "/constraint_column_usage.csv", ConstraintUsage.class);
        } catch(Exception e) {
            logWarnings(log, "Couldn't parse constraint_column_usage.csv file in provided directory");
        }

        // This only warns and collection goes on. With an empty tables list, for example, every
        // column fails its table lookup and is skipped.
        if(tablesInfo.isEmpty() || columnsInfo.isEmpty() || tableConstraints.isEmpty() || constraintUsages.isEmpty())
            logWarnings(log, "One or more of csv file(s) provided yielded no items to be catalogued");
    }

    /**
     * A method for cataloging Database and DatabaseRecord.
     */
    public void catalogDatabase() {
        // The configured database name serves as both the id and the name of the asset, and both
        // the record URI and the database URI are minted from this asset.
        databaseAsset = DatabaseAsset.builder()
                .organization(getAgent())
                .location(configuration.getDatabaseLocation())
                .id(configuration.getDatabase())
                .name(configuration.getDatabase())
                .build();

        Resource dbRec = getMint().coinDatabaseRecordUri(getCatalogName(), databaseAsset);
        databaseResource = getMint().coinDatabaseUri(databaseAsset);

        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database: " + databaseResource.getURI()));

        createCatalogRecord(dbRec, databaseResource);

        getModel().add(databaseResource, RDF.type, DWEC.Database);
        getModel().add(databaseResource, DWEC.databaseType, configuration.getDatabaseTypeResource());
        getModel().add(databaseResource, DCTerms.identifier, configuration.getDatabase());
    }

    /**
     * A method for cataloging Table/View and TableRecord/ViewRecord.
     */
    public void catalogTables() {
        // catalogSchema is called for every table row, but it mints and describes a schema only
        // the first time it sees that name.
        tablesInfo.forEach(table -> {
            Resource schemaResource = catalogSchema(table.getTableSchema());
            catalogTable(schemaResource, table.getTableSchema(), table.getTableName(),
                    table.getTableType(), table.getTableDescription());
        });
    }

    /**
     * A method for cataloging Column with Column Record.
     */
    public void catalogColumns() {
        columnsInfo.forEach(column -> {
            String schemaName = column.getTableSchema();
            String tableName = column.getTableName();
            String columnName = column.getColumnName();
            // Null when the column's schema and table pair had no row in tables.csv. Such a column
            // gets a warning and no triples.
            Resource tableResource = getTableResource(column);
            if (tableResource == null) {
                logWarnings(log, "Encountered column "+columnName+" in table "+tableName+" " +
                        "which was not catalogued/found in provided tables.csv file");
            } else {
                // OTHER stays when the mapped name is not a JDBCType constant. For example,
                // "TIMESTAMP WITH TIME ZONE" passes getTypeMapping unchanged, valueOf rejects it,
                // and the warning is logged. The raw type text is still stored as columnTypeName
                // below.
                JDBCType dataType = JDBCType.OTHER;

                try {
                    // A vendor name is normalised first, so "int" becomes "INTEGER" and "varchar2"
                    // becomes "VARCHAR" before the enum lookup.
                    dataType = JDBCType.valueOf(getTypeMapping(column.getDataType()));
                } catch(IllegalArgumentException e) {
                    logWarnings(log, "Encountered non-standard type "+column.getDataType()+
                            " at column "+column.getOrdinalPosition()+" in table "+tableName);
                }

                Resource columnResource = getMint().coinColumnUri(databaseAsset, schemaName, tableName, columnName);
                Resource columnRecord = getMint().coinColumnRecordUri(getCatalogName(), databaseAsset, schemaName, tableName, columnName);

                log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging column " + schemaName + "."
                        + tableName + "." + columnName + ": " + columnResource.getURI()));

                createCatalogRecord(columnRecord, columnResource);

                getModel().add(columnResource, RDF.type, DWEC.DatabaseColumn);
                getModel().add(columnResource, DCTerms.identifier, createStringLiteral(columnName));
                getModel().add(columnResource, CSVW.name, createStringLiteral(columnName));
                getModel().add(columnResource, DWEC.columnIndex, createTypedLiteral(column.getOrdinalPosition()));
                getModel().add(columnResource, DWEC.jdbcType, DWECJdbcTypes.getJdbcType(dataType));
                getModel().add(columnResource, DWEC.columnTypeName, createStringLiteral(column.getDataType()));

                // Character length wins over numeric precision. A column with both gets only the
                // character length as columnSize, and a column with neither gets no columnSize
                // triple.
                if (column.getCharMaxLength() != null) {
                    getModel().add(columnResource, DWEC.columnSize, createTypedLiteral(column.getCharMaxLength()));
                } else if (column.getNumericPrecision() != null) {
                    getModel().add(columnResource, DWEC.columnSize, createTypedLiteral(column.getNumericPrecision()));
                }

                getModel().add(columnResource, DWEC.columnIsNullable, createTypedLiteral(column.getIsNullable()));

                // A NULL default was parsed to Java null, so only a real default value becomes a
                // triple.
                if (column.getDefaultValue() != null) {
                    getModel().add(columnResource, DWEC.columnDefaultValue, createTypedLiteral(column.getDefaultValue()));
                }

                addNullableStringLiteralToModel(columnResource, DCTerms.description, column.getColumnDescription());

                getModel().add(columnResource, DCTerms.isPartOf, tableResource);

                // This is the same table schema URI that catalogTable typed as csvw:Schema,
                // re-minted from the schema and table names so the columns gather under it.
                Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, schemaName, tableName);
                List<Resource> columnResourceList = columnResourceMap.computeIfAbsent(tableSchemaResource, k -> new ArrayList<>());
                columnResourceList.add(columnResource);
            }
        });
        // Add csvw:column field to all schemas in map
        columnResourceMap.keySet().forEach(schemaResource -> {
            // Each key gets an entry only when a column is added, so every list holds at least one
            // column. A single column is linked directly, while three columns of one table become
            // a single csvw:column value holding a three-item RDF list in read order.
            List<Resource> columns = columnResourceMap.get(schemaResource);
            if (columns.size() == 1) {
                getModel().add(schemaResource, CSVW.column, columns.get(0));
            }
            else if (columns.size() > 1) {
                getModel().add(schemaResource, CSVW.column, getModel().createList(columns.iterator()));
            }
        });
    }

    /**
     * A method for cataloging Primary Key Constraints mapped to Schema records.
     */
    public void catalogPrimaryKeys() {
        // Keyed by "schema.table.constraint", with the constraint's columns in the order of their usage rows.
        Map<String, List<String>> keyToColumnNameMappings = new HashMap<>();
        // For example, usage rows (public, orders, orders_pk, id) and (public, orders, orders_pk,
        // line) give "public.orders.orders_pk" mapped to [id, line].
        constraintUsages.forEach(constraintUsage -> {
            String constraintKey = constraintUsage.getTableSchema() + "." + constraintUsage.getTableName() +
                    "." + constraintUsage.getConstraintName();
            keyToColumnNameMappings.computeIfAbsent(constraintKey, k -> new ArrayList<>()).add(constraintUsage.getColumnName());
        });

        // Maps "schema.table" to ((schema, table), key columns). Keeping the names as a pair means
        // the table schema URI can be minted later without splitting the key string.
        Map<String, Pair<Pair<String, String>, List<String>>> tableToKeyMappings = new HashMap<>();
        tableConstraints.forEach(constraint-> {
            // Only rows whose type is exactly "PRIMARY KEY" count. UNIQUE or FOREIGN KEY
            // constraints are ignored even when they have usage rows.
            if (constraint.getConstraintType().equals("PRIMARY KEY")) {
                String constraintKey = constraint.getTableSchema() + "." + constraint.getTableName() +
                        "." + constraint.getConstraintName();
                // An empty list marks a constraint with no usage row.
                List<String> columnNames = keyToColumnNameMappings.getOrDefault(constraintKey, List.of());
                // A primary key constraint with no usage rows is reported and adds nothing for its
                // table.
                if (columnNames.isEmpty()) {
                    logWarnings(log, "Could not find column name for primary key constraint "+constraint.getConstraintName()+
                            " provided in table_constraints.csv");
                } else {
                    String tableMappingsKey = constraint.getTableSchema() + "." + constraint.getTableName();
                    // There is one entry per schema.table, gathering the columns from every primary
                    // key constraint on that table.
                    Pair<Pair<String, String>, List<String>> keyInfo = tableToKeyMappings.computeIfAbsent(tableMappingsKey,
                            k -> new MutablePair<>(new ImmutablePair<>(constraint.getTableSchema(),
                                    constraint.getTableName()), new ArrayList<>()));
                    // If a table has two primary key constraint rows, their column lists are
                    // concatenated in the order those rows appear.
                    keyInfo.getRight().addAll(columnNames);
                }
            }
        });

        tableToKeyMappings.keySet().forEach(table -> {
            List<String> primaryKeys = tableToKeyMappings.get(table).getRight();
            Pair<String, String> tableInfo = tableToKeyMappings.get(table).getLeft();
            Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, tableInfo.getLeft(), tableInfo.getRight());
            // Continuing the example, [id, line] becomes a two-item RDF list of string literals on
            // public.orders' schema resource. A single key column is added as a plain string
            // literal instead.
            if (primaryKeys.size() == 1) {
                getModel().add(tableSchemaResource, CSVW.primaryKey, createStringLiteral(primaryKeys.get(0)));
            } else if (primaryKeys.size() > 1){
                getModel().add(tableSchemaResource, CSVW.primaryKey,
                        getModel().createList(primaryKeys.stream().map(ResourceFactory::createStringLiteral).iterator()));
            }
        });
    }

    /**
     * Handy method for Schema catalog.
     *
     * @param schemaName as a String.
     */
    public Resource catalogSchema(String schemaName) {
        // A cached schema is returned without adding any triples again.
        if(schemaResourceMap.containsKey(schemaName)) {
            return schemaResourceMap.get(schemaName);
        }

        Resource schemaResource = getMint().coinDbSchemaUri(databaseAsset, schemaName);

        getModel().add(schemaResource, RDF.type, DWEC.DatabaseSchema);
        getModel().add(schemaResource, DCTerms.identifier, schemaName);
        getModel().add(schemaResource, DCTerms.isPartOf, databaseResource);

        schemaResourceMap.put(schemaName, schemaResource);

        return schemaResource;
    }

    /**
     * Helper method for instantiating database records.
     */
    public Resource catalogTable(Resource schemaResource, String schemaName, String tableName,
            String tableType, String tableDescription) {
        // This key uses the same "schema.table" format that getTableResource builds. A later row
        // with the same schema and table replaces the earlier map entry.
        String resourceKey = schemaName + "." + tableName;
        Resource tableRecordResource = getMint().coinTableRecordUri(
                getCatalogName(), databaseAsset, schemaName, tableName);
        Resource tableResource = getMint().coinTableUri(databaseAsset, schemaName, tableName);
        Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, schemaName, tableName);

        log.info(logMessageHandler.handleCollectorStatusMessage(
                String.format("Cataloging table %s in schema %s: %s", tableName, schemaName, tableResource.getURI())));

        createCatalogRecord(tableRecordResource, tableResource);

        // Each table and view is linked from the database through csvw:table, in addition to the
        // isPartOf links added below.
        getModel().add(databaseResource, CSVW.table, tableResource);

        // Only the exact text "VIEW" marks a view; any other TABLE_TYPE value, such as "BASE
        // TABLE", yields DatabaseTable.
        if (tableType.equals("VIEW")) {
            getModel().add(tableResource, RDF.type, DWEC.DatabaseView);
        } else {
            getModel().add(tableResource, RDF.type, DWEC.DatabaseTable);
        }

        getModel().add(tableResource, DCTerms.identifier, createStringLiteral(tableName));
        getModel().add(tableResource, DCTerms.isPartOf, databaseResource);
        getModel().add(tableResource, DCTerms.isPartOf, schemaResource);
        addNullableStringLiteralToModel(tableResource, DCTerms.description, tableDescription);

        // TODO: does this schema resource need to be added to the DB schema resource, or will DWEC.DatabaseSchema cover that,
        //  or should csvw:Schema be added as a child of csvw:TableGroup attached to the database resource?
        getModel().add(tableSchemaResource, RDF.type, CSVW.Schema);
        // catalogColumns and catalogPrimaryKeys later fill this schema resource by minting the
        // same URI from the same schema and table names.
        getModel().add(tableResource, CSVW.tableSchema, tableSchemaResource);
        tableResourceMap.put(resourceKey, tableResource);
        return tableResource;
    }

    /**
     * Returns null when no table with the column's schema and table name was catalogued, and
     * catalogColumns relies on that null to skip the column.
     */
    public Resource getTableResource(Column column) {
        String resourceKey = column.getTableSchema() + "." + column.getTableName();
        return tableResourceMap.getOrDefault(resourceKey, null);
    }

    /**
     * Gets the collector types.
     * <p>
     * Override this method if the collector can scan managed datasets.
     *
     * @return Set of collector types that this implements.
     */
    @Override
    protected Set<CollectorType> getCollectorTypes() {
        // Note this single-element set of OTHER type must be overridden (with **at least one** other collector type)
        // if the collector will scan managed datasets
        return CollectorType.OTHER_SET;
    }

    /**
     * A parser utility to read each corresponding CSV file into their Bean.
     *
     * @param filePath
     *            path to the .csv file to be parsed
     * @param beanClass
     *            class upon which each row will be supplied
     * @return list of the instances of beanClass supplied with the data from each row
     */
    private <T> List<T> getBeans(String filePath, Class<T> beanClass) {
        // Strict header validation is on and the first row is taken as the header, so values are
        // bound to the @Parsed fields by column name, not by position.
        BeanListProcessor<T> rowProcessor = new BeanListProcessor<>(beanClass);
        rowProcessor.setStrictHeaderValidationEnabled(true);

        CsvParserSettings settings = new CsvParserSettings();
        settings.setHeaderExtractionEnabled(true);
        settings.setProcessor(rowProcessor);

        CsvParser parser = new CsvParser(settings);
        // Any parse exception propagates to populateDatabaseInfo, which decides whether it is
        // fatal for that file.
        parser.parse(getReader(filePath));

        // One bean per data row, in file order.
        return rowProcessor.getBeans();
    }

    /**
     * A utility method to exclusively return the reader of a file.
     * @param filePath The path where csv file exists.
     */
    public Reader getReader(String filePath) {
        // A missing file is logged with the exception message, and null is returned instead of
        // throwing.
        try {
            return new FileReader(filePath);
        } catch(FileNotFoundException e) {
            logWarnings(log, e.getMessage());
            return null;
        }
    }

    /**
     * A utility method with a set of special conditions to convert non-standard special cases to readable String.
     * @param type Reference to type to be checked against non-standard types.
     */
    public String getTypeMapping(String type) {
        // Matching ignores case because the input is upper-cased first. Names with no rule below
        // come back upper-cased but otherwise unchanged.
        type = type.toUpperCase();
        // This check sits outside the else-if chain, and its result "INTEGER" matches none of the
        // later cases.
        if("INT".equals(type)) {
            type = "INTEGER";
        }
        if("VARCHAR2".equals(type) || "NVARCHAR2".equals(type)) {
            type = "VARCHAR";
        } else if("RAW".equals(type) || "LONG RAW".equals(type)) {
            type = "VARBINARY";
        } else if("NUMBER".equals(type)) {
            type = "NUMERIC";
        } else if("XMLTYPE".equals(type)) {
            type = "SQLXML";
        } else if("LONG".equals(type)) {
            type = "BIGINT";
        } else if(type.matches("^TIMESTAMP\\([0-9]+\\).*")) {
            type = "TIMESTAMP";
       }

        return type;
    }

    @Override
    protected final String getCollectorTitle(){
        return COLLECTOR_TITLE;
    }

}
