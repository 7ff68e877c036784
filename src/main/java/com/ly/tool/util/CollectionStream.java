/*
 * A minimal list pipeline: of wraps a list, map builds a new stream of mapped values, and join
 * concatenates the elements with a separator. A null list is treated as empty. map writes into a
 * new list, so the source list is never changed by it.
 */
package com.ly.tool.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的集合流：of(list).map(fn).join(sep)
 */
public class CollectionStream<T> {
    public interface Function<T, R> {
        R apply(T t);
    }

    private final List<T> list;

    private CollectionStream(List<T> list) {
        // The list is kept, not copied, so later changes to the caller's list show up in join.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public static <T> CollectionStream<T> of(List<T> list) {
        return new CollectionStream<>(list);
    }

    public <R> CollectionStream<R> map(Function<? super T, ? extends R> function) {
        List<R> result = new ArrayList<>();
        for (T t : list) {
            result.add(function.apply(t));
        }
        return new CollectionStream<>(result);
    }

    /**
     * For example, of([1, 2, 3]).join(", ") gives "1, 2, 3", and an empty list gives an empty
     * string.
     */
    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            // StringBuilder.append turns a null element into the text null.
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
