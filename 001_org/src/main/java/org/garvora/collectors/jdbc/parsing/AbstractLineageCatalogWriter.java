/*
 * Writes lineage found in parsed SELECT statements into a Jena model as RDF triples.
 * writeLineageStatements needs a resolved select. It first calls the writeColumnLineage hook,
 * which returns null in this class, and then links every source column of the GROUP BY, ORDER BY,
 * HAVING and WHERE expressions to the resource that hook returned. For each link, an
 * ActivityResourceProvider may supply activities, which become PROV qualified derivations that
 * skip duplicate sources. getResourceStatusReportingErrorHandler builds an ErrorHandler that logs
 * each problem and marks a resource's curation status as incomplete in the same model.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.external_ontologies.PROV;

/**
 * Writes lineage obtained from parsed SELECT statements into a KOS catalog model.
 */
@Slf4j
@Data
public abstract class AbstractLineageCatalogWriter {
    /**
     * Every triple written by this class and its error handlers goes into this single model.
     */
    @NonNull
    protected final Model catalogModel;

    /**
     * Mints the column IRIs that clause lineage points from.
     */
    @NonNull
    protected final JdbcIriMint mint;

    /**
     * Writes the column lineage of a resolved select, then the lineage of its GROUP BY, ORDER BY, HAVING and WHERE
     * expressions towards the resource returned by {@link #writeColumnLineage}.
     *
     * @throws CollectorException if the select is not resolved
     */
    public void writeLineageStatements(final KosCollectorLogMessageHandler logMessageHandler,
                                       final SelectResolutionContext selectResolutionContext,
                                       final DatabaseAsset databaseAsset,
                                       final String databaseSchema,
                                       final String resourceName,
                                       final String resourceUniqueName,
                                       final ParsedSelect parsedSelect,
                                       final ActivityResourceProvider activityResourceProvider,
                                       final DatabaseCollectorContext collectorContext) {
        if (parsedSelect.isResolved()) {
            final List<SelectResultColumn> selectResultColumns = parsedSelect.getResultColumns();
            // the resource written for the column lineage is the target of the clause lineage
            final Resource resourceIri =
                writeColumnLineage(logMessageHandler, selectResolutionContext, databaseAsset, databaseSchema, resourceName,
                    resourceUniqueName, selectResultColumns, activityResourceProvider, collectorContext);

            // GROUP BY columns are linked with aggregatesRowsOf and ORDER BY columns with
            // ordersRowsOf; null lists are skipped inside the helper.
            collectConstraintClauseExpressionLineage(databaseAsset, resourceIri, mint, parsedSelect.getGroupByExpressions(),
                    KosTerms.aggregatesRowsOf, activityResourceProvider, collectorContext);
            collectConstraintClauseExpressionLineage(databaseAsset, resourceIri, mint, parsedSelect.getOrderByExpressions(),
                    KosTerms.ordersRowsOf, activityResourceProvider, collectorContext);
            // HAVING and WHERE clauses both filter rows
            if (parsedSelect.getHavingExpression() != null) {
                collectConstraintClauseExpressionLineage(databaseAsset, resourceIri, mint, List.of(parsedSelect.getHavingExpression()),
                        KosTerms.filtersRowsOf, activityResourceProvider, collectorContext);
            }
            if (parsedSelect.getWhereExpression() != null) {
                collectConstraintClauseExpressionLineage(databaseAsset, resourceIri, mint, List.of(parsedSelect.getWhereExpression()),
                        KosTerms.filtersRowsOf, activityResourceProvider, collectorContext);
            }
        } else {
            // Unresolved selects carry no source columns, so nothing is written and an exception
            // is raised instead.
            throw new CollectorException("Cannot add lineage from a ParsedSelect that is not resolved");
        }
    }

    /*
    override in subclasses that write column lineage; the returned resource is the target of the clause lineage
     */
    public Resource writeColumnLineage(final KosCollectorLogMessageHandler logMessageHandler,
                                       final SelectResolutionContext selectResolutionContext,
                                       final DatabaseAsset databaseAsset,
                                       final String databaseSchema,
                                       final String resourceName,
                                       final String resourceUniqueName,
                                       final List<SelectResultColumn> selectResultColumns,
                                       final ActivityResourceProvider activityResourceProvider,
                                       final DatabaseCollectorContext collectorContext) {
        return null;
    }

    /**
     * Convenience overload whose provider always returns an empty list, so only the clause triples
     * are written and no qualified derivations.
     */
    public final void writeLineageStatements(final KosCollectorLogMessageHandler logMessageHandler,
                                             final SelectResolutionContext selectResolutionContext,
                                             final DatabaseAsset databaseAsset,
                                             final String databaseSchema,
                                             final String resourceName,
                                             final String resourceUniqueName,
                                             final ParsedSelect parsedSelect,
                                             final DatabaseCollectorContext collectorContext) {
        writeLineageStatements(
                logMessageHandler, selectResolutionContext, databaseAsset, databaseSchema, resourceName, resourceUniqueName, parsedSelect,
                (source, target) -> Collections.emptyList(), collectorContext);
    }

    protected void collectConstraintClauseExpressionLineage(final DatabaseAsset databaseAsset,
                                                            final Resource resource,
                                                            final JdbcIriMint mint,
                                                            final List<ConstraintClauseExpression> expressions,
                                                            final Property relationshipType,
                                                            final ActivityResourceProvider activityResourceProvider,
                                                            final DatabaseCollectorContext collectorContext) {
        // For each source column of each expression, a column IRI is minted from the database
        // asset built for that column, plus its schema, table and name. The triple column,
        // relationshipType, resource is then added. For example, WHERE o.status = 'x' over orders
        // yields orders.status filtersRowsOf resource.
        if (expressions != null) {
            expressions.forEach(expression -> {
                expression.getSourceColumns().forEach(sourceColumn -> {
                    final Resource sourceColumnIri = mint.coinColumnUri(collectorContext.buildSourceColumnDatabaseAsset(databaseAsset, sourceColumn), sourceColumn.getSchemaName(), sourceColumn.getTableName(), sourceColumn.getName());
                    getCatalogModel().add(sourceColumnIri, relationshipType, resource);
                    final List<Resource> activityResources = activityResourceProvider.getActivityResourcesFor(sourceColumnIri, resource);
                    // A null list from the provider is treated as no activities.
                    if (activityResources != null) {
                        activityResources.forEach(activityResource -> writeQualifiedDerivation(resource, sourceColumnIri, activityResource));
                    }
                });
            });
        }
    }

    /**
     * Writes target prov:qualifiedDerivation _:qd, with _:qd prov:entity source and
     * prov:hadActivity activity. The check looks only at the entity, so once any derivation of
     * target from source exists, a later call with a different activity adds nothing.
     */
    protected void writeQualifiedDerivation(final Resource targetResource, final Resource sourceResource,
                                            final Resource activityResource) {
        final boolean dup =
            catalogModel.getGraph().find(targetResource.asNode(), PROV.qualifiedDerivation.asNode(), Node.ANY).toList().stream().anyMatch(t -> catalogModel.getGraph().contains(t.getObject(), PROV.entity.asNode(), sourceResource.asNode()));
        if (!dup) {
            // createResource() with no URI gives a blank node for the derivation.
            final Resource qdResource = catalogModel.createResource();
            catalogModel.add(qdResource, PROV.entity, sourceResource);
            catalogModel.add(qdResource, PROV.hadActivity, activityResource);
            catalogModel.add(targetResource, PROV.qualifiedDerivation, qdResource);
        }
    }

    /**
     * Supplies the activity resources behind a derivation from source to target; null or an empty
     * list means none are written.
     */
    public interface ActivityResourceProvider {
        List<Resource> getActivityResourcesFor(Resource sourceResource, Resource targetResource);
    }

    /**
     * Both handleError variants log a warning built by the message handler, the second as an error
     * message with the throwable. Both then attach a curation status to contextResource. Every
     * call creates a new status node, so three errors leave three statuses on the same resource.
     */
    public final ErrorHandler getResourceStatusReportingErrorHandler(final Resource contextResource,
                                                               final Resource catalogResource) {
        return new ErrorHandler() {
            @Override
            public void handleError(KosCollectorLogMessageHandler logMessageHandler, final String description) {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, description));
                addResourceCurationStatus(contextResource, description);
            }

            @Override
            public void handleError(KosCollectorLogMessageHandler logMessageHandler, final String description,
                                    final Throwable t) {
                log.warn(logMessageHandler.handleErrorMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, description, null, t), t);
                addResourceCurationStatus(contextResource, description);
            }

            // The status node is typed ResourceCurationStatus, points to catalogResource as its
            // catalog context, has the incomplete status type and carries the description as a
            // literal.
            private void addResourceCurationStatus(final Resource resource, final String description) {
                final Resource curationStatusResource = getCatalogModel().createResource();
                getCatalogModel().add(curationStatusResource, RDF.type,
                        KosTerms.ResourceCurationStatus);
                getCatalogModel().add(resource, KosTerms.hasCurationStatus, curationStatusResource);

                getCatalogModel().add(curationStatusResource, KosTerms.hasCatalogContext, catalogResource);
                getCatalogModel().add(curationStatusResource, KosTerms.hasCurationStatusType,
                        KosTerms.RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE);
                getCatalogModel().add(curationStatusResource, KosTerms.curationStatusDescription, description);
            }
        };
    }
}
