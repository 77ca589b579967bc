package org.garvora.collectors.minimal;

import org.garvora.AbstractCoreKosCollector;
import org.garvora.BaseKosCollectorConfig;
import org.garvora.CatalogIriMint;

/**
 * A collector that harvests nothing: its catalog holds only the catalog, the collector execution
 * and the configuration that the framework records for every run.
 */
public class MinimalCollector extends AbstractCoreKosCollector<BaseKosCollectorConfig> {

    /**
     * It serves as both the category and the name, and as the command's label.
     */
    static final String COLLECTOR_NAME = "Minimal";

    @Override
    protected void dryRun(BaseKosCollectorConfig config) {
        reportInfo("Minimal collector dry run successful.");
    }

    @Override
    protected void collectDetail(BaseKosCollectorConfig config, CatalogIriMint catalogIriMint) {
        // Nothing is added to the catalog and the mint goes unused, so the run only reports
        // status.
        reportStatusInfo("Minimal collector run: no source metadata is harvested.");
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
