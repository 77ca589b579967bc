/*
 * Turns a slash-split record starting with "Filesystem" into a file node that holds the server,
 * the ordered directories and the name. Any other record yields null, so the factory can try other
 * node kinds.
 */
package world.data.catalog.collector.manta;

import java.util.Arrays;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@EqualsAndHashCode
@Slf4j
@Builder(access = AccessLevel.PRIVATE)
final class LineageFileNode extends LineageTabularNode {


	@Getter
	private final String serverName;
	@Getter
	private final String[] orderedDirectoryNames;
	
	@Getter
	private final String name;
	
	
	
	
	
	
	
	public static LineageFileNode fromRecordString(List<String> recordStringParts) {
		LineageFileNode ret = null;
		String[] editedParts = recordStringParts.toArray(new String[0]);
		
		if(editedParts.length > 2 && "Filesystem".equals(editedParts[0])) {
			// For example, [Filesystem, srv, a, b, f.csv, x] gives directories a and b and the
			// name f.csv; the final part is never used.
			String[] directoryArray = Arrays.copyOfRange(editedParts, 2, Math.max(2, editedParts.length - 2));
			ret = LineageFileNode.builder()
					.serverName(editedParts[1])
					.orderedDirectoryNames(directoryArray)
					.name(editedParts[editedParts.length-2])
					.build();
		}
		return ret;
	}
	public String toString() {
		return String.join(":", serverName, String.join(":",orderedDirectoryNames),name);
	}
	
	
}
