/*
 * Recognizes database table records in a lineage path: parts beyond the eighth are folded back
 * into one, and records led by a supported database type with six to eight parts become table
 * nodes, while everything else yields null. Malformed database records and unknown technologies
 * are reported through logWarning. Records from supported transformation technologies return null
 * silently, so the factory can fall through to the step node.
 */
package world.data.catalog.collector.manta;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.garvora.KosCollectorsTerms;

import world.data.catalog.collector.DwccLogMessageHandler;

@EqualsAndHashCode
@Builder(access = AccessLevel.PRIVATE)
@Slf4j
final class LineageTableNode extends LineageTabularNode {

	// minimum size is 6
	private static final int MIN_NODE_LENGTH = 6;
	// max size is 8
	private static final int MAX_NODE_LENGTH = 8;

	
	@Getter
	private final String databaseType;
	@Getter
	private final String server;
	@Getter
	private final String databaseName;
	@Getter
	private final String databaseSchema;

	@Getter
	private final String name;
	
	
	
	public static LineageTableNode fromRecordString(String recordString, List<String> recordStringParts,
			DwccLogMessageHandler logMessageHandler) {
		
		LineageTableNode ret = null;
		
		// fold all parts beyond the maximum length into the last part
		if(recordStringParts.size() > MAX_NODE_LENGTH) {
			// With ten parts p0..p9 this gives p0..p6 plus "p7/p8/p9", restoring the slashes the
			// split removed; the add writes through the subList view into the caller's list, so
			// that list must be modifiable.
			String newLastPart = 
					recordStringParts.get(7)
				+ "/"
				+ String.join("/", recordStringParts.subList(8, recordStringParts.size()));
			
			recordStringParts = recordStringParts.subList(0, 7);
			recordStringParts.add(newLastPart);
		
		}
		
		
		// if they start with a known dbType, they should have between MIN_NODE_LENGTH
		// and MAX_NODE_LENGTH elements
		// if they have more than MIN_NODE_LENGTH, an extra element follows the
		// database type
		final String[] editedParts = recordStringParts.toArray(new String[0]);
		if (editedParts.length == 0) {
			logWarning(logMessageHandler, KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
					"Found lineage record with unexpected components in path, so no lineage table will be created: "
							+ recordString);
		} else if (MantaApi.SUPPORTED_DATABASE_TYPES.contains(editedParts[0])) {
			if (editedParts.length < MIN_NODE_LENGTH || editedParts.length > MAX_NODE_LENGTH) {
				// do nothing other than to log - unexpected record contents
				logWarning(logMessageHandler, KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
						"Found lineage database record with unexpected components in path, so no lineage table will be created: "
								+ recordString);				
			} else if(editedParts[0].equals("Snowflake") &&  editedParts.length > MIN_NODE_LENGTH){
				// Returns null with no warning, so such records fall through to the step node.
				; // ignore longer Snowflake records
			} else {
				// Six parts map by position from part 0, and part 5 is ignored; with seven or
				// eight parts, part 1 is skipped, so [Oracle, x, srv, db, sch, tbl, col] gives
				// server srv and name tbl, and the parts after 5 are unused.
				ret = (editedParts.length == MIN_NODE_LENGTH)
						? LineageTableNode.builder().databaseType(editedParts[0]).server(editedParts[1])
								.databaseName(editedParts[2]).databaseSchema(editedParts[3]).name(editedParts[4]).build()
						:

						LineageTableNode.builder().databaseType(editedParts[0]).server(editedParts[2])
								.databaseName(editedParts[3]).databaseSchema(editedParts[4]).name(editedParts[5])
								.build();
			}
		} else if (!MantaApi.SUPPORTED_TRANSFORMATION_TECHNOLOGIES.contains(editedParts[0])) {
			logWarning(logMessageHandler, KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
					"Unexpected technology found in lineage record (" + editedParts[0]
							+ "), no lineage table will be created.");
		}
		
		return ret;
	}

	/**
	 * When a handler is present, its returned text replaces the message before it is logged at
	 * warn level.
	 */
	private static void logWarning(final DwccLogMessageHandler logMessageHandler,
			final KosCollectorsTerms.CollectorExecutionMessageTypeEnum messageType, String logMsg) {
		if (logMessageHandler != null) {
			logMsg = logMessageHandler.handleWarningMessage(messageType, logMsg);
		}
		log.warn(logMsg);
	}

	/**
	 * Joins the type, server, database, schema and name with colons.
	 */
	public String toString() {
		return Stream.of(databaseType, server, databaseName, databaseSchema, name).collect(Collectors.joining(":"));
	}
	
	
}
