package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetMetadataQueryResolver#getMetadata(List)}
 */
public class GetMetadataQueryResponse extends GraphQLResult<Map<String, List<ObjectDocument>>> {

	/**
	 * Key of the list in the response data. It must equal the query field name, because no alias
	 * is consulted.
	 */
	private static final String OPERATION_NAME = "getMetadata";

	public GetMetadataQueryResponse() {
	}

	/**
	 * Return list of {@link ObjectDocument} objects.
	 * @return list of {@link ObjectDocument} objects.
	 */
    public List<ObjectDocument> getMetadata() {
    	var data = getData();
        // Returns null when the response had no data or lacked this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
