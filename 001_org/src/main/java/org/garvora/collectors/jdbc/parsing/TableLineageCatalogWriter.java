/*
 * Writes column-level lineage for one table or view into an RDF catalog model and returns the
 * table's resource. It first mints the table IRI. When the resolution context supports case
 * mismatch, it looks up the real column names through the collector's ColumnFinder. For each
 * parsed result column it mints a column IRI and links it to every source column. It then adds
 * qualified derivations for any activity resources the provider returns, and for expression
 * columns it records the formula and type. Problems go to the context's error handler instead of
 * being thrown, so the table resource is still returned.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The catalog model, the IRI mint and writeQualifiedDerivation all come from the parent class;
 * this class only adds the table and column lineage logic.
 */
public class TableLineageCatalogWriter extends AbstractLineageCatalogWriter {


    private static final Logger log = LoggerFactory.getLogger(TableLineageCatalogWriter.class);

    public TableLineageCatalogWriter(Model catalogModel,
                                     JdbcIriMint mint) {
        super(catalogModel, mint);
    }

    @Override
    public Resource writeColumnLineage(KosCollectorLogMessageHandler logMessageHandler,
                                       SelectResolutionContext selectResolutionContext,
                                       DatabaseAsset databaseAsset,
                                       String databaseSchema,
                                       String resourceName,
                                       String resourceUniqueName,
                                       List<SelectResultColumn> selectResultColumns,
                                       ActivityResourceProvider activityResourceProvider,
                                       DatabaseCollectorContext collectorContext) {

        // The table IRI is minted before any null or empty checks, so the same resource is
        // returned even when no lineage triples are written.
        final Resource tableResource = mint.coinTableUri(databaseAsset, databaseSchema, resourceUniqueName);

        if (selectResultColumns != null) {
            // Stays null when case checking is unsupported or the lookup fails; a null value means
            // the names from the SQL are used unchanged.
            List<ColumnFinder.ColumnInfo> resourceColumns = null;
            // An empty list is reported as an error and writes nothing, which is a different case
            // from a null list handled at the end.
            if (selectResultColumns.isEmpty()) {

                selectResolutionContext.getErrorHandler().handleError(logMessageHandler,
                        "SQL parsing and resolution for view " + resourceName + " found no result columns");
            } else {
                if (selectResolutionContext.supportsCaseMisMatch()) {
                    // Find all columns of the resource so the names used in the SQL statement can be compared
                    // with the case used in the database's metadata.

                    // These are used to ensure the actual case of the column is used
                    try {
                        // A SQLException here is reported but does not stop the method; lineage
                        // continues using the SQL's own casing.
                        resourceColumns = collectorContext.getColumnFinder().findColumns(
                                selectResolutionContext.getDatabaseMetaData(), databaseAsset.getName(), databaseSchema,
                                resourceUniqueName
                        );
                    } catch (SQLException e) {
                        selectResolutionContext.getErrorHandler().handleError(logMessageHandler,
                                String.format("An error occurred finding columns for %s in database %s schema %s. " +
                                                "This prevents checking that the case of the identifiers are accurate," +
                                                "otherwise parsing will continue and the case used in the SQL statement will be used for lineage calculations.",
                                        resourceName, databaseAsset.getName(), databaseSchema
                                ), e);
                    }

                }


                // The lambda below needs an effectively final variable, and resourceColumns is
                // assigned in more than one branch, so it is copied here.
                List<ColumnFinder.ColumnInfo> finalResourceColumns = resourceColumns;

                selectResultColumns.forEach(selectResultColumn -> {

                    String columnName = selectResultColumn.getName();
                    if (finalResourceColumns != null) {
                        // The match ignores case and takes the first hit. For example, SQL name
                        // "cid" and metadata name "CID" match, so the column IRI is minted with
                        // "CID".
                        final Optional<ColumnFinder.ColumnInfo> optionalColumn = finalResourceColumns.stream()
                                .filter(columnInfo -> columnInfo.getColumnName().equalsIgnoreCase(selectResultColumn.getName()))
                                .findFirst();

                        // If no column matches, the error is reported and the parsed name is kept,
                        // so the minted IRI may not match the real view column.
                        if (optionalColumn.isEmpty()) {
                            selectResolutionContext.getErrorHandler().handleError(logMessageHandler,
                                    String.format("The column (%s) which was parsed from the SQL statement was not found in the view %s " +
                                                    "in database %s schema %s. Something may have gone wrong with parsing the statement. The column name from the SQL statement will be used and a link may be missing" +
                                                    " from the view column.",
                                            selectResultColumn.getName(),
                                            resourceName,
                                            databaseAsset.getName(),
                                            databaseSchema
                                    ));

                        } else {

                            // use the column name in the case given by the database metadata
                            columnName = optionalColumn.get().getColumnName();
                        }
                    }


                    // Result columns are minted under resourceUniqueName, not resourceName, so
                    // they line up with the table IRI minted above.
                    var resultColumnIri = mint.coinColumnUri(databaseAsset,
                            databaseSchema,
                            resourceUniqueName,
                            columnName);

                    // A non-null formula makes the column an expression. For example, "cid + 1 AS
                    // x" gets calculatesValueFrom, while a plain "cid" gets selectsDataFrom.
                    Property lineagePredicate = (selectResultColumn.isExpressionColumn() ?
                            KosTerms.calculatesValueFrom
                            :
                            KosTerms.selectsDataFrom);

                    // Source columns come from a set, so a column used twice gives one triple. A
                    // column with no sources, such as a constant, gets no lineage links.
                    selectResultColumn.getSourceColumns().forEach(selectSourceColumn -> {
                        // The context builds the source's database asset from the current asset
                        // and the source column, so a source can resolve to a different database
                        // than the view.
                        var sourceColumnIri =
                                mint.coinColumnUri(
                                        collectorContext.buildSourceColumnDatabaseAsset(databaseAsset, selectSourceColumn),
                                        selectSourceColumn.getSchemaName(),
                                        selectSourceColumn.getTableName(),
                                        selectSourceColumn.getName());
                        getCatalogModel().add(resultColumnIri, lineagePredicate, sourceColumnIri);


                        // A null result means there are no activities; otherwise each returned
                        // activity adds one qualified derivation for this source and result pair.
                        final List<Resource> activityResources = activityResourceProvider.getActivityResourcesFor(sourceColumnIri,
                                resultColumnIri);
                        if (activityResources != null) {

                            activityResources.forEach(
                                    activityResource -> {

                                        writeQualifiedDerivation(resultColumnIri, sourceColumnIri, activityResource);
                                    }
                            );
                        }

                    });


                    // This runs once per result column, outside the source loop, so the formula is
                    // recorded even when there are no source columns.
                    if (selectResultColumn.isExpressionColumn()) {
                        getCatalogModel().add(resultColumnIri, KosTerms.expressionFormula, selectResultColumn.getExpressionFormula());
                        getCatalogModel().add(resultColumnIri, RDF.type, KosTerms.ExpressionColumn);
                    }

                });
            }
        } else {
            // A null list means column resolution produced nothing at all, so nothing for this
            // resource is written apart from reporting the error.
            selectResolutionContext.getErrorHandler().handleError(logMessageHandler,
                    "Cannot catalog view column lineage information for view " + resourceName);

        }
        return tableResource;
    }
}
