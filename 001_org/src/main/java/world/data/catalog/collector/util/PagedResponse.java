/*
 * Base for paged JSON responses holding a list of records; subclasses define how records are
 * unpacked from keyed lists.
 */
package world.data.catalog.collector.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

import lombok.Getter;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PagedResponse<T> {

	@Getter
	protected List<T> records;

	protected abstract void unpackRecords(Map<String, List<T>> recordsByKey);
	
}
