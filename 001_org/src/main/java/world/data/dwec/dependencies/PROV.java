/*
 * Jena constants for the W3C PROV namespace, so code can name PROV classes and properties without
 * spelling out IRIs. Each constant is the namespace IRI plus a local name, created through one
 * private model.
 */
package world.data.dwec.dependencies;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

public class PROV {
	public static String NS = "http://www.w3.org/ns/prov#";
	/**
	 * Only mints the resources and properties below; minting adds no statements, and the terms can
	 * be used in statements of any other model.
	 */
	private final static Model model = ModelFactory.createDefaultModel();

	public final static Resource Agent = model.createResource(NS+"Agent");
	public final static Resource SoftwareAgent = model.createResource(NS+"SoftwareAgent");
	public final static Resource Entity = model.createResource(NS+"Entity");
	public final static Resource Activity = model.createResource(NS+"Activity");

	/**
	 * Together with qualifiedDerivation, entity and hadActivity below, lets a derivation be
	 * described as a node of its own.
	 */
	public final static Resource Derivation = model.createResource(NS+"Derivation");

	public static Property wasGeneratedBy = model.createProperty(NS+"wasGeneratedBy");
	public static Property wasDerivedFrom = model.createProperty(NS+"wasDerivedFrom");
	public static Property wasAttributedTo = model.createProperty(NS+"wasAttributedTo");
	public static Property startedAtTime = model.createProperty(NS+"startedAtTime");
	public static Property used = model.createProperty(NS+"used");
	public static Property wasInformedBy = model.createProperty(NS+"wasInformedBy");
	public static Property endedAtTime = model.createProperty(NS+"endedAtTime");
	public static Property wasAssociatedWith = model.createProperty(NS+"wasAssociatedWith");
	public static Property actedOnBehalfOf = model.createProperty(NS+"actedOnBehalfOf");
	public static Property qualifiedDerivation = model.createProperty(NS+"qualifiedDerivation");
	public static Property entity = model.createProperty(NS+"entity");
	public static Property hadActivity = model.createProperty(NS+"hadActivity");
}
