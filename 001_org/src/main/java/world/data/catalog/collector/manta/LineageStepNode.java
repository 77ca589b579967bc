/*
 * Catch-all lineage node that keeps the whole record string as its step and the first record part
 * as its technology type.
 */
package world.data.catalog.collector.manta;

import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@EqualsAndHashCode
@ToString
@Builder(access = AccessLevel.PRIVATE)
@Slf4j
final class LineageStepNode implements LineageGraphNode {

	@Getter
	private final String step;

	@Getter
	private final String technologyType;

	
	
	
	/**
	 * An empty parts list only logs at debug level and leaves the technology type null; a node is
	 * still returned, so this builder never yields null.
	 */
	public static LineageStepNode fromRecordString(final String recordString, final List<String> recordStringParts) {
		String technologyType = null;
		if (recordStringParts.isEmpty()) {
			log.debug(
					"Unexpected export contents: was expecting lineage record separated by slashes, but encountered "
							+ recordString);
		} else {
			technologyType = recordStringParts.get(0);
		}
		return LineageStepNode.builder().step(recordString).technologyType(technologyType).build();
	}
	
	
}
