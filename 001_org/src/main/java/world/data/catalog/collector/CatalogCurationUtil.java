/*
 * Records summary counts for a catalog model as curation properties attached to a given curation
 * resource. addSummaryStatsProperties merges the model into an RDFS-inferencing model that
 * includes the DWEC ontology. It counts typed resources there through findTriplesInCatalog, which
 * keeps only subjects in the base namespace. Each count is written back through
 * addCatalogCurationProperty as a name and value pair on its own node.
 */
package world.data.catalog.collector;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCAT;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;

@Slf4j
public class CatalogCurationUtil {
	/**
	 * Add summary stats of the catalog model to the catalog curation resource
	 */
	public static void addSummaryStatsProperties(Model model, Resource catalogCurationResource, final String baseURI) {
		// create RDFS-inference model which includes DWEC ontology
		Model dwecInferenceModel = RdfUtil.getDwecAsRdfsInferencingModel();
		// Counting on the inferencing model means resources typed only with a subclass declared in
		// the ontology still match the type queries below.
		dwecInferenceModel.add(model);

		// The raw triple count comes from the plain model, so inferred triples are not counted,
		// and the count is taken before this call adds its own triples.
		addCatalogCurationProperty(model, catalogCurationResource, "TripleCount",
				String.valueOf(model.getGraph().find().toList().size()));
		addCatalogCurationProperty(model, catalogCurationResource, "ResourceCount",
				String.valueOf(
						findTriplesInCatalog(dwecInferenceModel
								, baseURI
								, Node.ANY
								, RDF.type.asNode()
								, DCAT.Resource.asNode()
						).size()));
		addCatalogCurationProperty(model, catalogCurationResource, "CatalogRecordCount",
				String.valueOf(
						findTriplesInCatalog(dwecInferenceModel
								, baseURI
								, Node.ANY
								, RDF.type.asNode()
								, DCAT.CatalogRecord.asNode()
						).size()));
		addCatalogCurationProperty(model, catalogCurationResource, "DataArtifactCount",
				String.valueOf(
						findTriplesInCatalog(dwecInferenceModel
								, baseURI
								, Node.ANY
								, RDF.type.asNode()
								, DWEC.DataArtifact.asNode()
						).size()));
		addCatalogCurationProperty(model, catalogCurationResource, "AnalysisCount",
				String.valueOf(
						findTriplesInCatalog(dwecInferenceModel
								, baseURI
								, Node.ANY
								, RDF.type.asNode()
								, DWEC.Analysis.asNode()
						).size()));
	}

	private final static List<Triple> findTriplesInCatalog(Model dwecInferenceModel, final String baseURI, Node subject, Node property, Node object) {
		return dwecInferenceModel.getGraph().find(subject, property, object)
				.toList().stream()
				.filter(
						t -> baseURI.equals(dwecInferenceModel.asRDFNode(t.getSubject()).asResource().getNameSpace())
				)
				.collect(Collectors.toList());
	}

	/**
	 * Each call creates a new blank node, so calling it twice with the same name adds two separate
	 * properties rather than replacing one; the value is stored as a plain string literal.
	 */
	public static void addCatalogCurationProperty(Model model, Resource catalogCurationResource, String propertyName, String propertyValue) {
		Resource propertyResource = model.createResource();
		model.add(propertyResource, RDF.type, DWEC.CatalogCurationProperty);
		model.add(propertyResource, DWEC.catalogCurationPropertyName, propertyName);
		model.add(propertyResource, DWEC.catalogCurationPropertyValue, propertyValue);
		model.add(catalogCurationResource, DWEC.hasCatalogCurationProperty, propertyResource);
	}
}
