/*
 * Post-transforms Power BI collector output. After the shared KOS-to-DWEC mapping, it scans the
 * result for six containment predicates: data source, dataset, report page, dataflow, dashboard
 * tile and member analytical resource. For each match it adds the reverse dcterms:isPartOf link
 * from the contained resource to its container. Tile-to-target links become dwec:embeds edges
 * instead. A warning about changed resource classification is logged on every run.
 */
package world.data.catalog.collector.kos;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.vocabulary.DCTerms;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.annotations.CollectorPostTransformation;
import org.garvora.collectors.powerbi.PowerBiCollector;

import world.data.dwec.DWEC;

@Slf4j
public class KosPowerBIMapperTransformation extends KosDwecMapperTransformation {

  @Override
  @CollectorPostTransformation(appliesToCollectors = PowerBiCollector.class)
  public Model transform(Model inputModel) {
    Model model = super.transform(inputModel);

    // Each scan iterates the transformed model directly and adds to it as it goes. The added
    // triples use another predicate, so the current scan does not match them.
    model.getGraph()
        .find(Node.ANY, PowerBiKosTerms.hasDataSource.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getObject().getURI()),
                DCTerms.isPartOf,
                model.createResource(t.getSubject().getURI())));

    model.getGraph()
        .find(Node.ANY, PowerBiKosTerms.hasDataset.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getObject().getURI()),
                DCTerms.isPartOf,
                model.createResource(t.getSubject().getURI())));

    // For example, report hasReportPage page gives page isPartOf report, with the object becoming
    // the subject.
    model.getGraph()
        .find(Node.ANY, PowerBiKosTerms.hasReportPage.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getObject().getURI()),
                DCTerms.isPartOf,
                model.createResource(t.getSubject().getURI())));

    model.getGraph()
        .find(Node.ANY, PowerBiKosTerms.hasDataflow.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getObject().getURI()),
                DCTerms.isPartOf,
                model.createResource(t.getSubject().getURI())));

    model.getGraph()
        .find(Node.ANY, KosTerms.hasDashboardTile.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getObject().getURI()),
                DCTerms.isPartOf,
                model.createResource(t.getSubject().getURI())));

    // Direction is kept here: the tile (subject) embeds the resource it is a tile for (object).
    // This differs from the blocks above, which point from object to subject.
    model.getGraph()
        .find(Node.ANY, KosTerms.isDashboardTileFor.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getSubject().getURI()),
                DWEC.embeds,
                model.createResource(t.getObject().getURI())));

    // Member analytical resources are attached to their container with dcterms:isPartOf
    model.getGraph()
        .find(Node.ANY, KosTerms.hasMemberAnalyticalResource.asNode(), Node.ANY)
        .forEachRemaining(
            t -> model.add(
                model.createResource(t.getObject().getURI()),
                DCTerms.isPartOf,
                model.createResource(t.getSubject().getURI())));

    // Logged once per transform call, after all links have been added.
    log.warn("This version of catalog-powerbi has changed how some of the resources are classified. If you have a metadata profile that was built using a previous version of this collector (before 2.88) then contact support for help with metadata profile adjustments. If this has caused problems in your catalog, revert the change by rerunning this collector with an earlier version than 2.88 and uploading the file. Please contact support if you need additional help.");
    return model;
  }
}
