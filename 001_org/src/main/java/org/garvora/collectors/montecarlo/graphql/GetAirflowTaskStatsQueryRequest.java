/*
 * Collects the arguments of the getAirflowTaskStats query into an ordered name-to-value map, which
 * the codegen library reads through the GraphQLOperationRequest methods. Each of the thirteen
 * setters stores one argument under its schema name, and the nested Builder holds the same values
 * until build() copies every one across, nulls included. The argument order matches
 * GetAirflowTaskStatsQueryResolver, where only fromDate is marked @NotNull; nothing in this class
 * enforces that.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * getAirflowTaskStats - Root query to return Airflow task run stats.
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAirflowTaskStatsQueryRequest implements GraphQLOperationRequest {

	public static final String OPERATION_NAME = "getAirflowTaskStats";
	public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

	// Null unless the alias constructor or Builder.alias sets it, in which case getAlias falls
	// back to the operation name.
	private String alias;
	// Insertion-ordered, so keys keep the order their setters first ran; a repeated call replaces
	// only the value, and null values still create their keys.
	private final Map<String, Object> input = new LinkedHashMap<>();
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	public GetAirflowTaskStatsQueryRequest() {
	}

	public GetAirflowTaskStatsQueryRequest(String alias) {
	    this.alias = alias;
	}

	
	public void setResourceName(String resourceName) {
	    input.put("resourceName", resourceName);
	}
	
	// Stored as given, with no check: a built request with no fromDate carries fromDate=null even
	// though the resolver marks it @NotNull.
	public void setFromDate(String fromDate) {
	    input.put("fromDate", fromDate);
	}
	
	public void setToDate(String toDate) {
	    input.put("toDate", toDate);
	}
	
	public void setSuccess(Boolean success) {
	    input.put("success", success);
	}
	
	public void setState(String state) {
	    input.put("state", state);
	}
	
	// Keeps a reference to the caller's list, so later changes to that list show up in this
	// request.
	public void setMcons(List<String> mcons) {
	    input.put("mcons", mcons);
	}
	
	public void setDagId(String dagId) {
	    input.put("dagId", dagId);
	}
	
	// Like setMcons, this stores the list by reference and does not copy it.
	public void setTableMcons(List<String> tableMcons) {
	    input.put("tableMcons", tableMcons);
	}
	
	public void setJobMcon(String jobMcon) {
	    input.put("jobMcon", jobMcon);
	}
	
	public void setBefore(String before) {
	    input.put("before", before);
	}
	
	public void setAfter(String after) {
	    input.put("after", after);
	}
	
	public void setFirst(Integer first) {
	    input.put("first", first);
	}
	
	public void setLast(Integer last) {
	    input.put("last", last);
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
        // Returns "getAirflowTaskStats" whenever no alias was set.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, so a caller's edits change the arguments this request carries.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Returns the live set field; names a caller adds to it stay with this request.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, for example {resourceName=null, fromDate=..., ...}.
        return Objects.toString(input);
    }


    /**
     * Operation request builder.
     */
    public static Builder builder() {
        return new Builder();
    }
    // One nullable field per argument plus the alias; each setter returns this builder so calls
    // chain, and nothing is checked until build().
    public static class Builder {

        private String alias;

        private String resourceName;
        private String fromDate;
        private String toDate;
        private Boolean success;
        private String state;
        private List<String> mcons;
        private String dagId;
        private List<String> tableMcons;
        private String jobMcon;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }
        
        public Builder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }
        
        public Builder setToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }
        
        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }
        
        public Builder setState(String state) {
            this.state = state;
            return this;
        }
        
        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }
        
        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }
        
        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }
        
        public Builder setJobMcon(String jobMcon) {
            this.jobMcon = jobMcon;
            return this;
        }
        
        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }
        
        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }
        
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        
        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }
        

        /**
         * Hands all thirteen fields to the request's setters, nulls included, so the input map
         * always holds every key in this order. Reusing the builder yields new requests that share
         * the same list objects.
         */
        public GetAirflowTaskStatsQueryRequest build() {
            GetAirflowTaskStatsQueryRequest obj = new GetAirflowTaskStatsQueryRequest(alias);
            
	        obj.setResourceName(resourceName);
	        obj.setFromDate(fromDate);
	        obj.setToDate(toDate);
	        obj.setSuccess(success);
	        obj.setState(state);
	        obj.setMcons(mcons);
	        obj.setDagId(dagId);
	        obj.setTableMcons(tableMcons);
	        obj.setJobMcon(jobMcon);
	        obj.setBefore(before);
	        obj.setAfter(after);
	        obj.setFirst(first);
	        obj.setLast(last);
            return obj;
        }
    }
}
