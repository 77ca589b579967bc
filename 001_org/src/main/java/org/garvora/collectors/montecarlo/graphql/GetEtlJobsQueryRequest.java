/*
 * Holds the name, query type, optional alias and arguments of the paged getEtlJobs query. The
 * nested Builder buffers first, offset and resourceUuid and then copies them into an
 * insertion-ordered map through the setters. The same map is returned live by getInput.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetEtlJobsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getEtlJobs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * When this is null, getAlias answers with the operation name.
     */
    private String alias;

    
        /**
         * Keeps keys in insertion order; a later put for the same key overwrites the value in
         * place.
         */
        private final Map<String, Object> input = new LinkedHashMap<>();
    

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetEtlJobsQueryRequest() {
    }

    public GetEtlJobsQueryRequest(String alias) {
        this.alias = alias;
    }

    
    /**
     * first is a primitive int, so it is autoboxed and can never be stored as null.
     */
    public void setFirst(int first) {
        input.put("first", first);
    }
    
        
    public void setOffset(int offset) {
        input.put("offset", offset);
    }
    
        
    public void setResourceUuid(String resourceUuid) {
        input.put("resourceUuid", resourceUuid);
    }
    

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;

     
        /**
         * Primitive fields default to 0, so a request built without setFirst or setOffset sends
         * first=0 and offset=0.
         */
        private int first;
     
        private int offset;
     
        private String resourceUuid;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        
        public Builder setFirst(int first) {
            this.first = first;
            return this;
        }
        
        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }
        
        public Builder setResourceUuid(String resourceUuid) {
            this.resourceUuid = resourceUuid;
            return this;
        }
        

        public GetEtlJobsQueryRequest build() {
            // Keys are always inserted as first, offset, then resourceUuid; resourceUuid is stored
            // as null if it was never set.
            GetEtlJobsQueryRequest obj = new GetEtlJobsQueryRequest(alias);
            obj.setFirst(first);
            obj.setOffset(offset);
            obj.setResourceUuid(resourceUuid);
            return obj;
        }
    }
}
