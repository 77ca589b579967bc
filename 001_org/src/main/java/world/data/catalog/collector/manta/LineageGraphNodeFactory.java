/*
 * Splits a slash-separated lineage record into parts, then tries the file, ETL, table and step
 * node builders in that order and returns the first non-null node. The step builder always builds
 * a node, so it serves as the catch-all.
 */
package world.data.catalog.collector.manta;

import java.util.ArrayList;
import java.util.List;

import world.data.catalog.collector.DwccLogMessageHandler;

public final class LineageGraphNodeFactory {

	
	

	public static final LineageGraphNode getNodeFromRecordString(String recordString,
			DwccLogMessageHandler logMessageHandler) {

		List<String> recordStringParts = parseRecordString(recordString);
		
		LineageGraphNode ret = LineageFileNode.fromRecordString(recordStringParts); 
		if(ret == null) {
			ret  = LineageEtlNode.fromRecordString(recordStringParts);
			if(ret == null) {
				ret = LineageTableNode.fromRecordString(recordString, recordStringParts, logMessageHandler);
				if(ret == null) {
					ret = LineageStepNode.fromRecordString(recordString, recordStringParts);
				}
			}
		}

		return ret;

	}
	
	
	/**
	 * Splits on "/", but a part ending in a backslash is rejoined with the next part, so db\/x/t
	 * gives db\/x and t, with the backslash kept.
	 */
	public static List<String> parseRecordString(String recordString) {
		final String[] rawParts = recordString.split("/");
		
		List<String> parts = new ArrayList<String>();
		
		for(int i = 0; i < rawParts.length; i++) {
			String part = rawParts[i];
			// a trailing backslash escapes the following slash
			if(part.endsWith("\\") && i < rawParts.length -1) {
				part += ("/" + rawParts[++i]);
			}
			parts.add(part);
		}
		
		return parts;
	}

	
}
