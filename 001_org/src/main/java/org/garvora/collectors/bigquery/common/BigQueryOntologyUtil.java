package org.garvora.collectors.bigquery.common;

import org.garvora.collectors.jdbc.DatabaseAsset;

/**
 * <p>Utility functions for using the given ontology while cataloging BigQuery resources.</p>
 */
public class BigQueryOntologyUtil {

    /**
     * Maps BigQuery onto the JDBC asset model, with the project as location and the dataset as
     * both id and name. For example, project "p" and dataset "d" give location p, id d and name d.
     */
    public static DatabaseAsset makeDatabaseAsset(String context, String subContext, String project, String dataset) {
        return DatabaseAsset.builder()
                .context(context)
                .subContext(subContext)
                .location(project)
                .id(dataset)
                .name(dataset)
                .build();
    }
}
