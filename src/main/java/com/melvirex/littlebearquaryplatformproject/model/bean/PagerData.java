/*
 * Gson maps a paged answer's pager object into Pager: one typed list plus paging counters, with
 * the element type taken from the full generic type given to Gson.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean;

import java.util.List;

/**
 * The data of a paged answer: {"pager":{"list":[...],"currentPage":1,"totalPage":1,"totalCount":0,"nextPage":1}}.
 */
public class PagerData<T> {
    private Pager<T> pager;

    public Pager<T> getPager() {
        return pager;
    }

    /**
     * Static nested, so Gson builds it without an outer instance; counters absent from the JSON
     * stay 0, and a missing list stays null.
     */
    public static class Pager<T> {
        private List<T> list;
        private int currentPage;
        private int totalPage;
        private int totalCount;
        private int nextPage;

        public List<T> getList() {
            return list;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getNextPage() {
            return nextPage;
        }
    }
}
