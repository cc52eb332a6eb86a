package com.db;

/**
 * One searched keyword of the local search history, with the search type it was searched under.
 */
public class KeyWordBean {

    private String keyword;
    private String search_id;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }
}
