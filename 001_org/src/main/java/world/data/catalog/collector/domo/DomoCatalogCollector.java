/*
 * Turns Domo API results into catalog statements. collect authenticates once, writes each dataset
 * with its columns, then writes each listed page, its collections and, recursively, its children.
 * writeObjectStatements mints a URI and a catalog record for each dataset, page and collection,
 * then adds type, identifier and title. Columns and subpages link to their parent through
 * dcterms:isPartOf. A null token ends the run with a warning before any statement is written.
 */
package world.data.catalog.collector.domo;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorType;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDomo;

/**
 * Collects Domo metadata into the DWEC metadata catalog: the datasets with their columns, and the
 * pages (each part of its parent page) with their collections.
 */
@Slf4j
public class DomoCatalogCollector extends CatalogCollector {

    private static final String COLLECTOR_TITLE = "Domo";

    private final DomoCatalogCollectorConfiguration configuration;
    private final DomoApi api;

    public DomoCatalogCollector(final CatalogCollectorConfiguration catalogCollectorConfiguration,
                                final DomoCatalogCollectorConfiguration domoCatalogCollectorConfiguration) {
        super(catalogCollectorConfiguration);
        this.configuration = domoCatalogCollectorConfiguration;
        // The API reports through the collector's own log message handler, so its error messages
        // go where the collector's messages go.
        this.api = new DomoApi(domoCatalogCollectorConfiguration.getApiBaseUrl(), getLogMessageHandler());
    }

    @Override
    public void collect() {
        // One token serves every later call; nothing in this class refreshes it during a run.
        final String token = api.getAuthToken(configuration);
        if (token == null) {
            logWarnings(log, "Error collecting catalog from Domo");
            return;
        }
        // Datasets are written before pages, and each dataset costs one extra getDataset request
        // to fetch its schema.
        api.getDatasets(token).forEach(dataset -> writeDatasetStatements(token, dataset));
        api.getPages(token).forEach(page -> writePageStatements(token, page, null));
    }

    private void writeDatasetStatements(final String token, final Dataset dataset) {
        final Resource datasetResource = writeObjectStatements(DomoObjectType.Dataset, dataset.getId(), DWECDomo.DomoDataset,
                dataset.getName());
        addNullableStringLiteralToModel(datasetResource, DCTerms.description, dataset.getDescription());
        addNullableZonedDateTimeLiteralToModel(datasetResource, DCTerms.created, dataset.getCreatedAt());
        addNullableZonedDateTimeLiteralToModel(datasetResource, DCTerms.modified, dataset.getUpdatedAt());
        // The list carries no schema: the columns come from the dataset's own record.
        final Dataset details = api.getDataset(token, dataset.getId());
        // A null record or schema, whether from a failed request or a record without a schema,
        // leaves the dataset with no columns.
        if (details != null && details.getSchema() != null) {
            for (Dataset.Column column : details.getSchema().getColumns()) {
                // Column ids are the dataset id plus the column name, so columns of two datasets never meet.
                final String columnId = dataset.getId() + "." + column.getName();
                // For example, dataset "d1" with column "amount" gives the ID "d1.amount". Columns
                // get a URI and a type but, unlike datasets, pages and collections, no catalog
                // record.
                final Resource columnResource = getMint().coinDomoObjectUri(getAgent(), getCollectorContext(),
                        DomoObjectType.Column, columnId);
                getModel().add(columnResource, RDF.type, DWECDomo.DomoColumn);
                getModel().add(columnResource, DCTerms.isPartOf, datasetResource);
                // The column name serves as both identifier and title, and the type string is
                // stored as Domo returns it.
                addNullableStringLiteralToModel(columnResource, DCTerms.identifier, column.getName());
                addNullableStringLiteralToModel(columnResource, DCTerms.title, column.getName());
                addNullableStringLiteralToModel(columnResource, DWEC.columnTypeName, column.getType());
            }
        }
    }

    /**
     * Writes a page, part of its parent page if it has one, with its collections, then its subpages.
     */
    private void writePageStatements(final String token, final Page page, final Resource parentResource) {
        // The page resource is written first so that its collections and children can point at it.
        final Resource pageResource = writeObjectStatements(DomoObjectType.Page, page.getId(), DWECDomo.DomoPage, page.getName());
        // Only recursive calls pass a parent; pages from the list itself get no isPartOf
        // statement.
        if (parentResource != null) {
            getModel().add(pageResource, DCTerms.isPartOf, parentResource);
        }
        api.getCollections(token, page.getId()).forEach(collection -> {
            final Resource collectionResource = writeObjectStatements(DomoObjectType.Collection, collection.getId(),
                    DWECDomo.DomoCollection, collection.getTitle());
            addNullableStringLiteralToModel(collectionResource, DCTerms.description, collection.getDescription());
            getModel().add(collectionResource, DCTerms.isPartOf, pageResource);
        });
        // Each child repeats the whole step, including its own collections request, with this page
        // as its parent.
        for (Page child : page.getChildren()) {
            writePageStatements(token, child, pageResource);
        }
    }

    /**
     * Mints the object URI and the record URI from the same type and ID; the record URI also
     * includes the catalog name. It then adds rdf:type, plus identifier and title when they are
     * non-null.
     */
    private Resource writeObjectStatements(final DomoObjectType type, final String id, final Resource rdfType, final String title) {
        final Resource resource = getMint().coinDomoObjectUri(getAgent(), getCollectorContext(), type, id);
        createCatalogRecord(getMint().coinDomoObjectRecordUri(getCatalogName(), getAgent(), getCollectorContext(), type, id), resource);
        getModel().add(resource, RDF.type, rdfType);
        addNullableStringLiteralToModel(resource, DCTerms.identifier, id);
        addNullableStringLiteralToModel(resource, DCTerms.title, title);
        return resource;
    }

    /**
     * Domo objects are minted without a collector context, so this always returns null.
     */
    private String getCollectorContext() {
        return null;
    }

    @Override
    protected Set<CollectorType> getCollectorTypes() {
        // Classes this collector under the shared API collector set.
        return CollectorType.API_SET;
    }

    @Override
    protected final String getCollectorTitle() {
        return COLLECTOR_TITLE;
    }
}
