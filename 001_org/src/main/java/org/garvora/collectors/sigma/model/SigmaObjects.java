/*
 * Gathers collected objects in one place: typed lists of workbooks, tags, datasets, files,
 * workspaces, teams, members and connections, plus String-keyed maps for looking up SigmaMember,
 * SigmaTeam, SigmaResource and Connection values. Every collection starts empty and mutable, so
 * callers can add to it straight away through the getters. The getters hand out the stored
 * collections themselves, so changes made through them show up in this object. The setters replace
 * the stored reference.
 */
package org.garvora.collectors.sigma.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.garvora.sigma.SigmaMember;
import org.garvora.sigma.SigmaResource;
import org.garvora.sigma.SigmaTeam;

@Data
public class SigmaObjects  {
    /**
     * Each list is an ArrayList, so insertion order is kept and duplicates are allowed.
     */
    private List<Workbook> workbookList = new ArrayList<>();
    private List<Tag> tagList = new ArrayList<>();
    private List<Dataset> datasetList = new ArrayList<>();
    private List<File> fileList = new ArrayList<>();
    private List<Workspace> workspaceList = new ArrayList<>();
    private List<Team> teamList = new ArrayList<>();
    private List<Member> memberList = new ArrayList<>();
    private List<Connection> connectionList = new ArrayList<>();

    /**
     * The keys of these maps are plain Strings, and a put with a key already present replaces the
     * earlier value, so each key holds at most one entry.
     */
    private Map<String, SigmaMember> memberResourceMap = new HashMap<>();
    private Map<String, SigmaTeam> teamResourceMap = new HashMap<>();
    private Map<String, SigmaResource> fileResourceMap = new HashMap<>();
    private Map<String, Connection> tableConnectionPathMap = new HashMap<>();

    public List<Workbook> getWorkbookList() {
        return workbookList;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public List<Dataset> getDatasetList() {
        return datasetList;
    }

    public List<File> getFileList() {
        return fileList;
    }

    public List<Workspace> getWorkspaceList() {
        return workspaceList;
    }

    public List<Team> getTeamList() {
        return teamList;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public List<Connection> getConnectionList() {
        return connectionList;
    }

    public Map<String, SigmaMember> getMemberResourceMap() {
        return memberResourceMap;
    }

    public Map<String, SigmaTeam> getTeamResourceMap() {
        return teamResourceMap;
    }

    public Map<String, SigmaResource> getFileResourceMap() {
        return fileResourceMap;
    }

    public Map<String, Connection> getTableConnectionPathMap() {
        return tableConnectionPathMap;
    }

    /**
     * The setters keep the given reference as it is. Passing null makes the matching getter return
     * null, and a later add through that getter then throws NullPointerException.
     */
    public void setWorkbookList(List<Workbook> workbookList) {
        this.workbookList = workbookList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setDatasetList(List<Dataset> datasetList) {
        this.datasetList = datasetList;
    }

    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
    }

    public void setWorkspaceList(List<Workspace> workspaceList) {
        this.workspaceList = workspaceList;
    }

    public void setTeamList(List<Team> teamList) {
        this.teamList = teamList;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }

    public void setConnectionList(List<Connection> connectionList) {
        this.connectionList = connectionList;
    }

    public void setMemberResourceMap(Map<String, SigmaMember> memberResourceMap) {
        this.memberResourceMap = memberResourceMap;
    }

    public void setTeamResourceMap(Map<String, SigmaTeam> teamResourceMap) {
        this.teamResourceMap = teamResourceMap;
    }

    public void setFileResourceMap(Map<String, SigmaResource> fileResourceMap) {
        this.fileResourceMap = fileResourceMap;
    }

    public void setTableConnectionPathMap(Map<String, Connection> tableConnectionPathMap) {
        this.tableConnectionPathMap = tableConnectionPathMap;
    }

    /**
     * Prints every list and map in full through their own toString, so the output grows with the
     * number of collected objects.
     */
    @Override
    public String toString() {
        return "SigmaObjects("
                + "workbookList=" + getWorkbookList()
                + ", tagList=" + getTagList()
                + ", datasetList=" + getDatasetList()
                + ", fileList=" + getFileList()
                + ", workspaceList=" + getWorkspaceList()
                + ", teamList=" + getTeamList()
                + ", memberList=" + getMemberList()
                + ", connectionList=" + getConnectionList()
                + ", memberResourceMap=" + getMemberResourceMap()
                + ", teamResourceMap=" + getTeamResourceMap()
                + ", fileResourceMap=" + getFileResourceMap()
                + ", tableConnectionPathMap=" + getTableConnectionPathMap()
                + ")";
    }
}
