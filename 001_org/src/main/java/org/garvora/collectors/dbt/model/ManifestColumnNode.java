package org.garvora.collectors.dbt.model;

/**
 * An extension of {@link ColumnNode} that has a field denoting whether this column is missing from dbt Catalog
 */
public class ManifestColumnNode extends ColumnNode {
    /**
     * This flag is set to true if this column is missing from dbt Catalog file. False otherwise. Note: this value is only
     * set after running {@link DbtManifest#reconcileColumnsWithCatalog(DbtCatalog, Output, org.garvora.events.EventReporter)}
     */
    private boolean missingFromCatalog;

    public boolean isMissingFromCatalog() {
        return missingFromCatalog;
    }

    /**
     * Written by DbtManifest.reconcileColumnsWithCatalog. Until then it reads false, which does
     * not mean the column was found.
     */
    public void setMissingFromCatalog(boolean missingFromCatalog) {
        this.missingFromCatalog = missingFromCatalog;
    }

}
