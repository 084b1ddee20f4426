package com.wellerio.core.dao;

/**
 * One search history entry: the keyword searched for.
 */
public class SearchHistroy {

    private String content;

    public String getContent() {
        return content;
    }
}
