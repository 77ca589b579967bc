/*
 * Applies the shared KOS-to-DWEC post-transformation to local and cloud dbt collector output. The
 * only change is an empty override of the catalog curation summary-stats step, so dbt output gets
 * none of those properties.
 */
package world.data.catalog.collector.kos;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.garvora.annotations.CollectorPostTransformation;
import org.garvora.collectors.dbt.DbtCloudCollector;
import org.garvora.collectors.dbt.LocalDbtCollector;

@Slf4j
public class KosDbtMapperTransformation extends KosDwecMapperTransformation {

    @Override
    @CollectorPostTransformation(appliesToCollectors = {LocalDbtCollector.class, DbtCloudCollector.class})
    public Model transform(Model inputModel) {
        return super.transform(inputModel);
    }

    @Override
    protected void addCatalogCurationProperties(Model model) {
        // No catalog curation properties are added for dbt output
    }
}
