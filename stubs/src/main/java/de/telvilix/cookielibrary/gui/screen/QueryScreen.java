package de.telvilix.cookielibrary.gui.screen;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;

import de.telvilix.cookielibrary.api.query.Query;
import de.telvilix.cookielibrary.api.query.QueryFilter;
import de.telvilix.cookielibrary.api.query.QueryResult;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_8021;
import net.minecraft.class_8667;

/**
 * Replacement for the library's query screen: one page of a query's results. The search field, the
 * sort button (the ordering's cycle) and the filter button (the filter states in turn) each open the
 * screen anew on page 1; the page buttons open another page.
 */
public abstract class QueryScreen<T> extends CookieScreen {
    protected final int page;
    protected final Query query;
    protected final int filterState;
    private final Map<Integer, Supplier<QueryFilter>> filters;
    private CompletableFuture<QueryResult<T>> result = new CompletableFuture<>();
    private int pageSize;

    protected QueryScreen(class_2561 title, Supplier<class_437> previous, int page, Query query, int filterState,
                          Map<Integer, Supplier<QueryFilter>> filters) {
        super(title, previous);
        this.page = page;
        this.query = query;
        this.filterState = filterState;
        this.filters = filters;
    }

    /**
     * Makes a screen of this kind from the previous screen, page, query and filter state.
     */
    protected abstract Function4<Supplier<class_437>, Integer, Query, Integer, class_437> getScreen();

    /**
     * Asks for one page: query, page size, page.
     */
    protected abstract Function3<Query, Integer, Integer, CompletableFuture<QueryResult<T>>> getQueryCall();

    protected CompletableFuture<QueryResult<T>> sendRequest(int pageSize) {
        this.pageSize = pageSize;
        result = getQueryCall().apply(query, pageSize, page);
        return result;
    }

    /**
     * This screen as it is now (page, query, filter state), made anew when asked for.
     */
    protected Supplier<class_437> copy() {
        return () -> getScreen().apply(previous, page, query, filterState);
    }

    protected class_8021 getQueryWidget() {
        class_8667 widget = class_8667.method_52741().method_52735(4);
        class_342 search = widget.method_52736(new class_342(field_22793, 120, 20, class_2561.method_43471("menu.cookielib.search")));
        search.method_1852(query.filter().search());
        search.method_1863(text -> open(1, new Query(query.filter().withSearch(text), query.ordering()), filterState));
        widget.method_52736(class_4185.method_46430(query.ordering().getDisplayText(),
                button -> open(1, new Query(query.filter(), query.ordering().getNext()), filterState)).method_46431());
        int nextFilterState = (filterState + 1) % filters.size();
        widget.method_52736(class_4185.method_46430(query.filter().text(),
                button -> open(1, new Query(filters.get(nextFilterState).get(), query.ordering()), nextFilterState)).method_46431());
        return widget;
    }

    public int getPage() {
        return page;
    }

    /**
     * Completes once the result is in: whether pages follow this one.
     */
    public CompletableFuture<Boolean> hasNextPage() {
        return result.thenApply(r -> (long) page * pageSize < r.total());
    }

    public void openPage(int page) {
        open(page, query, filterState);
    }

    private void open(int page, Query query, int filterState) {
        field_22787.method_1507(getScreen().apply(previous, page, query, filterState));
    }
}
