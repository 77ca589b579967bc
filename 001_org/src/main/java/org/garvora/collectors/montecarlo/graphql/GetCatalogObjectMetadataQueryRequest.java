/*
 * Collects the arguments of a getCatalogObjectMetadata GraphQL query in an ordered map and exposes
 * them, with the operation type, name and alias, through the codegen library's
 * GraphQLOperationRequest interface. Values reach the map through the request's own setters or
 * through the nested Builder. The Builder's build method creates the request and copies all six
 * builder fields in, so a built request holds all six keys even when most of their values are
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetCatalogObjectMetadataQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCatalogObjectMetadata";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Keys keep the order in which each setter was first called; a later call for the same key
     * replaces the value without moving it, and a null value is stored as an ordinary entry.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it; the getter below returns this same set,
     * so any names a caller adds stay with the request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetCatalogObjectMetadataQueryRequest() {
    }

    public GetCatalogObjectMetadataQueryRequest(String alias) {
        this.alias = alias;
    }



    public void setOffset(Integer offset) {
        this.input.put("offset", offset);}
    public void setBefore(String before) {
        this.input.put("before", before);}
    public void setAfter(String after) {
        this.input.put("after", after);}
    public void setFirst(Integer first) {
        this.input.put("first", first);}
    public void setLast(Integer last) {
        this.input.put("last", last);}
    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);}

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
        // With no alias, as after the no-argument constructor or a Builder whose alias was never
        // set, this returns the operation name getCatalogObjectMetadata.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map rather than a copy, so a caller's changes to it change this
        // request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments: a Builder with only setFirst(10) yields {offset=null,
        // before=null, after=null, first=10, last=null, mcon=null}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String mcon;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;}
            
        public Builder setBefore(String before) {
            this.before = before;
            return this;}
            
        public Builder setAfter(String after) {
            this.after = after;
            return this;}
            
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;}
            
        public Builder setLast(Integer last) {
            this.last = last;
            return this;}
            
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;}

        /**
         * The fixed order of these calls fixes the key order of the input map. The builder keeps
         * its fields, so calling build again gives a new, separate request with the same values.
         */
        public GetCatalogObjectMetadataQueryRequest build() {
            GetCatalogObjectMetadataQueryRequest obj = new GetCatalogObjectMetadataQueryRequest($alias);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            obj.setMcon(mcon);

            return obj;
        }
    }

}
