/*
 * Holds one lineage graph node as a mutable, serializable value. It carries the node's mcon
 * identifier, display name and object type, flags for upstream and downstream neighbours and for
 * custom status, the job timestamp and expiry strings, and the list of jobs attached to it. Values
 * come in through setters, the all-args constructor or the nested Builder, which collects fields
 * and passes them all to the constructor in build. The flags are Boolean rather than boolean, so
 * an absent value stays null instead of reading as false. toString lists only the non-null fields,
 * formatting each through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Lineage node data.
 */
public  class LineageGraphNode implements Serializable {

    /**
     * Fixed explicitly, so the stream version stays 1 across field changes, and Java serialization
     * leaves fields absent from an older stream at null.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String mcon;

    private String displayName;

    /**
     * Null means the value was not supplied, which is distinct from false. Unboxing a null value
     * to boolean throws NullPointerException, and the same holds for hasUpstreamNodes and
     * isCustom.
     */
    private Boolean hasDownstreamNodes;

    private Boolean hasUpstreamNodes;

    private String objectType;

    private Boolean isCustom;

    /**
     * Kept as a raw string, like expireAt; nothing here parses it or checks its format.
     */
    private String jobTs;

    private String expireAt;

    /**
     * The list passed in is stored by reference and not copied, so later changes the caller makes
     * to it show through getJobs and toString.
     */
    private List<LineageNodeJob> jobs;

    /**
     * No-args constructor leaves every field null, including jobs.
     */
    public  LineageGraphNode(){}

    /** All-args constructor **/
    public LineageGraphNode(

            String  mcon ,
            String  displayName ,
            Boolean  hasDownstreamNodes ,
            Boolean  hasUpstreamNodes ,
            String  objectType ,
            Boolean  isCustom ,
            String  jobTs ,
            String  expireAt ,
            List< LineageNodeJob> jobs 
    ) {
        this.mcon=mcon;
        this.displayName=displayName;
        this.hasDownstreamNodes=hasDownstreamNodes;
        this.hasUpstreamNodes=hasUpstreamNodes;
        this.objectType=objectType;
        this.isCustom=isCustom;
        this.jobTs=jobTs;
        this.expireAt=expireAt;
        this.jobs=jobs;
    }

    public String getMcon(){
        return mcon;
    }
    
    public void setMcon(String mcon){
        this.mcon = mcon;
    }

    public String getDisplayName(){
        return displayName;
    }
    
    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    public Boolean getHasDownstreamNodes(){
        return hasDownstreamNodes;
    }
    
    public void setHasDownstreamNodes(Boolean hasDownstreamNodes){
        this.hasDownstreamNodes = hasDownstreamNodes;
    }

    public Boolean getHasUpstreamNodes(){
        return hasUpstreamNodes;
    }
    
    public void setHasUpstreamNodes(Boolean hasUpstreamNodes){
        this.hasUpstreamNodes = hasUpstreamNodes;
    }

    public String getObjectType(){
        return objectType;
    }
    
    public void setObjectType(String objectType){
        this.objectType = objectType;
    }

    public Boolean getIsCustom(){
        return isCustom;
    }
    
    public void setIsCustom(Boolean isCustom){
        this.isCustom = isCustom;
    }

    public String getJobTs(){
        return jobTs;
    }
    
    public void setJobTs(String jobTs){
        this.jobTs = jobTs;
    }

    public String getExpireAt(){
        return expireAt;
    }
    
    public void setExpireAt(String expireAt){
        this.expireAt = expireAt;
    }

    public List< LineageNodeJob> getJobs(){
        return jobs;
    }
    
    public void setJobs(List< LineageNodeJob> jobs){
        this.jobs = jobs;
    }

    @Override
    public String toString() {
        // A node with no fields set prints as "{  }". A node with only mcon set prints as "{ mcon:
        // ", then getEntry's rendering of the value, then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null){
           joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (displayName != null){
           joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (hasDownstreamNodes != null){
           joiner.add("hasDownstreamNodes: " + GraphQLRequestSerializer.getEntry(hasDownstreamNodes));
        }
        if (hasUpstreamNodes != null){
           joiner.add("hasUpstreamNodes: " + GraphQLRequestSerializer.getEntry(hasUpstreamNodes));
        }
        if (objectType != null){
           joiner.add("objectType: " + GraphQLRequestSerializer.getEntry(objectType));
        }
        if (isCustom != null){
           joiner.add("isCustom: " + GraphQLRequestSerializer.getEntry(isCustom));
        }
        if (jobTs != null){
           joiner.add("jobTs: " + GraphQLRequestSerializer.getEntry(jobTs));
        }
        if (expireAt != null){
           joiner.add("expireAt: " + GraphQLRequestSerializer.getEntry(expireAt));
        }
        if (jobs != null){
           // The whole list is handed to getEntry as a single value, so the rendering of each job
           // inside it comes from that call.
           joiner.add("jobs: " + GraphQLRequestSerializer.getEntry(jobs));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects fields separately from any built node. build may be called more than once, and each
     * call creates a new node that shares the same jobs list reference.
     */
    public static class Builder {

        private String mcon;

        private String displayName;

        private Boolean hasDownstreamNodes;

        private Boolean hasUpstreamNodes;

        private String objectType;

        private Boolean isCustom;

        private String jobTs;

        private String expireAt;

        private List< LineageNodeJob> jobs;

        /** Builder setter for mcon  **/
        public Builder setMcon(String mcon){
            this.mcon = mcon;
            return this;
        }

        /** Builder setter for displayName  **/
        public Builder setDisplayName(String displayName){
            this.displayName = displayName;
            return this;
        }

        /** Builder setter for hasDownstreamNodes  **/
        public Builder setHasDownstreamNodes(Boolean hasDownstreamNodes){
            this.hasDownstreamNodes = hasDownstreamNodes;
            return this;
        }

        /** Builder setter for hasUpstreamNodes  **/
        public Builder setHasUpstreamNodes(Boolean hasUpstreamNodes){
            this.hasUpstreamNodes = hasUpstreamNodes;
            return this;
        }

        /** Builder setter for objectType  **/
        public Builder setObjectType(String objectType){
            this.objectType = objectType;
            return this;
        }

        /** Builder setter for isCustom  **/
        public Builder setIsCustom(Boolean isCustom){
            this.isCustom = isCustom;
            return this;
        }

        /** Builder setter for jobTs  **/
        public Builder setJobTs(String jobTs){
            this.jobTs = jobTs;
            return this;
        }

        /** Builder setter for expireAt  **/
        public Builder setExpireAt(String expireAt){
            this.expireAt = expireAt;
            return this;
        }

        /** Builder setter for jobs  **/
        public Builder setJobs(List< LineageNodeJob> jobs){
            this.jobs = jobs;
            return this;
        }

        public LineageGraphNode build(){
            // Arguments are passed by position, in the constructor's parameter order. Swapping two
            // arguments of the same type, such as the three Booleans, would compile but store the
            // values under the wrong fields.
            return new LineageGraphNode(mcon ,displayName ,hasDownstreamNodes ,hasUpstreamNodes ,objectType ,isCustom ,jobTs ,expireAt ,jobs );
        }
    }

}
