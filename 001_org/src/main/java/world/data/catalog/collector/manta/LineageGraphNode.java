/*
 * Maps the technology label at the start of a lineage record to its RDF resource, including an
 * entry for an unknown ETL tool.
 */
package world.data.catalog.collector.manta;

import java.util.Map;

import org.apache.jena.rdf.model.Resource;

import world.data.dwec.DWECTechnologies;

public interface LineageGraphNode {

	public static final Map<String, Resource> TECHNOLOGY_RESOURCE_MAP = Map.of("Talend",
			DWECTechnologies.talend, "IFPC", DWECTechnologies.infapc, "Filesystem",
			DWECTechnologies.mantaFilesystem, "__UNKNOWN_RESOURCE__",
			DWECTechnologies.unknownETLTool, "SSIS", DWECTechnologies.ssis);

}
