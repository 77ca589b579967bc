/*
 * Post-transforms Databricks collector output. It first runs the shared KOS-to-DWEC mapping from
 * the parent class. It then reads two containment predicates from the result and, for each match,
 * adds the reverse link: the contained resource dcterms:isPartOf its container.
 */
package world.data.catalog.collector.kos;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.vocabulary.DCTerms;
import org.garvora.DatabricksKosTerms;
import org.garvora.annotations.CollectorPostTransformation;
import org.garvora.collectors.databricks.DatabricksCollector;

@Slf4j
public class KosDatabricksMapperTransformation extends KosDwecMapperTransformation {

    @Override
    @CollectorPostTransformation(appliesToCollectors = DatabricksCollector.class)
    public Model transform(Model inputModel) {
        Model model = super.transform(inputModel);
        // Matches are copied with toList before any triple is added, so the graph is not changed
        // while its find iterator is open. Subject and object are both read with getURI to build
        // the new resources.
        model.getGraph()
                .find(Node.ANY, DatabricksKosTerms.containsDatabricksResource.asNode(), Node.ANY)
                .toList()
                .forEach(
                        t -> model.add(
                                model.createResource(t.getObject().getURI()),
                                DCTerms.isPartOf,
                                model.createResource(t.getSubject().getURI())));

        // The same reverse link is added for tasks, e.g. a job containsTask t gives t isPartOf the
        // job.
        model.getGraph()
                .find(Node.ANY, DatabricksKosTerms.containsTask.asNode(), Node.ANY)
                .toList()
                .forEach(
                        t -> model.add(
                                model.createResource(t.getObject().getURI()),
                                DCTerms.isPartOf,
                                model.createResource(t.getSubject().getURI())));

        return model;
    }
}
