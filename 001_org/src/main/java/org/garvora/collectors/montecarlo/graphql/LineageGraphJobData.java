/*
 * Holds the five string attributes of a lineage job (mcon, job type and name, sub-job type and
 * name) as a mutable, serializable value. It can be filled through setters, the all-args
 * constructor or the nested Builder. The Builder keeps its own copy of each field and hands them
 * to the constructor only in build, so later Builder calls don't change an object already built.
 * toString renders only the non-null fields as a brace-wrapped, comma-separated list, formatting
 * each value with GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public  class LineageGraphJobData implements Serializable {

    /**
     * Fixed explicitly, so the stream version stays 1 whatever fields change, and Java
     * serialization leaves fields absent from an older stream at null.
     */
    private static final long serialVersionUID = 1L;

    private String mcon;

    private String jobType;

    private String jobName;

    private String subJobType;

    private String subJobName;

    /**
     * No-args constructor leaves every field null until the setters are called.
     */
    public  LineageGraphJobData(){}

    /** All-args constructor **/
    public LineageGraphJobData(

            String  mcon ,
            String  jobType ,
            String  jobName ,
            String  subJobType ,
            String  subJobName 
    ) {
        this.mcon=mcon;
        this.jobType=jobType;
        this.jobName=jobName;
        this.subJobType=subJobType;
        this.subJobName=subJobName;
    }

    public String getMcon(){
        return mcon;
    }
    
    public void setMcon(String mcon){
        this.mcon = mcon;
    }

    public String getJobType(){
        return jobType;
    }
    
    public void setJobType(String jobType){
        this.jobType = jobType;
    }

    public String getJobName(){
        return jobName;
    }
    
    public void setJobName(String jobName){
        this.jobName = jobName;
    }

    public String getSubJobType(){
        return subJobType;
    }
    
    public void setSubJobType(String subJobType){
        this.subJobType = subJobType;
    }

    public String getSubJobName(){
        return subJobName;
    }
    
    public void setSubJobName(String subJobName){
        this.subJobName = subJobName;
    }

    @Override
    public String toString() {
        // With no non-null fields the joiner yields only its prefix and suffix, "{  }". A null
        // field is skipped rather than printed as null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null){
           joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (jobType != null){
           joiner.add("jobType: " + GraphQLRequestSerializer.getEntry(jobType));
        }
        if (jobName != null){
           joiner.add("jobName: " + GraphQLRequestSerializer.getEntry(jobName));
        }
        if (subJobType != null){
           joiner.add("subJobType: " + GraphQLRequestSerializer.getEntry(subJobType));
        }
        if (subJobName != null){
           joiner.add("subJobName: " + GraphQLRequestSerializer.getEntry(subJobName));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String mcon;

        private String jobType;

        private String jobName;

        private String subJobType;

        private String subJobName;

        /** Builder setter for mcon  **/
        public Builder setMcon(String mcon){
            this.mcon = mcon;
            return this;
        }

        /** Builder setter for jobType  **/
        public Builder setJobType(String jobType){
            this.jobType = jobType;
            return this;
        }

        /** Builder setter for jobName  **/
        public Builder setJobName(String jobName){
            this.jobName = jobName;
            return this;
        }

        /** Builder setter for subJobType  **/
        public Builder setSubJobType(String subJobType){
            this.subJobType = subJobType;
            return this;
        }

        /** Builder setter for subJobName  **/
        public Builder setSubJobName(String subJobName){
            this.subJobName = subJobName;
            return this;
        }

        /**
         * Arguments are passed by position in the constructor's order: mcon, jobType, jobName,
         * subJobType, subJobName. Reordering either side would silently swap values, since all
         * five are Strings. Any setter never called passes null.
         */
        public LineageGraphJobData build(){
            return new LineageGraphJobData(mcon ,jobType ,jobName ,subJobType ,subJobName );
        }
    }

}
