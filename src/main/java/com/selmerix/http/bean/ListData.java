package com.selmerix.http.bean;

import java.util.List;

/**
 * A list wrapped in an object: {"list": [...]}.
 */
public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }
}
