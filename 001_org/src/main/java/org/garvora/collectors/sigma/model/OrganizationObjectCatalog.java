/*
 * Models one page of an organization object listing. The entries are decoded by
 * CustomSigmaObjectDeserializer into typed objects, while nextPage, total and hasMore carry the
 * paging state for the caller.
 */
package org.garvora.collectors.sigma.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationObjectCatalog {

    /**
     * Entries start as an empty list, so a response without entries gives an empty list rather
     * than null. The same deserializer is also declared on the setter.
     */
    @JsonDeserialize(using= CustomSigmaObjectDeserializer.class)
    private List<AbstractOrganizationObject> entries = new ArrayList<>();

    private String nextPage;
    private int total;
    private boolean hasMore;

    public List<AbstractOrganizationObject> getEntries() {
        return entries;
    }

    public String getNextPage() {
        return nextPage;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    @JsonDeserialize(using= CustomSigmaObjectDeserializer.class)
    public void setEntries(List<AbstractOrganizationObject> entries) {
        this.entries = entries;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
